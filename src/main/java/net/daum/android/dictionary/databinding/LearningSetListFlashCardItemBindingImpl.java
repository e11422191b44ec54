/*
 * Binds one flash card learning set row: a "SET" label, the memorized count in the correct text,
 * the not-memorized count in the wrong text, and a row click passed to a handler. Setters store
 * the handler or item, set a dirty bit under a lock on this binding and request a rebind.
 * executeBindings takes and clears the bits, then rewrites the texts only when the item bit or
 * full invalidation is set. The click path reads mItem and mHandler at click time.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class LearningSetListFlashCardItemBindingImpl extends LearningSetListFlashCardItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_begin, 4);
        // The guidelines carry ids but no binding expression and fill slots 4 and 5, after the
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.guideline_end, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    /**
     * Bits are 0x1 for handler, 0x2 for item and 0x4 for full invalidation. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LearningSetListFlashCardItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LearningSetListFlashCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the correct count text and slot 3 the wrong count text; no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.correctCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.wrongCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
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
        // Id 12 reaches setHandler and id 19 reaches setItem, and other ids return false. A value
        // of another type fails the cast.
        if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.wordbook.LearningSetFlashCardListItemHandler) variable);
        }
        else if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.LearningSetFlashCardListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.LearningSetFlashCardListItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so changing only the handler
            // rewrites no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.LearningSetFlashCardListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.LearningSetFlashCardListItemHandler handler = mHandler;
        net.daum.android.dictionary.screen.wordbook.LearningSetFlashCardListItem item = mItem;
        java.lang.String correctCountText = null;
        java.lang.String wrongCountText = null;
        java.lang.String setLabel = null;
        int itemMemorizedCount = 0;
        int itemNotMemorizedCount = 0;
        java.lang.String itemId = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves both counts at 0 and itemId null, so the texts become "0", "0"
            // and "SET null".
            if (item != null) {
                itemMemorizedCount = item.getMemorizedCount();
                itemNotMemorizedCount = item.getNotMemorizedCount();
                itemId = item.getId();
            }
            // Formats with the default locale's grouping, so 1234 shows as "1,234" where comma
            // grouping applies. A formatter is fetched separately for each count.
            correctCountText = java.text.NumberFormat.getInstance().format(itemMemorizedCount);
            wrongCountText = java.text.NumberFormat.getInstance().format(itemNotMemorizedCount);
            setLabel = "SET " + itemId;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctCount, correctCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, setLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrongCount, wrongCountText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes after construction, so it is only set again on full
            // invalidation.
            this.mboundView0.setOnClickListener(mCallback124);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.daum.android.dictionary.screen.wordbook.LearningSetFlashCardListItem item = mItem;
        // handler
        net.daum.android.dictionary.screen.wordbook.LearningSetFlashCardListItemHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A click with no handler does nothing, while a null item is still passed to a present
        // handler.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onItemClick(item);
        }
    }
}
