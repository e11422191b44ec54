/*
 * Declares the binding type for the simple_app_web_fragment layout: a public AppWebView field plus
 * two @Bindable view model fields, a SimpleAppWebViewModel and a HomeModalViewModel. Subclasses
 * fill these fields through the abstract setters. Static inflate and bind factories create
 * instances for that layout, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.daum.android.dictionary.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public abstract class SimpleAppWebFragmentBinding extends ViewDataBinding {
    @NonNull
    public final net.daum.android.dictionary.webkit.AppWebView webView;

    /**
     * Callers read it through getViewModel. Whether setting it schedules a rebind is left to the
     * subclass's setViewModel.
     */
    @Bindable
    protected net.daum.android.dictionary.screen.common.SimpleAppWebViewModel mViewModel;

    @Bindable
    protected net.daum.android.dictionary.screen.common.HomeModalViewModel mModalViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * webView is the view found in the layout.
     */
    protected SimpleAppWebFragmentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , net.daum.android.dictionary.webkit.AppWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable net.daum.android.dictionary.screen.common.SimpleAppWebViewModel viewModel);
    @Nullable
    public net.daum.android.dictionary.screen.common.SimpleAppWebViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel modalViewModel);
    @Nullable
    public net.daum.android.dictionary.screen.common.HomeModalViewModel getModalViewModel() {
        return mModalViewModel;
    }
    @NonNull
    public static SimpleAppWebFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleAppWebFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root is only
        // used for layout parameters.
        return androidx.databinding.ViewDataBinding.<SimpleAppWebFragmentBinding>inflateInternal(inflater, R.layout.simple_app_web_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SimpleAppWebFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleAppWebFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and false, so the view is neither attached nor given layout
        // parameters from a parent.
        return androidx.databinding.ViewDataBinding.<SimpleAppWebFragmentBinding>inflateInternal(inflater, R.layout.simple_app_web_fragment, null, false, component);
    }
    public static SimpleAppWebFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimpleAppWebFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the binding created for this view against the simple_app_web_fragment layout id.
        return (SimpleAppWebFragmentBinding)bind(component, view, R.layout.simple_app_web_fragment);
    }
}
