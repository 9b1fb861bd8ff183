/*
 * Builds the two information pages as PageFragments that differ only in the layout id passed
 * through their arguments, so the pager can rebuild them after recreation. FragmentPagerAdapter
 * keeps each page it has built and calls getItem only for positions it has not made yet.
 */
package informationui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import toolsresources.LayoutIds;

/**
 * The information screen's pages: About, then Legal.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // Only the page in view is resumed; the other page stays started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // Any position other than 0, which with a count of 2 means only 1, gets the Legal layout.
        arguments.putInt(PageFragment.LAYOUT,
                position == 0 ? LayoutIds.fragment_information_about : LayoutIds.fragment_information_legal);
        PageFragment page = new PageFragment();
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * A page that shows its bound layout.
     */
    public static class PageFragment extends Fragment {

        static final String LAYOUT = "layout";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The view is not attached to container here; the pager adds it itself.
            return DataBindingUtil.inflate(inflater, requireArguments().getInt(LAYOUT), container, false).getRoot();
        }
    }
}
