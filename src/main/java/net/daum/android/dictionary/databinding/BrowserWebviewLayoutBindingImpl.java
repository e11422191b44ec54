/*
 * Binding with no variables and no expressions: the constructor maps the single web view, and a
 * rebind only clears the dirty mask.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BrowserWebviewLayoutBindingImpl extends BrowserWebviewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x1, set by invalidateAll, is used.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BrowserWebviewLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the web view, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BrowserWebviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (net.daum.android.dictionary.webkit.AppWebView) bindings[0]
        );
        // Clears the binding marker mapBindings used to find the view.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id, but nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, nothing here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply; clearing the mask lets hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
