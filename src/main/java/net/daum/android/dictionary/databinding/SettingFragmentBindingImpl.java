/*
 * Connects a settings screen layout to a SettingViewModel and keeps a bitmask of pending changes.
 * It observes three LiveData values from the view model: accent, pronunciation-guide visibility
 * and current version. When executeBindings runs, it pushes those values into two radio buttons, a
 * Group and a TextView. Clicks on eleven views go through numbered OnClickListener objects into
 * _internalCallbackOnClick, which calls the matching view model method. setViewModel and LiveData
 * changes set bits in mDirtyFlags and schedule a rebind, and executeBindings refreshes only the
 * views whose bits were set. The modal view model is stored, but executeBindings never reads it.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets every numbered OnClickListener call back into
 * _internalCallbackOnClick with its own source id, so one switch handles all clicks.
 */
public class SettingFragmentBindingImpl extends SettingFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 14 to 26 of the bindings array, so mapBindings stores
     * each of those views at a known index that the constructor then casts and passes to the base
     * class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_right, 14);
        sViewsWithIds.put(R.id.guideline_left, 15);
        sViewsWithIds.put(R.id.guide_text, 16);
        sViewsWithIds.put(R.id.icon_notice, 17);
        sViewsWithIds.put(R.id.icon_guide, 18);
        sViewsWithIds.put(R.id.icon_feedback, 19);
        sViewsWithIds.put(R.id.icon_cs, 20);
        sViewsWithIds.put(R.id.icon_display, 21);
        sViewsWithIds.put(R.id.icon_version, 22);
        sViewsWithIds.put(R.id.icon_version_arrow, 23);
        sViewsWithIds.put(R.id.icon_withdraw, 24);
        sViewsWithIds.put(R.id.pron_item_layout, 25);
        sViewsWithIds.put(R.id.pron_guide_dialog_arrow, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Checked when the accent value is US; a click sets the accent to US.
     */
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView10;
    /**
     * Checked when the accent value is UK; a click sets the accent to UK.
     */
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView11;
    /**
     * Its visibility follows pronGuideVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    /**
     * Shows the currentVersion text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback181;
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback183;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 27-slot array (indexes 0 to 26) that the private
     * constructor unpacks.
     */
    public SettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the local field count: slots 0, 1 and 2 used later by
     * updateLiveDataRegistration for accent, pronGuideVisible and currentVersion.
     */
    private SettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Resets each bound view's tag to null once the view has been found and stored.
        this.csItemLayout.setTag(null);
        this.displayItemLayout.setTag(null);
        this.feedbackItemLayout.setTag(null);
        this.guideItemLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.noticeItemLayout.setTag(null);
        this.pronGuideDialog.setTag(null);
        this.textPron.setTag(null);
        this.versionItemLayout.setTag(null);
        this.withdrawItemLayout.setTag(null);
        // Stores this binding on the root view so the view can be associated back with it.
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 2);
        // Each callback's field number is its source id plus 174; for example, mCallback184 passes
        // id 10, which _internalCallbackOnClick turns into setAccent(UK).
        mCallback184 = new OnClickListener(this, 10);
        mCallback180 = new OnClickListener(this, 6);
        mCallback177 = new OnClickListener(this, 3);
        mCallback185 = new OnClickListener(this, 11);
        mCallback181 = new OnClickListener(this, 7);
        mCallback178 = new OnClickListener(this, 4);
        mCallback182 = new OnClickListener(this, 8);
        mCallback179 = new OnClickListener(this, 5);
        mCallback175 = new OnClickListener(this, 1);
        mCallback183 = new OnClickListener(this, 9);
        // Schedules the first full bind, which attaches the click listeners and reads all three
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, dropping the initial all-ones value. Bit
                // 0x20 is part of every mask that executeBindings tests (0x37, 0x31, 0x32, 0x34),
                // so this one bit refreshes everything and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes can be applied
        // in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change that sets a bit and the next executeBindings, which clears
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 24 goes to setModalViewModel and 41 to setViewModel. Any other id
        // returns false. A value of the wrong type fails on the cast with a ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        // Only stores the field; no dirty bit is set and no rebind is requested.
        this.mModalViewModel = ModalViewModel;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34. The next pass therefore re-reads all three
            // LiveData from the new view model and moves the observers to them. It does not
            // reattach listeners, since the click handlers read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 41 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings: 0
        // for accent, 1 for pronGuideVisible and 2 for currentVersion. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccent((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent>) object, fieldId);
            case 1 :
                return onChangeViewModelPronGuideVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccent(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent> ViewModelAccent, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, and returning true reports that a
        // rebind is needed. Any other fieldId leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPronGuideVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPronGuideVisible, int fieldId) {
        // Same rule as the accent handler, but it sets bit 0x2, which only the pronGuideVisible
        // block and the Group visibility test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentVersion, int fieldId) {
        // Same rule again, setting bit 0x4, which only the currentVersion block and the version
        // text test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 accent changed, 0x2 pronGuideVisible changed, 0x4 currentVersion changed, 0x10
        // new view model, 0x20 full refresh.
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the same lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent> viewModelAccent = null;
        net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentVersion = null;
        boolean viewModelPronGuideVisible = false;
        boolean viewModelAccentValueUsMViewModelAccentValueUk = false;
        boolean viewModelAccentValueUs = false;
        net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent viewModelAccentValue = null;

        // Mask 0x37 is every bit used. Example: after a LiveData accent change the flags are 0x1.
        // 0x1 & 0x37 is nonzero, 0x1 & 0x31 is nonzero, but 0x1 & 0x32 and 0x1 & 0x34 are 0, so
        // only the accent is re-read.
        if ((dirtyFlags & 0x37L) != 0) {


            // Mask 0x31 is accent (0x1) or new view model (0x10) or full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.accent
                    viewModelAccent = null;
                if (viewModel != null) {
                    // read viewModel.getAccent()
                    viewModelAccent = viewModel.getAccent();
                }
                // Moves the slot 0 observer to the current accent LiveData. When the view model is
                // null, null is passed, so slot 0 ends up observing nothing.
                updateLiveDataRegistration(0, viewModelAccent);


                // A null LiveData or a null value leaves both flags false, so neither radio button
                // is checked. The enum constants are compared by reference with ==.
                if (viewModelAccent != null) {
                    // read viewModel.accent.getValue()
                    viewModelAccentValue = viewModelAccent.getValue();
                }


                    // read viewModel.accent.getValue() == US
                    viewModelAccentValueUs = (viewModelAccentValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent.US);
                    // read viewModel.accent.getValue() == UK
                    viewModelAccentValueUsMViewModelAccentValueUk = (viewModelAccentValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent.UK);
            }
            // Mask 0x32 is pronGuideVisible (0x2), new view model (0x10) or full refresh (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.pronGuideVisible
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPronGuideVisibleLiveData = null;
                    // read viewModel.getPronGuideVisible()
                    if (viewModel != null) {
                     viewModelPronGuideVisibleLiveData = viewModel.getPronGuideVisible();
                    }
                // Moves the slot 1 observer to the current pronGuideVisible LiveData.
                updateLiveDataRegistration(1, viewModelPronGuideVisibleLiveData);


                    // read safeUnbox(viewModel.pronGuideVisible.getValue())
                    viewModelPronGuideVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPronGuideVisibleLiveData != null ? viewModelPronGuideVisibleLiveData.getValue() : null);
            }
            // Mask 0x34 is currentVersion (0x4), new view model (0x10) or full refresh (0x20). A
            // null view model, LiveData or value leaves the text null.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.currentVersion
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentVersion_ = null;
                    // read viewModel.getCurrentVersion()
                    if (viewModel != null) {
                     viewModelCurrentVersion_ = viewModel.getCurrentVersion();
                    }
                // Moves the slot 2 observer to the current currentVersion LiveData.
                updateLiveDataRegistration(2, viewModelCurrentVersion_);


                    if (viewModelCurrentVersion_ != null) {
                        // read viewModel.currentVersion.getValue()
                        viewModelCurrentVersion = viewModelCurrentVersion_.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full refresh, because the listeners are fixed objects. The mapping is
            // notice 1, guide 2, feedback 3, cs 4, display 5, version 6 (navigateToInfo), withdraw
            // 7.
            this.csItemLayout.setOnClickListener(mCallback178);
            this.displayItemLayout.setOnClickListener(mCallback179);
            this.feedbackItemLayout.setOnClickListener(mCallback177);
            this.guideItemLayout.setOnClickListener(mCallback176);
            // The first radio button uses source id 9 (setAccent US) and the second uses id 10
            // (setAccent UK).
            this.mboundView10.setOnClickListener(mCallback183);
            this.mboundView11.setOnClickListener(mCallback184);
            this.noticeItemLayout.setOnClickListener(mCallback175);
            this.pronGuideDialog.setOnClickListener(mCallback185);
            // textPron (id 8) and pronGuideDialog (id 11) both end in togglePronGuide.
            this.textPron.setOnClickListener(mCallback182);
            this.versionItemLayout.setOnClickListener(mCallback180);
            this.withdrawItemLayout.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both buttons are set on every accent pass, so a change to US checks the first and
            // unchecks the second in the same pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelAccentValueUs);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelAccentValueUsMViewModelAccentValueUk);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The project's setVisibility helper gets the unboxed flag, which is false when the
            // LiveData or its value is null.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView13, viewModelPronGuideVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null version string is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCurrentVersion);
        }
    }
    // listener impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so a view model set after the last bind is
        // used at once. A null view model makes the click do nothing, and an unknown sourceId
        // falls through the switch with no effect.
        switch(sourceId) {
            case 1: {
                // viewModel
                net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToNotice();
                }
                break;
            }
            case 2: {
                // viewModel
                net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToGuide();
                }
                break;
            }
            case 3: {
                // viewModel
                net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToFeedback();
                }
                break;
            }
            case 4: {
                // viewModel
                net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToCs();
                }
                break;
            }
            case 5: {
                // viewModel
                net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToDisplaySetting();
                }
                break;
            }
            case 6: {
                // viewModel
                net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToInfo();
                }
                break;
            }
            case 7: {
                // viewModel
                net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToWithdraw();
                }
                break;
            }
            case 8: {
                // viewModel
                net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 8 comes from textPron. Source id 11 runs the same toggle from
                    // pronGuideDialog.
                    viewModel.togglePronGuide();
                }
                break;
            }
            case 9: {
                // viewModel
                net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Only requests the change on the view model. The radio buttons update later,
                    // when the accent LiveData change sets bit 0x1.
                    viewModel.setAccent(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent.US);
                }
                break;
            }
            case 10: {
                // viewModel
                net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Sets UK the same way. The second radio button becomes checked once the
                    // accent LiveData reports UK.
                    viewModel.setAccent(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent.UK);
                }
                break;
            }
            case 11: {
                // viewModel
                net.daum.android.dictionary.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.togglePronGuide();
                }
                break;
            }
        }
    }

}
