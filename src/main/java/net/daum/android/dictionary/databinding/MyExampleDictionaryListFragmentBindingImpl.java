/*
 * Drives the dictionary list screen's layout from its view model by showing or hiding a TextView
 * depending on whether the view model's exampleLogCounts list is empty. Setting the view model, or
 * a change in the observed LiveData, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and re-reads the data only when
 * a relevant bit is set. The modal view model is stored but never read by these bindings.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class MyExampleDictionaryListFragmentBindingImpl extends MyExampleDictionaryListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. sViewsWithIds maps the wordbook_list id to slot 2, while
    // slots 0 and 1 are found by their binding tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wordbook_list, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public MyExampleDictionaryListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a three-slot array: 0 is the root, 1 is the
    // TextView and 2 is the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MyExampleDictionaryListFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 1 because exactly one observable, the exampleLogCounts LiveData, is
    // tracked as field 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag removes the binding tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the catch-all flag. Since 0x8 & 0xb is non-zero, the next pass re-reads
        // everything.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, even 0x4 from the modal model, which executeBindings
        // ignores.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 41 and 24 are the generated variable ids for viewModel and modalViewModel. Any other id
    // returns false, telling the caller the variable does not belong to this layout.
    if (41 == variableId) {
      setViewModel((net.daum.android.dictionary.screen.wordbook.MyExampleDictionaryListViewModel) variable);
    }
    else if (24 == variableId) {
      setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.MyExampleDictionaryListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x2 falls inside the 0xb mask, so the next pass reads exampleLogCounts from the new
      // model and moves the LiveData registration to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
    // Only stores the reference, with no dirty bit and no rebind request; executeBindings never
    // reads it.
    this.mModalViewModel = ModalViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the exampleLogCounts LiveData registered in executeBindings. Any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelExampleLogCounts((androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelExampleLogCounts(androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData>> ViewModelExampleLogCounts, int fieldId) {
    // Returning true tells the base class to schedule a rebind.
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
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change arriving during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData> viewModelExampleLogCountsGetValue = null;
    net.daum.android.dictionary.screen.wordbook.MyExampleDictionaryListViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData>> viewModelExampleLogCounts = null;
    boolean viewModelExampleLogCountsValueIsEmpty = false;

    // 0xb combines 0x1 (LiveData changed), 0x2 (view model set) and 0x8 (full invalidation). If
    // only 0x4 is set, this work is skipped.
    if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.exampleLogCounts
                    viewModelExampleLogCounts = viewModel.getExampleLogCounts();
                }
        // Registers the current LiveData as field 0, or drops the old registration when it is
        // null. Only the current model's LiveData then reaches onFieldChange.
        updateLiveDataRegistration(0, viewModelExampleLogCounts);


        if (viewModelExampleLogCounts != null) {
            // read viewModel.exampleLogCounts.getValue()
            viewModelExampleLogCountsGetValue = viewModelExampleLogCounts.getValue();
        }


                // The flag stays false when the model, the LiveData or its value is null. Only a
                // present, empty list passes true.
                if (viewModelExampleLogCountsGetValue != null) {
                    // read viewModel.exampleLogCounts.getValue().isEmpty()
                    viewModelExampleLogCountsValueIsEmpty = viewModelExampleLogCountsGetValue.isEmpty();
                }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView1, viewModelExampleLogCountsValueIsEmpty);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.exampleLogCounts
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): modalViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
