/*
 * Declares the binding for the list_item_word_footer layout: a MaterialButton, two guidelines and
 * one bindable ActionListener variable. The setter is abstract and the getter returns the
 * protected field. inflate and bind build instances through ViewDataBinding with the
 * list_item_word_footer layout id, and the shorter overloads supply DataBindingUtil's default
 * component.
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

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.search.ActionListener;

public abstract class ListItemWordFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton footerActionButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Written by the subclass setter; the footer button's click callback reads it when tapped.
   */
  @Bindable
  protected ActionListener mActionListener;

  protected ListItemWordFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton footerActionButton, Guideline guidelineLeft, Guideline guidelineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerActionButton = footerActionButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  /**
   * Abstract; ListItemWordFooterBindingImpl stores the listener and marks a bit that changes no
   * view.
   */
  public abstract void setActionListener(@Nullable ActionListener actionListener);

  @Nullable
  public ActionListener getActionListener() {
    return mActionListener;
  }

  @NonNull
  public static ListItemWordFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut to the four-argument inflate using the default binding component; root and
    // attachToRoot follow LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWordFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWordFooterBinding>inflateInternal(inflater, R.layout.list_item_word_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWordFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWordFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<ListItemWordFooterBinding>inflateInternal(inflater, R.layout.list_item_word_footer, null, false, component);
  }

  public static ListItemWordFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWordFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ListItemWordFooterBinding)bind(component, view, R.layout.list_item_word_footer);
  }
}
