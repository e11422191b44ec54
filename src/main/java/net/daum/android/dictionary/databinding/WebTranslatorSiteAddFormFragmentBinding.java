/*
 * Holds typed references to the views of the form for adding a site to the web translator: a text
 * input with a clear button and its own layout, a radio group holding three radio buttons,
 * confirm, cancel and close buttons, a title, and the guidelines that position them. It also
 * stores the form's view model, which the subclass sets and rebinds; the getter only returns the
 * field. Every inflate and bind entry point resolves to the form layout's resource id, so the
 * fields here must match the views that layout declares.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteAddFormViewModel;

public abstract class WebTranslatorSiteAddFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RadioButton chineseRadioButton;

  @NonNull
  public final ImageView clearInputButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final RadioButton englishRadioButton;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final Guideline guidelineFormLeft;

  @NonNull
  public final Guideline guidelineFormRight;

  @NonNull
  public final Guideline guidelineInputLeft;

  @NonNull
  public final Guideline guidelineInputRight;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final EditText input;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final RadioButton japaneseRadioButton;

  /**
   * The three radio buttons are also kept as separate fields, so code can read either the group's
   * checked id or each button directly.
   */
  @NonNull
  public final RadioGroup languageRadioGroup;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass can read it during rebinds; the setter's annotation allows null.
   */
  @Bindable
  protected WebTranslatorSiteAddFormViewModel mViewModel;

  /**
   * Takes each view already cast by the subclass from its binding array, in alphabetical order of
   * field name, and stores it in its final field.
   */
  protected WebTranslatorSiteAddFormFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, RadioButton chineseRadioButton,
      ImageView clearInputButton, ImageView closeButton, MaterialButton confirmButton,
      RadioButton englishRadioButton, Guideline guidelineBottom, Guideline guidelineCenterHorizontal,
      Guideline guidelineFormLeft, Guideline guidelineFormRight, Guideline guidelineInputLeft,
      Guideline guidelineInputRight, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, EditText input, ConstraintLayout inputLayout,
      RadioButton japaneseRadioButton, RadioGroup languageRadioGroup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.chineseRadioButton = chineseRadioButton;
    this.clearInputButton = clearInputButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.englishRadioButton = englishRadioButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.guidelineFormLeft = guidelineFormLeft;
    this.guidelineFormRight = guidelineFormRight;
    this.guidelineInputLeft = guidelineInputLeft;
    this.guidelineInputRight = guidelineInputRight;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.input = input;
    this.inputLayout = inputLayout;
    this.japaneseRadioButton = japaneseRadioButton;
    this.languageRadioGroup = languageRadioGroup;
    this.title = title;
  }

  /**
   * Accepts null, which leaves the form bound to no model.
   */
  public abstract void setViewModel(
      @Nullable WebTranslatorSiteAddFormViewModel viewModel);

  @Nullable
  public WebTranslatorSiteAddFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebTranslatorSiteAddFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; passing attachToRoot as true also adds the
    // form to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebTranslatorSiteAddFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebTranslatorSiteAddFormFragmentBinding>inflateInternal(inflater, R.layout.web_translator_site_add_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebTranslatorSiteAddFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view's layout parameters are not resolved until it is placed in
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebTranslatorSiteAddFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebTranslatorSiteAddFormFragmentBinding>inflateInternal(inflater, R.layout.web_translator_site_add_form_fragment, null, false, component);
  }

  public static WebTranslatorSiteAddFormFragmentBinding bind(@NonNull View view) {
    // Binds to a form view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebTranslatorSiteAddFormFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of the form layout.
    return (WebTranslatorSiteAddFormFragmentBinding)bind(component, view, R.layout.web_translator_site_add_form_fragment);
  }
}
