/*
 * Binds the saved-word edit screen layout to its view model. It sets the title text from the view
 * model's showExample flag and sends clicks on the close button to the view model's dismiss(). It
 * also drives the nested divider binding. Pending work is kept as bits in mDirtyFlags: setters and
 * change callbacks set bits, and executeBindings() reads and clears them under the object lock,
 * then updates only the views those bits cover.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WordbookSavedWordModifyFragmentBindingImpl extends WordbookSavedWordModifyFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the number of binding slots. The included divider layout sits
        // inside the root (index 0) and gets slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"simple_view_item_divider"},
            new int[] {3},
            new int[] {net.daum.android.dictionary.R.layout.simple_view_item_divider});
        // Views that have ids but no binding expressions get slots 4 to 9, the same indices the
        // private constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.daum.android.dictionary.R.id.guideline_top, 4);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.guideline_start, 5);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.add_new_wordbook_button, 6);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.wordbook_list, 7);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.done_button_layout, 8);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.done_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback101;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WordbookSavedWordModifyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WordbookSavedWordModifyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the divider, watched as local field 0 in onFieldChange.
        // Slots 1 and 2 (title and close) are views that are neither ids nor includes.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (net.daum.android.dictionary.widget.FlatTopShadowConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.close.setTag(null);
        setContainedBinding(this.divider);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any other bits with 0x4 alone. That bit matches both the 0x4
                // listener check and the 0x6 title check in executeBindings, so a full pass still
                // updates everything.
                mDirtyFlags = 0x4L;
        }
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included divider also counts as pending here.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 is the viewModel variable. Any other id leaves the binding unchanged and returns
        // false.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so only the title is read again. The close listener,
            // which needs 0x4, is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included divider binding gets the same lifecycle owner as this one.
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding Divider, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. Changes that arrive while
        // binding runs set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShowExampleTitleJavaLangStringEtcViewModelShowExample = null;
        net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyViewModel viewModel = mViewModel;
        boolean viewModelShowExample = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, showExample stays false and the title gets the second
                // string.
                if (viewModel != null) {
                    // read viewModel.showExample
                    viewModelShowExample = viewModel.getShowExample();
                }
            // The 0x10 and 0x8 branch bits go only into the local copy, which is discarded when
            // the method returns.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowExample) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // If showExample is true, the title gets the first fixed string. If it is false,
                // or the view model is null, it gets the second.
                viewModelShowExampleTitleJavaLangStringEtcViewModelShowExample = ((viewModelShowExample) ? ("\uc608\ubb38\uc800\uc7a5") : ("\ub2e8\uc5b4\uc800\uc7a5"));
        }
        // Only bit 0x4 (first bind or invalidateAll) attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.close.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelShowExampleTitleJavaLangStringEtcViewModelShowExample);
        }
        // The divider runs its own bindings on every pass, even when no bit here was set.
        executeBindingsOn(divider);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens, so a click with no view model set does
        // nothing. sourceId is not checked because this class creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dismiss();
        }
    }
    /* flag mapping
        flag 0 (0x1L): divider
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showExample is false
        flag 4 (0x10L): viewModel.showExample is true
    flag mapping end*/
}
