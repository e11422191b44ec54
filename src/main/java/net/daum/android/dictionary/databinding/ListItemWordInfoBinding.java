/*
 * Gives the word info row a typed handle on its single text view, and loads or attaches
 * list_item_word_info through the static factories. Each short form passes DataBindingUtil's
 * default component to its deprecated counterpart, which does the actual inflate or bind.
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

/**
 * Binding for list_item_word_info. It has no bindable variables and only exposes the info text.
 */
public abstract class ListItemWordInfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the slot the implementation maps by id.
   */
  @NonNull
  public final TextView infoTitle;

  protected ListItemWordInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTitle = infoTitle;
  }

  @NonNull
  public static ListItemWordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWordInfoBinding>inflateInternal(inflater, R.layout.list_item_word_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row is inflated detached and without a container's layout
    // parameters.
    return ViewDataBinding.<ListItemWordInfoBinding>inflateInternal(inflater, R.layout.list_item_word_info, null, false, component);
  }

  public static ListItemWordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWordInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_word_info.
    return (ListItemWordInfoBinding)bind(component, view, R.layout.list_item_word_info);
  }
}
