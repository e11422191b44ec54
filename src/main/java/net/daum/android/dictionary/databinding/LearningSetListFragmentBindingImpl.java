/*
 * Binds the learning set list screen so that an empty-state text shows only when the view model is
 * not loading and its words list is present and empty. The view model's loading and words LiveData
 * are registered as observed fields 0 and 1. A change in either sets a dirty bit and leads to
 * executeBindings, which rereads them and recomputes the text's visibility. The group list
 * RecyclerView is only mapped here, and nothing in this binding fills it.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class LearningSetListFragmentBindingImpl extends LearningSetListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding expression, and it fills slot 2 of the three-slot
        // array.
        sViewsWithIds.put(R.id.group_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bits are 0x1 for loading changed, 0x2 for words changed, 0x4 for view model set and 0x10 for
     * full invalidation. executeBindings adds 0x20 or 0x40 to its local copy for the loading
     * branch.
     */
    private long mDirtyFlags = -1L;

    public LearningSetListFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LearningSetListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: slot 0 holds the loading LiveData and slot 1 the words LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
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
        // Id 41 reaches setViewModel and id 24 reaches setModalViewModel, and other ids return
        // false.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.LearningSetListViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningSetListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        // Sets no dirty bit and requests no rebind, so the views do not change.
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWords((androidx.lifecycle.LiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true reports the change as handled so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWords(androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> ViewModelWords, int fieldId) {
        // Works like the loading case but sets bit 0x2 for the words.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.LearningSetListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelWords = null;
        java.util.List<java.lang.Object> viewModelWordsValue = null;
        boolean viewModelNotLoading = false;
        boolean viewModelWordsEmpty = false;
        boolean emptyTextVisible = false;

        // Mask 0x17 covers full invalidation, a new view model, and a change to either LiveData.
        if ((dirtyFlags & 0x17L) != 0) {
            viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // Moves the observer to the current loading LiveData, or clears it when the view model
            // or its LiveData is null.
            updateLiveDataRegistration(0, viewModelLoading);

            // A null LiveData or a null value unboxes to false, so a missing loading state counts
            // as not loading.
            boolean viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            viewModelNotLoading = !viewModelLoadingValue;
            if((dirtyFlags & 0x17L) != 0) {
                if(viewModelNotLoading) {
                        // 0x40 marks the not-loading branch and 0x20 the loading one. Both exist
                        // only in the local copy and are never stored back into mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the words are only read while nothing is loading
        if ((dirtyFlags & 0x40L) != 0) {
            // While loading, this block is skipped, so the observer in slot 1 is left as it was.
            viewModelWords = viewModel != null ? viewModel.getWords() : null;
            updateLiveDataRegistration(1, viewModelWords);

            // A null LiveData or a null list leaves the empty flag false, so the text stays
            // hidden.
            if (viewModelWords != null) {
                viewModelWordsValue = viewModelWords.getValue();
            }
            if (viewModelWordsValue != null) {
                viewModelWordsEmpty = viewModelWordsValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x17L) != 0 && viewModelNotLoading) {
            // For example, not loading with an empty list gives true, while a list with one word
            // or a loading value of true gives false.
            emptyTextVisible = viewModelWordsEmpty;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Runs under the same 0x17 mask, so the visibility is recomputed on every change that
            // could affect it.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView1, emptyTextVisible);
        }
    }
}
