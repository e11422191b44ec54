/*
 * Binds the wordbook edit form layout to a WordbookEditFormViewModel. The text field mirrors the
 * view model's title LiveData in both directions, the clear button's visibility follows the
 * titleIsEmpty LiveData, and the clear and confirm buttons forward clicks to clearInput and
 * confirm. Setters and LiveData change callbacks only OR bits into mDirtyFlags under the object
 * lock. executeBindings later takes and clears those bits in one step and refreshes just the views
 * whose bits are set. Listeners and the text watcher are attached only on the full-invalidation
 * bit 0x10, which the constructor sets through invalidateAll, so the first pass always wires them.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import net.daum.android.dictionary.R;

public class WordbookEditFormFragmentBindingImpl extends WordbookEditFormFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and given fixed slots 4 to 12 in the
        // 13-entry array that mapBindings fills; there are no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 4);
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
        sViewsWithIds.put(R.id.guideline_center_horizontal, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.close_button, 9);
        sViewsWithIds.put(R.id.input_layout, 10);
        sViewsWithIds.put(R.id.guideline_bottom, 11);
        sViewsWithIds.put(R.id.cancel_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WordbookEditFormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into a 13-slot array. Slot 0 is the root
        // layout, 1 to 3 hold the tagged input, clear and confirm views, and 4 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WordbookEditFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData observer slots, 0 for titleIsEmpty and 1 for title, matching
        // the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The tags on bound views served only to locate them during mapBindings, so they are
        // cleared once the views are held in fields.
        this.clearInputButton.setTag(null);
        this.confirmButton.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback191 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10, which is part of every mask in executeBindings, so the first pass
        // attaches listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough here, because 0x10 alone already selects every
        // block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind was requested and executeBindings has not yet consumed
        // it.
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
        // Id 41 routes to setViewModel and 24 to setModalViewModel; any other id sets nothing and
        // returns false so the caller knows it was not handled, and a value of the wrong type
        // fails the cast.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.WordbookEditFormViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.WordbookEditFormViewModel ViewModel) {
        // Bit 0x4 is in both masks 0x15 and 0x16, so the next pass re-reads title and titleIsEmpty
        // from the new view model and moves both observers to it. Passing null drops both
        // registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTitleIsEmpty, int fieldId) {
        // Only fieldId 0 counts as a value change. It sets bit 0x1, which reaches the visibility
        // step through mask 0x15 and skips the text step, because 0x1 & 0x16 is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x2 is selected only by mask 0x16, so a title change refreshes the input text
        // without touching the clear button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        net.daum.android.dictionary.screen.wordbook.WordbookEditFormViewModel viewModel = mViewModel;
        boolean viewModelTitleIsEmptyGetValueViewModelTitleIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTitleIsEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTitleIsEmptyGetValueViewModelTitleIsEmpty = false;
        java.lang.Boolean viewModelTitleIsEmptyGetValue = null;

        // 0x17 is the union of the two read masks; if only bit 0x8 is set, nothing is read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleIsEmpty
                        viewModelTitleIsEmpty = viewModel.getTitleIsEmpty();
                    }
                    // Registration runs even when the LiveData is null, so a replaced or cleared
                    // view model stops feeding this binding.
                    updateLiveDataRegistration(0, viewModelTitleIsEmpty);


                    // A missing LiveData or a null value unboxes to false through safeUnbox, so
                    // the negated flag becomes true. A titleIsEmpty value of true gives false.
                    if (viewModelTitleIsEmpty != null) {
                        // read viewModel.titleIsEmpty.getValue()
                        viewModelTitleIsEmptyGetValue = viewModelTitleIsEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleIsEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleIsEmptyGetValueViewModelTitleIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleIsEmptyGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleIsEmpty.getValue())
                    viewModelTitleIsEmptyGetValueViewModelTitleIsEmpty = !androidxDatabindingViewDataBindingSafeUnboxViewModelTitleIsEmptyGetValueViewModelTitleIsEmpty;
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Reached on bit 0x1, 0x4 or 0x10; the clear button receives the negation of
            // titleIsEmpty.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.clearInputButton, viewModelTitleIsEmptyGetValueViewModelTitleIsEmpty);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation. The callbacks read mViewModel at click time, so
            // swapping the view model needs no rewiring.
            this.clearInputButton.setOnClickListener(mCallback191);
            this.confirmButton.setOnClickListener(mCallback192);
            // Only the after-change slot is used: each edit runs inputandroidTextAttrChanged,
            // which writes the text back into title.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The write-back sets bit 0x2 and leads here again. TextViewBindingAdapter.setText
            // leaves the view alone when the text already matches, which stops the round trip from
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelTitleGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback192;
    /**
     * Both are created once in the constructor with source ids 2 and 1 and are final, so every
     * full invalidation reattaches the same instances.
     */
    private final android.view.View.OnClickListener mCallback191;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 is the clear button; if the view model is null, the click does nothing.
            case 1: {
                // localize instance field
                net.daum.android.dictionary.screen.wordbook.WordbookEditFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearInput();
                }
                break;
            }
            // Source 2 confirms with the title's current value, which can itself be null. If the
            // view model or its title LiveData is null, confirm is not called.
            case 2: {
                // localize instance field
                net.daum.android.dictionary.screen.wordbook.WordbookEditFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.title != null
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // read viewModel.title
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = viewModel.getTitle();
                    viewModelJavaLangObjectNull1 = (viewModelTitle) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        // read viewModel.title.getValue()
                        java.lang.String viewModelTitleGetValue = viewModelTitle.getValue();


                        viewModel.confirm(viewModelTitleGetValue);
                    }
                }
                break;
            }
        }
    }
    /**
     * The text watcher calls this after each edit. It copies the field's text into title so the
     * view model sees typing without waiting for a rebind.
     */
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            java.lang.String inputandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // viewModel
            net.daum.android.dictionary.screen.wordbook.WordbookEditFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

            // If either the view model or its title LiveData is null, the typed text is dropped
            // without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();
                if (viewModelTitle != null) {
                    viewModelTitle.setValue(((java.lang.String) inputandroidTextGetTextString));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleIsEmpty
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): modalViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
