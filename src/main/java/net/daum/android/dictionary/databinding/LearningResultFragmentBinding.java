/*
 * Abstract binding for the learning_result_fragment layout. It exposes the layout's views as final
 * fields and holds two bindable view models, a LearningModalViewModel and a
 * LearningResultViewModel, whose setters a subclass supplies. The static inflate and bind methods
 * create the binding, or attach it to an existing view, by that layout id. When the caller gives
 * no binding component, they use the default one.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningModalViewModel;
import net.daum.android.dictionary.screen.wordbook.LearningResultViewModel;

public abstract class LearningResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctAnswerCount;

  @NonNull
  public final ConstraintLayout correctAnswerLayer;

  @NonNull
  public final RecyclerView correctAnswerList;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView restartWrongOnly;

  @NonNull
  public final ConstraintLayout scoreLayer;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final ConstraintLayout wrongAnswerLayer;

  @NonNull
  public final RecyclerView wrongAnswerList;

  /**
   * Null until a subclass's setModalViewModel stores a value; getModalViewModel returns it
   * unchanged.
   */
  @Bindable
  protected LearningModalViewModel mModalViewModel;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected LearningResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments are stored exactly as passed, in this order.
   */
  protected LearningResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView correctAnswerCount, ConstraintLayout correctAnswerLayer,
      RecyclerView correctAnswerList, Guideline guidelineBegin, Guideline guidelineEnd,
      TextView next, TextView restart, TextView restartWrongOnly, ConstraintLayout scoreLayer,
      View separator1, View separator2, ConstraintLayout wrongAnswerLayer,
      RecyclerView wrongAnswerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctAnswerCount = correctAnswerCount;
    this.correctAnswerLayer = correctAnswerLayer;
    this.correctAnswerList = correctAnswerList;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.next = next;
    this.restart = restart;
    this.restartWrongOnly = restartWrongOnly;
    this.scoreLayer = scoreLayer;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.wrongAnswerLayer = wrongAnswerLayer;
    this.wrongAnswerList = wrongAnswerList;
  }

  public abstract void setModalViewModel(@Nullable LearningModalViewModel modalViewModel);

  @Nullable
  public LearningModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  public abstract void setViewModel(@Nullable LearningResultViewModel viewModel);

  @Nullable
  public LearningResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LearningResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates learning_result_fragment under root, attaching it only when
    // attachToRoot is true, and the result is cast to this type.
    return (LearningResultFragmentBinding)ViewDataBinding.<LearningResultFragmentBinding>inflateInternal(inflater, R.layout.learning_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LearningResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the binding's root
    // view to a parent itself.
    return (LearningResultFragmentBinding)ViewDataBinding.<LearningResultFragmentBinding>inflateInternal(inflater, R.layout.learning_result_fragment, null, false, component);
  }

  public static LearningResultFragmentBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the view is bound as learning_result_fragment.
    return (LearningResultFragmentBinding)bind(component, view, R.layout.learning_result_fragment);
  }
}
