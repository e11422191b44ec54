/*
 * Binds the feedback screen's layout to a FeedbackViewModel. A dirty-bit set records what changed,
 * and executeBindings recomputes the affected views from it. The constructor maps the view tree
 * into 14 slots, hands the typed views to the base class and requests a full rebind. Setting the
 * view model, or a change in its typeSpinnerOpened LiveData, raises a dirty bit and schedules a
 * pass that flips the arrow icon between up and down. Confirm-button clicks reach
 * _internalCallbackOnClick, which reads the current type, text and referer values and passes them
 * to sendFeedback.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that carry no binding expressions are listed here, each with its slot in the
        // bindings array. Slots 0 to 2 belong to the root layout, the arrow image and the confirm
        // button, which are bound directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.guideline_left, 4);
        sViewsWithIds.put(R.id.guideline_right, 5);
        sViewsWithIds.put(R.id.guideline_bottom, 6);
        sViewsWithIds.put(R.id.guideline_center_horizontal, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.close_button, 9);
        sViewsWithIds.put(R.id.type_spinner, 10);
        sViewsWithIds.put(R.id.content_text, 11);
        sViewsWithIds.put(R.id.guide_text, 12);
        sViewsWithIds.put(R.id.cancel_button, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The arrow image whose drawable follows typeSpinnerOpened; it is the only view whose content
     * executeBindings changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * There is a single listener instance, with source id 1. It is attached to the confirm button
     * on a full rebind, and its clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    // 0x1: viewModel.typeSpinnerOpened, 0x2: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public FeedbackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-element array, indices 0 to 13. The private
        // constructor then casts those entries into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields. Field 0 is the typeSpinnerOpened
        // LiveData, which executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (net.daum.android.dictionary.widget.CustomSpinner) bindings[10]
            );
        // Tags on the three expression-bound views are cleared once their slots have been taken
        // from the array.
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both attaches the click listener
        // and sets the arrow icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing loses nothing, because 0x8 falls inside both masks
                // that executeBindings tests (0xb and 0x8). Every branch therefore runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L, so a fresh binding always
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 selects the feedback view model and 24 the modal view model. Any other id leaves
        // both untouched and returns false.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.common.FeedbackViewModel) variable);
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
     * Raises 0x2, notifies property 41 and requests a rebind. The next executeBindings re-reads
     * typeSpinnerOpened from the new model and moves the LiveData observation over to it.
     */
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.common.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, because nothing
     * in executeBindings reads this model.
     */
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeSpinnerOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeSpinnerOpened(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTypeSpinnerOpened, int fieldId) {
        // fieldId 0 stands for a change of the LiveData value itself. Raising 0x1 and returning
        // true lets the base class schedule a rebind.
        switch (fieldId) {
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
            // The flags are copied and cleared under the lock. Changes that arrive while binding
            // runs then set fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelTypeSpinnerOpenedGetValue = null;
        net.daum.android.dictionary.screen.common.FeedbackViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTypeSpinnerOpened = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIcArrowUp16AndroidxAppcompatContentResResourcesGetDrawableMboundView1ContextIcArrowDown16 = null;
        boolean viewModelTypeSpinnerOpenedGetValueJavaLangBooleanFalse = false;

        // 0xb is 0x1 | 0x2 | 0x8. A spinner change, a new view model or a full rebind each
        // recompute the icon.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.typeSpinnerOpened
                    viewModelTypeSpinnerOpened = viewModel.getTypeSpinnerOpened();
                }
            // Replaces whatever LiveData sits in slot 0. When the view model is null, null is
            // passed and the old LiveData stops being observed.
            updateLiveDataRegistration(0, viewModelTypeSpinnerOpened);


                if (viewModelTypeSpinnerOpened != null) {
                    // read viewModel.typeSpinnerOpened.getValue()
                    viewModelTypeSpinnerOpenedGetValue = viewModelTypeSpinnerOpened.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean)
                viewModelTypeSpinnerOpenedGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeSpinnerOpenedGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelTypeSpinnerOpenedGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModelTypeSpinnerOpenedGetValueJavaLangBooleanFalse ? @drawable/ic_arrow_up_16 : @drawable/ic_arrow_down_16
                androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIcArrowUp16AndroidxAppcompatContentResResourcesGetDrawableMboundView1ContextIcArrowDown16 = viewModelTypeSpinnerOpenedGetValueJavaLangBooleanFalse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_arrow_up_16) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_arrow_down_16);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.confirmButton.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applied under the same 0xb mask as the computation above, so the drawable passed is
            // always the one just computed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIcArrowUp16AndroidxAppcompatContentResResourcesGetDrawableMboundView1ContextIcArrowDown16);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.daum.android.dictionary.screen.common.FeedbackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // feedback is sent only when type, text and referer are all present
            androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.FeedbackType> viewModelType = viewModel.getType();
            // Only the LiveData holders are checked for null. Their getValue() results pass
            // through unchecked, so sendFeedback can receive null values. The source id is not
            // consulted, because only one callback exists.
            if (viewModelType != null) {
                net.daum.android.dictionary.constant.FeedbackType viewModelTypeGetValue = viewModelType.getValue();
                androidx.lifecycle.LiveData<java.lang.String> viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    java.lang.String viewModelTextGetValue = viewModelText.getValue();
                    androidx.lifecycle.LiveData<java.lang.String> viewModelReferer = viewModel.getReferer();
                    if (viewModelReferer != null) {
                        viewModel.sendFeedback(viewModelTypeGetValue, viewModelTextGetValue, viewModelReferer.getValue());
                    }
                }
            }
        }
    }
}
