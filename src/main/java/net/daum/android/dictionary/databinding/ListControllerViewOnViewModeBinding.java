/*
 * Declares the typed view references and the view-model slot for the
 * list_controller_view_on_view_mode layout, along with the static entry points that create a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. The overloads that take no component use DataBindingUtil.getDefaultComponent(). bind wraps a
 * view that is already inflated. The concrete subclass in this package implements setViewModel by
 * storing into mViewModel, which getViewModel returns.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.ListControllerViewModel;

public abstract class ListControllerViewOnViewModeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton playAllButton;

  @NonNull
  public final MaterialButton showModeButton;

  @NonNull
  public final MaterialButton studyButton;

  @NonNull
  public final ConstraintLayout viewLayer;

  /**
   * Holds the last model passed to setViewModel and may be null. While it is null, the subclass's
   * button clicks do nothing.
   */
  @Bindable
  protected ListControllerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The four views come
   * from the subclass's mapped bindings array, with the root layout passed as viewLayer.
   */
  protected ListControllerViewOnViewModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton playAllButton, MaterialButton showModeButton,
      MaterialButton studyButton, ConstraintLayout viewLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playAllButton = playAllButton;
    this.showModeButton = showModeButton;
    this.studyButton = studyButton;
    this.viewLayer = viewLayer;
  }

  public abstract void setViewModel(@Nullable ListControllerViewModel viewModel);

  @Nullable
  public ListControllerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListControllerViewOnViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is the one to use. It passes the default component through to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListControllerViewOnViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new view to root. With false, root only
    // supplies layout params.
    return ViewDataBinding.<ListControllerViewOnViewModeBinding>inflateInternal(inflater, R.layout.list_controller_view_on_view_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ListControllerViewOnViewModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListControllerViewOnViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<ListControllerViewOnViewModeBinding>inflateInternal(inflater, R.layout.list_controller_view_on_view_mode, null, false, component);
  }

  public static ListControllerViewOnViewModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListControllerViewOnViewModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a view inflated from list_controller_view_on_view_mode,
    // since the binding is looked up by that layout id.
    return (ListControllerViewOnViewModeBinding)bind(component, view, R.layout.list_controller_view_on_view_mode);
  }
}
