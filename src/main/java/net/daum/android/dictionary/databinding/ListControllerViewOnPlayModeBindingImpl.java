/*
 * Keeps the play-mode controller bar in step with a ListControllerViewModel. It observes the
 * model's mode and playing LiveData, shows the bar only while mode is PLAY, mirrors playing into
 * the play toggle, and lets prev and next be pressed only while playing. setViewModel, the two
 * onChange handlers and invalidateAll record changes as bits in mDirtyFlags, and executeBindings
 * consumes them in one pass. The five clicks return through the callback OnClickListener as source
 * ids 1 to 5 and become togglePlaying or fireEvent calls on the model bound at click time.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListControllerViewOnPlayModeBindingImpl extends ListControllerViewOnPlayModeBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Play toggle (bindings[3]); it has no public field, so only this class sets its checked state
     * and listener.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView3;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback78;
    /**
     * Source ids: mCallback77 is 1 (settings), mCallback78 is 2 (prev), mCallback79 is 3 (toggle),
     * mCallback80 is 4 (next), mCallback81 is 5 (close).
     */
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback80;

    /**
     * Bits are 0x1 mode, 0x2 playing, 0x4 new view model and 0x8 full invalidate. The value starts
     * at -1, so bindings count as pending until the constructor's invalidateAll narrows it to 0x8.
     * Every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ListControllerViewOnPlayModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six views, while the base class below gets 2 as its LiveData slot
        // count because only mode and playing are observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListControllerViewOnPlayModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 close, 4 next, 2 prev, 1 settings, 3 toggle, 0 root.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        this.settingButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback79 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback77 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback81 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback80 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass, so listeners and initial states are set without waiting
        // for a model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 lies in every mask in executeBindings, so the pass
                // refreshes every view and attaches the listeners.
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
        // Only variable id 41 is accepted and routed to setViewModel; any other id returns false.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.ListControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.ListControllerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe, so a new model re-reads mode and playing and moves
            // both LiveData registrations. With null, both values fall back to false, so the PLAY
            // test fails and prev and next are disabled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is mode and slot 1 is playing, as registered in executeBindings; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMode((androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> ViewModelMode, int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true asks the base class for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 drives the toggle's checked state and the prev and next buttons.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaying = null;
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode viewModelModeGetValue = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> viewModelMode = null;
        java.lang.Boolean viewModelPlayingGet = null;
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;
        boolean viewModelPlayingBoolean = false;
        boolean viewModelModeViewModelModePLAY = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means invalidate, new model or mode changed. A null model, LiveData or value
            // makes the PLAY test false.
            if((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.getMode();
                }
                // Registering before reading makes later mode changes arrive in onFieldChange slot
                // 0; null drops the observer.
                updateLiveDataRegistration(0, viewModelMode);


                if (viewModelMode != null) {
                    // read viewModel.mode.getValue()
                    viewModelModeGetValue = (net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode) viewModelMode.getValue();
                }


                // read viewModel.mode.getValue() == ViewModel.Mode.PLAY
                viewModelModeViewModelModePLAY = viewModelModeGetValue == net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.PLAY;
            }
            // 0xe means invalidate, new model or playing changed. safeUnbox turns a null value
            // into false, so an unset playing state shows the toggle off.
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playing
                        viewModelPlaying = viewModel.getPlaying();
                    }
                    updateLiveDataRegistration(1, viewModelPlaying);


                    if (viewModelPlaying != null) {
                        // read viewModel.playing.getValue()
                        viewModelPlayingGet = viewModelPlaying.getValue();
                    }


                    // read safeUnbox(viewModel.playing.getValue())
                    viewModelPlayingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayingGet);
            }
        }

        // Listeners are attached only on a full invalidate; clicks read mViewModel at the moment
        // they happen, so a new model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback81);
            this.mboundView3.setOnClickListener(mCallback79);
            this.nextButton.setOnClickListener(mCallback80);
            this.prevButton.setOnClickListener(mCallback78);
            this.settingButton.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The bar's visibility follows whether mode is PLAY; the shared setVisibility helper
            // decides what the boolean maps to.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView0, viewModelModeViewModelModePLAY);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One value drives three views: true checks the toggle and enables prev and next,
            // false unchecks it and disables both.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelPlayingBoolean);
            this.nextButton.setEnabled(viewModelPlayingBoolean);
            this.prevButton.setEnabled(viewModelPlayingBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback OnClickListener was built with; ids other than 1 to 5
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same model even if setViewModel runs on another thread. With no model the click
                // is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Settings button, id 1.
                    viewModel.fireEvent(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.EventType.PLAYER_SETTING);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Prev button, id 2.
                    viewModel.fireEvent(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.EventType.PLAYER_PREV);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The toggle, id 3, calls togglePlaying rather than fireEvent. Its checked
                    // state is set afterwards from the playing LiveData on the next pass, not by
                    // this click.
                    viewModel.togglePlaying();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Next button, id 4.
                    viewModel.fireEvent(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.EventType.PLAYER_NEXT);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Close button, id 5.
                    viewModel.fireEvent(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.EventType.CLOSE_PLAYER);
                }
                break;
            }
        }
    }
}
