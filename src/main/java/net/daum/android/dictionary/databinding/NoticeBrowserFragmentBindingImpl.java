/*
 * Binds the notice browser screen: a root ConstraintLayout and an AppWebView found by id. The
 * constructor maps the view tree into a two-slot array and hands the web view in slot 1 to the
 * superclass. It then raises the initial dirty bit and requests a rebind. setVariable routes the
 * two ids it knows to setters that only store the view model. Those setters raise no dirty bit,
 * and executeBindings just clears the flags, so no view here is written from either model.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.setting.NoticeBrowserViewModel;
import net.daum.android.dictionary.webkit.AppWebView;

public class NoticeBrowserFragmentBindingImpl extends NoticeBrowserFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The browser's id maps to slot 1 of the bindings array; slot 0 is the root read in the
        // private constructor.
        sViewsWithIds.put(R.id.browser, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public NoticeBrowserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size mapBindings must fill: root at index 0, browser at index 1. It has
        // to match the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoticeBrowserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppWebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 2 alone, so hasPendingBindings reports true
                // until the next executeBindings clears it.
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
        // Id 41 carries the view model and 24 the modal view model. Any other id yields false,
        // telling the caller the variable does not belong to this layout.
        if (41 == variableId) {
            setViewModel((NoticeBrowserViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((HomeModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoticeBrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setModalViewModel(@Nullable HomeModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): modalViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
