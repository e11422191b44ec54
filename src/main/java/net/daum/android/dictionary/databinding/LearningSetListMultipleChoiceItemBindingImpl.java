/*
 * Implements the multiple-choice item binding. Construction maps the view tree into a six-slot
 * array and keeps the root, the title text and the progress bar, then creates one click callback.
 * The setters record which input changed as bits in mDirtyFlags and schedule a rebind.
 * executeBindings snapshots and clears those bits, derives the labels and progress values from the
 * item, and writes them to the views. A click on the root goes through the callback to the handler
 * with the current item. Flags are read and written under the instance lock, so a setter racing a
 * rebind does not lose its bit.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

@SuppressWarnings("deprecation")
public class LearningSetListMultipleChoiceItemBindingImpl extends LearningSetListMultipleChoiceItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines need id lookups. They get slots 4 and 5, after the tagged views
        // in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @Nullable
    private final android.view.View.OnClickListener mCallback187;

    public LearningSetListMultipleChoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the three tagged views and the two guidelines, matching the
        // indices read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LearningSetListMultipleChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Clears the binding tags used to find these views during mapping, so the views no longer
        // carry them.
        this.countText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback187 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 2 alone is enough, because both the item
                // block (mask 0x6) and the listener block (mask 0x4) test it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included bindings, so the flag word alone decides whether work
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 19 match the ids passed to notifyPropertyChanged in the setters. A value of
        // the wrong type throws ClassCastException at the cast, and any other id returns false.
        if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.wordbook.LearningSetMultipleChoiceListItemHandler) variable);
        }
        else if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.LearningSetMultipleChoiceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.LearningSetMultipleChoiceListItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first. The actual view update happens later, in
        // executeBindings, after requestRebind schedules it.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.LearningSetMultipleChoiceListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so changes to its counts show only after setItem is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDoneCountItemCount = null;
        java.lang.String setItemId = null;
        java.lang.String itemId = null;
        int itemCorrectCount = 0;
        int itemCount = 0;
        int itemDoneCount = 0;
        int correctProgress = 0;
        int doneProgress = 0;
        net.daum.android.dictionary.screen.wordbook.LearningSetMultipleChoiceListItemHandler Handler = mHandler;
        net.daum.android.dictionary.screen.wordbook.LearningSetMultipleChoiceListItem Item = mItem;

        // Mask 0x6 covers the item bit and the invalidate bit. A change to the handler alone (bit
        // 0) skips this block, because the handler is read only at click time.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the counts stay 0 and the id stays null, so the views show "SET
                // null" and "0/0" with both progress values at 0.
                if (Item != null) {
                    // read item.correctCount
                    itemCorrectCount = Item.getCorrectCount();
                    // read item.count
                    itemCount = Item.getCount();
                    // read item.id
                    itemId = Item.getId();
                    // read item.doneCount
                    itemDoneCount = Item.getDoneCount();
                }

                // read "SET " + item.id
                setItemId = ("SET ") + (itemId);
                // read item.doneCount + "/" + item.count
                itemDoneCountItemCount = ((itemDoneCount) + ("/")) + (itemCount);
                // read item.correctCount * 100 / item.count
                correctProgress = (itemCount != 0) ? ((itemCorrectCount) * (100)) / (itemCount) : 0;
                // read item.doneCount * 100 / item.count
                doneProgress = (itemCount != 0) ? ((itemDoneCount) * (100)) / (itemCount) : 0;
        }
        // Example: correctCount 3, doneCount 5 and count 8 give "5/8", primary progress 300/8 = 37
        // and secondary progress 500/8 = 62 (integer division truncates). A count of 0 yields 0
        // instead of dividing by zero.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemDoneCountItemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, setItemId);
            this.mboundView2.setProgress(correctProgress);
            this.mboundView2.setSecondaryProgress(doneProgress);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback187);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the latest handler and item are used. A null item is
        // passed through unchanged.
        net.daum.android.dictionary.screen.wordbook.LearningSetMultipleChoiceListItemHandler Handler = mHandler;
        net.daum.android.dictionary.screen.wordbook.LearningSetMultipleChoiceListItem Item = mItem;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (Handler) != (null);
        // A click with no handler set does nothing.
        if (HandlerJavaLangObjectNull) {



            Handler.onItemClick(Item);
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
