/*
 * Typed access to the learning_blank_letter_fragment layout. Four guidelines, a ViewPager2 and a
 * sound button are fixed at construction. Two bindable view models, a LearningBlankLetterViewModel
 * and a LearningModalViewModel, are stored by abstract setters that a subclass implements. All
 * static inflate and bind overloads resolve to that one layout, and the forms without a component
 * argument use DataBindingUtil's default component.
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
import net.daum.android.dictionary.screen.wordbook.LearningBlankLetterViewModel;
import net.daum.android.dictionary.screen.wordbook.LearningModalViewModel;

/**
 * The getters return the stored view model fields directly and are null until the matching setter
 * runs.
 */
public abstract class LearningBlankLetterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottomBarTop;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * The reference is final and set once in the constructor, so it stays the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton soundButton;

  @Bindable
  protected LearningBlankLetterViewModel mViewModel;

  @Bindable
  protected LearningModalViewModel mModalViewModel;

  /**
   * Reached only through a subclass. The six view arguments are stored unchanged, and
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected LearningBlankLetterFragmentBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable LearningBlankLetterViewModel viewModel);

  @Nullable
  public LearningBlankLetterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable LearningModalViewModel modalViewModel);

  @Nullable
  public LearningModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules; with a null root, the returned binding's
   * root view is not attached to any parent.
   */
  @NonNull
  public static LearningBlankLetterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LearningBlankLetterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearningBlankLetterFragmentBinding>inflateInternal(inflater, R.layout.learning_blank_letter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LearningBlankLetterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LearningBlankLetterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LearningBlankLetterFragmentBinding>inflateInternal(inflater, R.layout.learning_blank_letter_fragment, null, false, component);
  }

  public static LearningBlankLetterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LearningBlankLetterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of learning_blank_letter_fragment, since the layout id selects the
    // binding class and the result is cast to this type.
    return (LearningBlankLetterFragmentBinding)bind(component, view, R.layout.learning_blank_letter_fragment);
  }
}
