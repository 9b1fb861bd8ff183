/*
 * Binds a ThemeSettings view model to a settings screen with three sections (a light or dark
 * choice, a window background choice and a swap colors switch) and forwards taps to a
 * ThemePreferenceActivity. Setters and property callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and recomputes only the sections whose
 * bits are set. For each section it reads an availability mask to decide which header and rows are
 * shown, and reads the current value to decide which radio or switch is checked. Row taps and
 * checked changes arrive through numbered listeners and are passed to the activity, which must be
 * set for them to have any effect.
 */
package app.themes.binding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.CompoundButtonAdapter;
import app.bits.BitUtils;
import callback.CheckedChangeListener;
import callback.ClickListener;
import com.lorvonix.tools.themes.settings.preference.ThemePreferenceActivity;
import app.resources.ids.BR;
import app.resources.ids.ViewIds;
import settings.ThemeSettings;

public class ThemePreferenceBindingImpl extends ThemePreferenceBindingBase implements ClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the eight color views to binding slots 20 to 27, so mapBindings locates them
     * by id and the constructor can read them back from those slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.mTheme_c1, 20);
        sViewsWithIds.put(ViewIds.mTheme_c2, 21);
        sViewsWithIds.put(ViewIds.mTheme_c3, 22);
        sViewsWithIds.put(ViewIds.mTheme_c4, 23);
        sViewsWithIds.put(ViewIds.mTheme_c5, 24);
        sViewsWithIds.put(ViewIds.mTheme_c6, 25);
        sViewsWithIds.put(ViewIds.mTheme_c7, 26);
        sViewsWithIds.put(ViewIds.mTheme_c8, 27);
    }
    // views
    private final android.widget.RelativeLayout mboundView10;
    /**
     * mboundView10, mboundView11 and mboundView12 are the rows for window background options 1, 2
     * and 3, taken from slots 11, 13 and 15. mboundView9 is the option 0 row and mboundView8 is
     * that section's header.
     */
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.RelativeLayout mboundView12;
    /**
     * mboundView17 and mboundView18 are the swap colors header and row. The row also receives the
     * swap colors click listener.
     */
    private final android.widget.TextView mboundView17;
    private final android.widget.RelativeLayout mboundView18;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    /**
     * mboundView1 is the header of the light or dark section, whose rows are mboundView2,
     * mboundView4 and mboundView6 for options 1, 2 and 0.
     */
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mOnSwapColorsRowClick;
    /**
     * Each listener wraps this binding together with a fixed id that the Internal callbacks switch
     * on. Row clicks use odd ids 1 to 15 and checked changes use even ids 2 to 16. Each option's
     * click id is one below its checked-change id; for example, window background option 1 uses 9
     * and 10.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mOnLightOrDark1CheckedChange;
    private final android.widget.CompoundButton.OnCheckedChangeListener mOnSwapColorsCheckedChange;
    private final android.view.View.OnClickListener mOnWindowBackground1RowClick;
    private final android.view.View.OnClickListener mOnLightOrDark1RowClick;
    private final android.view.View.OnClickListener mOnWindowBackground3RowClick;
    private final android.widget.CompoundButton.OnCheckedChangeListener mOnWindowBackground0CheckedChange;
    private final android.widget.CompoundButton.OnCheckedChangeListener mOnWindowBackground3CheckedChange;
    private final android.view.View.OnClickListener mOnWindowBackground0RowClick;
    private final android.view.View.OnClickListener mOnWindowBackground2RowClick;
    private final android.widget.CompoundButton.OnCheckedChangeListener mOnLightOrDark0CheckedChange;
    private final android.widget.CompoundButton.OnCheckedChangeListener mOnWindowBackground2CheckedChange;
    private final android.view.View.OnClickListener mOnLightOrDark0RowClick;
    private final android.widget.CompoundButton.OnCheckedChangeListener mOnLightOrDark2CheckedChange;
    private final android.widget.CompoundButton.OnCheckedChangeListener mOnWindowBackground1CheckedChange;
    private final android.view.View.OnClickListener mOnLightOrDark2RowClick;

    /**
     * mapBindings fills a 28-slot array with the root layout's views, indexed by binding slot, and
     * the private constructor unpacks that array.
     */
    public ThemePreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ThemePreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves local field id 0, which setViewModel registers and
        // onFieldChange switches on. The remaining arguments pass the radio buttons, scroll view,
        // switch and color views to the superclass.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (com.lorvonix.tools.ui.widgets.color.ColorView) bindings[22]
            , (com.lorvonix.tools.ui.widgets.color.ColorView) bindings[21]
            , (com.lorvonix.tools.ui.widgets.color.ColorView) bindings[20]
            , (com.lorvonix.tools.ui.widgets.color.ColorView) bindings[27]
            , (com.lorvonix.tools.ui.widgets.color.ColorView) bindings[24]
            , (com.lorvonix.tools.ui.widgets.color.ColorView) bindings[26]
            , (com.lorvonix.tools.ui.widgets.color.ColorView) bindings[25]
            , (com.lorvonix.tools.ui.widgets.color.ColorView) bindings[23]
        );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.radioLightOrDark0.setTag(null);
        this.radioLightOrDark2.setTag(null);
        this.radioLightOrDark1.setTag(null);
        this.radioWindowBackground1.setTag(null);
        this.radioWindowBackground3.setTag(null);
        this.radioWindowBackground2.setTag(null);
        this.radioWindowBackground0.setTag(null);
        this.scrollView.setTag(null);
        this.switchSwapColors.setTag(null);
        // Ties this binding to the root view so the data binding library can find the binding from
        // that view.
        setRootTag(root);
        // listeners
        mOnSwapColorsRowClick = new ClickListener(this, 15);
        // Listeners are created once and kept in final fields. executeBindings attaches them to
        // views only during a full rebind.
        mOnLightOrDark1CheckedChange = new CheckedChangeListener(this, 2);
        mOnSwapColorsCheckedChange = new CheckedChangeListener(this, 16);
        mOnWindowBackground1RowClick = new ClickListener(this, 9);
        mOnLightOrDark1RowClick = new ClickListener(this, 1);
        mOnWindowBackground3RowClick = new ClickListener(this, 13);
        mOnWindowBackground0CheckedChange = new CheckedChangeListener(this, 8);
        mOnWindowBackground3CheckedChange = new CheckedChangeListener(this, 14);
        mOnWindowBackground0RowClick = new ClickListener(this, 7);
        mOnWindowBackground2RowClick = new ClickListener(this, 11);
        mOnLightOrDark0CheckedChange = new CheckedChangeListener(this, 6);
        mOnWindowBackground2CheckedChange = new CheckedChangeListener(this, 12);
        mOnLightOrDark0RowClick = new ClickListener(this, 5);
        mOnLightOrDark2CheckedChange = new CheckedChangeListener(this, 4);
        mOnWindowBackground1CheckedChange = new CheckedChangeListener(this, 10);
        mOnLightOrDark2RowClick = new ClickListener(this, 3);
        // mDirtyFlags starts as all ones. This call replaces that with the full-rebind bit, so the
        // first executeBindings recomputes every section and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment rather than an OR because 0x100 alone is part of every section
        // mask (0x105, 0x109, 0x111, 0x121, 0x141, 0x181) and of the listener check, so it is
        // enough to redo every view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Asks the data binding library to schedule executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the activity bit 0x2, even though no view
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the viewModel and activity variables; any other id reports false.
        // A value of the wrong type for either id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ThemeSettings) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((ThemePreferenceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(ThemePreferenceActivity activity) {
        // The listener callbacks read the activity when an event fires, so storing it here is
        // enough. Bit 0x2 lies outside every mask tested in executeBindings (0x1fd leaves it out),
        // so the rebind requested here rewrites no views.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ThemeSettings viewModel) {
        // Registering at local field id 0 routes this model's property changes to onFieldChange
        // with id 0. Passing a new model moves that registration to it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every section mask, so a new view model redraws all three sections. It
            // does not touch the listener block, which needs 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ThemeSettings) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each changed property to its own bit so executeBindings refreshes only the sections
     * that read it. BR._all signals that every property may have changed, so it sets 0x1 and
     * redraws everything. Returning true tells the library a rebind is needed; an unlisted
     * property returns false and requests none.
     */
    private boolean onChangeViewModel(ThemeSettings viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lightOrDarkMask) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lightOrDark) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.windowBackgroundMask) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.windowBackground) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.swapColorsMask) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.swapColors) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once means every section in this pass uses the same model, even if
        // setViewModel runs during the pass.
        ThemeSettings viewModel = mViewModel;
        int lightOrDarkHeaderVisibility;
        int swapColorsHeaderVisibility;
        int swapColorsRowVisibility;
        int windowBackgroundHeaderVisibility;
        int hasWindowBackground2;
        int lightOrDarkMask;
        int hasLightOrDark0;
        int hasLightOrDark1;
        int hasLightOrDark2;
        boolean swapColors;
        int windowBackgroundMask;
        int hasWindowBackground0;
        int hasWindowBackground1;
        int hasWindowBackground3;
        boolean windowBackground0Checked;
        boolean windowBackground3Checked;
        boolean windowBackground2Checked;
        boolean windowBackground1Checked;
        boolean lightOrDark2Checked;
        boolean lightOrDark1Checked;
        boolean lightOrDark0Checked;
        // 0x1fd is every low bit except 0x2, so a pass caused only by setActivity skips all reads
        // and falls through to the defaults in the else branch.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // 0x105 combines the full-rebind, new-view-model and lightOrDarkMask bits.
            long lightOrDarkMaskDirty = dirtyFlags & 0x105L;
            if (lightOrDarkMaskDirty != 0) {
                if (viewModel != null) {
                    lightOrDarkMask = viewModel.getLightOrDarkMask();
                } else {
                    lightOrDarkMask = 0;
                }
                // bit 4 is option 0, bit 1 option 1, bit 2 option 2
                int lightOrDark0Bit = lightOrDarkMask & 4;
                int lightOrDark1Bit = lightOrDarkMask & 1;
                int lightOrDark2Bit = lightOrDarkMask & 2;
                // The number of set bits decides whether the section header is shown; the
                // individual bits decide which rows are shown.
                int lightOrDarkCount = BitUtils.countSetBits(lightOrDarkMask);
                hasLightOrDark0 = lightOrDark0Bit != 0 ? 1 : 0;
                hasLightOrDark1 = lightOrDark1Bit != 0 ? 1 : 0;
                hasLightOrDark2 = lightOrDark2Bit != 0 ? 1 : 0;
                int hasMultipleLightOrDark = lightOrDarkCount > 1 ? 1 : 0;
                // The high bits ORed into the local dirtyFlags record which branch was taken, and
                // the row rules after this block test them. For example, 0x1000000000000 records
                // that option 0 is present, 0x1000000 option 1 and 0x4000000 option 2. These bits
                // are never stored back into mDirtyFlags.
                if (lightOrDarkMaskDirty != 0) {
                    if (hasLightOrDark0 != 0) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    if (hasLightOrDark1 != 0) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    if (hasLightOrDark2 != 0) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    dirtyFlags |= hasMultipleLightOrDark != 0 ? 0x4000000000L : 0x2000000000L;
                }
                // The header shows only when two or more options exist. Mask 3 has two set bits
                // and keeps it; mask 4 has one and hides it; the mask of 0 from a null model also
                // hides it.
                lightOrDarkHeaderVisibility = hasMultipleLightOrDark != 0 ? View.VISIBLE : View.GONE;
            } else {
                // These are placeholder values for a section that was not read. The matching view
                // writes are gated by the same bits, so these values never reach a view.
                lightOrDarkHeaderVisibility = View.VISIBLE;
                lightOrDarkMask = 0;
                hasLightOrDark0 = 0;
                hasLightOrDark1 = 0;
                hasLightOrDark2 = 0;
            }
            // 0x141 combines the full-rebind, view-model and swapColorsMask bits.
            long swapColorsMaskDirty = dirtyFlags & 0x141L;
            if (swapColorsMaskDirty != 0) {
                int swapColorsMask;
                if (viewModel != null) {
                    swapColorsMask = viewModel.getSwapColorsMask();
                } else {
                    swapColorsMask = 0;
                }
                int swapColorsBit = swapColorsMask & 1;
                // Any set bit in the mask shows the header, but only bit 1 shows the switch row.
                // Mask 2 keeps the header visible and hides the row; mask 1 shows both.
                int hasSwapColorsOptions = swapColorsMask != 0 ? 1 : 0;
                if (swapColorsMaskDirty != 0) {
                    dirtyFlags |= hasSwapColorsOptions != 0 ? 0x400000000000L : 0x200000000000L;
                }
                int hasSwapColors = swapColorsBit != 0 ? 1 : 0;
                swapColorsHeaderVisibility = hasSwapColorsOptions != 0 ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x141L) != 0) {
                    dirtyFlags |= hasSwapColors != 0 ? 0x400000L : 0x200000L;
                }
                if (hasSwapColors == 0) {
                    swapColorsRowVisibility = View.GONE;
                } else {
                    swapColorsRowVisibility = View.VISIBLE;
                }
            } else {
                swapColorsHeaderVisibility = View.VISIBLE;
                swapColorsRowVisibility = View.VISIBLE;
            }
            // 0x111 combines the full-rebind, view-model and windowBackgroundMask bits. Mask bits
            // 1, 2, 4 and 8 stand for options 0 to 3 in that order.
            long windowBackgroundMaskDirty = dirtyFlags & 0x111L;
            if (windowBackgroundMaskDirty != 0) {
                if (viewModel != null) {
                    windowBackgroundMask = viewModel.getWindowBackgroundMask();
                } else {
                    windowBackgroundMask = 0;
                }
                int windowBackground0Bit = windowBackgroundMask & 1;
                int windowBackground1Bit = windowBackgroundMask & 2;
                // The header depends on how many backgrounds are available, counted across all set
                // bits of the mask.
                int windowBackgroundCount = BitUtils.countSetBits(windowBackgroundMask);
                int windowBackground2Bit = windowBackgroundMask & 4;
                int windowBackground3Bit = windowBackgroundMask & 8;
                hasWindowBackground0 = windowBackground0Bit != 0 ? 1 : 0;
                hasWindowBackground1 = windowBackground1Bit != 0 ? 1 : 0;
                int hasMultipleWindowBackgrounds = windowBackgroundCount > 1 ? 1 : 0;
                hasWindowBackground2 = windowBackground2Bit != 0 ? 1 : 0;
                hasWindowBackground3 = windowBackground3Bit != 0 ? 1 : 0;
                if (windowBackgroundMaskDirty != 0) {
                    if (hasWindowBackground0 != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    if (hasWindowBackground1 != 0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    dirtyFlags |= hasMultipleWindowBackgrounds != 0 ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    if (hasWindowBackground2 != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    dirtyFlags |= hasWindowBackground3 != 0 ? 0x400000000L : 0x200000000L;
                }
                // With mask 5, two set bits keep the header visible; with mask 8, a single bit
                // hides it.
                windowBackgroundHeaderVisibility = hasMultipleWindowBackgrounds != 0 ? View.VISIBLE : View.GONE;
            } else {
                windowBackgroundHeaderVisibility = View.VISIBLE;
                hasWindowBackground2 = 0;
                windowBackgroundMask = 0;
                hasWindowBackground0 = 0;
                hasWindowBackground1 = 0;
                hasWindowBackground3 = 0;
            }
            // 0x181 combines the full-rebind, view-model and swapColors bits. The switch value is
            // false when there is no view model.
            if ((dirtyFlags & 0x181L) != 0 && viewModel != null) {
                swapColors = viewModel.isSwapColors();
            } else {
                swapColors = false;
            }
            // 0x109 covers the current light or dark value. Each radio is checked only on an exact
            // match, so a value outside 0 to 2 leaves all three unchecked.
            long lightOrDarkDirty = dirtyFlags & 0x109L;
            if (lightOrDarkDirty != 0) {
                int lightOrDark;
                if (viewModel != null) {
                    lightOrDark = viewModel.getLightOrDark();
                } else {
                    // A null model reads as 0, so option 0's radio is marked checked while the
                    // zero mask hides its row.
                    lightOrDark = 0;
                }
                lightOrDark1Checked = lightOrDark == 1;
                lightOrDark2Checked = lightOrDark == 2;
                lightOrDark0Checked = lightOrDark == 0;
                if (lightOrDarkDirty != 0) {
                    dirtyFlags |= lightOrDark1Checked ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    dirtyFlags |= lightOrDark2Checked ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    dirtyFlags |= lightOrDark0Checked ? 0x400000000000000L : 0x200000000000000L;
                }
            } else {
                lightOrDark0Checked = false;
                lightOrDark1Checked = false;
                lightOrDark2Checked = false;
            }
            // 0x121 covers the current window background. Values 0 to 3 each check one radio, any
            // other value checks none, and a null model reads as 0.
            long windowBackgroundDirty = dirtyFlags & 0x121L;
            if (windowBackgroundDirty != 0) {
                int windowBackground;
                if (viewModel != null) {
                    windowBackground = viewModel.getWindowBackground();
                } else {
                    windowBackground = 0;
                }
                windowBackground3Checked = windowBackground == 3;
                windowBackground2Checked = windowBackground == 2;
                windowBackground1Checked = windowBackground == 1;
                windowBackground0Checked = windowBackground == 0;
                if (windowBackgroundDirty != 0) {
                    dirtyFlags |= windowBackground3Checked ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    dirtyFlags |= windowBackground2Checked ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    dirtyFlags |= windowBackground1Checked ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    dirtyFlags |= windowBackground0Checked ? 0x1000000000L : 0x800000000L;
                }
            } else {
                windowBackground1Checked = false;
                windowBackground0Checked = false;
                windowBackground3Checked = false;
                windowBackground2Checked = false;
            }
        } else {
            // This branch runs when only the activity bit, or no bit at all, is set. Every view
            // write below is gated on section bits, so these defaults are never applied.
            lightOrDark2Checked = false;
            lightOrDarkHeaderVisibility = View.VISIBLE;
            swapColorsHeaderVisibility = View.VISIBLE;
            lightOrDark1Checked = false;
            swapColorsRowVisibility = View.VISIBLE;
            windowBackgroundHeaderVisibility = View.VISIBLE;
            hasWindowBackground2 = 0;
            windowBackground3Checked = false;
            windowBackground2Checked = false;
            windowBackground1Checked = false;
            lightOrDark0Checked = false;
            lightOrDarkMask = 0;
            hasLightOrDark0 = 0;
            hasLightOrDark1 = 0;
            hasLightOrDark2 = 0;
            swapColors = false;
            windowBackgroundMask = 0;
            hasWindowBackground0 = 0;
            hasWindowBackground1 = 0;
            hasWindowBackground3 = 0;
            windowBackground0Checked = false;
        }
        // an option row is shown only if it is available and some other option is available too
        int showWindowBackground2;
        // Example: with mask 5, option 2 is present, so bit 0x40000 was recorded, and 5 & ~4 is 1,
        // so the row is shown. With mask 4, 4 & ~4 is 0, so the lone row is hidden because there
        // is nothing to choose between.
        if ((dirtyFlags & 0x40000L) != 0 && (windowBackgroundMask & ~4) != 0) {
            showWindowBackground2 = 1;
        } else {
            showWindowBackground2 = 0;
        }
        int showLightOrDark1;
        // For light or dark, option 1 is mask bit 1. Mask 3 gives 3 & ~1 = 2, so the option 1 row
        // shows; mask 1 gives 0 and hides it.
        if ((dirtyFlags & 0x1000000L) != 0 && (lightOrDarkMask & ~1) != 0) {
            showLightOrDark1 = 1;
        } else {
            showLightOrDark1 = 0;
        }
        int showLightOrDark0;
        // Option 0 uses mask bit 4. Mask 6 gives 6 & ~4 = 2, so its row shows next to option 2's.
        if ((dirtyFlags & 0x1000000000000L) != 0 && (lightOrDarkMask & ~4) != 0) {
            showLightOrDark0 = 1;
        } else {
            showLightOrDark0 = 0;
        }
        int showWindowBackground3;
        if ((dirtyFlags & 0x400000000L) != 0 && (windowBackgroundMask & ~8) != 0) {
            showWindowBackground3 = 1;
        } else {
            showWindowBackground3 = 0;
        }
        int showWindowBackground0;
        if ((dirtyFlags & 0x1000L) != 0 && (windowBackgroundMask & ~1) != 0) {
            showWindowBackground0 = 1;
        } else {
            showWindowBackground0 = 0;
        }
        int showWindowBackground1;
        if ((dirtyFlags & 0x10000L) != 0 && (windowBackgroundMask & ~2) != 0) {
            showWindowBackground1 = 1;
        } else {
            showWindowBackground1 = 0;
        }
        int showLightOrDark2;
        if ((dirtyFlags & 0x4000000L) != 0 && (lightOrDarkMask & ~2) != 0) {
            showLightOrDark2 = 1;
        } else {
            showLightOrDark2 = 0;
        }
        // The recorded branch bits all lie outside 0x111, so this still reflects whether the
        // window background mask was read in this pass.
        long windowBackgroundMaskDirty = dirtyFlags & 0x111L;
        int windowBackground0Visibility;
        int windowBackground2Visibility;
        int windowBackground1Visibility;
        int windowBackground3Visibility;
        if (windowBackgroundMaskDirty != 0) {
            // These checks force the show flag to 0 for any option whose bit is absent from the
            // mask.
            if (hasWindowBackground0 == 0) {
                showWindowBackground0 = 0;
            }
            if (hasWindowBackground1 == 0) {
                showWindowBackground1 = 0;
            }
            if (hasWindowBackground2 == 0) {
                showWindowBackground2 = 0;
            }
            if (hasWindowBackground3 == 0) {
                showWindowBackground3 = 0;
            }
            if (windowBackgroundMaskDirty != 0) {
                dirtyFlags |= showWindowBackground0 != 0 ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x111L) != 0) {
                dirtyFlags |= showWindowBackground1 != 0 ? 0x10000000000000L : 0x8000000000000L;
            }
            if ((dirtyFlags & 0x111L) != 0) {
                dirtyFlags |= showWindowBackground2 != 0 ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x111L) != 0) {
                dirtyFlags |= showWindowBackground3 != 0 ? 0x400L : 0x200L;
            }
            // Rows without a show flag are set to GONE rather than INVISIBLE, so they take no
            // space in the layout.
            windowBackground0Visibility = showWindowBackground0 != 0 ? View.VISIBLE : View.GONE;
            windowBackground2Visibility = showWindowBackground2 != 0 ? View.VISIBLE : View.GONE;
            windowBackground1Visibility = showWindowBackground1 != 0 ? View.VISIBLE : View.GONE;
            windowBackground3Visibility = showWindowBackground3 != 0 ? View.VISIBLE : View.GONE;
        } else {
            windowBackground0Visibility = View.VISIBLE;
            windowBackground2Visibility = View.VISIBLE;
            windowBackground1Visibility = View.VISIBLE;
            windowBackground3Visibility = View.VISIBLE;
        }
        // Applies the same visibility step to the light or dark rows, gated by 0x105 instead of
        // 0x111.
        long lightOrDarkMaskDirty = dirtyFlags & 0x105L;
        int lightOrDark2Visibility;
        int lightOrDark1Visibility;
        int lightOrDark0Visibility;
        if (lightOrDarkMaskDirty != 0) {
            if (hasLightOrDark1 == 0) {
                showLightOrDark1 = 0;
            }
            if (hasLightOrDark2 == 0) {
                showLightOrDark2 = 0;
            }
            if (hasLightOrDark0 == 0) {
                showLightOrDark0 = 0;
            }
            if (lightOrDarkMaskDirty != 0) {
                dirtyFlags |= showLightOrDark1 != 0 ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                dirtyFlags |= showLightOrDark2 != 0 ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                dirtyFlags |= showLightOrDark0 != 0 ? 0x4000000000000L : 0x2000000000000L;
            }
            lightOrDark0Visibility = showLightOrDark0 != 0 ? View.VISIBLE : View.GONE;
            lightOrDark2Visibility = showLightOrDark2 != 0 ? View.VISIBLE : View.GONE;
            lightOrDark1Visibility = showLightOrDark1 != 0 ? View.VISIBLE : View.GONE;
        } else {
            lightOrDark2Visibility = View.VISIBLE;
            lightOrDark1Visibility = View.VISIBLE;
            lightOrDark0Visibility = View.VISIBLE;
        }
        // Writes the light or dark header and rows. mboundView2, 4 and 6 are options 1, 2 and 0,
        // matching mask bits 1, 2 and 4.
        if ((dirtyFlags & 0x105L) != 0) {
            this.mboundView1.setVisibility(lightOrDarkHeaderVisibility);
            this.mboundView2.setVisibility(lightOrDark1Visibility);
            this.mboundView4.setVisibility(lightOrDark2Visibility);
            this.mboundView6.setVisibility(lightOrDark0Visibility);
        }
        // Writes the window background header (mboundView8) and its rows. mboundView9, 10, 11 and
        // 12 are options 0 to 3.
        if ((dirtyFlags & 0x111L) != 0) {
            this.mboundView10.setVisibility(windowBackground1Visibility);
            this.mboundView11.setVisibility(windowBackground2Visibility);
            this.mboundView12.setVisibility(windowBackground3Visibility);
            this.mboundView8.setVisibility(windowBackgroundHeaderVisibility);
            this.mboundView9.setVisibility(windowBackground0Visibility);
        }
        // Listeners are attached only when 0x100 is set, which invalidateAll does. The pass
        // triggered by the constructor attaches them, and later view model changes leave them in
        // place.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView10.setOnClickListener(mOnWindowBackground1RowClick);
            this.mboundView11.setOnClickListener(mOnWindowBackground2RowClick);
            this.mboundView12.setOnClickListener(mOnWindowBackground3RowClick);
            this.mboundView18.setOnClickListener(mOnSwapColorsRowClick);
            this.mboundView2.setOnClickListener(mOnLightOrDark1RowClick);
            this.mboundView4.setOnClickListener(mOnLightOrDark2RowClick);
            this.mboundView6.setOnClickListener(mOnLightOrDark0RowClick);
            this.mboundView9.setOnClickListener(mOnWindowBackground0RowClick);
            this.radioLightOrDark0.setOnCheckedChangeListener(mOnLightOrDark0CheckedChange);
            this.radioLightOrDark2.setOnCheckedChangeListener(mOnLightOrDark2CheckedChange);
            this.radioLightOrDark1.setOnCheckedChangeListener(mOnLightOrDark1CheckedChange);
            this.radioWindowBackground1.setOnCheckedChangeListener(mOnWindowBackground1CheckedChange);
            this.radioWindowBackground3.setOnCheckedChangeListener(mOnWindowBackground3CheckedChange);
            this.radioWindowBackground2.setOnCheckedChangeListener(mOnWindowBackground2CheckedChange);
            this.radioWindowBackground0.setOnCheckedChangeListener(mOnWindowBackground0CheckedChange);
            this.switchSwapColors.setOnCheckedChangeListener(mOnSwapColorsCheckedChange);
        }
        // The swap colors header and row are refreshed whenever the swap colors mask or the view
        // model changes.
        if ((dirtyFlags & 0x141L) != 0) {
            this.mboundView17.setVisibility(swapColorsHeaderVisibility);
            this.mboundView18.setVisibility(swapColorsRowVisibility);
        }
        // Radio checked states follow the current value regardless of which rows are visible.
        if ((dirtyFlags & 0x109L) != 0) {
            CompoundButtonAdapter.setChecked(this.radioLightOrDark0, lightOrDark0Checked);
            CompoundButtonAdapter.setChecked(this.radioLightOrDark2, lightOrDark2Checked);
            CompoundButtonAdapter.setChecked(this.radioLightOrDark1, lightOrDark1Checked);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            CompoundButtonAdapter.setChecked(this.radioWindowBackground1, windowBackground1Checked);
            CompoundButtonAdapter.setChecked(this.radioWindowBackground3, windowBackground3Checked);
            CompoundButtonAdapter.setChecked(this.radioWindowBackground2, windowBackground2Checked);
            CompoundButtonAdapter.setChecked(this.radioWindowBackground0, windowBackground0Checked);
        }
        // The switch is written only when swapColors, the view model or a full rebind is pending.
        if ((dirtyFlags & 0x181L) != 0) {
            CompoundButtonAdapter.setChecked(this.switchSwapColors, swapColors);
        }
    }

    // Listener Stub Implementations
            @Override
        public final void onClickInternal(int mSourceId, android.view.View callbackArg_0) {
            // Row taps select their option on the activity. Ids 1, 3 and 5 choose light or dark
            // options 1, 2 and 0; ids 7, 9, 11 and 13 choose window backgrounds 0 to 3; id 15
            // toggles swap colors. If no activity is set the tap is ignored, and the tapped view
            // itself is not used.
            switch(mSourceId) {
                case 1: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.setLightOrDark(1);
                    }
                    break;
                }
                case 3: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.setLightOrDark(2);
                    }
                    break;
                }
                case 5: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.setLightOrDark(0);
                    }
                    break;
                }
                case 7: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.setWindowBackground(0);
                    }
                    break;
                }
                case 9: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.setWindowBackground(1);
                    }
                    break;
                }
                case 11: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.setWindowBackground(2);
                    }
                    break;
                }
                case 13: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.setWindowBackground(3);
                    }
                    break;
                }
                case 15: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.toggleSwapColors();
                    }
                    break;
                }
            }
    }
    /**
     * Checked changes pass the button's new state and the option index to the activity. Ids 2, 4
     * and 6 cover light or dark options 1, 2 and 0; ids 8, 10, 12 and 14 cover window backgrounds
     * 0 to 3; id 16 covers the swap colors switch. Nothing happens while no activity is set.
     */
    @Override
        public final void onCheckedChangeInternal(int mSourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            switch(mSourceId) {
                case 2: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.applyLightOrDark(callbackArg_1, 1);
                    }
                    break;
                }
                case 4: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.applyLightOrDark(callbackArg_1, 2);
                    }
                    break;
                }
                case 6: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.applyLightOrDark(callbackArg_1, 0);
                    }
                    break;
                }
                case 8: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.applyWindowBackground(callbackArg_1, 0);
                    }
                    break;
                }
                case 10: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.applyWindowBackground(callbackArg_1, 1);
                    }
                    break;
                }
                case 12: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.applyWindowBackground(callbackArg_1, 2);
                    }
                    break;
                }
                case 14: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.applyWindowBackground(callbackArg_1, 3);
                    }
                    break;
                }
                case 16: {
                    ThemePreferenceActivity activity = this.mActivity;
                    if (activity != null) {
                        activity.setSwapColors(callbackArg_1);
                    }
                    break;
                }
            }
    }
    // dirty flag: 0x1 view model, 0x2 activity, 0x4-0x80 view model properties, 0x100 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
