/*
 * Binds one wordbook row to an item holder, an authority and an event handler. Each setter OR-s
 * its own bit into mDirtyFlags and requests a rebind. executeBindings then fills the row text from
 * the wordbook's title and formatted word count, and shows the edit button according to whether
 * the authority is OWNER. Clicks on the row root and on the edit button reach
 * _internalCallbackOnClick with source ids 1 and 2. That method reads the current handler and item
 * and calls the click or edit handler with the item's wordbook.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class MyWordbookListItemBindingImpl extends MyWordbookListItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_begin, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        // The guidelines and the delete button are located by id into slots 3, 4 and 5; slots 0 to
        // 2 come from tagged views in the layout.
        sViewsWithIds.put(R.id.delete_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mCallback162 carries source id 2 for the edit button, and mCallback161 carries source id 1
     * for the whole row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    /**
     * Bits: 0x1 is handler, 0x2 item, 0x4 authority and 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyWordbookListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyWordbookListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: every input arrives through a setter, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // The tags mapBindings used to locate these views are cleared once each view has been
        // captured.
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback161 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests, so a full invalidation
                // refreshes the text, the edit visibility and both listeners.
                mDirtyFlags = 0x8L;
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
        // The ids match those each setter reports through notifyPropertyChanged: 12 handler, 19
        // item, 4 authority.
        if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.wordbook.MyWordbookListItemEventHandler) variable);
        }
        else if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.MyWordbookItemHolder) variable);
        }
        else if (4 == variableId) {
            setAuthority((net.daum.android.dictionary.constant.WordbookUserAuthority) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.MyWordbookListItemEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in no view mask, so a new handler updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.MyWordbookItemHolder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 refreshes the title-and-count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAuthority(@Nullable net.daum.android.dictionary.constant.WordbookUserAuthority Authority) {
        this.mAuthority = Authority;
        synchronized(this) {
            // Bit 0x4 refreshes the edit button's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
        net.daum.android.dictionary.screen.wordbook.MyWordbookListItemEventHandler handler = mHandler;
        net.daum.android.dictionary.screen.wordbook.MyWordbookItemHolder item = mItem;
        net.daum.android.dictionary.constant.WordbookUserAuthority authority = mAuthority;
        boolean buttonVisibilityVisibleAuthorityOWNER = false;
        java.lang.String java1LangStringNumberFormatGetInstanceFormatItemWordbookGetWordCount = null;
        java.lang.String itemWordbookTitle = null;
        java.text.NumberFormat java1LangStringNumberFormatGetInstance = null;
        int itemWordbookWordCount = 0;
        net.daum.android.dictionary.model.api.WordbookData itemWordbook = null;

        // 0xa is item or full rebind. For example, setItem sets 0x2: 0x2 & 0xa is nonzero and 0x2
        // & 0xc is zero, so only the text is redone.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.getWordbook()
                    itemWordbook = item.getWordbook();
                }


                // With a null item or wordbook, the title stays null and the count 0, which still
                // formats to a digit string.
                if (itemWordbook != null) {
                    // read item.Wordbook.Title
                    itemWordbookTitle = itemWordbook.getTitle();
                    // read item.Wordbook.WordCount
                    itemWordbookWordCount = itemWordbook.getWordCount();
                }


                // read java.text.NumberFormat.getInstance()
                java1LangStringNumberFormatGetInstance = java.text.NumberFormat.getInstance();


                // read java.text.NumberFormat.getInstance().format(item.getWordbook().WordCount)
                java1LangStringNumberFormatGetInstanceFormatItemWordbookGetWordCount = java1LangStringNumberFormatGetInstance.format(itemWordbookWordCount);
        }
        // 0xc is authority or full rebind; a null authority compares unequal to OWNER.
        if ((dirtyFlags & 0xcL) != 0) {



                // read authority == OWNER
                buttonVisibilityVisibleAuthorityOWNER = (authority) == (net.daum.android.dictionary.constant.WordbookUserAuthority.OWNER);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The count is formatted by NumberFormat for the default locale, so 1234 becomes
            // "1,234" where that locale groups thousands with commas. textAndCount receives the
            // title and this string.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.textAndCount(this.mboundView1, itemWordbookTitle, java1LangStringNumberFormatGetInstanceFormatItemWordbookGetWordCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.editButton, buttonVisibilityVisibleAuthorityOWNER);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on full rebinds because both callbacks are fixed at
            // construction.
            this.editButton.setOnClickListener(mCallback162);
            this.mboundView0.setOnClickListener(mCallback161);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the clicked view: 2 is the edit button and 1 is the row root.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                net.daum.android.dictionary.screen.wordbook.MyWordbookListItemEventHandler handler = mHandler;
                // item
                net.daum.android.dictionary.screen.wordbook.MyWordbookItemHolder item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null && item != null
                boolean handlerJavaLangObjectNullItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // Handler and item are each read once into locals; if either is null the click is
                // ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                handlerJavaLangObjectNullItemJavaLangObjectNull = (handlerJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (handlerJavaLangObjectNullItemJavaLangObjectNull) {



                    // The item's wordbook, which may itself be null, goes to the edit handler.
                    handler.onItemEdit(item.getWordbook());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                net.daum.android.dictionary.screen.wordbook.MyWordbookListItemEventHandler handler = mHandler;
                // item
                net.daum.android.dictionary.screen.wordbook.MyWordbookItemHolder item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null && item != null
                boolean handlerJavaLangObjectNullItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // Same guard as the edit case: both handler and item must be non-null.
                handlerJavaLangObjectNull = (handler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                handlerJavaLangObjectNullItemJavaLangObjectNull = (handlerJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (handlerJavaLangObjectNullItemJavaLangObjectNull) {



                    // A click on the row root passes the item's wordbook to onItemClick.
                    handler.onItemClick(item.getWordbook());
                }
                break;
            }
        }
    }
}
