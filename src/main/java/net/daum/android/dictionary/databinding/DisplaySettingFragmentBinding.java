/*
 * Abstract binding for display_setting_fragment that exposes its views as public final fields and
 * holds a DisplaySettingViewModel in mViewModel. The views are three radio buttons named light,
 * dark and system, each with header and description texts, plus dividers, guidelines and texts
 * about webview support. The constructor receives these views already located by a subclass and
 * stores each once. The inflate and bind overloads all resolve to the display_setting_fragment
 * layout id, using the default component when none is passed.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.setting.DisplaySettingViewModel;

public abstract class DisplaySettingFragmentBinding extends ViewDataBinding {

  /**
   * Every view field is non-null and assigned exactly once in the constructor, so callers can
   * reference them without null checks.
   */
  @NonNull
  public final TextView darkDescriptionText;

  @NonNull
  public final TextView darkHeaderText;

  @NonNull
  public final MaterialRadioButton darkRadioButton;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView lightDescriptionText;

  /**
   * The dividers are typed as plain View because only their presence in the layout is exposed, not
   * any widget behaviour.
   */
  @NonNull
  public final View lightDivider;

  @NonNull
  public final TextView lightHeaderText;

  @NonNull
  public final MaterialRadioButton lightRadioButton;

  @NonNull
  public final TextView supportWebviewDescription;

  @NonNull
  public final View supportWebviewDivider;

  @NonNull
  public final View supportWebviewDividerSecond;

  @NonNull
  public final TextView systemDescriptionText;

  @NonNull
  public final View systemDivider;

  @NonNull
  public final TextView systemHeaderText;

  @NonNull
  public final MaterialRadioButton systemRadioButton;

  @Bindable
  protected DisplaySettingViewModel mViewModel;

  @NonNull
  public static DisplaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return DisplaySettingFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisplaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DisplaySettingFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisplaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<DisplaySettingFragmentBinding>inflateInternal(inflater, R.layout.display_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DisplaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisplaySettingFragmentBinding>inflateInternal(inflater, R.layout.display_setting_fragment, null, false, component);
  }

  public static DisplaySettingFragmentBinding bind(@NonNull View view) {
    return DisplaySettingFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisplaySettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from display_setting_fragment.
    return (DisplaySettingFragmentBinding)bind(component, view, R.layout.display_setting_fragment);
  }

  protected DisplaySettingFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView darkDescriptionText,
      @NonNull TextView darkHeaderText, @NonNull MaterialRadioButton darkRadioButton,
      @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineTop, @NonNull TextView lightDescriptionText,
      @NonNull View lightDivider, @NonNull TextView lightHeaderText,
      @NonNull MaterialRadioButton lightRadioButton, @NonNull TextView supportWebviewDescription,
      @NonNull View supportWebviewDivider, @NonNull View supportWebviewDividerSecond,
      @NonNull TextView systemDescriptionText, @NonNull View systemDivider,
      @NonNull TextView systemHeaderText, @NonNull MaterialRadioButton systemRadioButton) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.darkDescriptionText = darkDescriptionText;
    this.darkHeaderText = darkHeaderText;
    this.darkRadioButton = darkRadioButton;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.lightDescriptionText = lightDescriptionText;
    this.lightDivider = lightDivider;
    this.lightHeaderText = lightHeaderText;
    this.lightRadioButton = lightRadioButton;
    this.supportWebviewDescription = supportWebviewDescription;
    this.supportWebviewDivider = supportWebviewDivider;
    this.supportWebviewDividerSecond = supportWebviewDividerSecond;
    this.systemDescriptionText = systemDescriptionText;
    this.systemDivider = systemDivider;
    this.systemHeaderText = systemHeaderText;
    this.systemRadioButton = systemRadioButton;
  }

  /**
   * Implementations store the new view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DisplaySettingViewModel viewModel);

  @Nullable
  public DisplaySettingViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, or null before any call.
    return mViewModel;
  }
}
