/*
 * Saved state for PaintView that appends two ints, savedAlpha and savedStrokeCount, after the
 * superclass state. writeToParcel and the Parcel constructor must keep the same order: super
 * state, then alpha, then stroke count. CREATOR rebuilds instances through the private
 * constructor.
 */
package app.widget.paint;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class PaintViewState extends View.BaseSavedState {
    public static final Parcelable.Creator<PaintViewState> CREATOR =
            new Parcelable.Creator<PaintViewState>() {
                @Override
                public PaintViewState createFromParcel(Parcel in) {
                    return new PaintViewState(in);
                }

                @Override
                public PaintViewState[] newArray(int size) {
                    return new PaintViewState[size];
                }
            };
    public int savedAlpha;
    public int savedStrokeCount;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(savedAlpha);
        dest.writeInt(savedStrokeCount);
    }

    /**
     * Used when saving, and both ints start at 0.
     */
    PaintViewState(Parcelable superState) {
        super(superState);
    }

    private PaintViewState(Parcel in) {
        super(in);
        this.savedAlpha = in.readInt();
        this.savedStrokeCount = in.readInt();
    }
}
