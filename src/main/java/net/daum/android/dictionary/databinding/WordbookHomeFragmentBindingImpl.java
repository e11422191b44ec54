/*
 * Binds the wordbook home layout to a MainViewModel and a WordbookHomeViewModel. Their LiveData
 * values drive the word counts, a progress bar, three group visibilities, the user image and the
 * profile layer's clickability. Taps are routed back into the view models through fifteen click
 * callbacks. Setters and LiveData change handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Each click arrives at _internalCallbackOnClick with a numeric source
 * id and reads the current view model at tap time, so listeners are attached only on a full
 * invalidation.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.WordbookHomeAction;

/**
 * Acts as the Listener for every callback OnClickListener built in the constructor; each of those
 * holds this object plus a source id from 1 to 15 and forwards clicks to _internalCallbackOnClick.
 */
public class WordbookHomeFragmentBindingImpl extends WordbookHomeFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in this static block and shared by every instance; slots 22 to 30 follow the
        // 0 to 21 slots of bound views, which is why the constructor asks mapBindings for 31
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_right, 22);
        sViewsWithIds.put(R.id.guideline_left, 23);
        sViewsWithIds.put(R.id.login_text_arrow, 24);
        sViewsWithIds.put(R.id.memorized_word_label, 25);
        sViewsWithIds.put(R.id.total_word_label, 26);
        sViewsWithIds.put(R.id.my_flow, 27);
        sViewsWithIds.put(R.id.recommend_label, 28);
        sViewsWithIds.put(R.id.profile_guide_dialog_arrow, 29);
        sViewsWithIds.put(R.id.profile_guide_close, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView14 through mboundView19 are the six layouts that send the expert and the five
     * theme wordbook actions, source ids 9 to 14 in order.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    /**
     * Its visibility follows viewModel.profileGuideVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView21;
    /**
     * Its visibility follows the negated login flag, so it is the group bound true while logged
     * out.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    /**
     * Its visibility follows the login flag itself, the counterpart of mboundView5.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Callback field numbers are offset from their source ids: mCallback218 carries id 1 and each
     * later number adds one, up to mCallback232 with id 15.
     */
    private final android.view.View.OnClickListener mCallback221;
    private final android.view.View.OnClickListener mCallback229;
    private final android.view.View.OnClickListener mCallback226;
    private final android.view.View.OnClickListener mCallback222;
    private final android.view.View.OnClickListener mCallback230;
    private final android.view.View.OnClickListener mCallback218;
    private final android.view.View.OnClickListener mCallback227;
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback219;
    private final android.view.View.OnClickListener mCallback228;
    private final android.view.View.OnClickListener mCallback224;
    private final android.view.View.OnClickListener mCallback232;
    private final android.view.View.OnClickListener mCallback220;

    /**
     * mapBindings walks the root view and fills a 31-slot array, putting bound views at 0 to 21
     * and the id-only views at the slots listed in sViewsWithIds.
     */
    public WordbookHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private WordbookHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observed LiveData slots, matching localFieldId 0 to 4
        // in onFieldChange; the array entries are cast to the view types the base class keeps as
        // public fields.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the view's
        // tag free for other use.
        this.loginText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.Group) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.memorizedWordCount.setTag(null);
        this.myBookmarkWordbookMenuLayer.setTag(null);
        this.myExampleMenuLayer.setTag(null);
        this.mySearchWordMenuLayer.setTag(null);
        this.myWordbookMenuLayer.setTag(null);
        this.navigationDrawerToggle.setTag(null);
        this.profileGuideDialog.setTag(null);
        this.progress.setTag(null);
        this.totalWordCount.setTag(null);
        this.userImage.setTag(null);
        this.userProfileLayer.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback225 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 8);
        mCallback221 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback229 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 12);
        mCallback226 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 9);
        mCallback222 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback230 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 13);
        mCallback218 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback227 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 10);
        mCallback223 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 6);
        mCallback231 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 14);
        mCallback219 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback228 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 11);
        mCallback224 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 7);
        mCallback232 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 15);
        mCallback220 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        // Starts from a full invalidation so the first binding pass runs every branch of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x80 is part of
                // every mask tested in executeBindings, so the next pass recomputes every view and
                // reattaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        // Schedules a binding pass instead of binding on the spot, so several changes in a row can
        // be handled by one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work; this layout has no nested bindings that would also
            // need asking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 23 sets the main view model and 41 the home view model; any
        // other id returns false to say this layout has no such variable, and a value of the wrong
        // type fails the cast.
        if (23 == variableId) {
            setMainViewModel((net.daum.android.dictionary.MainViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.home.WordbookHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable net.daum.android.dictionary.MainViewModel MainViewModel) {
        // The reference is stored before bit 0x20 is set, so the pass this requests reads the new
        // model; 0x20 lies only in mask 0xb0, so only login-dependent views are recomputed.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that property 23 changed; setViewModel does the same
        // with id 41.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.home.WordbookHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies in 0xcf and in each of 0xc1, 0xc2, 0xc4 and 0xc8, so all four LiveData
            // of the home view model are re-read and re-observed on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // slots 0 to 4 each map to one dirty bit, and any other slot returns false without marking
        // anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalWordCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMemorizedWordCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMemorizationRate((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelProfileGuideVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMainViewModelIsLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalWordCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalWordCount, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true to report that a rebind is
        // needed; other field ids are ignored. The next three handlers follow the same pattern for
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemorizedWordCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelMemorizedWordCount, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemorizationRate(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMemorizationRate, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileGuideVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProfileGuideVisible, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelIsLoggedIn, int fieldId) {
        // Bit 0x10 lies only in mask 0xb0, so a login change refreshes just the two groups, the
        // user image and the profile layer.
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: it first reads every needed LiveData value into locals, then writes
        // the views, each write guarded by the mask of bits that can change it.
        long dirtyFlags = 0;
        // Snapshots and clears mDirtyFlags under the lock, so a change arriving while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view model fields are read once, so the whole pass uses the same pair even if a
        // setter runs meanwhile.
        net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
        net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalWordCount = null;
        java.lang.Integer viewModelMemorizationRateGetValue = null;
        android.graphics.drawable.Drawable userImageAndroidDrawableDrawableIdWordbookUserActive74UserImageAndroidDrawableDrawableIdWordbookUserInactive74 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMemorizationRate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelIsLoggedInGetValue = null;
        boolean mainViewModelGetValueViewModelBoolean = false;
        boolean viewModelIsNullBooleanViewModelProfileGuideVisibleGetValueViewModelProfileGuideVisibleGetValueBoolean = false;
        java.lang.String viewModelMemorizedWordCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMemorizedWordCount = null;
        int viewModelMemorizationRateSafeUnboxViewModelMemorizationRateGetValue = 0;
        java.lang.Boolean viewModelProfileGuideVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProfileGuideVisible = null;
        boolean mainViewModelIsLoggedInGetValueNotMainViewModelIsLoggedInGetValue = false;
        java.lang.String viewModelTotalWordCountGetValue = null;
        boolean mainViewModelIsLoggedInGetValueViewModelMainViewModel = false;

        // 0xb0 combines 0x80, 0x20 and 0x10: a full invalidation, a new MainViewModel, or a new
        // isLoggedIn value.
        if ((dirtyFlags & 0xb0L) != 0) {



                // With no MainViewModel the LiveData local stays null.
                if (mainViewModel != null) {
                    // read mainViewModel.isLoggedIn()
                    mainViewModelIsLoggedInGetValue = mainViewModel.isLoggedIn();
                }
                // Registering on every pass keeps slot 4 on the current model's LiveData;
                // registering null drops the observer left on an earlier model's LiveData.
                updateLiveDataRegistration(4, mainViewModelIsLoggedInGetValue);


                // safeUnbox turns a null Boolean into false, so a missing model, a missing
                // LiveData or a LiveData with no value all bind as logged out.
                if (mainViewModelIsLoggedInGetValue != null) {
                    // read mainViewModel.isLoggedIn().getValue()
                    mainViewModelGetValueViewModelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsLoggedInGetValue.getValue());
                }
            if((dirtyFlags & 0xb0L) != 0) {
                if(mainViewModelGetValueViewModelBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The negated flag is true whenever the login flag is false, including every null case
            // above.
            if((dirtyFlags & 0xb0L) != 0) {

                    // read !mainViewModel.isLoggedIn().getValue()
                    mainViewModelIsLoggedInGetValueNotMainViewModelIsLoggedInGetValue = !mainViewModelGetValueViewModelBoolean;
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(!mainViewModel.isLoggedIn().getValue())
                mainViewModelIsLoggedInGetValueViewModelMainViewModel = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsLoggedInGetValueNotMainViewModelIsLoggedInGetValue);




                // read mainViewModel.isLoggedIn().getValue() ? @drawable/ic_wordbook_user_active_74 : @drawable/ic_wordbook_user_inactive_74
                userImageAndroidDrawableDrawableIdWordbookUserActive74UserImageAndroidDrawableDrawableIdWordbookUserInactive74 = mainViewModelGetValueViewModelBoolean ? AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_wordbook_user_active_74) : AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_wordbook_user_inactive_74);
        }
        // 0xcf combines 0x80, 0x40 for a new home view model, and 0x1 to 0x8 for its four
        // LiveData; each inner block is narrowed to its own bit so one LiveData update re-reads
        // only that LiveData.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Example: when only memorizedWordCount changes, the dirty bits are 0x2; 0x2 & 0xcf is
            // nonzero but 0x2 & 0xc1 is zero, so this block is skipped, only the 0xc2 block runs,
            // and only memorizedWordCount's text is set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // A null view model leaves the LiveData null; slot 0 is then unregistered and
                    // the total count text binds as null.
                    if (viewModel != null) {
                        // read viewModel.getTotalWordCount()
                        viewModelTotalWordCount = viewModel.getTotalWordCount();
                    }
                    // Re-registering here whenever the model may have changed is what lets the new
                    // model's LiveData reach onFieldChange at all.
                    updateLiveDataRegistration(0, viewModelTotalWordCount);


                    if (viewModelTotalWordCount != null) {
                        // read viewModel.getTotalWordCount().getValue()
                        viewModelTotalWordCountGetValue = viewModelTotalWordCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMemorizedWordCount()
                        viewModelMemorizedWordCount = viewModel.getMemorizedWordCount();
                    }
                    updateLiveDataRegistration(1, viewModelMemorizedWordCount);


                    if (viewModelMemorizedWordCount != null) {
                        // read viewModel.getMemorizedWordCount().getValue()
                        viewModelMemorizedWordCountGetValue = viewModelMemorizedWordCount.getValue();
                    }
            }
            // Slot 2 holds memorizationRate and is re-read on bit 0x4, 0x40 or 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMemorizationRate()
                        viewModelMemorizationRate = viewModel.getMemorizationRate();
                    }
                    updateLiveDataRegistration(2, viewModelMemorizationRate);


                    // A null rate unboxes to 0, so the progress bar gets 0 until the LiveData
                    // holds a value.
                    if (viewModelMemorizationRate != null) {
                        // read viewModel.getMemorizationRate().getValue()
                        viewModelMemorizationRateGetValue = viewModelMemorizationRate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMemorizationRate().getValue())
                    viewModelMemorizationRateSafeUnboxViewModelMemorizationRateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMemorizationRateGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProfileGuideVisible()
                        viewModelProfileGuideVisible = viewModel.getProfileGuideVisible();
                    }
                    updateLiveDataRegistration(3, viewModelProfileGuideVisible);


                    // A null value unboxes to false, so the guide group binds false when there is
                    // no model or no value.
                    if (viewModelProfileGuideVisible != null) {
                        // read viewModel.getProfileGuideVisible().getValue()
                        viewModelProfileGuideVisibleGetValue = viewModelProfileGuideVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProfileGuideVisible().getValue())
                    viewModelIsNullBooleanViewModelProfileGuideVisibleGetValueViewModelProfileGuideVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileGuideVisibleGetValue);
            }
        }
        // Listeners are attached only on a full invalidation: each callback reads mMainViewModel
        // or mViewModel at tap time, so swapping a view model needs no rebinding here.
        if ((dirtyFlags & 0x80L) != 0) {

            // loginText gets source id 4 and userImage id 2, both sending LOGIN; the four menu
            // layers get ids 5 to 8 and the six theme layouts ids 9 to 14.
            this.loginText.setOnClickListener(mCallback221);
            this.mboundView14.setOnClickListener(mCallback226);
            this.mboundView15.setOnClickListener(mCallback227);
            this.mboundView16.setOnClickListener(mCallback228);
            this.mboundView17.setOnClickListener(mCallback229);
            this.mboundView18.setOnClickListener(mCallback230);
            this.mboundView19.setOnClickListener(mCallback231);
            this.myBookmarkWordbookMenuLayer.setOnClickListener(mCallback225);
            this.myExampleMenuLayer.setOnClickListener(mCallback223);
            this.mySearchWordMenuLayer.setOnClickListener(mCallback224);
            this.myWordbookMenuLayer.setOnClickListener(mCallback222);
            this.navigationDrawerToggle.setOnClickListener(mCallback218);
            this.profileGuideDialog.setOnClickListener(mCallback232);
            this.userImage.setOnClickListener(mCallback219);
        }
        // profileGuideVisible drives only mboundView21, so a bit 0x8 change touches no other view.
        if ((dirtyFlags & 0xc8L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView21, viewModelIsNullBooleanViewModelProfileGuideVisibleGetValueViewModelProfileGuideVisibleGetValueBoolean);
        }
        // Example: with isLoggedIn holding true, mboundView5 binds false, mboundView9 binds true,
        // userImage gets ic_wordbook_user_active_74 loaded through AppCompatResources with its own
        // context, and userProfileLayer gets the id 3 callback and is made clickable. With false
        // or null, each of these flips and the layer is made not clickable.
        if ((dirtyFlags & 0xb0L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView5, mainViewModelIsLoggedInGetValueViewModelMainViewModel);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView9, mainViewModelGetValueViewModelBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userImage, userImageAndroidDrawableDrawableIdWordbookUserActive74UserImageAndroidDrawableDrawableIdWordbookUserInactive74);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.userProfileLayer, mCallback220, mainViewModelGetValueViewModelBoolean);
        }
        // The count strings are bound exactly as the LiveData holds them; this code does no
        // formatting.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memorizedWordCount, viewModelMemorizedWordCountGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The unboxed rate goes to the bar as is; ProgressBar itself clamps values outside its
            // range.
            this.progress.setProgress(viewModelMemorizationRateSafeUnboxViewModelMemorizationRateGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalWordCount, viewModelTotalWordCountGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the source id fixed in the constructor; each case copies the view model field
        // to a local and does nothing when it is null, so taps before a view model is set are
        // dropped. An id outside 1 to 15 matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from navigationDrawerToggle and is the only case that uses MainViewModel.
            case 1: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel
                net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;

                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    mainViewModel.openDrawer();
                }
                break;
            }
            // Id 2 comes from userImage and sends LOGIN whatever the login state, because its
            // listener is not tied to isLoggedIn.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.LOGIN)
                    viewModel.action(WordbookHomeAction.LOGIN);
                }
                break;
            }
            // Id 3 comes from userProfileLayer, which is clickable only while logged in; id 15
            // calls the same method.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.toggleProfileGuide()
                    viewModel.toggleProfileGuide();
                }
                break;
            }
            // Id 4 comes from loginText and sends the same LOGIN action as id 2.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.LOGIN)
                    viewModel.action(WordbookHomeAction.LOGIN);
                }
                break;
            }
            // Ids 5 to 8 map myWordbookMenuLayer, myExampleMenuLayer, mySearchWordMenuLayer and
            // myBookmarkWordbookMenuLayer to their navigation actions.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.NAVIGATE_TO_MY_WORDBOOK)
                    viewModel.action(WordbookHomeAction.NAVIGATE_TO_MY_WORDBOOK);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.NAVIGATE_TO_MY_EXAMPLE)
                    viewModel.action(WordbookHomeAction.NAVIGATE_TO_MY_EXAMPLE);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.NAVIGATE_TO_MY_SEARCH_WORD)
                    viewModel.action(WordbookHomeAction.NAVIGATE_TO_MY_SEARCH_WORD);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.NAVIGATE_TO_MY_BOOKMARK_WORDBOOK)
                    viewModel.action(WordbookHomeAction.NAVIGATE_TO_MY_BOOKMARK_WORDBOOK);
                }
                break;
            }
            // Ids 9 to 14 come from mboundView14 through mboundView19 in order.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.NAVIGATE_TO_EXPERT_WORDBOOK)
                    viewModel.action(WordbookHomeAction.NAVIGATE_TO_EXPERT_WORDBOOK);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.NAVIGATE_TO_ENGLISH_THEME_WORDBOOK)
                    viewModel.action(WordbookHomeAction.NAVIGATE_TO_ENGLISH_THEME_WORDBOOK);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.NAVIGATE_TO_JAPANESE_THEME_WORDBOOK)
                    viewModel.action(WordbookHomeAction.NAVIGATE_TO_JAPANESE_THEME_WORDBOOK);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.NAVIGATE_TO_CHINESE_THEME_WORDBOOK)
                    viewModel.action(WordbookHomeAction.NAVIGATE_TO_CHINESE_THEME_WORDBOOK);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.NAVIGATE_TO_HANJA_THEME_WORDBOOK)
                    viewModel.action(WordbookHomeAction.NAVIGATE_TO_HANJA_THEME_WORDBOOK);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.action(net.daum.android.dictionary.screen.home.WordbookHomeAction.NAVIGATE_TO_KOREAN_THEME_WORDBOOK)
                    viewModel.action(WordbookHomeAction.NAVIGATE_TO_KOREAN_THEME_WORDBOOK);
                }
                break;
            }
            // Id 15 comes from profileGuideDialog and calls the same toggle as id 3.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.WordbookHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.toggleProfileGuide()
                    viewModel.toggleProfileGuide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalWordCount
        flag 1 (0x2L): viewModel.memorizedWordCount
        flag 2 (0x4L): viewModel.memorizationRate
        flag 3 (0x8L): viewModel.profileGuideVisible
        flag 4 (0x10L): mainViewModel.isLoggedIn
        flag 5 (0x20L): mainViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !mainViewModel.isLoggedIn
        flag 9 (0x200L): mainViewModel.isLoggedIn
    flag mapping end*/
}
