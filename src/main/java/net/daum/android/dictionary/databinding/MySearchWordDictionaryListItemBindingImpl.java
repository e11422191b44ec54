/*
 * Binds one row of a word-count list. The row's text shows a dictionary type's description next to
 * a locale-formatted word count, and tapping the row passes the current item to an event handler.
 * Setters record which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and updates only the affected views. The click listener reads
 * the handler and item at tap time, so replacing the handler needs no view update.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.WordbookWordLogCountData;
import net.daum.android.dictionary.screen.wordbook.MySearchWordDictionaryListItemEventHandler;

public class MySearchWordDictionaryListItemBindingImpl extends MySearchWordDictionaryListItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines get slots 2 and 3 in the four-slot array built by mapBindings, and
        // slots 0 and 1 receive the root layout and the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_begin, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback174;

    public MySearchWordDictionaryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-element array by slot, which the
        // private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MySearchWordDictionaryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared once the views are captured, and setRootTag marks the root with this
        // binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback174 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only bit 0x4, which makes the first executeBindings both attach the
        // click listener and fill the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 already triggers the text refresh (mask
                // 0x6) and the handler bit 0x1 has no view work of its own.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, and reading under the setters' lock avoids a
            // half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: handler, 19: item
        if (12 == variableId) {
            setHandler((MySearchWordDictionaryListItemEventHandler) variable);
        }
        else if (19 == variableId) {
            setItem((WordbookWordLogCountData) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched and return false, so the caller can
            // tell the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable MySearchWordDictionaryListItemEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler, and executeBindings has no branch for it because clicks
            // read mHandler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable WordbookWordLogCountData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item, which falls inside mask 0x6, so the next executeBindings
            // redraws the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding sets its bit
            // afresh and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int itemWordCount = 0;
        net.daum.android.dictionary.model.api.WordbookWordLogCountData item = mItem;
        net.daum.android.dictionary.screen.wordbook.MySearchWordDictionaryListItemEventHandler handler = mHandler;
        net.daum.android.dictionary.constant.WordbookDictionaryType itemWordbookDictionaryType = null;
        java.lang.String itemWordbookDictionaryTypeDescription = null;
        java.text.NumberFormat jvmInstance = null;
        java.lang.String jvmInstanceFormatItemWordCount = null;

        long itemReference = (dirtyFlags & 0x6L);
        // Mask 0x6 covers a new item (0x2) and a full invalidation (0x4). With a null item the
        // count stays 0 and the description stays null, so the count is formatted as "0".
        if (itemReference != 0) {
                // read item.wordCount
                if (item != null) {
                    // read item.wordbookDictionaryType
                    itemWordbookDictionaryType = item.getWordbookDictionaryType();
                    itemWordCount = item.getWordCount();
                }

                // read item.wordbookDictionaryType.description
                if (itemWordbookDictionaryType != null) {
                    itemWordbookDictionaryTypeDescription = itemWordbookDictionaryType.getDescription();
                }
                // read NumberFormat.getInstance()
                jvmInstance = java.text.NumberFormat.getInstance();

                // read NumberFormat.getInstance().format(item.wordCount)
                jvmInstanceFormatItemWordCount = jvmInstance.format(itemWordCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, since the same mCallback174 object serves every
            // item and handler.
            this.mboundView0.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With the default-locale NumberFormat, a count of 12345 reaches textAndCount as
            // "12,345" in a locale that groups thousands with commas.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.textAndCount(this.mboundView1, itemWordbookDictionaryTypeDescription, jvmInstanceFormatItemWordCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.daum.android.dictionary.model.api.WordbookWordLogCountData item = mItem;
        // handler
        net.daum.android.dictionary.screen.wordbook.MySearchWordDictionaryListItemEventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With a null handler a tap does nothing, while a null item is still passed to onItemClick
        // as it is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
