/*
 * Abstract binding for the feedback dialog layout. It exposes its buttons, close image, content
 * input, guide and title texts, five guidelines and a type spinner. It also holds two bindable
 * variables, a FeedbackViewModel and a HomeModalViewModel, whose setters are left to the
 * implementation while the getters read the protected fields directly. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.feedback_fragment. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.FeedbackViewModel;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.widget.CustomSpinner;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatEditText contentText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomSpinner typeSpinner;

  @Bindable
  protected FeedbackViewModel mViewModel;

  @Bindable
  protected HomeModalViewModel mModalViewModel;

  /**
   * The implementation passes views in exactly this parameter order from its mapped bindings
   * array. Reordering the parameters would assign views to the wrong fields or fail the casts.
   */
  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, ImageView closeButton, MaterialButton confirmButton,
      AppCompatEditText contentText, TextView guideText, Guideline guidelineBottom,
      Guideline guidelineCenterHorizontal, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, TextView title, CustomSpinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.guideText = guideText;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.title = title;
    this.typeSpinner = typeSpinner;
  }

  /**
   * The implementation decides which dirty bits and rebinds a new view model triggers, so the
   * field should not be assigned directly.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting the modal view model goes through the implementation, just as setViewModel does.
   */
  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated dialog is added to root. When false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, null, false, component);
  }

  public static FeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from feedback_fragment and returns the binding for it.
    return (FeedbackFragmentBinding)bind(component, view, R.layout.feedback_fragment);
  }
}
