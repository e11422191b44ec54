/*
 * Declares the binding for the saved-word modify layout, holding its views as public final fields
 * along with the @Bindable view model reference. It also offers static helpers to inflate or bind
 * the layout. A subclass supplies setViewModel and the binding logic; getViewModel only returns
 * the stored field. Each inflate or bind overload without a component fills in DataBindingUtil's
 * default component and forwards to the overload that takes one.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyViewModel;
import net.daum.android.dictionary.widget.FlatTopShadowConstraintLayout;

public abstract class WordbookSavedWordModifyFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addNewWordbookButton;
    @NonNull
    public final ImageButton close;
    /**
     * Holds the binding of an included layout rather than a plain view.
     */
    @NonNull
    public final SimpleViewItemDividerBinding divider;
    @NonNull
    public final MaterialButton doneButton;
    @NonNull
    public final FlatTopShadowConstraintLayout doneButtonLayout;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView wordbookList;
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected WordbookSavedWordModifyViewModel mViewModel;

    /**
     * _localFieldCount is passed up unchanged and sets how many observed slots the base class
     * tracks; the views arrive already located by the caller.
     */
    protected WordbookSavedWordModifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton addNewWordbookButton, ImageButton close, SimpleViewItemDividerBinding divider,
        MaterialButton doneButton, FlatTopShadowConstraintLayout doneButtonLayout, Guideline guidelineStart,
        Guideline guidelineTop, TextView title, RecyclerView wordbookList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewWordbookButton = addNewWordbookButton;
        this.close = close;
        this.divider = divider;
        this.doneButton = doneButton;
        this.doneButtonLayout = doneButtonLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.title = title;
        this.wordbookList = wordbookList;
    }

    public abstract void setViewModel(@Nullable WordbookSavedWordModifyViewModel viewModel);

    @Nullable
    public WordbookSavedWordModifyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WordbookSavedWordModifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WordbookSavedWordModifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WordbookSavedWordModifyFragmentBinding>inflateInternal(inflater, R.layout.wordbook_saved_word_modify_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WordbookSavedWordModifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WordbookSavedWordModifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<WordbookSavedWordModifyFragmentBinding>inflateInternal(inflater, R.layout.wordbook_saved_word_modify_fragment, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout and casts the base result to this type.
     */
    public static WordbookSavedWordModifyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WordbookSavedWordModifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (WordbookSavedWordModifyFragmentBinding)bind(component, view, R.layout.wordbook_saved_word_modify_fragment);
    }
}
