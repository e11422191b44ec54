/*
 * Holds typed references to the views of the camera_navigation_toolbar layout and the
 * CameraModalViewModel bound to it, and offers static factories that either inflate that layout or
 * wrap an already inflated view. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one, and those hand the layout id
 * to ViewDataBinding. setViewModel is abstract, so a subclass decides how assigning a model leads
 * to a rebind, while getViewModel only reads the protected field that the subclass writes.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.camera.CameraModalViewModel;

public abstract class CameraNavigationToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dictionarySelectorButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView navBackButton;

  @NonNull
  public final ImageView navCloseButton;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so the concrete subclass can assign it in setViewModel. It stays null until a model
   * is set, and getViewModel then returns null.
   */
  @Bindable
  protected CameraModalViewModel mViewModel;

  /**
   * The view arguments are already located in the inflated hierarchy and are stored once as final
   * fields. _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
   * binding.
   */
  protected CameraNavigationToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dictionarySelectorButton, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView navBackButton, ImageView navCloseButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dictionarySelectorButton = dictionarySelectorButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.navBackButton = navBackButton;
    this.navCloseButton = navCloseButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable CameraModalViewModel viewModel);

  @Nullable
  public CameraModalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CameraNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CameraNavigationToolbarBinding>inflateInternal(inflater, R.layout.camera_navigation_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CameraNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is detached, and its layout
    // parameters are not computed from any container.
    return ViewDataBinding.<CameraNavigationToolbarBinding>inflateInternal(inflater, R.layout.camera_navigation_toolbar, null, false, component);
  }

  public static CameraNavigationToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraNavigationToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view, and the
    // result is cast to this type.
    return (CameraNavigationToolbarBinding)bind(component, view, R.layout.camera_navigation_toolbar);
  }
}
