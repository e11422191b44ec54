/*
 * Binds the blank-letter learning screen to a LearningBlankLetterViewModel. It formats the correct
 * and wrong counts into two text views and shows either the pager or another layout depending on
 * whether the word list is empty. It enables the sound button only when sound is enabled and the
 * list has words. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed, while a click on the sound button is routed through one callback into
 * viewModel.playSound().
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.BR;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.util.CommonDataBindingUtilsKt;

public class LearningBlankLetterFragmentBindingImpl extends LearningBlankLetterFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Guidelines carry no binding expressions, so they are found by view id; each id maps to
        // its slot in the bindings array, e.g. guideline_begin lands in slot 6, which the
        // constructor passes as the first Guideline.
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
    /**
     * One listener built in the constructor and attached in executeBindings only when the
     * full-refresh bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public LearningBlankLetterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root ConstraintLayout, slots 1 to 5 are
        // the pager, the LinearLayout, the sound button and the two text views, and slots 6 to 9
        // are the guidelines listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LearningBlankLetterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching LiveData slots 0 to 3 handled
        // in onFieldChange; the guidelines are passed as slots 6, 8, 9, 7, an order that must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        mCallback85 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x40 is the full-refresh bit and every update mask in
                // executeBindings (0x51, 0x52, 0x54, 0x5a, 0x5f) contains it, so every branch
                // runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones from a replaced view model or a changed LiveData, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR variable id: 41 goes to the view model and 24 to the modal view model.
        // Any other id returns false, so the caller knows it was not handled, and an object of the
        // wrong type for a known id throws ClassCastException.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.LearningBlankLetterViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.wordbook.LearningModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningBlankLetterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every update mask, so replacing the view model re-reads and
            // re-registers all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningModalViewModel ModalViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested and
        // executeBindings never reads this field.
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 wrongCount, 1 words, 2
        // correctCount, 3 playSoundEnabled; unknown slots return false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWrongCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelWords((androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.wordbook.LearningBlankLetterWordItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelCorrectCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaySoundEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWrongCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWrongCount, int fieldId) {
        // LiveData changes arrive with BR._all; each handler sets its own bit (0x1, 0x2, 0x4, 0x8)
        // and returns true so a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWords(androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.wordbook.LearningBlankLetterWordItem>> ViewModelWords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCorrectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaySoundEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaySoundEnabled, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock so changes made while views are updated set fresh bits
        // and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWrongCountJavaLangObjectNullLongViewModelWrongCount = null;
        java.lang.String viewModelCorrectCountJavaLangObjectNullLongViewModelCorrectCount = null;
        boolean viewModelPlaySoundEnabled = false;
        androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.wordbook.LearningBlankLetterWordItem>> viewModelWords = null;
        java.util.List<net.daum.android.dictionary.screen.wordbook.LearningBlankLetterWordItem> viewModelWordsValue = null;
        boolean viewModelWordsIsEmpty = false;
        boolean viewModelWordsIsNotEmpty = false;
        boolean viewModelPlaySoundEnabledViewModelWordsViewModelWordsIsEmpty = false;
        java.lang.Integer viewModelWrongCountValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWrongCount = null;
        java.lang.Integer viewModelCorrectCount = null;
        net.daum.android.dictionary.screen.wordbook.LearningBlankLetterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaySoundEnabledLiveData = null;
        java.lang.Boolean viewModelPlaySoundEnabledJavaLangObjectNullViewModelPlaySoundEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCorrectCount1 = null;

        // 0x5f is the union of the four masks below, so all view-model reads are skipped when none
        // of their bits is set.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Runs when wrongCount changed (0x1), the view model was replaced (0x10) or everything
            // is invalid (0x40); re-registering slot 0 switches observation to the current
            // LiveData, or drops it when the view model or field is null.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wrongCount
                        viewModelWrongCount = viewModel.getWrongCount();
                    }
                    updateLiveDataRegistration(0, viewModelWrongCount);


                    if (viewModelWrongCount != null) {
                        // read viewModel.wrongCount.getValue()
                        viewModelWrongCountValue = viewModelWrongCount.getValue();
                    }


                    // safeUnbox turns a null count into 0, so a missing value shows as a formatted
                    // zero; NumberFormat uses the default locale, e.g. 1234 becomes "1,234" in a
                    // US locale.
                    viewModelWrongCountJavaLangObjectNullLongViewModelWrongCount = java.text.NumberFormat.getInstance().format(safeUnbox(viewModelWrongCountValue));
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.words
                        viewModelWords = viewModel.getWords();
                    }
                    updateLiveDataRegistration(1, viewModelWords);


                    if (viewModelWords != null) {
                        // read viewModel.words.getValue()
                        viewModelWordsValue = viewModelWords.getValue();
                    }


                    // A null list leaves isEmpty false, so it is treated like a non-empty list and
                    // isNotEmpty becomes true.
                    if (viewModelWordsValue != null) {
                        // read viewModel.words.getValue().isEmpty()
                        viewModelWordsIsEmpty = viewModelWordsValue.isEmpty();
                    }


                    // read !viewModel.words.getValue().isEmpty()
                    viewModelWordsIsNotEmpty = !viewModelWordsIsEmpty;
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctCount
                        viewModelCorrectCount1 = viewModel.getCorrectCount();
                    }
                    updateLiveDataRegistration(2, viewModelCorrectCount1);


                    if (viewModelCorrectCount1 != null) {
                        // read viewModel.correctCount.getValue()
                        viewModelCorrectCount = viewModelCorrectCount1.getValue();
                    }


                    viewModelCorrectCountJavaLangObjectNullLongViewModelCorrectCount = java.text.NumberFormat.getInstance().format(safeUnbox(viewModelCorrectCount));
            }
            // The mask also holds the words bit 0x2 because the button's enabled state depends on
            // the list as well as on playSoundEnabled.
            if ((dirtyFlags & 0x5aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playSoundEnabled
                        viewModelPlaySoundEnabledLiveData = viewModel.getPlaySoundEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelPlaySoundEnabledLiveData);


                    if (viewModelPlaySoundEnabledLiveData != null) {
                        // read viewModel.playSoundEnabled.getValue()
                        viewModelPlaySoundEnabledJavaLangObjectNullViewModelPlaySoundEnabled = viewModelPlaySoundEnabledLiveData.getValue();
                    }
                    viewModelPlaySoundEnabled = safeUnbox(viewModelPlaySoundEnabledJavaLangObjectNullViewModelPlaySoundEnabled);
                // Records which side of playSoundEnabled && !words.isEmpty() applies: 0x100 means
                // the right-hand side must be evaluated, 0x80 that it is short-circuited.
                if((dirtyFlags & 0x5aL) != 0) {
                    if(viewModelPlaySoundEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // When sound is enabled but only bit 0x8 changed, the 0x52 block did not run, so words is
        // read here to finish the && expression. Example: dirty 0x8 with playSoundEnabled true
        // becomes 0x108, this block reads the list, and the button uses its real emptiness.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.words
                    viewModelWords = viewModel.getWords();
                }
                updateLiveDataRegistration(1, viewModelWords);


                if (viewModelWords != null) {
                    // read viewModel.words.getValue()
                    viewModelWordsValue = viewModelWords.getValue();
                }


                if (viewModelWordsValue != null) {
                    // read viewModel.words.getValue().isEmpty()
                    viewModelWordsIsEmpty = viewModelWordsValue.isEmpty();
                }
                // read !viewModel.words.getValue().isEmpty()
                viewModelWordsIsNotEmpty = !viewModelWordsIsEmpty;
        }

        // When 0x80 was set, viewModelWordsIsNotEmpty may still be false from its default, which
        // is harmless because the && is already false.
        if ((dirtyFlags & 0x5aL) != 0) {
                // read viewModel.playSoundEnabled && !viewModel.words.getValue().isEmpty()
                viewModelPlaySoundEnabledViewModelWordsViewModelWordsIsEmpty = ((viewModelPlaySoundEnabled) && (viewModelWordsIsNotEmpty));
        }
        // The two views get opposite booleans; for a null list mboundView2 gets false and the
        // pager true, as in the null case above.
        if ((dirtyFlags & 0x52L) != 0) {

            CommonDataBindingUtilsKt.setVisibility(this.mboundView2, viewModelWordsIsEmpty);
            CommonDataBindingUtilsKt.setVisibility(this.pager, viewModelWordsIsNotEmpty);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCorrectCountJavaLangObjectNullLongViewModelCorrectCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWrongCountJavaLangObjectNullLongViewModelWrongCount);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            this.soundButton.setEnabled(viewModelPlaySoundEnabledViewModelWordsViewModelWordsIsEmpty);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.soundButton.setOnClickListener(mCallback85);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.dictionary.screen.wordbook.LearningBlankLetterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound the click is ignored; sourceId and the clicked view are not
        // used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.playSound();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
