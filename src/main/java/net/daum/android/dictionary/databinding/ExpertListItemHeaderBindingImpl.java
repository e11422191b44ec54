/*
 * Shows the description of an item's dictionary type in the header's name TextView. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind, and the constructor's invalidateAll sets bit
 * 0x2 so the first pass runs even with no item. executeBindings then reads the type and its
 * description, stopping at the first null, and hands the result to TextViewBindingAdapter.setText.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExpertListItemHeaderBindingImpl extends ExpertListItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the root and the name view sit at slots 0 and 1 of the
        // two-slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExpertListItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExpertListItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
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
        // 19 is the only id accepted; any other id returns false and leaves the item unchanged.
        if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.ExpertTitleHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.ExpertTitleHolder Item) {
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
            // Copying and clearing the flags under the lock keeps a setItem that arrives during
            // the pass from being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.ExpertTitleHolder item = mItem;
        java.lang.String itemDictionaryTypeDescription = null;
        net.daum.android.dictionary.constant.WordbookDictionaryType itemDictionaryType = null;

        // Mask 0x3 covers a new item or the initial pass. A null item, or an item whose type is
        // null, leaves the description null, so the name view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.dictionaryType
                    itemDictionaryType = item.getDictionaryType();
                }


                if (itemDictionaryType != null) {
                    // read item.dictionaryType.description
                    itemDictionaryTypeDescription = itemDictionaryType.getDescription();
                }
        }
        // Repeats the same mask, so the view is set on exactly the passes that computed the
        // description.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDictionaryTypeDescription);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
