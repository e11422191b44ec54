/*
 * Holds typed references to the views of the search_home_fragment layout and to the two view
 * models it binds, and offers static factories that build an instance by inflating that layout or
 * by binding a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.search_home_fragment, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). Pushing a newly
 * set view model into the views is left to a subclass's setters; the getters here only return the
 * stored fields.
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

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.MainViewModel;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.search.SearchHomeViewModel;
import net.daum.android.dictionary.widget.RoundConstraintLayout;

public abstract class SearchHomeFragmentBinding extends ViewDataBinding {
  public final ImageView cat;

  public final MaterialButton dictionarySelectorButton;

  public final View divider;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final ImageView navigationDrawerToggle;

  public final EditText searchBar;

  public final RoundConstraintLayout searchBarCardLayout;

  public final ImageButton searchMultiInputButton;

  /**
   * getMainViewModel returns this field as is, so it stays null until something assigns it.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected SearchHomeViewModel mViewModel;

  protected SearchHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cat, MaterialButton dictionarySelectorButton, View divider,
      Guideline guidelineLeft, Guideline guidelineRight, ImageView navigationDrawerToggle,
      EditText searchBar, RoundConstraintLayout searchBarCardLayout,
      ImageButton searchMultiInputButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cat = cat;
    this.dictionarySelectorButton = dictionarySelectorButton;
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.navigationDrawerToggle = navigationDrawerToggle;
    this.searchBar = searchBar;
    this.searchBarCardLayout = searchBarCardLayout;
    this.searchMultiInputButton = searchMultiInputButton;
  }

  /**
   * Abstract, so how a new value reaches the views is up to the subclass that implements it.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable SearchHomeViewModel viewModel);

  @Nullable
  public SearchHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root; a non-null root also supplies the
    // layout parameters for the inflated view.
    return ViewDataBinding.<SearchHomeFragmentBinding>inflateInternal(inflater, R.layout.search_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached anywhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<SearchHomeFragmentBinding>inflateInternal(inflater, R.layout.search_home_fragment, null, false, component);
  }

  public static SearchHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated search_home_fragment; the generic bind result is
    // cast to this type.
    return (SearchHomeFragmentBinding)bind(component, view, R.layout.search_home_fragment);
  }
}
