/*
 * Binds a search screen layout to two view models and sends its clicks back to them. The
 * constructor maps the inflated view tree into a 23-slot array, keeps the views and four included
 * layout bindings, creates seven click listeners and calls invalidateAll. Setters and LiveData
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, re-reads only the LiveData values whose bits are set, updates the matching views and
 * then runs the included bindings. Clicks arrive in _internalCallbackOnClick, which reads the
 * current view model at click time and calls its navigation methods.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

/**
 * Dirty bit layout used throughout: 0x1 to 0x400 follow local field ids 0 to 10 (bit = 1 << id),
 * 0x800 marks a new main view model, 0x2000 a new screen view model, and 0x4000 a full rebind.
 */
public class SimpleSearchFragmentBindingImpl extends SimpleSearchFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for mapBindings: setIncludes(8, ...) says the view in slot 8 contains the network
     * retry layout, whose binding is stored in slot 14; likewise 9 to 15, 12 to 16 and 13 to 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, placed in slots 18 to 22; they carry
     * no expressions but are passed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(8, 
            new String[] {"network_retry_dialog_layout"},
            new int[] {14},
            new int[] { R.layout.network_retry_dialog_layout});
        sIncludes.setIncludes(9, 
            new String[] {"search_alternative_queries_layout"},
            new int[] {15},
            new int[] { R.layout.search_alternative_queries_layout});
        sIncludes.setIncludes(12, 
            new String[] {"search_other_dictionaries_layout"},
            new int[] {16},
            new int[] { R.layout.search_other_dictionaries_layout});
        sIncludes.setIncludes(13, 
            new String[] {"search_no_result_layout"},
            new int[] {17},
            new int[] { R.layout.search_no_result_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.simple_search_layout, 18);
        sViewsWithIds.put(R.id.guideline_right, 19);
        sViewsWithIds.put(R.id.guideline_left, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.simple_search_list, 22);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views kept only here, taken from slots 0, 11, 6 and 8; mboundView81 is the included binding
     * from slot 14, which lives inside the card in slot 8.
     */
    private final com.google.android.material.button.MaterialButton mboundView11;
    private final androidx.constraintlayout.widget.Group mboundView6;
    private final com.google.android.material.card.MaterialCardView mboundView8;
    private final net.daum.android.dictionary.databinding.NetworkRetryDialogLayoutBinding mboundView81;
    // listeners
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Each listener wraps this object with a source id from 1 to 7, and that id selects the branch
     * in _internalCallbackOnClick; for example mCallback163 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback164;
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback167;
    private final android.view.View.OnClickListener mCallback163;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 23-slot array using the two static tables; the
     * private constructor then casts each slot to its view or binding type.
     */
    public SimpleSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SimpleSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed local fields, matching cases 0 to 10 in onFieldChange and
        // the ids passed to updateLiveDataRegistration. The slot casts must follow the superclass
        // constructor's parameter order, or a cast fails at construction.
        super(bindingComponent, root, 11
            , (net.daum.android.dictionary.databinding.SearchAlternativeQueriesLayoutBinding) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (net.daum.android.dictionary.databinding.SearchOtherDictionariesLayoutBinding) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (net.daum.android.dictionary.widget.RoundConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (net.daum.android.dictionary.databinding.SearchNoResultLayoutBinding) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            );
        // setContainedBinding makes this binding the container of the included binding, so the two
        // are tied together.
        setContainedBinding(this.alternativeQueries);
        // setTag(null) clears the tag that mapBindings used to find the view, which leaves the
        // view's tag free.
        this.alternativeQueriesCard.setTag(null);
        this.dictionarySelectorButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (net.daum.android.dictionary.databinding.NetworkRetryDialogLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView81);
        this.moreSearchResultCard.setTag(null);
        this.navigationDrawerToggle.setTag(null);
        this.noResultCard.setTag(null);
        setContainedBinding(this.otherDictionaries);
        this.otherDictionariesCard.setTag(null);
        this.searchBar.setTag(null);
        this.searchBarCardLayout.setTag(null);
        this.searchMultiInputButton.setTag(null);
        setContainedBinding(this.searchNoResultInclude);
        this.searchWordDeleteButton.setTag(null);
        // The root view is tagged with this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback168 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 6);
        mCallback164 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback169 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 7);
        mCallback165 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback166 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback167 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback163 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes last, after the listeners exist, because the first binding pass uses
        // bit 0x4000 to attach them; it also replaces the all-ones starting value of mDirtyFlags
        // with 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: every mask tested in executeBindings
                // includes 0x4000, so any bits dropped are covered by the full pass.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings are invalidated too, so they redraw completely when
        // executeBindingsOn runs them in the same pass.
        mboundView81.invalidateAll();
        alternativeQueries.invalidateAll();
        otherDictionaries.invalidateAll();
        searchNoResultInclude.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (alternativeQueries.hasPendingBindings()) {
            return true;
        }
        if (otherDictionaries.hasPendingBindings()) {
            return true;
        }
        if (searchNoResultInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (23 == variableId) {
                setMainViewModel((net.daum.android.dictionary.MainViewModel) variable);
            }
            else if (37 == variableId) {
                setSoundPlayerModel((net.daum.android.dictionary.screen.common.SoundPlayerModel) variable);
            }
            else if (41 == variableId) {
                setViewModel((net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable net.daum.android.dictionary.MainViewModel MainViewModel) {
        // Bit 0x800 is part of masks 0x4801, 0x4810 and 0x4900, so all three main-model reads run
        // again; click listeners are not reattached because they read mMainViewModel when a click
        // happens.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Uses the same id 23 that setVariable maps to this setter, so observers of this binding
        // see the change.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSoundPlayerModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundPlayerModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.mSoundPlayerModel = SoundPlayerModel;
    }
    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every screen-model mask (0x6002, 0x6008, 0x6080, 0x6200,
            // 0x6400) and of 0x6000, which passes the model on to the included other-dictionaries
            // binding.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        alternativeQueries.setLifecycleOwner(lifecycleOwner);
        otherDictionaries.setLifecycleOwner(lifecycleOwner);
        searchNoResultInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used when a LiveData was registered in executeBindings;
        // each case casts to the type registered in that slot, and an unknown slot returns false
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelSearchHeaderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptySearchWordResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOtherDictionaries((net.daum.android.dictionary.databinding.SearchOtherDictionariesLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOtherDictionaries((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, net.daum.android.dictionary.constant.Dictionary[]>>) object, fieldId);
            case 4 :
                return onChangeMainViewModelIsSupportCameraOnly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAlternativeQueries((net.daum.android.dictionary.databinding.SearchAlternativeQueriesLayoutBinding) object, fieldId);
            case 6 :
                return onChangeSearchNoResultInclude((net.daum.android.dictionary.databinding.SearchNoResultLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelEnableMoreSearchResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMainViewModelCurrentDictionary((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary>) object, fieldId);
            case 9 :
                return onChangeViewModelEllipsedSearchHeaderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAlternativeQueries((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags alone and
     * returns false. Bit 0x1 reaches mask 0x4801, which refreshes the search bar text and the
     * delete button's visibility.
     */
    private boolean onChangeMainViewModelSearchHeaderText(androidx.lifecycle.LiveData<java.lang.String> MainViewModelSearchHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches mask 0x6002, which re-reads emptySearchWordResult and sets the no-result
     * card's visibility.
     */
    private boolean onChangeViewModelEmptySearchWordResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptySearchWordResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks tested in executeBindings, so this binding's own views are
     * not updated for it; the included binding is still run by executeBindingsOn at the end of the
     * pass.
     */
    private boolean onChangeOtherDictionaries(net.daum.android.dictionary.databinding.SearchOtherDictionariesLayoutBinding OtherDictionaries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches mask 0x6008, which decides whether the other-dictionaries card is visible.
     */
    private boolean onChangeViewModelOtherDictionaries(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, net.daum.android.dictionary.constant.Dictionary[]>> ViewModelOtherDictionaries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches mask 0x4810, which chooses the icon for the multi-input button.
     */
    private boolean onChangeMainViewModelIsSupportCameraOnly(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelIsSupportCameraOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, like 0x4, appears in no tested mask; the change is handled when executeBindingsOn
     * runs the included binding.
     */
    private boolean onChangeAlternativeQueries(net.daum.android.dictionary.databinding.SearchAlternativeQueriesLayoutBinding AlternativeQueries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 also appears in no tested mask and is handled only through the included binding's
     * own pass.
     */
    private boolean onChangeSearchNoResultInclude(net.daum.android.dictionary.databinding.SearchNoResultLayoutBinding SearchNoResultInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches mask 0x6080, which sets whether the more-search-result card is visible.
     */
    private boolean onChangeViewModelEnableMoreSearchResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableMoreSearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches mask 0x4900, which updates the selector button text, the group's
     * visibility and the search hint.
     */
    private boolean onChangeMainViewModelCurrentDictionary(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> MainViewModelCurrentDictionary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reaches mask 0x6200, which passes the shortened header text to the no-result
     * include as its search word.
     */
    private boolean onChangeViewModelEllipsedSearchHeaderText(androidx.lifecycle.LiveData<java.lang.String> ViewModelEllipsedSearchHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reaches mask 0x6400, which sets whether the alternative-queries card is visible.
     */
    private boolean onChangeViewModelAlternativeQueries(androidx.lifecycle.LiveData<java.lang.String[]> ViewModelAlternativeQueries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false; each is written to a view only under the same mask that
        // computed it, so a default reaches a view only when its source model or value is missing.
        androidx.lifecycle.LiveData<java.lang.String> mainViewModelSearchHeaderText = null;
        java.lang.String mainViewModelSearchHeaderTextValue = null;
        boolean mainViewModelSearchHeaderTextValueNonNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelIsSupportCameraOnly = null;
        boolean mainViewModelIsSupportCameraOnlyValue = false;
        android.graphics.drawable.Drawable mainViewModelIsSupportCameraOnlyDrawable = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> mainViewModelCurrentDictionary = null;
        net.daum.android.dictionary.constant.Dictionary mainViewModelCurrentDictionaryValue = null;
        net.daum.android.dictionary.constant.InputMethod mainViewModelCurrentDictionaryInputMethod = null;
        java.lang.String mainViewModelCurrentDictionaryDescription = null;
        boolean mainViewModelCurrentDictionaryInputMethodNonNull = false;
        java.lang.String dictionarySelectorButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptySearchWordResult = null;
        boolean viewModelEmptySearchWordResultValue = false;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, net.daum.android.dictionary.constant.Dictionary[]>> viewModelOtherDictionaries = null;
        boolean viewModelOtherDictionariesValueNonNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableMoreSearchResult = null;
        boolean viewModelEnableMoreSearchResultValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEllipsedSearchHeaderText = null;
        java.lang.String viewModelEllipsedSearchHeaderTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelAlternativeQueries = null;
        boolean viewModelAlternativeQueriesValueNonNull = false;
        // Both models are read once, so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
        net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModel = mViewModel;

        // 0x4911 is the union of the three main-model masks below, so the whole block is skipped
        // when only screen-model bits are set.
        if ((dirtyFlags & 0x4911L) != 0) {

            if ((dirtyFlags & 0x4801L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.searchHeaderText
                        mainViewModelSearchHeaderText = mainViewModel.getSearchHeaderText();
                    }
                    // Points observer slot 0 at the current LiveData; when there is no main view
                    // model, null is passed and the previous observer for that slot is dropped.
                    updateLiveDataRegistration(0, mainViewModelSearchHeaderText);

                    if (mainViewModelSearchHeaderText != null) {
                        // read mainViewModel.searchHeaderText.getValue()
                        mainViewModelSearchHeaderTextValue = mainViewModelSearchHeaderText.getValue();
                    }

                    // read mainViewModel.searchHeaderText.getValue() != null
                    mainViewModelSearchHeaderTextValueNonNull = (mainViewModelSearchHeaderTextValue) != (null);
            }
            if ((dirtyFlags & 0x4810L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.isSupportCameraOnly
                        mainViewModelIsSupportCameraOnly = mainViewModel.isSupportCameraOnly();
                    }
                    updateLiveDataRegistration(4, mainViewModelIsSupportCameraOnly);

                    // read safeUnbox(mainViewModel.isSupportCameraOnly.getValue())
                    mainViewModelIsSupportCameraOnlyValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsSupportCameraOnly != null ? mainViewModelIsSupportCameraOnly.getValue() : null);
                // The inner test repeats the outer one; the bits it sets go only into the local
                // copy of the flags, never back into mDirtyFlags.
                if((dirtyFlags & 0x4810L) != 0) {
                    if(mainViewModelIsSupportCameraOnlyValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read safeUnbox(mainViewModel.isSupportCameraOnly.getValue()) ? @drawable/ic_camera_input_28 : @drawable/ic_multi_input_28
                    mainViewModelIsSupportCameraOnlyDrawable = ((mainViewModelIsSupportCameraOnlyValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(searchMultiInputButton.getContext(), R.drawable.ic_camera_input_28)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(searchMultiInputButton.getContext(), R.drawable.ic_multi_input_28)));
            }
            if ((dirtyFlags & 0x4900L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.currentDictionary
                        mainViewModelCurrentDictionary = mainViewModel.getCurrentDictionary();
                    }
                    updateLiveDataRegistration(8, mainViewModelCurrentDictionary);

                    if (mainViewModelCurrentDictionary != null) {
                        // read mainViewModel.currentDictionary.getValue()
                        mainViewModelCurrentDictionaryValue = mainViewModelCurrentDictionary.getValue();
                    }

                // With no current dictionary, the input method and description stay null; the
                // group then gets a false visibility flag and the template is formatted with null.
                if (mainViewModelCurrentDictionaryValue != null) {
                        // read mainViewModel.currentDictionary.getValue().getInputMethod()
                        mainViewModelCurrentDictionaryInputMethod = mainViewModelCurrentDictionaryValue.getInputMethod();
                        // read mainViewModel.currentDictionary.getValue().getDescription()
                        mainViewModelCurrentDictionaryDescription = mainViewModelCurrentDictionaryValue.getDescription();
                }
                // read mainViewModel.currentDictionary.getValue().getInputMethod() != null
                mainViewModelCurrentDictionaryInputMethodNonNull = (mainViewModelCurrentDictionaryInputMethod) != (null);
                // read @string/dictionary_template, mainViewModel.currentDictionary.getValue().getDescription()
                dictionarySelectorButtonText = dictionarySelectorButton.getResources().getString(R.string.dictionary_template, mainViewModelCurrentDictionaryDescription);
            }
        }
        // 0x668a is the union of the five screen-model masks below, so the block is skipped when
        // only main-model bits are set.
        if ((dirtyFlags & 0x668aL) != 0) {

            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptySearchWordResult
                        viewModelEmptySearchWordResult = viewModel.getEmptySearchWordResult();
                    }
                    updateLiveDataRegistration(1, viewModelEmptySearchWordResult);

                    // read safeUnbox(viewModel.emptySearchWordResult.getValue())
                    viewModelEmptySearchWordResultValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptySearchWordResult != null ? viewModelEmptySearchWordResult.getValue() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherDictionaries
                        viewModelOtherDictionaries = viewModel.getOtherDictionaries();
                    }
                    updateLiveDataRegistration(3, viewModelOtherDictionaries);

                    // read viewModel.otherDictionaries.getValue() != null
                    viewModelOtherDictionariesValueNonNull = (viewModelOtherDictionaries != null ? viewModelOtherDictionaries.getValue() : null) != (null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableMoreSearchResult
                        viewModelEnableMoreSearchResult = viewModel.getEnableMoreSearchResult();
                    }
                    updateLiveDataRegistration(7, viewModelEnableMoreSearchResult);

                    // read safeUnbox(viewModel.enableMoreSearchResult.getValue())
                    viewModelEnableMoreSearchResultValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableMoreSearchResult != null ? viewModelEnableMoreSearchResult.getValue() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ellipsedSearchHeaderText
                        viewModelEllipsedSearchHeaderText = viewModel.getEllipsedSearchHeaderText();
                    }
                    updateLiveDataRegistration(9, viewModelEllipsedSearchHeaderText);

                    // The value may stay null, and null is then passed to the no-result include as
                    // its search word.
                    if (viewModelEllipsedSearchHeaderText != null) {
                        // read viewModel.ellipsedSearchHeaderText.getValue()
                        viewModelEllipsedSearchHeaderTextValue = viewModelEllipsedSearchHeaderText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternativeQueries
                        viewModelAlternativeQueries = viewModel.getAlternativeQueries();
                    }
                    updateLiveDataRegistration(10, viewModelAlternativeQueries);

                    // read viewModel.alternativeQueries.getValue() != null
                    viewModelAlternativeQueriesValueNonNull = (viewModelAlternativeQueries != null ? viewModelAlternativeQueries.getValue() : null) != (null);
            }
        }

        // View updates start here; each one is guarded by the same mask as the value it uses.
        if ((dirtyFlags & 0x6400L) != 0) {
                net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.alternativeQueriesCard, viewModelAlternativeQueriesValueNonNull);
        }
        // Listeners are attached only on a full rebind (bit 0x4000); the click handlers read the
        // models when clicked, so a model change does not need them attached again.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.dictionarySelectorButton.setOnClickListener(mCallback164);
                this.mboundView11.setOnClickListener(mCallback169);
                this.navigationDrawerToggle.setOnClickListener(mCallback163);
                this.searchBar.setOnClickListener(mCallback166);
                this.searchBarCardLayout.setOnClickListener(mCallback165);
                this.searchMultiInputButton.setOnClickListener(mCallback168);
                this.searchWordDeleteButton.setOnClickListener(mCallback167);
        }
        if ((dirtyFlags & 0x4900L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dictionarySelectorButton, dictionarySelectorButtonText);
                // The group is shown based on whether the current dictionary has an input method.
                net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView6, mainViewModelCurrentDictionaryInputMethodNonNull);
                net.daum.android.dictionary.util.CommonDataBindingUtilsKt.bindSearchHintText(this.searchBar, mainViewModelCurrentDictionaryValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.moreSearchResultCard, viewModelEnableMoreSearchResultValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.noResultCard, viewModelEmptySearchWordResultValue);
        }
        // On a full rebind or a new screen view model, the model (possibly null) is handed to the
        // included binding before executeBindingsOn runs it below.
        if ((dirtyFlags & 0x6000L) != 0) {
                this.otherDictionaries.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.otherDictionariesCard, viewModelOtherDictionariesValueNonNull);
        }
        // Text and delete button share mask 0x4801, so the button's visibility always tracks the
        // text shown in the same pass.
        if ((dirtyFlags & 0x4801L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBar, mainViewModelSearchHeaderTextValue);
                net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.searchWordDeleteButton, mainViewModelSearchHeaderTextValueNonNull);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchMultiInputButton, mainViewModelIsSupportCameraOnlyDrawable);
        }
        // The no-result include receives the shortened header text, which its own pass then
        // applies.
        if ((dirtyFlags & 0x6200L) != 0) {
                this.searchNoResultInclude.setSearchWord(viewModelEllipsedSearchHeaderTextValue);
        }
        // Included bindings run last, so the values pushed into them above are applied in this
        // same pass.
        executeBindingsOn(mboundView81);
        executeBindingsOn(alternativeQueries);
        executeBindingsOn(otherDictionaries);
        executeBindingsOn(searchNoResultInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired; cases 1 to 6 act on mMainViewModel and case
        // 7 on mViewModel, and a click is ignored whenever that model is null.
        switch(sourceId) {
            // Source 1 belongs to the navigation drawer toggle and opens the drawer.
            case 1: {
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // MainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.openDrawer();
                }
                break;
            }
            // Source 2 belongs to the dictionary selector button.
            case 2: {
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // MainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.navigateToDictionarySelect();
                }
                break;
            }
            // Source 3 belongs to the search bar card layout; source 4, the search bar itself,
            // makes the same navigateToSearchBar(false) call.
            case 3: {
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // MainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.navigateToSearchBar(false);
                }
                break;
            }
            case 4: {
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // MainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.navigateToSearchBar(false);
                }
                break;
            }
            // Source 5 belongs to the search word delete button.
            case 5: {
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // MainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.navigateToSearchBarAfterDeleteText();
                }
                break;
            }
            // Source 6 belongs to the multi-input button and is the only branch that passes true
            // to navigateToSearchBar.
            case 6: {
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // MainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.navigateToSearchBar(true);
                }
                break;
            }
            // Source 7 belongs to the button in slot 11 and repeats the last search through the
            // screen view model.
            case 7: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModel = mViewModel;
                // ViewModel.lastSearchedDictionary
                net.daum.android.dictionary.constant.Dictionary viewModelLastSearchedDictionary = null;
                // ViewModel.lastSearchedWord
                androidx.lifecycle.LiveData<java.lang.String> viewModelLastSearchedWord = null;
                // ViewModel.lastSearchedWord.getValue()
                java.lang.String viewModelLastSearchedWordValue = null;
                // ViewModel.lastSearchedWord != null
                boolean viewModelLastSearchedWordJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The dictionary is a plain value that is read as is and may be null when
                    // passed on.
                    viewModelLastSearchedDictionary = viewModel.getLastSearchedDictionary();
                    viewModelLastSearchedWord = viewModel.getLastSearchedWord();

                    viewModelLastSearchedWordJavaLangObjectNull = (viewModelLastSearchedWord) != (null);
                    // Only the LiveData object must exist; its value may still be null and is
                    // passed to navigateToSearchResult unchanged.
                    if (viewModelLastSearchedWordJavaLangObjectNull) {


                        viewModelLastSearchedWordValue = viewModelLastSearchedWord.getValue();

                        viewModel.navigateToSearchResult(viewModelLastSearchedDictionary, viewModelLastSearchedWordValue);
                    }
                }
                break;
            }
        }
    }
}
