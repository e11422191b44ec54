/*
 * Concrete binding for the home modal activity layout, which nests the navigation toolbar binding
 * inside the app bar. Invalidation, pending-binding checks, the lifecycle owner and the view model
 * are all forwarded to that nested binding, so both update together. executeBindings observes the
 * view model's toolbar scroll state LiveData, passes its value to bindToolbarPadding for the nav
 * host container, and then runs the nested binding's own pending work.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.daum.android.dictionary.R;

public class HomeModalActivityBindingImpl extends HomeModalActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots; the view in slot 2, the app bar, contains an include of
    // navigation_toolbar whose binding is placed in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(2, 
            new String[] {"navigation_toolbar"},
            new int[] {3},
            new int[] {R.layout.navigation_toolbar});
    sViewsWithIds = null;
  }

  public HomeModalActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeModalActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observer slots: slot 0 for the toolbar scroll state LiveData and slot 1 for the included
    // toolbar binding.
    super(bindingComponent, root, 2
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (net.daum.android.dictionary.databinding.NavigationToolbarBinding) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    this.homeModalNavHostFragment.setTag(null);
    this.navigationAppbar.setTag(null);
    // Registers the included binding so this binding is notified when it changes; that change
    // arrives as localFieldId 1.
    setContainedBinding(this.navigationToolbarInclude);
    this.topCoordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind flag and appears in both masks in executeBindings.
        mDirtyFlags = 0x8L;
    }
    // The nested binding is invalidated too, otherwise its views would keep stale values after a
    // full rebind of this one.
    navigationToolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, since it is executed from this binding's
    // executeBindings.
    if (navigationToolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (41 == variableId) {
      setViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 makes the next pass both re-read the scroll state and pass the new view model to the
      // toolbar.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included toolbar's LiveData observers follow the same
    // lifecycle.
    this.navigationToolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelToolbarScrollState((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState>) object, fieldId);
      case 1 :
        return onChangeNavigationToolbarInclude((net.daum.android.dictionary.databinding.NavigationToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelToolbarScrollState(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState> ViewModelToolbarScrollState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x2, which neither mask in executeBindings tests; it only schedules a pass, whose
   * executeBindingsOn then runs the toolbar's own pending bindings.
   */
  private boolean onChangeNavigationToolbarInclude(net.daum.android.dictionary.databinding.NavigationToolbarBinding NavigationToolbarInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Flags are copied and zeroed under the lock, so changes arriving during the pass set bits for
   * another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState> viewModelToolbarScrollState = null;
    net.daum.android.dictionary.constant.ToolbarScrollState viewModelToolbarScrollStateGetValue = null;
    net.daum.android.dictionary.screen.common.HomeModalViewModel viewModel = mViewModel;

    // 0xd is the scroll-state bit 0x1 with the view-model and full bits; a null view model
    // unregisters slot 0 and passes null padding state.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getToolbarScrollState()
                    viewModelToolbarScrollState = viewModel.getToolbarScrollState();
                }
                updateLiveDataRegistration(0, viewModelToolbarScrollState);


                if (viewModelToolbarScrollState != null) {
                    // read viewModel.getToolbarScrollState().getValue()
                    viewModelToolbarScrollStateGetValue = viewModelToolbarScrollState.getValue();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.bindToolbarPadding(this.homeModalNavHostFragment, viewModelToolbarScrollStateGetValue);
    }
    // 0xc passes the view model on only when it was replaced or on a full rebind, not on
    // scroll-state changes.
    if ((dirtyFlags & 0xcL) != 0) {

            this.navigationToolbarInclude.setViewModel(viewModel);
    }
    // Runs after the toolbar has received the new view model, so its own pass uses the current
    // one.
    executeBindingsOn(navigationToolbarInclude);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.toolbarScrollState
      flag 1 (0x2L): navigationToolbarInclude
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
