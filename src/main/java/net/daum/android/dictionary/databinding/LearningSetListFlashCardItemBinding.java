/*
 * Declares the binding for a flash card learning set row. It exposes public fields for the correct
 * and wrong count texts and two guidelines, plus a bindable handler and item whose setters
 * subclasses implement. Static factories inflate or bind the learning_set_list_flash_card_item
 * layout. Each overload without a component argument forwards DataBindingUtil's default component
 * to its counterpart, so both paths reach the same inflateInternal or bind call.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningSetFlashCardListItem;
import net.daum.android.dictionary.screen.wordbook.LearningSetFlashCardListItemHandler;

public abstract class LearningSetListFlashCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctCount;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView wrongCount;

  @Bindable
  protected LearningSetFlashCardListItemHandler mHandler;

  @Bindable
  protected LearningSetFlashCardListItem mItem;

  /**
   * The subclass passes in views it has already located. The field count tells the base class how
   * many observable fields it tracks.
   */
  protected LearningSetListFlashCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView correctCount, Guideline guidelineBegin,
      Guideline guidelineEnd, TextView wrongCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctCount = correctCount;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.wrongCount = wrongCount;
  }

  /**
   * Implementations store the value and schedule a rebind. The getter below only returns the
   * stored field and triggers nothing.
   */
  public abstract void setHandler(@Nullable LearningSetFlashCardListItemHandler handler);

  @Nullable
  public LearningSetFlashCardListItemHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable LearningSetFlashCardListItem item);

  @Nullable
  public LearningSetFlashCardListItem getItem() {
    return mItem;
  }

  @NonNull
  public static LearningSetListFlashCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearningSetListFlashCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: when true the row is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<LearningSetListFlashCardItemBinding>inflateInternal(inflater, R.layout.learning_set_list_flash_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static LearningSetListFlashCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearningSetListFlashCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LearningSetListFlashCardItemBinding>inflateInternal(inflater, R.layout.learning_set_list_flash_card_item, null, false, component);
  }

  public static LearningSetListFlashCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningSetListFlashCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, and the cast assumes view is that layout's
    // root.
    return (LearningSetListFlashCardItemBinding)bind(component, view, R.layout.learning_set_list_flash_card_item);
  }
}
