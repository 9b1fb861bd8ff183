/*
 * Holds one int, the index of the information page shown, for the pages to read and write; setting
 * it notifies nobody.
 */
package informationui;

/**
 * The information screen's state shared by its pages: the page shown.
 */
public class SharedViewModel {

    private int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
