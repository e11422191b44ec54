/*
 * Implements the footer binding so that the action button forwards clicks to the current
 * ActionListener. The only dirty bit that changes views is the full-invalidation bit 0x2, which
 * attaches the click callback to the button. Setting the listener sets bit 0x1, which
 * executeBindings never tests. The callback reads mActionListener at click time, so a listener set
 * after the first pass is still used.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.search.ActionListener;

public class ListItemWordFooterBindingImpl extends ListItemWordFooterBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines take slots 2 and 3; slot 0 is the root and slot 1 the action button.
        sViewsWithIds.put(R.id.guideline_right, 2);
        sViewsWithIds.put(R.id.guideline_left, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemWordFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemWordFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.footerActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // The callback is created first so the initial pass can attach it to the button.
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
        // Only id 2 is accepted; any other id returns false and stores nothing.
        if (2 == variableId) {
            setActionListener((ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionListener(@Nullable ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // For example, after setActionListener the flags are 0x1, and 0x1 & 0x2 = 0, so the pass
        // sets nothing and the button keeps the callback attached earlier.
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
            // The flags are copied and cleared together under the lock, so a bit a setter marks
            // after this point is kept for the next pass.
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.home.search.ActionListener actionListener = mActionListener;

        if ((dirtyFlags & 0x2L) != 0) {
            this.footerActionButton.setOnClickListener(mCallback99);
        }
    }
    // callback impls
    private final net.daum.android.dictionary.generated.callback.OnClickListener mCallback99;

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        net.daum.android.dictionary.screen.home.search.ActionListener actionListener = mActionListener;
        // localize variables for thread safety
        boolean actionListenerJavaLangObjectNull = false;

        // With no listener the click is ignored; this onClick takes no argument, unlike the row
        // listeners, which receive their item.
        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {
            actionListener.onClick();
        }
    }
}
