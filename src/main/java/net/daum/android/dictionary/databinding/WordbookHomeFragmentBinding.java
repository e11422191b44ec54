/*
 * Declares the typed view holder for the wordbook home layout. Each exposed view is a final public
 * field set once in the constructor. Two @Bindable fields hold the WordbookHomeViewModel and the
 * MainViewModel, and their setters are left abstract for a concrete binding to implement. The
 * static inflate and bind methods are the entry points: they pass R.layout.wordbook_home_fragment
 * to ViewDataBinding, which builds the concrete binding and its views. Callers inflate or bind
 * first and then set the view models; each getter returns whatever was last stored, or null before
 * that.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.MainViewModel;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.WordbookHomeViewModel;

public abstract class WordbookHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final ImageView loginTextArrow;
    @NonNull
    public final TextView memorizedWordCount;
    @NonNull
    public final TextView memorizedWordLabel;
    @NonNull
    public final ConstraintLayout myBookmarkWordbookMenuLayer;
    @NonNull
    public final ConstraintLayout myExampleMenuLayer;
    @NonNull
    public final Flow myFlow;
    @NonNull
    public final ConstraintLayout mySearchWordMenuLayer;
    @NonNull
    public final ConstraintLayout myWordbookMenuLayer;
    @NonNull
    public final ImageView navigationDrawerToggle;
    @NonNull
    public final ImageView profileGuideClose;
    @NonNull
    public final TextView profileGuideDialog;
    @NonNull
    public final ImageView profileGuideDialogArrow;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView recommendLabel;
    @NonNull
    public final TextView totalWordCount;
    @NonNull
    public final TextView totalWordLabel;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final ConstraintLayout userProfileLayer;
    @Bindable
    protected WordbookHomeViewModel mViewModel;
    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields;
     * the remaining arguments are the layout's views, stored in parameter order.
     */
    protected WordbookHomeFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, TextView loginText,
        ImageView loginTextArrow, TextView memorizedWordCount, TextView memorizedWordLabel,
        ConstraintLayout myBookmarkWordbookMenuLayer, ConstraintLayout myExampleMenuLayer,
        Flow myFlow, ConstraintLayout mySearchWordMenuLayer, ConstraintLayout myWordbookMenuLayer,
        ImageView navigationDrawerToggle, ImageView profileGuideClose,
        TextView profileGuideDialog, ImageView profileGuideDialogArrow, ProgressBar progress,
        TextView recommendLabel, TextView totalWordCount, TextView totalWordLabel,
        ImageView userImage, ConstraintLayout userProfileLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.loginText = loginText;
        this.loginTextArrow = loginTextArrow;
        this.memorizedWordCount = memorizedWordCount;
        this.memorizedWordLabel = memorizedWordLabel;
        this.myBookmarkWordbookMenuLayer = myBookmarkWordbookMenuLayer;
        this.myExampleMenuLayer = myExampleMenuLayer;
        this.myFlow = myFlow;
        this.mySearchWordMenuLayer = mySearchWordMenuLayer;
        this.myWordbookMenuLayer = myWordbookMenuLayer;
        this.navigationDrawerToggle = navigationDrawerToggle;
        this.profileGuideClose = profileGuideClose;
        this.profileGuideDialog = profileGuideDialog;
        this.profileGuideDialogArrow = profileGuideDialogArrow;
        this.progress = progress;
        this.recommendLabel = recommendLabel;
        this.totalWordCount = totalWordCount;
        this.totalWordLabel = totalWordLabel;
        this.userImage = userImage;
        this.userProfileLayer = userProfileLayer;
    }

    /**
     * Left abstract. getViewModel only reads mViewModel, so an implementation must store the
     * argument there for the getter to return it.
     */
    public abstract void setViewModel(@Nullable WordbookHomeViewModel viewModel);

    @Nullable
    public WordbookHomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same rule as setViewModel: getMainViewModel only returns mMainViewModel, so the
     * implementation has to store into that field.
     */
    public abstract void setMainViewModel(
        @Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil. The root supplies layout
     * params and, when attachToRoot is true, also receives the inflated view.
     */
    @NonNull
    public static WordbookHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WordbookHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.wordbook_home_fragment and returns the binding typed
        // for that layout.
        return ViewDataBinding.<WordbookHomeFragmentBinding>inflateInternal(inflater, R.layout.wordbook_home_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static WordbookHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WordbookHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WordbookHomeFragmentBinding>inflateInternal(inflater, R.layout.wordbook_home_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static WordbookHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WordbookHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the base class binds the view as
        // R.layout.wordbook_home_fragment; the result is then cast to this type.
        return (WordbookHomeFragmentBinding)bind(component, view, R.layout.wordbook_home_fragment);
    }
}
