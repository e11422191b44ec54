/*
 * Pushes the modal view model's state into the search bar toolbar views and turns view clicks into
 * view model calls. Setting the view model, or a change in one of its three observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under a lock and updates only the views whose bits were set. Each LiveData is
 * registered again under a local id on every read, and onFieldChange maps that id back to its bit.
 * Four click listeners share one handler that dispatches on a source id.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.generated.callback.OnClickListener;

public class SearchBarToolbarLayoutBindingImpl extends SearchBarToolbarLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_right, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in the camera-only, query text and current dictionary
     * LiveData, 0x10 marks a new modal view model, and 0x20 marks a full refresh that includes the
     * click listeners. 0x40 and 0x80 record which drawable branch was taken. The field starts with
     * every bit set, and invalidateAll then replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public SearchBarToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine views of the layout into an array whose slot order the private
        // constructor relies on when it casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchBarToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData values this binding observes, matching local ids 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (net.daum.android.dictionary.widget.RoundConstraintLayout) bindings[1]
            , (net.daum.android.dictionary.widget.SearchBarToolbar) bindings[0]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        // Clears the lookup tags on the bound views once they have been found.
        this.mboundView4.setTag(null);
        this.searchBar.setTag(null);
        this.searchBarCardLayout.setTag(null);
        this.searchBarCollapsibleToolbar.setTag(null);
        this.searchMultiInputButton.setTag(null);
        this.searchWordDeleteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 4);
        // Source ids: 1 is the card layout, 2 the search field, 3 the delete button, and 4
        // (mCallback25, created just above) the multi input button, as attached in
        // executeBindings.
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // Schedules the first bind, so that listeners and view values are set even before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, since every view update mask in executeBindings includes
                // it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so that a bit set by another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 24 route to the two setters; any other id returns false, so the caller knows
        // this binding has no such variable.
        if (9 == variableId) {
            setDetailResult((net.daum.android.dictionary.model.api.DetailResultApiDataContainer) variable);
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
    public void setDetailResult(@Nullable net.daum.android.dictionary.model.api.DetailResultApiDataContainer DetailResult) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mDetailResult = DetailResult;
    }

    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three value masks, so a new view model makes executeBindings read
            // all three LiveData again and register observers on the new ones.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the variable with id 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for camera-only, 1 for
        // query text, 2 for current dictionary. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModalViewModelIsSupportCameraOnly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModalViewModelQueryText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModalViewModelCurrentDictionary((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModalViewModelIsSupportCameraOnly(androidx.lifecycle.LiveData<java.lang.Boolean> ModalViewModelIsSupportCameraOnly, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModalViewModelQueryText(androidx.lifecycle.LiveData<java.lang.String> ModalViewModelQueryText, int fieldId) {
        // Same rule as above, marking bit 0x2 for the query text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModalViewModelCurrentDictionary(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> ModalViewModelCurrentDictionary, int fieldId) {
        // Same rule, marking bit 0x4 for the current dictionary.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modalViewModelQueryTextGetValue = null;
        net.daum.android.dictionary.constant.Dictionary modalViewModelCurrentDictionaryGetValue = null;
        java.lang.Boolean modalViewModelIsSupportCameraOnlyGetValue = null;
        boolean modalViewModelIsSupportCameraOnlyGetValue_1 = false;
        java.lang.Object modalViewModelCurrentDictionaryGetValueInputMethod = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modalViewModelIsSupportCameraOnly = null;
        boolean modalViewModelQueryTextGetValueNull = false;
        android.graphics.drawable.Drawable modalViewModelIsSupportCameraOnlyGetValueModalViewModelCameraDrawableModalViewModelMultiInputDrawable = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> modalViewModelCurrentDictionary = null;
        androidx.lifecycle.LiveData<java.lang.String> modalViewModelQueryText = null;
        net.daum.android.dictionary.screen.common.HomeModalViewModel modalViewModel = mModalViewModel;
        boolean modalViewModelCurrentDictionaryGetValueInputMethodNull = false;

        // 0x37 is the union of the three masks below; when only 0x20 or 0x10 is set, all three
        // values are read.
        if ((dirtyFlags & 0x37L) != 0) {


                // Runs on a camera-only change (0x1), a new view model (0x10) or a full refresh
                // (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                    if (modalViewModel != null) {
                        // read modalViewModel.isSupportCameraOnly()
                        modalViewModelIsSupportCameraOnly = modalViewModel.isSupportCameraOnly();
                    }
                    // Registering is done even for null, which drops the observer on a LiveData
                    // from a previous view model.
                    updateLiveDataRegistration(0, modalViewModelIsSupportCameraOnly);


                    if(modalViewModelIsSupportCameraOnly != null) {
                        // read modalViewModel.isSupportCameraOnly().getValue()
                        modalViewModelIsSupportCameraOnlyGetValue = modalViewModelIsSupportCameraOnly.getValue();
                    }
                    // A null view model, LiveData or value unboxes to false, which picks the multi
                    // input drawable; a value of true picks the camera drawable.
                    modalViewModelIsSupportCameraOnlyGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(modalViewModelIsSupportCameraOnlyGetValue);
                    if (modalViewModelIsSupportCameraOnlyGetValue_1) {
                        // These branch bits go into the local copy only and are not written back
                        // to mDirtyFlags.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                    // camera icon when only camera input is supported, multi input icon otherwise
                    modalViewModelIsSupportCameraOnlyGetValueModalViewModelCameraDrawableModalViewModelMultiInputDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchMultiInputButton.getContext(), modalViewModelIsSupportCameraOnlyGetValue_1 ? R.drawable.ic_camera_input_28 : R.drawable.ic_multi_input_28);
                }
            // Runs on a query text change (0x2), a new view model or a full refresh. For example,
            // typing that changes only the query LiveData sets 0x2, so this block and the text
            // update below run while the other two blocks are skipped.
            if((dirtyFlags & 0x32L) != 0) {
                if (modalViewModel != null) {
                    // read modalViewModel.getQueryText()
                    modalViewModelQueryText = modalViewModel.getQueryText();
                }
                updateLiveDataRegistration(1, modalViewModelQueryText);


                // The delete button flag below is true for any non-null text, an empty string
                // included; it is false when the view model, its LiveData or the value is null.
                if (modalViewModelQueryText != null) {
                    // read modalViewModel.getQueryText().getValue()
                    modalViewModelQueryTextGetValue = modalViewModelQueryText.getValue();
                }


                    // read (modalViewModel.getQueryText().getValue()) != (null)
                    modalViewModelQueryTextGetValueNull = (modalViewModelQueryTextGetValue) != (null);
            }
            // Runs on a current dictionary change (0x4), a new view model or a full refresh.
            if((dirtyFlags & 0x34L) != 0) {
                if (modalViewModel != null) {
                    // read modalViewModel.getCurrentDictionary()
                    modalViewModelCurrentDictionary = modalViewModel.getCurrentDictionary();
                }
                updateLiveDataRegistration(2, modalViewModelCurrentDictionary);


                if (modalViewModelCurrentDictionary != null) {
                    // read modalViewModel.getCurrentDictionary().getValue()
                    modalViewModelCurrentDictionaryGetValue = modalViewModelCurrentDictionary.getValue();
                }


                // A null dictionary leaves the input method null, which makes the Group's
                // visibility flag false.
                if (modalViewModelCurrentDictionaryGetValue != null) {
                    // read modalViewModel.getCurrentDictionary().getValue().getInputMethod()
                    modalViewModelCurrentDictionaryGetValueInputMethod = modalViewModelCurrentDictionaryGetValue.getInputMethod();
                }


                    // read (modalViewModel.getCurrentDictionary().getValue().getInputMethod()) != (null)
                    modalViewModelCurrentDictionaryGetValueInputMethodNull = (modalViewModelCurrentDictionaryGetValueInputMethod) != (null);
            }
        }
        // The dictionary value may be null here and is passed to the hint adapter as it is.
        if ((dirtyFlags & 0x34L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView4, modalViewModelCurrentDictionaryGetValueInputMethodNull);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.bindSearchHintText(this.searchBar, modalViewModelCurrentDictionaryGetValue);
        }
        // Listeners are attached only on a full refresh; a new view model does not attach them
        // again, because the callbacks read mModalViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.searchBar.setOnClickListener(mCallback23);
            this.searchBarCardLayout.setOnClickListener(mCallback22);
            this.searchMultiInputButton.setOnClickListener(mCallback25);
            this.searchWordDeleteButton.setOnClickListener(mCallback24);
        }
        // Sets the field text from the query value and shows the delete button when that value is
        // non-null.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBar, modalViewModelQueryTextGetValue);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.searchWordDeleteButton, modalViewModelQueryTextGetValueNull);
        }
        // Applies the drawable chosen above, which was loaded with the button's own context.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchMultiInputButton, modalViewModelIsSupportCameraOnlyGetValueModalViewModelCameraDrawableModalViewModelMultiInputDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mModalViewModel into a local first, so the null check and the call use
        // the same reference; a click while no view model is set does nothing.
        switch(sourceId) {
            // Multi input button: navigates with true.
            case 4: {
                // localize variables for thread safety
                // modalViewModel
                net.daum.android.dictionary.screen.common.HomeModalViewModel modalViewModel = mModalViewModel;
                // modalViewModel != null
                boolean modalViewModelJavaLangObjectNull = false;



                modalViewModelJavaLangObjectNull = (modalViewModel) != (null);
                if (modalViewModelJavaLangObjectNull) {




                    modalViewModel.navigateToSearchBar(true);
                }
                break;
            }
            // Search field: navigates with false, as the card layout does in case 1.
            case 2: {
                // localize variables for thread safety
                // modalViewModel
                net.daum.android.dictionary.screen.common.HomeModalViewModel modalViewModel = mModalViewModel;
                // modalViewModel != null
                boolean modalViewModelJavaLangObjectNull = false;



                modalViewModelJavaLangObjectNull = (modalViewModel) != (null);
                if (modalViewModelJavaLangObjectNull) {




                    modalViewModel.navigateToSearchBar(false);
                }
                break;
            }
            // Delete button: asks the view model to clear the text and navigate.
            case 3: {
                // localize variables for thread safety
                // modalViewModel
                net.daum.android.dictionary.screen.common.HomeModalViewModel modalViewModel = mModalViewModel;
                // modalViewModel != null
                boolean modalViewModelJavaLangObjectNull = false;



                modalViewModelJavaLangObjectNull = (modalViewModel) != (null);
                if (modalViewModelJavaLangObjectNull) {




                    modalViewModel.navigateToSearchBarAfterDeleteText();
                }
                break;
            }
            // Card layout around the field.
            case 1: {
                // localize variables for thread safety
                // modalViewModel
                net.daum.android.dictionary.screen.common.HomeModalViewModel modalViewModel = mModalViewModel;
                // modalViewModel != null
                boolean modalViewModelJavaLangObjectNull = false;



                modalViewModelJavaLangObjectNull = (modalViewModel) != (null);
                if (modalViewModelJavaLangObjectNull) {




                    modalViewModel.navigateToSearchBar(false);
                }
                break;
            }
        }
    }
}
