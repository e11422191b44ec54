/*
 * Binds one theme row. setItem and setHandler store their values, set a dirty bit and request a
 * rebind. executeBindings copies the item's title into the TextView and attaches one click
 * listener to the root. A click reads the handler and item current at that moment and passes the
 * item to the handler. mDirtyFlags is shared between the setters and the pass under the object's
 * lock, and the pass clears it before binding.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Row binding: shows the theme title and forwards row clicks to the handler together with the
 * bound theme.
 */
public class ThemeListItemBindingImpl extends ThemeListItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback239;

    public ThemeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root ConstraintLayout and index 1 holds the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ThemeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Called last, so mCallback239 is assigned before any pass reads it. It replaces the
        // all-ones start value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the handler and item ids are accepted; any other id returns false and stores
        // nothing.
        if (net.daum.android.dictionary.BR.handler == variableId) {
            setHandler((net.daum.android.dictionary.screen.wordbook.ThemeListItemEventHandler) variable);
        }
        else if (net.daum.android.dictionary.BR.item == variableId) {
            setItem((net.daum.android.dictionary.model.api.WordbookThemeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.ThemeListItemEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings checks, so a handler change alone
            // rebinds no view. Clicks still see the new handler because the callback reads
            // mHandler when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.daum.android.dictionary.BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.daum.android.dictionary.model.api.WordbookThemeData Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 & 0x6 = 2, so the next pass rewrites the title. 0x2 & 0x4 = 0, so the pass does
            // not attach the listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.daum.android.dictionary.BR.item);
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
        net.daum.android.dictionary.model.api.WordbookThemeData item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, itemTitle stays null and null is passed as the text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a pass that carries the 0x4 bit, which
            // invalidateAll sets. It stays attached through later passes.
            this.mboundView0.setOnClickListener(mCallback239);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        net.daum.android.dictionary.screen.wordbook.ThemeListItemEventHandler handler = mHandler;
        // item
        net.daum.android.dictionary.model.api.WordbookThemeData item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler set is dropped. The item is passed on as it is, even when it is
        // null.
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
