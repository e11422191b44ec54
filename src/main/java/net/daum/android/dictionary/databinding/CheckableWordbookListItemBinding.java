/*
 * Abstract data binding for the checkable wordbook row layout. It holds final references to the
 * row's five views and two bindable variables, an item and a checked listener, whose setters a
 * subclass implements. Getters return the stored fields, which are null until set. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * each with the checkable_wordbook_list_item layout id and, when the caller passes no component,
 * DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.SavedWordModifyDataItem;

public abstract class CheckableWordbookListItemBinding extends ViewDataBinding {
  /**
   * These view fields are assigned once in the constructor and never change, so callers use them
   * directly instead of calling findViewById.
   */
  @NonNull
  public final ImageButton navigateToWordbookButton;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public final ConstraintLayout wordRow;

  @NonNull
  public final AppCompatCheckBox wordSaved;

  @NonNull
  public final TextView wordbookTitle;

  /**
   * Stored for the layout's expressions and returned as-is by getCheckedListener; only the
   * subclass setter writes it.
   */
  @Bindable
  protected MaterialButtonToggleGroup.OnButtonCheckedListener mCheckedListener;

  @Bindable
  protected SavedWordModifyDataItem mItem;

  /**
   * _localFieldCount goes straight to the base class, which sizes its tracking of observable
   * fields from it; the views arrive already resolved from the layout.
   */
  protected CheckableWordbookListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton navigateToWordbookButton, TextView wordCount, ConstraintLayout wordRow,
      AppCompatCheckBox wordSaved, TextView wordbookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateToWordbookButton = navigateToWordbookButton;
    this.wordCount = wordCount;
    this.wordRow = wordRow;
    this.wordSaved = wordSaved;
    this.wordbookTitle = wordbookTitle;
  }

  public abstract void setCheckedListener(@Nullable MaterialButtonToggleGroup.OnButtonCheckedListener checkedListener);

  @Nullable
  public SavedWordModifyDataItem getItem() {
    return mItem;
  }

  @Nullable
  public MaterialButtonToggleGroup.OnButtonCheckedListener getCheckedListener() {
    return mCheckedListener;
  }

  public abstract void setItem(@Nullable SavedWordModifyDataItem item);

  @NonNull
  public static CheckableWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckableWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater.inflate: when true the new row is added to root,
    // and when false root only supplies layout parameters.
    return ViewDataBinding.<CheckableWordbookListItemBinding>inflateInternal(inflater, R.layout.checkable_wordbook_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckableWordbookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckableWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the row comes back detached and its root layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<CheckableWordbookListItemBinding>inflateInternal(inflater, R.layout.checkable_wordbook_list_item, null, false, component);
  }

  @NonNull
  public static CheckableWordbookListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckableWordbookListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view must come from, so view should
    // be the root of an inflated checkable_wordbook_list_item.
    return (CheckableWordbookListItemBinding)bind(component, view, R.layout.checkable_wordbook_list_item);
  }
}
