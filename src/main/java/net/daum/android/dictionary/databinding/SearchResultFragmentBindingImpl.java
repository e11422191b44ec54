/*
 * Drives the search result screen's views from a SearchResultViewModel and a HomeModalViewModel.
 * Setters and LiveData changes each raise a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads only the LiveData whose bits are set,
 * registers for their updates, and pushes the values into the app bar's visibility and into two
 * included bindings. The included bindings are also invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one, so callers can treat the whole tree as
 * one binding.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchResultFragmentBindingImpl extends SearchResultFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 to 3 are the tagged container views, 4 and 5 the two included
        // bindings, 6 to 8 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include placed inside slot 1 (a MaterialToolbar) becomes binding slot 4, and the one
        // inside slot 3 becomes slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"search_bar_toolbar_layout"},
            new int[] {4},
            new int[] {net.daum.android.dictionary.R.layout.search_bar_toolbar_layout});
        sIncludes.setIncludes(3, 
            new String[] {"detail_result_description_layout"},
            new int[] {5},
            new int[] {net.daum.android.dictionary.R.layout.detail_result_description_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.daum.android.dictionary.R.id.detail_tabs_toolbar, 6);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.detail_tabs, 7);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final net.daum.android.dictionary.widget.NestedCoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView1;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView2;
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView3;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed-field slots: 0 and 1 for the includes, 2 and 3 for the two LiveData read
        // from the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (net.daum.android.dictionary.databinding.DetailResultDescriptionLayoutBinding) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (net.daum.android.dictionary.databinding.SearchBarToolbarLayoutBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Links each include to this binding as its container, so its rebinding is coordinated
        // from here.
        setContainedBinding(this.detailResultDescriptionInclude);
        this.mboundView0 = (net.daum.android.dictionary.widget.NestedCoordinatorLayout) bindings[0];
        // Clears the tag mapBindings has already read; the view stays reachable through this
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.appbar.MaterialToolbar) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.searchBarToolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 and 0x2 the two includes, 0x4 the result-data LiveData, 0x8 the
                // detail-result flag LiveData, 0x10 viewModel, 0x20 modalViewModel, 0x40 full
                // invalidation; assigning 0x40 alone replaces the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        // Includes are invalidated too, so a full rebind also refreshes their own variables.
        searchBarToolbarInclude.invalidateAll();
        detailResultDescriptionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen.
        if (searchBarToolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (detailResultDescriptionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 selects the view model and 24 the modal view model, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.search.SearchResultViewModel) variable);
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
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.search.SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both the 0x54 and 0x58 masks, so a new view model re-reads both
            // LiveData and re-registers for them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
        synchronized(this) {
            // Bit 0x20 is only in mask 0x60, so a new modal view model is just forwarded to the
            // search bar include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so any LiveData they read follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchBarToolbarInclude.setLifecycleOwner(lifecycleOwner);
        detailResultDescriptionInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; returning true makes the base class
        // schedule a rebind, false drops the change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailResultDescriptionInclude((net.daum.android.dictionary.databinding.DetailResultDescriptionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchBarToolbarInclude((net.daum.android.dictionary.databinding.SearchBarToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDetailResultApiData((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.DetailResultApiDataContainer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDetailResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailResultDescriptionInclude(net.daum.android.dictionary.databinding.DetailResultDescriptionLayoutBinding DetailResultDescriptionInclude, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any narrower property id is ignored.
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBarToolbarInclude(net.daum.android.dictionary.databinding.SearchBarToolbarLayoutBinding SearchBarToolbarInclude, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailResultApiData(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.DetailResultApiDataContainer> ViewModelDetailResultApiData, int fieldId) {
        // A LiveData update arrives as BR._all, so this marks bit 0x4 and the next executeBindings
        // re-reads the value.
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDetailResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDetailResult, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change raised mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDetailResult = null;
        net.daum.android.dictionary.screen.search.SearchResultViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsDetailResultGetValue = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.DetailResultApiDataContainer> viewModelDetailResultApiData = null;
        net.daum.android.dictionary.model.api.DetailResultApiDataContainer viewModelDetailResultApiDataGetValue = null;
        net.daum.android.dictionary.screen.common.HomeModalViewModel modalViewModel = mModalViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDetailResultGetValue = false;

        // 0x54 is full invalidation, a new view model or a change in the result data; if only that
        // LiveData fires, flags are 0x4, so 0x54 & 0x4 is nonzero while 0x58 & 0x4 and 0x60 & 0x4
        // are zero, and only the result data is re-read and sent on.
        if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDetailResultApiData()
                    viewModelDetailResultApiData = viewModel.getDetailResultApiData();
                }
                // Registering at slot 2 replaces whatever LiveData was observed there; with no
                // view model null is registered, which stops observing the old one.
                updateLiveDataRegistration(2, viewModelDetailResultApiData);


                if (viewModelDetailResultApiData != null) {
                    // read viewModel.getDetailResultApiData().getValue()
                    viewModelDetailResultApiDataGetValue = viewModelDetailResultApiData.getValue();
                }
        }
        // 0x58 covers full invalidation, a new view model or a change in the detail-result flag.
        if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDetailResult()
                    viewModelIsDetailResult = viewModel.isDetailResult();
                }
                updateLiveDataRegistration(3, viewModelIsDetailResult);


                if (viewModelIsDetailResult != null) {
                    // read viewModel.isDetailResult().getValue()
                    viewModelIsDetailResultGetValue = viewModelIsDetailResult.getValue();
                }

                // safeUnbox turns a missing view model, missing LiveData or null value into false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDetailResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDetailResultGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Both includes receive the same value, which is null when there is no view model or
            // no data yet.
            this.detailResultDescriptionInclude.setDetailResult(viewModelDetailResultApiDataGetValue);
            this.searchBarToolbarInclude.setDetailResult(viewModelDetailResultApiDataGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The AppBarLayout in slot 2 takes its visibility from the unboxed flag.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDetailResultGetValue);
        }
        // Example: setModalViewModel alone leaves flags at 0x20, which only this mask matches.
        if ((dirtyFlags & 0x60L) != 0) {

            this.searchBarToolbarInclude.setModalViewModel(modalViewModel);
        }
        // The includes run last so the values just set on them are applied in this same pass.
        executeBindingsOn(searchBarToolbarInclude);
        executeBindingsOn(detailResultDescriptionInclude);
    }
}
