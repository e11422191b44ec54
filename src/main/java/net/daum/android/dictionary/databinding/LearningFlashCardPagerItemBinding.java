/*
 * Declares the abstract binding for the flash-card pager item layout. It holds the layout's
 * guidelines, its headword text, headword container and pronunciation views, along with three
 * bindable variables: position, item count and the pager item. Subclasses implement the setters,
 * while the getters here return the stored fields. The static inflate and bind overloads all go
 * through the learning_flash_card_pager_item layout. The overloads without a component use the
 * default DataBindingComponent.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningFlashCardPagerItem;

public abstract class LearningFlashCardPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineContentEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineContentStart;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTopHeadword;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTopSummary;

  @NonNull
  public final TextView headword;

  @NonNull
  public final LinearLayout headwordGroup;

  @NonNull
  public final TextView pron;

  /**
   * Subclass setters assign these fields. The getters only read them back, so each getter returns
   * null until the matching setter has run.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mItemCount;

  @Bindable
  protected LearningFlashCardPagerItem mItem;

  protected LearningFlashCardPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull androidx.constraintlayout.widget.Guideline guidelineContentEnd,
      @NonNull androidx.constraintlayout.widget.Guideline guidelineContentStart,
      @NonNull androidx.constraintlayout.widget.Guideline guidelineTopHeadword,
      @NonNull androidx.constraintlayout.widget.Guideline guidelineTopSummary,
      @NonNull TextView headword, @NonNull LinearLayout headwordGroup, @NonNull TextView pron) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineContentEnd = guidelineContentEnd;
    this.guidelineContentStart = guidelineContentStart;
    this.guidelineTopHeadword = guidelineTopHeadword;
    this.guidelineTopSummary = guidelineTopSummary;
    this.headword = headword;
    this.headwordGroup = headwordGroup;
    this.pron = pron;
  }

  /**
   * Abstract so that the implementing binding can mark its own dirty state and request a rebind
   * when the position changes.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItemCount(@Nullable Integer itemCount);

  @Nullable
  public Integer getItemCount() {
    return mItemCount;
  }

  public abstract void setItem(@Nullable LearningFlashCardPagerItem item);

  @Nullable
  public LearningFlashCardPagerItem getItem() {
    return mItem;
  }

  /**
   * Inflates the item layout into root, attaching it only when attachToRoot is true, and binds it
   * with the default component.
   */
  @NonNull
  public static LearningFlashCardPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningFlashCardPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearningFlashCardPagerItemBinding>inflateInternal(inflater, R.layout.learning_flash_card_pager_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static LearningFlashCardPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningFlashCardPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearningFlashCardPagerItemBinding>inflateInternal(inflater, R.layout.learning_flash_card_pager_item, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static LearningFlashCardPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningFlashCardPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the bind step knows which layout the view was inflated from.
    return (LearningFlashCardPagerItemBinding)bind(component, view, R.layout.learning_flash_card_pager_item);
  }
}
