/*
 * Implements the list controller binding. The root layout includes three sub-layouts, one each for
 * view, edit and play mode, and each has its own binding. Setting the view model sets a flag and
 * schedules a rebind. executeBindings then passes the model to all three included bindings and
 * runs their pending work in the same pass. Invalidation, pending-binding checks and
 * lifecycle-owner changes are forwarded to the three children as well, so the parent and its
 * includes stay in step.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("deprecation")
public class ListControllerViewBindingImpl extends ListControllerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 and the includes at 1 to 3. All three includes belong to the
        // view at index 0, and the layout names map in order to slots 1, 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_controller_view_on_view_mode", "list_controller_view_on_edit_mode", "list_controller_view_on_play_mode"},
            new int[] {1, 2, 3},
            new int[] {net.daum.android.dictionary.R.layout.list_controller_view_on_view_mode,
                net.daum.android.dictionary.R.layout.list_controller_view_on_edit_mode,
                net.daum.android.dictionary.R.layout.list_controller_view_on_play_mode});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final net.daum.android.dictionary.databinding.ListControllerViewOnViewModeBinding mboundView0;
    @NonNull
    private final net.daum.android.dictionary.databinding.ListControllerViewOnEditModeBinding mboundView02;
    @NonNull
    private final net.daum.android.dictionary.databinding.ListControllerViewOnPlayModeBinding mboundView03;

    public ListControllerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the root plus the three included bindings. No plain id lookups are
        // needed, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListControllerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 1 holds the view-mode binding despite the field's name. setContainedBinding makes
        // this binding the parent, so a child's rebind request is routed through it.
        this.mboundView0 = (net.daum.android.dictionary.databinding.ListControllerViewOnViewModeBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (net.daum.android.dictionary.databinding.ListControllerViewOnEditModeBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (net.daum.android.dictionary.databinding.ListControllerViewOnPlayModeBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone suffices because the 0x3 mask in executeBindings includes it, so a
                // full invalidate pushes the current model, possibly null, to every child.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so their own views are rewritten on the next pass.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the three included bindings has unbound
        // changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 matches the id notified by setViewModel. Any other id returns false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel ViewModel = mViewModel;
        // The model is pushed to the children only when it has been set or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(ViewModel);
            this.mboundView02.setViewModel(ViewModel);
            this.mboundView03.setViewModel(ViewModel);
        }
        // Runs each child's pending bindings now, so the includes update in this same pass instead
        // of waiting for a separate one.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
