/*
 * Drives the site search screen from a WebTranslatorSiteSearchViewModel. The query text fills the
 * input, the clear button shows while queryIsEmpty is not true and calls clearInput when tapped,
 * and a fixed HTML message gets a flag built from the search query and the site list. Setting the
 * view model, or a change in any of its four observed LiveData, ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then takes the bits, re-reads only the LiveData whose masks
 * match, re-registers them by local field index and writes the affected views. The RecyclerView is
 * only held here, not filled.
 */
package net.daum.android.dictionary.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import java.util.List;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.SiteApiData;

public class WebTranslatorSiteSearchFragmentBindingImpl extends WebTranslatorSiteSearchFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids without binding expressions: slots 4 and 5 hold the rounded input container and the
        // RecyclerView.
        sViewsWithIds.put(R.id.input_layout, 4);
        sViewsWithIds.put(R.id.siteList, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback114;

    public WebTranslatorSiteSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the input, 2 the clear button, 3 the message text, 4 the
        // input container and 5 the site list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebTranslatorSiteSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData sources that onFieldChange handles, indices 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (net.daum.android.dictionary.widget.RoundConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.clearInputButton.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40, which every mask in executeBindings includes, so the first pass reads all
        // values and also attaches the click listener and the message text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that attaches the clear button listener and sets the
                // message text, so those are written only on a full invalidation.
                mDirtyFlags = 0x40L;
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
        // Id 41 goes to setViewModel and id 24 to setModalViewModel; any other id returns false.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchViewModel) variable);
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
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new view model forces all its LiveData to be
            // looked up again and re-registered against it.
            mDirtyFlags |= 0x10L;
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
        // localFieldId is the index given to updateLiveDataRegistration: 0 is sites, 1 query, 2
        // queryIsEmpty and 3 searchQuery. Unknown indices report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSites((LiveData<List<SiteApiData>>) object, fieldId);
            case 1 :
                return onChangeViewModelQuery((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQueryIsEmpty((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchQuery((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSites(LiveData<List<SiteApiData>> ViewModelSites, int fieldId) {
        // fieldId 0 is a change of the whole value. Returning true after setting bit 0x1 tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(LiveData<java.lang.String> ViewModelQuery, int fieldId) {
        // Same pattern with bit 0x2, which leads to the query being re-read into the input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueryIsEmpty(LiveData<java.lang.Boolean> ViewModelQueryIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(LiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are swapped out under the lock, so changes posted while the views are
            // written start a new pass.
            mDirtyFlags = 0;
        }
        int viewModelQueryIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelSearchQueryIsNotEmpty = false;
        boolean viewModelSearchQueryIsEmpty = false;
        net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelQueryGetValue = null;
        java.util.List<net.daum.android.dictionary.model.api.SiteApiData> viewModelSitesGetValue = null;
        LiveData<List<SiteApiData>> viewModelSites = null;
        java.lang.String viewModelSearchQueryGetValue = null;
        java.lang.Boolean viewModelQueryIsEmptyGetValue = null;
        boolean viewModelQueryIsEmptyViewModelQueryIsEmpty = false;
        LiveData<java.lang.String> viewModelQuery = null;
        LiveData<java.lang.Boolean> viewModelQueryIsEmpty = null;
        boolean viewModelSitesIsEmpty = false;
        boolean viewModelSearchQueryIsNotEmptyViewModelSitesIsEmpty = false;
        LiveData<java.lang.String> viewModelSearchQuery = null;

        // 0x5f is the union of the three read masks below. 0x52 (query), 0x54 (queryIsEmpty) and
        // 0x59 (searchQuery) each combine their own LiveData bit with 0x10 for the view model and
        // 0x40 for full invalidation, and 0x59 also carries the sites bit 0x1.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {

                    // read ViewModel.query
                    viewModelQuery = ((viewModel != null) ? viewModel.getQuery() : null);
                    // Re-registering moves the observer at index 1 to the current view model's
                    // LiveData, or drops it when the view model is null.
                    updateLiveDataRegistration(1, viewModelQuery);


                if (viewModelQuery != null) {
                    // read ViewModel.query.getValue()
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    // read ViewModel.queryIsEmpty
                    viewModelQueryIsEmpty = ((viewModel != null) ? viewModel.getQueryIsEmpty() : null);
                    updateLiveDataRegistration(2, viewModelQueryIsEmpty);


                if (viewModelQueryIsEmpty != null) {
                    // read ViewModel.queryIsEmpty.getValue()
                    viewModelQueryIsEmptyGetValue = viewModelQueryIsEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.queryIsEmpty.getValue())
                viewModelQueryIsEmptyViewModelQueryIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQueryIsEmptyGetValue);
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelQueryIsEmptyViewModelQueryIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.queryIsEmpty.getValue()) ? View.GONE : View.VISIBLE
                    viewModelQueryIsEmptyViewGONEViewVISIBLE = ((viewModelQueryIsEmptyViewModelQueryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Because this mask includes the sites bit 0x1, a new site list recomputes the message
            // flag even when the search query did not change.
            if ((dirtyFlags & 0x59L) != 0) {

                    // read ViewModel.searchQuery
                    viewModelSearchQuery = ((viewModel != null) ? viewModel.getSearchQuery() : null);
                    updateLiveDataRegistration(3, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read ViewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }


                // A null search query leaves isEmpty false, so it counts as not empty and the
                // sites are consulted.
                if (viewModelSearchQueryGetValue != null) {
                    // read ViewModel.searchQuery.getValue().isEmpty()
                    viewModelSearchQueryIsEmpty = viewModelSearchQueryGetValue.isEmpty();
                }
                // read !ViewModel.searchQuery.getValue().isEmpty()
                viewModelSearchQueryIsNotEmpty = !viewModelSearchQueryIsEmpty;
                // 0x100 means the search query is not empty, and it gates reading the sites below;
                // 0x80 marks the opposite case.
                if((dirtyFlags & 0x59L) != 0) {
                    if(viewModelSearchQueryIsNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // Sites are read and registered only while the search query is non-empty. Otherwise
        // viewModelSitesIsEmpty stays false and the flag passed for the message is false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.sites
                    viewModelSites = viewModel.getSites();
                }
                updateLiveDataRegistration(0, viewModelSites);


            if (viewModelSites != null) {
                // read ViewModel.sites.getValue()
                viewModelSitesGetValue = viewModelSites.getValue();
            }


            // A null list counts as not empty, so the flag can be true only for an actual empty
            // list.
            if (viewModelSitesGetValue != null) {
                // read ViewModel.sites.getValue().isEmpty()
                viewModelSitesIsEmpty = viewModelSitesGetValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // Example: search query "abc" with an empty list gives true, while an empty query, or
            // a list of two sites, gives false.
            viewModelSearchQueryIsNotEmptyViewModelSitesIsEmpty = ((viewModelSearchQueryIsNotEmpty) && (viewModelSitesIsEmpty));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.clearInputButton.setOnClickListener(mCallback114);
            // The text is fixed, so it is set only on full invalidation. Html.fromHtml renders the
            // bold first line and the line break before the second line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Html.fromHtml("<b>"+"검색 결과가 없습니다."+"</b>"+"<br/>"+"사이트 주소 또는 검색어를 다시 입력해주세요."));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // GONE when queryIsEmpty holds true; VISIBLE when it is false or null.
            this.clearInputButton.setVisibility(viewModelQueryIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView3, viewModelSearchQueryIsNotEmptyViewModelSitesIsEmpty);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchViewModel viewModel = mViewModel;



        // A click with no view model does nothing. sourceId is not checked because this binding
        // creates a single callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clearInput();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
