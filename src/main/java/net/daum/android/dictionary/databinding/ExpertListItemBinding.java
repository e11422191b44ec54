/*
 * Declares the binding for the expert list item layout: two constraint guidelines and the profile
 * image as public views, plus a click handler and an expert item as bindable variables whose
 * setters a subclass supplies. Every inflate and bind overload ends at the same layout resource,
 * and the overloads without a component fill in the default component from DataBindingUtil.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.ExpertItemHolder;
import net.daum.android.dictionary.screen.wordbook.ExpertListItemEventHandler;

public abstract class ExpertListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBegin;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final ImageView profileImage;
    /**
     * Both variables are read by the subclass's executeBindings and click callback; the getters
     * return them as last set, which may be null.
     */
    @Bindable
    protected ExpertListItemEventHandler mHandler;
    @Bindable
    protected ExpertItemHolder mItem;

    /**
     * Only a subclass calls this, after mapping the views; _localFieldCount is the number of
     * observed fields, which the subclass passes as 0.
     */
    protected ExpertListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Guideline guidelineBegin, androidx.constraintlayout.widget.Guideline guidelineEnd,
        ImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineBegin = guidelineBegin;
        this.guidelineEnd = guidelineEnd;
        this.profileImage = profileImage;
    }

    public abstract void setHandler(@Nullable ExpertListItemEventHandler Handler);

    @Nullable
    public ExpertListItemEventHandler getHandler() {
        return mHandler;
    }

    public abstract void setItem(@Nullable ExpertItemHolder Item);

    @Nullable
    public ExpertItemHolder getItem() {
        return mItem;
    }

    @NonNull
    public static ExpertListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpertListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExpertListItemBinding>inflateInternal(inflater, R.layout.expert_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpertListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ExpertListItemBinding>inflateInternal(inflater, R.layout.expert_list_item, null, false, component);
    }

    /**
     * Binds a view already inflated from the expert list item layout instead of inflating a new
     * one.
     */
    public static ExpertListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpertListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExpertListItemBinding)bind(component, view, R.layout.expert_list_item);
    }
}
