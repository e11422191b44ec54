/*
 * Binds the wordbook_dictionary_type_pager_item layout: it exposes eight radio buttons as final
 * fields and holds two bindable variables, item and pageItem, which a concrete subclass sets
 * through the abstract setters. The static inflate and bind factories pass this layout resource to
 * ViewDataBinding with the default or a supplied component and return an instance of this type.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem;
import net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem;

public abstract class WordbookDictionaryTypePagerItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final RadioButton button3;

  @NonNull
  public final RadioButton button4;

  @NonNull
  public final RadioButton button5;

  @NonNull
  public final RadioButton button6;

  @NonNull
  public final RadioButton button7;

  @NonNull
  public final RadioButton button8;

  /**
   * Both variables stay null until their setters run, so the getters and any binding reading them
   * must handle null.
   */
  @Bindable
  protected WordbookDictionaryTypePagerItem mItem;

  @Bindable
  protected WordbookDictionaryTypePagerPageItem mPageItem;

  /**
   * The eight buttons are passed in by whoever constructs the binding; _localFieldCount sizes the
   * observable slots reserved for the subclass's bindings.
   */
  protected WordbookDictionaryTypePagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton button1, RadioButton button2, RadioButton button3,
      RadioButton button4, RadioButton button5, RadioButton button6, RadioButton button7,
      RadioButton button8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
  }

  /**
   * Abstract, so storing the item and scheduling a rebind is left to the subclass.
   */
  public abstract void setItem(@Nullable WordbookDictionaryTypePagerItem item);

  @Nullable
  public WordbookDictionaryTypePagerItem getItem() {
    return mItem;
  }

  public abstract void setPageItem(@Nullable WordbookDictionaryTypePagerPageItem pageItem);

  @Nullable
  public WordbookDictionaryTypePagerPageItem getPageItem() {
    return mPageItem;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters; the caller adds the returned
   * root view.
   */
  @NonNull
  public static WordbookDictionaryTypePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordbookDictionaryTypePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordbookDictionaryTypePagerItemBinding>inflateInternal(inflater, R.layout.wordbook_dictionary_type_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static WordbookDictionaryTypePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordbookDictionaryTypePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without a container's layout
    // parameters.
    return ViewDataBinding.<WordbookDictionaryTypePagerItemBinding>inflateInternal(inflater, R.layout.wordbook_dictionary_type_pager_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated wordbook_dictionary_type_pager_item layout.
   */
  public static WordbookDictionaryTypePagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordbookDictionaryTypePagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WordbookDictionaryTypePagerItemBinding)bind(component, view, R.layout.wordbook_dictionary_type_pager_item);
  }
}
