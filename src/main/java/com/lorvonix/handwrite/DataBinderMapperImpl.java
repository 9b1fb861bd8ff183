/*
 * Maps the app's layout resource ids to generated data-binding classes for the data-binding
 * runtime. A static table turns each known layout id into a local number from 1 to 5, and the root
 * view's tag then picks the concrete binding class, with content_main having a separate landscape
 * variant. Unknown layout ids give null, and collectDependencies hands the runtime three further
 * mappers, the base adapters and two tools mappers, to consult as well.
 */
package com.lorvonix.handwrite;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdBannerBindingImpl;
import app.databinding.CardHandwritingBindingImpl;
import app.databinding.AppBarMainBindingImpl;
import app.databinding.DrawerNavBindingImpl;
import app.databinding.RelativeBindingImpl;
import app.databinding.RelativeToolbarBindingImpl;

import handwriteresources.HandwriteLayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id; the values 1 to 5 must match the switch cases in getDataBinder.
     * The size is only an initial capacity, and get returns 0 for any id not put here.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(5);
    static
    {
        layoutIds.put(HandwriteLayoutIds.activity_main, 1);
        layoutIds.put(HandwriteLayoutIds.ad_banner_container, 2);
        layoutIds.put(HandwriteLayoutIds.app_bar_main, 3);
        layoutIds.put(HandwriteLayoutIds.content_main, 4);
        layoutIds.put(HandwriteLayoutIds.fragment_main, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lorvonix.tools.DataBinderMapperImpl());
        result.add(new com.lorvonix.tools.ads.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from outside this table gives 0, skips the block and ends in the null
        // return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag names the layout folder and file the view was inflated from, so without it
            // no binding class can be chosen.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: for content_main the table gives 4; a tag of "layout/content_main_0" yields
            // RelativeToolbarBindingImpl, "layout-land/content_main_0" yields RelativeBindingImpl,
            // and any other tag throws IllegalArgumentException with the tag in its message.
            switch(localizedLayoutId) {
                case  1:
                    if("layout/activity_main_0".equals(tag)) {
                        return new DrawerNavBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case  2:
                    if("layout/ad_banner_container_0".equals(tag)) {
                        return new AdBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_banner_container is invalid. Received: " + tag);
                case  3:
                    if("layout/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
                case  4:
                    if("layout/content_main_0".equals(tag)) {
                        return new RelativeToolbarBindingImpl(component, view);
                    }
                    if("layout-land/content_main_0".equals(tag)) {
                        return new RelativeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
                case  5:
                    if("layout/fragment_main_0".equals(tag)) {
                        return new CardHandwritingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root variant returns null for every input: at once for a null or empty array,
        // and otherwise after only checking that the first view of a known layout carries a tag.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Includes are bound by the layout ids that the bindings carry, so no tag is looked up here.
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
