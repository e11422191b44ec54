/*
 * Maps the search home views, pushes values from MainViewModel's LiveData into them and routes
 * their clicks back to MainViewModel. Changes are tracked as bits in mDirtyFlags.
 * setMainViewModel, the two LiveData observers and invalidateAll each set a bit and request a
 * rebind. executeBindings later takes and clears the bits and refreshes only the views whose
 * inputs changed. It also re-registers the LiveData observers against whatever the current
 * MainViewModel returns, so replacing the view model moves the observation with it. Click
 * listeners are attached once, and they look up mMainViewModel only when a click arrives.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each of the five listeners built in the constructor can
 * forward a click, tagged with its source id, to _internalCallbackOnClick.
 */
public class SearchHomeFragmentBindingImpl extends SearchHomeFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and given fixed slots 8
        // to 10 in the bindings array; the remaining slots 0 to 7 are filled from the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_right, 8);
        sViewsWithIds.put(R.id.guideline_left, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group boundView5;
    // listeners
    private OnClickListener mCallback45;
    private OnClickListener mCallback43;
    private OnClickListener mCallback42;
    private OnClickListener mCallback44;
    private OnClickListener mCallback41;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned into 11 slots; slot 0 is the root ConstraintLayout and slot 5 the
        // Group whose visibility is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local field 0 is isSupportCameraOnly and 1 is
        // currentDictionary, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (net.daum.android.dictionary.widget.RoundConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            );
        // The tags used to locate the bound views are cleared, then setRootTag marks the root so
        // this binding can be found from it.
        this.cat.setTag(null);
        this.dictionarySelectorButton.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.boundView5.setTag(null);
        this.navigationDrawerToggle.setTag(null);
        this.searchBar.setTag(null);
        this.searchBarCardLayout.setTag(null);
        this.searchMultiInputButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 5);
        // Source ids are 1 for the drawer toggle, 2 for the dictionary selector, 3 for the search
        // bar card, 4 for the search bar and 5 for the multi-input button. The number, not the
        // field name, picks the branch in _internalCallbackOnClick.
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 1);
        // Runs last so the listeners already exist when the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 for a changed isSupportCameraOnly, 0x2 for a changed
                // currentDictionary, 0x4 for a replaced mainViewModel and 0x10 for a full refresh
                // including listeners. Assigning instead of OR-ing overwrites the all-ones start
                // value, so the first pass sees exactly 0x10, which every mask in executeBindings
                // contains.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observer event until executeBindings clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 routes to setMainViewModel and 41 to setViewModel; any other id returns false,
        // telling the caller this layout has no such variable.
        if (23 == variableId) {
            setMainViewModel((net.daum.android.dictionary.MainViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.home.search.SearchHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable net.daum.android.dictionary.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x4 lies inside both the 0x15 and 0x16 masks, so the next pass re-reads both
            // LiveData from the new view model and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.home.search.SearchHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks for a
        // rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelIsSupportCameraOnly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainViewModelCurrentDictionary((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelIsSupportCameraOnly(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelIsSupportCameraOnly, int fieldId) {
        // Only fieldId 0 sets the bit; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelCurrentDictionary(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> MainViewModelCurrentDictionary, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelIsSupportCameraOnly = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> mainViewModelCurrentDictionary = null;
        net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
        net.daum.android.dictionary.constant.Dictionary mainViewModelCurrentDictionaryGetValue = null;
        net.daum.android.dictionary.constant.InputMethod mainViewModelCurrentDictionaryInputMethod = null;
        boolean mainViewModelCurrentDictionaryInputMethodJavaLangObjectNull = false;
        java.lang.Integer mainViewModelCurrentDictionaryDrawable = null;
        java.lang.String mainViewModelCurrentDictionaryDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsSupportCameraOnly = false;
        android.graphics.drawable.Drawable multiInputButtonAndroidDrawableDrawableSearchMultiInputButtonAndroidDrawableIcCameraInput28SearchMultiInputButtonAndroidDrawableIcMultiInput28 = null;
        java.lang.String mainViewModelCurrentDictionaryBindngetStringDictionaryTemplateMainViewModelCurrentDictionaryDescription = null;

        // 0x17 is 0x1, 0x2, 0x4 and 0x10 combined, so the value reads run when any input changed.
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: a change to isSupportCameraOnly alone gives 0x1, which matches 0x15 but not
            // 0x16, so only the multi-input icon is recomputed and the dictionary views are left
            // as they are.
            if ((dirtyFlags & 0x15L) != 0) {

                if (mainViewModel != null) {
                    // read MainViewModel.isSupportCameraOnly
                    mainViewModelIsSupportCameraOnly = mainViewModel.isSupportCameraOnly();
                }
                // Runs even when the LiveData is null, so observation moves to the current
                // LiveData or is dropped when there is none.
                updateLiveDataRegistration(0, mainViewModelIsSupportCameraOnly);

                // read androidx.databinding.ViewDataBinding.safeUnbox(MainViewModel.isSupportCameraOnly.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsSupportCameraOnly = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsSupportCameraOnly != null ? mainViewModelIsSupportCameraOnly.getValue() : null);
                // By this point safeUnbox has turned a missing view model or a null value into
                // false, so those cases get the multi-input icon.
                if((dirtyFlags & 0x15L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsSupportCameraOnly) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

                // camera-only devices show the camera icon, others the multi-input icon
                multiInputButtonAndroidDrawableDrawableSearchMultiInputButtonAndroidDrawableIcCameraInput28SearchMultiInputButtonAndroidDrawableIcMultiInput28 = androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsSupportCameraOnly ? AppCompatResources.getDrawable(searchMultiInputButton.getContext(), R.drawable.ic_camera_input_28) : AppCompatResources.getDrawable(searchMultiInputButton.getContext(), R.drawable.ic_multi_input_28);
            }
            // Runs for 0x2, 0x4 or 0x10, meaning a new dictionary value, a new view model or a
            // full refresh.
            if ((dirtyFlags & 0x16L) != 0) {

                if (mainViewModel != null) {
                    // read MainViewModel.currentDictionary
                    mainViewModelCurrentDictionary = mainViewModel.getCurrentDictionary();
                }
                // The observer is registered before the value is read, so later dictionary changes
                // reach onChangeMainViewModelCurrentDictionary.
                updateLiveDataRegistration(1, mainViewModelCurrentDictionary);

                if (mainViewModelCurrentDictionary != null) {
                    // read MainViewModel.currentDictionary.getValue()
                    mainViewModelCurrentDictionaryGetValue = mainViewModelCurrentDictionary.getValue();
                }

                // With no current dictionary, the description, input method and drawable all stay
                // null and are bound as null below.
                if (mainViewModelCurrentDictionaryGetValue != null) {
                    // read MainViewModel.currentDictionary.getValue().getDescription()
                    mainViewModelCurrentDictionaryDescription = mainViewModelCurrentDictionaryGetValue.getDescription();
                    // read MainViewModel.currentDictionary.getValue().getInputMethod()
                    mainViewModelCurrentDictionaryInputMethod = mainViewModelCurrentDictionaryGetValue.getInputMethod();
                    // read MainViewModel.currentDictionary.getValue().getDrawable()
                    mainViewModelCurrentDictionaryDrawable = mainViewModelCurrentDictionaryGetValue.getDrawable();
                }

                // read @string/dictionary_template formatted with the description
                mainViewModelCurrentDictionaryBindngetStringDictionaryTemplateMainViewModelCurrentDictionaryDescription = this.dictionarySelectorButton.getResources().getString(R.string.dictionary_template, mainViewModelCurrentDictionaryDescription);
                // read MainViewModel.currentDictionary.getValue().getInputMethod() != null
                mainViewModelCurrentDictionaryInputMethodJavaLangObjectNull = (mainViewModelCurrentDictionaryInputMethod) != (null);
            }
        }
        // Uses the values computed above, nulls included, so the four dictionary-driven views
        // always change together.
        if ((dirtyFlags & 0x16L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.bindSrc(this.cat, mainViewModelCurrentDictionaryDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dictionarySelectorButton, mainViewModelCurrentDictionaryBindngetStringDictionaryTemplateMainViewModelCurrentDictionaryDescription);
            // The Group receives whether the current dictionary has an input method, which is
            // false when there is no dictionary.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.boundView5, mainViewModelCurrentDictionaryInputMethodJavaLangObjectNull);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.bindSearchHintText(this.searchBar, mainViewModelCurrentDictionaryGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchMultiInputButton, multiInputButtonAndroidDrawableDrawableSearchMultiInputButtonAndroidDrawableIcCameraInput28SearchMultiInputButtonAndroidDrawableIcMultiInput28);
        }
        // Only a full refresh attaches listeners. Because each callback reads mMainViewModel when
        // clicked, replacing the view model needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.dictionarySelectorButton.setOnClickListener(mCallback42);
            this.navigationDrawerToggle.setOnClickListener(mCallback41);
            this.searchBar.setOnClickListener(mCallback44);
            this.searchBarCardLayout.setOnClickListener(mCallback43);
            this.searchMultiInputButton.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mMainViewModel at click time and does nothing when it is null. Sources
        // 3 and 4 both call navigateToSearchBar(false), while 5, the multi-input button, passes
        // true.
        switch(sourceId) {
            case 1: {
                // net.daum.android.dictionary.MainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.openDrawer();
                }
                break;
            }
            case 2: {
                // net.daum.android.dictionary.MainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.navigateToDictionarySelect();
                }
                break;
            }
            case 3: {
                // net.daum.android.dictionary.MainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.navigateToSearchBar(false);
                }
                break;
            }
            case 4: {
                // net.daum.android.dictionary.MainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.navigateToSearchBar(false);
                }
                break;
            }
            case 5: {
                // net.daum.android.dictionary.MainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.navigateToSearchBar(true);
                }
                break;
            }
        }
    }
}
