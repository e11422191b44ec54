/*
 * Abstract binding for the learning navigation toolbar layout. It exposes the two guidelines, the
 * back and close buttons and the title as final fields, and holds a bindable
 * LearningModalViewModel. Its static inflate and bind methods all go through ViewDataBinding with
 * the learning_navigation_toolbar layout, and a concrete subclass implements setViewModel.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningModalViewModel;

public abstract class LearningNavigationToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ImageButton navBackButton;
    @NonNull
    public final ImageView navCloseButton;
    @NonNull
    public final TextView titleText;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected LearningModalViewModel mViewModel;

    protected LearningNavigationToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineLeft, Guideline guidelineRight, ImageButton navBackButton,
        ImageView navCloseButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.navBackButton = navBackButton;
        this.navCloseButton = navCloseButton;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable LearningModalViewModel viewModel);

    @Nullable
    public LearningModalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LearningNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root is used
        // only to build its layout params.
        return ViewDataBinding.<LearningNavigationToolbarBinding>inflateInternal(inflater, R.layout.learning_navigation_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static LearningNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the XML root's layout params are not
        // applied.
        return ViewDataBinding.<LearningNavigationToolbarBinding>inflateInternal(inflater, R.layout.learning_navigation_toolbar, null, false, component);
    }
    @NonNull
    public static LearningNavigationToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningNavigationToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from learning_navigation_toolbar, cast
        // to this type.
        return (LearningNavigationToolbarBinding)bind(component, view, R.layout.learning_navigation_toolbar);
    }
}
