/*
 * Shows the title of a WebTranslatorSiteListTitleItem in the TextView at slot 1 of a
 * ConstraintLayout row that also holds two guidelines. setItem, called directly or through
 * setVariable, stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings later takes and clears the bits under the object's lock and
 * rewrites the title whenever either bit is set. Nothing inside the item is observed, so a changed
 * title reaches the view only when setItem is called again.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class WebTranslatorSiteItemHeaderBindingImpl extends WebTranslatorSiteItemHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids without binding expressions; the constructor casts slots 2 and 3 of the bindings
        // array to Guideline.
        sViewsWithIds.put(R.id.inner_guideline_left, 2);
        sViewsWithIds.put(R.id.inner_guideline_right, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public WebTranslatorSiteItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title text, 2 and 3 the guidelines. mapBindings fills
        // them before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebTranslatorSiteItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first executeBindings pass then runs even if no item is ever set, and it writes a
        // null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x2 falls inside the 0x3 mask, so it
                // is handled like a new item.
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
        // Only id 19 is accepted; any other id returns false and changes nothing.
        if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.home.WebTranslatorSiteListTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.home.WebTranslatorSiteListTitleItem Item) {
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
            // Because the bits are taken and cleared under the lock, a setItem made while the
            // views are being written sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.home.WebTranslatorSiteListTitleItem item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, which clears the text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
