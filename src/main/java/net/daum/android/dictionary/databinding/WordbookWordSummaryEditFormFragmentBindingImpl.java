/*
 * Binds a summary edit form to a WordbookWordSummaryEditFormViewModel in both directions. The
 * input field shows the summary LiveData and writes user edits back into it. The clear icon's
 * visibility follows summaryIsEmpty, and the cancel button is enabled only for the DICTIONARY
 * classification. Three observed LiveData slots and the view model setter each set a bit in
 * mDirtyFlags, and executeBindings takes those bits under the lock and refreshes only the
 * dependent views. Clicks on the clear icon, cancel and confirm buttons arrive through callback
 * listeners with source IDs 1–3 and call clearInput, deleteSummary or confirm.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import net.daum.android.dictionary.R;

public class WordbookWordSummaryEditFormFragmentBindingImpl extends WordbookWordSummaryEditFormFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places the eight plain views in slots 5–12 of the bindings array. Slots 0–4 hold the root and
   * the views with bindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline_top, 5);
    sViewsWithIds.put(R.id.guideline_left, 6);
    sViewsWithIds.put(R.id.guideline_right, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.close_button, 9);
    sViewsWithIds.put(R.id.input_layout, 10);
    sViewsWithIds.put(R.id.guideline_bottom, 11);
    sViewsWithIds.put(R.id.guideline_center_horizontal, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Source IDs: mCallback188 is 1 (clear icon), mCallback189 is 2 (cancel) and mCallback190 is 3
   * (confirm).
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback189;

  @NonNull
  private final android.view.View.OnClickListener mCallback190;

  @NonNull
  private final android.view.View.OnClickListener mCallback188;

  /**
   * Two-way half of the input binding: it copies the field's current text into the summary
   * LiveData. If the view model or its summary is null, the edit is dropped. Setting the value
   * triggers slot 2, which marks 0x4 and leads to a setText on the same field.
   */
  private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.summary.getValue()
      //         is viewModel.summary.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
      // localize variables for thread safety
      // viewModel
      net.daum.android.dictionary.screen.wordbook.WordbookWordSummaryEditFormViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.summary
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSummary = null;
      // viewModel.summary != null
      boolean viewModelSummaryJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelSummary = viewModel.getSummary();

        viewModelSummaryJavaLangObjectNull = (viewModelSummary) != (null);
        if (viewModelSummaryJavaLangObjectNull) {




          viewModelSummary.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Allocates 13 slots (indices 0–12) for mapBindings to fill.
   */
  public WordbookWordSummaryEditFormFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private WordbookWordSummaryEditFormFragmentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed LiveData slots: 0 classification, 1 summaryIsEmpty, 2 summary. The casts must
    // follow the superclass parameter order.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the mapping tags on the views that carry bindings.
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.icDeleteInput28.setTag(null);
    this.input.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback188 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
    mCallback189 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
    mCallback190 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x10, which passes every mask test (0x1f, 0x19, 0x1a, 0x1c and
        // 0x10), so the first pass refreshes everything.
        mDirtyFlags = 0x10L;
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
    // Only ID 41 is known here. Anything else returns false.
    if (41 == variableId) {
      setViewModel((net.daum.android.dictionary.screen.wordbook.WordbookWordSummaryEditFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.WordbookWordSummaryEditFormViewModel ViewModel) {
    // Bit 0x8 is in 0x19, 0x1a and 0x1c, so all three LiveData are re-read and re-registered. It
    // is not in 0x10, so listeners and the text watcher stay as installed.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes each observed slot to its own dirty bit. An unknown slot returns false and triggers
    // no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelClassification((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.WordbookWordClassification>) object, fieldId);
      case 1 :
        return onChangeViewModelSummaryIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelSummary((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Classification change: marks 0x1, which only refreshes the cancel button's enabled state.
   */
  private boolean onChangeViewModelClassification(
      androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.WordbookWordClassification> ViewModelClassification,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Empty-state change: marks 0x2, which only refreshes the clear icon.
   */
  private boolean onChangeViewModelSummaryIsEmpty(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSummaryIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Summary change: marks 0x4, which only re-sets the input text.
   */
  private boolean onChangeViewModelSummary(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSummary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits atomically, so a change flagged during this pass waits for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean safeUnboxViewModelSummaryIsEmpty = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSummaryIsEmpty = null;
    java.lang.Boolean viewModelSummaryIsEmptyGetValue = null;
    boolean viewModelClassificationViewModelClassificationDictionaryViewModelClassificationDictionary = false;
    androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.WordbookWordClassification> viewModelClassification = null;
    net.daum.android.dictionary.model.api.WordbookWordClassification viewModelClassificationGetValue = null;
    java.lang.String viewModelSummaryGetValue = null;
    java.lang.String lambdaViewModelSummaryViewModelSummaryGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSummary = null;
    net.daum.android.dictionary.screen.wordbook.WordbookWordSummaryEditFormViewModel viewModel = mViewModel;

    // 0x1f is the union of every defined bit, so this skips all reads only when no bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {



        // A null view model, LiveData or value makes the comparison false, which leaves the cancel
        // button disabled.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.classification
                    viewModelClassification = viewModel.getClassification();
                }
                updateLiveDataRegistration(0, viewModelClassification);


                if (viewModelClassification != null) {
                    // read viewModel.classification.getValue()
                    viewModelClassificationGetValue = viewModelClassification.getValue();
                }


                // read viewModel.classification.getValue() == net.daum.android.dictionary.model.api.WordbookWordClassification.DICTIONARY
                viewModelClassificationViewModelClassificationDictionaryViewModelClassificationDictionary = (viewModelClassificationGetValue) == (net.daum.android.dictionary.model.api.WordbookWordClassification.DICTIONARY);
        }
        // safeUnbox turns a null Boolean into false. Example: summaryIsEmpty holding null gives
        // false, negated to true. Holding true gives false.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.summaryIsEmpty
                    viewModelSummaryIsEmpty = viewModel.getSummaryIsEmpty();
                }
                updateLiveDataRegistration(1, viewModelSummaryIsEmpty);


                if (viewModelSummaryIsEmpty != null) {
                    // read viewModel.summaryIsEmpty.getValue()
                    viewModelSummaryIsEmptyGetValue = viewModelSummaryIsEmpty.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(!ViewModel.summaryIsEmpty.getValue())
                safeUnboxViewModelSummaryIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelSummaryIsEmptyGetValue));
        }
        // The value passes through two locals unchanged. A null summary gives null text to
        // setText.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                }
                updateLiveDataRegistration(2, viewModelSummary);


                if (viewModelSummary != null) {
                    // read viewModel.summary.getValue()
                    lambdaViewModelSummaryViewModelSummaryGetValue = viewModelSummary.getValue();
                }


                // read ViewModel.summary.getValue()
                viewModelSummaryGetValue = lambdaViewModelSummaryViewModelSummaryGetValue;
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.cancelButton.setEnabled(viewModelClassificationViewModelClassificationDictionaryViewModelClassificationDictionary);
    }
    // The watcher is attached once, with only the inverse listener. setText below fires that
    // listener too, which writes the same string back and marks 0x4 again. The binding adapter's
    // setText leaves the view alone when the text has not changed, which ends that round trip.
    if ((dirtyFlags & 0x10L) != 0) {

        this.cancelButton.setOnClickListener(mCallback189);
        this.confirmButton.setOnClickListener(mCallback190);
        this.icDeleteInput28.setOnClickListener(mCallback188);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The argument is true when summaryIsEmpty holds false or null.
        net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.icDeleteInput28, safeUnboxViewModelSummaryIsEmpty);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelSummaryGetValue);
    }
  }
  /**
   * Each case reads mViewModel once into a local and skips the call when it is null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Clear icon: asks the view model to clear the input.
      case 1: {
        // localize variables for thread safety
        // viewModel
        net.daum.android.dictionary.screen.wordbook.WordbookWordSummaryEditFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clearInput();
        }
        break;
      }
      // Cancel button: calls deleteSummary.
      case 2: {
        // localize variables for thread safety
        // viewModel
        net.daum.android.dictionary.screen.wordbook.WordbookWordSummaryEditFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.deleteSummary();
        }
        break;
      }
      // Confirm button: passes the summary's current value, which may be null. Nothing is called
      // when the view model or its summary LiveData is null.
      case 3: {
        // localize variables for thread safety
        // viewModelSummary.getValue()
        java.lang.String viewModelSummaryGetValue = null;
        // viewModel.summary != null
        boolean viewModelSummaryJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.summary
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSummary = null;
        // viewModel
        net.daum.android.dictionary.screen.wordbook.WordbookWordSummaryEditFormViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelSummary = viewModel.getSummary();

          viewModelSummaryJavaLangObjectNull = (viewModelSummary) != (null);
          if (viewModelSummaryJavaLangObjectNull) {




            viewModelSummaryGetValue = viewModelSummary.getValue();

            viewModel.confirm(viewModelSummaryGetValue);
          }
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.classification
      flag 1 (0x2L): viewModel.summaryIsEmpty
      flag 2 (0x4L): viewModel.summary
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
