/*
 * Keeps the toolbar views in sync with a CameraModalViewModel and forwards back and close clicks
 * to it. Pending work is tracked as bits in mDirtyFlags. invalidateAll and setViewModel set bits
 * and request a rebind, and onFieldChange sets one bit per observed LiveData. executeBindings
 * takes a snapshot of the mask under the object lock and clears it. It then re-reads and
 * re-registers only the LiveData whose bit, or the model bit, is set, and writes their values into
 * the views. Click listeners are created once in the constructor and attached on a full pass, and
 * both go through _internalCallbackOnClick to whichever model is current at click time.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class CameraNavigationToolbarBindingImpl extends CameraNavigationToolbarBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings has no included bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two guideline ids to slots 6 and 5 of the bindings array, so mapBindings finds them
     * by id. The views in slots 0 to 4 are found through the tags that the constructor later
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_right, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Carries source id 1 and is set on the back button. mCallback116 carries id 2 and is set on
     * the close button, so the two ids must match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public CameraNavigationToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. Judging by the casts below, slot 0 is the root
        // ConstraintLayout, 1 the back button, 2 the title, 3 the dictionary selector, 4 the close
        // button, 5 the right guideline and 6 the left guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraNavigationToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives one slot to each observed LiveData. It matches cases 0
        // to 3 in onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate views during mapping are cleared so they are not left on the views.
        this.dictionarySelectorButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBackButton.setTag(null);
        this.navCloseButton.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // listeners
        mCallback116 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback115 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which reads every LiveData and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits. This is still enough
                // because every group mask in executeBindings contains 0x20: for example, 0x20 &
                // 0x31 = 0x20, which is non-zero, so the title is refreshed too.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and the constructor resets it to 0x20, so a new
            // binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.camera.CameraModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.camera.CameraModalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of each group mask (0x31, 0x32, 0x34, 0x38). The next pass
            // therefore fetches all four LiveData from the new model and moves the observers to
            // them.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding know that the bindable model property changed, before the
        // rebind is requested.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to
        // updateLiveDataRegistration. Returning true tells ViewDataBinding to schedule a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBackButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentDictionary((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary>) object, fieldId);
            case 3 :
                return onChangeViewModelDictionarySelectorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only fieldId 0 marks the title bit. Any other id returns false and schedules nothing.
        // The other three handlers follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBackButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBackButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDictionary(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> ViewModelCurrentDictionary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDictionarySelectorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDictionarySelectorVisible, int fieldId) {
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
        // The mask is copied and cleared under the same lock used by the setters. A change that
        // arrives during this pass sets fresh bits and causes another rebind instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.Boolean viewModelIsBackButtonVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBackButtonVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisibleGetValue = false;
        // The model is read once into a local, so all groups in this pass use the same model even
        // if setViewModel runs meanwhile.
        net.daum.android.dictionary.screen.camera.CameraModalViewModel viewModel = mViewModel;
        net.daum.android.dictionary.constant.Dictionary viewModelCurrentDictionaryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelStringDictionaryTemplateViewModelCurrentDictionaryGetDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBackButtonVisible = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> viewModelCurrentDictionary = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisible = false;
        java.lang.Boolean viewModelDictionarySelectorVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDictionarySelectorVisible = null;

        // 0x3f covers all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The group runs when the title LiveData changed (0x1), the model changed (0x10)
                // or a full pass was requested (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.getTitleText();
                        }
                        // This is called whether or not a model is present. Slot 0 therefore
                        // follows the current model's LiveData, or holds null when there is no
                        // model.
                        updateLiveDataRegistration(0, viewModelTitleText);


                    // If there is no LiveData, the title value stays null and the view is given
                    // null text.
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isBackButtonVisible
                            viewModelIsBackButtonVisible = viewModel.isBackButtonVisible();
                        }
                        updateLiveDataRegistration(1, viewModelIsBackButtonVisible);


                    // The value may be null here, and safeUnbox below turns a null Boolean into
                    // false. A missing model or an unset value therefore gives false.
                    if (viewModelIsBackButtonVisible != null) {
                        // read viewModel.isBackButtonVisible.getValue()
                        viewModelIsBackButtonVisibleGetValue = viewModelIsBackButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBackButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBackButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBackButtonVisibleGetValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentDictionary
                            viewModelCurrentDictionary = viewModel.getCurrentDictionary();
                        }
                        updateLiveDataRegistration(2, viewModelCurrentDictionary);


                    if (viewModelCurrentDictionary != null) {
                        // read viewModel.currentDictionary.getValue()
                        viewModelCurrentDictionaryGetValue = viewModelCurrentDictionary.getValue();
                    }


                    // The template lookup below runs even when the description is null, so the
                    // button text is always built from dictionary_template with whatever
                    // description was found.
                    if (viewModelCurrentDictionaryGetValue != null) {
                        // read viewModel.currentDictionary.getValue().getDescription()
                        viewModelStringDictionaryTemplateViewModelCurrentDictionaryGetDescription = viewModelCurrentDictionaryGetValue.getDescription();
                    }


                    // read @string/dictionary_template(viewModel.currentDictionary.getValue().getDescription())
                    viewModelStringDictionaryTemplateViewModelCurrentDictionaryGetDescription = dictionarySelectorButton.getResources().getString(R.string.dictionary_template, viewModelStringDictionaryTemplateViewModelCurrentDictionaryGetDescription);
                }
                // The value for the selector is also inverted for the title text, so the two views
                // always receive opposite visibility flags.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dictionarySelectorVisible
                            viewModelDictionarySelectorVisible = viewModel.getDictionarySelectorVisible();
                        }
                        updateLiveDataRegistration(3, viewModelDictionarySelectorVisible);


                    if (viewModelDictionarySelectorVisible != null) {
                        // read viewModel.dictionarySelectorVisible.getValue()
                        viewModelDictionarySelectorVisibleGetValue = viewModelDictionarySelectorVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dictionarySelectorVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDictionarySelectorVisibleGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dictionarySelectorVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisible = !androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisibleGetValue;
                }
        }
        // The write phase reuses the same masks, so each view is written only when its source, the
        // model or a full pass requires it.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dictionarySelectorButton, viewModelStringDictionaryTemplateViewModelCurrentDictionaryGetDescription);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.dictionarySelectorButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisibleGetValue);
            // The title is shown exactly when the dictionary selector is not, because it receives
            // the negated flag.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.navBackButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBackButtonVisibleGetValue);
        }
        // Listeners are attached only on a full pass, not when the model changes. This works
        // because each callback reads mViewModel at click time, not when the listener is attached.
        if ((dirtyFlags & 0x20L) != 0) {

            this.navBackButton.setOnClickListener(mCallback115);
            this.navCloseButton.setOnClickListener(mCallback116);
        }
        // The title text was read in the first group of the read phase and is applied here under
        // the same mask.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the back button and 2 is the close button.
        // Any other id is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.camera.CameraModalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a model is set, or after it is cleared, does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.doClose();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.camera.CameraModalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard as the close case, so the back action runs only when a model is
                // present.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.doBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.isBackButtonVisible
        flag 2 (0x4L): viewModel.currentDictionary
        flag 3 (0x8L): viewModel.dictionarySelectorVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
