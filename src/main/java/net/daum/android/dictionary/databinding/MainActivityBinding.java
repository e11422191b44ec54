/*
 * Declares the main screen's binding: typed fields for the drawer, its navigation view, the
 * coordinator, the fragment host and the bottom navigation, plus a bindable MainViewModel. The
 * view fields are final and set once by the constructor, which the implementation calls with views
 * taken from the mapped slots. The static inflate and bind methods target main_activity, and the
 * short forms pass DataBindingUtil's default component to the deprecated forms that do the work.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import net.daum.android.dictionary.MainViewModel;
import net.daum.android.dictionary.R;

/**
 * Binding for main_activity: the drawer around the tab host and its bottom navigation.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * The layout's root view, which the implementation maps to slot 0.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerNavigationView;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final CoordinatorLayout topCoordinator;

  /**
   * Null until setViewModel is called. The implementation only stores it, so changing it updates
   * no view.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout,
      NavigationView drawerNavigationView, FragmentContainerView navHostContainer,
      CoordinatorLayout topCoordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.drawerNavigationView = drawerNavigationView;
    this.navHostContainer = navHostContainer;
    this.topCoordinator = topCoordinator;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the activity layout is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the layout is returned detached.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from main_activity.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
