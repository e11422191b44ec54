/*
 * Gives typed access to the views of the simple_view_item_content_dict layout: four guidelines
 * plus the mainDictionary and mainSummary text views. It also holds the bindable
 * SearchWordApiData. The inflate overloads create the tree from
 * R.layout.simple_view_item_content_dict, while bind wraps a tree that already exists. Both go
 * through ViewDataBinding, which yields the concrete subclass that implements setSearchWord.
 * getSearchWord returns whatever that setter last stored in mSearchWord.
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

public abstract class SimpleViewItemContentDictBinding extends ViewDataBinding {
  @NonNull
  public final Guideline innerGuidelineBottom;

  @NonNull
  public final Guideline innerGuidelineLeft;

  @NonNull
  public final Guideline innerGuidelineRight;

  @NonNull
  public final Guideline innerGuidelineTop;

  @NonNull
  public final TextView mainDictionary;

  @NonNull
  public final TextView mainSummary;

  /**
   * May be null. The subclass writes this field before it schedules a rebind, and its binding pass
   * reads it back from here.
   */
  @Bindable
  protected SearchWordApiData mSearchWord;

  /**
   * Parameters follow field-name order. The subclass maps each one from its bindings array, so
   * reordering fields here means changing the casts there as well.
   */
  protected SimpleViewItemContentDictBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline innerGuidelineBottom, Guideline innerGuidelineLeft,
      Guideline innerGuidelineRight, Guideline innerGuidelineTop, TextView mainDictionary,
      TextView mainSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerGuidelineBottom = innerGuidelineBottom;
    this.innerGuidelineLeft = innerGuidelineLeft;
    this.innerGuidelineRight = innerGuidelineRight;
    this.innerGuidelineTop = innerGuidelineTop;
    this.mainDictionary = mainDictionary;
    this.mainSummary = mainSummary;
  }

  public abstract void setSearchWord(@Nullable SearchWordApiData searchWord);

  @Nullable
  public SearchWordApiData getSearchWord() {
    return mSearchWord;
  }

  @NonNull
  public static SimpleViewItemContentDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library-wide default component instead of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemContentDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and attachToRoot true also adds the new tree to it.
    return ViewDataBinding.<SimpleViewItemContentDictBinding>inflateInternal(inflater, R.layout.simple_view_item_content_dict, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleViewItemContentDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemContentDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned without a parent, so the caller is responsible for attaching getRoot().
    return ViewDataBinding.<SimpleViewItemContentDictBinding>inflateInternal(inflater, R.layout.simple_view_item_content_dict, null, false, component);
  }

  @NonNull
  public static SimpleViewItemContentDictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemContentDictBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from simple_view_item_content_dict.
    return (SimpleViewItemContentDictBinding)bind(component, view, R.layout.simple_view_item_content_dict);
  }
}
