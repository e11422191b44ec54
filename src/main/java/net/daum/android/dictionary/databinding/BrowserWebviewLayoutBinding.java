/*
 * Gives typed access to the web view of browser_webview_layout. Every static factory either
 * inflates that layout or binds an existing view, ending in ViewDataBinding.inflateInternal or
 * bind with this layout id; the forms without a component use DataBindingUtil's default one.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.webkit.AppWebView;

/**
 * Typed view holder for R.layout.browser_webview_layout. Its only view is the root AppWebView.
 */
@SuppressWarnings("unchecked")
public abstract class BrowserWebviewLayoutBinding
        extends ViewDataBinding {
    @NonNull
    public final AppWebView webView;

    /**
     * The subclass passes a _localFieldCount of 0 because nothing observable is bound.
     */
    protected BrowserWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static BrowserWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Default component; attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowserWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // The component is handed on for custom binding adapters.
        return ViewDataBinding.<BrowserWebviewLayoutBinding>inflateInternal(inflater, R.layout.browser_webview_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BrowserWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached web view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowserWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // No parent, so root layout params are not resolved against a container.
        return ViewDataBinding.<BrowserWebviewLayoutBinding>inflateInternal(inflater, R.layout.browser_webview_layout, null, false, component);
    }

    public static BrowserWebviewLayoutBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowserWebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of browser_webview_layout, since the result is cast to this
        // type.
        return (BrowserWebviewLayoutBinding) bind(component, view, R.layout.browser_webview_layout);
    }
}
