/*
 * Declares the binding for a section header row of layout my_wordbook_list_item_header. It exposes
 * the name text view and one bindable MyWordbookTitleHolder item, whose setter a subclass
 * implements. The static inflate and bind overloads either inflate the layout or attach to an
 * existing view; the shorter overloads supply the default binding component and forward to the
 * Object-typed ones.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.MyWordbookTitleHolder;

public abstract class MyWordbookListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * The subclass fills name from this item's dictionary-type description.
   */
  @Bindable
  protected MyWordbookTitleHolder mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected MyWordbookListItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setItem(@Nullable MyWordbookTitleHolder Item);

  @Nullable
  public MyWordbookTitleHolder getItem() {
    return mItem;
  }

  @NonNull
  public static MyWordbookListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the header takes layout params from root
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyWordbookListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns the binding created for its root
    // view.
    return ViewDataBinding.<MyWordbookListItemHeaderBinding>inflateInternal(inflater, R.layout.my_wordbook_list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static MyWordbookListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyWordbookListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<MyWordbookListItemHeaderBinding>inflateInternal(inflater, R.layout.my_wordbook_list_item_header, null, false, component);
  }

  @NonNull
  public static MyWordbookListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyWordbookListItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a my_wordbook_list_item_header layout.
    return (MyWordbookListItemHeaderBinding)bind(component, view, R.layout.my_wordbook_list_item_header);
  }
}
