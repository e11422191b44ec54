/*
 * Binds one wordbook list row to a WordbookData item and a click handler. executeBindings reads
 * the item's title and word count, formats the count for the default locale, and passes both to
 * textAndCount for the title view. Row clicks go through a callback object created with source id
 * 1, which calls _internalCallbackOnClick. That method reads the current handler and item at click
 * time and calls onItemClick only when a handler is set. As in the other bindings, setters set
 * bits in mDirtyFlags under the lock, and each pass takes and clears them.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class ExpertWordbookListItemBindingImpl extends ExpertWordbookListItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold the guidelines, slot 0 the root, and slot 1 the tagged title view.
        sViewsWithIds.put(R.id.guideline_begin, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.guideline_title_end, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback215;

    public ExpertWordbookListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpertWordbookListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots: nothing here is observed, so onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls in both masks 0x4 and 0x6, so the first pass attaches the click
                // listener and writes the title.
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
        if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.wordbook.ExpertWordbookListItemEventHandler) variable);
        }
        else if (19 == variableId) {
            setItem((net.daum.android.dictionary.model.api.WordbookData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.ExpertWordbookListItemEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0 is in neither 0x6 nor 0x4, so a new handler updates no view. It still takes
            // effect because the click callback reads mHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.daum.android.dictionary.model.api.WordbookData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 falls in mask 0x6, so a new item rewrites the title text.
            mDirtyFlags |= 0x2L;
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
        net.daum.android.dictionary.screen.wordbook.ExpertWordbookListItemEventHandler handler = mHandler;
        net.daum.android.dictionary.model.api.WordbookData item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemWordCountToString = null;
        int itemWordCount = 0;

        // A null item leaves the title null and the count 0, which formats as "0".
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.wordCount
                    itemWordCount = item.getWordCount();
                }


                // read java.text.NumberFormat.getInstance().format(item.wordCount)
                itemWordCountToString = java.text.NumberFormat.getInstance().format(itemWordCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on a full invalidate (bit 2).
            this.mboundView0.setOnClickListener(mCallback215);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.textAndCount(this.title, itemTitle, itemWordCountToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        net.daum.android.dictionary.screen.wordbook.ExpertWordbookListItemEventHandler handler = mHandler;
        // item
        net.daum.android.dictionary.model.api.WordbookData item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Copies the fields into locals first so the check and the call use the same handler. The
        // item may be null and is passed on unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // sourceId is not checked because this binding registers only the one callback.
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
