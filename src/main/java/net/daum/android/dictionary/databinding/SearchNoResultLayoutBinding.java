/*
 * Holds references to the search_no_result_layout views and the search word bound into them, with
 * static factories that inflate that layout or bind a view already inflated from it. Every factory
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.search_no_result_layout, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass implements setSearchWord and decides how the
 * word reaches the views.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public abstract class SearchNoResultLayoutBinding extends ViewDataBinding {
  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final ConstraintLayout noResultBubbleLayout;

  public final TextView noResultText;

  /**
   * The last value given to setSearchWord; getSearchWord returns it unchanged, null included.
   */
  @Bindable
  protected String mSearchWord;

  protected SearchNoResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight,
      ConstraintLayout noResultBubbleLayout, TextView noResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.noResultBubbleLayout = noResultBubbleLayout;
    this.noResultText = noResultText;
  }

  /**
   * Abstract, so the implementing class decides when and how the text is rebuilt.
   */
  public abstract void setSearchWord(@Nullable String searchWord);

  @Nullable
  public String getSearchWord() {
    return mSearchWord;
  }

  @NonNull
  public static SearchNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root; a non-null root also supplies layout
    // parameters for the inflated view.
    return ViewDataBinding.<SearchNoResultLayoutBinding>inflateInternal(inflater, R.layout.search_no_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<SearchNoResultLayoutBinding>inflateInternal(inflater, R.layout.search_no_result_layout, null, false, component);
  }

  public static SearchNoResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNoResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated search_no_result_layout; the generic bind result is
    // cast to this type.
    return (SearchNoResultLayoutBinding)bind(component, view, R.layout.search_no_result_layout);
  }
}
