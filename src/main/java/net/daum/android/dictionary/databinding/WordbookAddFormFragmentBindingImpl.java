/*
 * Keeps the add-form views in step with WordbookAddFormViewModel. Changes are tracked as bits in
 * mDirtyFlags: setViewModel, the three observed LiveData slots and invalidateAll each set a bit
 * and request a rebind, and executeBindings later takes and clears all bits at once, updating only
 * the views whose mask overlaps them. The title is two-way: the input's text watcher writes typed
 * text into viewModel.title, and a change of title writes back into the input. The clear button
 * routes clicks through a single OnClickListener callback to viewModel.clearInput, and the
 * indicator position picks which of three dots gets the active background.
 */
package net.daum.android.dictionary.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormViewModel;
import net.daum.android.dictionary.util.CommonDataBindingUtilsKt;

/**
 * Implements the callback listener interface so the click wrapper created in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class WordbookAddFormFragmentBindingImpl extends WordbookAddFormFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings; slots 7 to 18 are
     * views found by id, while slots 0 to 6 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 7);
        sViewsWithIds.put(R.id.guideline_left, 8);
        sViewsWithIds.put(R.id.guideline_right, 9);
        sViewsWithIds.put(R.id.guideline_bottom, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.close_button, 12);
        sViewsWithIds.put(R.id.dictionary_pager, 13);
        sViewsWithIds.put(R.id.dictionary_indicator, 14);
        sViewsWithIds.put(R.id.input_layout, 15);
        sViewsWithIds.put(R.id.guideline_center_horizontal, 16);
        sViewsWithIds.put(R.id.cancel_button, 17);
        sViewsWithIds.put(R.id.confirm_button, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Click wrapper for the clear-input button, created with source id 1 and this binding as
     * listener; it is attached once, on the full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    // listeners
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        // Inverse half of the two-way title binding: runs when the input's text changes and copies
        // the text into viewModel.title, doing nothing if the model or its title LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            WordbookAddFormViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    // Setting the value notifies the LiveData's observers, which can include this
                    // binding's own slot 1 observer, leading to a rebind of the input text.
                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public WordbookAddFormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 19 slots, one per index from 0 to 18, and fills them by walking the root view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WordbookAddFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, matching the three LiveData slots handled in
        // onFieldChange; the array indexes pair each public field with its slot, for example
        // clearInputButton at 6 and input at 5.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags used to find these views leaves each view's tag free once binding is
        // set up.
        this.clearInputButton.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is the full-bind bit, which every mask in
                // executeBindings includes, so this one bit forces every view update.
                mDirtyFlags = 0x10L;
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
        // 41 is the variable id this layout uses for viewModel, the same id setViewModel
        // announces; any other id returns false so the caller knows the variable does not belong
        // to this layout.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.WordbookAddFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.WordbookAddFormViewModel ViewModel) {
        // Stores the model before marking bit 0x8, so the rebind reads the new model; bit 0x8 is
        // in every update mask, so all views refresh and all three LiveData slots are
        // re-registered on the new model's values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is titleIsEmpty, 1 is
        // title, 2 is indicatorActivePosition; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIndicatorActivePosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTitleIsEmpty, int fieldId) {
        // Only field id 0 counts; it sets bit 0x1, which the 0x19 mask picks up to recompute the
        // clear button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Sets bit 0x2, seen only by the 0x1a mask, so a title change rewrites just the input
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorActivePosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIndicatorActivePosition, int fieldId) {
        // Sets bit 0x4, seen only by the 0x1c mask, so a position change re-picks just the three
        // indicator backgrounds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        WordbookAddFormViewModel viewModel = mViewModel;
        // !viewModel.titleIsEmpty
        boolean viewModelTitleIsNotEmpty = false;
        // viewModel != null ? viewModel.isSelectable() : false
        boolean viewModelIsSelectable = false;
        // viewModel.title.getValue()
        String viewModelTitleGetValue = null;
        // background of the first, second and third pager indicator
        Drawable indicatorZeroBackground = null;
        Drawable indicatorOneBackground = null;
        Drawable indicatorTwoBackground = null;

        // 0x1f covers bits 0x1 to 0x10; with none of them set there is nothing to read from the
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.titleIsEmpty
                LiveData<Boolean> viewModelTitleIsEmpty = (viewModel != null) ? viewModel.getTitleIsEmpty() : null;
                // Re-registers slot 0 on the current LiveData; passing null when the model is null
                // drops the old observation.
                updateLiveDataRegistration(0, viewModelTitleIsEmpty);
                // safeUnbox turns a null value into false, so a missing model or value counts as
                // not empty: with a null model the negation gives true and the clear button's
                // helper is passed true.
                viewModelTitleIsNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        viewModelTitleIsEmpty != null ? viewModelTitleIsEmpty.getValue() : null)));
            }

            // isSelectable is a plain getter, not observed, so it is only re-read when the model
            // is set or on a full bind.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.isSelectable()
                viewModelIsSelectable = viewModel.isSelectable();
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.title
                MutableLiveData<String> viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.indicatorActivePosition
                LiveData<Integer> viewModelIndicatorActivePosition = (viewModel != null) ? viewModel.getIndicatorActivePosition() : null;
                updateLiveDataRegistration(2, viewModelIndicatorActivePosition);
                // A null position unboxes to 0, so the first indicator is then shown active.
                int activePosition = ViewDataBinding.safeUnbox(
                        viewModelIndicatorActivePosition != null ? viewModelIndicatorActivePosition.getValue() : null);
                // Any value outside 0 to 2 leaves all three indicators inactive; for position 1,
                // only mboundView3 gets the active drawable.
                boolean activePositionIsTwo = activePosition == 2;
                boolean activePositionIsZero = activePosition == 0;
                boolean activePositionIsOne = activePosition == 1;

                dirtyFlags |= activePositionIsTwo ? 0x40L : 0x20L;
                dirtyFlags |= activePositionIsZero ? 0x400L : 0x200L;
                dirtyFlags |= activePositionIsOne ? 0x100L : 0x80L;

                Context indicatorTwoContext = mboundView4.getContext();
                indicatorTwoBackground = activePositionIsTwo
                        ? AppCompatResources.getDrawable(indicatorTwoContext, R.drawable.bg_view_pager_indicator_active)
                        : AppCompatResources.getDrawable(indicatorTwoContext, R.drawable.bg_view_pager_indicator);
                Context indicatorZeroContext = mboundView2.getContext();
                indicatorZeroBackground = activePositionIsZero
                        ? AppCompatResources.getDrawable(indicatorZeroContext, R.drawable.bg_view_pager_indicator_active)
                        : AppCompatResources.getDrawable(indicatorZeroContext, R.drawable.bg_view_pager_indicator);
                Context indicatorOneContext = mboundView3.getContext();
                indicatorOneBackground = activePositionIsOne
                        ? AppCompatResources.getDrawable(indicatorOneContext, R.drawable.bg_view_pager_indicator_active)
                        : AppCompatResources.getDrawable(indicatorOneContext, R.drawable.bg_view_pager_indicator);
            }
        }
        // Listeners are attached only on the full bind, because the callback and watcher objects
        // never change; they read mViewModel at event time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearInputButton.setOnClickListener(mCallback128);
            // Wires only the inverse listener, so each edit of the input is fed back into
            // viewModel.title.
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the negated titleIsEmpty to the shared setVisibility helper, so the clear
            // button follows whether the title has text.
            CommonDataBindingUtilsKt.setVisibility(this.clearInputButton, viewModelTitleIsNotEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.input, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // mboundView1 is a ConstraintLayout Group, so this one call drives the visibility of
            // the views the group references.
            CommonDataBindingUtilsKt.setVisibility(this.mboundView1, viewModelIsSelectable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // All three backgrounds are set together, and the three position checks are mutually
            // exclusive, so at most one shows the active drawable.
            ViewBindingAdapter.setBackground(this.mboundView2, indicatorZeroBackground);
            ViewBindingAdapter.setBackground(this.mboundView3, indicatorOneBackground);
            ViewBindingAdapter.setBackground(this.mboundView4, indicatorTwoBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.dictionary.screen.wordbook.WordbookAddFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because the clear button's callback, id 1, is the only one; a
        // click before a model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.clearInput();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleIsEmpty
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.indicatorActivePosition
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModelIndicatorActivePosition == 2 ? @drawable/bg_view_pager_indicator_active : @drawable/bg_view_pager_indicator
        flag 6 (0x40L): viewModelIndicatorActivePosition == 2 ? @drawable/bg_view_pager_indicator_active : @drawable/bg_view_pager_indicator
        flag 7 (0x80L): viewModelIndicatorActivePosition == 1 ? @drawable/bg_view_pager_indicator_active : @drawable/bg_view_pager_indicator
        flag 8 (0x100L): viewModelIndicatorActivePosition == 1 ? @drawable/bg_view_pager_indicator_active : @drawable/bg_view_pager_indicator
        flag 9 (0x200L): viewModelIndicatorActivePosition == 0 ? @drawable/bg_view_pager_indicator_active : @drawable/bg_view_pager_indicator
        flag 10 (0x400L): viewModelIndicatorActivePosition == 0 ? @drawable/bg_view_pager_indicator_active : @drawable/bg_view_pager_indicator
    flag mapping end*/
}
