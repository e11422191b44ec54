/*
 * Gives typed access to the hanja item layout: three busu views, a divider, four guidelines, level
 * views and stroke-count views. It also holds the bindable SearchWordApiData. The inflate
 * overloads create a tree from R.layout.simple_view_item_content_hanja, and bind wraps an existing
 * one. Both return the concrete subclass through ViewDataBinding. The subclass fills the
 * value-bearing text views from the search word, while the title views and the divider are only
 * exposed here.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.SearchWordApiData;

public abstract class SimpleViewItemContentHanjaBinding extends ViewDataBinding {
  @NonNull
  public final TextView busuDescription;

  @NonNull
  public final TextView busuText;

  @NonNull
  public final TextView busuTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline innerGuidelineBottom;

  @NonNull
  public final Guideline innerGuidelineLeft;

  @NonNull
  public final Guideline innerGuidelineRight;

  @NonNull
  public final Guideline innerGuidelineTop;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final TextView strokeCountText;

  @NonNull
  public final TextView strokeCountTitle;

  /**
   * May be null. getSearchWord returns it as is, and the subclass fills the text views from it
   * when it rebinds.
   */
  @Bindable
  protected SearchWordApiData mSearchWord;

  /**
   * Takes the twelve views in field-name order. The subclass supplies each from a fixed bindings
   * slot, so adding or renaming a field changes this signature and those casts together.
   */
  protected SimpleViewItemContentHanjaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView busuDescription, TextView busuText, TextView busuTitle,
      View divider, Guideline innerGuidelineBottom, Guideline innerGuidelineLeft,
      Guideline innerGuidelineRight, Guideline innerGuidelineTop, TextView level,
      TextView levelTitle, TextView strokeCountText, TextView strokeCountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busuDescription = busuDescription;
    this.busuText = busuText;
    this.busuTitle = busuTitle;
    this.divider = divider;
    this.innerGuidelineBottom = innerGuidelineBottom;
    this.innerGuidelineLeft = innerGuidelineLeft;
    this.innerGuidelineRight = innerGuidelineRight;
    this.innerGuidelineTop = innerGuidelineTop;
    this.level = level;
    this.levelTitle = levelTitle;
    this.strokeCountText = strokeCountText;
    this.strokeCountTitle = strokeCountTitle;
  }

  public abstract void setSearchWord(@Nullable SearchWordApiData searchWord);

  @Nullable
  public SearchWordApiData getSearchWord() {
    return mSearchWord;
  }

  @NonNull
  public static SimpleViewItemContentHanjaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library default component in place of one supplied by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemContentHanjaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the hanja layout. attachToRoot true adds the result to root, and a non-null root
    // supplies layout params.
    return ViewDataBinding.<SimpleViewItemContentHanjaBinding>inflateInternal(inflater, R.layout.simple_view_item_content_hanja, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleViewItemContentHanjaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemContentHanjaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<SimpleViewItemContentHanjaBinding>inflateInternal(inflater, R.layout.simple_view_item_content_hanja, null, false, component);
  }

  @NonNull
  public static SimpleViewItemContentHanjaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemContentHanjaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from simple_view_item_content_hanja.
    return (SimpleViewItemContentHanjaBinding)bind(component, view, R.layout.simple_view_item_content_hanja);
  }
}
