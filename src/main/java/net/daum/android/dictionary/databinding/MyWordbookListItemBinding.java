/*
 * Declares the binding for one wordbook row of layout my_wordbook_list_item. It exposes the row's
 * delete and edit buttons and two guidelines, and holds three bindable variables: an event
 * handler, an item holder and the user's authority, whose setters a subclass implements. Static
 * inflate and bind overloads either create the row or attach to an existing view; each shorter
 * overload fills in the default binding component and forwards to the overload that takes it as
 * Object.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.constant.WordbookUserAuthority;
import net.daum.android.dictionary.screen.wordbook.MyWordbookItemHolder;
import net.daum.android.dictionary.screen.wordbook.MyWordbookListItemEventHandler;

public abstract class MyWordbookListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Read when the row or edit button is clicked, not copied into any view, so replacing it takes
   * effect at the next click.
   */
  @Bindable
  protected MyWordbookListItemEventHandler mHandler;

  /**
   * Supplies the wordbook whose title and word count fill the row's text.
   */
  @Bindable
  protected MyWordbookItemHolder mItem;

  /**
   * Compared with OWNER to decide the edit button's visibility.
   */
  @Bindable
  protected WordbookUserAuthority mAuthority;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected MyWordbookListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton deleteButton, ImageButton editButton, Guideline guidelineBegin,
      Guideline guidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
  }

  public abstract void setHandler(@Nullable MyWordbookListItemEventHandler Handler);

  @Nullable
  public MyWordbookListItemEventHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable MyWordbookItemHolder Item);

  @Nullable
  public MyWordbookItemHolder getItem() {
    return mItem;
  }

  public abstract void setAuthority(@Nullable WordbookUserAuthority Authority);

  @Nullable
  public WordbookUserAuthority getAuthority() {
    return mAuthority;
  }

  @NonNull
  public static MyWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row takes layout params from root without
    // being added to it; with attachToRoot true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<MyWordbookListItemBinding>inflateInternal(inflater, R.layout.my_wordbook_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyWordbookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<MyWordbookListItemBinding>inflateInternal(inflater, R.layout.my_wordbook_list_item, null, false, component);
  }

  @NonNull
  public static MyWordbookListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyWordbookListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a my_wordbook_list_item layout.
    return (MyWordbookListItemBinding)bind(component, view, R.layout.my_wordbook_list_item);
  }
}
