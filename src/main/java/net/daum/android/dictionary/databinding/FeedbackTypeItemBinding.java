/*
 * Declares the binding type for the feedback_type_item layout: a single TextView named type plus
 * two bindable view-model slots. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.feedback_type_item, and the short forms
 * fill in DataBindingUtil's default component. The setters stay abstract for the concrete subclass
 * to implement.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.FeedbackViewModel;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;

public abstract class FeedbackTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView type;

    /**
     * Protected so the concrete setter can assign it. getViewModel returns whatever was last set,
     * which may be null.
     */
    @Bindable
    protected FeedbackViewModel mViewModel;

    @Bindable
    protected HomeModalViewModel mModalViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     * FeedbackTypeItemBindingImpl passes 0.
     */
    protected FeedbackTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.type = type;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

    @Nullable
    public HomeModalViewModel getModalViewModel() {
        return mModalViewModel;
    }

    @NonNull
    public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (FeedbackTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feedback_type_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with attachToRoot false means the view is neither attached nor given
        // parent layout parameters.
        return (FeedbackTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feedback_type_item, null, false, component);
    }

    public static FeedbackTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackTypeItemBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Works on a view already inflated from feedback_type_item; the cast relies on that layout
        // producing this binding type.
        return (FeedbackTypeItemBinding)bind(component, view, R.layout.feedback_type_item);
    }
}
