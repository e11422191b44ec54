/*
 * Formats the bound search word into the no-result message shown in noResultText. setSearchWord
 * stores the word, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits, and if either bit is present it rebuilds the text. No
 * observable fields are tracked, so the text changes only through those two calls.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class SearchNoResultLayoutBindingImpl extends SearchNoResultLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guidelines are looked up by id, in slots 2 and 3 of the 4-slot bindings array;
        // slot 0 is the bubble layout and slot 1 the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_right, 2);
        sViewsWithIds.put(R.id.guideline_left, 3);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchNoResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchNoResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.noResultBubbleLayout.setTag(null);
        this.noResultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the refresh bit. 0x2 lies inside the
                // 0x3 mask, so the first pass builds the text even if no word was ever set.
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
        if (31 == variableId) {
            setSearchWord((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchWord(@Nullable java.lang.String SearchWord) {
        this.mSearchWord = SearchWord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // The flags are taken and cleared under the lock, so a word set during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchWord = mSearchWord;
        java.lang.Boolean searchWordNull = false;
        java.lang.String searchWord1 = null;
        java.lang.String noResultTextAndroidStringNoResultTemplateSearchWord = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // read searchWord == null
                searchWordNull = (searchWord) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(searchWordNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a null searchWord fills the template with an empty string rather than null,
        // while "apple" fills it with "apple".
        if ((dirtyFlags & 0x3L) != 0) {

            // read searchWord == null ? "" : searchWord
            searchWord1 = (searchWordNull) ? ("") : (searchWord);
            // read @string/no_result_template formatted with searchWord1
            noResultTextAndroidStringNoResultTemplateSearchWord = this.noResultText.getResources().getString(R.string.no_result_template, searchWord1);
        }
        // Same 0x3 mask, so the text is set on every pass that saw either bit.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResultText, noResultTextAndroidStringNoResultTemplateSearchWord);
        }
    }
}
