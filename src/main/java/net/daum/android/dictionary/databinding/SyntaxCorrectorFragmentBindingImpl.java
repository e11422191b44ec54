/*
 * Binds syntax_corrector_fragment to a SyntaxCorrectorViewModel. It observes the model's
 * resultTextIsNotBlank LiveData and passes its value to the visibility helper for the copy button.
 * setViewModel and the LiveData callback each set a dirty bit and request a rebind, and
 * executeBindings takes and clears those bits under lock before it updates copyButton. The modal
 * view model is only stored, so changing it schedules no work.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class SyntaxCorrectorFragmentBindingImpl extends SyntaxCorrectorFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is found by this id and stored in slot 2 of the three-slot bindings array.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SyntaxCorrectorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, slot 1 the copy button and slot 2 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyntaxCorrectorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0 holds resultTextIsNotBlank.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (net.daum.android.dictionary.webkit.AppWebView) bindings[2]
            );
        this.copyButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x8, so the first pass binds
        // copyButton even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xb mask used by executeBindings, so this bit alone
                // triggers a full pass.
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
        // Id 41 routes to setViewModel and id 24 to setModalViewModel; any other id returns false.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.search.SyntaxCorrectorViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.search.SyntaxCorrectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read resultTextIsNotBlank from the new model and move
            // the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        // This only stores the field: no dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultTextIsNotBlank((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultTextIsNotBlank(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResultTextIsNotBlank, int fieldId) {
        switch (fieldId) {
            // A whole-value change sets 0x1 and returns true so the base class schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelResultTextIsNotBlankGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResultTextIsNotBlank = null;
        net.daum.android.dictionary.screen.search.SyntaxCorrectorViewModel viewModel = mViewModel;
        boolean viewModelResultTextIsNotBlankUnboxed = false;

        // 0xb is 0x8, 0x2 and 0x1 together: invalidation, a new model or a LiveData change.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultTextIsNotBlank
                    viewModelResultTextIsNotBlank = viewModel.getResultTextIsNotBlank();
                }
                // This runs with null too, which drops the observer of a previous model.
                updateLiveDataRegistration(0, viewModelResultTextIsNotBlank);

                if (viewModelResultTextIsNotBlank != null) {
                    // read viewModel.resultTextIsNotBlank.getValue()
                    viewModelResultTextIsNotBlankGetValue = viewModelResultTextIsNotBlank.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultTextIsNotBlank.getValue())
            viewModelResultTextIsNotBlankUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultTextIsNotBlankGetValue);
        }
        // Example: a null model gives a null LiveData and value, safeUnbox turns that into false,
        // and copyButton is handed false; a LiveData holding true hands it true.
        if ((dirtyFlags & 0xbL) != 0) {
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.copyButton, viewModelResultTextIsNotBlankUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
