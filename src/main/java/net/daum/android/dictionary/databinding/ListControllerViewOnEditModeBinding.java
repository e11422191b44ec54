/*
 * Declares the typed binding for the edit-mode controller layout. It exposes a select-all
 * checkbox, a checked-count label, copy, delete and move buttons, and a view-model variable set
 * through an abstract setter. ListControllerViewBindingImpl calls that setter whenever its own
 * model is set or fully invalidated. Static factories inflate or bind the edit-mode layout.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.ListControllerViewModel;

@SuppressWarnings("deprecation")
public abstract class ListControllerViewOnEditModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkAllButton;

  @NonNull
  public final TextView checkedCount;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton moveButton;

  /**
   * Shared with the concrete subclass, which reads it when binding the controls. The parent
   * controller binding supplies its value.
   */
  @Bindable
  protected ListControllerViewModel mViewModel;

  /**
   * Receives the views after the concrete subclass has mapped them. The base class gets only the
   * local field count.
   */
  protected ListControllerViewOnEditModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkAllButton, TextView checkedCount,
      MaterialButton copyButton, MaterialButton deleteButton, MaterialButton moveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAllButton = checkAllButton;
    this.checkedCount = checkedCount;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.moveButton = moveButton;
  }

  /**
   * Implemented by the subclass so that setting the model schedules a rebind of the edit-mode
   * views.
   */
  public abstract void setViewModel(@Nullable ListControllerViewModel ViewModel);

  @Nullable
  public ListControllerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListControllerViewOnEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without an explicit component, this falls back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListControllerViewOnEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListControllerViewOnEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass the parent with attachToRoot false when it will add the view itself, so layout params
    // resolve without a double add.
    return ViewDataBinding.<ListControllerViewOnEditModeBinding>inflateInternal(inflater, R.layout.list_controller_view_on_edit_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListControllerViewOnEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<ListControllerViewOnEditModeBinding>inflateInternal(inflater, R.layout.list_controller_view_on_edit_mode, null, false, component);
  }

  public static ListControllerViewOnEditModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListControllerViewOnEditModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the edit-mode layout.
    return (ListControllerViewOnEditModeBinding)bind(component, view, R.layout.list_controller_view_on_edit_mode);
  }
}
