/*
 * Declares the binding type for the wordbook_word_summary_edit_form_fragment layout. It holds
 * final references to the layout's buttons, guidelines, input field, clear icon and title, plus
 * the bindable view model. Static inflate and bind factories build the concrete binding through
 * ViewDataBinding. setViewModel is left abstract, so the subclass decides how a new view model
 * marks views for rebinding.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import net.daum.android.dictionary.screen.wordbook.WordbookWordSummaryEditFormViewModel;

public abstract class WordbookWordSummaryEditFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton confirmButton;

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
  public final ImageView icDeleteInput28;

  @NonNull
  public final EditText input;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass's setViewModel and read back through getViewModel. It is null
   * until a view model is assigned.
   */
  @Bindable
  protected WordbookWordSummaryEditFormViewModel mViewModel;

  /**
   * Stores the views in the order they are passed. _localFieldCount tells the base class how many
   * observable slots the subclass tracks.
   */
  protected WordbookWordSummaryEditFormFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, ImageView closeButton,
      MaterialButton confirmButton, Guideline guidelineBottom, Guideline guidelineCenterHorizontal,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      ImageView icDeleteInput28, EditText input, ConstraintLayout inputLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.icDeleteInput28 = icDeleteInput28;
    this.input = input;
    this.inputLayout = inputLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable WordbookWordSummaryEditFormViewModel viewModel);

  @Nullable
  public WordbookWordSummaryEditFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app has registered
   * one.
   */
  @NonNull
  public static WordbookWordSummaryEditFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordbookWordSummaryEditFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<WordbookWordSummaryEditFormFragmentBinding>inflateInternal(inflater, R.layout.wordbook_word_summary_edit_form_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. As with any parentless inflate, the root's
   * layout parameters are not resolved against a parent.
   */
  @NonNull
  public static WordbookWordSummaryEditFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordbookWordSummaryEditFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WordbookWordSummaryEditFormFragmentBinding>inflateInternal(inflater, R.layout.wordbook_word_summary_edit_form_fragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, without inflating again.
   */
  @NonNull
  public static WordbookWordSummaryEditFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordbookWordSummaryEditFormFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to wordbook_word_summary_edit_form_fragment.
    return (WordbookWordSummaryEditFormFragmentBinding) ViewDataBinding.bind(component, view, R.layout.wordbook_word_summary_edit_form_fragment);
  }
}
