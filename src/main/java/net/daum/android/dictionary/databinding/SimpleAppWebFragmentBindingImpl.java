/*
 * Connects the simple_app_web_fragment layout, whose only bound view is the AppWebView, to a
 * SimpleAppWebViewModel and a HomeModalViewModel. It registers no observable fields and binds no
 * values: the setters store the view models, and executeBindings only clears the dirty flags. Its
 * purpose is to give callers the webView field and the view model references.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SimpleAppWebFragmentBindingImpl extends SimpleAppWebFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SimpleAppWebFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough: slot 0 is the root view, which is the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SimpleAppWebFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (net.daum.android.dictionary.webkit.AppWebView) bindings[0]
            );
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so hasPendingBindings reports true until executeBindings clears it;
                // no view is updated either way.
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
        // Variable id 41 goes to setViewModel and 24 to setModalViewModel. Any other id returns
        // false, and a value of the wrong type fails on the cast.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.common.SimpleAppWebViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters only store the reference; they set no dirty bit and request no rebind.
     */
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.common.SimpleAppWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; no view is touched, since nothing in the layout reads
        // the view models.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
