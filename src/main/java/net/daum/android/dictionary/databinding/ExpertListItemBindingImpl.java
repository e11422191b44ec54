/*
 * Fills one expert row. The TextView at slot 2 gets the item's name and its formatted wordbook
 * count through textAndCount. The profile image gets the item's image URL through bindImageByUrl
 * with the default favicon drawable, plus the name as content description. setHandler and setItem
 * mark dirty bits 0x1 and 0x2 and request a rebind, and executeBindings later reads the bits to
 * choose which views to refresh. A click on the root view goes through mCallback2 to
 * _internalCallbackOnClick, which forwards the item's dictionary type, user id and name to the
 * handler.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class ExpertListItemBindingImpl extends ExpertListItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guidelines are found by id, at slots 3 and 4; the root, profile image and
        // TextView sit at slots 0 to 2.
        sViewsWithIds.put(R.id.guideline_begin, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * A single click adapter for the root, created with source id 1, that routes back to
     * _internalCallbackOnClick on this binding.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ExpertListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpertListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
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
        if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.wordbook.ExpertListItemEventHandler) variable);
        }
        else if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.ExpertItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.ExpertListItemEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only the handler bit is set, and executeBindings refreshes no view for it alone,
            // because the handler is read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.ExpertItemHolder Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // marks its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.ExpertListItemEventHandler handler = mHandler;
        int itemWordbookCount = 0;
        java.lang.String itemName = null;
        net.daum.android.dictionary.screen.wordbook.ExpertItemHolder item = mItem;
        java.lang.String textAndCountCount = null;
        java.lang.String itemProfileImageUrl = null;

        // Mask 0x6 is the item bit or the initial bit. With a null item the count stays 0, the
        // name and URL stay null, and the formatted count is still computed; for 1234 in an
        // English locale NumberFormat gives "1,234".
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.wordbookCount
                    itemWordbookCount = item.getWordbookCount();
                    // read item.name
                    itemName = item.getName();
                    // read item.profileImageUrl
                    itemProfileImageUrl = item.getProfileImageUrl();
                }


                // format item.wordbookCount with NumberFormat.getInstance()
                textAndCountCount = java.text.NumberFormat.getInstance().format(itemWordbookCount);
        }
        // The click listener is attached only on a pass carrying the initial bit, and only
        // invalidateAll sets that bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.textAndCount(this.mboundView2, itemName, textAndCountCount);
            net.daum.android.dictionary.util.ImageBindingUtilsKt.bindImageByUrl(this.profileImage, itemProfileImageUrl, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_site_favicon_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_site_favicon_default));
            if(getBuildSdkInt() >= 4) {
                this.profileImage.setContentDescription(itemName);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        net.daum.android.dictionary.screen.wordbook.ExpertListItemEventHandler handler = mHandler;
        // item
        net.daum.android.dictionary.screen.wordbook.ExpertItemHolder item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click that arrives before both the handler and the item are set does nothing.
        if (handlerJavaLangObjectNull && item != null) {



            handler.onItemClick(item.getDictionaryType(), item.getUserId(), item.getName());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
