/*
 * Updates one notice row: the title shows the item's title, and a click on the row root hands the
 * current item to the handler. Each setter stores its value, ORs in its dirty bit, notifies
 * observers and schedules a rebind. executeBindings takes and clears the mask under the lock and
 * writes only what the set bits require. The click listener is built once in the constructor with
 * source id 1 and is attached only on a full rebind.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.daum.android.dictionary.generated.callback.OnClickListener;
import net.daum.android.dictionary.model.api.NoticeApiData;
import net.daum.android.dictionary.screen.setting.NoticeListItemEventHandler;

public class NoticeListItemBindingImpl extends NoticeListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is looked up by id. mapBindings finds the root and the title through their
        // binding tags and fills a two-slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback119;

    public NoticeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoticeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Built after super returns so this can act as the listener, and before invalidateAll so
        // the first bind can attach it.
        mCallback119 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only bit 0x4. Both tests in executeBindings include that bit,
                // so the title and the click listener are both written.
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
        // Ids 12 and 19 match the ids each setter passes to notifyPropertyChanged.
        if (12 == variableId) {
            setHandler((NoticeListItemEventHandler) variable);
        }
        else if (19 == variableId) {
            setItem((NoticeApiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable NoticeListItemEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Neither mask in executeBindings tests bit 0x1, so a new handler alone rewrites no
            // view. Clicks still reach the new handler because the callback reads mHandler when it
            // fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NoticeApiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter running during this bind ORs its
            // bit into the fresh mask. That setter then gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeListItemEventHandler handler = mHandler;
        NoticeApiData item = mItem;
        java.lang.String itemTitle = null;

        // 0x6 combines item (0x2) and full rebind (0x4). Example: setItem alone leaves 0x2, and
        // 0x2 & 0x6 is nonzero, so the title updates but the listener is not reattached. A null
        // item leaves itemTitle null, and that null is passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        NoticeListItemEventHandler handler = mHandler;
        // item
        NoticeApiData item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // With no handler the click is dropped; the item is passed even when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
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
