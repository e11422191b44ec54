/*
 * Binds a wordbook-list section header to a MyWordbookTitleHolder. setItem stores the holder,
 * marks bit 0x1 and requests a rebind. executeBindings then sets the name text to the description
 * of the holder's dictionary type. A full invalidation, bit 0x2, does the same for the first pass.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyWordbookListItemHeaderBindingImpl extends MyWordbookListItemHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id: both slots of the bindings array come from tagged views, 0 the
        // root and 1 the name text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 is item and 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyWordbookListItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyWordbookListItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings set the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id setItem reports through notifyPropertyChanged; any other id returns false.
        if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.MyWordbookTitleHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.MyWordbookTitleHolder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.MyWordbookTitleHolder item = mItem;
        java.lang.String itemDictionaryTypeDescription = null;
        net.daum.android.dictionary.constant.WordbookDictionaryType itemDictionaryType = null;

        // 0x3 covers both bits, so any pending change re-reads the item. A null item or a null
        // dictionary type leaves the description null, and null is what setText receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getDictionaryType()
                    itemDictionaryType = item.getDictionaryType();
                }


                if (itemDictionaryType != null) {
                    // read item.DictionaryType.Description
                    itemDictionaryTypeDescription = itemDictionaryType.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the read and the write test the same mask, so the text is set exactly when the
            // item was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDictionaryTypeDescription);
        }
    }
}
