/*
 * Keeps a multiple-choice learning settings screen and its view model in sync. Seven radio buttons
 * show the current filter, word order and question type, each read from a LiveData on the view
 * model's settings. A click on any of them writes one fixed enum value back through the view
 * model's setters. Dirty bits in mDirtyFlags decide which groups executeBindings refreshes: 0x1,
 * 0x2 and 0x4 for the three LiveData, 0x8 for a replaced view model, and 0x20 for a full rebind.
 * onFieldChange and setViewModel set these bits, and the base class later runs executeBindings,
 * which clears them. Clicks come back through _internalCallbackOnClick with a source id from 1 to
 * 7.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

/**
 * Implements the generated click Listener so that each wrapper created in the constructor reports
 * its click here, through _internalCallbackOnClick, along with its own source id.
 */
public class LearningMultipleChoiceSettingFragmentBindingImpl extends LearningMultipleChoiceSettingFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to slots 8 to 19 of the bindings array that
        // mapBindings fills. Slots 0 to 7 hold the root and the seven bound radio buttons, which
        // the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 8);
        sViewsWithIds.put(R.id.guideline_left, 9);
        sViewsWithIds.put(R.id.guideline_right, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.close_button, 12);
        sViewsWithIds.put(R.id.guideline_radio_group_left, 13);
        sViewsWithIds.put(R.id.filter_label, 14);
        sViewsWithIds.put(R.id.filter_radio_group, 15);
        sViewsWithIds.put(R.id.word_order_label, 16);
        sViewsWithIds.put(R.id.word_order_radio_group, 17);
        sViewsWithIds.put(R.id.card_order_label, 18);
        sViewsWithIds.put(R.id.card_order_radio_group, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView1;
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
    // listeners
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback131;

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll already
     * sees pending work. invalidateAll then narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    public LearningMultipleChoiceSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, so indices 0 to 19 are valid; 19 is the highest
        // slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LearningMultipleChoiceSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, which matches localFieldId 0, 1 and 2 in
        // updateLiveDataRegistration and onFieldChange. Each array index here must match
        // sViewsWithIds: for example, 18 is card_order_label and 19 is card_order_radio_group.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each bound view once it has been picked out of the bindings array, so
        // the tag no longer points at a binding slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1];
        this.mboundView1.setTag(null);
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
        // Records this binding on the root view, so the root can later be tied back to this
        // instance.
        setRootTag(root);
        // listeners
        mCallback134 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 6);
        mCallback132 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback130 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback129 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback135 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 7);
        mCallback133 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback131 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        // Runs last, so every view and listener field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already forces everything. Every
                // mask tested in executeBindings (0x2f, 0x29, 0x2a, 0x2c and 0x20) includes it, so
                // all radio states are recomputed and all click listeners are attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means executeBindings still has work to do.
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
            setViewModel((net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.wordbook.LearningModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of 0x29, 0x2a and 0x2c. A new view model therefore makes the next
            // executeBindings fetch all three LiveData again and move their observers over to the
            // new ones.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 41 changed, then schedules the rebind that
        // applies the new dirty bit.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningModalViewModel ModalViewModel) {
        // Only stores the value; it sets no dirty bit and requests no rebind, and neither
        // executeBindings nor the click handler reads mModalViewModel.
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is the filter, 1
        // the word order and 2 the question type. Any other slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsFilter((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter>) object, fieldId);
            case 1 :
                return onChangeViewModelSettingsWordOrder((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder>) object, fieldId);
            case 2 :
                return onChangeViewModelSettingsQuestionType((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForMultipleChoice>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingsFilter(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter> ViewModelSettingsFilter, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, so only the three filter buttons are
        // redrawn, and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsWordOrder(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder> ViewModelSettingsWordOrder, int fieldId) {
        // Same pattern as the filter handler, but sets bit 0x2, so only the word-order buttons are
        // redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsQuestionType(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForMultipleChoice> ViewModelSettingsQuestionType, int fieldId) {
        // Same pattern again with bit 0x4, which limits the redraw to the two question-type
        // buttons.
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
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives while binding runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModel = mViewModel;
        boolean viewModelSettingsFilterAll = false;
        boolean viewModelSettingsFilterMemorized = false;
        boolean viewModelSettingsFilterNoMemorized = false;
        boolean viewModelSettingsWordOrderLatest = false;
        boolean viewModelSettingsWordOrderRandom = false;
        boolean viewModelSettingsQuestionTypeGuessSummary = false;
        boolean viewModelSettingsQuestionTypeGuessWord = false;
        // 0x2f is 0x1, 0x2, 0x4, 0x8 and 0x20 together, meaning any of the three groups may need
        // work. The settings object is fetched once here and shared by all three groups.
        if ((dirtyFlags & 0x2fL) != 0) {
            net.daum.android.dictionary.model.sharedpreference.MultipleChoiceLearningSettings viewModelSettings = null;
            if (viewModel != null) {
                viewModelSettings = viewModel.getSettings();
            }

            // 0x29 is 0x20, 0x8 and 0x1. For example, if only the word-order LiveData fires, the
            // mask is 0x2, this test fails, and the filter buttons are left alone.
            if ((dirtyFlags & 0x29L) != 0) {
                androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter> viewModelSettingsFilter = null;
                if (viewModelSettings != null) {
                    viewModelSettingsFilter = viewModelSettings.getFilter();
                }
                // Moves the observer in slot 0 onto this LiveData, or drops it when the LiveData
                // is null. Later emissions then reach onFieldChange case 0. The call runs even on
                // null so that an observer from an earlier view model is removed.
                updateLiveDataRegistration(0, viewModelSettingsFilter);
                net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter viewModelSettingsFilterValue = null;
                if (viewModelSettingsFilter != null) {
                    viewModelSettingsFilterValue = viewModelSettingsFilter.getValue();
                }
                // If the view model, its settings or the current value is null, all three booleans
                // stay false and every filter button ends up unchecked.
                viewModelSettingsFilterAll = viewModelSettingsFilterValue == net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.ALL;
                viewModelSettingsFilterMemorized = viewModelSettingsFilterValue == net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.MEMORIZED;
                viewModelSettingsFilterNoMemorized = viewModelSettingsFilterValue == net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.NO_MEMORIZED;
            }
            // 0x2a is 0x20, 0x8 and 0x2: a full rebind, a new view model, or a word-order change.
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder> viewModelSettingsWordOrder = null;
                if (viewModelSettings != null) {
                    viewModelSettingsWordOrder = viewModelSettings.getWordOrder();
                }
                // Slot 1 must match case 1 in onFieldChange; otherwise word-order emissions would
                // set the wrong dirty bit.
                updateLiveDataRegistration(1, viewModelSettingsWordOrder);
                net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder viewModelSettingsWordOrderValue = null;
                if (viewModelSettingsWordOrder != null) {
                    viewModelSettingsWordOrderValue = viewModelSettingsWordOrder.getValue();
                }
                viewModelSettingsWordOrderLatest = viewModelSettingsWordOrderValue == net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.LATEST;
                viewModelSettingsWordOrderRandom = viewModelSettingsWordOrderValue == net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.RANDOM;
            }
            // 0x2c is 0x20, 0x8 and 0x4: a full rebind, a new view model, or a question-type
            // change.
            if ((dirtyFlags & 0x2cL) != 0) {
                androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForMultipleChoice> viewModelSettingsQuestionType = null;
                if (viewModelSettings != null) {
                    viewModelSettingsQuestionType = viewModelSettings.getQuestionType();
                }
                // Slot 2 must match case 2 in onFieldChange, which sets bit 0x4.
                updateLiveDataRegistration(2, viewModelSettingsQuestionType);
                net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForMultipleChoice viewModelSettingsQuestionTypeValue = null;
                if (viewModelSettingsQuestionType != null) {
                    viewModelSettingsQuestionTypeValue = viewModelSettingsQuestionType.getValue();
                }
                viewModelSettingsQuestionTypeGuessSummary = viewModelSettingsQuestionTypeValue == net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForMultipleChoice.GUESS_SUMMARY;
                viewModelSettingsQuestionTypeGuessWord = viewModelSettingsQuestionTypeValue == net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForMultipleChoice.GUESS_WORD;
            }
        }
        // Uses the same mask as the block that computes the booleans, so the values applied here
        // are always fresh and never the false defaults. View 1 shows ALL, view 2 shows
        // NO_MEMORIZED and view 3 shows MEMORIZED.
        if ((dirtyFlags & 0x29L) != 0) {
            // The library adapter calls setChecked only when the state actually differs, so an
            // unchanged value fires no change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSettingsFilterAll);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelSettingsFilterNoMemorized);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelSettingsFilterMemorized);
        }
        // Listeners are attached only on a full rebind, because they are final objects that never
        // change after the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback129);
            this.mboundView2.setOnClickListener(mCallback130);
            this.mboundView3.setOnClickListener(mCallback131);
            this.mboundView4.setOnClickListener(mCallback132);
            this.mboundView5.setOnClickListener(mCallback133);
            this.mboundView6.setOnClickListener(mCallback134);
            this.mboundView7.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // View 4 reflects LATEST and view 5 reflects RANDOM.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelSettingsWordOrderLatest);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelSettingsWordOrderRandom);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // View 6 reflects GUESS_SUMMARY and view 7 reflects GUESS_WORD.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelSettingsQuestionTypeGuessSummary);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelSettingsQuestionTypeGuessWord);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor. Every case writes one enum
        // value through viewModel.getSetters() and does nothing if either the view model or the
        // setters are null. An id outside 1 to 7 matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from view 1 and sets the filter to ALL.
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModelGetSettings = null;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.MultipleChoiceLearningSettingsSetters viewModelSettings = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetSettings = viewModel;

                    boolean viewModelSettingsJavaLangObjectNull = false;
                    // getSetters may return null, and the check below skips the write in that
                    // case.
                    viewModelSettings = viewModelGetSettings.getSetters();


                    viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                    if (viewModelSettingsJavaLangObjectNull) {




                        viewModelSettings.setFilter(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.ALL);
                    }
                }
                break;
            }
            // Id 2 comes from view 2 and sets the filter to NO_MEMORIZED.
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModelGetSettings = null;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.MultipleChoiceLearningSettingsSetters viewModelSettings = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetSettings = viewModel;

                    boolean viewModelSettingsJavaLangObjectNull = false;
                    viewModelSettings = viewModelGetSettings.getSetters();


                    viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                    if (viewModelSettingsJavaLangObjectNull) {




                        viewModelSettings.setFilter(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.NO_MEMORIZED);
                    }
                }
                break;
            }
            // Id 3 comes from view 3 and sets the filter to MEMORIZED.
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModelGetSettings = null;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.MultipleChoiceLearningSettingsSetters viewModelSettings = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetSettings = viewModel;

                    boolean viewModelSettingsJavaLangObjectNull = false;
                    viewModelSettings = viewModelGetSettings.getSetters();


                    viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                    if (viewModelSettingsJavaLangObjectNull) {




                        viewModelSettings.setFilter(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.MEMORIZED);
                    }
                }
                break;
            }
            // Id 4 comes from view 4 and sets the word order to LATEST.
            case 4: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModelGetSettings = null;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.MultipleChoiceLearningSettingsSetters viewModelSettings = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetSettings = viewModel;

                    boolean viewModelSettingsJavaLangObjectNull = false;
                    viewModelSettings = viewModelGetSettings.getSetters();


                    viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                    if (viewModelSettingsJavaLangObjectNull) {




                        viewModelSettings.setWordOrder(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.LATEST);
                    }
                }
                break;
            }
            // Id 5 comes from view 5 and sets the word order to RANDOM.
            case 5: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModelGetSettings = null;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.MultipleChoiceLearningSettingsSetters viewModelSettings = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetSettings = viewModel;

                    boolean viewModelSettingsJavaLangObjectNull = false;
                    viewModelSettings = viewModelGetSettings.getSetters();


                    viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                    if (viewModelSettingsJavaLangObjectNull) {




                        viewModelSettings.setWordOrder(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.RANDOM);
                    }
                }
                break;
            }
            // Id 6 comes from view 6 and sets the question type to GUESS_SUMMARY.
            case 6: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModelGetSettings = null;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.MultipleChoiceLearningSettingsSetters viewModelSettings = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetSettings = viewModel;

                    boolean viewModelSettingsJavaLangObjectNull = false;
                    viewModelSettings = viewModelGetSettings.getSetters();


                    viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                    if (viewModelSettingsJavaLangObjectNull) {




                        viewModelSettings.setQuestionType(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForMultipleChoice.GUESS_SUMMARY);
                    }
                }
                break;
            }
            // Id 7 comes from view 7 and sets the question type to GUESS_WORD.
            case 7: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel viewModelGetSettings = null;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.MultipleChoiceLearningSettingsSetters viewModelSettings = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetSettings = viewModel;

                    boolean viewModelSettingsJavaLangObjectNull = false;
                    viewModelSettings = viewModelGetSettings.getSetters();


                    viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                    if (viewModelSettingsJavaLangObjectNull) {




                        viewModelSettings.setQuestionType(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForMultipleChoice.GUESS_WORD);
                    }
                }
                break;
            }
        }
    }
}
