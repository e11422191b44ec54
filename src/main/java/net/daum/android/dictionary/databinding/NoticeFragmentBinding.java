package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.setting.NoticeViewModel;

/**
 * Abstract binding for notice_fragment. It holds one view, the notice RecyclerView, and two
 * variables: the notice list's view model and the shared HomeModalViewModel.
 */
public abstract class NoticeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    /**
     * Both variables are nullable and start unset. Each getter returns whatever the subclass's
     * setter last stored.
     */
    @Bindable
    protected NoticeViewModel mViewModel;

    @Bindable
    protected HomeModalViewModel mModalViewModel;

    protected NoticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

    @Nullable
    public NoticeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

    @Nullable
    public HomeModalViewModel getModalViewModel() {
        return mModalViewModel;
    }

    @NonNull
    public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned view.
        return ViewDataBinding.<NoticeFragmentBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.notice_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned hierarchy is detached and sized without parent layout
        // params.
        return ViewDataBinding.<NoticeFragmentBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.notice_fragment, null, false, component);
    }

    @NonNull
    public static NoticeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static NoticeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of notice_fragment for the cast to this binding type
        // to hold.
        return (NoticeFragmentBinding)bind(component, view, net.daum.android.dictionary.R.layout.notice_fragment);
    }
}
