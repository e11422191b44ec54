/*
 * Declares the binding type for the sort spinner item layout and the static factories that create
 * it. Every inflate and bind overload ends at that same layout resource, and the overloads without
 * a component argument pass DataBindingUtil's default component.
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

public abstract class WordbookWordListSortSpinnerItemBinding extends ViewDataBinding {
    /**
     * The local field count is passed on unchanged to ViewDataBinding; this layout's
     * implementation passes 0.
     */
    protected WordbookWordListSortSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WordbookWordListSortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WordbookWordListSortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<WordbookWordListSortSpinnerItemBinding>inflateInternal(inflater, R.layout.wordbook_word_list_sort_spinner_item, root, attachToRoot, component);
    }

    @NonNull
    public static WordbookWordListSortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WordbookWordListSortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<WordbookWordListSortSpinnerItemBinding>inflateInternal(inflater, R.layout.wordbook_word_list_sort_spinner_item, null, false, component);
    }

    public static WordbookWordListSortSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WordbookWordListSortSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, and casts the result on the assumption that the
        // view came from this layout.
        return (WordbookWordListSortSpinnerItemBinding)bind(component, view, R.layout.wordbook_word_list_sort_spinner_item);
    }
}
