/*
 * Declares the typed view fields and two bindable variables for the detail result description
 * toolbar: headword, level, sub text, summary and a wordbook add button. The class is abstract: a
 * subclass implements the setters and pushes values into the views, while the getters read the
 * protected fields directly. Every inflate and bind overload reaches ViewDataBinding with the
 * detail result description layout, using DataBindingUtil's default component unless a component
 * is passed.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.DetailResultApiDataContainer;
import net.daum.android.dictionary.screen.common.SaveWordViewModel;

public abstract class DetailResultDescriptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detailResultDescriptionToolbar;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Flow headerFlow;

  @NonNull
  public final TextView headwordText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final Flow pronunciationFlow;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageButton wordbookAddButton;

  /**
   * Current detail result that the subclass reads when it rebinds. It stays null until set.
   */
  @Bindable
  protected DetailResultApiDataContainer mDetailResult;

  /**
   * Kept for the layout and read back through getSaveWordViewModel.
   */
  @Bindable
  protected SaveWordViewModel mSaveWordViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already resolved from the inflated layout.
   */
  protected DetailResultDescriptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout detailResultDescriptionToolbar, Guideline guidelineLeft,
      Guideline guidelineRight, Flow headerFlow, TextView headwordText, TextView levelText,
      Flow pronunciationFlow, TextView subText, TextView summaryText,
      ImageButton wordbookAddButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailResultDescriptionToolbar = detailResultDescriptionToolbar;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.headerFlow = headerFlow;
    this.headwordText = headwordText;
    this.levelText = levelText;
    this.pronunciationFlow = pronunciationFlow;
    this.subText = subText;
    this.summaryText = summaryText;
    this.wordbookAddButton = wordbookAddButton;
  }

  public abstract void setDetailResult(@Nullable DetailResultApiDataContainer detailResult);

  @Nullable
  public DetailResultApiDataContainer getDetailResult() {
    return mDetailResult;
  }

  public abstract void setSaveWordViewModel(@Nullable SaveWordViewModel saveWordViewModel);

  @Nullable
  public SaveWordViewModel getSaveWordViewModel() {
    return mSaveWordViewModel;
  }

  @NonNull
  public static DetailResultDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailResultDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast is unchecked, so the
    // layout must map to a subclass of this type.
    return ViewDataBinding.<DetailResultDescriptionLayoutBinding>inflateInternal(inflater, R.layout.detail_result_description_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DetailResultDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailResultDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params until it is added somewhere.
    return ViewDataBinding.<DetailResultDescriptionLayoutBinding>inflateInternal(inflater, R.layout.detail_result_description_layout, null, false, component);
  }

  @NonNull
  public static DetailResultDescriptionLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailResultDescriptionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks data binding for the binding of view under this layout id. The cast assumes the
    // resulting binding extends this class.
    return (DetailResultDescriptionLayoutBinding)bind(component, view, R.layout.detail_result_description_layout);
  }
}
