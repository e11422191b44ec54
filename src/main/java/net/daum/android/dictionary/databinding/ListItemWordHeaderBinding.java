/*
 * Declares the word header row's binding: a section title, a switch, and a bindable toggle
 * listener that the implementation fires when the switch is clicked. The static inflate and bind
 * methods all load or attach to list_item_word_header, and the shorter forms fall back to
 * DataBindingUtil's default component. Subclasses implement setToggleListener so that storing the
 * listener also flags the change, while getToggleListener only reads the field back.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.search.ActionListener;

/**
 * Binding for list_item_word_header: a section title and a switch whose tap calls a no-argument
 * ActionListener.
 */
public abstract class ListItemWordHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat headerSwitch;

  @NonNull
  public final TextView headerTitle;

  @Bindable
  protected ActionListener mToggleListener;

  protected ListItemWordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat headerSwitch, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSwitch = headerSwitch;
    this.headerTitle = headerTitle;
  }

  /**
   * The listener is read when the switch is tapped. A null listener makes the tap do nothing.
   */
  public abstract void setToggleListener(@Nullable ActionListener toggleListener);

  @Nullable
  public ActionListener getToggleListener() {
    return mToggleListener;
  }

  @NonNull
  public static ListItemWordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWordHeaderBinding>inflateInternal(inflater, R.layout.list_item_word_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no layout parameters from a
    // container.
    return ViewDataBinding.<ListItemWordHeaderBinding>inflateInternal(inflater, R.layout.list_item_word_header, null, false, component);
  }

  public static ListItemWordHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is list_item_word_header.
    return (ListItemWordHeaderBinding)bind(component, view, R.layout.list_item_word_header);
  }
}
