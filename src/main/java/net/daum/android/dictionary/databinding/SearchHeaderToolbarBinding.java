/*
 * Exposes the views of the search header toolbar layout as fields and holds the main view model
 * that the layout binds. The inflate methods build the view tree from the layout resource and
 * return its binding, and bind attaches a binding to a view already inflated from that layout. The
 * setter is left to a subclass, which decides how a new view model reaches the views.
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

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.MainViewModel;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.widget.SearchHeaderToolbar;

public abstract class SearchHeaderToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dictionarySelectorButton;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView navigationDrawerToggle;

  @NonNull
  public final SearchHeaderToolbar searchHeaderToolbar;

  /**
   * Assigned through the subclass setter and read when bindings run or the drawer toggle is
   * clicked; it stays null until a caller sets it.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Keeps the views already found in the inflated tree; _localFieldCount is the number of observed
   * values the subclass tracks.
   */
  protected SearchHeaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dictionarySelectorButton, Guideline guidelineBottom, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView navigationDrawerToggle,
      SearchHeaderToolbar searchHeaderToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dictionarySelectorButton = dictionarySelectorButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.navigationDrawerToggle = navigationDrawerToggle;
    this.searchHeaderToolbar = searchHeaderToolbar;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component; when attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static SearchHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHeaderToolbarBinding>inflateInternal(inflater, R.layout.search_header_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static SearchHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchHeaderToolbarBinding>inflateInternal(inflater, R.layout.search_header_toolbar, null, false, component);
  }

  /**
   * Casts the result, so the view must come from search_header_toolbar.
   */
  public static SearchHeaderToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHeaderToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHeaderToolbarBinding)bind(component, view, R.layout.search_header_toolbar);
  }
}
