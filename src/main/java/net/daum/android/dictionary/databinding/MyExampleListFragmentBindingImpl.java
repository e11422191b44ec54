/*
 * Binds the example-list fragment layout to two view models. It reads LiveData values from a
 * MyExampleListViewModel and a ListControllerViewModel and writes them into an edit toggle, a sort
 * spinner and its arrow image, an empty-state text view and an included list-controller binding.
 * The two view-model setters and the LiveData change callbacks only mark bits in mDirtyFlags. The
 * next rebind runs executeBindings, which snapshots those bits and recomputes and applies only the
 * expressions whose masks they touch. A click on the edit toggle comes back through
 * _internalCallbackOnClick, which flips the controller's mode between EDIT and VIEW, and that mode
 * in turn sets the toggle's checked state.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import net.daum.android.dictionary.R;

public class MyExampleListFragmentBindingImpl extends MyExampleListFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Describes eight binding slots: slot 0, the root, holds one included list_controller_view
     * layout whose binding lands in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no expression fixed slots, so mapBindings puts the tools
     * layout in slot 6 and the RecyclerView in slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"list_controller_view"},
            new int[] {5},
            new int[] {net.daum.android.dictionary.R.layout.list_controller_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.daum.android.dictionary.R.id.tools_layout, 6);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.example_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the included controller layout, taken from slot 5; this binding supplies its view
     * model and runs its pending bindings.
     */
    @NonNull
    private final net.daum.android.dictionary.databinding.ListControllerViewBinding mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Empty-state text whose visibility comes from the combined loading/examples result.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills an eight-element array by slot number; the private
     * constructor then picks the views out of that array.
     */
    public MyExampleListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyExampleListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData slots watched here (0 to 5, matching onFieldChange); the
        // views in slots 1, 7, 2 and 6 go to the base class, and editButton and sortSpinner below
        // are slots 1 and 2.
        super(bindingComponent, root, 6
            , (android.widget.ToggleButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (net.daum.android.dictionary.widget.CustomSpinner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view; the other bound views below get
        // the same treatment.
        this.editButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (net.daum.android.dictionary.databinding.ListControllerViewBinding) bindings[5];
        // Links the included binding to this one, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sortSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this first invalidation, because only the 0x200 pass
        // attaches it to the edit button; source id 1 is what _internalCallbackOnClick later
        // receives.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 rather than OR-ing, and every mask in executeBindings includes
     * that bit, so the next pass recomputes everything; the included binding is invalidated too,
     * so executeBindingsOn refreshes it in that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local dirty bit is set or the included binding still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type for a known id fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setListControllerViewModel((net.daum.android.dictionary.screen.wordbook.ListControllerViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.MyExampleListViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 makes the next pass re-read the controller's mode, move the slot 4 observer and
     * pass the new controller to the included binding.
     */
    @Override
    public void setListControllerViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.ListControllerViewModel ListControllerViewModel) {
        this.mListControllerViewModel = ListControllerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every view-model mask (0x289, 0x282, 0x284, 0x2a0), so each of its LiveData
     * fields is re-read and re-observed; examples are re-read only when loading turns out false.
     */
    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.MyExampleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Only stores the value: nothing in executeBindings reads it, so no dirty bit is set and no
     * rebind is requested.
     */
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }

    /**
     * Forwarded so the included binding observes its LiveData against the same owner; without a
     * lifecycle owner, data binding does not observe LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so these
     * cases must match those calls; true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSortSpinnerEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSortSpinnerOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelExamples((androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookExampleSentenceLogData>>) object, fieldId);
            case 4 :
                return onChangeListControllerViewModelMode((androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode>) object, fieldId);
            case 5 :
                return onChangeViewModelEditButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that case marks bit 0x1; each handler
     * below follows the same pattern with its own bit, 0x2 through 0x20.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortSpinnerEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSortSpinnerEnabled, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortSpinnerOpened(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSortSpinnerOpened, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExamples(androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookExampleSentenceLogData>> ViewModelExamples, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListControllerViewModelMode(androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> ListControllerViewModelMode, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditButtonEnabled, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value whose mask is dirty first and applies them to views afterwards, so a
     * view is only touched when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use, so a change arriving
        // while views update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelSortSpinnerEnabledGetValue = null;
        java.lang.Boolean viewModelSortSpinnerOpenedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookExampleSentenceLogData>> ViewModelExamples = null;
        java.lang.Boolean viewModelSortSpinnerOpenedGetValueJavaLangBooleanFalseViewModelSortSpinnerOpenedGetValue = null;
        boolean viewModelExamplesGetValueIsEmpty = false;
        java.lang.Boolean viewModelLoadingGetValueIsTrueViewModelLoadingGetValueJavaLangBooleanFalse = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSortSpinnerEnabledGetValue = false;
        java.util.List<net.daum.android.dictionary.model.api.WordbookExampleSentenceLogData> viewModelExamplesGetValue = null;
        boolean listControllerViewModelModeGetValueIsEdit = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> ListControllerViewModelMode = null;
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode listControllerViewModelModeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditButtonEnabled = null;
        android.graphics.drawable.Drawable viewModelSortSpinnerOpenedIsViewModelSortSpinnerOpenedGetValueMboundView3AndroidDrawableIcArrowUp9MboundView3AndroidDrawableIcArrowDown9 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSortSpinnerEnabled = null;
        java.lang.Boolean viewModelEditButtonEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSortSpinnerOpened = null;
        net.daum.android.dictionary.screen.wordbook.MyExampleListViewModel viewModel = mViewModel;
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel listControllerViewModel = mListControllerViewModel;

        // 0x250 covers invalidate all, a replaced controller (0x40) or a changed mode (0x10).
        if ((dirtyFlags & 0x250L) != 0) {



                if (listControllerViewModel != null) {
                    // read listControllerViewModel.mode
                    ListControllerViewModelMode = listControllerViewModel.getMode();
                }
                // Re-registering slot 4 on each pass moves the observer to the current mode
                // LiveData; a null controller registers null, which drops any earlier observer.
                updateLiveDataRegistration(4, ListControllerViewModelMode);


                // A null controller, mode LiveData or mode value leaves the mode null, which is
                // unequal to EDIT, so the toggle ends up unchecked.
                if (ListControllerViewModelMode != null) {
                    // read listControllerViewModel.mode.getValue()
                    listControllerViewModelModeGetValue = ListControllerViewModelMode.getValue();
                }


                // read listControllerViewModel.mode.getValue() == Mode.EDIT
                listControllerViewModelModeGetValueIsEdit = (listControllerViewModelModeGetValue) == (net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.EDIT);
        }
        // 0x2af joins invalidate all, view-model replacement and the view model's five LiveData
        // bits; each nested block then tests its own narrower mask.
        if ((dirtyFlags & 0x2afL) != 0) {


            // 0x289 includes the examples bit as well as loading, because the empty-state result
            // below depends on both.
            if ((dirtyFlags & 0x289L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        ViewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = ViewModelLoading.getValue();
                    }


                    // read !(viewModel.loading.getValue())
                    viewModelLoadingGetValueIsTrueViewModelLoadingGetValueJavaLangBooleanFalse = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
                // Derived bits go only into the local copy: 0x2000 (not loading) enables the
                // examples block below and 0x1000 marks loading; safeUnbox turns a null loading
                // value into false, so null counts as not loading.
                if ((dirtyFlags & 0x289L) != 0) {
                    if((viewModelLoadingGetValueIsTrueViewModelLoadingGetValueJavaLangBooleanFalse)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // A null sortSpinnerEnabled value unboxes to false and disables the spinner.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortSpinnerEnabled
                        ViewModelSortSpinnerEnabled = viewModel.getSortSpinnerEnabled();
                    }
                    updateLiveDataRegistration(1, ViewModelSortSpinnerEnabled);


                    if (ViewModelSortSpinnerEnabled != null) {
                        // read viewModel.sortSpinnerEnabled.getValue()
                        viewModelSortSpinnerEnabledGetValue = ViewModelSortSpinnerEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sortSpinnerEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSortSpinnerEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortSpinnerEnabledGetValue);
            }
            // sortSpinnerOpened chooses the arrow: true gives ic_arrow_up_9, and false or null
            // gives ic_arrow_down_9, loaded with the image view's context.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortSpinnerOpened
                        ViewModelSortSpinnerOpened = viewModel.getSortSpinnerOpened();
                    }
                    updateLiveDataRegistration(2, ViewModelSortSpinnerOpened);


                    if (ViewModelSortSpinnerOpened != null) {
                        // read viewModel.sortSpinnerOpened.getValue()
                        viewModelSortSpinnerOpenedGetValue = ViewModelSortSpinnerOpened.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sortSpinnerOpened.getValue())
                    viewModelSortSpinnerOpenedGetValueJavaLangBooleanFalseViewModelSortSpinnerOpenedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortSpinnerOpenedGetValue);
                if ((dirtyFlags & 0x284L) != 0) {
                    if((viewModelSortSpinnerOpenedGetValueJavaLangBooleanFalseViewModelSortSpinnerOpenedGetValue)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sortSpinnerOpened.getValue()) ? @drawable/ic_arrow_up_9 : @drawable/ic_arrow_down_9
                    viewModelSortSpinnerOpenedIsViewModelSortSpinnerOpenedGetValueMboundView3AndroidDrawableIcArrowUp9MboundView3AndroidDrawableIcArrowDown9 = ((viewModelSortSpinnerOpenedGetValueJavaLangBooleanFalseViewModelSortSpinnerOpenedGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_arrow_up_9)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_arrow_down_9)));
            }
            // A null editButtonEnabled value unboxes to false and disables the toggle.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editButtonEnabled
                        ViewModelEditButtonEnabled = viewModel.getEditButtonEnabled();
                    }
                    updateLiveDataRegistration(5, ViewModelEditButtonEnabled);


                    if (ViewModelEditButtonEnabled != null) {
                        // read viewModel.editButtonEnabled.getValue()
                        viewModelEditButtonEnabledGetValue = ViewModelEditButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditButtonEnabledGetValue);
            }
        }
        // Examples are read and observed on slot 3 only in a pass that found loading false; a null
        // LiveData or null list leaves isEmpty false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.examples
                    ViewModelExamples = viewModel.getExamples();
                }
                updateLiveDataRegistration(3, ViewModelExamples);


                if (ViewModelExamples != null) {
                    // read viewModel.examples.getValue()
                    viewModelExamplesGetValue = ViewModelExamples.getValue();
                }


                if (viewModelExamplesGetValue != null) {
                    // read viewModel.examples.getValue().isEmpty()
                    viewModelExamplesGetValueIsEmpty = viewModelExamplesGetValue.isEmpty();
                }
        }

        // For example, loading=false with an empty list gives true; loading=false with a non-empty
        // or null list gives false; loading=true gives false without reading the list.
        if ((dirtyFlags & 0x289L) != 0) {

                // read (!(viewModel.loading.getValue()) ? (viewModel.examples.getValue().isEmpty()) : (false))
                viewModelExamplesGetValueIsEmpty = ((viewModelLoadingGetValueIsTrueViewModelLoadingGetValueJavaLangBooleanFalse) ? (viewModelExamplesGetValueIsEmpty) : (false));
        }
        if ((dirtyFlags & 0x250L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.editButton, listControllerViewModelModeGetValueIsEdit);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.editButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEditButtonEnabledGetValue);
        }
        // The click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.editButton.setOnClickListener(mCallback1);
        }
        // Passes the controller to the included binding when it is replaced or on a full
        // invalidation.
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView1.setViewModel(listControllerViewModel);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelSortSpinnerOpenedIsViewModelSortSpinnerOpenedGetValueMboundView3AndroidDrawableIcArrowUp9MboundView3AndroidDrawableIcArrowDown9);
        }
        if ((dirtyFlags & 0x289L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView4, viewModelExamplesGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.sortSpinner.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSortSpinnerEnabledGetValue);
        }
        // Runs the included binding's pending work now, after it has received the current
        // controller.
        executeBindingsOn(mboundView1);
    }
    // listener callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listControllerViewModel
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel listControllerViewModel = mListControllerViewModel;
        // listControllerViewModel.mode
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> ListControllerViewModelMode = null;
        // listControllerViewModel.mode.getValue()
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode listControllerViewModelModeGetValue = null;
        // listControllerViewModel != null
        boolean listControllerViewModelJavaLangObjectNull = false;
        // listControllerViewModel.mode.getValue() != Mode.EDIT
        boolean listControllerViewModelModeGetValueIsNotEdit = false;



        // Only mCallback1 calls this, so sourceId is not checked. The click sets the mode to EDIT
        // unless it is already EDIT, in which case it sets VIEW, and a null mode value counts as
        // not EDIT. With no controller or no mode LiveData the click does nothing.
        listControllerViewModelJavaLangObjectNull = (listControllerViewModel) != (null);
        if (listControllerViewModelJavaLangObjectNull) {


            ListControllerViewModelMode = listControllerViewModel.getMode();


            if (ListControllerViewModelMode != null) {
                // read listControllerViewModel.mode.getValue()
                listControllerViewModelModeGetValue = ListControllerViewModelMode.getValue();


                // read listControllerViewModel.mode.getValue() != Mode.EDIT
                listControllerViewModelModeGetValueIsNotEdit = (listControllerViewModelModeGetValue) != (net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.EDIT);
                if (listControllerViewModelModeGetValueIsNotEdit) {
                // listControllerViewModel.setMode(Mode.EDIT)
                    listControllerViewModel.setMode(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.EDIT);

                } else {

                // listControllerViewModel.setMode(Mode.VIEW)
                    listControllerViewModel.setMode(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.VIEW);

                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.sortSpinnerEnabled
        flag 2 (0x4L): viewModel.sortSpinnerOpened
        flag 3 (0x8L): viewModel.examples
        flag 4 (0x10L): listControllerViewModel.mode
        flag 5 (0x20L): viewModel.editButtonEnabled
        flag 6 (0x40L): listControllerViewModel
        flag 7 (0x80L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): !(viewModel.sortSpinnerOpened.getValue())
        flag 11 (0x800L): viewModel.sortSpinnerOpened.getValue()
        flag 12 (0x1000L): viewModel.loading.getValue()
        flag 13 (0x2000L): !(viewModel.loading.getValue())
    flag mapping end*/
}
