/*
 * Abstract binding type for the home modal activity layout, exposing four views and a bindable
 * view model that a generated subclass fills in. The static inflate and bind factories hand the
 * layout id to ViewDataBinding, which creates that subclass; the overloads without a component
 * pass DataBindingUtil's default.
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

import com.google.android.material.appbar.AppBarLayout;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;

public abstract class HomeModalActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView homeModalNavHostFragment;

  @NonNull
  public final AppBarLayout navigationAppbar;

  /**
   * Binding object of the included toolbar layout, not a plain view; it carries its own view model
   * and dirty state.
   */
  @NonNull
  public final NavigationToolbarBinding navigationToolbarInclude;

  @NonNull
  public final CoordinatorLayout topCoordinator;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel only returns what was last
   * stored.
   */
  @Bindable
  protected HomeModalViewModel mViewModel;

  /**
   * _localFieldCount sizes the subclass's observer slots and is passed straight to
   * ViewDataBinding.
   */
  protected HomeModalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView homeModalNavHostFragment, AppBarLayout navigationAppbar,
      NavigationToolbarBinding navigationToolbarInclude, CoordinatorLayout topCoordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeModalNavHostFragment = homeModalNavHostFragment;
    this.navigationAppbar = navigationAppbar;
    this.navigationToolbarInclude = navigationToolbarInclude;
    this.topCoordinator = topCoordinator;
  }

  public abstract void setViewModel(@Nullable HomeModalViewModel viewModel);

  @Nullable
  public HomeModalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take a component object explicitly; the non-deprecated ones forward here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static HomeModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeModalActivityBinding>inflateInternal(inflater, R.layout.home_modal_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeModalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeModalActivityBinding>inflateInternal(inflater, R.layout.home_modal_activity, null, false, component);
  }

  @NonNull
  public static HomeModalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeModalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeModalActivityBinding)bind(component, view, R.layout.home_modal_activity);
  }
}
