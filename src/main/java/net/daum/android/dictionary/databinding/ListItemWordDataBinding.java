/*
 * Declares the binding for the list_item_word_data layout: a delete button, two guidelines, and
 * word and summary text views. It also holds three bindable variables, a WordData item and two
 * WordDataListener values, one for row clicks and one for deletes. Setters are abstract and left
 * to the subclass, and getters return the protected fields. Instances come from the inflate or
 * bind factories, which resolve through ViewDataBinding with the list_item_word_data layout id.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.domain.WordData;
import net.daum.android.dictionary.screen.home.search.WordDataListener;

public abstract class ListItemWordDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView wordText;

  @Bindable
  protected WordData mWord;

  @Bindable
  protected WordDataListener mClickListener;

  /**
   * Same type as mClickListener; ListItemWordDataBindingImpl calls this one from the delete button
   * and the other from the whole row.
   */
  @Bindable
  protected WordDataListener mDeleteListener;

  protected ListItemWordDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, Guideline guidelineLeft, Guideline guidelineRight,
      TextView summaryText, TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.summaryText = summaryText;
    this.wordText = wordText;
  }

  /**
   * Abstract; ListItemWordDataBindingImpl stores the word and schedules a refresh of both text
   * views.
   */
  public abstract void setWord(@Nullable WordData word);

  @Nullable
  public WordData getWord() {
    return mWord;
  }

  public abstract void setClickListener(@Nullable WordDataListener clickListener);

  @Nullable
  public WordDataListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract; in ListItemWordDataBindingImpl storing it changes no view, since the button callback
   * reads the field when tapped.
   */
  public abstract void setDeleteListener(@Nullable WordDataListener deleteListener);

  @Nullable
  public WordDataListener getDeleteListener() {
    return mDeleteListener;
  }

  @NonNull
  public static ListItemWordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut to the four-argument inflate with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWordDataBinding>inflateInternal(inflater, R.layout.list_item_word_data, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWordDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ListItemWordDataBinding>inflateInternal(inflater, R.layout.list_item_word_data, null, false, component);
  }

  public static ListItemWordDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWordDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type for the layout id.
    return (ListItemWordDataBinding)bind(component, view, R.layout.list_item_word_data);
  }
}
