/*
 * Binds a layout of three option radio buttons and a close button to a
 * WordbookWordListViewSettingViewModel. Each radio button's text comes from the view model's label
 * for ALL, SUMMARY_ONLY or HEADWORD_ONLY, and its checked state comes from the view model's option
 * LiveData. The setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * that depend on them. Clicks pass through callback OnClickListener instances that carry a source
 * ID and land in _internalCallbackOnClick, which reads mViewModel at click time and forwards the
 * choice or a dismiss to it.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

/**
 * Implements the callback Listener so that every click listener created in the constructor routes
 * back into _internalCallbackOnClick with its own source ID.
 */
public class WordbookWordListViewSettingFragmentBindingImpl extends WordbookWordListViewSettingFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four plain view ids to slots 5–8 of the bindings array, so mapBindings can place views
     * that have no binding expression. The private constructor reads those slots as the top, left
     * and right guidelines and the title.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Radio button from slot 3. It shows the SUMMARY_ONLY label, is checked for SUMMARY_ONLY and
     * its click selects SUMMARY_ONLY.
     */
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView3;
    /**
     * Radio button from slot 4. It is bound the same way for HEADWORD_ONLY.
     */
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback96;
    /**
     * The field numbers do not follow the source IDs. mCallback95 is ID 1 (close), mCallback96 is
     * ID 2 (ALL), mCallback97 is ID 3 (SUMMARY_ONLY) and mCallback98 is ID 4 (HEADWORD_ONLY).
     * Check the constructor and executeBindings together before rewiring a button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback98;
    @NonNull
    private final android.view.View.OnClickListener mCallback97;
    @NonNull
    private final android.view.View.OnClickListener mCallback95;

    /**
     * mapBindings walks the root view and fills a 9-slot array (indices 0–8), which the private
     * constructor then unpacks into typed fields.
     */
    public WordbookWordListViewSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WordbookWordListViewSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed LiveData slots: only the option LiveData, in slot 0. The
        // casts must follow the superclass constructor's parameter order: slot 1 close button, 6
        // left, 7 right and 5 top guideline, 2 ALL radio button, 8 title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that marked each bound view for mapping, now that the view is held in a
        // field.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.radioButtonAll.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback96 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback98 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback97 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback95 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Runs last, so the full rebind it schedules finds all four listeners already assigned
        // when the 0x8 branch installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are dropped. This loses nothing, because
        // 0x8 passes every mask test in executeBindings (0xb, 0xa and 0x8), and a full pass
        // refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the all-ones value the field holds before
        // invalidateAll first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ID 41 goes to setViewModel and 24 to setModalViewModel. Any other ID returns false,
     * telling the caller that this layout has no such variable. A value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel) variable);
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
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel ViewModel) {
        // Bit 0x2 lies in both 0xb and 0xa, so the next pass re-reads the option LiveData, moves
        // the observer to it and reloads all three labels. notifyPropertyChanged(41) informs
        // anyone observing this binding's view model property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Only stores the field. It sets no dirty bit and requests no rebind, and executeBindings does
     * not read it.
     */
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData. Any other slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. Marking 0x1 and returning true makes the base class
     * schedule a rebind that refreshes only the checked states.
     */
    private boolean onChangeViewModelOption(androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option> ViewModelOption, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshotting and clearing under the lock means a bit set by another thread during this
        // pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option> viewModelOption = null;
        java.lang.String viewModelSummaryOnlyLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSummaryOnlyLabelOptionSummaryOnly = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSummaryOnlyLabelOptionHeadwordOnly = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSummaryOnlyLabelOptionAll = false;
        net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option viewModelOptionGetValue = null;
        java.lang.String viewModelHeadwordOnlyLabel = null;
        java.lang.String viewModelAllLabel = null;
        net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel viewModel = mViewModel;

        // 0xb covers option (0x1), viewModel (0x2) and invalidateAll (0x8). The registration is
        // redone on each of these so the observer follows a replaced view model. A null view model
        // registers null, which drops the observer on the old LiveData.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.option
                viewModelOption = viewModel.getOption();
            }
            updateLiveDataRegistration(0, viewModelOption);

            if (viewModelOption != null) {
                // read viewModel.option.getValue()
                viewModelOptionGetValue = viewModelOption.getValue();
            }


            //read viewModel.option.getValue() == net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.SUMMARY_ONLY
            androidxDatabindingViewDataBindingSafeUnboxViewModelSummaryOnlyLabelOptionSummaryOnly = safeUnbox(viewModelOptionGetValue == net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.SUMMARY_ONLY);
            //read viewModel.option.getValue() == net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.HEADWORD_ONLY
            androidxDatabindingViewDataBindingSafeUnboxViewModelSummaryOnlyLabelOptionHeadwordOnly = safeUnbox(viewModelOptionGetValue == net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.HEADWORD_ONLY);
            // read viewModel.option.getValue() == net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.ALL
            androidxDatabindingViewDataBindingSafeUnboxViewModelSummaryOnlyLabelOptionAll = safeUnbox(viewModelOptionGetValue == net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.ALL);
        }
        // 0xa leaves out the option bit. Example: the option changes from ALL to HEADWORD_ONLY,
        // which sets only 0x1, and 0x1 & 0xa = 0, so the labels are not fetched again.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel::getLabel
                    viewModelSummaryOnlyLabel = viewModel.getLabel(net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.SUMMARY_ONLY);
                    // read viewModel::getLabel
                    viewModelHeadwordOnlyLabel = viewModel.getLabel(net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.HEADWORD_ONLY);
                    // read viewModel::getLabel
                    viewModelAllLabel = viewModel.getLabel(net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.ALL);
                }
        }
        // Only a full rebind installs the listeners. Setting a new view model does not reinstall
        // them, and it does not need to, because the handlers read mViewModel when the click
        // happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback95);
            this.mboundView3.setOnClickListener(mCallback97);
            this.mboundView4.setOnClickListener(mCallback98);
            this.radioButtonAll.setOnClickListener(mCallback96);
        }
        // With a null view model the three booleans stay false and every radio button is
        // unchecked.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelSummaryOnlyLabelOptionSummaryOnly);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelSummaryOnlyLabelOptionHeadwordOnly);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonAll, androidxDatabindingViewDataBindingSafeUnboxViewModelSummaryOnlyLabelOptionAll);
        }
        // With a null view model the labels stay null and are passed to setText as null.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSummaryOnlyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHeadwordOnlyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonAll, viewModelAllLabel);
        }
    }
    /**
     * Dispatches on the source ID baked into each listener. Every case reads mViewModel once into
     * a local and does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source ID 2 is radioButtonAll.
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setOptionAndDismiss(net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option)
                net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option viewModelSetOptionAndDismissViewModelOptionAllGetViewModelAll = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSetOptionAndDismissViewModelOptionAllGetViewModelAll = net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.ALL;

                    viewModel.setOptionAndDismiss(viewModelSetOptionAndDismissViewModelOptionAllGetViewModelAll);
                }
                break;
            }
            // Source ID 4 is mboundView4, the HEADWORD_ONLY button.
            case 4: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel viewModel = mViewModel;
                // viewModel.setOptionAndDismiss(net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option)
                net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option viewModelSetOptionAndDismissViewModelOptionHeadwordOnlyGetViewModelHeadwordOnly = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSetOptionAndDismissViewModelOptionHeadwordOnlyGetViewModelHeadwordOnly = net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.HEADWORD_ONLY;

                    viewModel.setOptionAndDismiss(viewModelSetOptionAndDismissViewModelOptionHeadwordOnlyGetViewModelHeadwordOnly);
                }
                break;
            }
            // Source ID 3 is mboundView3, the SUMMARY_ONLY button.
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel viewModel = mViewModel;
                // viewModel.setOptionAndDismiss(net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option)
                net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option viewModelSetOptionAndDismissViewModelOptionSummaryOnlyGetViewModelSummaryOnly = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSetOptionAndDismissViewModelOptionSummaryOnlyGetViewModelSummaryOnly = net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel.Option.SUMMARY_ONLY;

                    viewModel.setOptionAndDismiss(viewModelSetOptionAndDismissViewModelOptionSummaryOnlyGetViewModelSummaryOnly);
                }
                break;
            }
            // Source ID 1 is closeButton. It dismisses without changing the option.
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.option
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
