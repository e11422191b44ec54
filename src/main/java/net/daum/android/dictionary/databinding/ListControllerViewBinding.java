/*
 * Declares the typed binding for the list controller layout, which holds only a view-model
 * variable. The concrete subclass forwards that model to the three included mode layouts. Static
 * factories inflate or bind the layout and return this type.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.ListControllerViewModel;

@SuppressWarnings("deprecation")
public abstract class ListControllerViewBinding extends ViewDataBinding {
  /**
   * Shared with the subclass, which reads it in executeBindings and passes it on to the included
   * bindings.
   */
  @Bindable
  protected ListControllerViewModel mViewModel;

  /**
   * Takes no view fields, because the subclass keeps the included bindings privately.
   */
  protected ListControllerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, so setting the model also marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ListControllerViewModel ViewModel);

  @Nullable
  public ListControllerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without an explicit component, this falls back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListControllerViewBinding>inflateInternal(inflater, R.layout.list_controller_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved. Use the root-taking overload when
    // a container is known.
    return ViewDataBinding.<ListControllerViewBinding>inflateInternal(inflater, R.layout.list_controller_view, null, false, component);
  }

  public static ListControllerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListControllerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this controller layout.
    return (ListControllerViewBinding)bind(component, view, R.layout.list_controller_view);
  }
}
