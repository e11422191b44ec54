/*
 * Binds the browser layout to WebTranslatorBrowserViewModel. The constructor collects the tagged
 * views into an array, stores them and creates four click callbacks whose ids 1 to 4 come back
 * through _internalCallbackOnClick. Five LiveData fields of the view model, and the view model
 * itself, each own a bit in mDirtyFlags. Setting the view model, or a change reported through
 * onFieldChange, sets a bit and schedules a rebind. executeBindings then takes and clears the
 * flags, re-reads and re-observes only the affected LiveData, and writes the values into the
 * views. The modal view model is only stored, and no binding here reads it.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class WebTranslatorBrowserFragmentBindingImpl extends WebTranslatorBrowserFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 7 to 9, after the tagged bound
        // views in slots 0 to 6. That gives ten slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_layout, 7);
        sViewsWithIds.put(R.id.web_view, 8);
        sViewsWithIds.put(R.id.guide_view_pager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public WebTranslatorBrowserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 10 entries, indexed as
        // sViewsWithIds and the layout tags assign them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WebTranslatorBrowserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the five LiveData slots, 0 to 4, that onFieldChange and executeBindings
        // register. The casts depend on the slot numbers matching the layout, for example slot 2
        // for addButton and slot 9 for the pager.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (net.daum.android.dictionary.widget.RoundConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (net.daum.android.dictionary.webkit.AppWebView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each bound view, so that those tags do not
        // stay on the views.
        this.addButton.setTag(null);
        this.bottomLayer.setTag(null);
        this.guideSkip.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.showWord.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback112 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback110 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback113 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback111 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks exist, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so it replaces any earlier bits. 0x80
                // is part of every section mask in executeBindings, so the next pass re-reads
                // every value and also attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, whether from a setter, a LiveData change or invalidateAll, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id that this layout does not declare, so the caller can tell that
        // the variable was not applied. A null value is still passed through, and it clears the
        // view model.
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.webtranslator.WebTranslatorBrowserViewModel) variable);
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
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.webtranslator.WebTranslatorBrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all five data masks, so a new view model, null included, makes every
            // LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so assigning it
        // alone changes nothing on screen.
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n. For example, slot 4, the title, maps to 0x10. Unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuideVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBookmarked((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomLayerVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBottomLayerWordButtonVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGuideVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGuideVisible, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData reports, marks the field dirty.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookmarked(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBookmarked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomLayerVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBottomLayerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomLayerWordButtonVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBottomLayerWordButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while the
        // views are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBookmarked = null;
        net.daum.android.dictionary.screen.webtranslator.WebTranslatorBrowserViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelAddButtonIconDrawable = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBottomLayerVisible = null;
        java.lang.String viewModelAddButtonDescription = null;
        boolean viewModelBookmarkedIsTrueViewModelBookmarkedGetValue = false;
        boolean viewModelGuideVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGuideVisible = null;
        java.lang.String ViewModelTitleGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBottomLayerWordButtonVisible = null;
        boolean viewModelBottomLayerVisibleGetValue = false;
        boolean viewModelBottomLayerWordButtonVisibleGetValue = false;

        // 0xa1 combines guideVisible (0x1), the view model (0x20) and the full-invalidate bit
        // (0x80). The other masks follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.guideVisible
                    viewModelGuideVisible = viewModel.getGuideVisible();
                }
                // Runs even when the LiveData is null, so that the observer on the previous view
                // model's LiveData in slot 0 is dropped.
                updateLiveDataRegistration(0, viewModelGuideVisible);

                if (viewModelGuideVisible != null) {
                    // read viewModel.guideVisible.getValue()
                    viewModelGuideVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGuideVisible.getValue());
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookmarked
                    viewModelBookmarked = viewModel.getBookmarked();
                }
                // Re-registering slot 1 lets later bookmark changes set bit 0x2.
                updateLiveDataRegistration(1, viewModelBookmarked);

                if (viewModelBookmarked != null) {
                    // read viewModel.bookmarked.getValue()
                    viewModelBookmarkedIsTrueViewModelBookmarkedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookmarked.getValue());
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModelBookmarkedIsTrueViewModelBookmarkedGetValue) {
                        dirtyFlags |= 0xa00L;
                    }
                    else {
                        dirtyFlags |= 0x500L;
                    }
                }

                // read viewModel.bookmarked.getValue() ? "사이트 삭제하기" : "사이트 추가하기"
                viewModelAddButtonDescription = viewModelBookmarkedIsTrueViewModelBookmarkedGetValue ? "\uc0ac\uc774\ud2b8 \uc0ad\uc81c\ud558\uae30" : "\uc0ac\uc774\ud2b8 \ucd94\uac00\ud558\uae30";

                // read viewModel.bookmarked.getValue() ? @drawable/ic_site_added_28 : @drawable/ic_site_add_28
                viewModelAddButtonIconDrawable = viewModelBookmarkedIsTrueViewModelBookmarkedGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(addButton.getContext(), R.drawable.ic_site_added_28) : androidx.appcompat.content.res.AppCompatResources.getDrawable(addButton.getContext(), R.drawable.ic_site_add_28);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bottomLayerVisible
                    viewModelBottomLayerVisible = viewModel.getBottomLayerVisible();
                }
                updateLiveDataRegistration(2, viewModelBottomLayerVisible);

                if (viewModelBottomLayerVisible != null) {
                    // read viewModel.bottomLayerVisible.getValue()
                    viewModelBottomLayerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomLayerVisible.getValue());
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bottomLayerWordButtonVisible
                    viewModelBottomLayerWordButtonVisible = viewModel.getBottomLayerWordButtonVisible();
                }
                updateLiveDataRegistration(3, viewModelBottomLayerWordButtonVisible);

                if (viewModelBottomLayerWordButtonVisible != null) {
                    // read viewModel.bottomLayerWordButtonVisible.getValue()
                    viewModelBottomLayerWordButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomLayerWordButtonVisible.getValue());
                }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Slot 4. Unlike the Boolean fields, a null title value is passed through as it is
                // and is not replaced with a default.
                updateLiveDataRegistration(4, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    ViewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // Every view write comes after all the reads, and each write runs only under the same mask
        // as its read. Views whose data did not change are left untouched.
        if ((dirtyFlags & 0xa2L) != 0) {

            // setContentDescription needs SDK level 4, so that is checked against the build level
            // before the call.
            if (getBuildSdkInt() >= 4) {
                this.addButton.setContentDescription(viewModelAddButtonDescription);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addButton, viewModelAddButtonIconDrawable);
        }
        // Only invalidateAll sets 0x80, so the listeners are attached on the first pass and on any
        // full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.addButton.setOnClickListener(mCallback111);
            this.guideSkip.setOnClickListener(mCallback113);
            this.input.setOnClickListener(mCallback110);
            this.showWord.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Receives false when the view model, the LiveData or its value is null.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.bottomLayer, viewModelBottomLayerVisibleGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The title goes into the input text view, and on click the same title is passed to
            // the site search.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, ViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // mboundView6 is a ConstraintLayout Group, so this visibility applies to every view
            // the Group references, not to the Group alone.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView6, viewModelGuideVisibleGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.showWord, viewModelBottomLayerWordButtonVisibleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id that the matching callback was built with in the constructor. Any id
        // outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.title != null
                boolean viewModelTitleJavaLangObjectNull = false;
                // Each case reads mViewModel at click time instead of using values bound earlier,
                // so the click always acts on the current state.
                net.daum.android.dictionary.screen.webtranslator.WebTranslatorBrowserViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = viewModel.getTitle();

                    viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                    if (viewModelTitleJavaLangObjectNull) {

                        // Only the LiveData object is checked for null. Its value, which may
                        // itself be null, is passed unchanged to navigateToSiteSearch.
                        viewModel.navigateToSiteSearch(viewModelTitle.getValue());
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.bookmarked.getValue()
                boolean viewModelBookmarkedGetValue = false;
                // viewModel.bookmarked != null
                boolean viewModelBookmarkedJavaLangObjectNull = false;
                net.daum.android.dictionary.screen.webtranslator.WebTranslatorBrowserViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBookmarked = viewModel.getBookmarked();

                    viewModelBookmarkedJavaLangObjectNull = (viewModelBookmarked) != (null);
                    if (viewModelBookmarkedJavaLangObjectNull) {

                        // A null bookmark value unboxes to false, so an unknown state takes the
                        // add-site branch.
                        viewModelBookmarkedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookmarked.getValue());

                        // When the site is bookmarked, the click deletes it by url and language.
                        // Otherwise it opens the add-site flow with the title, url and language.
                        // Each branch calls nothing when any of the LiveData it reads is null.
                        if (viewModelBookmarkedGetValue) {
                            // read viewModel.url
                            androidx.lifecycle.LiveData<java.lang.String> viewModelUrl = viewModel.getUrl();

                            if ((viewModelUrl) != (null)) {
                                // read viewModel.url.getValue()
                                java.lang.String viewModelUrlGetValue = viewModelUrl.getValue();
                                // read viewModel.language
                                androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.WebTranslatorLanguage> viewModelLanguage = viewModel.getLanguage();

                                if ((viewModelLanguage) != (null)) {
                                    viewModel.deleteSite(viewModelUrlGetValue, viewModelLanguage.getValue());
                                }
                            }
                        }
                        else {
                            // read viewModel.title
                            androidx.lifecycle.LiveData<java.lang.String> viewModelTitle_1 = viewModel.getTitle();

                            if ((viewModelTitle_1) != (null)) {
                                // read viewModel.title.getValue()
                                java.lang.String viewModelTitleGetValue_1 = viewModelTitle_1.getValue();
                                // read viewModel.url
                                androidx.lifecycle.LiveData<java.lang.String> viewModelUrl = viewModel.getUrl();

                                if ((viewModelUrl) != (null)) {
                                    // read viewModel.url.getValue()
                                    java.lang.String viewModelUrlGetValue = viewModelUrl.getValue();
                                    // read viewModel.language
                                    androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.WebTranslatorLanguage> viewModelLanguage = viewModel.getLanguage();

                                    if ((viewModelLanguage) != (null)) {
                                        viewModel.navigateToAddSite(viewModelTitleGetValue_1, viewModelUrlGetValue, viewModelLanguage.getValue());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.copiedText != null
                boolean viewModelCopiedTextJavaLangObjectNull = false;
                net.daum.android.dictionary.screen.webtranslator.WebTranslatorBrowserViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.copiedText
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCopiedText = viewModel.getCopiedText();

                    viewModelCopiedTextJavaLangObjectNull = (viewModelCopiedText) != (null);
                    if (viewModelCopiedTextJavaLangObjectNull) {

                        // Passes whatever text is currently held in copiedText, which may be null.
                        viewModel.openWordLayer(viewModelCopiedText.getValue());
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                net.daum.android.dictionary.screen.webtranslator.WebTranslatorBrowserViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The only case that reads no LiveData, so it needs just a non-null view
                    // model.
                    viewModel.hideGuide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.guideVisible
        flag 1 (0x2L): viewModel.bookmarked
        flag 2 (0x4L): viewModel.bottomLayerVisible
        flag 3 (0x8L): viewModel.bottomLayerWordButtonVisible
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
