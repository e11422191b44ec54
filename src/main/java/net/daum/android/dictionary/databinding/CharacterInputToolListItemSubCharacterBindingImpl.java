/*
 * Binds a sub-character item to a row holding one MaterialButton. It works like the plain
 * character row, except that it does not set a text colour. The handler and item setters set bits
 * in mDirtyFlags, and executeBindings turns them into the button's enabled state and an HTML-style
 * label built from the model's character and remark. Clicks reach _internalCallbackOnClick through
 * a generated callback with source id 1, which forwards the current item to the current handler.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CharacterInputToolListItemSubCharacterBindingImpl extends CharacterInputToolListItemSubCharacterBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-mapped views, so mapBindings collects only the
        // tagged views.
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
    private final android.view.View.OnClickListener mCallback102;

    public CharacterInputToolListItemSubCharacterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the mapped array is the root ConstraintLayout and index 1 is the button; the
        // private constructor relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CharacterInputToolListItemSubCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        // Clears the tag the layout left on each bound view once it has been picked up.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Called after the callback exists, so the first pass can attach it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it lies inside both the 0x6 state mask and the 0x4
                // listener mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the handler-only bit 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 selects the handler and id 19 the item; any other id returns false and nothing is
        // stored.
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
            // Bit 0x1 is outside every view mask, so a new handler changes no view and is only
            // seen when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the button is rebuilt on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there is never a field to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the setters' lock, so a change that arrives during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler handler = mHandler;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder item = mItem;
        boolean itemEnabled = false;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModel itemModel = null;
        java.lang.String itemModelCharacter = null;
        java.lang.String itemModelString=  null;
        boolean itemModelEnabled = false;
        boolean stringIsEmpty= false;
        boolean characterNotEmpty = false;
        java.lang.String itemModelRemark = null;

        // Taken on an item change or a full rebind. A null item or model leaves enabled false and
        // both strings null.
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
            // Unlike the plain row, 0x10 here stands for an enabled model and 0x8 for a disabled
            // one; the check below tests 0x10.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemModelEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read item.model.character + `<small><sub>` + item.model.remark + `</sub></small>`
            itemModelString = itemModelCharacter + "<small><sub>";
            // Example: character "a" with remark "b" gives "a<small><sub>b</sub></small>".
            itemModelString = itemModelString + itemModelRemark;
            itemModelString = itemModelString + "</sub></small>";
        }

            // Only an enabled model has its character checked; a null character counts as not
            // empty.
            if((dirtyFlags & 0x10L) != 0) {
                if(itemModelCharacter != null) {
                    // read item.model.character.empty
                    stringIsEmpty = itemModelCharacter.isEmpty();
                }


                // read !item.model.character.empty
                characterNotEmpty = !stringIsEmpty;
            }
        // Gives enabled && !empty. Example: a disabled model, or an enabled one with character "",
        // leaves the button disabled.
        if ((dirtyFlags & 0x6L) != 0 && itemModelEnabled) {
            // read item.model.enabled && !item.model.character.empty
            itemEnabled = characterNotEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the enabled state and the label are bound here; this binding sets no text
            // colour.
            this.mboundView1.setEnabled(itemEnabled);
            net.daum.android.dictionary.util.ButtonBindingUtilsKt.bindHtml(this.mboundView1, itemModelString);
        }
        // The click listener is attached only on a full rebind, because the callback reads the
        // handler and item at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback102);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Reads the fields when clicked, so it uses whatever handler and item were set most
        // recently.
        net.daum.android.dictionary.screen.home.search.CharacterInputToolListItemEventHandler handler = mHandler;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolItemModelHolder item = mItem;
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler is ignored; the item is forwarded even when it is null.
        if (handlerJavaLangObjectNull) {

            handler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
