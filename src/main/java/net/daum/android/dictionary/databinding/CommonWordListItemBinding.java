/*
 * Abstract data binding for the common word list row layout. It exposes the row's seven views as
 * final fields and eight bindable variables: four Boolean display flags, an event handler, the
 * word item, a sound player model and a list controller view model. A concrete subclass implements
 * their setters, and each getter returns the last stored value. The static inflate and bind
 * factories use the common_word_list_item layout id, with DataBindingUtil's default component when
 * none is passed.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.SoundPlayerModel;
import net.daum.android.dictionary.screen.wordbook.CommonWordListItemEventHandler;
import net.daum.android.dictionary.screen.wordbook.ListControllerViewModel;
import net.daum.android.dictionary.screen.wordbook.WordDataHolder;

public abstract class CommonWordListItemBinding extends ViewDataBinding {
  /**
   * Resolved from the inflated layout before construction and final afterwards, so the references
   * stay valid for the binding's lifetime.
   */
  @NonNull
  public final AppCompatCheckBox checkButton;

  @NonNull
  public final ImageButton editButton;

  /**
   * The two guidelines only position other views inside the ConstraintLayout and draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView headword;

  @NonNull
  public final ImageButton soundButton;

  @NonNull
  public final TextView summary;

  /**
   * The four display flags are boxed Booleans that start as null. Code reading them through the
   * getters must handle null before unboxing, or a NullPointerException follows.
   */
  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected Boolean mItemSelectable;

  @Bindable
  protected Boolean mShowHeadword;

  @Bindable
  protected Boolean mShowSummary;

  /**
   * Holds the event handler for the row's expressions; it is null until setHandler is called.
   */
  @Bindable
  protected CommonWordListItemEventHandler mHandler;

  /**
   * The word shown by this row; getItem returns whatever setItem last stored, including null.
   */
  @Bindable
  protected WordDataHolder mItem;

  /**
   * This class does not create either model; both come from the caller through their setters and
   * stay null until then.
   */
  @Bindable
  protected SoundPlayerModel mSoundPlayerModel;

  @Bindable
  protected ListControllerViewModel mListControllerViewModel;

  /**
   * Stores each resolved view as given and hands _localFieldCount unchanged to ViewDataBinding.
   */
  protected CommonWordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkButton, ImageButton editButton, Guideline guidelineBegin,
      Guideline guidelineEnd, TextView headword, ImageButton soundButton, TextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.editButton = editButton;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.headword = headword;
    this.soundButton = soundButton;
    this.summary = summary;
  }

  /**
   * Each abstract setter is left to the subclass, which decides how a new value reaches the views;
   * the paired getter only reads the field.
   */
  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setItemSelectable(@Nullable Boolean itemSelectable);

  @Nullable
  public Boolean getItemSelectable() {
    return mItemSelectable;
  }

  public abstract void setShowHeadword(@Nullable Boolean showHeadword);

  @Nullable
  public Boolean getShowHeadword() {
    return mShowHeadword;
  }

  public abstract void setShowSummary(@Nullable Boolean showSummary);

  @Nullable
  public Boolean getShowSummary() {
    return mShowSummary;
  }

  public abstract void setHandler(@Nullable CommonWordListItemEventHandler handler);

  @Nullable
  public CommonWordListItemEventHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable WordDataHolder item);

  @Nullable
  public WordDataHolder getItem() {
    return mItem;
  }

  public abstract void setSoundPlayerModel(@Nullable SoundPlayerModel soundPlayerModel);

  @Nullable
  public SoundPlayerModel getSoundPlayerModel() {
    return mSoundPlayerModel;
  }

  public abstract void setListControllerViewModel(
      @Nullable ListControllerViewModel listControllerViewModel);

  @Nullable
  public ListControllerViewModel getListControllerViewModel() {
    return mListControllerViewModel;
  }

  @NonNull
  public static CommonWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_word_list_item and maps its views into this binding type; with attachToRoot
    // true the row is also added to root.
    return ViewDataBinding.<CommonWordListItemBinding>inflateInternal(inflater, R.layout.common_word_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the row comes back detached, and the caller must add it to
    // a container itself.
    return ViewDataBinding.<CommonWordListItemBinding>inflateInternal(inflater, R.layout.common_word_list_item, null, false, component);
  }

  @NonNull
  public static CommonWordListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonWordListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view was inflated from for the lookup to
    // yield this binding type and make the cast hold.
    return (CommonWordListItemBinding)bind(component, view, R.layout.common_word_list_item);
  }
}
