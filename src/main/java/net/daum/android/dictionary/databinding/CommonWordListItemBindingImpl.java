/*
 * Each setter stores its variable, sets that variable's bit in mDirtyFlags under the object lock
 * and requests a rebind. The three observed LiveData fields (mode, checkedSet and playingId) set
 * their bits through onFieldChange when their values change. executeBindings takes and clears the
 * flags, then recomputes only the expressions whose masks share a bit with them and pushes the
 * results to the views. In the same pass it re-registers any LiveData it reads, so observation
 * follows the current view models. The four click listeners carry the source ids 1 to 4, and
 * _internalCallbackOnClick reads the current handler, item and sound model only when a click
 * arrives.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

/**
 * Binds one word row: the check box shows in EDIT mode and follows the checked set, the headword
 * and summary follow the item and the view options, the sound button plays the item and is selected
 * while it plays, and the edit button shows when the list is editable. A tap on the row or the
 * check box goes to handler.onItemClick, a tap on the edit button to handler.onItemEditClick.
 * itemSelectable is stored only; no view reads it.
 */
public class CommonWordListItemBindingImpl extends CommonWordListItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines, at indexes 6 and 7, are found by id; indexes 0 to 5 are found
        // through the binding tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_begin, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    /**
     * mCallback241 to mCallback244 carry source ids 1 to 4: the row, the check box, the sound
     * button and the edit button, which is the order executeBindings attaches them in.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonWordListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, which the private constructor casts by index: 0
        // is the root, 1 to 5 are the bound views and 6 to 7 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonWordListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the updateLiveDataRegistration slots
        // 0 to 2 and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has read the tags they are no longer needed, so they are cleared.
        this.checkButton.setTag(null);
        this.editButton.setTag(null);
        this.headword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soundButton.setTag(null);
        this.summary.setTag(null);
        // Links this binding to the root view so that it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback241 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll so that the first executeBindings pass
        // has them ready to attach.
        mCallback242 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback243 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback244 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 (flag 11) is part of every mask in executeBindings (0xc01, 0x900,
                // 0xd02, 0xb04, 0x808, 0x820, 0x840 and 0x800), so setting it alone recomputes
                // every expression and reattaches the listeners. Assigning rather than OR-ing is
                // enough because it covers every other bit.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no child bindings, so its own flags are the only thing to check.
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
        if (11 == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setItemSelectable((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setShowHeadword((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setShowSummary((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.wordbook.CommonWordListItemEventHandler) variable);
        }
        else if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.WordDataHolder) variable);
        }
        else if (37 == variableId) {
            setSoundPlayerModel((net.daum.android.dictionary.screen.common.SoundPlayerModel) variable);
        }
        else if (22 == variableId) {
            setListControllerViewModel((net.daum.android.dictionary.screen.wordbook.ListControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is only in the masks 0x808, so a change here recomputes only the edit button's
     * visibility.
     */
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setItemSelectable(@Nullable java.lang.Boolean ItemSelectable) {
        this.mItemSelectable = ItemSelectable;
    }
    /**
     * Bit 0x20 drives only the headword's visibility, through mask 0x820.
     */
    public void setShowHeadword(@Nullable java.lang.Boolean ShowHeadword) {
        this.mShowHeadword = ShowHeadword;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives only the summary's visibility, through mask 0x840.
     */
    public void setShowSummary(@Nullable java.lang.Boolean ShowSummary) {
        this.mShowSummary = ShowSummary;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.CommonWordListItemEventHandler Handler) {
        // Read only when a click arrives, so no rebind is needed.
        this.mHandler = Handler;
    }
    /**
     * Bit 0x100 is in masks 0x900, 0xd02 and 0xb04. A new item therefore refreshes the texts, the
     * line limits and the sound button's visibility, and also rechecks the checked state and the
     * playing state against the new id.
     */
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.WordDataHolder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is only in mask 0xb04, which re-reads playingId, moves the slot 2 observation to
     * the new model and recomputes the sound button's selection.
     */
    public void setSoundPlayerModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundPlayerModel) {
        this.mSoundPlayerModel = SoundPlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in masks 0xc01 and 0xd02, so both the mode and the checkedSet LiveData are
     * re-read and re-observed from the new view model.
     */
    public void setListControllerViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.ListControllerViewModel ListControllerViewModel) {
        this.mListControllerViewModel = ListControllerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListControllerViewModelMode((androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode>) object, fieldId);
            case 1 :
                return onChangeListControllerViewModelCheckedSet((androidx.lifecycle.LiveData<java.util.Set<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeSoundPlayerModelPlayingId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListControllerViewModelMode(androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> ListControllerViewModelMode, int fieldId) {
        // A LiveData change arrives with BR._all as its field id. Bit 0x1 is only in mask 0xc01,
        // so only the check box's visibility is recomputed.
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListControllerViewModelCheckedSet(androidx.lifecycle.LiveData<java.util.Set<java.lang.String>> ListControllerViewModelCheckedSet, int fieldId) {
        // Bit 0x2 is only in mask 0xd02, so only the check box's checked state is recomputed.
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoundPlayerModelPlayingId(androidx.lifecycle.LiveData<java.lang.String> SoundPlayerModelPlayingId, int fieldId) {
        // Bit 0x4 is only in mask 0xb04, so only the sound button's selection is recomputed.
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter or LiveData change that lands
        // during this pass therefore sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once, so one pass works on a single consistent set of values
        // even if a setter runs at the same time.
        java.lang.Boolean editable = mEditable;
        java.lang.Boolean showHeadword = mShowHeadword;
        java.lang.Boolean showSummary = mShowSummary;
        net.daum.android.dictionary.screen.wordbook.WordDataHolder item = mItem;
        net.daum.android.dictionary.screen.common.SoundPlayerModel soundPlayerModel = mSoundPlayerModel;
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel listControllerViewModel = mListControllerViewModel;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> listControllerViewModelMode = null;
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode listControllerViewModelModeGetValue = null;
        boolean listControllerViewModelModeEditMode = false;
        androidx.lifecycle.LiveData<java.util.Set<java.lang.String>> listControllerViewModelCheckedSet = null;
        java.util.Set<java.lang.String> listControllerViewModelCheckedSetGetValue = null;
        boolean checkedSetContainsItemId = false;
        androidx.lifecycle.LiveData<java.lang.String> soundPlayerModelPlayingId = null;
        java.lang.String soundPlayerModelPlayingIdGetValue = null;
        boolean playingIdEqualsItemId = false;
        java.lang.String itemId = null;
        java.lang.String itemHeadword = null;
        java.lang.String itemSummary = null;
        java.lang.String itemSoundUrl = null;
        boolean itemSoundUrlNotBlank = false;
        boolean itemSingleLineHeadword = false;
        int itemSummaryMaxLines = 0;
        int summaryMaxLines = 0;
        boolean editableUnbox = false;
        boolean showHeadwordUnbox = false;
        boolean showSummaryUnbox = false;

        // mode: listControllerViewModel.mode == EDIT
        if ((dirtyFlags & 0xc01L) != 0) {
                if (listControllerViewModel != null) {
                    // read listControllerViewModel.getMode()
                    listControllerViewModelMode = listControllerViewModel.getMode();
                }
                // Slot 0 now observes the current mode LiveData and stops observing any earlier
                // one; passing null simply drops the observation.
                updateLiveDataRegistration(0, listControllerViewModelMode);

                if (listControllerViewModelMode != null) {
                    listControllerViewModelModeGetValue = listControllerViewModelMode.getValue();
                }
                // A null view model, a null LiveData or a null value all compare unequal to EDIT,
                // which hides the check box.
                listControllerViewModelModeEditMode = (listControllerViewModelModeGetValue) == (net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.EDIT);
        }
        if ((dirtyFlags & 0x900L) != 0) {
                // With a null item, the texts and the sound URL stay null, single-line stays false
                // and the line limit stays 0.
                if (item != null) {
                    itemId = item.getId();
                    itemHeadword = item.getHeadword();
                    itemSummary = item.getSummary();
                    itemSoundUrl = item.getSoundUrl();
                    itemSingleLineHeadword = item.getSingleLineHeadword();
                    itemSummaryMaxLines = item.getSummaryMaxLines();
                }
                // A URL of only spaces counts as blank. For example, "  " hides the sound button,
                // just as null does.
                itemSoundUrlNotBlank = (itemSoundUrl != null) && (!itemSoundUrl.trim().isEmpty());
                // 0 lines means no limit
                summaryMaxLines = ((itemSummaryMaxLines) == (0)) ? (java.lang.Integer.MAX_VALUE) : (itemSummaryMaxLines);
        }
        // checked: listControllerViewModel.checkedSet.contains(item.id)
        if ((dirtyFlags & 0xd02L) != 0) {
                // This block also runs when only flag 1 is set, so it reads the view model and the
                // item itself rather than relying on the blocks above.
                if (listControllerViewModel != null) {
                    listControllerViewModelCheckedSet = listControllerViewModel.getCheckedSet();
                }
                updateLiveDataRegistration(1, listControllerViewModelCheckedSet);

                if (listControllerViewModelCheckedSet != null) {
                    listControllerViewModelCheckedSetGetValue = listControllerViewModelCheckedSet.getValue();
                }
                // itemId is read again here because the item block above is skipped when bit 0x100
                // and bit 0x800 are both clear.
                if (item != null) {
                    itemId = item.getId();
                }
                // A null set leaves the box unchecked. With a null item, contains is called with
                // null.
                if (listControllerViewModelCheckedSetGetValue != null) {
                    checkedSetContainsItemId = listControllerViewModelCheckedSetGetValue.contains(itemId);
                }
        }
        // selected: soundPlayerModel.playingId == item.id
        if ((dirtyFlags & 0xb04L) != 0) {
                // Slot 2 follows the current sound model's playingId LiveData, so when play
                // changes that value the selection updates through flag 2.
                if (soundPlayerModel != null) {
                    soundPlayerModelPlayingId = soundPlayerModel.getPlayingId();
                }
                updateLiveDataRegistration(2, soundPlayerModelPlayingId);

                if (soundPlayerModelPlayingId != null) {
                    soundPlayerModelPlayingIdGetValue = soundPlayerModelPlayingId.getValue();
                }
                if (item != null) {
                    itemId = item.getId();
                }
                // Example: playingId "w1" and item id "w1" select the button, while a null
                // playingId leaves it unselected.
                if (soundPlayerModelPlayingIdGetValue != null) {
                    playingIdEqualsItemId = soundPlayerModelPlayingIdGetValue.equals(itemId);
                }
        }
        // safeUnbox turns a null Boolean into false, so an editable value that was never set keeps
        // the edit button hidden.
        if ((dirtyFlags & 0x808L) != 0) {
                editableUnbox = androidx.databinding.ViewDataBinding.safeUnbox(editable);
        }
        // A showHeadword value that was never set unboxes to false and is passed to setVisibility
        // as false.
        if ((dirtyFlags & 0x820L) != 0) {
                showHeadwordUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showHeadword);
        }
        if ((dirtyFlags & 0x840L) != 0) {
                showSummaryUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showSummary);
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // The listeners are attached only on a full pass. They read mHandler, mItem and
            // mSoundPlayerModel when clicked, so changing those variables later needs no reattach.
            this.checkButton.setOnClickListener(mCallback242);
            this.editButton.setOnClickListener(mCallback244);
            this.mboundView0.setOnClickListener(mCallback241);
            this.soundButton.setOnClickListener(mCallback243);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The check box's visibility follows the mode: true only when the mode's current value
            // is EDIT.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.checkButton, listControllerViewModelModeEditMode);
        }
        if ((dirtyFlags & 0xd02L) != 0) {
            // The checked state is pushed from checkedSet on each recompute; a tap on the check
            // box is not written back into that set here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkButton, checkedSetContainsItemId);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.editButton, editableUnbox);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The headword text goes through the app's setHeadword adapter, while the summary uses
            // the plain setText adapter.
            net.daum.android.dictionary.util.SimpleViewDataBindingUtilsKt.setHeadword(this.headword, itemHeadword);
            this.headword.setSingleLine(itemSingleLineHeadword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, itemSummary);
            // summaryMaxLines is MAX_VALUE when the item gives 0, so a summary set to 0 lines
            // shows in full rather than being hidden.
            this.summary.setMaxLines(summaryMaxLines);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.soundButton, itemSoundUrlNotBlank);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.headword, showHeadwordUnbox);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.summary, showSummaryUnbox);
        }
        if ((dirtyFlags & 0xb04L) != 0) {
            // The button is selected only while the sound model's playing id equals this row's
            // item id.
            this.soundButton.setSelected(playingIdEqualsItemId);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (the row) and 2 (the check box) share one branch, so both report the same
        // onItemClick. A null handler ignores the tap, while a null item is still passed to the
        // handler.
        switch(sourceId) {
            case 1:
            case 2: {
                // handler.onItemClick(item)
                net.daum.android.dictionary.screen.wordbook.CommonWordListItemEventHandler handler = mHandler;
                net.daum.android.dictionary.screen.wordbook.WordDataHolder item = mItem;
                if ((handler) != (null)) {
                    handler.onItemClick(item);
                }
                break;
            }
            case 3: {
                // soundPlayerModel.play(item.id, item.soundUrl, item.soundRepeatCount)
                net.daum.android.dictionary.screen.common.SoundPlayerModel soundPlayerModel = mSoundPlayerModel;
                // The sound branch needs both the model and the item; if either is null the tap
                // does nothing.
                net.daum.android.dictionary.screen.wordbook.WordDataHolder item = mItem;
                if ((soundPlayerModel) != (null) && (item) != (null)) {
                    // Playback uses the item's id as its key, the same value that executeBindings
                    // compares with playingId to select the button.
                    soundPlayerModel.play(item.getId(), item.getSoundUrl(), item.getSoundRepeatCount());
                }
                break;
            }
            case 4: {
                // handler.onItemEditClick(item)
                net.daum.android.dictionary.screen.wordbook.CommonWordListItemEventHandler handler = mHandler;
                // Id 4 comes only from the edit button, which is shown only when editable is true.
                net.daum.android.dictionary.screen.wordbook.WordDataHolder item = mItem;
                if ((handler) != (null)) {
                    handler.onItemEditClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listControllerViewModel.mode
        flag 1 (0x2L): listControllerViewModel.checkedSet
        flag 2 (0x4L): soundPlayerModel.playingId
        flag 3 (0x8L): editable
        flag 4 (0x10L): itemSelectable
        flag 5 (0x20L): showHeadword
        flag 6 (0x40L): showSummary
        flag 7 (0x80L): handler
        flag 8 (0x100L): item
        flag 9 (0x200L): soundPlayerModel
        flag 10 (0x400L): listControllerViewModel
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
