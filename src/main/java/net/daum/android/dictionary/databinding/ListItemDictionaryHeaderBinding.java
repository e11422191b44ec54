/*
 * Binds the list_item_dictionary_header layout, exposing its one headerTitle text view and no
 * bindable variables. Every inflate and bind path ends in ViewDataBinding with this layout id, and
 * the shorter overloads fill in DataBindingUtil's default component.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public abstract class ListItemDictionaryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  protected ListItemDictionaryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  public static ListItemDictionaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDictionaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDictionaryHeaderBinding>inflateInternal(inflater, R.layout.list_item_dictionary_header, root, attachToRoot, component);
  }

  public static ListItemDictionaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDictionaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDictionaryHeaderBinding>inflateInternal(inflater, R.layout.list_item_dictionary_header, null, false, component);
  }

  public static ListItemDictionaryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDictionaryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the layout
    // id.
    return (ListItemDictionaryHeaderBinding)bind(component, view, R.layout.list_item_dictionary_header);
  }
}
