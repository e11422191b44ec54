/*
 * Binds the search-word list fragment layout to a MySearchWordDictionaryListViewModel: it observes
 * the view model's wordLogCounts LiveData and uses whether that list is empty to set one text
 * view's visibility. Setting the view model or a change in the LiveData marks a bit in
 * mDirtyFlags. executeBindings then re-reads the list and applies the result under mask 0xb.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MySearchWordDictionaryListFragmentBindingImpl extends MySearchWordDictionaryListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so mapBindings gets no include table.
        sIncludes = null;
        // Only the RecyclerView has an id and no expression; it takes slot 2, with the root in
        // slot 0 and the text view in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.daum.android.dictionary.R.id.wordbook_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings fills a three-slot array, which the private constructor unpacks.
     */
    public MySearchWordDictionaryListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MySearchWordDictionaryListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot (0) is observed; the RecyclerView from slot 2 goes to the base class.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, the invalidate-all bit, which mask 0xb in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.MySearchWordDictionaryListViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read wordLogCounts from the new view model and move the slot 0
     * observer to it.
     */
    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.MySearchWordDictionaryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Only stores the value; nothing here reads it, so no rebind is requested.
     */
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }

    /**
     * Slot 0 matches updateLiveDataRegistration(0, ...) in executeBindings; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWordLogCounts((androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookWordLogCountData>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id that LiveData changes arrive with, marks bit 0x1 and returns true to
     * request a rebind.
     */
    private boolean onChangeViewModelWordLogCounts(androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookWordLogCountData>> ViewModelWordLogCounts, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the setters' lock, so changes arriving during the
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelWordLogCountsGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookWordLogCountData>> ViewModelWordLogCounts = null;
        net.daum.android.dictionary.screen.wordbook.MySearchWordDictionaryListViewModel viewModel = mViewModel;
        java.util.List<net.daum.android.dictionary.model.api.WordbookWordLogCountData> viewModelWordLogCountsGetValue = null;

        // 0xb is data changed (0x1), view model replaced (0x2) or invalidate all (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.wordLogCounts
                    ViewModelWordLogCounts = viewModel.getWordLogCounts();
                }
                // A null view model registers null, which drops the previous observer.
                updateLiveDataRegistration(0, ViewModelWordLogCounts);


                if (ViewModelWordLogCounts != null) {
                    // read viewModel.wordLogCounts.getValue()
                    viewModelWordLogCountsGetValue = ViewModelWordLogCounts.getValue();
                }


                // A null LiveData or null list leaves isEmpty false, so only a non-null empty list
                // gives true: an empty list gives true and a list with one item gives false.
                if (viewModelWordLogCountsGetValue != null) {
                    // read viewModel.wordLogCounts.getValue().isEmpty()
                    viewModelWordLogCountsGetValueIsEmpty = viewModelWordLogCountsGetValue.isEmpty();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text view's visibility comes from that flag through the shared setVisibility
            // helper.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView1, viewModelWordLogCountsGetValueIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wordLogCounts
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
