/*
 * Binds one character item to a list row that holds a single MaterialButton. Setting the handler
 * or the item stores it and sets a bit in the shared mDirtyFlags, and a later executeBindings pass
 * turns those bits into view updates. That pass builds the button label as markup from the model's
 * character and remark. It enables the button only for an enabled model with a non-empty
 * character, and picks the normal or disabled text colour. A button click goes through the
 * generated OnClickListener callback into _internalCallbackOnClick, which reads the current
 * handler and item at that moment.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

/**
 * Implements the generated click Listener so that the one callback made in the constructor, with
 * source id 1, sends button clicks back into _internalCallbackOnClick on this instance.
 */
public class CharacterInputToolListItemBindingImpl extends CharacterInputToolListItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings there are no included layouts and no extra id-mapped views
        // to collect for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    public CharacterInputToolListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two views: index 0 is the root ConstraintLayout and index 1 is
        // the MaterialButton, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CharacterInputToolListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout left on each bound view once it has been picked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback214 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Runs last, after both views and the callback exist, so the first binding pass can touch
        // all of them and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x4, the full-rebind bit. Both the 0x6 mask for the
                // button state and the 0x4 mask for the listener include it, so the next pass
                // refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is left, including the handler-only bit 0x1, which
            // executeBindings clears without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 selects the handler and id 19 selects the item. Any other id is rejected with
        // false, and the value is not cast.
        if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler) variable);
        }
        else if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks a handler change. It falls outside the 0x6 and 0x4 masks in
            // executeBindings, so a new handler alone updates no view; the click callback picks it
            // up when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks an item change and lies inside the 0x6 mask, so the button's enabled
            // state, colour and label are rebuilt on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can ever
        // require a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during this pass then marks a fresh pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler handler = mHandler;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder item = mItem;
        boolean itemEnabled = false;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModel itemModel = null;
        java.lang.String itemModelCharacter = null;
        boolean itemModelEnabled = false;
        java.lang.String itemModelString=  null;
        boolean stringIsEmpty= false;
        boolean characterNotEmpty = false;
        java.lang.String itemModelRemark = null;

        // Taken when the item changed (0x2) or after invalidateAll (0x4). A null item or null
        // model leaves enabled as false and both strings as null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.getModel()
                    itemModel = item.getModel();
                }


                if (itemModel != null) {
                    // read item.getModel().getEnabled()
                    itemModelEnabled = itemModel.getEnabled();
                    // read item.getModel().getRemark()
                    itemModelRemark = itemModel.getRemark();
                    // read item.getModel().getCharacter()
                    itemModelCharacter = itemModel.getCharacter();
                }
            // The extra bits only record which branch enabled took. 0x40 and 0x8 are set only for
            // an enabled model, and the 0x48 and 0x40 checks below rely on that.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemModelEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemModelEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


            // read item.model.character + `<small><sub>` + item.model.remark + `</sub></small>`
            itemModelString = itemModelCharacter + "<small><sub>";
            // Example: character "a" and remark "b" give "a<small><sub>b</sub></small>", which is
            // the string handed to bindHtml.
            itemModelString = itemModelString + itemModelRemark;
            itemModelString = itemModelString + "</sub></small>";
        }

            // The emptiness of the character is read only for an enabled model; a null character
            // counts as not empty here.
            if((dirtyFlags & 0x48L) != 0) {
                if(itemModelCharacter != null) {
                    // read item.model.character.empty
                    stringIsEmpty = itemModelCharacter.isEmpty();
                }
                if((dirtyFlags & 0x40L) != 0) {
                    // read !item.model.character.empty
                    characterNotEmpty = !stringIsEmpty;
                }
            }
        int itemTextColor = 0;
        if((dirtyFlags & 0x6L) != 0) {
            // a disabled model gets the disabled text color
            if(!itemModelEnabled) {
                    // A disabled model is treated like an empty character, so it falls into the
                    // disabled-colour branch below.
                    stringIsEmpty = true;
            }
            // read item.model.enabled && !item.model.character.empty
            if(itemModelEnabled) {
                    // Gives enabled && !empty. Example: enabled with character "" gives false, so
                    // the button is disabled; enabled with "a" gives true.
                    itemEnabled = characterNotEmpty;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stringIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Picks the disabled colour when the character is empty or the model is disabled, and
            // the normal colour otherwise; both are resolved against the button's context.
            itemTextColor = stringIsEmpty ? getColorFromResource(mboundView1, R.color.inputMethodCharacterTextColorDisabled) : getColorFromResource(mboundView1, R.color.inputMethodCharacterTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Enabled state, colour and markup are applied together under one mask, so they always
            // come from the same snapshot of the item.
            this.mboundView1.setEnabled(itemEnabled);
            this.mboundView1.setTextColor(itemTextColor);
            net.daum.android.dictionary.util.ButtonBindingUtilsKt.bindHtml(this.mboundView1, itemModelString);
        }
        // The listener is attached only on a full rebind. It needs no re-attaching when the item
        // or handler changes, because the callback reads both fields on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback214);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Reads the fields when the click happens, not when the views were bound, so it always
        // uses the latest handler and item.
        net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler handler = mHandler;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder item = mItem;
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is dropped. With a handler, the item is passed as it stands
        // and may be null.
        if (handlerJavaLangObjectNull) {

            handler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
