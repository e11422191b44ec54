/*
 * Holds references to the views of search_other_dictionaries_layout and a SimpleSearchViewModel
 * variable, and offers static factories that inflate that layout or bind an already inflated view.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.search_other_dictionaries_layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Storing the view model and pushing its values into the
 * views is left to a subclass's setViewModel; getViewModel only returns the stored field.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel;

public abstract class SearchOtherDictionariesLayoutBinding extends ViewDataBinding {
  public final ImageView chevron;

  public final Guideline innerGuidelineLeft;

  public final Guideline innerGuidelineRight;

  public final ChipGroup otherDictionriesChips;

  public final TextView otherSearchDictText;

  /**
   * getViewModel returns this field as is, so it is null until something assigns it.
   */
  @Bindable
  protected SimpleSearchViewModel mViewModel;

  protected SearchOtherDictionariesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, Guideline innerGuidelineLeft,
      Guideline innerGuidelineRight, ChipGroup otherDictionriesChips,
      TextView otherSearchDictText) {
    // _localFieldCount is handed to ViewDataBinding unchanged, where it sizes how many observable
    // fields the concrete binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.innerGuidelineLeft = innerGuidelineLeft;
    this.innerGuidelineRight = innerGuidelineRight;
    this.otherDictionriesChips = otherDictionriesChips;
    this.otherSearchDictText = otherSearchDictText;
  }

  /**
   * Abstract, so how a new view model reaches the chips and text is decided by the implementing
   * class.
   */
  public abstract void setViewModel(@Nullable SimpleSearchViewModel viewModel);

  @Nullable
  public SimpleSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchOtherDictionariesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchOtherDictionariesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters with a non-null root, which also supplies layout parameters for
    // the inflated view.
    return ViewDataBinding.<SearchOtherDictionariesLayoutBinding>inflateInternal(inflater, R.layout.search_other_dictionaries_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchOtherDictionariesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchOtherDictionariesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<SearchOtherDictionariesLayoutBinding>inflateInternal(inflater, R.layout.search_other_dictionaries_layout, null, false, component);
  }

  public static SearchOtherDictionariesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchOtherDictionariesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated search_other_dictionaries_layout; the generic bind
    // result is cast to this type.
    return (SearchOtherDictionariesLayoutBinding)bind(component, view, R.layout.search_other_dictionaries_layout);
  }
}
