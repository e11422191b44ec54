/*
 * Declares the views and bindable variables for one pager item of the blank-letter exercise: four
 * radio buttons, a headword text view and three guidelines, plus position, item count, item and
 * handler variables whose setters are left abstract for a concrete binding. The static inflate and
 * bind methods all create or attach to R.layout.learning_blank_letter_pager_item, and the
 * non-deprecated ones use DataBindingUtil's default component.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem;
import net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItemHandler;

public abstract class LearningBlankLetterPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final RadioButton button3;

  @NonNull
  public final RadioButton button4;

  @NonNull
  public final Guideline guidelineContentEnd;

  @NonNull
  public final Guideline guidelineContentStart;

  @NonNull
  public final Guideline guidelineContentTop;

  @NonNull
  public final TextView headword;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mItemCount;

  @Bindable
  protected LearningBlankLetterPagerItem mItem;

  @Bindable
  protected LearningBlankLetterPagerItemHandler mHandler;

  /**
   * Stores the views found by the concrete binding; _localFieldCount is the number of observable
   * slots that subclass watches.
   */
  protected LearningBlankLetterPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton button1, RadioButton button2, RadioButton button3,
      RadioButton button4, Guideline guidelineContentEnd, Guideline guidelineContentStart,
      Guideline guidelineContentTop, TextView headword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.guidelineContentEnd = guidelineContentEnd;
    this.guidelineContentStart = guidelineContentStart;
    this.guidelineContentTop = guidelineContentTop;
    this.headword = headword;
  }

  /**
   * Implemented by the concrete binding; getPosition returns whatever that setter stored in
   * mPosition, which may be null.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Like the other three setters, left to the subclass, which stores the value in mItemCount for
   * getItemCount to return.
   */
  public abstract void setItemCount(@Nullable Integer itemCount);

  @Nullable
  public Integer getItemCount() {
    return mItemCount;
  }

  public abstract void setItem(@Nullable LearningBlankLetterPagerItem item);

  @Nullable
  public LearningBlankLetterPagerItem getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable LearningBlankLetterPagerItemHandler handler);

  @Nullable
  public LearningBlankLetterPagerItemHandler getHandler() {
    return mHandler;
  }

  /**
   * root and attachToRoot follow LayoutInflater semantics; this overload only adds the default
   * component.
   */
  @NonNull
  public static LearningBlankLetterPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningBlankLetterPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearningBlankLetterPagerItemBinding>inflateInternal(inflater, R.layout.learning_blank_letter_pager_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static LearningBlankLetterPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningBlankLetterPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearningBlankLetterPagerItemBinding>inflateInternal(inflater, R.layout.learning_blank_letter_pager_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component; the
   * generic result is cast to this type.
   */
  public static LearningBlankLetterPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningBlankLetterPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LearningBlankLetterPagerItemBinding)bind(component, view, R.layout.learning_blank_letter_pager_item);
  }
}
