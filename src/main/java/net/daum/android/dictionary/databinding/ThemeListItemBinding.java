/*
 * Declares the binding for theme_list_item, a row holding a title TextView. It has two bindable
 * variables: a ThemeListItemEventHandler and the WordbookThemeData item for the row. Subclasses
 * implement the setters, and the getters return the stored values. The static inflate and bind
 * overloads all use the theme_list_item layout, with the plain forms supplying DataBindingUtil's
 * default component to the deprecated ones.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.WordbookThemeData;
import net.daum.android.dictionary.screen.wordbook.ThemeListItemEventHandler;

public abstract class ThemeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected ThemeListItemEventHandler mHandler;

  @Bindable
  protected WordbookThemeData mItem;

  /**
   * title arrives already located in the inflated row view.
   */
  protected ThemeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setHandler(@Nullable ThemeListItemEventHandler handler);

  @Nullable
  public ThemeListItemEventHandler getHandler() {
    return mHandler;
  }

  /**
   * The subclass decides what this setter updates and when.
   */
  public abstract void setItem(@Nullable WordbookThemeData item);

  @Nullable
  public WordbookThemeData getItem() {
    return mItem;
  }

  @NonNull
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, is the parent the row is
    // added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeListItemBinding>inflateInternal(inflater, R.layout.theme_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached.
    return ViewDataBinding.<ThemeListItemBinding>inflateInternal(inflater, R.layout.theme_list_item, null, false, component);
  }

  public static ThemeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view already inflated from theme_list_item.
    return (ThemeListItemBinding)bind(component, view, R.layout.theme_list_item);
  }
}
