/*
 * Implements the word header binding so that tapping the switch calls whichever toggle listener is
 * current. The constructor maps the root, the switch and the title, creates one click callback and
 * requests a full refresh. executeBindings attaches that callback to the switch only when the
 * full-refresh bit is set. Because the tap handler reads mToggleListener when it fires, swapping
 * the listener later needs no rebinding. setVariable routes to setToggleListener, so either path
 * sets the dirty bit and notifies property observers.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.search.ActionListener;

public class ListItemWordHeaderBindingImpl extends ListItemWordHeaderBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title is mapped by id. The switch fills slot 1 without an entry here, and its
        // tag, like the root's, is cleared once it has been mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots: root 0, switch 1, title 2.
        sViewsWithIds.put(R.id.header_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemWordHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemWordHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.headerSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 toggle listener, 0x2 full refresh.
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
        // Only id 40 is handled, the same id setToggleListener passes to notifyPropertyChanged. A
        // value of another type throws ClassCastException.
        if (40 == variableId) {
            setToggleListener((ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToggleListener(@Nullable ActionListener ToggleListener) {
        this.mToggleListener = ToggleListener;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and setting a listener makes
            // them 0x3, so the next pass attaches the switch handler. A later listener change
            // alone gives 0x1, which the pass clears without touching the switch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            mDirtyFlags = 0;
        }
        // The switch handler is attached on a full refresh; it reads the listener on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerSwitch.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    private final net.daum.android.dictionary.generated.callback.OnClickListener mCallback1;

    /**
     * Ignores both the source id and the clicked view. The only callback is built in the
     * constructor with id 1 and set on the switch, so each call here is a switch tap.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The field is read once so that the null check and the call use the same reference, even
        // if setToggleListener runs between them.
        net.daum.android.dictionary.screen.home.search.ActionListener toggleListener = mToggleListener;
        // localize variables for thread safety
        boolean toggleListenerJavaLangObjectNull = false;

        toggleListenerJavaLangObjectNull = (toggleListener) != (null);
        if (toggleListenerJavaLangObjectNull) {
            toggleListener.onClick();
        }
    }
}
