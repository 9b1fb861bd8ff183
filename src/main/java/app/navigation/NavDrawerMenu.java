/*
 * Builds and runs a navigation drawer for an AppCompatActivity. The constructor attaches a header
 * view to the NavigationView, addMenuItems fills the drawer menu with labelled items that have
 * icons, and onMenuItemSelected maps a selected item id to a page, dialog or activity launch. The
 * integer ids passed to menu.add in addMenuItems are the same literals tested in
 * onMenuItemSelected, so they must change together. Every handled selection except 2001 also logs
 * a Tracker event whose third value is "nav_drawer".
 */
package app.navigation;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import analytics.Tracker;

import app.resources.ids.MenuIds;
import app.resources.ids.ViewIds;
import app.ui.resources.ResourceHolder;

import com.lorvonix.tools.information.InformationActivity;
import com.lorvonix.tools.settings.SettingsActivity;
import com.google.android.material.navigation.NavigationView;

import drawer.LikeItem;
import drawer.MoreAppsItem;
import drawer.RateItem;
import drawer.ShareAppItem;
import drawer.ShareDialogItem;
import drawer.TranslateItem;

import information.InformationItem;

import settings.InstructionItem;

import settings.SettingsItem;

import share.StorePageLauncher;
import share.TranslatePageOpener;

/**
 * Implements drawer navigation menu for specific application.
 */
public abstract class NavDrawerMenu {

    public interface NavigationHost {
    }

    /**
     * Set once in the constructor; activity supplies the context for labels, icons, intents and
     * tracking.
     */
    protected AppCompatActivity activity;
    protected NavigationView navigationView;
    protected View headerView;
    protected Class instructionActivityClass;

    /**
     * Assignment order matters here: activity and navigationView must be set before inflateHeader
     * runs, because inflating uses both.
     */
    public NavDrawerMenu(
            AppCompatActivity activity,
            final NavigationView navigationView,
            View headerView,
            Class instructionActivityClass,
            NavigationHost navigationHost
    ) {

        this.activity = activity;

        this.navigationView = navigationView;

        // With no header supplied, one is inflated from MenuIds.menuO with the navigation view as
        // layout parent but not attached, since addHeaderView attaches it below.
        if (headerView == null) {
            headerView = this.inflateHeader();
        }

        // A listener is set only if the header has a view with id ViewIds.viewG; a header without
        // that view is accepted as is.
        View titleView = headerView.findViewById(ViewIds.viewG);
        if (titleView != null) {
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View ignored) {
                    // Taps on the header title are consumed without further action.
                }
            });
        }
        this.headerView = headerView;
        this.navigationView.addHeaderView(headerView);

        this.instructionActivityClass = instructionActivityClass;

    }

    /**
     * Passing false for attachToRoot makes inflate return the new header itself rather than the
     * parent.
     */
    private View inflateHeader() {
        return activity.getLayoutInflater().inflate(MenuIds.menuO, navigationView, false);
    }

    /**
     * Adds one item whose label and icon come from the holder, resolved against the activity, and
     * returns it so callers can adjust it further.
     */
    protected MenuItem addMenuItem(Menu menu, int groupId, int id, int order, ResourceHolder holder) {
        MenuItem menuItem = menu.add(groupId, id, order, holder.loadLabel(activity));
        menuItem.setIcon(holder.loadDrawable(activity));
        return menuItem;
    }

    /**
     * Items are added on each call with no check for existing ones, so calling this twice puts
     * every item in the menu twice. Group 100 holds ids 1001 to 1005; group 200 holds ids 2000 to
     * 2003.
     */
    public void addMenuItems() {
        Menu menu = this.getMenu();

        this.addMenuItem(menu, 100, 1001, 200, new RateItem());
        this.addMenuItem(menu, 100, 1002, 300, new ShareDialogItem());
        this.addMenuItem(menu, 100, 1003, 400, new LikeItem());
        this.addMenuItem(menu, 100, 1004, 500, new MoreAppsItem());
        this.addMenuItem(menu, 100, 1005, 600, new TranslateItem());

        // Menu position follows the order values, not the call sequence: 2000, 2100, 2200 and 2300
        // place Settings, then the optional Instruction, then Share App, then Information.
        this.addMenuItem(menu, 200, 2000, 2000, new SettingsItem());
        this.addMenuItem(menu, 200, 2001, 2200, new ShareAppItem());
        this.addMenuItem(menu, 200, 2002, 2300, new InformationItem());
        // Item 2003 exists only when instructionActivityClass is set, because its handler builds an
        // Intent from that class.
        if (this.instructionActivityClass != null) {
            this.addMenuItem(menu, 200, 2003, 2100, new InstructionItem());
        }
    }

    public Menu getMenu() {
        return this.navigationView.getMenu();
    }

    /**
     * Tests the id against each literal in turn and returns true once it launches the matching
     * action. An id not listed falls through to false, so the caller can handle it another way.
     */
    public boolean onMenuItemSelected(int id) {
        if (id == 1001) {
            // Rate.
            new StorePageLauncher()
                    .launch(this.activity, "ndRateMItem", "ndRateMItem");
            Tracker.get(this.activity).event(
                    "web_page", "rate", "nav_drawer"
            );
            return true;
        }
        if (id == 1002) {
            // Share.
            new share.ShareDialogLauncher()
                    .show(this.activity);
            Tracker.get(this.activity).event(
                    "dialog", "share", "nav_drawer"
            );
            return true;
        }
        if (id == 1003) {
            // Like.
            new share.LikePageOpener()
                    .open(this.activity);
            Tracker.get(this.activity).event(
                    "web_page", "like", "nav_drawer"
            );
            return true;
        }
        if (id == 1004) {
            // More Apps.
            new share.UrlOpener()
                    .openMoreAppsPage(this.activity);
            Tracker.get(this.activity).event(
                    "web_page", "more_apps", "nav_drawer"
            );
            return true;
        }
        if (id == 1005) {
            // Translate.
            new TranslatePageOpener()
                    .open(this.activity);
            Tracker.get(this.activity).event(
                    "web_page", "translate", "nav_drawer"
            );
            return true;
        }
        // Unlike the other handled ids, this branch records no Tracker event.
        if (id == 2001) {
            // Share App.
            new share.ShareAppLauncher()
                    .share(this.activity);
            return true;
        }
        if (id == 2002) {
            // Information.
            Intent intent = new Intent(this.activity, InformationActivity.class);
            this.activity.startActivity(intent);
            Tracker.get(this.activity).event(
                    "activity", "information", "nav_drawer"
            );
            return true;
        }
        if (id == 2000) {
            // Settings.
            Intent intent = new Intent(this.activity, SettingsActivity.class);
            this.activity.startActivity(intent);
            Tracker.get(this.activity).event(
                    "activity", "settings", "nav_drawer"
            );
            return true;
        }
        if (id == 2003) {
            // Instruction.
            Intent intent = new Intent(this.activity, this.instructionActivityClass);
            this.activity.startActivity(intent);
            Tracker.get(this.activity).event(
                    "activity", "instruction", "nav_drawer"
            );
            return true;
        }
        return false;
    }

}
