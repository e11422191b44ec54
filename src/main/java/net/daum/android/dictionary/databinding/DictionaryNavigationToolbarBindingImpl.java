/*
 * Binds the navigation toolbar to a HomeModalViewModel. The selector button's text is the current
 * dictionary's description placed into a string template, and its visibility follows a Boolean
 * LiveData. Setting the view model, or a change in either observed LiveData, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the view properties whose bits were set. Bit 0x1 tracks
 * currentDictionary, 0x2 tracks dictionarySelectorVisible, 0x4 tracks the view model itself, and
 * invalidateAll sets 0x8 to force everything.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class DictionaryNavigationToolbarBindingImpl extends DictionaryNavigationToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding expressions get slots 2 to 6 in the bindings array; slots 0 and 1
        // hold the toolbar and selector button, which the constructor casts from bindings[0] and
        // bindings[1].
        sViewsWithIds.put(R.id.guideline_right, 2);
        sViewsWithIds.put(R.id.guideline_left, 3);
        sViewsWithIds.put(R.id.guideline_top, 4);
        sViewsWithIds.put(R.id.nav_back_button, 5);
        sViewsWithIds.put(R.id.nav_close_button, 6);
    }

    public DictionaryNavigationToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 7 entries, which is
        // the highest slot used (6) plus one; a smaller count would leave bindings[6] out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DictionaryNavigationToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // The tags that mapBindings used to find these two views are cleared once the views are
        // stored.
        this.dictionarySelectorButton.setTag(null);
        this.dictionaryToolbar.setTag(null);
        setRootTag(root);
        // Schedules a first full bind from the constructor, so the views reflect the initial state
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits; 0x8 lies inside both
                // masks 0xd and 0xe, so both the text path and the visibility path run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use, so a caller can tell that the variable
        // was ignored.
        boolean variableSet = true;
        // 24: id of the modalViewModel variable
        if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads both LiveData values and
            // moves both observer registrations to them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that property 24 changed before scheduling
        // executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 for currentDictionary,
        // 1 for dictionarySelectorVisible); any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModalViewModelCurrentDictionary((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary>) object, fieldId);
            case 1 :
                return onChangeModalViewModelDictionarySelectorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModalViewModelCurrentDictionary(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> ModalViewModelCurrentDictionary, int fieldId) {
        // A rebind follows only when fieldId is 0 and this method returns true; for any other
        // fieldId nothing is marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModalViewModelDictionarySelectorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModalViewModelDictionarySelectorVisible, int fieldId) {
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
        // The flags are copied and zeroed inside one lock, so a change that arrives while views
        // are written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> modalViewModelCurrentDictionary = null;
        net.daum.android.dictionary.constant.Dictionary modalViewModelCurrentDictionaryGetValue = null;
        net.daum.android.dictionary.screen.common.HomeModalViewModel modalViewModel = mModalViewModel;
        java.lang.String modalViewModelCurrentDictionaryDescription = null;
        java.lang.String dictionaryTemplate = null;
        java.lang.Boolean modalViewModelDictionarySelectorVisibleGetValue = null;
        boolean ModalViewModelDictionarySelectorVisibleVisibilityBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modalViewModelDictionarySelectorVisible = null;

        // 0xf covers all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd matches currentDictionary, view model or full invalidation. For example, a
            // currentDictionary change sets 0x1: 0x1 & 0xd is nonzero, so the text is rebuilt,
            // while 0x1 & 0xe is zero, so visibility is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (modalViewModel != null) {
                    // read ModalViewModel.currentDictionary
                    modalViewModelCurrentDictionary = modalViewModel.getCurrentDictionary();
                }
                // Registration runs even when the LiveData is null, which moves slot 0 off any
                // LiveData from an earlier view model.
                updateLiveDataRegistration(0, modalViewModelCurrentDictionary);


                if (modalViewModelCurrentDictionary != null) {
                    // read ModalViewModel.currentDictionary.getValue()
                    modalViewModelCurrentDictionaryGetValue = modalViewModelCurrentDictionary.getValue();
                }


                // If the view model, its LiveData or the LiveData's value is null, the description
                // stays null and the template is formatted with a null argument.
                if (modalViewModelCurrentDictionaryGetValue != null) {
                    // read ModalViewModel.currentDictionary.getValue().description
                    modalViewModelCurrentDictionaryDescription = modalViewModelCurrentDictionaryGetValue.getDescription();
                }


                // read @string/dictionary_template
                dictionaryTemplate = dictionarySelectorButton.getResources().getString(R.string.dictionary_template, modalViewModelCurrentDictionaryDescription);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (modalViewModel != null) {
                        // read ModalViewModel.dictionarySelectorVisible
                        modalViewModelDictionarySelectorVisible = modalViewModel.getDictionarySelectorVisible();
                    }
                    // Like slot 0 above: a null value here moves slot 1 off any previous LiveData.
                    updateLiveDataRegistration(1, modalViewModelDictionarySelectorVisible);


                    // A null LiveData or null value leaves the Boolean null, and safeUnbox turns
                    // that into false.
                    if (modalViewModelDictionarySelectorVisible != null) {
                        // read ModalViewModel.dictionarySelectorVisible.getValue()
                        modalViewModelDictionarySelectorVisibleGetValue = modalViewModelDictionarySelectorVisible.getValue();
                    }


                    // read safeUnbox(ModalViewModel.dictionarySelectorVisible.getValue())
                    ModalViewModelDictionarySelectorVisibleVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modalViewModelDictionarySelectorVisibleGetValue);
            }
        }
        // View writes happen only after all reads, and each write is gated by the same mask that
        // produced its value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dictionarySelectorButton, dictionaryTemplate);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the unboxed flag to the app's setVisibility helper; false is passed whenever
            // no view model or value is present.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.dictionarySelectorButton, ModalViewModelDictionarySelectorVisibleVisibilityBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ModalViewModel.currentDictionary
        flag 1 (0x2L): ModalViewModel.dictionarySelectorVisible
        flag 2 (0x4L): ModalViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
