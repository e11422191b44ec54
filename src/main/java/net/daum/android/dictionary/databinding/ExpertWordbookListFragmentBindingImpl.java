/*
 * Binds the expert wordbook list screen to its view model, showing two LiveData integer counts as
 * locale-formatted text. The constructor fills the view fields from a mapped bindings array,
 * clears their tags and calls invalidateAll, which marks everything dirty and requests a rebind.
 * Setters and LiveData change callbacks set bits in mDirtyFlags while holding the object lock.
 * executeBindings then takes and clears those bits, re-registers the LiveData observers whose
 * inputs changed, and rewrites only the text views those bits cover.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class ExpertWordbookListFragmentBindingImpl extends ExpertWordbookListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression get fixed slots 3 to 6 in the bindings
        // array. Slot 0 is the root, and slots 1 and 2 are the two count text views, which are
        // found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layer, 3);
        sViewsWithIds.put(R.id.bookmarked_wordbook_count_label, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.wordbook_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExpertWordbookListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpertWordbookListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, matching the two updateLiveDataRegistration
        // slots 0 and 1. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they do not
        // remain on the views.
        this.bookmarkedWordbookCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordbookCount.setTag(null);
        setRootTag(root);
        // Without this call nothing would be drawn until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. It lies inside both masks 0x15 and 0x16, so the next pass
                // re-reads and rewrites both counts. The plain assignment drops any earlier bits,
                // which is harmless because this bit alone already triggers everything.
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
        // 41 and 24 are the variable ids these setters report. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.ExpertWordbookListViewModel) variable);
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
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.ExpertWordbookListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is in both masks 0x15 and 0x16. A new view model therefore re-registers both
            // observers and refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is wordbookCount and 1
        // is bookmarkedWordbookCount. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWordbookCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBookmarkedWordbookCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWordbookCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWordbookCount, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports. Any other id is ignored and
        // leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBookmarkedWordbookCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBookmarkedWordbookCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change arriving during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.ExpertWordbookListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWordbookCount = null;
        int viewModelWordbookCountGetValueInt = 0;
        java.lang.String viewModelWordbookCountToString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBookmarkedWordbookCount = null;
        int viewModelBookmarkedWordbookCountGetValueInt = 0;
        java.lang.String viewModelBookmarkedWordbookCountToString = null;

        // 0x17 is the union of 0x15 and 0x16 (bits 0, 1, 2 and 4), so this skips all reads when
        // only the modalViewModel bit is set.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 covers bits 0, 2 and 4: the wordbook count changed, the view model was
            // replaced, or everything was invalidated. For example, if only the bookmarked count
            // changed, dirtyFlags is 0x2 and 0x2 & 0x15 is 0, so wordbookCount is neither re-read
            // nor touched.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordbookCount
                        viewModelWordbookCount = viewModel.getWordbookCount();
                    }
                    // This runs even when the LiveData is null, so a null view model clears the
                    // observer held in slot 0.
                    updateLiveDataRegistration(0, viewModelWordbookCount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wordbookCount.getValue())
                    viewModelWordbookCountGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWordbookCount != null ? viewModelWordbookCount.getValue() : null);


                    // read java.text.NumberFormat.getInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wordbookCount.getValue()))
                    viewModelWordbookCountToString = java.text.NumberFormat.getInstance().format(viewModelWordbookCountGetValueInt);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookmarkedWordbookCount
                        viewModelBookmarkedWordbookCount = viewModel.getBookmarkedWordbookCount();
                    }
                    // Slot 1 follows the same rule as slot 0: it re-registers, or clears when
                    // null.
                    updateLiveDataRegistration(1, viewModelBookmarkedWordbookCount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookmarkedWordbookCount.getValue())
                    viewModelBookmarkedWordbookCountGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookmarkedWordbookCount != null ? viewModelBookmarkedWordbookCount.getValue() : null);


                    // read java.text.NumberFormat.getInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookmarkedWordbookCount.getValue()))
                    viewModelBookmarkedWordbookCountToString = java.text.NumberFormat.getInstance().format(viewModelBookmarkedWordbookCountGetValueInt);
            }
        }
        // The same mask that computed the string guards the write. A text view therefore keeps its
        // current text unless its own inputs were dirty.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkedWordbookCount, viewModelBookmarkedWordbookCountToString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordbookCount, viewModelWordbookCountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wordbookCount
        flag 1 (0x2L): viewModel.bookmarkedWordbookCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): modalViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
