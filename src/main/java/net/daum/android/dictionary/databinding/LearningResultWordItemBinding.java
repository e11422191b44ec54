/*
 * Declares the binding for one word row in the learning result lists: a public word TextView, a
 * bindable LearningResultWordListItem, and static factories that inflate learning_result_word_item
 * or attach to a view already inflated from it. The concrete subclass implements setItem and fills
 * the views; getItem only returns the value last stored.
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
import net.daum.android.dictionary.screen.wordbook.LearningResultWordListItem;

public abstract class LearningResultWordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView word;

    @Bindable
    protected LearningResultWordListItem mItem;

    protected LearningResultWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView word) {
        super(_bindingComponent, _root, _localFieldCount);
        this.word = word;
    }

    public abstract void setItem(@Nullable LearningResultWordListItem item);

    @Nullable
    public LearningResultWordListItem getItem() {
        return mItem;
    }

    /**
     * Uses the default component. With attachToRoot true the row is added to root; with false,
     * root only supplies layout params.
     */
    @NonNull
    public static LearningResultWordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningResultWordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LearningResultWordItemBinding>inflateInternal(inflater, R.layout.learning_result_word_item, root, attachToRoot, component);
    }
    /**
     * With no parent the row is inflated unattached, so it takes no layout params from a
     * container.
     */
    @NonNull
    public static LearningResultWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningResultWordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LearningResultWordItemBinding>inflateInternal(inflater, R.layout.learning_result_word_item, null, false, component);
    }
    /**
     * For a view already inflated from learning_result_word_item; the cast in the overload below
     * relies on that layout.
     */
    @NonNull
    public static LearningResultWordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningResultWordItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LearningResultWordItemBinding)bind(component, view, R.layout.learning_result_word_item);
    }
}
