/*
 * Implements the suggestion row binding with a set of dirty bits that records which variables
 * changed, so executeBindings applies only the affected view updates. Each setter stores its
 * value, sets a bit, notifies the property and requests a rebind. executeBindings takes and clears
 * the bits under the lock, refreshes both texts when the suggestion changed, and attaches the row
 * click callback only on a full invalidation. Clicks on the root view reach
 * _internalCallbackOnClick, which reads the listener and suggestion at click time.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.SuggestApiData;
import net.daum.android.dictionary.screen.home.search.SuggestDataListener;

public class ListItemSuggestDataBindingImpl extends ListItemSuggestDataBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline ids go to slots 3 and 4 of the array mapBindings fills; slot 0 is the
        // root, 1 the word text and 2 the summary text, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_right, 3);
        sViewsWithIds.put(R.id.guideline_left, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemSuggestDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSuggestDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryText.setTag(null);
        this.wordText.setTag(null);
        // Stores this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        // listeners
        mCallback107 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback107 is assigned, because the first pass attaches that callback to
        // the root.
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
            // True from construction until a pass clears the flags, and again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 7 and 39 are handled; any other id returns false and stores nothing.
        if (7 == variableId) {
            setClickListener((SuggestDataListener) variable);
        }
        else if (39 == variableId) {
            setSuggest((SuggestApiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable SuggestDataListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Bit 0x1 is masked out of both updates in executeBindings, yet the new listener still
        // applies because the click callback reads mClickListener when tapped.
        super.requestRebind();
    }
    public void setSuggest(@Nullable SuggestApiData Suggest) {
        this.mSuggest = Suggest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one synchronized block means a setter running later
            // in this pass marks a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.home.search.SuggestDataListener clickListener = mClickListener;
        net.daum.android.dictionary.model.api.SuggestApiData suggest = mSuggest;

        // 0x6 covers a suggestion change or a full rebind: after setSuggest alone the flags are
        // 0x2, 0x2 & 0x6 = 0x2, so both texts update, while 0x2 & 0x4 = 0 skips re-setting the
        // click listener.
        long literalLong = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback107);
        }
        if (literalLong != 0) {
            net.daum.android.dictionary.util.SuggestDataBindingUtilsKt.setSuggestSummary(this.summaryText, suggest);
            net.daum.android.dictionary.util.SuggestDataBindingUtilsKt.setSuggestWordText(this.wordText, suggest);
        }
    }
    // callback impls
    private final net.daum.android.dictionary.generated.callback.OnClickListener mCallback107;

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        net.daum.android.dictionary.screen.home.search.SuggestDataListener clickListener = mClickListener;
        net.daum.android.dictionary.model.api.SuggestApiData suggest = mSuggest;
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;

        // With no listener a click is dropped; a null suggestion is passed on as is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(suggest);
        }
    }
}
