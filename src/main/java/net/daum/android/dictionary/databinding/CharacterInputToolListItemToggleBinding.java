/*
 * Declares the binding type for the toggle list row layout. It exposes the row's ToggleButton as
 * characterButton and holds the bindable handler and item that the generated subclass fills in.
 * Static inflate and bind factories create an instance from that layout, with the default binding
 * component or one passed in, and cast it to this type.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import net.daum.android.dictionary.R;

public abstract class CharacterInputToolListItemToggleBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Taken from index 1 of the mapped views when the subclass is built; the subclass binds its
     * checked state both ways.
     */
    @NonNull
    public final android.widget.ToggleButton characterButton;
    /**
     * Set only through the subclass setter and read when a click arrives.
     */
    @Bindable
    protected net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler mHandler;
    /**
     * Supplies both the model to display and the checked flag that the toggle writes back to.
     */
    @Bindable
    protected net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder mItem;

    protected CharacterInputToolListItemToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ToggleButton characterButton) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // Assigned once here, before the subclass clears the view's tag and attaches its
        // listeners.
        this.characterButton = characterButton;
    }
    /**
     * The implementation stores the handler, sets dirty bit 0x2, notifies property 12 and requests
     * a rebind.
     */
    public abstract void setHandler(@Nullable net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler Handler);
    @Nullable
    public net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler getHandler() {
        return mHandler;
    }
    /**
     * The implementation stores the item, sets dirty bit 0x1, notifies property 19 and requests a
     * rebind.
     */
    public abstract void setItem(@Nullable net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder Item);
    @Nullable
    public net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder getItem() {
        return mItem;
    }
    @NonNull
    public static CharacterInputToolListItemToggleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes the parent and attach flag through.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CharacterInputToolListItemToggleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding generated for this layout
        // resource.
        return (CharacterInputToolListItemToggleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.character_input_tool_list_item_toggle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CharacterInputToolListItemToggleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CharacterInputToolListItemToggleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the returned root
        // itself.
        return (CharacterInputToolListItemToggleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.character_input_tool_list_item_toggle, null, false, bindingComponent);
    }
    @NonNull
    public static CharacterInputToolListItemToggleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CharacterInputToolListItemToggleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Checks the existing view against this layout id and wraps it in the matching binding.
        return (CharacterInputToolListItemToggleBinding)bind(bindingComponent, view, R.layout.character_input_tool_list_item_toggle);
    }
}
