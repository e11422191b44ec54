/*
 * Keeps the edit-mode controller bar in step with a ListControllerViewModel. It observes six
 * LiveData values of the model: mode, item count, the checked set, and the copy, move and delete
 * enabled flags. Each change is recorded as a bit in mDirtyFlags. On each binding pass it re-reads
 * only the values whose bits are set and pushes them into the check-all box, the checked-count
 * text, the copy, move and delete buttons and the root layout's visibility. setViewModel, the
 * onChange handlers and invalidateAll only set bits and request a rebind, and executeBindings
 * consumes them. Clicks on the four controls come back through the callback OnClickListener as
 * numbered sources and become fireEvent calls on the model bound at that moment.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListControllerViewOnEditModeBindingImpl extends ListControllerViewOnEditModeBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no extra id-only views are mapped, so both tables stay null and
     * mapBindings sees only the six bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback61
     * is 1 (move), mCallback62 is 2 (copy), mCallback63 is 3 (delete) and mCallback64 is 4 (check
     * all).
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Pending-change bits: 0x1 mode, 0x2 itemCount, 0x4 checkedSet, 0x8 copy, 0x10 move and 0x20
     * delete enabled flags, 0x40 a new view model, 0x80 a full invalidate. Bits from 0x100 up are
     * only ever set on the local copy inside executeBindings. Starting at -1 makes
     * hasPendingBindings true before the constructor's invalidateAll narrows it to 0x80, and every
     * access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ListControllerViewOnEditModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six bound views of root into an array that the private
        // constructor below casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListControllerViewOnEditModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of LiveData slots (local field ids 0 to 5) used by
        // updateLiveDataRegistration and onFieldChange. The casts fix the slot order: 5 check-all
        // box, 4 count text, 2 copy, 3 delete, 1 move.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Each bound view's tag is cleared once it has been mapped, and setRootTag then ties the
        // root view to this binding.
        this.checkAllButton.setTag(null);
        this.checkedCount.setTag(null);
        this.copyButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback62 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback63 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback61 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass, so the views get their initial state and click listeners
        // without waiting for a model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. 0x80 lies inside every mask tested in
        // executeBindings, so the next pass refreshes every view and reattaches the click
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last pass, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted, and it is routed to setViewModel. Any other id leaves
        // the binding unchanged and returns false, so the caller knows it was not set.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.ListControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.ListControllerViewModel ViewModel) {
        // Bit 0x40 is part of every mask, so a new model makes the next pass re-read all six
        // LiveData values and move each registration to the new model's LiveData. With null, every
        // getter is skipped, registrations are dropped, and the views fall back to false, zero and
        // null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells observers of the bindable viewModel property about the
        // change; requestRebind then schedules executeBindings.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 mode, 1 itemCount, 2
        // checkedSet, 3 copy, 4 move, 5 delete enabled. Each handler sets its own bit. A true
        // result tells the base class a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMode((androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode>) object, fieldId);
            case 1 :
                return onChangeViewModelItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckedSet((androidx.lifecycle.LiveData<java.util.Set<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelCopyEventEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMoveEventEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDeleteEventEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> ViewModelMode, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value as a whole, marks mode dirty; any other
        // field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemCount, int fieldId) {
        // Same rule as the mode handler; bit 0x2 feeds both the check-all box's checked state and
        // whether it can be pressed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelCheckedSet(androidx.lifecycle.LiveData<java.util.Set<java.lang.String>> ViewModelCheckedSet, int fieldId) {
        // Bit 0x4 is inside the masks 0xc4, 0xc6, 0xcc, 0xd4 and 0xe4, so one change to the
        // checked set refreshes the count text, the check-all box and all three action buttons.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelCopyEventEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCopyEventEnabled, int fieldId) {
        // Bit 0x8 only reaches the copy button.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelMoveEventEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMoveEventEnabled, int fieldId) {
        // Bit 0x10 only reaches the move button.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelDeleteEventEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeleteEventEnabled, int fieldId) {
        // Bit 0x20 only reaches the delete button.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock. A change arriving during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a missing model, LiveData or value: counts are 0, flags
        // false and the count text null.
        int viewModelItemCountInt = 0;
        int viewModelCheckedSetSize = 0;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> viewModelMode = null;
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode viewModelModeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelItemCount = null;
        java.lang.Integer viewModelItemCountGetValue = null;
        androidx.lifecycle.LiveData<java.util.Set<java.lang.String>> viewModelCheckedSet = null;
        java.lang.Boolean viewModelCopyEventEnabledGet = null;
        boolean allChecked = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoveEventEnabled = null;
        boolean viewModelMoveEventEnabledBoolean = false;
        java.lang.Boolean viewModelMoveEventEnabledGet = null;
        java.lang.Boolean viewModelDeleteEventEnabledGet = null;
        boolean checkedSetSizeEqualsItemCount = false;
        java.lang.String viewModelCheckedSetSizeFormat = null;
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeleteEventEnabled = null;
        java.util.Set<java.lang.String> viewModelCheckedSetGet = null;
        boolean viewModelModeViewModelModeEDIT = false;
        boolean viewModelCheckedSetGetSizeGt0 = false;
        boolean viewModelDeleteEventEnabledBoolean = false;
        boolean viewModelItemCountIntGt0 = false;
        boolean viewModelCopyEventEnabledBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCopyEventEnabled = null;

        // Read phase: each block below runs when its own input bit, 0x40 or 0x80 is set, registers
        // that LiveData and reads its current value.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means invalidate, new model or mode changed. A null model, LiveData or value
            // makes the EDIT test false.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.getMode();
                    }
                    // Registering before reading makes later mode changes arrive in onFieldChange
                    // slot 0; passing null drops the slot's observer.
                    updateLiveDataRegistration(0, viewModelMode);


                    if (viewModelMode != null) {
                        // read viewModel.mode.getValue()
                        viewModelModeGetValue = (net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode) viewModelMode.getValue();
                    }


                    // read viewModel.mode.getValue() == ViewModel.Mode.EDIT
                    viewModelModeViewModelModeEDIT = (viewModelModeGetValue) == (net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.EDIT);
            }
            // 0xc6 means itemCount or checkedSet changed (or 0x40 or 0x80). Both are read together
            // because the check-all state compares them.
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCount
                        viewModelItemCount = viewModel.getItemCount();
                        // read viewModel.checkedSet
                        viewModelCheckedSet = viewModel.getCheckedSet();
                    }
                    updateLiveDataRegistration(1, viewModelItemCount);
                    updateLiveDataRegistration(2, viewModelCheckedSet);


                    // A null LiveData or value leaves itemCount at 0 through safeUnbox, and the
                    // checked size at 0.
                    if (viewModelItemCount != null) {
                        // read viewModel.itemCount.getValue()
                        viewModelItemCountGetValue = viewModelItemCount.getValue();
                    }
                    if (viewModelCheckedSet != null) {
                        // read viewModel.checkedSet.getValue()
                        viewModelCheckedSetGet = viewModelCheckedSet.getValue();
                    }


                    // read safeUnbox(viewModel.itemCount.getValue())
                    viewModelItemCountInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCountGetValue);

                    if (viewModelCheckedSetGet != null) {
                        // read viewModel.checkedSet.getValue().size()
                        viewModelCheckedSetSize = viewModelCheckedSetGet.size();
                    }

                    // Here itemCount > 0 is computed only when itemCount itself may have changed,
                    // for the check-all box's enabled state. The 0x8000 branch below covers the
                    // all-checked case.
                    if ((dirtyFlags & 0xc2L) != 0) {
                        // read ViewModel.itemCount.getValue() > 0
                        viewModelItemCountIntGt0 = viewModelItemCountInt > 0;
                    }

                    // read viewModel.checkedSet.getValue().size() == ViewModel.itemCount.getValue()
                    checkedSetSizeEqualsItemCount = (viewModelCheckedSetSize) == (viewModelItemCountInt);
                // Records the comparison as a derived bit: 0x8000 when the sizes match, 0x4000
                // when they do not. Only 0x8000 is tested later.
                if((dirtyFlags & 0xc6L) != 0) {
                    if(checkedSetSizeEqualsItemCount) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // NumberFormat.getInstance() formats with the default locale, so 1234 checked
                // items can show as "1,234" in an English locale. With no checked set the text is
                // "0".
                if((dirtyFlags & 0xc4L) != 0) {
                    // read java.text.NumberFormat.getInstance().format(viewModel.checkedSet.getValue().size())
                    viewModelCheckedSetSizeFormat = java.text.NumberFormat.getInstance().format(viewModelCheckedSetSize);
                }
            }
            // 0xcc means the copy flag or checkedSet changed; the flag is then stored as derived
            // bit 0x200 when true and 0x100 when false.
            if ((dirtyFlags & 0xccL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyEventEnabled
                        viewModelCopyEventEnabled = viewModel.getCopyEventEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelCopyEventEnabled);


                    if (viewModelCopyEventEnabled != null) {
                        // read viewModel.copyEventEnabled.getValue()
                        viewModelCopyEventEnabledGet = viewModelCopyEventEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.copyEventEnabled.getValue())
                    viewModelCopyEventEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCopyEventEnabledGet);
                if((dirtyFlags & 0xccL) != 0) {
                    if(viewModelCopyEventEnabledBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xd4 means the move flag or checkedSet changed; the flag becomes derived bit 0x800
            // when true and 0x400 when false.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moveEventEnabled
                        viewModelMoveEventEnabled = viewModel.getMoveEventEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelMoveEventEnabled);


                    if (viewModelMoveEventEnabled != null) {
                        // read viewModel.moveEventEnabled.getValue()
                        viewModelMoveEventEnabledGet = viewModelMoveEventEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.moveEventEnabled.getValue())
                    viewModelMoveEventEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoveEventEnabledGet);
                if((dirtyFlags & 0xd4L) != 0) {
                    if(viewModelMoveEventEnabledBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xe4 means the delete flag or checkedSet changed; the flag becomes derived bit
            // 0x2000 when true and 0x1000 when false.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteEventEnabled
                        viewModelDeleteEventEnabled = viewModel.getDeleteEventEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelDeleteEventEnabled);


                    if (viewModelDeleteEventEnabled != null) {
                        // read viewModel.deleteEventEnabled.getValue()
                        viewModelDeleteEventEnabledGet = viewModelDeleteEventEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.deleteEventEnabled.getValue())
                    viewModelDeleteEventEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteEventEnabledGet);
                if((dirtyFlags & 0xe4L) != 0) {
                    if(viewModelDeleteEventEnabledBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // 0x2a00 joins the three "flag is true" bits, so the checked set is read here only when
        // copy, move or delete is enabled; otherwise the size test stays false. Slot 2 is
        // registered again with the same LiveData. A null value falls back to the size computed
        // above, which is 0 when unset.
        if ((dirtyFlags & 0x2a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkedSet
                    viewModelCheckedSet = viewModel.getCheckedSet();
                }
                updateLiveDataRegistration(2, viewModelCheckedSet);


                if (viewModelCheckedSet != null) {
                    // read viewModel.checkedSet.getValue()
                    viewModelCheckedSetGet = viewModelCheckedSet.getValue();
                }


                // read viewModel.checkedSet.getValue().size() > 0
                viewModelCheckedSetGetSizeGt0 = ((viewModelCheckedSetGet != null) ? ((viewModelCheckedSetGet).size()) : viewModelCheckedSetSize) > 0;
        }

        // Set only when the checked size matched itemCount. For example, 3 of 3 checked gives
        // true, so the box shows checked; 0 of 0 gives false, so an empty list never shows as all
        // checked.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read ViewModel.itemCount.getValue() > 0
            viewModelItemCountIntGt0 = viewModelItemCountInt > 0;
        }

        // read safeUnbox(viewModel.copyEventEnabled.getValue()) ? viewModel.checkedSet.getValue().size() > 0 : false
        boolean copyEnabled = ((dirtyFlags & 0xccL) != 0 && viewModelCopyEventEnabledBoolean) ? (viewModelCheckedSetGetSizeGt0) : (false);

        // read safeUnbox(viewModel.moveEventEnabled.getValue()) ? viewModel.checkedSet.getValue().size() > 0 : false
        boolean moveEnabled = ((dirtyFlags & 0xd4L) != 0 && viewModelMoveEventEnabledBoolean) ? (viewModelCheckedSetGetSizeGt0) : (false);

        // read safeUnbox(viewModel.deleteEventEnabled.getValue()) ? viewModel.checkedSet.getValue().size() > 0 : false
        boolean deleteEnabled = ((dirtyFlags & 0xe4L) != 0 && viewModelDeleteEventEnabledBoolean) ? (viewModelCheckedSetGetSizeGt0) : (false);

        // allChecked is true only when the checked size equals itemCount and itemCount is above
        // zero.
        if ((dirtyFlags & 0xc6L) != 0) {
            // read viewModel.checkedSet.getValue().size() == ViewModel.itemCount.getValue() ? ViewModel.itemCount.getValue() > 0 : false
            allChecked = (checkedSetSizeEqualsItemCount) ? (viewModelItemCountIntGt0) : (false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAllButton, allChecked);
        }
        // The check-all box can be pressed only while the list has at least one item.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.checkAllButton.setEnabled(viewModelItemCountIntGt0);
        }
        // Listeners are attached only on a full invalidate, which the constructor requests. A new
        // model needs no reattachment because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.checkAllButton.setOnClickListener(mCallback64);
            this.copyButton.setOnClickListener(mCallback62);
            this.deleteButton.setOnClickListener(mCallback63);
            this.moveButton.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedCount, viewModelCheckedSetSizeFormat);
        }
        // Each action button is enabled only when its flag is true and at least one item is
        // checked. For example, copy enabled with 2 checked gives true, while copy enabled with 0
        // checked, or copy disabled, gives false. The mask in each condition keeps the value false
        // when that group was not re-read.
        if ((dirtyFlags & 0xccL) != 0) {

            this.copyButton.setEnabled(copyEnabled);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            this.deleteButton.setEnabled(deleteEnabled);
        }
        // The whole bar's visibility follows whether mode is EDIT; the shared setVisibility helper
        // decides what the boolean maps to.
        if ((dirtyFlags & 0xc1L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView0, viewModelModeViewModelModeEDIT);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            this.moveButton.setEnabled(moveEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback OnClickListener was built with; ids other than 1 to 4
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same model even if setViewModel runs on another thread. With no model the click
                // is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Move button, id 1.
                    viewModel.fireEvent(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.EventType.MOVE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Copy button, id 2.
                    viewModel.fireEvent(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.EventType.COPY);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Delete button, id 3.
                    viewModel.fireEvent(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.EventType.DELETE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Check-all box, id 4; the box's shown state is set later from checkedSet and
                    // itemCount, not by this click.
                    viewModel.fireEvent(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.EventType.CHECK_ALL);
                }
                break;
            }
        }
    }
}
