/*
 * Declares the binding type for the sub-character list row layout. It holds the bindable handler
 * and item fields that its generated subclass fills in. The static inflate and bind factories
 * create an instance from that layout, either with the default binding component or with one
 * passed in. Each factory casts the result to this type.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import net.daum.android.dictionary.R;

public abstract class CharacterInputToolListItemSubCharacterBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written only through the subclass setter; the click callback reads it when a click arrives.
     */
    @Bindable
    protected net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler mHandler;
    /**
     * The row's data; the subclass setter marks it dirty so the button is rebuilt on the next
     * binding pass.
     */
    @Bindable
    protected net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder mItem;

    protected CharacterInputToolListItemSubCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    /**
     * The implementation stores the handler, marks it dirty under the instance lock, notifies
     * listeners of property 12 and requests a rebind.
     */
    public abstract void setHandler(@Nullable net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler Handler);
    @Nullable
    public net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler getHandler() {
        return mHandler;
    }
    /**
     * The implementation stores the item, marks it dirty, notifies listeners of property 19 and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder Item);
    @Nullable
    public net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder getItem() {
        return mItem;
    }
    @NonNull
    public static CharacterInputToolListItemSubCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component and passes the parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CharacterInputToolListItemSubCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding that data binding generated
        // for this layout resource.
        return (CharacterInputToolListItemSubCharacterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.character_input_tool_list_item_sub_character, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CharacterInputToolListItemSubCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent given, the new view is neither measured against a parent nor attached to
        // one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CharacterInputToolListItemSubCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the row comes back detached; a list adapter attaches it
        // itself.
        return (CharacterInputToolListItemSubCharacterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.character_input_tool_list_item_sub_character, null, false, bindingComponent);
    }
    @NonNull
    public static CharacterInputToolListItemSubCharacterBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CharacterInputToolListItemSubCharacterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes this layout's resource id so data binding can check the view and produce the
        // matching binding.
        return (CharacterInputToolListItemSubCharacterBinding)bind(bindingComponent, view, R.layout.character_input_tool_list_item_sub_character);
    }
}
