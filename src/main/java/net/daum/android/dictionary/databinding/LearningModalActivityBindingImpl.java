/*
 * Keeps a modal screen in step with its view model. The nav host fragment's toolbar padding
 * follows the view model's toolbar scroll-state LiveData, and the included navigation toolbar
 * binding receives the same view model. Changes arrive as dirty bits from setViewModel, from the
 * LiveData observer and from the child binding. executeBindings consumes them in one pass and
 * always ends by running the child's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the child so the two stay together.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LearningModalActivityBindingImpl extends LearningModalActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 2, the AppBarLayout, holds an include of learning_navigation_toolbar whose binding
        // goes into slot 3. Slot 0 is the coordinator root and slot 1 the nav host fragment.
        sIncludes.setIncludes(2, 
            new String[] {"learning_navigation_toolbar"},
            new int[] {3},
            new int[] {net.daum.android.dictionary.R.layout.learning_navigation_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView2;

    public LearningModalActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LearningModalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the child toolbar binding and 1 is the scroll-state
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (net.daum.android.dictionary.databinding.LearningNavigationToolbarBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.learningModalNavHostFragment.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.navigationToolbar);
        this.topCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit. It falls inside both the 0xe and 0xc
                // masks, so it re-applies the padding and the toolbar view model.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views refresh in the same cycle.
        navigationToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child binding counts as pending here as well.
        if (navigationToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 is the viewModel variable; any other id returns false.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.LearningModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningModalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so LiveData it binds is observed under the same
        // lifecycle.
        navigationToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationToolbar((net.daum.android.dictionary.databinding.LearningNavigationToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarScrollState((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationToolbar(net.daum.android.dictionary.databinding.LearningNavigationToolbarBinding NavigationToolbar, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarScrollState(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState> ViewModelToolbarScrollState, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.LearningModalViewModel viewModel = mViewModel;
        net.daum.android.dictionary.constant.ToolbarScrollState viewModelToolbarScrollStateGetValue = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState> viewModelToolbarScrollState = null;

        // Mask 0xe matches scroll state (0x2), view model (0x4) or full invalidation (0x8), so a
        // toolbar-only change (0x1) skips this block. Example: setViewModel sets 0x4, 0x4 & 0xe is
        // nonzero, and the LiveData is read again.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getToolbarScrollState()
                        viewModelToolbarScrollState = viewModel.getToolbarScrollState();
                    }
                    // Re-registers field 1 to whatever LiveData the current view model returns,
                    // null included, so its later changes reach
                    // onChangeViewModelToolbarScrollState.
                    updateLiveDataRegistration(1, viewModelToolbarScrollState);


                    if (viewModelToolbarScrollState != null) {
                        // read viewModel.getToolbarScrollState().getValue()
                        viewModelToolbarScrollStateGetValue = viewModelToolbarScrollState.getValue();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model, or a LiveData with no value, passes a null state to
            // bindToolbarPadding.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.bindToolbarPadding(this.learningModalNavHostFragment, viewModelToolbarScrollStateGetValue);
        }
        // Mask 0xc means only a view-model change or a full invalidation pushes the view model
        // into the toolbar; a scroll-state change alone does not.
        if ((dirtyFlags & 0xcL) != 0) {

            this.navigationToolbar.setViewModel(viewModel);
        }
        // Runs the child's pending bindings at the end of every pass, so the toolbar view model
        // set just above is applied in this same pass.
        executeBindingsOn(navigationToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationToolbar
        flag 1 (0x2L): viewModel.toolbarScrollState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
