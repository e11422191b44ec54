/*
 * Binds the footer layout's two Material buttons and turns their clicks into calls on two search
 * listeners. The constructor maps the views into fixed slots and creates two click callbacks with
 * source ids 1 and 2. It then calls invalidateAll, and the next executeBindings sets the more
 * button's label and attaches the callbacks. A click arrives in _internalCallbackOnClick, which
 * picks the share or more listener by source id and passes it the current search word. The setters
 * store values and set dirty bits in mDirtyFlags under synchronized(this), but clicks read the
 * fields directly, so views are only bound once per full invalidate.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class SimpleViewItemFooterBindingImpl extends SimpleViewItemFooterBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views with ids go to fixed slots 3–5 of the bindings array, and the private
        // constructor reads them back by those same indices; no layouts are included, so sIncludes
        // stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inner_guideline_top, 3);
        sViewsWithIds.put(R.id.inner_guideline_right, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClickListener callbacks
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Each callback is built with this binding as its listener and a source id (108 gets 1, 109
     * gets 2), and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback109;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SimpleViewItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 and 2 are the two buttons, and 3–5 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SimpleViewItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0–2 have no entry in sViewsWithIds, so mapBindings located them by their tags;
        // those tags are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback109 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // invalidateAll comes after both callbacks are assigned, so the rebind it requests
        // attaches non-null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit, and bits 0x1, 0x2 and 0x4 belong to the three
                // setters. Assigning rather than OR-ing replaces the initial -1, which had every
                // bit set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so a single setter call leaves bindings pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (31 == variableId) {
            setSearchWord((net.daum.android.dictionary.model.api.SearchWordApiData) variable);
        }
        else if (32 == variableId) {
            setShareListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        else if (25 == variableId) {
            setMoreListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the field is what matters for clicks: _internalCallbackOnClick reads mSearchWord
     * when a button is pressed, so the dirty bit only schedules a rebind.
     */
    public void setSearchWord(@Nullable net.daum.android.dictionary.model.api.SearchWordApiData SearchWord) {
        this.mSearchWord = SearchWord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setShareListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener ShareListener) {
        this.mShareListener = ShareListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setMoreListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener MoreListener) {
        this.mMoreListener = MoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local observable fields, so no change ever needs handling
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setter running during binding
            // keeps its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener shareListener = mShareListener;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener moreListener = mMoreListener;

        // Only the full-rebind bit drives work here: the label text and both listeners are set
        // once, and the three variables are left for the click handler to read.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.more, this.more.getResources().getString(R.string.more_dictionary_template));
            this.more.setOnClickListener(mCallback109);
            this.share.setOnClickListener(mCallback108);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shareListener
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener shareListener = mShareListener;
        // shareListener != null
        boolean shareListenerJavaLangObjectNull = false;
        // searchWord
        net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
        // moreListener
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener moreListener = mMoreListener;
        // moreListener != null
        boolean moreListenerJavaLangObjectNull = false;



        // Source 1 is the callback set on share and source 2 the one set on more; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // shareListener != null
                shareListenerJavaLangObjectNull = (shareListener) != (null);
                // A null listener makes the click a no-op, while a null search word is still
                // passed through as is.
                if (shareListenerJavaLangObjectNull) {


                    shareListener.onClick(searchWord);
                }
                break;
            }
            case 2: {
                // moreListener != null
                moreListenerJavaLangObjectNull = (moreListener) != (null);
                if (moreListenerJavaLangObjectNull) {


                    moreListener.onClick(searchWord);
                }
                break;
            }
        }
    }
}
