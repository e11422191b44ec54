/*
 * Binds the main view model into the search header toolbar and forwards drawer toggle clicks to
 * it. A new view model sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2, which
 * also attaches the click listener. executeBindings takes and clears the bits under a lock and
 * then hands the view model to the toolbar view. No LiveData is observed, so onFieldChange has
 * nothing to report.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.generated.callback.OnClickListener;

public class SearchHeaderToolbarBindingImpl extends SearchHeaderToolbarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 5 of the bindings array are found by view id; slots 0 and 1 hold the toolbar
        // and the drawer toggle.
        sViewsWithIds.put(R.id.guideline_right, 2);
        sViewsWithIds.put(R.id.guideline_left, 3);
        sViewsWithIds.put(R.id.dictionary_selector_button, 4);
        sViewsWithIds.put(R.id.guideline_bottom, 5);
    }
    /**
     * 0x1 marks a new view model and 0x2 a full refresh; the field starts with every bit set until
     * invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;

    public SearchHeaderToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views into an array in the slot order that the private constructor casts
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchHeaderToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed values, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (net.daum.android.dictionary.widget.SearchHeaderToolbar) bindings[0]
            );
        this.navigationDrawerToggle.setTag(null);
        this.searchHeaderToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        // The listener with source id 1 is created just above; this first bind attaches it and
        // passes whatever view model is set.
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
        // 41 is the only id this binding accepts; any other id returns false.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Under the 0x3 mask in executeBindings, this bit makes the toolbar receive the new
            // view model, while the listener, which needs 0x2, is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No value is registered for observation, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.MainViewModel viewModel = mViewModel;

        // Only a full refresh attaches the listener, since the listener reads mViewModel at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.navigationDrawerToggle.setOnClickListener(mCallback106);
        }
        // Passes the view model even when it is null, so the toolbar also sees it cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchHeaderToolbar.setViewModel(viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.dictionary.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one listener exists; the local copy keeps the null
        // check and the call on the same reference, and a click before a view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openDrawer();
        }
    }
}
