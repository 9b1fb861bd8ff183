/*
 * onCreate runs in a fixed order. It sets the theme flag, builds undoState, picks an image handler
 * by SDK level and inflates the bound layout. It then wires the drawer and the banner, attaches or
 * finds the drawing fragment, and hooks the toolbar menu to it. Menu clicks go to the fragment;
 * this activity only enables undo and redo whenever undoState reports a property change.
 * onSaveClick and onExportClick take the fragment's current canvas bitmap and pass it to the image
 * handler. The banner manager follows the activity's resume, pause and destroy.
 */
package handwrite;

import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.lorvonix.handwrite.R;

import ads.consent.BannerAdManager;
import ads.consent.ConsentFormRepository;
import app.databinding.DrawerNavBindingBase;
import app.drawer.DrawerNavigator;
import app.rating.PeriodicAskActivity;
import app.databinding.RelativeBindingBase;
import app.resources.ids.BuildVersion;
import handwriteresources.HandwriteLayoutIds;
import queue.QueueRepository;
import res.Id;

/**
 * The handwrite screen: the card fragment in the content, the undo, redo, clear, share and save
 * menu, and the image handler that saves, shares and answers image requests; the navigation drawer
 * and the banner ad behind consent. Its theme has no action bar; the layout brings the toolbars.
 */
public abstract class HandwriteActivity extends PeriodicAskActivity {

    /**
     * Used both when adding the fragment and when looking it up, so the two uses must match.
     */
    private static final String FRAGMENT_TAG = "handwrite";

    /**
     * Protected so subclasses can reach the bound views; it is null until onCreate sets the
     * content view.
     */
    protected DrawerNavBindingBase binding;
    private StateToggleView undoState;
    private ImageHandler imageHandler;
    private HandwriteFragment fragment;
    private Toolbar menuBar;
    private DrawerNavigator drawerNavigator;
    private BannerAdManager bannerAdManager;

    public StateToggleView getUndoState() {
        return undoState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dark-default themes are the ones without an action bar.
        setUseDarkDefault(true);
        // Called after setUseDarkDefault, so the flag is already set when the superclass's
        // onCreate runs.
        super.onCreate(savedInstanceState);
        // Must exist before the layout is bound, because the binding receives it immediately
        // below.
        undoState = new StateToggleView(this);
        // The undo state is also the screen's theme config: the stored window background and swap
        // colours, which the theme-changed broadcast changes in place.
        undoState.setDark(isThemeDark(this));
        applyThemeConfig(undoState);
        // Android 10 and later use the MediaStore saver, and older versions the legacy one; both
        // get the application rather than the activity.
        imageHandler = BuildVersion.isAtLeastQ()
                ? new MediaStoreImageSaver(getApplication()) : new LegacyImageSaver(getApplication());

        binding = DataBindingUtil.setContentView(this, HandwriteLayoutIds.activity_main);
        // The binding observes undoState as userState and this activity as uiState, so its
        // expressions can call this activity's click methods.
        binding.setUserState(undoState);
        binding.setUiState(this);

        drawerNavigator = new DrawerNavigator(this, binding.drawerLayout, binding.navigationView, null);
        drawerNavigator.addMenuItems();
        // The drawer closes before the item is handled; the navigator's return value tells
        // NavigationView whether to show the item as selected.
        binding.navigationView.setNavigationItemSelectedListener(item -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return drawerNavigator.onMenuItemSelected(item.getItemId());
        });

        // The banner waits for consent; the queue shows the consent form on this screen.
        bannerAdManager = new BannerAdManager(this, Id.ad_view, null, new QueueRepository(this),
                new ConsentFormRepository(), false, binding.contentBinding.adBannerContainer, null);
        // loadAd is called once here; the lifecycle methods below forward resume, pause and
        // destroy.
        bannerAdManager.loadAd();

        // The retained fragment comes back by itself after a configuration change.
        FragmentManager fragmentManager = getFragmentManager();
        // The cast assumes that whatever sits under this tag is a HandwriteFragment.
        fragment = (HandwriteFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new HandwriteFragment();
            // commit only schedules the transaction; the field already holds the new fragment, so
            // the menu listener below can be wired to it straight away.
            fragmentManager.beginTransaction().add(Id.frame_layout, fragment, FRAGMENT_TAG).commit();
        }

        // The portrait content has its own toolbar for the menu; the landscape one uses the app bar.
        RelativeBindingBase content = binding.contentBinding.appBarBinding.contentBinding;
        menuBar = content.toolbar != null ? content.toolbar : binding.contentBinding.appBarBinding.toolbar;
        // The menu is inflated before updateMenu runs, because updateMenu looks up the undo and
        // redo items in it.
        menuBar.inflateMenu(R.menu.handwrite);
        // The fragment handles the item clicks itself; this class only keeps the items' enabled
        // states current.
        menuBar.setOnMenuItemClickListener(fragment);
        // Any property change refreshes both items, whichever flag changed.
        undoState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateMenu();
            }
        });
        // Sets the initial enabled states, since no change callback has fired yet.
        updateMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bannerAdManager.onResume();
    }

    @Override
    protected void onPause() {
        // Paused before super.onPause, the reverse of onResume, which resumes after super.
        bannerAdManager.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Torn down before super.onDestroy runs.
        bannerAdManager.onDestroy();
        super.onDestroy();
    }

    /**
     * Undo and redo are enabled by the undo state's expanded and checked flags.
     */
    private void updateMenu() {
        Menu menu = menuBar.getMenu();
        // The item ids come from resources.Id, a different class from the imported res.Id used for
        // views.
        menu.findItem(resources.Id.undo).setEnabled(undoState.isExpanded());
        menu.findItem(resources.Id.redo).setEnabled(undoState.isChecked());
    }

    /**
     * Answers an IMAGE_CAPTURE or GET_CONTENT request with the page and finishes; otherwise saves
     * the page.
     */
    public void onSaveClick() {
        // Read at the moment of the click, so the bitmap holds everything drawn so far.
        Bitmap page = fragment.getCanvas().getBitmap();
        String action = getIntent().getAction();
        // A null action matches neither constant, because the constants are the receivers of
        // equals; a normal launch therefore always saves.
        boolean request = MediaStore.ACTION_IMAGE_CAPTURE.equals(action) || Intent.ACTION_GET_CONTENT.equals(action);
        // When the handler cannot answer the request, the page is saved instead and the activity
        // stays open.
        if (request && imageHandler.handleIntent(this, page)) {
            finish();
        } else {
            imageHandler.save(page);
        }
    }

    public void onExportClick() {
        // Sharing also reads the current page and never finishes the activity, whatever intent
        // started it.
        imageHandler.share(this, fragment.getCanvas().getBitmap());
    }
}
