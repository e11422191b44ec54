/*
 * Declares the typed binding for a single notice row: the title TextView plus a bindable notice
 * item and click handler. Subclasses implement the setters and fill the fields, and the getters
 * just return the last stored value, which may be null. The static factories either inflate
 * notice_list_item or wrap an existing view. They fall back to the default binding component when
 * none is given and cast the result to this type.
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
import net.daum.android.dictionary.model.api.NoticeApiData;
import net.daum.android.dictionary.screen.setting.NoticeListItemEventHandler;

public abstract class NoticeListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @Bindable
    protected NoticeApiData mItem;
    @Bindable
    protected NoticeListItemEventHandler mHandler;

    protected NoticeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setItem(@Nullable NoticeApiData Item);
    @Nullable
    public NoticeListItemEventHandler getHandler() {
        return mHandler;
    }
    public abstract void setHandler(@Nullable NoticeListItemEventHandler Handler);
    @Nullable
    public NoticeApiData getItem() {
        return mItem;
    }
    @NonNull
    public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding. The cast holds because the
        // layout id passed is this row's layout.
        return (NoticeListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notice_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so no container layout params are applied and the caller must
        // attach the returned root.
        return (NoticeListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notice_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static NoticeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoticeListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from notice_list_item instead of inflating a new one.
        return (NoticeListItemBinding)bind(bindingComponent, view, R.layout.notice_list_item);
    }
}
