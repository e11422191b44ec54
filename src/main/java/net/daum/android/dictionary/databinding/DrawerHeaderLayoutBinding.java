/*
 * Declares the binding type for drawer_header_layout. It holds final references to the header's
 * views and a bindable MainViewModel, and leaves setMainViewModel to a concrete subclass. Each
 * inflate or bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin calls inflateInternal or bind with
 * R.layout.drawer_header_layout.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.MainViewModel;
import net.daum.android.dictionary.R;

public abstract class DrawerHeaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ImageView loginCharacterButton;
    @NonNull
    public final MaterialButton loginTextButton;
    @NonNull
    public final ImageView navSettingsButton;
    /**
     * Starts null and is written by the subclass's setMainViewModel; getMainViewModel returns it
     * unchanged.
     */
    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * Receives views already resolved by the subclass, and _localFieldCount tells the base class
     * how many observables it may watch.
     */
    protected DrawerHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
        ImageView loginCharacterButton, MaterialButton loginTextButton,
        ImageView navSettingsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.loginCharacterButton = loginCharacterButton;
        this.loginTextButton = loginTextButton;
        this.navSettingsButton = navSettingsButton;
    }

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DrawerHeaderLayoutBinding>inflateInternal(inflater, R.layout.drawer_header_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the returned root carries no parent layout
     * parameters.
     */
    @NonNull
    public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DrawerHeaderLayoutBinding>inflateInternal(inflater, R.layout.drawer_header_layout, null, false, component);
    }
    /**
     * Attaches a binding to a view tree already inflated from drawer_header_layout instead of
     * inflating a new one.
     */
    @NonNull
    public static DrawerHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerHeaderLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DrawerHeaderLayoutBinding)bind(component, view, R.layout.drawer_header_layout);
    }
}
