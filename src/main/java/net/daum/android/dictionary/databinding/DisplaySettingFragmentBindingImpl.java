/*
 * Keeps the display-mode settings screen in step with a DisplaySettingViewModel. Changes are
 * recorded as bits in mDirtyFlags, which is shared under the object lock: invalidateAll sets 0x4,
 * setViewModel sets 0x2 and a change of the observed currentDisplayMode LiveData sets 0x1.
 * executeBindings then clears those bits and updates radio buttons, visibilities and click
 * listeners in one pass. All ten click listeners carry a source id and route back into
 * _internalCallbackOnClick, which turns a tap into a setDisplayMode call or, for the webview
 * notice, a navigateToPlayStore call. The constructor wires views and listeners before its closing
 * invalidateAll, so the first pass finds everything in place.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

/**
 * Implements the callback Listener interface so each OnClickListener built in the constructor
 * calls back into this binding with its numeric source id instead of holding its own logic.
 */
public class DisplaySettingFragmentBindingImpl extends DisplaySettingFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings gets nothing to
     * resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 14 to 17 of the bindings array to views found by id: the three guidelines
        // and light_divider. Slots 0 to 13 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 14);
        sViewsWithIds.put(R.id.guideline_begin, 15);
        sViewsWithIds.put(R.id.guideline_end, 16);
        sViewsWithIds.put(R.id.light_divider, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback field's number is 199 plus the source id it is built with, for example
     * mCallback200 carries id 1 and mCallback209 carries id 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    /**
     * Collects the views of the inflated tree into an array indexed by slot and hands it to the
     * private constructor; the size 18 must cover the highest slot, 17.
     */
    public DisplaySettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DisplaySettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single watched observable, the currentDisplayMode
        // LiveData registered as slot 0. The casts fix which slot feeds which view field, so their
        // order must follow the parameter order of DisplaySettingFragmentBinding's constructor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            );
        // Resets the tag of each bound view to null; the guidelines and light_divider are left as
        // they are because nothing is bound to them.
        this.darkDescriptionText.setTag(null);
        this.darkHeaderText.setTag(null);
        this.darkRadioButton.setTag(null);
        this.lightDescriptionText.setTag(null);
        this.lightHeaderText.setTag(null);
        this.lightRadioButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.supportWebviewDescription.setTag(null);
        this.supportWebviewDivider.setTag(null);
        this.supportWebviewDividerSecond.setTag(null);
        this.systemDescriptionText.setTag(null);
        this.systemDivider.setTag(null);
        this.systemHeaderText.setTag(null);
        this.systemRadioButton.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback205 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 6);
        // The source id given to each listener, not the field name, decides which branch of
        // _internalCallbackOnClick a tap reaches.
        mCallback203 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback201 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback209 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 10);
        mCallback207 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 8);
        mCallback206 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 7);
        mCallback204 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback202 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback200 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback208 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 9);
        // Called last so that all views and callback objects exist before any pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them in: 0x4 alone makes every block of
        // executeBindings run, since each of its masks (0x4, 0x6, 0x7) includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass instead of binding at once, so several changes in a row fold into one
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.setting.DisplaySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then drops the LiveData observer, unchecks all three radio
     * buttons, passes false to setVisibility for the system-mode views and true for the webview
     * notice views.
     */
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.setting.DisplaySettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both support flags and re-register the LiveData,
            // not just re-read the mode value.
            mDirtyFlags |= 0x2L;
        }
        // Reports id 41, the same id setVariable accepts, to property-change listeners registered
        // on this binding.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDisplayMode((androidx.lifecycle.LiveData<net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts. It sets 0x1, which reruns the radio-button block but not the
     * visibility block, since that block needs 0x2 or 0x4. Returning true lets the base class
     * schedule the rebind.
     */
    private boolean onChangeViewModelCurrentDisplayMode(androidx.lifecycle.LiveData<net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode> ViewModelCurrentDisplayMode, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one view model, even if setViewModel
        // runs meanwhile.
        net.daum.android.dictionary.screen.setting.DisplaySettingViewModel viewModel = mViewModel;
        // These defaults remain whenever the view model or its LiveData value is null, so then
        // every mode test stays false.
        boolean viewModelIsSupportWebViewDarkmode = false;
        boolean viewModelCurrentDisplayModeValueDisplayModeSYSTEM = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentDisplayModeGetValueDisplayModeLIGHT = false;
        boolean viewModelCurrentDisplayModeValueDisplayModeDARK = false;
        net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode viewModelCurrentDisplayModeGetValue = null;
        boolean viewModelShowSystemSetting = false;
        boolean viewModelShowSupportWebviewMessage = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode> viewModelCurrentDisplayMode = null;

        // Any of the three bits means the mode must be recomputed: a changed LiveData, a new view
        // model or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {


            // The two support flags come from plain getters with no observer, so they are re-read
            // only for a new view model or a full invalidate, not when the LiveData fires.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both getters are skipped, leaving the system-mode flag
                // false and making the webview-notice flag true below.
                if (viewModel != null) {
                    // read viewModel.isSupportWebViewDarkmode()
                    viewModelIsSupportWebViewDarkmode = viewModel.isSupportWebViewDarkmode();
                    // read viewModel.isSupportSystemDarkmode()
                    viewModelShowSystemSetting = viewModel.isSupportSystemDarkmode();
                }


                // read !viewModel.isSupportWebViewDarkmode()
                viewModelShowSupportWebviewMessage = !viewModelIsSupportWebViewDarkmode;
            }



                // Runs for every bit, including 0x1 alone, so each pass reads the current mode
                // value fresh.
                if (viewModel != null) {
                    // read viewModel.getCurrentDisplayMode()
                    viewModelCurrentDisplayMode = viewModel.getCurrentDisplayMode();
                }
                // Makes slot 0 observe this LiveData, replacing any earlier registration; passing
                // null removes it, so a replaced view model no longer drives this binding.
                updateLiveDataRegistration(0, viewModelCurrentDisplayMode);


                // If the LiveData holds no value yet, getValue returns null and every mode test
                // below is false.
                if (viewModelCurrentDisplayMode != null) {
                    // read viewModel.getCurrentDisplayMode().getValue()
                    viewModelCurrentDisplayModeGetValue = viewModelCurrentDisplayMode.getValue();
                }


                // read viewModel.getCurrentDisplayMode().getValue() == net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.LIGHT
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentDisplayModeGetValueDisplayModeLIGHT = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentDisplayModeGetValue == net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.LIGHT);
                // read viewModel.getCurrentDisplayMode().getValue() == net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.SYSTEM
                viewModelCurrentDisplayModeValueDisplayModeSYSTEM = (viewModelCurrentDisplayModeGetValue == net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.SYSTEM);
                // read viewModel.getCurrentDisplayMode().getValue() == net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.DARK
                viewModelCurrentDisplayModeValueDisplayModeDARK = (viewModelCurrentDisplayModeGetValue == net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.DARK);
        }
        // Listeners are attached only on a full invalidate, because the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.darkDescriptionText.setOnClickListener(mCallback207);
            this.darkHeaderText.setOnClickListener(mCallback206);
            this.darkRadioButton.setOnClickListener(mCallback208);
            this.lightDescriptionText.setOnClickListener(mCallback204);
            this.lightHeaderText.setOnClickListener(mCallback203);
            this.lightRadioButton.setOnClickListener(mCallback205);
            this.supportWebviewDescription.setOnClickListener(mCallback209);
            this.systemDescriptionText.setOnClickListener(mCallback201);
            this.systemHeaderText.setOnClickListener(mCallback200);
            this.systemRadioButton.setOnClickListener(mCallback202);
        }
        // When the mode is SYSTEM, LIGHT or DARK, exactly one radio button is checked. For
        // example, DARK gives dark true and light and system false; a null mode checks none.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.darkRadioButton, viewModelCurrentDisplayModeValueDisplayModeDARK);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lightRadioButton, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentDisplayModeGetValueDisplayModeLIGHT);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.systemRadioButton, viewModelCurrentDisplayModeValueDisplayModeSYSTEM);
        }
        // Uses booleans computed in the 0x6 block of the first section, which ran under the same
        // mask, so the defaults are never applied here unread.
        if ((dirtyFlags & 0x6L) != 0) {

            // The notice and both of its dividers follow the inverse of isSupportWebViewDarkmode,
            // while the four system-mode views follow isSupportSystemDarkmode directly.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.supportWebviewDescription, viewModelShowSupportWebviewMessage);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.supportWebviewDivider, viewModelShowSupportWebviewMessage);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.supportWebviewDividerSecond, viewModelShowSupportWebviewMessage);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.systemDescriptionText, viewModelShowSystemSetting);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.systemDivider, viewModelShowSystemSetting);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.systemHeaderText, viewModelShowSystemSetting);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.systemRadioButton, viewModelShowSystemSetting);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 3 (system header, description and radio button) select SYSTEM, 4 to 6 (the
        // light views) select LIGHT, 7 to 9 (the dark views) select DARK, and 10 (the webview
        // notice) calls navigateToPlayStore. A tap while no view model is set does nothing, and an
        // unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.setting.DisplaySettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Nothing here sets a radio button directly; the binding re-checks them after
                    // setDisplayMode changes currentDisplayMode and the next pass runs.
                    viewModel.setDisplayMode(net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.SYSTEM);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.setting.DisplaySettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setDisplayMode(net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.SYSTEM);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.setting.DisplaySettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setDisplayMode(net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.SYSTEM);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.setting.DisplaySettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setDisplayMode(net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.LIGHT);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.setting.DisplaySettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setDisplayMode(net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.LIGHT);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.setting.DisplaySettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setDisplayMode(net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.LIGHT);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.setting.DisplaySettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setDisplayMode(net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.DARK);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.setting.DisplaySettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setDisplayMode(net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.DARK);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.setting.DisplaySettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setDisplayMode(net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode.DARK);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.setting.DisplaySettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Unlike the other cases, this one leaves the display mode as it is.
                    viewModel.navigateToPlayStore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentDisplayMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
