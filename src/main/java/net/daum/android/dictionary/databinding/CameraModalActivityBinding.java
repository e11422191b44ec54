/*
 * Gives typed access to camera_modal_activity: a coordinator root, an app bar with an included
 * toolbar that has its own binding, and a fragment container. Static factories end in
 * inflateInternal or bind with this layout id. The view model stored here is passed by the
 * subclass to the toolbar binding.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.camera.CameraModalViewModel;

@SuppressWarnings("unchecked")
public abstract class CameraModalActivityBinding
        extends ViewDataBinding {
    /**
     * A nested binding rather than a view; the subclass registers it as contained, so its rebinds
     * and lifecycle owner follow this binding.
     */
    public final CameraNavigationToolbarBinding navigationToolbarInclude;
    @NonNull
    public final FragmentContainerView cameraModalNavHostFragment;
    @NonNull
    public final AppBarLayout navigationAppbar;
    /**
     * Root of the layout.
     */
    @NonNull
    public final CoordinatorLayout topCoordinator;
    /**
     * Set through setViewModel and forwarded to the included toolbar on the next bind.
     */
    @Bindable
    protected CameraModalViewModel mViewModel;

    /**
     * The subclass passes views and the nested binding already taken from its bindings array.
     */
    protected CameraModalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FragmentContainerView cameraModalNavHostFragment, AppBarLayout navigationAppbar, CameraNavigationToolbarBinding navigationToolbarInclude, CoordinatorLayout topCoordinator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraModalNavHostFragment = cameraModalNavHostFragment;
        this.navigationAppbar = navigationAppbar;
        this.navigationToolbarInclude = navigationToolbarInclude;
        this.topCoordinator = topCoordinator;
    }

    @NonNull
    public static CameraModalActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Default component; attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraModalActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        // The component is handed on for custom binding adapters.
        return ViewDataBinding.<CameraModalActivityBinding>inflateInternal(inflater, R.layout.camera_modal_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CameraModalActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraModalActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<CameraModalActivityBinding>inflateInternal(inflater, R.layout.camera_modal_activity, null, false, component);
    }

    public static CameraModalActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraModalActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of camera_modal_activity, since the result is cast to this
        // type.
        return (CameraModalActivityBinding) bind(component, view, R.layout.camera_modal_activity);
    }

    public CameraModalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass marks a rebind so the toolbar receives the new model.
     */
    public abstract void setViewModel(@Nullable CameraModalViewModel viewModel);
}
