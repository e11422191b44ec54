/*
 * Declares the bound views of the network retry dialog layout (four guidelines, a retry button,
 * the root layout and a title) and a nullable isNetworkConnected variable. Static factories either
 * inflate the layout or bind an existing view. The concrete subclass supplies the variable setter
 * and the view lookup, and the factories return whatever binding the data binding library builds
 * for this layout id.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkRetryDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;

    @NonNull
    public final android.widget.Button retryButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout retryDialogLayout;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Written by the subclass setter; getIsNetworkConnected returns it as is, null included.
     */
    @Bindable
    protected Boolean mIsNetworkConnected;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view arguments
     * are stored unchanged.
     */
    protected NetworkRetryDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Guideline guidelineBottom,
        androidx.constraintlayout.widget.Guideline guidelineLeft,
        androidx.constraintlayout.widget.Guideline guidelineRight,
        androidx.constraintlayout.widget.Guideline guidelineTop, android.widget.Button retryButton,
        androidx.constraintlayout.widget.ConstraintLayout retryDialogLayout,
        android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.retryButton = retryButton;
        this.retryDialogLayout = retryDialogLayout;
        this.title = title;
    }

    /**
     * Whether setting the value triggers a rebind is left to the subclass.
     */
    public abstract void setIsNetworkConnected(@Nullable Boolean isNetworkConnected);

    @Nullable
    public Boolean getIsNetworkConnected() {
        return mIsNetworkConnected;
    }

    @NonNull
    public static NetworkRetryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is whatever was set through
        // DataBindingUtil, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static NetworkRetryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding the library creates; when attachToRoot is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<NetworkRetryDialogLayoutBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.network_retry_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NetworkRetryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static NetworkRetryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<NetworkRetryDialogLayoutBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.network_retry_dialog_layout, null, false, component);
    }

    @NonNull
    public static NetworkRetryDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static NetworkRetryDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding of this type for this layout id.
        return (NetworkRetryDialogLayoutBinding)bind(component, view, net.daum.android.dictionary.R.layout.network_retry_dialog_layout);
    }
}
