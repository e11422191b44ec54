/*
 * Declares the views and two bindable variables for one description item: a title, a description
 * text and a pronunciation button. A subclass implements the setters, and the getters return the
 * protected fields. The inflate and bind overloads pass the item description layout to
 * ViewDataBinding, using the default component unless another is supplied.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.SoundPlayerModel;

public abstract class DetailResultItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageButton pronunciationButton;

  @NonNull
  public final TextView titleText;

  /**
   * Sound model whose playing id the subclass compares with mIndex to choose the button icon.
   */
  @Bindable
  protected SoundPlayerModel mSoundModel;

  /**
   * This item's key as a string, matched against the model's current playing id.
   */
  @Bindable
  protected String mIndex;

  /**
   * _localFieldCount sets how many observable slots the subclass may register.
   */
  protected DetailResultItemDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, ImageButton pronunciationButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.pronunciationButton = pronunciationButton;
    this.titleText = titleText;
  }

  public abstract void setSoundModel(@Nullable SoundPlayerModel soundModel);

  @Nullable
  public SoundPlayerModel getSoundModel() {
    return mSoundModel;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  @NonNull
  public static DetailResultItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailResultItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and returns its binding. When attachToRoot is true the view is
    // added to root.
    return ViewDataBinding.<DetailResultItemDescriptionBinding>inflateInternal(inflater, R.layout.detail_result_item_description, root, attachToRoot, component);
  }

  @NonNull
  public static DetailResultItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailResultItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added somewhere.
    return ViewDataBinding.<DetailResultItemDescriptionBinding>inflateInternal(inflater, R.layout.detail_result_item_description, null, false, component);
  }

  @NonNull
  public static DetailResultItemDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailResultItemDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from the item description layout.
    return (DetailResultItemDescriptionBinding)bind(component, view, R.layout.detail_result_item_description);
  }
}
