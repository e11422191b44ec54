/*
 * Binds the wordbook_add_form_fragment layout to code: it exposes each of that layout's named
 * views as a final field and holds the WordbookAddFormViewModel that drives them. The static
 * inflate and bind factories all funnel into ViewDataBinding, passing the layout resource and
 * either the default binding component or one supplied by the caller, and return an instance typed
 * as this class. A concrete subclass supplies setViewModel, so storing and observing the model
 * happen there, while getViewModel simply reads the shared protected field.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormViewModel;

public abstract class WordbookAddFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView clearInputButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout dictionaryIndicator;

  @NonNull
  public final ViewPager2 dictionaryPager;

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
  public final EditText input;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set, so readers must handle null.
   */
  @Bindable
  protected WordbookAddFormViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount tells the base
   * class how many observable slots to reserve for this layout's bindings.
   */
  protected WordbookAddFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, ImageView clearInputButton, ImageView closeButton,
      MaterialButton confirmButton, LinearLayout dictionaryIndicator, ViewPager2 dictionaryPager,
      Guideline guidelineBottom, Guideline guidelineCenterHorizontal, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, EditText input,
      ConstraintLayout inputLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.clearInputButton = clearInputButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.dictionaryIndicator = dictionaryIndicator;
    this.dictionaryPager = dictionaryPager;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.input = input;
    this.inputLayout = inputLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable WordbookAddFormViewModel viewModel);

  @Nullable
  public WordbookAddFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static WordbookAddFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordbookAddFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordbookAddFormFragmentBinding>inflateInternal(inflater, R.layout.wordbook_add_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WordbookAddFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordbookAddFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout resource as the attached form, but always with a null root and attachToRoot
    // false.
    return ViewDataBinding.<WordbookAddFormFragmentBinding>inflateInternal(inflater, R.layout.wordbook_add_form_fragment, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view must be the root of a
   * wordbook_add_form_fragment layout.
   */
  public static WordbookAddFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordbookAddFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WordbookAddFormFragmentBinding)bind(component, view, R.layout.wordbook_add_form_fragment);
  }
}
