/*
 * Declares the binding type for the word list screen layout: its id-bearing views as final fields,
 * and four bindable model references with getters. The setters are abstract, so a subclass must
 * store each model. Each static inflate and bind factory ends in a call that names the
 * wordbook_word_list_fragment layout. It uses either the default DataBindingComponent or one the
 * caller passes.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WordbookWordListFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ToggleButton editButton;
    @NonNull
    public final net.daum.android.dictionary.widget.CustomSpinner memorizeSpinner;
    @NonNull
    public final net.daum.android.dictionary.widget.CustomSpinner sortSpinner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolsLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wordList;
    /**
     * The four models start null. Only the subclass setters can change them, so each getter
     * returns null until its setter has run.
     */
    @Bindable
    protected net.daum.android.dictionary.screen.wordbook.WordbookWordListViewModel mViewModel;
    @Bindable
    protected net.daum.android.dictionary.screen.wordbook.ListControllerViewModel mListControllerViewModel;
    @Bindable
    protected net.daum.android.dictionary.screen.common.HomeModalViewModel mModalViewModel;
    @Bindable
    protected net.daum.android.dictionary.screen.common.SoundPlayerModel mSoundPlayerModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observed fields the subclass can
     * register.
     */
    protected WordbookWordListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ToggleButton editButton
        , net.daum.android.dictionary.widget.CustomSpinner memorizeSpinner
        , net.daum.android.dictionary.widget.CustomSpinner sortSpinner
        , androidx.constraintlayout.widget.ConstraintLayout toolsLayout
        , androidx.recyclerview.widget.RecyclerView wordList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.memorizeSpinner = memorizeSpinner;
        this.sortSpinner = sortSpinner;
        this.toolsLayout = toolsLayout;
        this.wordList = wordList;
    }

    /**
     * Each setter is abstract, so a concrete subclass decides how a new model is stored and bound.
     */
    public abstract void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.WordbookWordListViewModel viewModel);
    @Nullable
    public net.daum.android.dictionary.screen.wordbook.WordbookWordListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListControllerViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.ListControllerViewModel listControllerViewModel);
    @Nullable
    public net.daum.android.dictionary.screen.wordbook.ListControllerViewModel getListControllerViewModel() {
        return mListControllerViewModel;
    }

    public abstract void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel modalViewModel);
    @Nullable
    public net.daum.android.dictionary.screen.common.HomeModalViewModel getModalViewModel() {
        return mModalViewModel;
    }

    public abstract void setSoundPlayerModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel soundPlayerModel);
    @Nullable
    public net.daum.android.dictionary.screen.common.SoundPlayerModel getSoundPlayerModel() {
        return mSoundPlayerModel;
    }

    @NonNull
    public static WordbookWordListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes the global default component, which is null unless the app has set one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static WordbookWordListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate, and the
        // returned binding wraps the inflated root.
        return ViewDataBinding.<WordbookWordListFragmentBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.wordbook_word_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static WordbookWordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static WordbookWordListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned detached, and the caller
        // must add it to a parent.
        return ViewDataBinding.<WordbookWordListFragmentBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.wordbook_word_list_fragment, null, false, component);
    }

    @NonNull
    public static WordbookWordListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static WordbookWordListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of this layout, because the lookup is keyed by
        // wordbook_word_list_fragment and the result is cast to this type.
        return (WordbookWordListFragmentBinding)bind(component, view, net.daum.android.dictionary.R.layout.wordbook_word_list_fragment);
    }
}
