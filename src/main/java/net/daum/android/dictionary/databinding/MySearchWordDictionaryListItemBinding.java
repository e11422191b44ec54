/*
 * Declares the typed binding for one my_search_word_dictionary_list_item row: two Guideline views
 * plus a bindable event handler and a WordbookWordLogCountData item, whose setters a subclass
 * implements. Every inflate and bind overload ends in ViewDataBinding with the
 * my_search_word_dictionary_list_item layout id, using the default component when none is passed.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.WordbookWordLogCountData;
import net.daum.android.dictionary.screen.wordbook.MySearchWordDictionaryListItemEventHandler;

public abstract class MySearchWordDictionaryListItemBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from its view slots, as is guidelineEnd.
   */
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Receives this row's events; stored by the subclass's setHandler.
   */
  @Bindable
  protected MySearchWordDictionaryListItemEventHandler mHandler;

  /**
   * The row's data, stored by the subclass's setItem.
   */
  @Bindable
  protected WordbookWordLogCountData mItem;

  protected MySearchWordDictionaryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineBegin, Guideline guidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
  }

  public abstract void setHandler(@Nullable MySearchWordDictionaryListItemEventHandler handler);

  @Nullable
  public MySearchWordDictionaryListItemEventHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable WordbookWordLogCountData item);

  @Nullable
  public WordbookWordLogCountData getItem() {
    return mItem;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static MySearchWordDictionaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MySearchWordDictionaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MySearchWordDictionaryListItemBinding>inflateInternal(inflater, R.layout.my_search_word_dictionary_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MySearchWordDictionaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the given component.
   */
  @Deprecated
  @NonNull
  public static MySearchWordDictionaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MySearchWordDictionaryListItemBinding>inflateInternal(inflater, R.layout.my_search_word_dictionary_list_item, null, false, component);
  }

  /**
   * Binds a row view already inflated from this layout, using the default component.
   */
  public static MySearchWordDictionaryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySearchWordDictionaryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MySearchWordDictionaryListItemBinding)bind(component, view, R.layout.my_search_word_dictionary_list_item);
  }
}
