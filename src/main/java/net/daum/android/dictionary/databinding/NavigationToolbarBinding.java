/*
 * Declares the binding for layout navigation_toolbar, exposing its dictionary selector button,
 * back, close and custom buttons, title text and two guidelines. It also holds one bindable
 * HomeModalViewModel whose setter a subclass implements. The static inflate and bind overloads
 * either inflate the layout or attach to an existing view; each shorter overload supplies the
 * default binding component and forwards to the Object-typed one.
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

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;

public abstract class NavigationToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dictionarySelectorButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView navBackButton;

  @NonNull
  public final ImageView navCloseButton;

  @NonNull
  public final ImageButton navCustomButton;

  @NonNull
  public final TextView titleText;

  /**
   * Set only through the abstract setViewModel; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected HomeModalViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the views are passed in already located from the inflated layout.
   */
  protected NavigationToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dictionarySelectorButton, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView navBackButton, ImageView navCloseButton, ImageButton navCustomButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dictionarySelectorButton = dictionarySelectorButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.navBackButton = navBackButton;
    this.navCloseButton = navCloseButton;
    this.navCustomButton = navCustomButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable HomeModalViewModel viewModel);

  @Nullable
  public HomeModalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavigationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the toolbar takes layout params from root
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NavigationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the toolbar layout and returns the binding created for its root
    // view.
    return ViewDataBinding.<NavigationToolbarBinding>inflateInternal(inflater, R.layout.navigation_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NavigationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<NavigationToolbarBinding>inflateInternal(inflater, R.layout.navigation_toolbar, null, false, component);
  }

  @NonNull
  public static NavigationToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NavigationToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a navigation_toolbar layout.
    return (NavigationToolbarBinding)bind(component, view, R.layout.navigation_toolbar);
  }
}
