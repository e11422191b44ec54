/*
 * Declares the binding type for the memorize spinner item layout and gives static ways to inflate
 * or bind it. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart, which does the inflating or binding against the same
 * layout resource.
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

public abstract class WordbookWordListMemorizeSpinnerItemBinding extends ViewDataBinding {

    /**
     * Holds no view fields of its own; the subclass keeps the reference to the root view.
     */
    protected WordbookWordListMemorizeSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WordbookWordListMemorizeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WordbookWordListMemorizeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the concrete binding for this layout, and the result is cast back
        // to this type.
        return (WordbookWordListMemorizeSpinnerItemBinding)inflateInternal(inflater, R.layout.wordbook_word_list_memorize_spinner_item, root, attachToRoot, component);
    }

    @NonNull
    public static WordbookWordListMemorizeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WordbookWordListMemorizeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created without being attached to any
        // parent.
        return (WordbookWordListMemorizeSpinnerItemBinding)inflateInternal(inflater, R.layout.wordbook_word_list_memorize_spinner_item, null, false, component);
    }

    public static WordbookWordListMemorizeSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WordbookWordListMemorizeSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (WordbookWordListMemorizeSpinnerItemBinding)bind(component, view, R.layout.wordbook_word_list_memorize_spinner_item);
    }
}
