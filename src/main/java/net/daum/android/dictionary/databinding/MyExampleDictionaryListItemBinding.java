/*
 * Declares the typed binding for the my_example_dictionary_list_item layout. It exposes two
 * Guideline views and holds two bindable variables, the row's WordbookExampleSentenceLogCountData
 * and a MyExampleDictionaryListItemEventHandler. Subclasses implement the setters and the data
 * flow. The static helpers inflate or bind the layout through ViewDataBinding and cast the result
 * to this type.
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
import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData;
import net.daum.android.dictionary.screen.wordbook.MyExampleDictionaryListItemEventHandler;

public abstract class MyExampleDictionaryListItemBinding extends ViewDataBinding {
  /**
   * The guidelines are taken from the views array by the subclass. This binding only holds them
   * and binds no expressions to them.
   */
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * The row's data. It is set through setItem so that the subclass can schedule a rebind, rather
   * than by writing the field directly.
   */
  @Bindable
  protected WordbookExampleSentenceLogCountData mItem;

  /**
   * The handler for row clicks. The subclass reads it when a click happens.
   */
  @Bindable
  protected MyExampleDictionaryListItemEventHandler mHandler;

  /**
   * Both guidelines are views from this layout, stored once and never reassigned.
   */
  protected MyExampleDictionaryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineBegin, Guideline guidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
  }

  public abstract void setItem(@Nullable WordbookExampleSentenceLogCountData item);

  public abstract void setHandler(@Nullable MyExampleDictionaryListItemEventHandler handler);

  @Nullable
  public MyExampleDictionaryListItemEventHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public WordbookExampleSentenceLogCountData getItem() {
    return mItem;
  }

  /**
   * Inflates with the default binding component and attaches to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static MyExampleDictionaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyExampleDictionaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyExampleDictionaryListItemBinding>inflateInternal(inflater, R.layout.my_example_dictionary_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyExampleDictionaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches, passing the given component through.
   */
  @NonNull
  @Deprecated
  public static MyExampleDictionaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyExampleDictionaryListItemBinding>inflateInternal(inflater, R.layout.my_example_dictionary_list_item, null, false, component);
  }

  /**
   * The typed entry point for a view already inflated from this layout; the generic bind result is
   * cast to this type.
   */
  public static MyExampleDictionaryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyExampleDictionaryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyExampleDictionaryListItemBinding)bind(component, view, R.layout.my_example_dictionary_list_item);
  }
}
