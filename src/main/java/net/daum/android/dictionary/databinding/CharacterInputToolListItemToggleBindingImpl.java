/*
 * Binds a toggle item to a row holding one ToggleButton, with two-way binding of the checked
 * state. In executeBindings the item's checked flag and model set the button's checked state, its
 * enabled state, its colour and its HTML-style label. The inverse listener copies the user's
 * toggling back into item.setChecked. Here bit 0x1 marks the item, 0x2 the handler and 0x4 a full
 * rebind, and view updates run under mask 0x5. Clicks go through a generated callback to the
 * handler with the current item.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class CharacterInputToolListItemToggleBindingImpl extends CharacterInputToolListItemToggleBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-mapped views are needed for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener characterButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back half of the two-way checked binding. It reads the toggle's current state and
        // stores it with item.setChecked, and does nothing when no item is bound.
        @Override
        public void onChange() {
            // Inverse of item.checked
            //         is item.setChecked(callbackArg_0)
            boolean callbackArg_0 = characterButton.isChecked();

            net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder item = CharacterInputToolListItemToggleBindingImpl.this.mItem;
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };

    public CharacterInputToolListItemToggleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 1 of the mapped views becomes characterButton in the parent constructor, and index
        // 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CharacterInputToolListItemToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[1]
            );
        // Clears the tags the layout left on the bound views once they have been picked up.
        this.characterButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Runs after the callback and inverse listener exist, so the first pass can attach both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 state mask and the 0x4 listener mask, so a full pass
                // follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler-only bit 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids as the other rows, checked in the opposite order: 19 for the item and 12
        // for the handler; anything else returns false.
        if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder) variable);
        }
        else if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder Item) {
        this.mItem = Item;
        synchronized(this) {
            // In this class the item bit is 0x1, which is inside the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit 0x2 is outside every view mask; the click callback reads the handler
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during the pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder item = mItem;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler handler = mHandler;
        int itemTextColor = 0;
        boolean itemModelEnabled = false;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModel itemModel = null;
        boolean itemChecked = false;
        java.lang.String itemModelCharacter = null;
        java.lang.String itemModelString=  null;
        boolean stringIsEmpty= false;
        boolean itemEnabled = false;
        java.lang.String itemModelRemark = null;

        // Taken on an item change or a full rebind. A null item leaves checked false, enabled
        // false and both strings null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getModel()
                    itemModel = item.getModel();
                    // read item.isChecked()
                    itemChecked = item.isChecked();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // A null model leaves enabled false and the character and remark null.
                if (itemModel != null) {
                    // read item.getModel().getEnabled()
                    itemModelEnabled = itemModel.getEnabled();
                    // read item.getModel().getRemark()
                    itemModelRemark = itemModel.getRemark();
                    // read item.getModel().getCharacter()
                    itemModelCharacter = itemModel.getCharacter();
                }
            // 0x40 and 0x8 record an enabled model; 0x20 and 0x10 record a disabled one.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemModelEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemModelEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


            // read item.model.character + `<small><sub>` + item.model.remark + `</sub></small>`
            itemModelString = itemModelCharacter + "<small><sub>";
            // Example: character "a" with remark "b" gives "a<small><sub>b</sub></small>".
            itemModelString = itemModelString + itemModelRemark;
            itemModelString = itemModelString + "</sub></small>";
        }

            // The character is checked for emptiness only for an enabled model; a null character
            // counts as not empty.
            if((dirtyFlags & 0x48L) != 0) {
                if(itemModelCharacter != null) {
                    // read item.model.character.empty
                    stringIsEmpty = itemModelCharacter.isEmpty();
                }
                if((dirtyFlags & 0x40L) != 0) {
                    // read !item.model.character.empty
                    itemEnabled = !stringIsEmpty;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // a disabled model gets the disabled text color
                if(!itemModelEnabled) {
                        // A disabled model takes the disabled colour and an unchecked-for-enabled
                        // result regardless of its character.
                        stringIsEmpty = true;
                        itemEnabled = false;
                }
                if(stringIsEmpty) {
                        // 0x100 marks the disabled-colour case and 0x80 the case where the colour
                        // depends on the checked state.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            else {
                // These values are never used here, because every view update below is guarded by
                // the same 0x5 mask.
                stringIsEmpty = false;
                itemEnabled = false;
            }


        // read item.checked ? @color/white : @color/inputMethodCharacterTextColor
        int itemCheckedTextColor = (dirtyFlags & 0x80L) != 0 ? (itemChecked ? getColorFromResource(characterButton, R.color.white) : getColorFromResource(characterButton, R.color.inputMethodCharacterTextColor)) : 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: an enabled item with "a" that is checked shows white; a disabled item shows
            // the disabled colour whether or not it is checked.
            itemTextColor = stringIsEmpty ? getColorFromResource(characterButton, R.color.inputMethodCharacterTextColorDisabled) : itemCheckedTextColor;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The stock adapter changes the button only when its state differs, so restoring the
            // same value does not loop through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.characterButton, itemChecked);
            this.characterButton.setEnabled(itemEnabled);
            this.characterButton.setTextColor(itemTextColor);
            // All three HTML adapters receive the same markup string.
            net.daum.android.dictionary.util.ButtonBindingUtilsKt.bindHtml(this.characterButton, itemModelString);
            net.daum.android.dictionary.util.ButtonBindingUtilsKt.bindHtmlOff(this.characterButton, itemModelString);
            net.daum.android.dictionary.util.ButtonBindingUtilsKt.bindHtmlOn(this.characterButton, itemModelString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, because the click callback reads the handler and
            // item at click time.
            this.characterButton.setOnClickListener(mCallback13);
            // Installs the inverse listener with no plain checked-change listener, so the user's
            // toggling reaches item.setChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.characterButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, characterButtonandroidCheckedAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Reads the fields at click time, so the latest handler and item are used.
        net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler handler = mHandler;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder item = mItem;
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is ignored; the item is passed even when it is null.
        if (handlerJavaLangObjectNull) {

            handler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
