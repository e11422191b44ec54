/*
 * Declares the binding type for expert_list_fragment. It exposes the RecyclerView and label views
 * plus two bindable view models, ExpertListViewModel and HomeModalViewModel, which a concrete
 * subclass applies through the abstract setters. Static inflate and bind overloads forward, adding
 * DataBindingUtil's default component where none is given, to inflateInternal or bind with
 * R.layout.expert_list_fragment.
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
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.wordbook.ExpertListViewModel;

public abstract class ExpertListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView expertList;
    @NonNull
    public final TextView listLabel;
    /**
     * Both view model fields start null and are written by the subclass setters; the getters
     * return them unchanged.
     */
    @Bindable
    protected ExpertListViewModel mViewModel;
    @Bindable
    protected HomeModalViewModel mModalViewModel;

    /**
     * The views arrive already looked up by the subclass and are fixed for the binding's lifetime.
     */
    protected ExpertListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView expertList, TextView listLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expertList = expertList;
        this.listLabel = listLabel;
    }

    public abstract void setViewModel(@Nullable ExpertListViewModel viewModel);

    @Nullable
    public ExpertListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

    @Nullable
    public HomeModalViewModel getModalViewModel() {
        return mModalViewModel;
    }

    @NonNull
    public static ExpertListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpertListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ExpertListFragmentBinding>inflateInternal(inflater, R.layout.expert_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ExpertListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpertListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ExpertListFragmentBinding>inflateInternal(inflater, R.layout.expert_list_fragment, null, false, component);
    }
    /**
     * Binds to an already inflated tree instead of creating one, and casts the result to this
     * type.
     */
    @NonNull
    public static ExpertListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpertListFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ExpertListFragmentBinding)bind(component, view, R.layout.expert_list_fragment);
    }
}
