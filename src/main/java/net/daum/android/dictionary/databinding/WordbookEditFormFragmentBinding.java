/*
 * Declares the view references and the two bindable view models for the wordbook edit form layout,
 * plus static factories that inflate that layout or bind an existing view to it. The view fields
 * are final and filled once by the constructor from views the subclass has found. The view-model
 * fields are written only through the abstract setters, which a concrete subclass supplies along
 * with the binding logic. Callers get an instance from inflate or bind, then set the view models.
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
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.wordbook.WordbookEditFormViewModel;

public abstract class WordbookEditFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView clearInputButton;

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
  public final EditText input;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected WordbookEditFormViewModel mViewModel;

  /**
   * Holds the modal view model under the same rule: the subclass setter writes it, and the getter
   * returns it or null.
   */
  @Bindable
  protected HomeModalViewModel mModalViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size the number of observable slots the
   * subclass may register. The views arrive already located and cast by the subclass.
   */
  protected WordbookEditFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, ImageView clearInputButton, ImageView closeButton,
      MaterialButton confirmButton, Guideline guidelineBottom, Guideline guidelineCenterHorizontal,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop, EditText input,
      ConstraintLayout inputLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.clearInputButton = clearInputButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.input = input;
    this.inputLayout = inputLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable WordbookEditFormViewModel viewModel);

  @Nullable
  public WordbookEditFormViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  /**
   * Uses the process-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static WordbookEditFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordbookEditFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. When attachToRoot is false, root is used
    // only to build the layout parameters of the inflated view.
    return ViewDataBinding.<WordbookEditFormFragmentBinding>inflateInternal(inflater, R.layout.wordbook_edit_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WordbookEditFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordbookEditFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent-based layout
    // parameters until a caller adds it to a container.
    return ViewDataBinding.<WordbookEditFormFragmentBinding>inflateInternal(inflater, R.layout.wordbook_edit_form_fragment, null, false, component);
  }

  @NonNull
  public static WordbookEditFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordbookEditFormFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from wordbook_edit_form_fragment, which is passed as
    // the layout id to look up the binding.
    return (WordbookEditFormFragmentBinding)bind(component, view, R.layout.wordbook_edit_form_fragment);
  }
}
