/*
 * Binds the simple_view_item_divider layout, which has no views or variables of its own exposed
 * here. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * that one layout id. The short overloads fill in DataBindingUtil's default component, so callers
 * normally use those and leave the component-taking forms alone.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public abstract class SimpleViewItemDividerBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  protected SimpleViewItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SimpleViewItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleViewItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<SimpleViewItemDividerBinding>inflateInternal(inflater, R.layout.simple_view_item_divider, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleViewItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleViewItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<SimpleViewItemDividerBinding>inflateInternal(inflater, R.layout.simple_view_item_divider, null, false, component);
  }

  public static SimpleViewItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleViewItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimpleViewItemDividerBinding)bind(component, view, R.layout.simple_view_item_divider);
  }
}
