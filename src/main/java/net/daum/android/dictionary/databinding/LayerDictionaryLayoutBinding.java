/*
 * Typed access to the views and variables of the layer_dictionary_layout layout. Nine view
 * references are fixed at construction, and four bindable variables (a dictionary view model, a
 * sound player model and two click listeners) are stored by setters that a subclass must
 * implement. Instances come from the static inflate and bind methods, which all target the same
 * layout resource. The overloads without a component argument pass DataBindingUtil's default
 * component. The getters only return the fields, so they reflect whatever the subclass setter last
 * stored.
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

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.LayerDictionaryViewModel;
import net.daum.android.dictionary.screen.common.SoundPlayerModel;
import net.daum.android.dictionary.widget.AddWordbookListener;
import net.daum.android.dictionary.widget.ClickHeadwordListener;

/**
 * Abstract so that a concrete subclass can supply the setters and the code that pushes variable
 * values into the views.
 */
public abstract class LayerDictionaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView headword;

  @NonNull
  public final TextView mainSummary;

  @NonNull
  public final ImageButton pronunciationButton;

  @NonNull
  public final TextView pronunciationHead;

  @NonNull
  public final TextView pronunciationSymbol;

  @NonNull
  public final ImageButton wordbookAddButton;

  /**
   * Holds the view model last passed to setViewModel and stays null until a setter stores a value;
   * the other three bindable fields follow the same pattern.
   */
  @Bindable
  protected LayerDictionaryViewModel mViewModel;

  @Bindable
  protected SoundPlayerModel mSoundViewModel;

  @Bindable
  protected AddWordbookListener mWordbookListener;

  @Bindable
  protected ClickHeadwordListener mHeadwordListener;

  /**
   * Called only by subclasses. _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve, and the view arguments arrive already cast from the mapped view array.
   */
  protected LayerDictionaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, Guideline guidelineLeft, Guideline guidelineRight, TextView headword,
      TextView mainSummary, ImageButton pronunciationButton, TextView pronunciationHead,
      TextView pronunciationSymbol, ImageButton wordbookAddButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.headword = headword;
    this.mainSummary = mainSummary;
    this.pronunciationButton = pronunciationButton;
    this.pronunciationHead = pronunciationHead;
    this.pronunciationSymbol = pronunciationSymbol;
    this.wordbookAddButton = wordbookAddButton;
  }

  /**
   * The subclass setter stores into mViewModel, which the getter below returns unchanged.
   */
  public abstract void setViewModel(@Nullable LayerDictionaryViewModel viewModel);

  @Nullable
  public LayerDictionaryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSoundViewModel(@Nullable SoundPlayerModel soundViewModel);

  @Nullable
  public SoundPlayerModel getSoundViewModel() {
    return mSoundViewModel;
  }

  public abstract void setWordbookListener(@Nullable AddWordbookListener wordbookListener);

  @Nullable
  public AddWordbookListener getWordbookListener() {
    return mWordbookListener;
  }

  public abstract void setHeadwordListener(@Nullable ClickHeadwordListener headwordListener);

  @Nullable
  public ClickHeadwordListener getHeadwordListener() {
    return mHeadwordListener;
  }

  /**
   * Inflates a fresh layout and returns its binding. attachToRoot follows LayoutInflater
   * semantics, and root may be null when nothing is to be attached.
   */
  @NonNull
  public static LayerDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayerDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layer_dictionary_layout and builds the binding with the
    // given component, which may be null.
    return ViewDataBinding.<LayerDictionaryLayoutBinding>inflateInternal(inflater, R.layout.layer_dictionary_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; this is equivalent to passing null and false to the three-argument
   * form.
   */
  @NonNull
  public static LayerDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayerDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayerDictionaryLayoutBinding>inflateInternal(inflater, R.layout.layer_dictionary_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static LayerDictionaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayerDictionaryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for view, so view should be
    // the root of this layout for the cast to hold.
    return (LayerDictionaryLayoutBinding)bind(component, view, R.layout.layer_dictionary_layout);
  }
}
