/*
 * Binds a navigation toolbar layout to a HomeModalViewModel. Changes come in two ways: through
 * setViewModel, or through onFieldChange when one of seven observed LiveData values changes. Each
 * path sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, updates only the views whose mask matches, and re-registers observers
 * on the LiveData it reads. Four click listeners route through one callback method keyed by source
 * id, and each reads the current view model at click time.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class NavigationToolbarBindingImpl extends NavigationToolbarBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines are located by resource id, landing in slots 6 and 7 of the
        // eight-slot array the constructor receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_right, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public NavigationToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array; the casts in the private constructor index it
        // up to 7, so it must not shrink below that.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NavigationToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the count of observed local fields, one per LiveData slot 0 to 6 used by
        // onFieldChange and updateLiveDataRegistration. Slot 0 holds the root ConstraintLayout,
        // which is kept here as mboundView0 rather than passed to the superclass.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Views reached through the bindings array have their tags cleared after mapping, so the
        // tags are not left on the views.
        this.dictionarySelectorButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBackButton.setTag(null);
        this.navCloseButton.setTag(null);
        this.navCustomButton.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback4 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback7 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback5 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mDirtyFlags with the invalidate-all bit, so the first
        // executeBindings attaches the listeners and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets rather than ORs bit 0x100, which every property mask in executeBindings includes
        // (0x181 through 0x1c0), so the next pass refreshes all views and re-adds the click
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including those set before the first pass, counts as pending work; only
        // executeBindings brings this back to false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id this layout accepts; any other id returns false and leaves
        // state untouched.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ViewModel) {
        // The field is written before the flag, and executeBindings reads mViewModel only after
        // taking the flags, so the pass that follows sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every property mask but is not 0x100. A new view model therefore
            // refreshes every LiveData registration and view value while the click listeners stay
            // attached, which works because they read mViewModel at click time.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 41 that setVariable accepts, so observers of this binding hear the
        // change.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 to
        // 6; the case order must match those slots, or a change in one LiveData would set another
        // property's flag. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarScrollState((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentDictionary((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomButtonDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNavToolbarBackgroundColor((androidx.lifecycle.LiveData<android.graphics.drawable.ColorDrawable>) object, fieldId);
            case 5 :
                return onChangeViewModelCustomButtonDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelDictionarySelectorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x1 then selects just the title branch, since 0x1
        // appears in no other mask. Returning true reports that the binding became dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarScrollState(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState> ViewModelToolbarScrollState, int fieldId) {
        // Bit 0x2 reaches only the scroll-state branch, which passes the value to bindScrollFlags
        // on the root.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDictionary(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> ViewModelCurrentDictionary, int fieldId) {
        // Bit 0x4 recomputes the selector button text from the current dictionary.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomButtonDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomButtonDescription, int fieldId) {
        // Bit 0x8 reapplies only the custom button's content description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavToolbarBackgroundColor(androidx.lifecycle.LiveData<android.graphics.drawable.ColorDrawable> ViewModelNavToolbarBackgroundColor, int fieldId) {
        // Bit 0x10 reapplies only the root background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomButtonDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelCustomButtonDrawable, int fieldId) {
        // Bit 0x20 reapplies the custom button's image and visibility together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDictionarySelectorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDictionarySelectorVisible, int fieldId) {
        // Bit 0x40 reapplies the visibility of both the selector button and the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so changes flagged while the views
        // are being updated stay in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState> viewModelToolbarScrollState = null;
        net.daum.android.dictionary.constant.ToolbarScrollState viewModelToolbarScrollStateValue = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        net.daum.android.dictionary.screen.common.HomeModalViewModel viewModel = mViewModel;
        android.text.Spanned titleTextGetter = null;
        int viewModelCustomButtonDrawableVisibility = 0;
        java.lang.String viewModelCurrentDictionaryDescription = null;
        java.lang.String viewModelTitleTextValue = null;
        java.lang.String viewModelCurrentDictionaryDescriptionButtonDictionarySelectorResourcesGetStringDictionary_template = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> viewModelCurrentDictionary = null;
        android.graphics.drawable.Drawable viewModelCustomButtonDrawableValue = null;
        net.daum.android.dictionary.constant.Dictionary viewModelCurrentDictionaryValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomButtonDescription = null;
        java.lang.String viewModelCustomButtonDescriptionValue = null;
        android.graphics.drawable.ColorDrawable viewModelNavToolbarBackgroundColorValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDictionarySelectorVisible = null;
        boolean viewModelCustomButtonDrawableValueNotNull = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelCustomButtonDrawable = null;
        java.lang.String viewModelTitleTextValueViewModelBlankString = null;
        java.lang.Boolean viewModelDictionarySelectorVisibleValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisibleValue = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.ColorDrawable> viewModelNavToolbarBackgroundColor = null;
        int buildSdkInt = 0;
        boolean viewModelTitleTextValueJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisibleValueNot = false;

        // 0x1ff covers flags 0 to 8; if none of them is set, no LiveData is re-read or
        // re-registered.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after setViewModel the flags are 0x80. Since 0x80 & 0x181 is nonzero, this
            // branch and every other property branch runs, while 0x80 & 0x100 is zero and the
            // listener block is skipped. If only the title LiveData changed, the flags are 0x1,
            // and only this branch and the title update run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                // Registers slot 0 on the current LiveData, or on null when there is no view
                // model, so its later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelTitleText);


                // A missing view model, missing LiveData or null value all leave the title null.
                // That null becomes an empty string below, so Html.fromHtml never receives null.
                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextValue = viewModelTitleText.getValue();
                }


                    // read viewModel.titleText.getValue() == null
                    viewModelTitleTextValueJavaLangObjectNull = (viewModelTitleTextValue) == (null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelTitleTextValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.titleText.getValue() == null ? "" : viewModel.titleText.getValue()
                    viewModelTitleTextValueViewModelBlankString = viewModelTitleTextValueJavaLangObjectNull ? "" : viewModelTitleTextValue;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarScrollState
                        viewModelToolbarScrollState = viewModel.getToolbarScrollState();
                    }
                // Slot 1; a null scroll state is still handed on to bindScrollFlags.
                updateLiveDataRegistration(1, viewModelToolbarScrollState);


                if (viewModelToolbarScrollState != null) {
                    // read viewModel.toolbarScrollState.getValue()
                    viewModelToolbarScrollStateValue = viewModelToolbarScrollState.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDictionary
                        viewModelCurrentDictionary = viewModel.getCurrentDictionary();
                    }
                updateLiveDataRegistration(2, viewModelCurrentDictionary);


                if (viewModelCurrentDictionary != null) {
                    // read viewModel.currentDictionary.getValue()
                    viewModelCurrentDictionaryValue = viewModelCurrentDictionary.getValue();
                }


                // When the LiveData or its value is missing, the description stays null and is
                // still formatted into dictionary_template as the argument.
                if (viewModelCurrentDictionaryValue != null) {
                    // read viewModel.currentDictionary.getValue().getDescription()
                    viewModelCurrentDictionaryDescription = viewModelCurrentDictionaryValue.getDescription();
                }

                    // read @string/dictionary_template
                    viewModelCurrentDictionaryDescriptionButtonDictionarySelectorResourcesGetStringDictionary_template = dictionarySelectorButton.getResources().getString(R.string.dictionary_template, viewModelCurrentDictionaryDescription);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customButtonDescription
                        viewModelCustomButtonDescription = viewModel.getCustomButtonDescription();
                    }
                // Slot 3; a null description is later applied to the button as is.
                updateLiveDataRegistration(3, viewModelCustomButtonDescription);


                if (viewModelCustomButtonDescription != null) {
                    // read viewModel.customButtonDescription.getValue()
                    viewModelCustomButtonDescriptionValue = viewModelCustomButtonDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navToolbarBackgroundColor
                        viewModelNavToolbarBackgroundColor = viewModel.getNavToolbarBackgroundColor();
                    }
                // Slot 4; a null color reaches setBackground as null.
                updateLiveDataRegistration(4, viewModelNavToolbarBackgroundColor);


                if (viewModelNavToolbarBackgroundColor != null) {
                    // read viewModel.navToolbarBackgroundColor.getValue()
                    viewModelNavToolbarBackgroundColorValue = viewModelNavToolbarBackgroundColor.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customButtonDrawable
                        viewModelCustomButtonDrawable = viewModel.getCustomButtonDrawable();
                    }
                updateLiveDataRegistration(5, viewModelCustomButtonDrawable);


                // Visibility follows the drawable: non-null gives VISIBLE and null gives
                // INVISIBLE, so the button keeps its layout space while it has no image.
                if (viewModelCustomButtonDrawable != null) {
                    // read viewModel.customButtonDrawable.getValue()
                    viewModelCustomButtonDrawableValue = viewModelCustomButtonDrawable.getValue();
                }


                    // read viewModel.customButtonDrawable.getValue() != null
                    viewModelCustomButtonDrawableValueNotNull = (viewModelCustomButtonDrawableValue) != (null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelCustomButtonDrawableValueNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.customButtonDrawable.getValue() != null ? View.VISIBLE : View.INVISIBLE
                    viewModelCustomButtonDrawableVisibility = viewModelCustomButtonDrawableValueNotNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dictionarySelectorVisible
                        viewModelDictionarySelectorVisible = viewModel.getDictionarySelectorVisible();
                    }
                updateLiveDataRegistration(6, viewModelDictionarySelectorVisible);


                // safeUnbox turns a null Boolean into false, so with no value the selector gets
                // false and the title true; the title always receives the opposite of the
                // selector's flag.
                if (viewModelDictionarySelectorVisible != null) {
                    // read viewModel.dictionarySelectorVisible.getValue()
                    viewModelDictionarySelectorVisibleValue = viewModelDictionarySelectorVisible.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dictionarySelectorVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDictionarySelectorVisibleValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dictionarySelectorVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisibleValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisibleValue;
            }
        }


        // Only a full invalidation reattaches the listeners; a new view model does not need them
        // reattached, since they look up mViewModel on each click.
        if ((dirtyFlags & 0x100L) != 0) {

            this.dictionarySelectorButton.setOnClickListener(mCallback5);
            this.navBackButton.setOnClickListener(mCallback4);
            this.navCloseButton.setOnClickListener(mCallback7);
            this.navCustomButton.setOnClickListener(mCallback6);
        }
        // The view updates reuse the masks of the branches above, so a view is written only when a
        // value it depends on was recomputed in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dictionarySelectorButton, viewModelCurrentDictionaryDescriptionButtonDictionarySelectorResourcesGetStringDictionary_template);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.dictionarySelectorButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisibleValue);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelDictionarySelectorVisibleValueNot);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The background goes on the root ConstraintLayout from slot 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelNavToolbarBackgroundColorValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.bindScrollFlags(this.mboundView0, viewModelToolbarScrollStateValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // getBuildSdkInt gives the device API level; the content description is set only at
            // level 4 or above.
            buildSdkInt = getBuildSdkInt();
                // read SDK_INT >= 4
                if (buildSdkInt >= 4) {
                    // read viewModel.customButtonDescription.getValue()
                    this.navCustomButton.setContentDescription(viewModelCustomButtonDescriptionValue);
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Image and visibility are written in the same branch, which keeps the button's
            // visibility in step with the drawable it shows.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.navCustomButton, viewModelCustomButtonDrawableValue);
            this.navCustomButton.setVisibility(viewModelCustomButtonDrawableVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // parse the title text as HTML
                titleTextGetter = android.text.Html.fromHtml(viewModelTitleTextValueViewModelBlankString);
            // Because the title goes through Html.fromHtml, markup in it is rendered as styled
            // text; an empty string gives empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGetter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.dictionary.screen.common.HomeModalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor. mViewModel is read at
        // click time, a click with no view model does nothing, and unknown ids match no case and
        // have no effect.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doBack();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the dictionary selector button, whose listener carries id 2.
                    viewModel.navigateToDictionarySelect();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCustomButtonClick();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.toolbarScrollState
        flag 2 (0x4L): viewModel.currentDictionary
        flag 3 (0x8L): viewModel.customButtonDescription
        flag 4 (0x10L): viewModel.navToolbarBackgroundColor
        flag 5 (0x20L): viewModel.customButtonDrawable
        flag 6 (0x40L): viewModel.dictionarySelectorVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.customButtonDrawable.getValue() == null
        flag 10 (0x400L): viewModel.customButtonDrawable.getValue() != null
        flag 11 (0x800L): viewModel.titleText.getValue() != null
        flag 12 (0x1000L): viewModel.titleText.getValue() == null
    flag mapping end*/
}
