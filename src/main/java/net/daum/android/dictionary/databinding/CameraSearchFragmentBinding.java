/*
 * Holds typed references to the views of the camera_search_fragment layout, among them a camera
 * PreviewView and an ImageAnalysisView. It also holds two bindable models: a CameraSearchViewModel
 * and a CameraModalViewModel. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component on, and the overloads that take one hand the layout id to
 * ViewDataBinding. Both setters are abstract, so a subclass decides how setting a model triggers a
 * rebind, while the getters only read the protected fields.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.camera.CameraModalViewModel;
import net.daum.android.dictionary.screen.camera.CameraSearchViewModel;
import net.daum.android.dictionary.widget.ImageAnalysisView;

public abstract class CameraSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton cameraCaptureButton;

  @NonNull
  public final ImageAnalysisView capturedImage;

  @NonNull
  public final AppCompatImageButton flashButton;

  @NonNull
  public final AppCompatImageButton galleryButton;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Protected so the concrete subclass can assign it. It stays null until setViewModel is called.
   */
  @Bindable
  protected CameraSearchViewModel mViewModel;

  /**
   * A second, independent model. It is set and read separately from mViewModel, and also stays
   * null until its setter runs.
   */
  @Bindable
  protected CameraModalViewModel mModalViewModel;

  /**
   * Receives views already located in the inflated hierarchy and stores them as final fields.
   * _localFieldCount sizes the observable slots that ViewDataBinding reserves.
   */
  protected CameraSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton cameraCaptureButton, ImageAnalysisView capturedImage,
      AppCompatImageButton flashButton, AppCompatImageButton galleryButton, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCaptureButton = cameraCaptureButton;
    this.capturedImage = capturedImage;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.viewFinder = viewFinder;
  }

  public abstract void setViewModel(@Nullable CameraSearchViewModel viewModel);

  @Nullable
  public CameraSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable CameraModalViewModel modalViewModel);

  @Nullable
  public CameraModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  @NonNull
  public static CameraSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<CameraSearchFragmentBinding>inflateInternal(inflater, R.layout.camera_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CameraSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is returned detached, and its layout
    // parameters are not taken from any container.
    return ViewDataBinding.<CameraSearchFragmentBinding>inflateInternal(inflater, R.layout.camera_search_fragment, null, false, component);
  }

  public static CameraSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding DataBindingUtil builds for the view, and the result is
    // cast to this type.
    return (CameraSearchFragmentBinding)bind(component, view, R.layout.camera_search_fragment);
  }
}
