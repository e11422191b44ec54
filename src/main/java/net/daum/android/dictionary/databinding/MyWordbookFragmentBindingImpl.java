/*
 * Binds the wordbook-list screen layout to a MyWordbookViewModel. The view model's wordbooks
 * LiveData decides whether the text view for the empty case shows. The authority in the view
 * model's arguments decides whether the add button shows and which of two fixed strings labels the
 * list. Setters and LiveData notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. A click on the add button returns through _internalCallbackOnClick with
 * source id 1 and calls addWordbook on the current view model.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class MyWordbookFragmentBindingImpl extends MyWordbookFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is the one view located by id, into slot 4 of the bindings array; the
        // other slots are filled from tagged views in the layout.
        sViewsWithIds.put(R.id.wordbook_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click listener that forwards to _internalCallbackOnClick with source id 1; it is attached to
     * the add button only when the full-rebind bit is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Bits: 0x1 means the wordbooks LiveData changed, 0x2 the view model was replaced and 0x8 a
     * full rebind. 0x10 and 0x20 only ever appear in the local copy inside executeBindings. The
     * all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyWordbookFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views: slots 0 to 3 from tagged views and slot 4 from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyWordbookFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the wordbooks LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags mapBindings used to locate these views are cleared once each view has been
        // captured.
        this.addButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.wordbookListLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Starting with a full invalidation makes the first executeBindings set every view,
        // including the add button's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending partial bits; this is harmless
                // because 0x8 alone satisfies every mask executeBindings tests (0xb, 0xa and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter, LiveData change or invalidation has left bits that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id setViewModel reports through notifyPropertyChanged, and 24 selects the
        // modal view model; any other id leaves variableSet false, so the caller learns this
        // binding has no such variable.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.MyWordbookViewModel) variable);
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
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.MyWordbookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read both the wordbooks LiveData and the
            // arguments.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so assigning
        // it alone refreshes no view.
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the wordbooks LiveData; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWordbooks((androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWordbooks(androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookData>> ViewModelWordbooks, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookData>> viewModelWordbooks = null;
        java.util.List<net.daum.android.dictionary.model.api.WordbookData> viewModelWordbooksGetValue = null;
        net.daum.android.dictionary.screen.wordbook.MyWordbookFragmentArgs viewModelGetArguments = null;
        net.daum.android.dictionary.constant.WordbookUserAuthority viewModelGetArgumentsGetAuthority = null;
        boolean buttonVisibilityVisibleViewModelGetArgumentsGetAuthorityOWNER = false;
        java.lang.String wordbookListLabelText = null;
        boolean viewModelWordbooksGetValueIsEmpty = false;
        net.daum.android.dictionary.screen.wordbook.MyWordbookViewModel viewModel = mViewModel;

        // 0xb covers a wordbooks change, a view model change and a full rebind. For example, a
        // LiveData update sets only 0x1: this block runs, but 0x1 & 0xa is 0, so the authority
        // block below is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


            if (viewModel != null) {
                // read viewModel.getWordbooks()
                viewModelWordbooks = viewModel.getWordbooks();
            }
            // Runs even when viewModelWordbooks is null, so an observer left on a previous view
            // model's LiveData is replaced or removed.
            updateLiveDataRegistration(0, viewModelWordbooks);


            if (viewModelWordbooks != null) {
                // read viewModel.Wordbooks.getValue()
                viewModelWordbooksGetValue = viewModelWordbooks.getValue();
            }


            // A null list leaves the flag false, so it gets the same visibility as a non-empty
            // list.
            if (viewModelWordbooksGetValue != null) {
                // read viewModel.Wordbooks.getValue().isEmpty()
                viewModelWordbooksGetValueIsEmpty = viewModelWordbooksGetValue.isEmpty();
            }
        }
        // 0xa covers only a view model change or a full rebind; the arguments are not observed, so
        // a LiveData update never re-reads them.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getArguments()
                    viewModelGetArguments = viewModel.getArguments();
                }


                if (viewModelGetArguments != null) {
                    // read viewModel.getArguments().getAuthority()
                    viewModelGetArgumentsGetAuthority = viewModelGetArguments.getAuthority();
                }


                // read viewModel.getArguments().getAuthority() == OWNER
                buttonVisibilityVisibleViewModelGetArgumentsGetAuthorityOWNER = (viewModelGetArgumentsGetAuthority) == (net.daum.android.dictionary.constant.WordbookUserAuthority.OWNER);
            // Null arguments or a null authority make the OWNER comparison false, which selects
            // the non-owner label and a false visibility flag. The 0x10 and 0x20 bits record the
            // branch in the local copy only.
            if((dirtyFlags & 0xaL) != 0) {
                if(buttonVisibilityVisibleViewModelGetArgumentsGetAuthorityOWNER) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.getArguments().getAuthority() == OWNER ? "내단어장 목록" : "즐겨찾기 단어장 목록"
                wordbookListLabelText = (buttonVisibilityVisibleViewModelGetArgumentsGetAuthorityOWNER)
                    ? "내단어장 목록"
                    : "즐겨찾기 단어장 목록";
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same owner test drives both the add button's visibility and the choice of label
            // string.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.addButton, buttonVisibilityVisibleViewModelGetArgumentsGetAuthorityOWNER);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordbookListLabel, wordbookListLabelText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The empty-state view receives true only when the list is non-null and empty.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView3, viewModelWordbooksGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on full rebinds because mCallback100 is fixed at
            // construction.
            this.addButton.setOnClickListener(mCallback100);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.dictionary.screen.wordbook.MyWordbookViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // object; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.addWordbook();
        }
    }
}
