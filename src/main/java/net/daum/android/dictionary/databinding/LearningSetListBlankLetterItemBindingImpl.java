/*
 * Binds one blank-letter learning set row: a set label, a done/total count, a progress bar with
 * correct and done percentages, and a row click passed to a handler. The setters store the handler
 * or item, set a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * and rewrites only the views tied to them. mDirtyFlags is shared between the setters and the
 * rebind under a lock on this binding. A click reads the handler and item current at click time,
 * not the values from the last rebind.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class LearningSetListBlankLetterItemBindingImpl extends LearningSetListBlankLetterItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two guidelines have ids but no binding expression; they fill slots 4 and 5 of the
        // six-slot array from mapBindings, after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.guideline_begin, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Created once in the constructor with this binding as its listener and source id 1, and set
     * on the root only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    /**
     * Bits are 0x1 for handler set, 0x2 for item set and 0x4 for full invalidation. The field
     * starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LearningSetListBlankLetterItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LearningSetListBlankLetterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0. Slot 3 is the count
        // text, and slots 4 and 5 are the guidelines.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.countText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 is inside both the 0x6 and 0x4 masks of
                // executeBindings, so every view is rewritten and the click listener is set again.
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
        // Id 12 routes to setHandler and id 19 to setItem. Any other id returns false, telling the
        // caller the variable is not part of this layout; a value of the wrong type fails the
        // cast.
        if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.wordbook.LearningSetBlankLetterListItemHandler) variable);
        }
        else if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.LearningSetBlankLetterListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.LearningSetBlankLetterListItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is outside every mask in executeBindings, so a new handler alone changes no
            // view; the handler is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.LearningSetBlankLetterListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the rebind sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.LearningSetBlankLetterListItemHandler handler = mHandler;
        net.daum.android.dictionary.screen.wordbook.LearningSetBlankLetterListItem item = mItem;
        java.lang.String countLabel = null;
        java.lang.String setLabel = null;
        int progress = 0;
        int secondaryProgress = 0;
        int itemCorrectCount = 0;
        int itemCount = 0;
        java.lang.String itemId = null;
        int itemDoneCount = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item every count stays 0 and itemId stays null, so string concatenation
            // gives the label "SET null" and the count "0/0".
            if (item != null) {
                itemCorrectCount = item.getCorrectCount();
                itemCount = item.getCount();
                itemId = item.getId();
                itemDoneCount = item.getDoneCount();
            }
            setLabel = "SET " + itemId;
            // a set without words shows no progress
            if (itemCount != 0) {
                // Integer percentages are rounded down. For example, correct 3, done 5 and count 8
                // give 300 / 8 = 37 and 500 / 8 = 62, with the label "5/8".
                progress = itemCorrectCount * 100 / itemCount;
                secondaryProgress = itemDoneCount * 100 / itemCount;
            }
            countLabel = itemDoneCount + "/" + itemCount;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, setLabel);
            this.mboundView2.setProgress(progress);
            this.mboundView2.setSecondaryProgress(secondaryProgress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes after construction, so it is only set again on
            // full invalidation.
            this.mboundView0.setOnClickListener(mCallback154);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        net.daum.android.dictionary.screen.wordbook.LearningSetBlankLetterListItem item = mItem;
        // handler
        net.daum.android.dictionary.screen.wordbook.LearningSetBlankLetterListItemHandler handler = mHandler;



        // A null handler turns the click into a no-op, while a null item is still passed to a
        // non-null handler.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onItemClick(item);
        }
    }
}
