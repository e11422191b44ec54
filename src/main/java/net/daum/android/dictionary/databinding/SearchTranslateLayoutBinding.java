/*
 * Abstract binding for the translate-result layout: it exposes the layout's buttons, dividers,
 * guidelines, Lottie loading animation and input and result text views as final fields. It also
 * declares three bindable variables (MainViewModel, SoundPlayerModel and SimpleSearchViewModel)
 * with concrete getters and abstract setters. Instances come from the static inflate overloads,
 * which inflate R.layout.search_translate_layout through ViewDataBinding.inflateInternal, or from
 * bind on an already inflated root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.daum.android.dictionary.MainViewModel;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.SoundPlayerModel;
import net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel;

public abstract class SearchTranslateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton copyButton;

  @NonNull
  public final View copyShareDivider;

  @NonNull
  public final ImageButton kakaoiTranslateButton;

  @NonNull
  public final ImageButton kakaotalkShareButton;

  /**
   * A LottieAnimationView, so showing and hiding it goes through that view rather than a plain
   * progress bar.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final View playCopyDivider;

  @NonNull
  public final Guideline translateCardGuidelineLeft;

  @NonNull
  public final Guideline translateCardGuidelineRight;

  @NonNull
  public final View translateDivider;

  @NonNull
  public final TextView translateInputText;

  @NonNull
  public final TextView translateResultText;

  /**
   * Protected so subclass setters can assign it; it stays null until setMainViewModel is called.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Like the other variables, null until its setter is called, so expressions that read it must
   * handle null.
   */
  @Bindable
  protected SoundPlayerModel mSoundPlayerModel;

  @Bindable
  protected SimpleSearchViewModel mViewModel;

  /**
   * The views arrive already mapped from the inflated layout; the argument order must match the
   * subclass call, or views land in the wrong fields.
   */
  protected SearchTranslateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton copyButton, View copyShareDivider,
      ImageButton kakaoiTranslateButton, ImageButton kakaotalkShareButton,
      LottieAnimationView loadingAnimation, ImageButton playButton, View playCopyDivider,
      Guideline translateCardGuidelineLeft, Guideline translateCardGuidelineRight,
      View translateDivider, TextView translateInputText, TextView translateResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.copyShareDivider = copyShareDivider;
    this.kakaoiTranslateButton = kakaoiTranslateButton;
    this.kakaotalkShareButton = kakaotalkShareButton;
    this.loadingAnimation = loadingAnimation;
    this.playButton = playButton;
    this.playCopyDivider = playCopyDivider;
    this.translateCardGuidelineLeft = translateCardGuidelineLeft;
    this.translateCardGuidelineRight = translateCardGuidelineRight;
    this.translateDivider = translateDivider;
    this.translateInputText = translateInputText;
    this.translateResultText = translateResultText;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setSoundPlayerModel(@Nullable SoundPlayerModel soundPlayerModel);

  @Nullable
  public SoundPlayerModel getSoundPlayerModel() {
    return mSoundPlayerModel;
  }

  public abstract void setViewModel(@Nullable SimpleSearchViewModel viewModel);

  @Nullable
  public SimpleSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller must add the
   * root view itself.
   */
  @NonNull
  public static SearchTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchTranslateLayoutBinding>inflateInternal(inflater, R.layout.search_translate_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the default component.
   */
  @NonNull
  public static SearchTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchTranslateLayoutBinding>inflateInternal(inflater, R.layout.search_translate_layout, null, false, component);
  }

  /**
   * The view must be the root of search_translate_layout, or the cast in the overload below fails.
   */
  public static SearchTranslateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTranslateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the layout up by R.layout.search_translate_layout and casts the result to this type.
    return (SearchTranslateLayoutBinding)bind(component, view, R.layout.search_translate_layout);
  }
}
