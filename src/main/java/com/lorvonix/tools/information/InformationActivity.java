/*
 * Shows an information screen with an up-navigating toolbar and tabbed pages. onCreate binds a new
 * SharedViewModel to the layout, then setupTabs ties the ViewPager and TabLayout together in both
 * directions, with every page change also stored in the view model as the current page.
 */
package com.lorvonix.tools.information;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import toolsresources.LayoutIds;
import app.resources.ids.ViewIds;

import app.theme.DarkThemedActivity;

import app.themes.binding.InformationBinding;

import informationui.SharedViewModel;
import informationui.TabPagerAdapter;

public class InformationActivity extends DarkThemedActivity {

    private SharedViewModel sharedViewModel;

    private InformationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedViewModel = new SharedViewModel();

        // Must come before the findViewById calls below, since the toolbar and pager live in this
        // layout.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_information);
        binding.setViewModel(sharedViewModel);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is read right after setSupportActionBar installs the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupTabs();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The up arrow closes the screen; the item is still passed on to the superclass
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupTabs() {
        TabLayout tabLayout = binding.tabs;

        final ViewPager tabsPager = findViewById(ViewIds.pager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        tabsPager.setAdapter(adapter);
        // Pager to tabs: the superclass moves the tab indicator, and the finally block stores the
        // page in the view model even when that step throws, so the model follows the pager.
        tabsPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout){
            @Override
            public void onPageSelected(int position) {
                try {
                    super.onPageSelected(position);
                } catch(Exception e) {
                    // failures while syncing the tab indicator are ignored
                } finally {
                    getSharedModel(InformationActivity.this).setCurrentPage(position);
                }
            }
        });

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs to pager: a tapped tab moves the pager to its page.
                tabsPager.setCurrentItem(tab.getPosition());
            }
        });
    }

    /**
     * Static accessor used by the page listener to reach the view model field.
     */
    static SharedViewModel getSharedModel(InformationActivity activity) {
        return activity.sharedViewModel;
    }
}
