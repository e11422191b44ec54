/*
 * Provides a typed binding for the learning-set multiple-choice list item layout. Callers get an
 * instance from the static inflate or bind factories and read the count text and the two
 * guidelines directly. They push a handler and an item through abstract setters that the concrete
 * subclass implements. The handler and item fields are shared with that subclass, which reads them
 * when it rebinds views and when it routes clicks.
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
import net.daum.android.dictionary.screen.wordbook.LearningSetMultipleChoiceListItem;
import net.daum.android.dictionary.screen.wordbook.LearningSetMultipleChoiceListItemHandler;

@SuppressWarnings("deprecation")
public abstract class LearningSetListMultipleChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @Bindable
  protected LearningSetMultipleChoiceListItemHandler mHandler;

  @Bindable
  protected LearningSetMultipleChoiceListItem mItem;

  /**
   * Receives views the subclass has already mapped. The local field count goes to the base class,
   * and the subclass passes 0 because it observes no fields inside the item.
   */
  protected LearningSetListMultipleChoiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, Guideline guidelineBegin, Guideline guidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
  }

  /**
   * Implemented by the subclass, so storing a handler also marks it dirty and schedules a rebind.
   * The getter below only reads the stored field.
   */
  public abstract void setHandler(@Nullable LearningSetMultipleChoiceListItemHandler Handler);

  @Nullable
  public LearningSetMultipleChoiceListItemHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable LearningSetMultipleChoiceListItem Item);

  @Nullable
  public LearningSetMultipleChoiceListItem getItem() {
    return mItem;
  }

  @NonNull
  public static LearningSetListMultipleChoiceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component, so every
    // chain ends in one of the component-taking variants.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LearningSetListMultipleChoiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningSetListMultipleChoiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout and returns its binding. Passing the list's parent with attachToRoot
    // false lets the root's layout params resolve without adding the view twice.
    return ViewDataBinding.<LearningSetListMultipleChoiceItemBinding>inflateInternal(inflater, R.layout.learning_set_list_multiple_choice_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LearningSetListMultipleChoiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container, so inside a
    // list prefer the overload that takes a root.
    return ViewDataBinding.<LearningSetListMultipleChoiceItemBinding>inflateInternal(inflater, R.layout.learning_set_list_multiple_choice_item, null, false, component);
  }

  public static LearningSetListMultipleChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningSetListMultipleChoiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view really comes from
    // this layout, since the layout id picks the binding type.
    return (LearningSetListMultipleChoiceItemBinding)bind(component, view, R.layout.learning_set_list_multiple_choice_item);
  }
}
