/*
 * Declares the typed binding for the character_input_tool_list_item layout. It holds the item
 * model and the event handler the layout binds to, leaves their setters to a subclass, and offers
 * static factories that either inflate the layout or bind a view that is already inflated.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder;
import net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler;

public abstract class CharacterInputToolListItemBinding extends ViewDataBinding {
  /**
   * Returned by getItem; only the subclass's setItem writes it.
   */
  @Bindable
  protected CharacterInputToolItemModelHolder mItem;

  @Bindable
  protected CharacterInputToolListItemEventHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected CharacterInputToolListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CharacterInputToolItemModelHolder item);

  @Nullable
  public CharacterInputToolItemModelHolder getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable CharacterInputToolListItemEventHandler handler);

  @Nullable
  public CharacterInputToolListItemEventHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static CharacterInputToolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation goes through inflateInternal with this layout's resource id, so the result's
   * concrete class depends on that layout.
   */
  @NonNull
  @Deprecated
  public static CharacterInputToolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CharacterInputToolListItemBinding>inflateInternal(inflater, R.layout.character_input_tool_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no parent's layout params are applied and the view is left
   * unattached.
   */
  @NonNull
  public static CharacterInputToolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharacterInputToolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CharacterInputToolListItemBinding>inflateInternal(inflater, R.layout.character_input_tool_list_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static CharacterInputToolListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharacterInputToolListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that the view came from character_input_tool_list_item.
    return (CharacterInputToolListItemBinding)bind(bindingComponent, view, R.layout.character_input_tool_list_item);
  }
}
