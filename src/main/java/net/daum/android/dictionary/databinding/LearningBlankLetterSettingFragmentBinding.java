/*
 * Exposes the views of the blank-letter learning settings layout as final fields and holds two
 * bindable view models that a concrete subclass pushes into those views. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.learning_blank_letter_setting_fragment, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The model setters are abstract, so the subclass alone
 * decides whether storing a model marks anything dirty or requests a rebind. The getters only
 * return the stored field.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningBlankLetterSettingViewModel;
import net.daum.android.dictionary.screen.wordbook.LearningModalViewModel;

public abstract class LearningBlankLetterSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardOrderLabel;

  @NonNull
  public final RadioGroup cardOrderRadioGroup;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRadioGroupLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wordOrderLabel;

  @NonNull
  public final RadioGroup wordOrderRadioGroup;

  /**
   * Null until setViewModel runs; it is protected so the subclass setter can write it and its
   * binding pass can read it.
   */
  @Bindable
  protected LearningBlankLetterSettingViewModel mViewModel;

  /**
   * Stored for the subclass, which may keep it without reading it back during a binding pass.
   */
  @Bindable
  protected LearningModalViewModel mModalViewModel;

  /**
   * Receives the views already located by the subclass, in this fixed parameter order, and stores
   * them unchanged. _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * may register, so it must match the highest local field id used plus one.
   */
  protected LearningBlankLetterSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardOrderLabel, RadioGroup cardOrderRadioGroup,
      ImageView closeButton, TextView filterLabel, RadioGroup filterRadioGroup,
      Guideline guidelineLeft, Guideline guidelineRadioGroupLeft, Guideline guidelineRight,
      Guideline guidelineTop, TextView title, TextView wordOrderLabel,
      RadioGroup wordOrderRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOrderLabel = cardOrderLabel;
    this.cardOrderRadioGroup = cardOrderRadioGroup;
    this.closeButton = closeButton;
    this.filterLabel = filterLabel;
    this.filterRadioGroup = filterRadioGroup;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRadioGroupLeft = guidelineRadioGroupLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.title = title;
    this.wordOrderLabel = wordOrderLabel;
    this.wordOrderRadioGroup = wordOrderRadioGroup;
  }

  public abstract void setViewModel(@Nullable LearningBlankLetterSettingViewModel viewModel);

  @Nullable
  public LearningBlankLetterSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable LearningModalViewModel modalViewModel);

  @Nullable
  public LearningModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When root is null,
   * LayoutInflater ignores attachToRoot and the caller must add getRoot() itself.
   */
  @NonNull
  public static LearningBlankLetterSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component instead of the default one; the layout id is
   * fixed to this screen's layout.
   */
  @Deprecated
  @NonNull
  public static LearningBlankLetterSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearningBlankLetterSettingFragmentBinding>inflateInternal(inflater, R.layout.learning_blank_letter_setting_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the returned root still has to be placed in a
   * view hierarchy.
   */
  @NonNull
  public static LearningBlankLetterSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearningBlankLetterSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearningBlankLetterSettingFragmentBinding>inflateInternal(inflater, R.layout.learning_blank_letter_setting_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout; the cast in the component overload
   * assumes that layout.
   */
  @NonNull
  public static LearningBlankLetterSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearningBlankLetterSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LearningBlankLetterSettingFragmentBinding)bind(component, view, R.layout.learning_blank_letter_setting_fragment);
  }
}
