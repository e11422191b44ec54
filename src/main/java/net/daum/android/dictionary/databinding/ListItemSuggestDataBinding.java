/*
 * Declares the binding for the list_item_suggest_data layout: two guidelines, word and summary
 * text views, and two bindable variables, a SuggestApiData item and a SuggestDataListener. The
 * setters are abstract, so a subclass decides how storing a value schedules view updates, while
 * the getters just return the protected fields. Instances come from inflate or bind, which pass
 * the layout id to ViewDataBinding.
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
import net.daum.android.dictionary.model.api.SuggestApiData;
import net.daum.android.dictionary.screen.home.search.SuggestDataListener;

public abstract class ListItemSuggestDataBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView wordText;

  /**
   * Protected so the implementing subclass can write it from setSuggest; getSuggest reads it back.
   */
  @Bindable
  protected SuggestApiData mSuggest;

  @Bindable
  protected SuggestDataListener mClickListener;

  protected ListItemSuggestDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, TextView summaryText, TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.summaryText = summaryText;
    this.wordText = wordText;
  }

  /**
   * Abstract; ListItemSuggestDataBindingImpl stores the value in mSuggest and requests a rebind of
   * both text views.
   */
  public abstract void setSuggest(@Nullable SuggestApiData suggest);

  @Nullable
  public SuggestApiData getSuggest() {
    return mSuggest;
  }

  /**
   * Abstract; the stored listener is the one called when the row is clicked.
   */
  public abstract void setClickListener(@Nullable SuggestDataListener clickListener);

  @Nullable
  public SuggestDataListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemSuggestDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut to the four-argument inflate using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSuggestDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSuggestDataBinding>inflateInternal(inflater, R.layout.list_item_suggest_data, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSuggestDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSuggestDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<ListItemSuggestDataBinding>inflateInternal(inflater, R.layout.list_item_suggest_data, null, false, component);
  }

  public static ListItemSuggestDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSuggestDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ListItemSuggestDataBinding)bind(component, view, R.layout.list_item_suggest_data);
  }
}
