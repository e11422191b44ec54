/*
 * Declares the binding for simple_view_item_loading, whose only exposed view is the
 * MaterialCardView simpleSearchCard; it has no layout variables. The static inflate and bind
 * factories resolve this layout through ViewDataBinding and cast the result to this type. The Impl
 * in this document supplies the concrete constructor.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.daum.android.dictionary.R;

@SuppressWarnings("unchecked")
public abstract class SimpleViewItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView simpleSearchCard;

  /**
   * _localFieldCount is zero in the Impl, because nothing is observed.
   */
  protected SimpleViewItemLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView simpleSearchCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleSearchCard = simpleSearchCard;
  }

  @NonNull
  public static SimpleViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so the binding is always built for simple_view_item_loading
    // whatever root is given.
    return ViewDataBinding.<SimpleViewItemLoadingBinding>inflateInternal(inflater, R.layout.simple_view_item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root view itself.
    return ViewDataBinding.<SimpleViewItemLoadingBinding>inflateInternal(inflater, R.layout.simple_view_item_loading, null, false, component);
  }

  @NonNull
  public static SimpleViewItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from simple_view_item_loading.
    return (SimpleViewItemLoadingBinding)bind(component, view, R.layout.simple_view_item_loading);
  }
}
