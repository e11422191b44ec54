/*
 * Declares the views and the item variable of a list row layout holding a radio button, a count
 * text and a navigate button. It also provides static inflate and bind helpers that return a
 * concrete binding for that layout. A subclass supplies setItem and the binding logic, and every
 * helper goes through ViewDataBinding with this layout id.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.SavedWordModifyDataItem;

public abstract class SingleSelectableWordbookListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navigateToWordbookButton;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public final LinearLayout wordRow;

  @NonNull
  public final MaterialRadioButton wordSaved;

  /**
   * Holds the last item given to setItem; getItem returns it, and it may be null.
   */
  @Bindable
  protected SavedWordModifyDataItem mItem;

  /**
   * Receives views the subclass has already located in the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches.
   */
  protected SingleSelectableWordbookListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton navigateToWordbookButton, TextView wordCount,
      LinearLayout wordRow, MaterialRadioButton wordSaved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateToWordbookButton = navigateToWordbookButton;
    this.wordCount = wordCount;
    this.wordRow = wordRow;
    this.wordSaved = wordSaved;
  }

  public abstract void setItem(@Nullable SavedWordModifyDataItem item);

  @Nullable
  public SavedWordModifyDataItem getItem() {
    return mItem;
  }

  @NonNull
  public static SingleSelectableWordbookListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectableWordbookListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SingleSelectableWordbookListItemBinding>inflateInternal(inflater, R.layout.single_selectable_wordbook_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSelectableWordbookListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectableWordbookListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params.
    return ViewDataBinding.<SingleSelectableWordbookListItemBinding>inflateInternal(inflater, R.layout.single_selectable_wordbook_list_item, null, false, component);
  }

  public static SingleSelectableWordbookListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSelectableWordbookListItemBinding bind(@NonNull View view, Object component) {
    // Binds a view that was inflated from this layout and casts the result to this type.
    return (SingleSelectableWordbookListItemBinding)bind(component, view, R.layout.single_selectable_wordbook_list_item);
  }
}
