/*
 * Declares the binding for one row of the blank-letter learning set list: a public count text
 * view, two guidelines, bindable handler and item fields, and static factories that inflate
 * learning_set_list_blank_letter_item or attach to a view already inflated from it. The handler
 * and item setters are left to a concrete subclass, which decides how they reach the views. The
 * getters only return the values last stored.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningSetBlankLetterListItem;
import net.daum.android.dictionary.screen.wordbook.LearningSetBlankLetterListItemHandler;

public abstract class LearningSetListBlankLetterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final Guideline guidelineBegin;
    @NonNull
    public final Guideline guidelineEnd;

    /**
     * Stored by setHandler in the subclass; it stays null until that is called.
     */
    @Bindable
    protected LearningSetBlankLetterListItemHandler mHandler;
    /**
     * Stored by setItem; getItem returns null before the first call.
     */
    @Bindable
    protected LearningSetBlankLetterListItem mItem;

    /**
     * Called by the subclass with views already cast from the inflated tree. _localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    protected LearningSetListBlankLetterItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView countText, Guideline guidelineBegin,
        Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.guidelineBegin = guidelineBegin;
        this.guidelineEnd = guidelineEnd;
    }

    public abstract void setHandler(@Nullable LearningSetBlankLetterListItemHandler handler);

    @Nullable
    public LearningSetBlankLetterListItemHandler getHandler() {
        return mHandler;
    }

    public abstract void setItem(@Nullable LearningSetBlankLetterListItem item);

    @Nullable
    public LearningSetBlankLetterListItem getItem() {
        return mItem;
    }

    /**
     * Delegates to the four-argument form with the default component from DataBindingUtil.
     */
    @NonNull
    public static LearningSetListBlankLetterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningSetListBlankLetterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding, typed as this class.
        return ViewDataBinding.<LearningSetListBlankLetterItemBinding>inflateInternal(inflater, R.layout.learning_set_list_blank_letter_item, root, attachToRoot, component);
    }
    @NonNull
    public static LearningSetListBlankLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningSetListBlankLetterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // root is null and attachToRoot is false, so the row is created on its own and not added
        // to any parent.
        return ViewDataBinding.<LearningSetListBlankLetterItemBinding>inflateInternal(inflater, R.layout.learning_set_list_blank_letter_item, null, false, component);
    }
    @NonNull
    public static LearningSetListBlankLetterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningSetListBlankLetterItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from learning_set_list_blank_letter_item.
        return (LearningSetListBlankLetterItemBinding)bind(component, view, R.layout.learning_set_list_blank_letter_item);
    }
}
