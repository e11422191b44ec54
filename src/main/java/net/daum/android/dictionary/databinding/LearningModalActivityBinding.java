/*
 * Declares the bound views and the view-model variable for the learning_modal_activity layout. Its
 * static entry points either inflate that layout or bind an existing view of it, and return the
 * binding created for it. The overloads without a component pass the default component.
 * setViewModel is left abstract, so the concrete binding stores the view model and schedules the
 * rebind.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningModalViewModel;

public abstract class LearningModalActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView learningModalNavHostFragment;

  @NonNull
  public final LearningNavigationToolbarBinding navigationToolbar;

  @NonNull
  public final CoordinatorLayout topCoordinator;

  /**
   * getViewModel returns this field, which is null until setViewModel is called.
   */
  @Bindable
  protected LearningModalViewModel mViewModel;

  protected LearningModalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView learningModalNavHostFragment,
      LearningNavigationToolbarBinding navigationToolbar, CoordinatorLayout topCoordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learningModalNavHostFragment = learningModalNavHostFragment;
    this.navigationToolbar = navigationToolbar;
    this.topCoordinator = topCoordinator;
  }

  public abstract void setViewModel(@Nullable LearningModalViewModel viewModel);

  @Nullable
  public LearningModalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LearningModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, parent and attach flag to inflateInternal. With attachToRoot false,
    // the parent only supplies layout parameters.
    return ViewDataBinding.<LearningModalActivityBinding>inflateInternal(inflater, R.layout.learning_modal_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LearningModalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<LearningModalActivityBinding>inflateInternal(inflater, R.layout.learning_modal_activity, null, false, component);
  }

  public static LearningModalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningModalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the learning_modal_activity layout on the given view and casts the
    // result.
    return (LearningModalActivityBinding)bind(component, view, R.layout.learning_modal_activity);
  }
}
