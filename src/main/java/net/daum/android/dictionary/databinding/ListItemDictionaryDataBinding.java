/*
 * Declares the typed view references and the two bindable variables, a DictionaryListener and a
 * Dictionary, for the list_item_dictionary_data row layout, plus the static factories that create
 * a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). bind attaches to a
 * view that is already inflated. The concrete subclass implements both setters by storing into
 * mClickListener and mDictionary, which the getters return.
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
import net.daum.android.dictionary.constant.Dictionary;
import net.daum.android.dictionary.screen.home.search.DictionaryListener;

public abstract class ListItemDictionaryDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView dictionaryName;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * May be null, in which case the subclass drops row clicks.
   */
  @Bindable
  protected DictionaryListener mClickListener;

  /**
   * Its description becomes the text of dictionaryName. When it is null, a null description is
   * passed to the text view.
   */
  @Bindable
  protected Dictionary mDictionary;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views come from
   * the subclass's mapped bindings array.
   */
  protected ListItemDictionaryDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dictionaryName, Guideline guidelineLeft,
      Guideline guidelineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dictionaryName = dictionaryName;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  public abstract void setClickListener(@Nullable DictionaryListener clickListener);

  @Nullable
  public DictionaryListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDictionary(@Nullable Dictionary dictionary);

  @Nullable
  public Dictionary getDictionary() {
    return mDictionary;
  }

  @NonNull
  public static ListItemDictionaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is the one to use. It forwards the default component to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDictionaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the row to root. With false, root only
    // supplies layout params.
    return ViewDataBinding.<ListItemDictionaryDataBinding>inflateInternal(inflater, R.layout.list_item_dictionary_data, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDictionaryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDictionaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row view is created detached and without parent layout params.
    return ViewDataBinding.<ListItemDictionaryDataBinding>inflateInternal(inflater, R.layout.list_item_dictionary_data, null, false, component);
  }

  public static ListItemDictionaryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDictionaryDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a view inflated from list_item_dictionary_data, since the
    // binding is looked up by that layout id.
    return (ListItemDictionaryDataBinding)bind(component, view, R.layout.list_item_dictionary_data);
  }
}
