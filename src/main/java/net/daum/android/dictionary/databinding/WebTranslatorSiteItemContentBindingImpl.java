/*
 * Fills one site list row from a WebTranslatorSiteListContentItem and forwards taps to a
 * WebTranslatorSiteListItemEventHandler. The item's name and url go into the two text views, and
 * its favicon string goes to ImageBindingUtilsKt.bindImageByFavicon for the image. A tap on the
 * row reports onItemClick, and a tap on the delete button reports onItemDelete. setItem and
 * setHandler set dirty bits and request a rebind, and executeBindings consumes the bits. No fields
 * are observed, so the views change only when setItem or invalidateAll runs.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.generated.callback.OnClickListener;

public class WebTranslatorSiteItemContentBindingImpl extends WebTranslatorSiteItemContentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two guidelines are found by id; slots 0 to 4 hold the root, favicon, name, url
        // and delete button and are found by binding tags.
        sViewsWithIds.put(R.id.inner_guideline_left, 5);
        sViewsWithIds.put(R.id.inner_guideline_right, 6);
    }
    /**
     * mCallback216 (id 1) is attached to the row root, and mCallback217 (id 2) is attached to the
     * delete button.
     */
    @NonNull
    private final android.widget.ImageView.OnClickListener mCallback217;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout.OnClickListener mCallback216;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WebTranslatorSiteItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebTranslatorSiteItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.deleteButton.setTag(null);
        this.favicon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.url.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback216 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 installs the click listeners and also matches the 0x6 test, so the first
                // bind fills favicon, name and url too, with nulls while no item is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the handler variable id and 19 the item id, the same ids passed to
        // notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.home.WebTranslatorSiteListItemEventHandler) variable);
        }
        else if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.home.WebTranslatorSiteListContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable net.daum.android.dictionary.screen.home.WebTranslatorSiteListItemEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so a new handler updates no
            // view; the click cases read mHandler at tap time, so the new handler is used from the
            // next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setItem(@Nullable net.daum.android.dictionary.screen.home.WebTranslatorSiteListContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, so a new item refreshes favicon, name and url on the next
            // bind.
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
        // Bits are copied and cleared together under the lock, so a setter called during this pass
        // schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.home.WebTranslatorSiteListItemEventHandler handler = mHandler;
        net.daum.android.dictionary.screen.home.WebTranslatorSiteListContentItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemFavicon = null;
        java.lang.String itemUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves all three strings null, which clears both texts and passes
                // null to bindImageByFavicon.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.favicon
                    itemFavicon = item.getFavicon();
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the 0x4 pass from invalidateAll, since the wrappers never change.
            this.deleteButton.setOnClickListener(mCallback217);
            this.mboundView0.setOnClickListener(mCallback216);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            net.daum.android.dictionary.util.ImageBindingUtilsKt.bindImageByFavicon(this.favicon, itemFavicon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.url, itemUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row root and 2 is the delete button. Both cases skip the call when
        // handler is null, but pass item even when it is null.
        switch(sourceId) {
            case 1: {
                // handler
                net.daum.android.dictionary.screen.home.WebTranslatorSiteListItemEventHandler handler = mHandler;
                // item
                net.daum.android.dictionary.screen.home.WebTranslatorSiteListContentItem item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClick(item);
                }
                break;
            }
            case 2: {
                // handler
                net.daum.android.dictionary.screen.home.WebTranslatorSiteListItemEventHandler handler = mHandler;
                // item
                net.daum.android.dictionary.screen.home.WebTranslatorSiteListContentItem item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemDelete(item);
                }
                break;
            }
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
