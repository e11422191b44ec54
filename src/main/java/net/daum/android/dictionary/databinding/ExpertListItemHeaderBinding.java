/*
 * Declares the binding for the expert list header layout: one public TextView named name and a
 * bindable ExpertTitleHolder whose setter a subclass supplies. The inflate and bind overloads all
 * resolve to the expert_list_item_header layout, and the overloads without a component use
 * DataBindingUtil's default component.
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
import net.daum.android.dictionary.screen.wordbook.ExpertTitleHolder;

public abstract class ExpertListItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    /**
     * Read by the subclass's executeBindings to fill the name view; it is null until setItem is
     * called.
     */
    @Bindable
    protected ExpertTitleHolder mItem;

    /**
     * The subclass passes 0 here, because the header observes no fields.
     */
    protected ExpertListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    public abstract void setItem(@Nullable ExpertTitleHolder Item);

    @Nullable
    public ExpertTitleHolder getItem() {
        return mItem;
    }

    @NonNull
    public static ExpertListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpertListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is true, the inflated header is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<ExpertListItemHeaderBinding>inflateInternal(inflater, R.layout.expert_list_item_header, root, attachToRoot, component);
    }
    @NonNull
    public static ExpertListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpertListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ExpertListItemHeaderBinding>inflateInternal(inflater, R.layout.expert_list_item_header, null, false, component);
    }

    /**
     * Wraps an already inflated header view instead of inflating a new one.
     */
    public static ExpertListItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpertListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExpertListItemHeaderBinding)bind(component, view, R.layout.expert_list_item_header);
    }
}
