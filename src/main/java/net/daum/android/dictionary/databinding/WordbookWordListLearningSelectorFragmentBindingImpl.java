/*
 * Binds the learning-selector layout to its view model. Three image buttons each start a different
 * learning type, and a LiveData flag held by the view model enables or disables the choice views.
 * Setting the view model, or a change in that LiveData, sets bits in a shared dirty-flag word and
 * asks for a rebind. executeBindings later reads and clears the word and applies only the parts
 * those bits call for. Clicks come back through numbered callback objects into
 * _internalCallbackOnClick, which reads the current view model at click time, and every access to
 * the dirty flags happens under the instance lock.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class WordbookWordListLearningSelectorFragmentBindingImpl extends WordbookWordListLearningSelectorFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions to their slots in the bindings array;
        // slots 0 to 5 hold the views found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.close_button, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback156;

    public WordbookWordListLearningSelectorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WordbookWordListLearningSelectorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks; slot 0 is the learningEnabled
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The tags are cleared once mapping is done, so the views no longer carry the markers used
        // to find them.
        this.blankLetter.setTag(null);
        this.flashCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.multipleChoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        // Each callback, like mCallback157 above, carries the source id that
        // _internalCallbackOnClick switches on: 1 for flashCard, 2 for multipleChoice and 3 for
        // blankLetter, as wired in executeBindings.
        mCallback155 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback156 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass attaches the click listeners and reads the
        // enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it replaces the flags rather than adding to
                // them, so the all-ones start value is narrowed to 0x8 here during construction;
                // since the mask 0xb includes 0x8, one pass sets both listeners and enabled
                // states.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 selects the view model and 24 the modal view model; any other id leaves variableSet
        // false.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.WordbookWordListLearningSelectorViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.WordbookWordListLearningSelectorViewModel ViewModel) {
        // The reference is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a view model change, which makes executeBindings re-read learningEnabled
            // and re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, the learningEnabled LiveData; other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLearningEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLearningEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLearningEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 marks the LiveData value as changed; returning true lets the base
                        // class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLearningEnabled = null;
        boolean viewModelLearningEnabledGetValue = false;
        net.daum.android.dictionary.screen.wordbook.WordbookWordListLearningSelectorViewModel viewModel = mViewModel;

        // 0xb is 0x1 | 0x2 | 0x8. For example, after setViewModel only 0x2 is set: 0x2 & 0xb is
        // nonzero, so the enabled states refresh, while 0x2 & 0x8 is zero, so the listeners are
        // left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.learningEnabled
                    viewModelLearningEnabled = viewModel.getLearningEnabled();
                }
                // Called even when the LiveData is null, so that the previous view model's
                // LiveData is unregistered when the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelLearningEnabled);


                // safeUnbox turns a null value into false, so with no view model, or no value yet,
                // the views end up disabled.
                if (viewModelLearningEnabled != null) {
                    // read viewModel.learningEnabled.getValue()
                    viewModelLearningEnabledGetValue = safeUnbox(viewModelLearningEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Only these four views follow the flag; flashCard is not toggled here.
            this.blankLetter.setEnabled(viewModelLearningEnabledGetValue);
            this.mboundView3.setEnabled(viewModelLearningEnabledGetValue);
            this.mboundView5.setEnabled(viewModelLearningEnabledGetValue);
            this.multipleChoice.setEnabled(viewModelLearningEnabledGetValue);
        }
        // Listeners are set only on a full refresh, since the callback objects never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.blankLetter.setOnClickListener(mCallback157);
            this.flashCard.setOnClickListener(mCallback155);
            this.multipleChoice.setOnClickListener(mCallback156);
        }
    }

    // Listener Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The view model is read at click time, so a click before setViewModel, or after
                // it is set to null, does nothing.
                net.daum.android.dictionary.screen.wordbook.WordbookWordListLearningSelectorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startLearning(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Type.FLASH_CARD);
                }
                break;
            }
            // Source 2 is the multipleChoice button.
            case 2: {
                net.daum.android.dictionary.screen.wordbook.WordbookWordListLearningSelectorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startLearning(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Type.MULTIPLE_CHOICE);
                }
                break;
            }
            // Source 3 is the blankLetter button.
            case 3: {
                net.daum.android.dictionary.screen.wordbook.WordbookWordListLearningSelectorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startLearning(net.daum.android.dictionary.model.sharedpreference.LearningSettings.Type.BLANK_LETTER);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
