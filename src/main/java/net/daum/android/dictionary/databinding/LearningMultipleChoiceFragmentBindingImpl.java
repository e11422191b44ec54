/*
 * Binds the views of a multiple-choice learning screen to a LearningMultipleChoiceViewModel and
 * keeps them current through a bit set of dirty flags. Setting the view model or a change in one
 * of its four LiveData values sets a bit and schedules a rebind. executeBindings then takes and
 * clears the bits under a lock, re-reads only the values whose bits are set, re-registers
 * observers on them, and pushes text, visibility and enabled state to the views. A click on the
 * sound button goes through the callback object to _internalCallbackOnClick, which calls playSound
 * on the view model current at that moment.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class LearningMultipleChoiceFragmentBindingImpl extends LearningMultipleChoiceFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Guidelines carry no binding expressions, so they are located by resource id into array
        // slots 6 to 9, after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_begin, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.guideline_bottom, 8);
        sViewsWithIds.put(R.id.guideline_bottom_bar_top, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback76;

    public LearningMultipleChoiceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover tagged views 0 to 5 and id-mapped guidelines 6 to 9; the superclass
        // constructor below picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LearningMultipleChoiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, so the tag no longer marks the view for
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pager.setTag(null);
        this.soundButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x40 before the first pass, so the first
        // executeBindings runs every section and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is included in every mask that executeBindings tests (0x5f, 0x51, 0x52,
                // 0x54, 0x5a, 0x40), so this forces a full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41: viewModel, 24: modalViewModel
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.wordbook.LearningModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in all four value masks, so a new view model makes the next pass
            // re-read every LiveData and move observers from the old instance to the new one.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningModalViewModel ModalViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and no
        // binding expression here reads it.
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only fieldId 0 marks a
        // change, and returning false for anything else keeps the binding from being rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWrongCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelWords((androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceWordItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelCorrectCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaySoundEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWrongCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWrongCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWords(androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceWordItem>> ViewModelWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCorrectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaySoundEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaySoundEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelWrongCountGetValueInt = 0;
        java.lang.String viewModelCorrectCountFormatFormatInt = null;
        net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceViewModel viewModel = mViewModel;
        java.lang.String viewModelWrongCountFormatFormatInt = null;
        int viewModelCorrectCountGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWrongCount = null;
        androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceWordItem>> viewModelWords = null;
        boolean viewModelWordsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCorrectCount = null;
        java.util.List<net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceWordItem> viewModelWordsGetValue = null;
        boolean viewModelPlaySoundEnabledGetValue = false;
        boolean viewModelWordsEmptyBooleanTrue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaySoundEnabled = null;
        boolean viewModelPlaySoundEnabledGetValueBooleanTrueViewModelWordsEmpty = false;

        // Copying and zeroing under the same lock the setters use means a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // 0x5f covers the four value bits, the view model bit and the full-invalidate bit;
            // when none are set only the later view updates can run.
            if ((dirtyFlags & 0x5fL) != 0) {

                if ((dirtyFlags & 0x51L) != 0) {

                        // read viewModel != null ? viewModel.getWrongCount() : null
                        viewModelWrongCount = ((viewModel != null) ? viewModel.getWrongCount() : null);
                        // Points observer slot 0 at the current LiveData, or clears it when the
                        // view model is null, so later changes come back through onFieldChange
                        // case 0.
                        updateLiveDataRegistration(0, viewModelWrongCount);


                        // read viewModel.getWrongCount().getValue()
                        viewModelWrongCountGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWrongCount != null ? viewModelWrongCount.getValue() : null);


                        // read java.text.NumberFormat.getInstance().format(viewModelWrongCountGetValueInt)
                        viewModelWrongCountFormatFormatInt = java.text.NumberFormat.getInstance().format(viewModelWrongCountGetValueInt);
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        // read viewModel != null ? viewModel.getWords() : null
                        viewModelWords = ((viewModel != null) ? viewModel.getWords() : null);
                        updateLiveDataRegistration(1, viewModelWords);


                        // read viewModel.getWords().getValue()
                        viewModelWordsGetValue = (viewModelWords != null) ? viewModelWords.getValue() : null;


                        // read viewModel.getWords().getValue().isEmpty()
                        viewModelWordsEmpty = (viewModelWordsGetValue != null) ? viewModelWordsGetValue.isEmpty() : false;


                        // read !viewModel.getWords().getValue().isEmpty()
                        viewModelWordsEmptyBooleanTrue = !viewModelWordsEmpty;
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        // read viewModel != null ? viewModel.getCorrectCount() : null
                        viewModelCorrectCount = ((viewModel != null) ? viewModel.getCorrectCount() : null);
                        updateLiveDataRegistration(2, viewModelCorrectCount);


                        // read viewModel.getCorrectCount().getValue()
                        viewModelCorrectCountGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCorrectCount != null ? viewModelCorrectCount.getValue() : null);


                        // read java.text.NumberFormat.getInstance().format(viewModelCorrectCountGetValueInt)
                        viewModelCorrectCountFormatFormatInt = java.text.NumberFormat.getInstance().format(viewModelCorrectCountGetValueInt);
                }
                // 0x5a joins the words bit 0x2 with the sound bit 0x8, because the button's
                // enabled state depends on both values.
                if ((dirtyFlags & 0x5aL) != 0) {

                        // read viewModel != null ? viewModel.getPlaySoundEnabled() : null
                        viewModelPlaySoundEnabled = ((viewModel != null) ? viewModel.getPlaySoundEnabled() : null);
                        updateLiveDataRegistration(3, viewModelPlaySoundEnabled);


                        // read viewModel.getPlaySoundEnabled().getValue()
                        viewModelPlaySoundEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaySoundEnabled != null ? viewModelPlaySoundEnabled.getValue() : null);
                    // Bit 0x100 or 0x80 is set only in this local copy to record which branch the
                    // sound flag took, never in mDirtyFlags.
                    if((dirtyFlags & 0x5aL) != 0) {
                        if(viewModelPlaySoundEnabledGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }

        // When sound is enabled the list must be read even if the words section was skipped; for
        // example dirty 0x8 with sound true becomes 0x108, the 0x52 block is skipped and this
        // block reads the words.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getWords()
                    viewModelWords = viewModel.getWords();
                }
                updateLiveDataRegistration(1, viewModelWords);


                // read viewModel.getWords().getValue()
                viewModelWordsGetValue = (viewModelWords != null) ? viewModelWords.getValue() : null;


                // read viewModel.getWords().getValue().isEmpty()
                viewModelWordsEmpty = (viewModelWordsGetValue != null) ? viewModelWordsGetValue.isEmpty() : false;


                // read !viewModel.getWords().getValue().isEmpty()
                viewModelWordsEmptyBooleanTrue = !viewModelWordsEmpty;
        }

        if ((dirtyFlags & 0x5aL) != 0) {

                // read viewModel.getPlaySoundEnabled().getValue() ? !viewModel.getWords().getValue().isEmpty() : false
                viewModelPlaySoundEnabledGetValueBooleanTrueViewModelWordsEmpty = ((viewModelPlaySoundEnabledGetValue) ? (viewModelWordsEmptyBooleanTrue) : (false));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The two views receive opposite booleans from the same emptiness check, so exactly
            // one of them is passed true.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView2, viewModelWordsEmpty);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.pager, viewModelWordsEmptyBooleanTrue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCorrectCountFormatFormatInt);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWrongCountFormatFormatInt);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            // Uses the combined value, not the raw sound flag, so an empty word list disables the
            // button even when sound is on.
            this.soundButton.setEnabled(viewModelPlaySoundEnabledGetValueBooleanTrueViewModelWordsEmpty);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation
            // rather than on every value change.
            this.soundButton.setOnClickListener(mCallback76);
        }
    }
    /**
     * sourceId is ignored since only one callback exists; mViewModel is read once into a local so
     * the null check and the call see the same instance, and a click with no view model does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.playSound();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wrongCount
        flag 1 (0x2L): viewModel.words
        flag 2 (0x4L): viewModel.correctCount
        flag 3 (0x8L): viewModel.playSoundEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): modalViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.playSoundEnabled is false
        flag 8 (0x100L): viewModel.playSoundEnabled is true
    flag mapping end*/
}
