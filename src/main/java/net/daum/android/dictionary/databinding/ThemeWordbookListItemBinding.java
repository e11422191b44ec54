/*
 * Declares the binding for one wordbook row within a theme. It holds a title TextView and two
 * bindable values, an event handler and a WordbookData item, whose setters a subclass implements.
 * The inflate overloads create the views from theme_wordbook_list_item, and the bind overloads
 * attach to a root that is already inflated. The overloads without a component pass
 * DataBindingUtil's default.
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
import net.daum.android.dictionary.model.api.WordbookData;
import net.daum.android.dictionary.screen.wordbook.ThemeWordbookListItemEventHandler;

/**
 * Binding for one wordbook row of a theme, with a click handler and the wordbook item as bound
 * variables.
 */
public abstract class ThemeWordbookListItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected ThemeWordbookListItemEventHandler mHandler;

  /**
   * Both variables start null, and the getters return whatever the setters last stored.
   */
  @Bindable
  protected WordbookData mItem;

  protected ThemeWordbookListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The implementation decides whether the change reaches the view.
   */
  public abstract void setHandler(@Nullable ThemeWordbookListItemEventHandler handler);

  @Nullable
  public ThemeWordbookListItemEventHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable WordbookData item);

  @Nullable
  public WordbookData getItem() {
    return mItem;
  }

  @NonNull
  public static ThemeWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // params and the caller must add the row.
    return ViewDataBinding.<ThemeWordbookListItemBinding>inflateInternal(inflater, R.layout.theme_wordbook_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeWordbookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<ThemeWordbookListItemBinding>inflateInternal(inflater, R.layout.theme_wordbook_list_item, null, false, component);
  }

  public static ThemeWordbookListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeWordbookListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of theme_wordbook_list_item, or the cast fails.
    return (ThemeWordbookListItemBinding)bind(component, view, R.layout.theme_wordbook_list_item);
  }
}
