/*
 * Exposes the views of the search bar toolbar layout as fields and holds the two variables that
 * the layout binds: a modal view model and a detail result. The static inflate methods build the
 * view tree from the layout resource and return its binding. bind wraps a view that was already
 * inflated from that same layout. Subclasses supply the setters, which decide how a new value
 * reaches the views, while the getters here return the stored references.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.DetailResultApiDataContainer;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.widget.RoundConstraintLayout;
import net.daum.android.dictionary.widget.SearchBarToolbar;

public abstract class SearchBarToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RoundConstraintLayout searchBarCardLayout;

  @NonNull
  public final SearchBarToolbar searchBarCollapsibleToolbar;

  @NonNull
  public final ImageButton searchMultiInputButton;

  @NonNull
  public final ImageView searchWordDeleteButton;

  /**
   * Assigned through the subclass setter and read when bindings run or a view is clicked; it stays
   * null until a caller sets it.
   */
  @Bindable
  protected HomeModalViewModel mModalViewModel;

  @Bindable
  protected DetailResultApiDataContainer mDetailResult;

  /**
   * Receives the views already found in the inflated tree and keeps them; _localFieldCount tells
   * the base class how many observed values the subclass tracks.
   */
  protected SearchBarToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guidelineLeft, Guideline guidelineRight, EditText searchBar,
      RoundConstraintLayout searchBarCardLayout, SearchBarToolbar searchBarCollapsibleToolbar,
      ImageButton searchMultiInputButton, ImageView searchWordDeleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.searchBar = searchBar;
    this.searchBarCardLayout = searchBarCardLayout;
    this.searchBarCollapsibleToolbar = searchBarCollapsibleToolbar;
    this.searchMultiInputButton = searchMultiInputButton;
    this.searchWordDeleteButton = searchWordDeleteButton;
  }

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  public abstract void setDetailResult(@Nullable DetailResultApiDataContainer detailResult);

  @Nullable
  public DetailResultApiDataContainer getDetailResult() {
    return mDetailResult;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static SearchBarToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBarToolbarLayoutBinding>inflateInternal(inflater, R.layout.search_bar_toolbar_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static SearchBarToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchBarToolbarLayoutBinding>inflateInternal(inflater, R.layout.search_bar_toolbar_layout, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * search_bar_toolbar_layout.
   */
  public static SearchBarToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchBarToolbarLayoutBinding)bind(component, view, R.layout.search_bar_toolbar_layout);
  }
}
