/*
 * Builds InformationActivity and checks that its two tabs and its pager move together in both
 * directions, that the shared model records the current page, and that the home item finishes the
 * screen.
 */
package com.lorvonix.tools.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import app.resources.ids.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    @Test
    public void tabsAndPagerStayInStepAndHomeFinishes() {
        ActivityController<InformationActivity> controller =
                Robolectric.buildActivity(InformationActivity.class).setup();
        InformationActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(ViewIds.tabs);
        ViewPager pager = activity.findViewById(ViewIds.pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("About", tabs.getTabAt(0).getText().toString());
        assertEquals("Legal", tabs.getTabAt(1).getText().toString());
        // The first page's root holds the app name as its first child; the casts fail if that
        // layout changes shape.
        TextView appName = (TextView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        assertEquals("Handwrite", appName.getText().toString());

        // Selecting a tab must move the pager to the same index.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());

        // Moving the pager must update both the tab selection and the page stored in the shared
        // model; checking both pages shows a value that never changes.
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(0, InformationActivity.getSharedModel(activity).getCurrentPage());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, InformationActivity.getSharedModel(activity).getCurrentPage());

        // RoboMenuItem carries only the home id, which is all that onOptionsItemSelected reads
        // here.
        MenuItem home = new RoboMenuItem(android.R.id.home);
        activity.onOptionsItemSelected(home);
        assertTrue(activity.isFinishing());
        controller.destroy();
    }
}
