/*
 * Subclasses fill banners and decide what a click or a sighting does; this class reports the first
 * banner to its listener and can show it as a dialog. Only the first banner is ever reported or
 * shown, always with index 0, and the dialog reaches the presenter through a field that is set
 * before show.
 */
package promo.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DismissSafeDialogFragment;
import promo.banners.Banner;

/**
 * Keeps the banners, tells its listener which one to show and acts on a banner's click and its
 * being seen.
 */
public abstract class BannerPresenter {

    /** Hears the banner to show and its index; a null banner means none. */
    public interface Listener {
        void onBannerChanged(Banner banner, int index);
    }

    protected final List<Banner> banners = new ArrayList<>();

    protected Listener listener;

    /** The listener hears the current banner at once. */
    public void setListener(Listener listener) {
        this.listener = listener;
        // With no banners, the listener gets null together with index 0.
        listener.onBannerChanged(banners.isEmpty() ? null : banners.get(0), 0);
    }

    public abstract void onBannerClicked(Activity activity, int index);

    public abstract void onBannerSeen(int index);

    /** Shows the current banner as a dialog, whose button clicks the banner. */
    public void show(FragmentManager fragmentManager, String tag) {
        if (banners.isEmpty())
            return;
        BannerDialog dialog = new BannerDialog();
        // This is set before show, so the field is already in place when onCreate decides whether
        // to show the dialog.
        dialog.presenter = this;
        dialog.show(fragmentManager, tag);
    }

    /**
     * Retained, so it keeps its presenter over configuration changes; one rebuilt without it shows
     * nothing.
     */
    public static class BannerDialog extends DismissSafeDialogFragment {

        BannerPresenter presenter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            // Without a presenter no dialog window is made, so onCreateDialog, which reads
            // presenter, is not reached.
            setShowsDialog(presenter != null);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // This is always the first banner, matching the index 0 passed to onBannerClicked
            // below; cancel just closes the dialog.
            Banner banner = presenter.banners.get(0);
            return new AlertDialog.Builder(requireContext())
                    .setIcon(banner.getId())
                    .setMessage(banner.getText())
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> presenter.onBannerClicked(requireActivity(), 0))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }
}
