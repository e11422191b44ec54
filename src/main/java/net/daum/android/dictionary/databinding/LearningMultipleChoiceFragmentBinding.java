/*
 * Declares the multiple-choice layout's views: four guidelines, a ViewPager2 pager and a sound
 * button. It also holds two bindable view models, the screen's own and the shared modal one.
 * Static inflate and bind methods create the binding for learning_multiple_choice_fragment, and
 * the shorter overloads pass the default component. Both setters are abstract, so storing either
 * view model and scheduling its rebind falls to the concrete binding.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningModalViewModel;
import net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceViewModel;

public abstract class LearningMultipleChoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottomBarTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton soundButton;

  /**
   * Both view-model fields start null, and their getters return them as they are until set.
   */
  @Bindable
  protected LearningMultipleChoiceViewModel mViewModel;

  @Bindable
  protected LearningModalViewModel mModalViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   * The views are stored in the order the concrete binding passes them.
   */
  protected LearningMultipleChoiceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineBegin, Guideline guidelineBottom,
      Guideline guidelineBottomBarTop, Guideline guidelineEnd, ViewPager2 pager,
      MaterialButton soundButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBegin = guidelineBegin;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottomBarTop = guidelineBottomBarTop;
    this.guidelineEnd = guidelineEnd;
    this.pager = pager;
    this.soundButton = soundButton;
  }

  public abstract void setViewModel(@Nullable LearningMultipleChoiceViewModel viewModel);

  @Nullable
  public LearningMultipleChoiceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable LearningModalViewModel modalViewModel);

  @Nullable
  public LearningModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  @NonNull
  public static LearningMultipleChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningMultipleChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<LearningMultipleChoiceFragmentBinding>inflateInternal(inflater, R.layout.learning_multiple_choice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LearningMultipleChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningMultipleChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<LearningMultipleChoiceFragmentBinding>inflateInternal(inflater, R.layout.learning_multiple_choice_fragment, null, false, component);
  }

  public static LearningMultipleChoiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningMultipleChoiceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the learning_multiple_choice_fragment layout on the given view and
    // casts the result.
    return (LearningMultipleChoiceFragmentBinding)bind(component, view, R.layout.learning_multiple_choice_fragment);
  }
}
