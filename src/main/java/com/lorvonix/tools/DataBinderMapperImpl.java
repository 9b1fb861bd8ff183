/*
 * Maps the tools library's layout resource ids to their generated data-binding classes. The static
 * table gives each of the eleven known layouts a local number from 1 to 11; getDataBinder switches
 * on that number, then checks the root view's tag against the expected layout path, building the
 * matching binding or throwing when the tag names another file. activity_theme_preference has two
 * tag forms, portrait and landscape, each with its own binding class. Ids outside the table yield
 * null, and the base adapters mapper is offered to the runtime as the single dependency.
 */
package com.lorvonix.tools;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import toolsresources.LayoutIds;

import app.themes.binding.ActivityDrawOverlaysPermissionBinding;
import app.themes.binding.ActivityGoogleApiClientProblemBinding;
import app.themes.binding.ActivityInformationBinding;
import app.themes.binding.ActivityInstructionBinding;
import app.themes.binding.ActivityStoragePermissionBinding;
import app.themes.binding.ActivityThemePreferenceBinding;
import app.themes.binding.ActivityThemePreferenceLandBinding;
import app.themes.binding.BottombarBinding;
import app.themes.binding.FragmentInformationAboutBinding;
import app.themes.binding.FragmentInformationLegalBinding;
import app.themes.binding.PreferenceThemeCardBinding;
import app.themes.binding.ThemePreferenceBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout resource id to local case number. The numbers put below must stay in step with the
     * switch cases; a new layout needs both a put and a case, while the size 11 is only an initial
     * capacity.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(11);
    static
    {

        layoutIds.put(LayoutIds.activity_draw_overlays_permission, 1);
        layoutIds.put(LayoutIds.activity_google_api_client_problem, 2);
        layoutIds.put(LayoutIds.activity_information, 3);
        layoutIds.put(LayoutIds.activity_instruction, 4);
        layoutIds.put(LayoutIds.activity_storage_permission, 5);
        layoutIds.put(LayoutIds.activity_theme_preference, 6);
        layoutIds.put(LayoutIds.activity_theme_preference_appearance_tab, 7);
        layoutIds.put(LayoutIds.bottombar, 8);
        layoutIds.put(LayoutIds.fragment_information_about, 9);
        layoutIds.put(LayoutIds.fragment_information_legal, 10);
        layoutIds.put(LayoutIds.preference_theme_card, 11);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Only the base adapters mapper is listed, so capacity 1 fits exactly.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id not in the table, and 0 fails the test below, so
        // foreign layouts fall through to the null return.
        int internalId = layoutIds.get(layoutId);
        if(internalId > 0) {
            Object tag = view.getTag();
            // Every known layout is told apart only by this tag, so a view not inflated through
            // data binding fails here before any case is tried.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: for activity_information the table gives 3, and the view must carry the tag
            // "layout/activity_information_0" to get an ActivityInformationBinding; a tag such as
            // "layout/activity_instruction_0" throws IllegalArgumentException naming the received
            // tag.
            switch(internalId) {
                case  1:
                    if("layout/activity_draw_overlays_permission_0".equals(tag)) {
                        return new ActivityDrawOverlaysPermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_draw_overlays_permission is invalid. Received: " + tag);
                case  2:
                    if("layout/activity_google_api_client_problem_0".equals(tag)) {
                        return new ActivityGoogleApiClientProblemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_google_api_client_problem is invalid. Received: " + tag);
                case  3:
                    if("layout/activity_information_0".equals(tag)) {
                        return new ActivityInformationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
                case  4:
                    if("layout/activity_instruction_0".equals(tag)) {
                        return new ActivityInstructionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
                case  5:
                    if("layout/activity_storage_permission_0".equals(tag)) {
                        return new ActivityStoragePermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_storage_permission is invalid. Received: " + tag);
                // Two tag forms reach this case: the layout-land one builds
                // ActivityThemePreferenceLandBinding and the plain layout one builds
                // ActivityThemePreferenceBinding. The tags are distinct strings, so the order of
                // the two checks does not change the result.
                case  6:
                    if("layout-land/activity_theme_preference_0".equals(tag)) {
                        return new ActivityThemePreferenceLandBinding(component, view);
                    }
                    if("layout/activity_theme_preference_0".equals(tag)) {
                        return new ActivityThemePreferenceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_theme_preference is invalid. Received: " + tag);
                case  7:
                    // The appearance tab layout is bound by ThemePreferenceBindingImpl, whose name
                    // does not follow the layout name.
                    if("layout/activity_theme_preference_appearance_tab_0".equals(tag)) {
                        return new ThemePreferenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_theme_preference_appearance_tab is invalid. Received: " + tag);
                case  8:
                    if("layout/bottombar_0".equals(tag)) {
                        return new BottombarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottombar is invalid. Received: " + tag);
                case  9:
                    if("layout/fragment_information_about_0".equals(tag)) {
                        return new FragmentInformationAboutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_information_about is invalid. Received: " + tag);
                case  10:
                    if("layout/fragment_information_legal_0".equals(tag)) {
                        return new FragmentInformationLegalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_information_legal is invalid. Received: " + tag);
                case  11:
                    if("layout/preference_theme_card_0".equals(tag)) {
                        return new PreferenceThemeCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preference_theme_card is invalid. Received: " + tag);
            }
        }
        // Reached only for ids missing from the table, since every listed case either returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every input: at once for a null or empty array, and otherwise after
        // checking only that the first view of a known layout has a tag, so no layout here is
        // bound from several root views.
        if(views == null || views.length == 0) {
            return null;
        }
        int internalId = layoutIds.get(layoutId);
        if(internalId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * No layout of the library is included in another, so no include tag is looked up here.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Binding ids have no names here; the runtime only uses them in messages.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
