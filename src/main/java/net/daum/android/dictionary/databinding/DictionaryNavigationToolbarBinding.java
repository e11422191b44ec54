/*
 * Declares the views of the dictionary navigation toolbar and one bindable HomeModalViewModel. The
 * views are a collapsing toolbar, a dictionary selector button, back and close icons, and three
 * guidelines. The class is abstract: the setter is left to a subclass, while the getter returns
 * the stored field. Each inflate and bind overload passes the toolbar layout id to
 * ViewDataBinding, using the default component unless one is supplied.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;

public abstract class DictionaryNavigationToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dictionarySelectorButton;

  @NonNull
  public final CollapsingToolbarLayout dictionaryToolbar;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView navBackButton;

  @NonNull
  public final ImageView navCloseButton;

  /**
   * Null until a subclass stores a value through setModalViewModel.
   */
  @Bindable
  protected HomeModalViewModel mModalViewModel;

  /**
   * Each view field is final and set once here from views already resolved from the layout.
   */
  protected DictionaryNavigationToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton dictionarySelectorButton,
      CollapsingToolbarLayout dictionaryToolbar, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, ImageView navBackButton, ImageView navCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dictionarySelectorButton = dictionarySelectorButton;
    this.dictionaryToolbar = dictionaryToolbar;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.navBackButton = navBackButton;
    this.navCloseButton = navCloseButton;
  }

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  @NonNull
  public static DictionaryNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DictionaryNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. The cast is unchecked and
    // relies on the layout mapping to this class.
    return ViewDataBinding.<DictionaryNavigationToolbarBinding>inflateInternal(inflater, R.layout.dictionary_navigation_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static DictionaryNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DictionaryNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root gets no container layout params until it is added somewhere.
    return ViewDataBinding.<DictionaryNavigationToolbarBinding>inflateInternal(inflater, R.layout.dictionary_navigation_toolbar, null, false, component);
  }

  @NonNull
  public static DictionaryNavigationToolbarBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DictionaryNavigationToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the navigation toolbar layout.
    return (DictionaryNavigationToolbarBinding)bind(component, view, R.layout.dictionary_navigation_toolbar);
  }
}
