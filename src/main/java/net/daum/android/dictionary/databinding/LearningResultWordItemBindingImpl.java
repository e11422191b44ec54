/*
 * Shows one LearningResultWordListItem as two HTML-formatted texts: the word goes into the public
 * word view and the summary into the second, private text view. setItem stores the item, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings acts when either
 * bit is set and reapplies both texts together.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LearningResultWordItemBindingImpl extends LearningResultWordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all three slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LearningResultWordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root ConstraintLayout, 1 the word view, 2 the summary view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LearningResultWordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.word.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with 0x2, so the first pass fills both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves mItem as it was.
        if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.LearningResultWordListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.LearningResultWordListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Snapshot and clear under the lock, so an item set during this pass marks new bits and is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.LearningResultWordListItem item = mItem;
        java.lang.String itemSummary = null;
        java.lang.String itemWord = null;
        java.lang.CharSequence androidTextHtmlFromHtmlItemWordItemWordNul = null;
        java.lang.String itemWordJavaLangObjectNull = null;
        boolean javaLangObjectNullItemWord = false;
        java.lang.String itemSummaryJavaLangObjectNull = null;
        java.lang.CharSequence androidTextHtmlFromHtmlItemSummaryItemSummaryNu = null;
        boolean javaLangObjectNullItemSummary = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null. Null text becomes an empty string before
                // Html.fromHtml, so it renders as empty; a summary of <b>run</b> renders as run in
                // bold, without the tags.
                if (item != null) {
                    // read item.summary
                    itemSummary = item.getSummary();
                    // read item.word
                    itemWord = item.getWord();
                }

                // read item.summary == null
                javaLangObjectNullItemSummary = (itemSummary) == (null);
                // read item.word == null
                javaLangObjectNullItemWord = (itemWord) == (null);

                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangObjectNullItemSummary) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read item.summary == null? "" : item.summary
                itemSummaryJavaLangObjectNull = ((javaLangObjectNullItemSummary) ? ("") : (itemSummary));
                // read android.text.Html.fromHtml(itemSummaryJavaLangObjectNull)
                androidTextHtmlFromHtmlItemSummaryItemSummaryNu = android.text.Html.fromHtml(itemSummaryJavaLangObjectNull);

                if ((dirtyFlags & 0x3L) != 0) {
                    if(javaLangObjectNullItemWord) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read item.word == null? "" : item.word
                itemWordJavaLangObjectNull = ((javaLangObjectNullItemWord) ? ("") : (itemWord));
                // read android.text.Html.fromHtml(itemWordJavaLangObjectNull)
                androidTextHtmlFromHtmlItemWordItemWordNul = android.text.Html.fromHtml(itemWordJavaLangObjectNull);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView2 gets the summary and word gets the item's word, both as styled
            // CharSequence.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextHtmlFromHtmlItemSummaryItemSummaryNu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.word, androidTextHtmlFromHtmlItemWordItemWordNul);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
