/*
 * Binds the start guide screen's views to a StartGuideViewModel. It reads the model's
 * guidePagePosition LiveData and uses it to pick the visibility of guideEnd and the indicator row
 * and the background of each of the two indicator dots, and it routes start-button clicks to
 * hideGuide. Setters, the LiveData change callback and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the same lock and
 * updates only the views they cover. The constructor must end with invalidateAll so the first pass
 * binds every view, including the click listener.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class StartGuideActivityBindingImpl extends StartGuideActivityBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager is located by this id and placed at slot 6 of the seven-slot bindings
        // array built in the constructor below.
        sViewsWithIds.put(R.id.guide_view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback236;

    public StartGuideActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-element array; slots 0 to 5 are the views cast
        // below and slot 6 is the pager found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StartGuideActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 holds the guidePagePosition
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Each mapped view's tag is cleared, then setRootTag marks root, so only the root carries
        // this binding.
        this.guideEnd.setTag(null);
        this.guideViewPagerIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback236 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x4, which overwrites the all-ones initial flag value and is the only
        // bit that attaches mCallback236 to startButton; the listener is created just before, so
        // it is non-null when that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone lies inside the 0x7 mask, so a full pass
                // still refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock matches the one every
            // writer uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 41 is the only one this binding accepts; any other id returns false and the
        // value is ignored.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.common.StartGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.common.StartGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model, which forces executeBindings to re-read guidePagePosition and
            // move the LiveData observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners for id 41 before the rebind is scheduled.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, matching the count of 1 passed to the
                // base constructor.
                return onChangeViewModelGuidePagePosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGuidePagePosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGuidePagePosition, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change a LiveData reports; setting 0x1 and returning
            // true lets the base class schedule a rebind, while other ids return false and are
            // dropped.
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
            // Flags are copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGuidePagePositionIsSecond = false;
        boolean viewModelGuidePagePositionIsNotSecond = false;
        boolean viewModelGuidePagePositionIsFirst = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGuidePagePosition = null;
        java.lang.Integer viewModelGuidePagePositionGetValue = null;
        android.graphics.drawable.Drawable firstIndicatorBackground = null;
        android.graphics.drawable.Drawable secondIndicatorBackground = null;
        net.daum.android.dictionary.screen.common.StartGuideViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.guidePagePosition
                    viewModelGuidePagePosition = viewModel.getGuidePagePosition();
                }
                // This is called even when the LiveData is null, so a null model unregisters the
                // observer left by an earlier model.
                updateLiveDataRegistration(0, viewModelGuidePagePosition);

                if (viewModelGuidePagePosition != null) {
                    // read viewModel.guidePagePosition.getValue()
                    viewModelGuidePagePositionGetValue = viewModelGuidePagePosition.getValue();
                }
            // safeUnbox turns a missing value into 0, so a null model or an unset LiveData binds
            // like page 0: first dot active, second default, guideEnd given false and the
            // indicator row given true.
            int guidePagePosition = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGuidePagePositionGetValue);

            // Example: position 1 gives isNotSecond false, isSecond true and isFirst false, so
            // guideEnd gets true, the indicator row false, and only the second dot is active;
            // position 2 leaves both dots default.
            viewModelGuidePagePositionIsNotSecond = guidePagePosition != 1;
            viewModelGuidePagePositionIsSecond = guidePagePosition == 1;
            viewModelGuidePagePositionIsFirst = guidePagePosition == 0;

                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= viewModelGuidePagePositionIsSecond ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= viewModelGuidePagePositionIsFirst ? 0x40L : 0x20L;
                }

            // the second indicator is active on page 1, the first one on page 0
            secondIndicatorBackground = viewModelGuidePagePositionIsSecond
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_start_guide_indicator_active)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_start_guide_indicator_default);
            firstIndicatorBackground = viewModelGuidePagePositionIsFirst
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_start_guide_indicator_active)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_start_guide_indicator_default);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // guideEnd and the indicator row receive complementary booleans, so for any position
            // exactly one of them is handed true.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.guideEnd, viewModelGuidePagePositionIsSecond);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.guideViewPagerIndicator, viewModelGuidePagePositionIsNotSecond);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, firstIndicatorBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, secondIndicatorBackground);
        }
        // Only the invalidate-all bit sets the listener, because the callback reads mViewModel at
        // click time and a new model needs no rebind here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.startButton.setOnClickListener(mCallback236);
        }
    }

    /**
     * sourceId is not consulted because startButton is the only view given this callback; with no
     * model set a click does nothing, otherwise it calls hideGuide.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.daum.android.dictionary.screen.common.StartGuideViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so a concurrent setViewModel(null) cannot clear it
        // between this check and the hideGuide call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.hideGuide();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
