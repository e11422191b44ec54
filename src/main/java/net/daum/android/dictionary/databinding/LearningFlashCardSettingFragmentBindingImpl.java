/*
 * Binds a flash-card learning settings screen, made of fifteen radio buttons in six groups, to a
 * LearningFlashCardSettingViewModel in both directions. On the read side, executeBindings takes a
 * snapshot of the dirty bits. It reads the LiveData values that have changed from getSettings()
 * and isLoggedIn(), and checks or enables each button by comparing the value with a fixed enum
 * constant. On the write side, each button has a click listener that carries a source id from 1 to
 * 15, and _internalCallbackOnClick maps that id to one setter call with one enum constant. Shared
 * state is mDirtyFlags, guarded by synchronized(this): setViewModel, invalidateAll and the
 * onChange handlers set bits in it, and executeBindings reads it and clears it. The constructor
 * must finish with invalidateAll so that the first pass sets every checked state and attaches
 * every listener.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

/**
 * Acts as its own click dispatcher: every callback field wraps this object with a source id, so
 * all fifteen button clicks arrive in _internalCallbackOnClick.
 */
public class LearningFlashCardSettingFragmentBindingImpl extends LearningFlashCardSettingFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of the views that are only held as fields, not bound to expressions, to
     * fixed slots 16 through 33 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 15 are left out of this map; they hold the root and the fifteen bound radio
        // buttons, which mapBindings finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index that the private constructor casts and passes
        // to the superclass, for example slot 16 becomes the top guideline argument.
        sViewsWithIds.put(R.id.guideline_top, 16);
        sViewsWithIds.put(R.id.guideline_left, 17);
        sViewsWithIds.put(R.id.guideline_right, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.close_button, 20);
        sViewsWithIds.put(R.id.guideline_radio_group_left, 21);
        sViewsWithIds.put(R.id.filter_label, 22);
        sViewsWithIds.put(R.id.filter_radio_group, 23);
        sViewsWithIds.put(R.id.word_order_label, 24);
        sViewsWithIds.put(R.id.word_order_radio_group, 25);
        sViewsWithIds.put(R.id.card_order_label, 26);
        sViewsWithIds.put(R.id.card_order_radio_group, 27);
        sViewsWithIds.put(R.id.summary_show_label, 28);
        sViewsWithIds.put(R.id.summary_show_radio_group, 29);
        sViewsWithIds.put(R.id.card_speed_label, 30);
        sViewsWithIds.put(R.id.card_speed_radio_group, 31);
        sViewsWithIds.put(R.id.listen_label, 32);
        sViewsWithIds.put(R.id.listen_radio_group, 33);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The radio buttons are grouped by index: 1 to 3 filter ALL, NO_MEMORIZED and MEMORIZED; 4 to
     * 5 word order LATEST and RANDOM; 6 to 7 card order WORD_FIRST and SUMMARY_FIRST; 8 to 9
     * summary AUTO and MANUAL; 10 to 12 card speed SLOW, NORMAL and FAST; 13 to 15 listen OFF,
     * WORD_SUMMARY and WORD_ONLY.
     */
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView1;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView10;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView11;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView12;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView13;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView14;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView15;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView2;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView3;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView4;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView5;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView6;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView7;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView8;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback field is created once in the constructor with a source id equal to the index
     * of the button it is attached to; for example mCallback39 has id 14 and goes on mboundView14.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Public entry point: it collects the views of the inflated root into an array and hands that
     * array to the private constructor.
     */
    public LearningFlashCardSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size, one slot for each index from 0 to 33; this covers the 16 tagged
        // views and the 18 id-mapped views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled view array. It casts each slot to the type expected by the superclass or
     * by its own fields, wires up the listeners, and schedules the first binding pass.
     */
    private LearningFlashCardSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, ids 0 to 6, that onFieldChange and
        // updateLiveDataRegistration use; the casts that follow must stay in the exact parameter
        // order of the superclass constructor.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[26]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioGroup) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioGroup) bindings[25]
            );
        // Slot 0 is the root ConstraintLayout; slots 1 to 15 are the radio buttons that carry
        // expressions.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so the view's tag is free again
        // after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that the root view can later be resolved back to
        // this binding object.
        setRootTag(root);
        // listeners
        mCallback27 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // The ids are given out of order here, but each id still matches its button index;
        // _internalCallbackOnClick switches on these same ids, so changing one means changing both
        // places.
        mCallback39 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 14);
        mCallback35 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 10);
        mCallback30 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback28 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback36 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 11);
        mCallback32 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 7);
        mCallback31 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 6);
        mCallback37 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 12);
        mCallback33 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 8);
        mCallback29 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback40 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 15);
        mCallback38 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 13);
        mCallback26 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback34 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 9);
        // Sets the full-invalidation bit and requests the first pass; without this, no button
        // would be checked and no listener would be attached.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 cardOrder, 0x2 filter, 0x4 wordOrder, 0x8 listen, 0x10
     * isLoggedIn, 0x20 summaryShow, 0x40 cardSpeed, 0x100 view model replaced, 0x200 full
     * invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but that is enough: every mask tested in
                // executeBindings includes 0x200, so this one bit re-evaluates every group and
                // also attaches the listeners.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings; the bits set above stay in place until that pass copies and
        // clears them.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning a pass has been requested but has not yet
     * run executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 24 goes to the modal view model and 41 to the screen
     * view model. Any other id returns false so the caller knows this binding has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // modalViewModel
        if (24 == variableId) {
            // A null or mistyped value is cast without any check; a wrong type throws
            // ClassCastException here.
            setModalViewModel((net.daum.android.dictionary.screen.wordbook.LearningModalViewModel) variable);
        }
        // viewModel
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.LearningFlashCardSettingViewModel) variable);
        }
        else {
            // An unknown id leaves all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, so this call
     * alone does not refresh any view.
     */
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }
    /**
     * Replacing the view model forces every group to be re-read on the next pass, because bit
     * 0x100 is part of every group mask.
     */
    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningFlashCardSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock so that it cannot race with executeBindings, which reads and
            // clears the flags under the same lock.
            mDirtyFlags |= 0x100L;
        }
        // 41 is the same variable id that setVariable uses for this view model; it notifies anyone
        // observing this binding's properties.
        notifyPropertyChanged(41);
        // Without this request the new view model would only show up on the next unrelated rebind.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. The local field id says which registration fired:
     * 0 cardOrder, 1 filter, 2 wordOrder, 3 listen, 4 isLoggedIn, 5 summaryShow, 6 cardSpeed.
     * These are the same ids that executeBindings passes to updateLiveDataRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsCardOrder((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardOrder>) object, fieldId);
            case 1 :
                return onChangeViewModelSettingsFilter((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter>) object, fieldId);
            case 2 :
                return onChangeViewModelSettingsWordOrder((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder>) object, fieldId);
            case 3 :
                return onChangeViewModelSettingsListen((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Listen>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSettingsSummaryShow((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.SummaryShow>) object, fieldId);
            case 6 :
                return onChangeViewModelSettingsCardSpeed((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardSpeed>) object, fieldId);
        }
        // An unknown local id reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Marks only the card order group dirty, so the next pass updates only buttons 6 and 7.
     */
    private boolean onChangeViewModelSettingsCardOrder(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardOrder> ViewModelSettingsCardOrder, int fieldId) {
        // A fieldId of 0 means the observed value changed as a whole; any other id is ignored and
        // false is returned, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is tested by mask 0x302 and so refreshes filter buttons 1 to 3.
     */
    private boolean onChangeViewModelSettingsFilter(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter> ViewModelSettingsFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which mask 0x304 tests for word order buttons 4 and 5.
     */
    private boolean onChangeViewModelSettingsWordOrder(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder> ViewModelSettingsWordOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which mask 0x308 tests for listen buttons 13 to 15.
     */
    private boolean onChangeViewModelSettingsListen(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Listen> ViewModelSettingsListen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10. Mask 0x310 only toggles the enabled state of buttons 2 and 3, and this bit is
     * left out of 0x36f, so a login change does not re-read settings.
     */
    private boolean onChangeViewModelIsLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which mask 0x320 tests for summary buttons 8 and 9.
     */
    private boolean onChangeViewModelSettingsSummaryShow(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.SummaryShow> ViewModelSettingsSummaryShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which mask 0x340 tests for card speed buttons 10 to 12.
     */
    private boolean onChangeViewModelSettingsCardSpeed(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardSpeed> ViewModelSettingsCardSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads values for each dirty group, then it pushes those values
     * to the views. Each group's mask is its own bit plus 0x100 and 0x200. Example with only a
     * filter change, flags 0x2: the 0x36f test passes, so settings are read. Only the 0x302 block
     * runs its getFilter read and its setChecked calls. The isLoggedIn block and the other five
     * groups are skipped, and their views keep their previous state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically; a change that arrives during the pass sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so that a concurrent setViewModel cannot switch view
        // models halfway through this pass.
        net.daum.android.dictionary.screen.wordbook.LearningFlashCardSettingViewModel viewModel = mViewModel;
        // Every local starts as null or false. When the view model, a LiveData or its value is
        // missing, each equality test below is false, so every button in that group ends up
        // unchecked.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoggedIn = null;
        java.lang.Boolean viewModelIsLoggedInGetValue = null;
        boolean safeUnboxViewModelIsLoggedInGetValue = false;
        net.daum.android.dictionary.model.sharedpreference.FlashCardLearningSettings viewModelSettings = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardOrder> viewModelSettingsCardOrder = null;
        net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardOrder viewModelSettingsCardOrderGetValue = null;
        boolean viewModelSettingsCardOrderGetValueSUMMARYFIRST = false;
        boolean viewModelSettingsCardOrderGetValueWORDFIRST = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter> viewModelSettingsFilter = null;
        net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter viewModelSettingsFilterGetValue = null;
        boolean viewModelSettingsFilterGetValueALL = false;
        boolean viewModelSettingsFilterGetValueNOMEMORIZED = false;
        boolean viewModelSettingsFilterGetValueMEMORIZED = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder> viewModelSettingsWordOrder = null;
        net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder viewModelSettingsWordOrderGetValue = null;
        boolean viewModelSettingsWordOrderGetValueLATEST = false;
        boolean viewModelSettingsWordOrderGetValueRANDOM = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Listen> viewModelSettingsListen = null;
        net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Listen viewModelSettingsListenGetValue = null;
        boolean viewModelSettingsListenGetValueWORDSUMMARY = false;
        boolean viewModelSettingsListenGetValueOFF = false;
        boolean viewModelSettingsListenGetValueWORDONLY = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.SummaryShow> viewModelSettingsSummaryShow = null;
        net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.SummaryShow viewModelSettingsSummaryShowGetValue = null;
        boolean viewModelSettingsSummaryShowGetValueMANUAL = false;
        boolean viewModelSettingsSummaryShowGetValueAUTO = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardSpeed> viewModelSettingsCardSpeed = null;
        net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardSpeed viewModelSettingsCardSpeedGetValue = null;
        boolean viewModelSettingsCardSpeedGetValueSLOW = false;
        boolean viewModelSettingsCardSpeedGetValueNORMAL = false;
        boolean viewModelSettingsCardSpeedGetValueFAST = false;

        // 0x37f is the union of all the group bits plus 0x100 and 0x200; when it is zero there is
        // nothing to read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Runs for a login change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read vm.isLoggedIn
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                // Re-registers local field 4 on the LiveData just read. A null LiveData drops the
                // observation, so a missing view model stops further callbacks for this slot.
                updateLiveDataRegistration(4, viewModelIsLoggedIn);


                // A null LiveData or a null value unboxes to false through safeUnbox, which leaves
                // buttons 2 and 3 disabled.
                if (viewModelIsLoggedIn != null) {
                    // read vm.isLoggedIn.getValue()
                    viewModelIsLoggedInGetValue = viewModelIsLoggedIn.getValue();
                }


                    // read safeUnbox(vm.isLoggedIn.getValue())
                    safeUnboxViewModelIsLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggedInGetValue);
            }
            // 0x36f covers every settings bit but not isLoggedIn (0x10), so the settings object is
            // fetched only when a group that needs it is dirty.
            if ((dirtyFlags & 0x36fL) != 0) {

                if (viewModel != null) {
                    // read vm.settings
                    viewModelSettings = viewModel.getSettings();
                }
            }
            // If settings is null, the LiveData and its value stay null and both card order
            // buttons become unchecked.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModelSettings != null) {
                    // read vm.settings.cardOrder
                    viewModelSettingsCardOrder = viewModelSettings.getCardOrder();
                }
                // Must run on every pass through this block, not only when the value is non-null,
                // so that a replaced LiveData is swapped in and the old one is no longer observed.
                updateLiveDataRegistration(0, viewModelSettingsCardOrder);


                // The comparisons below use reference equality on enum constants, so at most one
                // button in a group is checked; a null value checks none.
                if (viewModelSettingsCardOrder != null) {
                    // read vm.settings.cardOrder.getValue()
                    viewModelSettingsCardOrderGetValue = viewModelSettingsCardOrder.getValue();
                }


                    // read vm.settings.cardOrder.getValue() == VALUES.CardOrder.SUMMARY_FIRST
                    viewModelSettingsCardOrderGetValueSUMMARYFIRST = (viewModelSettingsCardOrderGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardOrder.SUMMARY_FIRST);
                    // read vm.settings.cardOrder.getValue() == VALUES.CardOrder.WORD_FIRST
                    viewModelSettingsCardOrderGetValueWORDFIRST = (viewModelSettingsCardOrderGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardOrder.WORD_FIRST);
            }
            // Filter group: three comparisons feed buttons 1 to 3.
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModelSettings != null) {
                    // read vm.settings.filter
                    viewModelSettingsFilter = viewModelSettings.getFilter();
                }
                // Local field 1 corresponds to case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelSettingsFilter);


                if (viewModelSettingsFilter != null) {
                    // read vm.settings.filter.getValue()
                    viewModelSettingsFilterGetValue = viewModelSettingsFilter.getValue();
                }


                    // read vm.settings.filter.getValue() == VALUES.Filter.ALL
                    viewModelSettingsFilterGetValueALL = (viewModelSettingsFilterGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.ALL);
                    // read vm.settings.filter.getValue() == VALUES.Filter.NO_MEMORIZED
                    viewModelSettingsFilterGetValueNOMEMORIZED = (viewModelSettingsFilterGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.NO_MEMORIZED);
                    // read vm.settings.filter.getValue() == VALUES.Filter.MEMORIZED
                    viewModelSettingsFilterGetValueMEMORIZED = (viewModelSettingsFilterGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.MEMORIZED);
            }
            // Word order group: LATEST and RANDOM feed buttons 4 and 5.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModelSettings != null) {
                    // read vm.settings.wordOrder
                    viewModelSettingsWordOrder = viewModelSettings.getWordOrder();
                }
                updateLiveDataRegistration(2, viewModelSettingsWordOrder);


                if (viewModelSettingsWordOrder != null) {
                    // read vm.settings.wordOrder.getValue()
                    viewModelSettingsWordOrderGetValue = viewModelSettingsWordOrder.getValue();
                }


                    // read vm.settings.wordOrder.getValue() == VALUES.WordOrder.LATEST
                    viewModelSettingsWordOrderGetValueLATEST = (viewModelSettingsWordOrderGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.LATEST);
                    // read vm.settings.wordOrder.getValue() == VALUES.WordOrder.RANDOM
                    viewModelSettingsWordOrderGetValueRANDOM = (viewModelSettingsWordOrderGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.RANDOM);
            }
            // Listen group: OFF, WORD_SUMMARY and WORD_ONLY feed buttons 13 to 15.
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModelSettings != null) {
                    // read vm.settings.listen
                    viewModelSettingsListen = viewModelSettings.getListen();
                }
                updateLiveDataRegistration(3, viewModelSettingsListen);


                if (viewModelSettingsListen != null) {
                    // read vm.settings.listen.getValue()
                    viewModelSettingsListenGetValue = viewModelSettingsListen.getValue();
                }


                    // read vm.settings.listen.getValue() == VALUES.Listen.WORD_SUMMARY
                    viewModelSettingsListenGetValueWORDSUMMARY = (viewModelSettingsListenGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Listen.WORD_SUMMARY);
                    // read vm.settings.listen.getValue() == VALUES.Listen.OFF
                    viewModelSettingsListenGetValueOFF = (viewModelSettingsListenGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Listen.OFF);
                    // read vm.settings.listen.getValue() == VALUES.Listen.WORD_ONLY
                    viewModelSettingsListenGetValueWORDONLY = (viewModelSettingsListenGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Listen.WORD_ONLY);
            }
            // Summary group: the AUTO and MANUAL results feed buttons 8 and 9.
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModelSettings != null) {
                    // read vm.settings.summaryShow
                    viewModelSettingsSummaryShow = viewModelSettings.getSummaryShow();
                }
                updateLiveDataRegistration(5, viewModelSettingsSummaryShow);


                if (viewModelSettingsSummaryShow != null) {
                    // read vm.settings.summaryShow.getValue()
                    viewModelSettingsSummaryShowGetValue = viewModelSettingsSummaryShow.getValue();
                }


                    // read vm.settings.summaryShow.getValue() == VALUES.SummaryShow.MANUAL
                    viewModelSettingsSummaryShowGetValueMANUAL = (viewModelSettingsSummaryShowGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.SummaryShow.MANUAL);
                    // read vm.settings.summaryShow.getValue() == VALUES.SummaryShow.AUTO
                    viewModelSettingsSummaryShowGetValueAUTO = (viewModelSettingsSummaryShowGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.SummaryShow.AUTO);
            }
            // Card speed group: SLOW, NORMAL and FAST feed buttons 10 to 12.
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModelSettings != null) {
                    // read vm.settings.cardSpeed
                    viewModelSettingsCardSpeed = viewModelSettings.getCardSpeed();
                }
                updateLiveDataRegistration(6, viewModelSettingsCardSpeed);


                if (viewModelSettingsCardSpeed != null) {
                    // read vm.settings.cardSpeed.getValue()
                    viewModelSettingsCardSpeedGetValue = viewModelSettingsCardSpeed.getValue();
                }


                    // read vm.settings.cardSpeed.getValue() == VALUES.CardSpeed.NORMAL
                    viewModelSettingsCardSpeedGetValueNORMAL = (viewModelSettingsCardSpeedGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardSpeed.NORMAL);
                    // read vm.settings.cardSpeed.getValue() == VALUES.CardSpeed.FAST
                    viewModelSettingsCardSpeedGetValueFAST = (viewModelSettingsCardSpeedGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardSpeed.FAST);
                    // read vm.settings.cardSpeed.getValue() == VALUES.CardSpeed.SLOW
                    viewModelSettingsCardSpeedGetValueSLOW = (viewModelSettingsCardSpeedGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardSpeed.SLOW);
            }
        }
        // Write phase: each block reuses the mask of its read block, so a view is only touched
        // when its own value was just computed; otherwise it would be set from the false defaults.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSettingsFilterGetValueALL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelSettingsFilterGetValueNOMEMORIZED);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelSettingsFilterGetValueMEMORIZED);
        }
        // Runs only on full invalidation. The listeners are fixed objects that read mViewModel at
        // click time, so swapping the view model, which sets 0x100, needs no re-attach.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView10.setOnClickListener(mCallback35);
            this.mboundView11.setOnClickListener(mCallback36);
            this.mboundView12.setOnClickListener(mCallback37);
            this.mboundView13.setOnClickListener(mCallback38);
            this.mboundView14.setOnClickListener(mCallback39);
            this.mboundView15.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback27);
            this.mboundView3.setOnClickListener(mCallback28);
            this.mboundView4.setOnClickListener(mCallback29);
            this.mboundView5.setOnClickListener(mCallback30);
            this.mboundView6.setOnClickListener(mCallback31);
            this.mboundView7.setOnClickListener(mCallback32);
            this.mboundView8.setOnClickListener(mCallback33);
            this.mboundView9.setOnClickListener(mCallback34);
        }
        // Card speed buttons are checked in order SLOW, NORMAL and FAST for indices 10 to 12.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelSettingsCardSpeedGetValueSLOW);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelSettingsCardSpeedGetValueNORMAL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelSettingsCardSpeedGetValueFAST);
        }
        // Button 13 reflects OFF, 14 WORD_SUMMARY and 15 WORD_ONLY, which is the same order the
        // click ids 13 to 15 write back.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelSettingsListenGetValueOFF);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelSettingsListenGetValueWORDSUMMARY);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, viewModelSettingsListenGetValueWORDONLY);
        }
        // Buttons 2 and 3 (NO_MEMORIZED and MEMORIZED) are enabled only when isLoggedIn holds
        // true; button 1 (ALL) is never disabled here.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView2.setEnabled(safeUnboxViewModelIsLoggedInGetValue);
            this.mboundView3.setEnabled(safeUnboxViewModelIsLoggedInGetValue);
        }
        // Button 4 reflects LATEST and button 5 reflects RANDOM.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelSettingsWordOrderGetValueLATEST);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelSettingsWordOrderGetValueRANDOM);
        }
        // Button 6 reflects WORD_FIRST and button 7 reflects SUMMARY_FIRST.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelSettingsCardOrderGetValueWORDFIRST);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelSettingsCardOrderGetValueSUMMARYFIRST);
        }
        // Button 8 reflects AUTO and button 9 reflects MANUAL.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelSettingsSummaryShowGetValueAUTO);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelSettingsSummaryShowGetValueMANUAL);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.setters
        net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.FlashCardLearningSettingsSetters viewModelSetters = null;
        // viewModel.setters != null
        boolean viewModelSettersJavaLangObjectNull = false;
        // viewModel
        net.daum.android.dictionary.screen.wordbook.LearningFlashCardSettingViewModel viewModel = mViewModel;


        // The source id is the index of the clicked button, and each case writes exactly one enum
        // constant through getSetters(). Ids 1 to 3 set the filter, 4 to 5 the word order, 6 to 7
        // the card order, 8 to 9 the summary, 10 to 12 the card speed and 13 to 15 the listen
        // mode. An id outside 1 to 15 does nothing.
        switch(sourceId) {
            // Button 15 writes Listen.WORD_ONLY, which is the same constant that button 15 is
            // checked against in executeBindings.
            case 15: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read once, at the start of this call. If it is null, for
                // example before setViewModel runs, the click is ignored and no exception is
                // thrown.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The setters are fetched fresh on each click rather than cached, so replacing
                    // them inside the view model takes effect at once.
                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    // A null setters object also makes the click a no-op.
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setListen(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Listen.WORD_ONLY);
                    }
                }
                break;
            }
            // Button 14 writes Listen.WORD_SUMMARY.
            case 14: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setListen(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Listen.WORD_SUMMARY);
                    }
                }
                break;
            }
            // Button 13 writes Listen.OFF.
            case 13: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setListen(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Listen.OFF);
                    }
                }
                break;
            }
            // Button 12 writes CardSpeed.FAST.
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setCardSpeed(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardSpeed.FAST);
                    }
                }
                break;
            }
            // Button 10 writes CardSpeed.SLOW; the cases are not in numeric order, but each id
            // maps to one constant only.
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setCardSpeed(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardSpeed.SLOW);
                    }
                }
                break;
            }
            // Button 11 writes CardSpeed.NORMAL.
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setCardSpeed(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardSpeed.NORMAL);
                    }
                }
                break;
            }
            // Button 2 writes Filter.NO_MEMORIZED. That button can be disabled when not logged in,
            // and a disabled button does not deliver clicks.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setFilter(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.NO_MEMORIZED);
                    }
                }
                break;
            }
            // Button 3 writes Filter.MEMORIZED, which is subject to the same login-based enabled
            // state as button 2.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setFilter(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.MEMORIZED);
                    }
                }
                break;
            }
            // Button 1 writes Filter.ALL, the one filter choice that executeBindings never
            // disables.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setFilter(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.ALL);
                    }
                }
                break;
            }
            // Button 7 writes CardOrder.SUMMARY_FIRST.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setCardOrder(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardOrder.SUMMARY_FIRST);
                    }
                }
                break;
            }
            // Button 6 writes CardOrder.WORD_FIRST.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setCardOrder(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.CardOrder.WORD_FIRST);
                    }
                }
                break;
            }
            // Button 9 writes SummaryShow.MANUAL.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setSummaryShow(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.SummaryShow.MANUAL);
                    }
                }
                break;
            }
            // Button 8 writes SummaryShow.AUTO.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setSummaryShow(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.SummaryShow.AUTO);
                    }
                }
                break;
            }
            // Button 5 writes WordOrder.RANDOM.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setWordOrder(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.RANDOM);
                    }
                }
                break;
            }
            // Button 4 writes WordOrder.LATEST.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSetters = viewModel.getSetters();
                    viewModelSettersJavaLangObjectNull = (viewModelSetters) != (null);
                    if (viewModelSettersJavaLangObjectNull) {

                        viewModelSetters.setWordOrder(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.LATEST);
                    }
                }
                break;
            }
        }
    }
}
