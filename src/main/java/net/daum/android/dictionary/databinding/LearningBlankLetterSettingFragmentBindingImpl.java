/*
 * Keeps seven radio buttons in step with three LiveData settings read from the view model, and
 * turns clicks on those buttons into calls on the view model's setters object. Changes arrive
 * through setViewModel or through LiveData observers reported to onFieldChange; each ORs a bit
 * into mDirtyFlags and leads to a rebind request. executeBindings later takes and clears the bits,
 * re-reads only the settings whose bits are set, and writes checked states. Click listeners are
 * installed on a full rebind and dispatched by source id in _internalCallbackOnClick. mDirtyFlags
 * is shared across threads and is only read or written inside synchronized(this).
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import net.daum.android.dictionary.R;

public class LearningBlankLetterSettingFragmentBindingImpl extends LearningBlankLetterSettingFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array read by the private
        // constructor, slots 8 to 19. Slots 0 to 7 are not in this table and hold the root and the
        // seven radio buttons.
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
    /**
     * Buttons 1 to 3 show the filter (ALL, NO_MEMORIZED, MEMORIZED), 4 and 5 the word order
     * (LATEST, RANDOM), and 6 and 7 the question type (SHOW_SUMMARY, SHOW_WORD).
     */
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
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public LearningBlankLetterSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 20 slots, indices 0 to 19, which is the
        // highest index used by the private constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LearningBlankLetterSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding observes: local ids 0, 1 and 2 in
        // onFieldChange.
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
        // Each bound view's tag is cleared once the view is captured.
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
        // Tags the root with this binding so later bind calls on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback59 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 6);
        mCallback57 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback55 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback60 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 7);
        mCallback58 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback56 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback54 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Called last so the callbacks already exist when the first full pass installs them as
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It is part of every mask tested in executeBindings
                // (0x2f, 0x29, 0x2a, 0x2c, 0x20), so one pass re-reads every setting and
                // reinstalls every listener. For example, 0x20 & 0x29 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the same id that setViewModel passes to notifyPropertyChanged. A false result
        // tells the caller that this layout does not use the id, and the variable is ignored.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.LearningBlankLetterSettingViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.wordbook.LearningModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is contained in 0x29, 0x2a and 0x2c. A new view model therefore re-reads all three
     * settings, moves all three LiveData observers to the new model's LiveData, and rewrites every
     * radio button's checked state.
     */
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningBlankLetterSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * executeBindings never reads this field, so storing it sets no dirty bit and requests no
     * rebind.
     */
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration: 0 is the filter,
        // 1 the word order and 2 the question type. Returning true reports that a dirty bit was
        // set and a rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsFilter((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter>) object, fieldId);
            case 1 :
                return onChangeViewModelSettingsWordOrder((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder>) object, fieldId);
            case 2 :
                return onChangeViewModelSettingsQuestionType((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForBlank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingsFilter(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter> ViewModelSettingsFilter, int fieldId) {
        // Only field id 0 marks the filter bit. Any other id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsWordOrder(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder> ViewModelSettingsWordOrder, int fieldId) {
        // Same rule as the filter handler, but it sets the word-order bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsQuestionType(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForBlank> ViewModelSettingsQuestionType, int fieldId) {
        // Same rule, setting the question-type bit 0x4.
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
        // The flags are copied and zeroed under the lock, so a bit set while this pass runs lands
        // in the fresh mDirtyFlags and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter> viewModelSettingsFilter = null;
        boolean viewModelSettingsFilterGetValueMEMORIZED = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder> viewModelSettingsWordOrder = null;
        net.daum.android.dictionary.screen.wordbook.LearningBlankLetterSettingViewModel viewModel = mViewModel;
        boolean viewModelSettingsFilterGetValueALL = false;
        boolean viewModelSettingsWordOrderGetValueRANDOM = false;
        boolean viewModelSettingsWordOrderGetValueLATEST = false;
        net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter viewModelSettingsFilterGetValue = null;
        net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder viewModelSettingsWordOrderGetValue = null;
        boolean viewModelSettingsQuestionTypeGetValueSHOWWORD = false;
        boolean viewModelSettingsQuestionTypeGetValueSHOWSUMMARY = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForBlank> viewModelSettingsQuestionType = null;
        boolean viewModelSettingsFilterGetValueNOMEMORIZED = false;
        net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForBlank viewModelSettingsQuestionTypeGetValue = null;
        net.daum.android.dictionary.model.sharedpreference.BlankLetterLearningSettings viewModelSettings = null;

        // 0x2f covers bits 0 to 3 and bit 5: any setting, the view model, or a full rebind.
        if ((dirtyFlags & 0x2fL) != 0) {



                // With a null view model, settings stays null, every LiveData stays null, the
                // observers are dropped, and every comparison below is false, so all radio buttons
                // end up unchecked.
                if (viewModel != null) {
                    // read viewModel.settings
                    viewModelSettings = viewModel.getSettings();
                }


                // 0x29 is the filter bit, the view-model bit and the full-rebind bit. A filter
                // change alone sets 0x1; 0x1 & 0x2a and 0x1 & 0x2c are both 0, so only the filter
                // buttons are rewritten.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModelSettings != null) {
                            // read viewModel.settings.filter
                            viewModelSettingsFilter = viewModelSettings.getFilter();
                        }
                        // Moves the slot-0 observer to the current LiveData, or drops it when the
                        // value is null. This has to happen whenever the view model changes, or
                        // later filter changes would not reach onFieldChange.
                        updateLiveDataRegistration(0, viewModelSettingsFilter);


                        if (viewModelSettingsFilter != null) {
                            // read viewModel.settings.filter.getValue()
                            viewModelSettingsFilterGetValue = viewModelSettingsFilter.getValue();
                        }


                        // read viewModel.settings.filter.getValue() == Filter.ALL
                        viewModelSettingsFilterGetValueALL = (viewModelSettingsFilterGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.ALL);


                        // read viewModel.settings.filter.getValue() == Filter.MEMORIZED
                        viewModelSettingsFilterGetValueMEMORIZED = (viewModelSettingsFilterGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.MEMORIZED);


                        // read viewModel.settings.filter.getValue() == Filter.NO_MEMORIZED
                        viewModelSettingsFilterGetValueNOMEMORIZED = (viewModelSettingsFilterGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.NO_MEMORIZED);
                }
                // 0x2a is the word-order bit with the view-model and full-rebind bits; slot 1 is
                // re-registered in the same way.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModelSettings != null) {
                            // read viewModel.settings.wordOrder
                            viewModelSettingsWordOrder = viewModelSettings.getWordOrder();
                        }
                        updateLiveDataRegistration(1, viewModelSettingsWordOrder);


                        if (viewModelSettingsWordOrder != null) {
                            // read viewModel.settings.wordOrder.getValue()
                            viewModelSettingsWordOrderGetValue = viewModelSettingsWordOrder.getValue();
                        }


                        // read viewModel.settings.wordOrder.getValue() == WordOrder.LATEST
                        viewModelSettingsWordOrderGetValueLATEST = (viewModelSettingsWordOrderGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.LATEST);
                        // read viewModel.settings.wordOrder.getValue() == WordOrder.RANDOM
                        viewModelSettingsWordOrderGetValueRANDOM = (viewModelSettingsWordOrderGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.RANDOM);
                }
                // 0x2c is the question-type bit with the view-model and full-rebind bits; it
                // observes slot 2.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModelSettings != null) {
                            // read viewModel.settings.questionType
                            viewModelSettingsQuestionType = viewModelSettings.getQuestionType();
                        }
                        updateLiveDataRegistration(2, viewModelSettingsQuestionType);


                        if (viewModelSettingsQuestionType != null) {
                            // read viewModel.settings.questionType.getValue()
                            viewModelSettingsQuestionTypeGetValue = viewModelSettingsQuestionType.getValue();
                        }


                        // read viewModel.settings.questionType.getValue() == QuestionTypeForBlank.SHOW_WORD
                        viewModelSettingsQuestionTypeGetValueSHOWWORD = (viewModelSettingsQuestionTypeGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForBlank.SHOW_WORD);
                        // read viewModel.settings.questionType.getValue() == QuestionTypeForBlank.SHOW_SUMMARY
                        viewModelSettingsQuestionTypeGetValueSHOWSUMMARY = (viewModelSettingsQuestionTypeGetValue) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForBlank.SHOW_SUMMARY);
                }
        }

        // The masks match the ones used for reading above, so each button is written only in a
        // pass where its boolean was computed, never from a stale default false.
        if ((dirtyFlags & 0x2cL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelSettingsQuestionTypeGetValueSHOWSUMMARY);
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelSettingsQuestionTypeGetValueSHOWWORD);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelSettingsWordOrderGetValueLATEST);
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelSettingsWordOrderGetValueRANDOM);
        }
        // Listeners are installed only on a full rebind. The callbacks read mViewModel at click
        // time, so a later setViewModel does not need to reinstall them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback54);
            this.mboundView2.setOnClickListener(mCallback55);
            this.mboundView3.setOnClickListener(mCallback56);
            this.mboundView4.setOnClickListener(mCallback57);
            this.mboundView5.setOnClickListener(mCallback58);
            this.mboundView6.setOnClickListener(mCallback59);
            this.mboundView7.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSettingsFilterGetValueALL);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelSettingsFilterGetValueNOMEMORIZED);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelSettingsFilterGetValueMEMORIZED);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.BlankLetterLearningSettingsSetters viewModelSetters = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSetters = viewModel.getSetters();
                    if (viewModelSetters != null) {

                        viewModelSetters.setFilter(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.ALL);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.BlankLetterLearningSettingsSetters viewModelSetters = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSetters = viewModel.getSetters();
                    if (viewModelSetters != null) {

                        viewModelSetters.setFilter(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.NO_MEMORIZED);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.BlankLetterLearningSettingsSetters viewModelSetters = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSetters = viewModel.getSetters();
                    if (viewModelSetters != null) {

                        viewModelSetters.setFilter(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter.MEMORIZED);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.BlankLetterLearningSettingsSetters viewModelSetters = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSetters = viewModel.getSetters();
                    if (viewModelSetters != null) {

                        viewModelSetters.setWordOrder(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.LATEST);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.BlankLetterLearningSettingsSetters viewModelSetters = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSetters = viewModel.getSetters();
                    if (viewModelSetters != null) {

                        viewModelSetters.setWordOrder(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder.RANDOM);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.BlankLetterLearningSettingsSetters viewModelSetters = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSetters = viewModel.getSetters();
                    if (viewModelSetters != null) {

                        viewModelSetters.setQuestionType(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForBlank.SHOW_SUMMARY);
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setters
                net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository.BlankLetterLearningSettingsSetters viewModelSetters = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSetters = viewModel.getSetters();
                    if (viewModelSetters != null) {

                        viewModelSetters.setQuestionType(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForBlank.SHOW_WORD);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settings.filter
        flag 1 (0x2L): viewModel.settings.wordOrder
        flag 2 (0x4L): viewModel.settings.questionType
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): full rebind, including click listeners
    flag mapping end*/
}
