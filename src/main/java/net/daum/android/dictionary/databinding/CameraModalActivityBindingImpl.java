/*
 * Binds the camera modal screen and forwards its view model into the included toolbar binding.
 * Dirty bits: 0x1 the toolbar binding reported a change, 0x2 model replaced, 0x4 full refresh.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the nested binding to keep
 * both in step, and executeBindings ends by running the toolbar's pending bindings through
 * executeBindingsOn.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class CameraModalActivityBindingImpl extends CameraModalActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots in all; the view in slot 1, the app bar, includes camera_navigation_toolbar,
        // whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
                , new String[]{"camera_navigation_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.camera_navigation_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container has no expressions, so it is found by id into slot 3.
        sViewsWithIds.put(R.id.camera_modal_nav_host_fragment, 3);
    }

    private long mDirtyFlags = -1L;

    public CameraModalActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 coordinator, 1 app bar, 2 toolbar binding, 3 fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CameraModalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used to observe the nested toolbar binding as slot 0.
        super(bindingComponent, root, 1
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (net.daum.android.dictionary.databinding.CameraNavigationToolbarBinding) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        this.navigationAppbar.setTag(null);
        // Registers the child so its changes reach onFieldChange slot 0.
        setContainedBinding(this.navigationToolbarInclude);
        this.topCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh reaches the toolbar views.
        navigationToolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (navigationToolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 41 is known; any other id returns false.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.camera.CameraModalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.camera.CameraModalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies in the 0x6 mask, so the next bind hands the new model to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding's LiveData observers follow the same lifecycle owner.
        navigationToolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavigationToolbarInclude((net.daum.android.dictionary.databinding.CameraNavigationToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavigationToolbarInclude(net.daum.android.dictionary.databinding.CameraNavigationToolbarBinding NavigationToolbarInclude, int fieldId) {
        // Sets 0x1, which is outside 0x6, so the model is not handed over again; the rebind still
        // runs the child's bindings through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.camera.CameraModalViewModel viewModel = mViewModel;

        // 0x6 means model replaced or full refresh; a change reported by the toolbar alone skips
        // this call.
        if ((dirtyFlags & 0x6L) != 0) {
            navigationToolbarInclude.setViewModel(viewModel);
        }
        // Runs on every pass so pending work in the toolbar binding is applied even when no bit
        // here is set.
        executeBindingsOn(navigationToolbarInclude);
    }
}
