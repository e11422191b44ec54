/*
 * Keeps the list controller's three buttons and its view layer in step with six LiveData values of
 * ListControllerViewModel, and sends button clicks back to that model. setViewModel, invalidateAll
 * and the LiveData observers (through onFieldChange) record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads only the values
 * they call for, and writes only the views that depend on them. Clicks arrive through three
 * OnClickListener objects numbered 1 to 3 and are routed by that number in
 * _internalCallbackOnClick. After construction, every update of mDirtyFlags is made under
 * synchronized(this).
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.BR;

public class ListControllerViewOnViewModeBindingImpl extends ListControllerViewOnViewModeBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Each of the three listeners is created once in the constructor and attached on the first full
   * pass.
   */
  @NonNull
  private final android.view.View.OnClickListener studyCallback;

  @NonNull
  private final android.view.View.OnClickListener showModeCallback;

  @NonNull
  private final android.view.View.OnClickListener playAllCallback;

  /**
   * This is a bit map of pending work. Bits 0x1 to 0x20 mark LiveData slots 0 to 5 (mode,
   * itemCount, studyEventEnabled, changeViewOptionEventEnabled, playingEnabled, viewOptionLabel),
   * 0x40 marks a new view model and 0x80 a full invalidation. executeBindings adds 0x100 to 0x2000
   * only to its local copy, to record which side of a condition held. The field starts at -1 so a
   * pass is pending until the constructor's invalidateAll narrows it to 0x80.
   */
  private long mDirtyFlags = -1L;

  public ListControllerViewOnViewModeBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With no included layouts and no id-only views, the array holds just the four bound views,
    // with the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListControllerViewOnViewModeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 reserves one observer slot per LiveData handled in onFieldChange. bindings[0] is the
    // root ConstraintLayout, [1] the study button, [2] play-all and [3] show-mode, in the order
    // the super constructor expects.
    super(bindingComponent, root, 6
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the marker tags that the mapping step used to find these views.
    this.playAllButton.setTag(null);
    this.showModeButton.setTag(null);
    this.studyButton.setTag(null);
    this.viewLayer.setTag(null);
    // Records this binding on the root view so later lookups on that view return it.
    setRootTag(root);
    // listeners
    this.studyCallback = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
    // The numbers 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on: 1 is
    // study, 2 is play-all and 3 is show-mode. Renumbering one means changing the matching case.
    this.showModeCallback = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
    this.playAllCallback = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
    // This runs last so the first pass writes every view, including the click listeners, which are
    // attached only under bit 0x80.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x80 alone matches every mask tested in executeBindings,
        // so it forces a full pass.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings clears the flags, and again
      // after any setter call or LiveData change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 41 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
    // false, so a caller can tell that this layout has no such variable.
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
      // 0x40 is in every mask that reads LiveData, so the next pass re-reads and re-registers all
      // six values from the new model.
      mDirtyFlags |= 0x40L;
    }
    // The reference is stored before this notification, so property observers see the new model.
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. Each
    // case ORs in the bit 1 << slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMode((androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode>) object, fieldId);
      case 1 :
        return onChangeViewModelItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelStudyEventEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelChangeViewOptionEventEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelPlayingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelViewOptionLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMode(androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> ViewModelMode, int fieldId) {
    // Only a whole-value change (BR._all) marks the slot dirty. Returning true tells the base
    // class a rebind is needed; returning false leaves the binding alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStudyEventEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStudyEventEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChangeViewOptionEventEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChangeViewOptionEventEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPlayingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlayingEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelViewOptionLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelViewOptionLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change arriving while views are being
      // written sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when the model or a LiveData is null or left unread. safeUnbox turns a
    // null Integer or Boolean into 0 or false, so a missing count counts as not positive.
    boolean viewModelModeViewModeGetValue = false;
    boolean viewModelItemCountPositive = false;
    java.lang.Integer viewModelItemCountGetValue = null;
    androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> viewModelMode = null;
    net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode viewModelModeGetValue = null;
    java.lang.String viewModelViewOptionLabelGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelItemCount = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStudyEventEnabled = null;
    java.lang.Boolean viewModelStudyEventEnabledValue = null;
    boolean viewModelStudyEventEnabledGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChangeViewOptionEventEnabled = null;
    java.lang.Boolean viewModelChangeViewOptionEventEnabledValue = null;
    boolean viewModelChangeViewOptionEventEnabledGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlayingEnabled = null;
    java.lang.Boolean viewModelPlayingEnabledValue = null;
    boolean viewModelPlayingEnabledGetValue = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelViewOptionLabel = null;
    boolean studyButtonEnabled = false;
    net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModel = mViewModel;

    // 0xff covers the eight source bits. The derived bits 0x200, 0x800 and 0x2000 are tested
    // later, because the blocks below set them.
    if ((dirtyFlags & 0xffL) != 0) {


      // Mode is re-read on a mode change, a new model or a full invalidation (0xc1). A null model
      // or null value compares unequal to Mode.VIEW and yields false.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.mode
          viewModelMode = viewModel.getMode();
        }
        // Registering under slot 0 routes future changes of this LiveData to
        // onChangeViewModelMode. A null argument, as with a null model, drops the earlier
        // registration.
        updateLiveDataRegistration(0, viewModelMode);


        if (viewModelMode != null) {
          // read viewModel.mode.getValue()
          viewModelModeGetValue = viewModelMode.getValue();
        }


        // read viewModel.mode.getValue() == Mode.VIEW
        viewModelModeViewModeGetValue = (viewModelModeGetValue) == (net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.VIEW);
      }
      // The item count feeds all three buttons. It is read when itemCount, playingEnabled or
      // changeViewOptionEventEnabled changes, or on a new model or full invalidation (0xda).
      // Study's need for the count is handled separately below.
      if ((dirtyFlags & 0xdaL) != 0) {

        if (viewModel != null) {
          // read viewModel.itemCount
          viewModelItemCount = viewModel.getItemCount();
        }
        updateLiveDataRegistration(1, viewModelItemCount);


        if (viewModelItemCount != null) {
          // read viewModel.itemCount.getValue()
          viewModelItemCountGetValue = viewModelItemCount.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemCount.getValue()) > 0
        viewModelItemCountPositive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCountGetValue) > 0;
        // This records which side of count > 0 holds for play-all: 0x800 means positive, so
        // playingEnabled must be read, and 0x400 means it need not be. For example, a count of 3
        // with only playingEnabled changed (0x10) sets 0x800.
        if ((dirtyFlags & 0xd2L) != 0) {
          if (viewModelItemCountPositive) {
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x400L;
          }
        }
        // Makes the same choice for show-mode using 0x2000 and 0x1000, so
        // changeViewOptionEventEnabled is read only when the count is positive.
        if ((dirtyFlags & 0xcaL) != 0) {
          if (viewModelItemCountPositive) {
            dirtyFlags |= 0x2000L;
          }
          else {
            dirtyFlags |= 0x1000L;
          }
        }
      }
      // Study depends on studyEventEnabled and the count. 0x200 marks studyEventEnabled as true,
      // which is the only case where the count matters to it.
      if ((dirtyFlags & 0xc6L) != 0) {

        if (viewModel != null) {
          // read viewModel.studyEventEnabled
          viewModelStudyEventEnabled = viewModel.getStudyEventEnabled();
        }
        updateLiveDataRegistration(2, viewModelStudyEventEnabled);


        if (viewModelStudyEventEnabled != null) {
          // read viewModel.studyEventEnabled.getValue()
          viewModelStudyEventEnabledValue = viewModelStudyEventEnabled.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.studyEventEnabled.getValue())
        viewModelStudyEventEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStudyEventEnabledValue);
        if (viewModelStudyEventEnabledGetValue) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (viewModel != null) {
          // read viewModel.viewOptionLabel
          viewModelViewOptionLabel = viewModel.getViewOptionLabel();
        }
        updateLiveDataRegistration(5, viewModelViewOptionLabel);


        if (viewModelViewOptionLabel != null) {
          // read viewModel.viewOptionLabel.getValue()
          viewModelViewOptionLabelGetValue = viewModelViewOptionLabel.getValue();
        }
      }
    }
    // the study flag needs the item count even when only studyEventEnabled changed
    if ((dirtyFlags & 0x200L) != 0) {

      // For example, if only studyEventEnabled changed (0x4) and became true, the 0xda block was
      // skipped, so the count is read here. A count of 0 then leaves study disabled. If the 0xda
      // block already ran, these reads repeat it.
      if (viewModel != null) {
        // read viewModel.itemCount
        viewModelItemCount = viewModel.getItemCount();
      }
      updateLiveDataRegistration(1, viewModelItemCount);



      if (viewModelItemCount != null) {
        // read viewModel.itemCount.getValue()
        viewModelItemCountGetValue = viewModelItemCount.getValue();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemCount.getValue()) > 0
      viewModelItemCountPositive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCountGetValue) > 0;
      if ((dirtyFlags & 0xd2L) != 0) {
        if (viewModelItemCountPositive) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0xcaL) != 0) {
        if (viewModelItemCountPositive) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
    }
    // studyButtonEnabled becomes studyEventEnabled && count > 0. For example, true with a count of
    // 5 enables the button, while false with any count disables it.
    if ((dirtyFlags & 0xc6L) != 0) {

      if (viewModelStudyEventEnabledGetValue) {
        studyButtonEnabled = viewModelItemCountPositive;
      }
      else {
        studyButtonEnabled = false;
      }
    }
    // Reached only with a positive count and a changed show-mode input, so the slot 3 registration
    // is refreshed only in that case.
    if ((dirtyFlags & 0x2000L) != 0) {

      if (viewModel != null) {
        // read viewModel.changeViewOptionEventEnabled
        viewModelChangeViewOptionEventEnabled = viewModel.getChangeViewOptionEventEnabled();
      }
      updateLiveDataRegistration(3, viewModelChangeViewOptionEventEnabled);


      if (viewModelChangeViewOptionEventEnabled != null) {
        // read viewModel.changeViewOptionEventEnabled.getValue()
        viewModelChangeViewOptionEventEnabledValue = viewModelChangeViewOptionEventEnabled.getValue();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.changeViewOptionEventEnabled.getValue())
      viewModelChangeViewOptionEventEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeViewOptionEventEnabledValue);
    }
    // Reached only with a positive count and a changed play-all input. A count of 0 leaves
    // playingEnabled unread and its slot 4 registration as it was.
    if ((dirtyFlags & 0x800L) != 0) {

      if (viewModel != null) {
        // read viewModel.playingEnabled
        viewModelPlayingEnabled = viewModel.getPlayingEnabled();
      }
      updateLiveDataRegistration(4, viewModelPlayingEnabled);


      if (viewModelPlayingEnabled != null) {
        // read viewModel.playingEnabled.getValue()
        viewModelPlayingEnabledValue = viewModelPlayingEnabled.getValue();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playingEnabled.getValue())
      viewModelPlayingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayingEnabledValue);
    }
    // Forces false when play-all's inputs are unchanged or the count is not positive, which makes
    // its enabled state count > 0 && playingEnabled. For example, a count of 0 with playingEnabled
    // true gives false.
    if ((dirtyFlags & 0xd2L) == 0 || !viewModelItemCountPositive) {
      viewModelPlayingEnabledGetValue = false;
    }
    // Applies the same rule to show-mode: count > 0 && changeViewOptionEventEnabled.
    if ((dirtyFlags & 0xcaL) == 0 || !viewModelItemCountPositive) {
      viewModelChangeViewOptionEventEnabledGetValue = false;
    }
    // setEnabled runs only when an input of play-all changed, so unrelated updates such as a new
    // label leave the button alone.
    if ((dirtyFlags & 0xd2L) != 0) {

      this.playAllButton.setEnabled(viewModelPlayingEnabledGetValue);
    }
    // Listeners are attached only on a full invalidation, which the constructor triggers. The
    // listener objects never change for this binding.
    if ((dirtyFlags & 0x80L) != 0) {

      this.playAllButton.setOnClickListener(playAllCallback);
      this.showModeButton.setOnClickListener(showModeCallback);
      this.studyButton.setOnClickListener(studyCallback);
    }
    if ((dirtyFlags & 0xcaL) != 0) {

      this.showModeButton.setEnabled(viewModelChangeViewOptionEventEnabledGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      // The label is refreshed only when viewOptionLabel or the model changes (0xe0). The value
      // may be null when either of them is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showModeButton, viewModelViewOptionLabelGetValue);
    }
    if ((dirtyFlags & 0xc6L) != 0) {

      this.studyButton.setEnabled(studyButtonEnabled);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // The project's setVisibility helper receives whether mode equals Mode.VIEW, evaluated under
      // the same 0xc1 mask that read it.
      net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.viewLayer, viewModelModeViewModeGetValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // The model is read once into a local, so one click acts on a single reference. A null model
    // makes every click a no-op.
    net.daum.android.dictionary.screen.wordbook.ListControllerViewModel viewModPlay = mViewModel;
    switch(sourceId) {
      case 1: {
        // viewModPlay != null
        boolean viewModPlayJavaLangObjectNull = false;



        viewModPlayJavaLangObjectNull = (viewModPlay) != (null);
        if (viewModPlayJavaLangObjectNull) {




          viewModPlay.fireEvent(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.EventType.STUDY);
        }
        break;
      }
      case 2: {
        // viewModPlay != null
        boolean viewModPlayJavaLangObjectNull = false;



        viewModPlayJavaLangObjectNull = (viewModPlay) != (null);
        if (viewModPlayJavaLangObjectNull) {




          // Unlike sources 1 and 3, play-all sets the mode to PLAY instead of firing an event.
          viewModPlay.setMode(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.PLAY);
        }
        break;
      }
      case 3: {
        // viewModPlay != null
        boolean viewModPlayJavaLangObjectNull = false;



        viewModPlayJavaLangObjectNull = (viewModPlay) != (null);
        if (viewModPlayJavaLangObjectNull) {




          viewModPlay.fireEvent(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.EventType.CHANGE_VIEW_OPTION);
        }
        break;
      }
    }
  }
}
