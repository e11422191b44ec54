/*
 * Binds the home screen's views to its two view models and keeps them current by recording which
 * inputs changed in a bit mask. Setters and LiveData changes set bits under a lock and ask for a
 * rebind; executeBindings later takes the bits, clears them and updates only the views those bits
 * affect. The latest-visit label and list are shown or hidden from the view model's
 * hasLatestVisitedSites LiveData. The drawer toggle forwards clicks to the main view model's
 * openDrawer, and that model is read when the click happens, not when the views are bound.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class WebTranslatorHomeFragmentBindingImpl extends WebTranslatorHomeFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of views that carry no binding expression to their slots 4 to 10 in the
    // bindings array; slots 0 to 3 are found through view tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_right, 4);
    sViewsWithIds.put(R.id.guideline_left, 5);
    sViewsWithIds.put(R.id.guideline_content_top, 6);
    sViewsWithIds.put(R.id.title_layer, 7);
    sViewsWithIds.put(R.id.web_site_label, 8);
    sViewsWithIds.put(R.id.add_site_button, 9);
    sViewsWithIds.put(R.id.site_list, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback125;

  public WebTranslatorHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the 11 views of the layout into one array, indexed as mapped above, before the
    // private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private WebTranslatorHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because exactly one observable, hasLatestVisitedSites, is
    // registered, and it always uses local field 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tags on the views that were found by tag, now that they are held in fields.
    this.latestVisitLabel.setTag(null);
    this.latestVisitedList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.navigationDrawerToggle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback125 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
    // Sets the full-bind flag so the first executeBindings applies visibility and attaches the
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone already selects every block in
        // executeBindings: it is part of the 0xd mask and also gates the listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x2, which no view reads.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An id not listed returns false, so a caller can tell that the variable does not belong to
      // this layout.
      if (23 == variableId) {
        setMainViewModel((net.daum.android.dictionary.MainViewModel) variable);
      }
      else if (41 == variableId) {
        setViewModel((net.daum.android.dictionary.screen.home.WebTranslatorHomeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable net.daum.android.dictionary.MainViewModel MainViewModel) {
    this.mMainViewModel = MainViewModel;
    synchronized(this) {
      // 0x2 lies outside the 0xd mask, so setting only the main view model makes executeBindings
      // change no view; the click callback picks up the new value on the next tap.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable net.daum.android.dictionary.screen.home.WebTranslatorHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings; changes reported for any
        // other id are ignored.
        return onChangeViewModelHasLatestVisitedSites((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasLatestVisitedSites(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasLatestVisitedSites, int fieldId) {
    // Marks the visibility as stale only for field id 0, and returns true so the base class
    // schedules a rebind.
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
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set while the views are being updated survive
      // and are applied on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
    net.daum.android.dictionary.screen.home.WebTranslatorHomeViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasLatestVisitedSites = null;
    java.lang.Boolean viewModelHasLatestVisitedSitesGetValue = null;
    int viewModelHasLatestVisitedSitesInt0 = 0;
    boolean viewModelHasLatestVisitedSitesBoolean0 = false;

    // 0xd combines 0x1 (LiveData value changed), 0x4 (new view model) and 0x8 (full bind); any one
    // of them re-reads the LiveData.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.hasLatestVisitedSites
          viewModelHasLatestVisitedSites = viewModel.getHasLatestVisitedSites();
        }
        // Registers on every pass, so a swapped view model moves the observer to the new LiveData,
        // and a null LiveData drops the old observer.
        updateLiveDataRegistration(0, viewModelHasLatestVisitedSites);


        // A null view model, a null LiveData or a null value all reach safeUnbox as null, which
        // yields false, so both views become GONE.
        if (viewModelHasLatestVisitedSites != null) {
          // read viewModel.hasLatestVisitedSites.getValue()
          viewModelHasLatestVisitedSitesGetValue = viewModelHasLatestVisitedSites.getValue();
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasLatestVisitedSites.getValue())
            viewModelHasLatestVisitedSitesBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasLatestVisitedSitesGetValue);
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelHasLatestVisitedSitesBoolean0) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasLatestVisitedSites.getValue())?(View.VISIBLE):(View.GONE)
        viewModelHasLatestVisitedSitesInt0 = ((viewModelHasLatestVisitedSitesBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Label and list always share one visibility; GONE rather than INVISIBLE means they also give
    // up their layout space.
    if ((dirtyFlags & 0xdL) != 0) {

      this.latestVisitLabel.setVisibility(viewModelHasLatestVisitedSitesInt0);
      this.latestVisitedList.setVisibility(viewModelHasLatestVisitedSitesInt0);
    }
    // Attached only on a full bind; the listener object itself is created once in the constructor
    // and kept for the binding's life.
    if ((dirtyFlags & 0x8L) != 0) {

      this.navigationDrawerToggle.setOnClickListener(mCallback125);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // mainViewModel
    net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
    // mainViewModel != null
    boolean mainViewModelJavaLangObjectNull = false;



    // A null main view model makes the click do nothing; sourceId is not checked because this
    // binding creates a single callback.
    mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
    if (mainViewModelJavaLangObjectNull) {




      mainViewModel.openDrawer();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.hasLatestVisitedSites
      flag 1 (0x2L): mainViewModel
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.hasLatestVisitedSites.getValue() is false
      flag 5 (0x20L): viewModel.hasLatestVisitedSites.getValue() is true
    flag mapping end*/
}
