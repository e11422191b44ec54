/*
 * Exposes the views of the flash-card learning layout as final fields, among them a ViewPager2
 * pager, a play toggle, and list and sound buttons placed against four guidelines. It holds three
 * bindable models: the flash-card view model, the modal view model and a sound player model. The
 * model setters are abstract, so a concrete subclass decides how each model reaches the views.
 * Every static factory resolves to R.layout.learning_flash_card_fragment, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.SoundPlayerModel;
import net.daum.android.dictionary.screen.wordbook.LearningFlashCardViewModel;
import net.daum.android.dictionary.screen.wordbook.LearningModalViewModel;

public abstract class LearningFlashCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottomBarTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final MaterialButton listButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ToggleButton playButton;

  @NonNull
  public final MaterialButton soundButton;

  /**
   * Null until the matching setter runs. The getters return these fields unchanged, and the
   * subclass setters write them.
   */
  @Bindable
  protected LearningFlashCardViewModel mViewModel;

  @Bindable
  protected LearningModalViewModel mModalViewModel;

  @Bindable
  protected SoundPlayerModel mSoundPlayerModel;

  /**
   * Stores the views the subclass located, in this fixed parameter order. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass may register.
   */
  protected LearningFlashCardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineBegin, Guideline guidelineBottom,
      Guideline guidelineBottomBarTop, Guideline guidelineEnd, MaterialButton listButton,
      ViewPager2 pager, ToggleButton playButton, MaterialButton soundButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBegin = guidelineBegin;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottomBarTop = guidelineBottomBarTop;
    this.guidelineEnd = guidelineEnd;
    this.listButton = listButton;
    this.pager = pager;
    this.playButton = playButton;
    this.soundButton = soundButton;
  }

  public abstract void setViewModel(@Nullable LearningFlashCardViewModel viewModel);

  @Nullable
  public LearningFlashCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable LearningModalViewModel modalViewModel);

  @Nullable
  public LearningModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  /**
   * Abstract like the other two setters, so whether a new sound player model triggers a rebind
   * depends on the subclass.
   */
  public abstract void setSoundPlayerModel(@Nullable SoundPlayerModel soundPlayerModel);

  @Nullable
  public SoundPlayerModel getSoundPlayerModel() {
    return mSoundPlayerModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When root is null,
   * LayoutInflater ignores attachToRoot and the caller must attach getRoot().
   */
  @NonNull
  public static LearningFlashCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component; the layout id stays fixed.
   */
  @Deprecated
  @NonNull
  public static LearningFlashCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearningFlashCardFragmentBinding>inflateInternal(inflater, R.layout.learning_flash_card_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static LearningFlashCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearningFlashCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearningFlashCardFragmentBinding>inflateInternal(inflater, R.layout.learning_flash_card_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, or the cast in the component overload
   * cannot hold.
   */
  @NonNull
  public static LearningFlashCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearningFlashCardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LearningFlashCardFragmentBinding)bind(component, view, R.layout.learning_flash_card_fragment);
  }
}
