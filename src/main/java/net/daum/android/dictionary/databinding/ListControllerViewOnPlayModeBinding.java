/*
 * Declares the binding for the play-mode controller bar: four image-button fields filled by the
 * subclass constructor, a bindable view-model slot, and static inflate and bind entry points that
 * all resolve to the list_controller_view_on_play_mode layout. The non-deprecated overloads pass
 * DataBindingUtil's default component on to the deprecated ones, which do the work.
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

public abstract class ListControllerViewOnPlayModeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.ImageButton nextButton;

  @NonNull
  public final android.widget.ImageButton prevButton;

  @NonNull
  public final android.widget.ImageButton settingButton;

  @Bindable
  protected net.daum.android.dictionary.screen.wordbook.ListControllerViewModel mViewModel;

  /**
   * _localFieldCount is how many LiveData slots the subclass observes; the four buttons arrive
   * already resolved from the inflated views.
   */
  protected ListControllerViewOnPlayModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageButton closeButton, android.widget.ImageButton nextButton,
      android.widget.ImageButton prevButton, android.widget.ImageButton settingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.settingButton = settingButton;
  }

  public abstract void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.ListControllerViewModel ViewModel);

  @Nullable
  public net.daum.android.dictionary.screen.wordbook.ListControllerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListControllerViewOnPlayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListControllerViewOnPlayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaches it only when attachToRoot
    // is true, and returns the binding for the new views.
    return ViewDataBinding.<ListControllerViewOnPlayModeBinding>inflateInternal(inflater, R.layout.list_controller_view_on_play_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ListControllerViewOnPlayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListControllerViewOnPlayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller has to place the returned root view itself.
    return ViewDataBinding.<ListControllerViewOnPlayModeBinding>inflateInternal(inflater, R.layout.list_controller_view_on_play_mode, null, false, component);
  }

  public static ListControllerViewOnPlayModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListControllerViewOnPlayModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from the play-mode layout.
    return (ListControllerViewOnPlayModeBinding)bind(component, view, R.layout.list_controller_view_on_play_mode);
  }
}
