/*
 * Keeps two rows of five radio buttons in step with a player-settings view model: one row for
 * repeat count and one for interval, each button standing for a value from 1 to 5. A click goes
 * through a numbered OnClickListener into _internalCallbackOnClick, which passes that value to
 * setRepeatCount or setInterval. Changes come back as dirty bits: the two observed
 * MediatorLiveData values set bits 0 and 1 through onFieldChange, setViewModel sets bit 3 and
 * invalidateAll sets bit 4. executeBindings takes and clears the bits under the lock, re-reads
 * only the dirty values, and checks the matching button in each row.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.material.radiobutton.MaterialRadioButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.generated.callback.OnClickListener;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.wordbook.WordbookWordListPlayerSettingViewModel;

/**
 * Implements OnClickListener.Listener so that all ten click listeners share one dispatch method
 * and are told apart by the source id each was created with.
 */
public class WordbookWordListPlayerSettingFragmentBindingImpl extends WordbookWordListPlayerSettingFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expressions are found by resource id and get slots 11 to 18
        // of the 19-slot array built in the constructor. Slots 0 to 10 hold the root and the ten
        // radio buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 11);
        sViewsWithIds.put(R.id.guideline_left, 12);
        sViewsWithIds.put(R.id.guideline_right, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.close_button, 15);
        sViewsWithIds.put(R.id.repeat_count_label, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.interval_label, 18);
    }
    /**
     * These fields hold the root and the value-2 and value-4 button of each row. The other six
     * buttons are reached through inherited fields filled by the super constructor call.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MaterialRadioButton mboundView2;
    @NonNull
    private final MaterialRadioButton mboundView4;
    @NonNull
    private final MaterialRadioButton mboundView7;
    @NonNull
    private final MaterialRadioButton mboundView9;
    /**
     * There is one listener per button, and the number in each name is the source id passed to
     * _internalCallbackOnClick. Ids 1 to 5 set the repeat count to the id, and ids 6 to 10 set the
     * interval to the id minus 5; for example, mCallback8 sets interval 3.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback9;

    public WordbookWordListPlayerSettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-element array: tagged views go
        // in by their index and the rest go in through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WordbookWordListPlayerSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is repeat count and slot 1 is
        // interval, the same slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[15]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (Guideline) bindings[11]
            , (TextView) bindings[18]
            , (View) bindings[17]
            , (MaterialRadioButton) bindings[6]
            , (MaterialRadioButton) bindings[8]
            , (MaterialRadioButton) bindings[10]
            , (MaterialRadioButton) bindings[1]
            , (MaterialRadioButton) bindings[3]
            , (MaterialRadioButton) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaterialRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (MaterialRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (MaterialRadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (MaterialRadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.radioButtonInterval1.setTag(null);
        this.radioButtonInterval3.setTag(null);
        this.radioButtonInterval5.setTag(null);
        this.radioButtonRepeatCount1.setTag(null);
        this.radioButtonRepeatCount3.setTag(null);
        this.radioButtonRepeatCount5.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 10);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback2 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        // Marks everything dirty and schedules the first pass. Only a pass with bit 4 set attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 4 alone already selects every
                // block in executeBindings: 0x10 lies inside the masks 0x19, 0x1a and 0x1b.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; executeBindings clears all bits at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 selects the modal view model and 41 selects the main view model. Any
        // other id returns false and stores nothing.
        if (24 == variableId) {
            setModalViewModel((HomeModalViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((WordbookWordListPlayerSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModalViewModel(@Nullable HomeModalViewModel ModalViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.mModalViewModel = ModalViewModel;
    }
    @Override
    public void setViewModel(@Nullable WordbookWordListPlayerSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 makes the next pass re-read both LiveData values and re-register observers on
            // the new model's instances. For example, flags 0x8 pass both 0x19 and 0x1a but not
            // 0x10, so the listeners are left as they are.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 41 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. A true return
        // means the change was recorded and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepeatCount((MediatorLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelInterval((MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRepeatCount(MediatorLiveData<Integer> ViewModelRepeatCount, int fieldId) {
        // fieldId 0 is a change of the LiveData value, and it sets bit 0. Only the repeat-count
        // row is then redone, because 0x1 & 0x1a is 0.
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
    private boolean onChangeViewModelInterval(MediatorLiveData<Integer> ViewModelInterval, int fieldId) {
        // fieldId 0 sets bit 1, so only the interval row is redone, because 0x2 & 0x19 is 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copying and clearing under one lock means that a change arriving during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordbookWordListPlayerSettingViewModel viewModel = mViewModel;
        boolean viewModelIntervalInt4Int4 = false;
        boolean viewModelIntervalInt1Int1 = false;
        boolean viewModelIntervalInt2Int2 = false;
        int viewModelIntervalGetValue = 0;
        int viewModelRepeatCountGetValue = 0;
        boolean viewModelRepeatCountInt3Int3 = false;
        boolean viewModelRepeatCountInt4Int4 = false;
        boolean viewModelRepeatCountInt2Int2 = false;
        boolean viewModelRepeatCountInt5Int5 = false;
        MediatorLiveData<Integer> viewModelRepeatCount = null;
        boolean viewModelRepeatCountInt1Int1 = false;
        MediatorLiveData<Integer> viewModelInterval = null;
        boolean viewModelIntervalInt5Int5 = false;
        boolean viewModelIntervalInt3Int3 = false;

        // 0x1b is the union of the two row masks, so the view model is read only when at least one
        // row needs updating.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatCount
                        viewModelRepeatCount = viewModel.getRepeatCount();
                    }
                    // Registering slot 0 on every pass keeps the binding observing whichever
                    // repeatCount instance the current view model returns. It passes null when
                    // there is no view model.
                    updateLiveDataRegistration(0, viewModelRepeatCount);


                    // read viewModel.repeatCount.getValue(), null unboxes to 0
                    viewModelRepeatCountGetValue = ViewDataBinding.safeUnbox(viewModelRepeatCount != null ? viewModelRepeatCount.getValue() : null);


                    // read viewModel.repeatCount.getValue() == 4
                    viewModelRepeatCountInt4Int4 = (viewModelRepeatCountGetValue) == (4);
                    // read viewModel.repeatCount.getValue() == 3
                    viewModelRepeatCountInt3Int3 = (viewModelRepeatCountGetValue) == (3);
                    // read viewModel.repeatCount.getValue() == 2
                    viewModelRepeatCountInt2Int2 = (viewModelRepeatCountGetValue) == (2);
                    // read viewModel.repeatCount.getValue() == 5
                    viewModelRepeatCountInt5Int5 = (viewModelRepeatCountGetValue) == (5);
                    // read viewModel.repeatCount.getValue() == 1
                    viewModelRepeatCountInt1Int1 = (viewModelRepeatCountGetValue) == (1);
            }
            // This block runs the same steps for the interval row, using slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.interval
                        viewModelInterval = viewModel.getInterval();
                    }
                    updateLiveDataRegistration(1, viewModelInterval);


                    // read viewModel.interval.getValue(), null unboxes to 0
                    viewModelIntervalGetValue = ViewDataBinding.safeUnbox(viewModelInterval != null ? viewModelInterval.getValue() : null);


                    // read viewModel.interval.getValue() == 2
                    viewModelIntervalInt2Int2 = (viewModelIntervalGetValue) == (2);
                    // read viewModel.interval.getValue() == 1
                    viewModelIntervalInt1Int1 = (viewModelIntervalGetValue) == (1);
                    // read viewModel.interval.getValue() == 5
                    viewModelIntervalInt5Int5 = (viewModelIntervalGetValue) == (5);
                    // read viewModel.interval.getValue() == 4
                    viewModelIntervalInt4Int4 = (viewModelIntervalGetValue) == (4);
                    // read viewModel.interval.getValue() == 3
                    viewModelIntervalInt3Int3 = (viewModelIntervalGetValue) == (3);
            }
        }
        // A value outside 1 to 5, including the 0 that a null value becomes, matches no button, so
        // the whole row ends up unchecked.
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelRepeatCountInt2Int2);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelRepeatCountInt4Int4);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonRepeatCount1, viewModelRepeatCountInt1Int1);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonRepeatCount3, viewModelRepeatCountInt3Int3);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonRepeatCount5, viewModelRepeatCountInt5Int5);
        }
        // Listeners are attached only on a full invalidation. They read mViewModel at click time,
        // so swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback9);
            // The interval buttons for 1, 3 and 5 get callbacks 6, 8 and 10, which become
            // setInterval(1), setInterval(3) and setInterval(5).
            this.radioButtonInterval1.setOnClickListener(mCallback6);
            this.radioButtonInterval3.setOnClickListener(mCallback8);
            this.radioButtonInterval5.setOnClickListener(mCallback10);
            this.radioButtonRepeatCount1.setOnClickListener(mCallback1);
            this.radioButtonRepeatCount3.setOnClickListener(mCallback3);
            this.radioButtonRepeatCount5.setOnClickListener(mCallback5);
        }
        // Each button gets setChecked true or false. For example, an interval of 3 checks
        // radioButtonInterval3 and unchecks the other four.
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelIntervalInt2Int2);
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelIntervalInt4Int4);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonInterval1, viewModelIntervalInt1Int1);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonInterval3, viewModelIntervalInt3Int3);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonInterval5, viewModelIntervalInt5Int5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call see the
        // same object. With no view model, a click changes nothing; an id outside 1 to 10 is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                WordbookWordListPlayerSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setRepeatCount(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WordbookWordListPlayerSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setRepeatCount(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                WordbookWordListPlayerSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setRepeatCount(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                WordbookWordListPlayerSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setRepeatCount(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                WordbookWordListPlayerSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setRepeatCount(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                WordbookWordListPlayerSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source ids 6 to 10 map to interval values 1 to 5.
                    viewModel.setInterval(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                WordbookWordListPlayerSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setInterval(2);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                WordbookWordListPlayerSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setInterval(3);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                WordbookWordListPlayerSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setInterval(4);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                WordbookWordListPlayerSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setInterval(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.repeatCount
        flag 1 (0x2L): viewModel.interval
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
    flag mapping end*/
}
