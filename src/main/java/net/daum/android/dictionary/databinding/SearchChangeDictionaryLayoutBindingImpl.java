/*
 * Concrete binding for the change-dictionary layout: it maps the inflated views, writes two
 * formatted texts and wires two click listeners. Setters and the header LiveData observer OR bits
 * into mDirtyFlags under the instance lock, and executeBindings takes and clears that mask, then
 * recomputes only the outputs whose bits are set. The first button's click calls
 * MainViewModel.doDictionaryChange with the current Dictionary, and the second calls
 * SimpleSearchViewModel.cancelChangeDictionary; each is skipped when a variable it needs is null.
 * The constructor ends with invalidateAll, so the first pass sees bit 0x10 and binds everything.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class SearchChangeDictionaryLayoutBindingImpl extends SearchChangeDictionaryLayoutBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the ids of views that carry no binding expression to slots 5 to 9 of the bindings
    // array; slots 0 to 4 hold the root, the two texts and the two buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inner_guideline_left, 5);
    sViewsWithIds.put(R.id.inner_guideline_right, 6);
    sViewsWithIds.put(R.id.guideline_center_horizontal, 7);
    sViewsWithIds.put(R.id.change_card, 8);
    sViewsWithIds.put(R.id.cancel_card, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Receives mCallback54, the dictionary-change click.
   */
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView3;

  /**
   * Receives mCallback55, the cancel click.
   */
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView4;

  /**
   * Carries source id 1, which _internalCallbackOnClick routes to the dictionary-change case;
   * mCallback55 carries id 2.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback54;

  @Nullable
  private final android.view.View.OnClickListener mCallback55;

  /* dirty flags
      0x1L: mainViewModel.searchHeaderText
      0x2L: mainViewModel
      0x4L: viewModel
      0x8L: dictionary
      0x10L: all (initial binding)
      0x20L: mainViewModel.searchHeaderText.getValue() != null
      0x40L: mainViewModel.searchHeaderText.getValue() == null
  */
  private long mDirtyFlags = -1L;

  public SearchChangeDictionaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a 10-slot array, indexed as in sViewsWithIds and the
    // tags on the bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SearchChangeDictionaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observable slot, id 0, used for searchHeaderText; the array indices must
    // match the slots mapBindings filled, for example 9 for cancelCard and 1 for noResultText.
    super(bindingComponent, root, 1
      , (com.google.android.material.card.MaterialCardView) bindings[9]
      , (com.google.android.material.card.MaterialCardView) bindings[8]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the tags mapBindings used to find the bound views, leaving each view's tag free.
    this.dictionaryChangeText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
    this.mboundView4.setTag(null);
    this.noResultText.setTag(null);
    // Links this binding to the root view so it can be found from that view later.
    setRootTag(root);
    // listeners
    mCallback54 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
    mCallback55 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
    // Must run last, after the listeners exist, because the first binding pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x10 is in every mask executeBindings tests (0x13, 0x18
        // and 0x10), so other bits would add nothing.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including 0x4 for viewModel, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones the matching setters pass to notifyPropertyChanged; any other id
    // returns false, so the caller can tell this layout lacks the variable.
    if (23 == variableId) {
      setMainViewModel((net.daum.android.dictionary.MainViewModel) variable);
    }
    else if (41 == variableId) {
      setViewModel((net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel) variable);
    }
    else if (10 == variableId) {
      setDictionary((net.daum.android.dictionary.constant.Dictionary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMainViewModel(@Nullable net.daum.android.dictionary.MainViewModel MainViewModel) {
    this.mMainViewModel = MainViewModel;
    synchronized(this) {
      // Bit 0x2 falls in mask 0x13, so the next pass re-reads the header LiveData and re-registers
      // the observer on the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public void setViewModel(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // No text depends on viewModel; only the cancel click reads mViewModel, at click time.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  public void setDictionary(@Nullable net.daum.android.dictionary.constant.Dictionary Dictionary) {
    this.mDictionary = Dictionary;
    synchronized(this) {
      // Bit 0x8 falls in mask 0x18, so only dictionaryChangeText is reformatted.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one passed to updateLiveDataRegistration for searchHeaderText.
        return onChangeMainViewModelSearchHeaderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainViewModelSearchHeaderText(androidx.lifecycle.LiveData<java.lang.String> MainViewModelSearchHeaderText, int fieldId) {
    // Returning true makes the base class request a rebind; bit 0x1 then sends the next pass
    // through the 0x13 branches.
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
    // Taking and clearing the flags under the lock means a setter running during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
    net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModel = mViewModel;
    java.lang.String viewModelSearchHeaderTextGetValue = null;
    net.daum.android.dictionary.constant.Dictionary dictionary = mDictionary;
    androidx.lifecycle.LiveData<java.lang.String> mainViewModelSearchHeaderText = null;
    java.lang.String mainViewModelSearchHeaderTextGetValueGetDescription = null;
    java.lang.String searchChangeDictionaryLayoutDictionaryChangeTextAndroidStringChangeDictionaryTemplateMainViewModelSearchHeaderTextGetValueGetDescription = null;
    boolean mainViewModelSearchHeaderTextGetValueJavaLangObjectNull = false;
    java.lang.String searchChangeDictionaryLayoutNoResultTextAndroidStringNoResultTemplateMainViewModelSearchHeaderTextGetValueJavaLangObjectNullAnonymousMainViewModelSearchHeaderTextGetValue = null;

    // Mask 0x13 covers the LiveData value (0x1), a new mainViewModel (0x2) and the initial pass
    // (0x10).
    if ((dirtyFlags & 0x13L) != 0) {



        if (mainViewModel != null) {
          // read mainViewModel.searchHeaderText
          mainViewModelSearchHeaderText = mainViewModel.getSearchHeaderText();
        }
        // Runs even with null, so observation moves to the current LiveData or is dropped when the
        // view model or its LiveData is null.
        updateLiveDataRegistration(0, mainViewModelSearchHeaderText);


        // The value stays null when either mainViewModel or its LiveData is null, and both cases
        // are treated as an empty header below.
        if (mainViewModelSearchHeaderText != null) {
          // read mainViewModel.searchHeaderText.getValue()
          viewModelSearchHeaderTextGetValue = mainViewModelSearchHeaderText.getValue();
        }


        // read mainViewModel.searchHeaderText.getValue() == null
        mainViewModelSearchHeaderTextGetValueJavaLangObjectNull = (viewModelSearchHeaderTextGetValue) == (null);
if((dirtyFlags & 0x13L) != 0) {
if(mainViewModelSearchHeaderTextGetValueJavaLangObjectNull) {
        dirtyFlags |= 0x40L;
}
else {
        dirtyFlags |= 0x20L;
}
}
    }
    // Mask 0x18 covers a new dictionary (0x8) and the initial pass.
    if ((dirtyFlags & 0x18L) != 0) {



        // A null dictionary leaves the description null, and that null is still passed to the
        // template.
        if (dictionary != null) {
          // read dictionary.getDescription()
          mainViewModelSearchHeaderTextGetValueGetDescription = dictionary.getDescription();
        }


        // read @string/change_dictionary_template
        searchChangeDictionaryLayoutDictionaryChangeTextAndroidStringChangeDictionaryTemplateMainViewModelSearchHeaderTextGetValueGetDescription = dictionaryChangeText.getResources().getString(R.string.change_dictionary_template, mainViewModelSearchHeaderTextGetValueGetDescription);
    }
    if ((dirtyFlags & 0x13L) != 0) {



        // read @string/no_result_template
        searchChangeDictionaryLayoutNoResultTextAndroidStringNoResultTemplateMainViewModelSearchHeaderTextGetValueJavaLangObjectNullAnonymousMainViewModelSearchHeaderTextGetValue = noResultText.getResources().getString(R.string.no_result_template, mainViewModelSearchHeaderTextGetValueJavaLangObjectNull ? "" : viewModelSearchHeaderTextGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dictionaryChangeText, searchChangeDictionaryLayoutDictionaryChangeTextAndroidStringChangeDictionaryTemplateMainViewModelSearchHeaderTextGetValueGetDescription);
    }
    // Only the initial pass attaches listeners, because the callback objects are final and never
    // change.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView3.setOnClickListener(mCallback54);
        this.mboundView4.setOnClickListener(mCallback55);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResultText, searchChangeDictionaryLayoutNoResultTextAndroidStringNoResultTemplateMainViewModelSearchHeaderTextGetValueJavaLangObjectNullAnonymousMainViewModelSearchHeaderTextGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id fixed for each callback in the constructor: 1 for dictionary change, 2
    // for cancel; any other id does nothing.
    switch(sourceId) {
      case 1: {
        // mainViewModel
        net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
        // dictionary
        net.daum.android.dictionary.constant.Dictionary dictionary = mDictionary;
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;
        // dictionary != null
        boolean dictionaryJavaLangObjectNull = false;
        // dictionary != null && mainViewModel != null
        boolean dictionaryJavaLangObjectNullMainViewModelJavaLangObjectNull = false;



        mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
        dictionaryJavaLangObjectNull = (dictionary) != (null);
        dictionaryJavaLangObjectNullMainViewModelJavaLangObjectNull = (dictionaryJavaLangObjectNull) && (mainViewModelJavaLangObjectNull);
        // Both values are read when the click happens; if either is still unset, the click is
        // ignored.
        if (dictionaryJavaLangObjectNullMainViewModelJavaLangObjectNull) {



            mainViewModel.doDictionaryChange(dictionary);
        }
        break;
      }
      case 2: {
        // viewModel
        net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A cancel click before setViewModel is called does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.cancelChangeDictionary();
        }
        break;
      }
    }
  }
}
