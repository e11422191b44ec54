/*
 * Binds the handwriting-recognizer layout to its view model, keeping button labels, a group's
 * visibility and click handling in step with LiveData held by the view model. Setting the view
 * model, invalidating, or a change in one of six observed LiveData objects sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * re-reads only the affected values, re-registers the matching observers and writes the views.
 * Eight click wrappers all route back into _internalCallbackOnClick, which reads mViewModel at
 * click time and sends a recognized string or calls clear() or undo().
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class HandwritingRecognizerFragmentBindingImpl
        extends HandwritingRecognizerFragmentBinding
        implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10–15 of the bindings array, for views that are only exposed as
     * fields and carry no expressions. Slots 0–9 are filled from tagged views that do have
     * bindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other binding layouts, so only sViewsWithIds guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_begin, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.handwriting_recognizer_layer, 12);
        sViewsWithIds.put(R.id.canvas_view, 13);
        sViewsWithIds.put(R.id.result_layout, 14);
        sViewsWithIds.put(R.id.vertical_line, 15);
    }

    /**
     * Root ConstraintLayout from slot 0, kept only so its binding tag can be cleared in the
     * constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Each callback field wraps this binding with a source id that selects a case in
     * _internalCallbackOnClick: 14→1, 15→2, 16→3, 17→4 and 18→5 for the five result buttons, 19→6
     * for jaSwitchButton, 20→7 for undoButton and 21→8 for clearButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, using view tags for slots 0–9
     * and sViewsWithIds for slots 10–15.
     */
    public HandwritingRecognizerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private HandwritingRecognizerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of local observer slots, one for the dictionary LiveData
        // and one for each of the five result LiveData objects used by updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (net.daum.android.dictionary.widget.CanvasView) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatToggleButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.view.View) bindings[15]
        );
        // Tags set on bound views during inflation have served their purpose once mapBindings has
        // run, so they are reset to null.
        this.clearButton.setTag(null);
        this.jaSwitchButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultButton1.setTag(null);
        this.resultButton2.setTag(null);
        this.resultButton3.setTag(null);
        this.resultButton4.setTag(null);
        this.resultButton5.setTag(null);
        this.switchButtonGroup.setTag(null);
        this.undoButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback15 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback21 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 8);
        mCallback19 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 6);
        mCallback20 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 7);
        mCallback16 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback14 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback18 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        // Runs after the field initializer set every bit, and narrows the state to the single
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind flag; every mask tested in executeBindings includes it,
                // so a full pass re-reads every value and also attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since the layout has no included bindings to ask.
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
        // 41 is the only variable id this binding accepts; any other id returns false and leaves
        // state untouched.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel ViewModel) {
        // A null view model is accepted; the next pass then unregisters all six observers, clears
        // the five labels and passes false for the group's visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model causes the
            // dictionary and all five results to be re-read together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and each slot sets its
     * own dirty bit: slot 2 holds list index 3 and slot 3 holds index 2, and executeBindings uses
     * the same pairing, so each bit still updates the right button.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetRecognizeResults1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDictionary((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary>) object, fieldId);
            case 2 :
                return onChangeViewModelGetRecognizeResults3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetRecognizeResults2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetRecognizeResults0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetRecognizeResults4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed object as a whole changed, which is how a LiveData value change
     * arrives; any other fieldId is ignored and reported as unhandled.
     */
    private boolean onChangeViewModelGetRecognizeResults1(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetRecognizeResults1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDictionary(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> ViewModelDictionary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRecognizeResults3(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetRecognizeResults3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRecognizeResults2(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetRecognizeResults2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRecognizeResults0(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetRecognizeResults0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRecognizeResults4(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetRecognizeResults4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a change that arrives while views are
     * being written sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetRecognizeResults1 = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.Dictionary> viewModelDictionary = null;
        java.lang.String viewModelGetRecognizeResults2 = null;
        net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel viewModel = mViewModel;
        java.lang.String viewModelGetRecognizeResults3 = null;
        net.daum.android.dictionary.constant.Dictionary viewModelDictionaryGetValue = null;
        java.lang.String viewModelGetRecognizeResults0 = null;
        java.lang.String viewModelGetRecognizeResults4 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetRecognizeResults1Int1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetRecognizeResults2Int3 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetRecognizeResults3Int2 = null;
        java.util.List<androidx.lifecycle.LiveData<java.lang.String>> viewModelGetRecognizeResults = null;
        boolean viewModelDictionaryGetValueEqualsDictionaryJAPANESEViewModelDictionaryGetValueViewModelDictionaryInt0 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetRecognizeResults0Int4 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetRecognizeResults4Int5 = null;

        // 0xff covers all eight flags; locals left null when a branch is skipped are never written
        // to views, because each write below is guarded by the same mask.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 is the dictionary bit 0x2 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dictionary
                        viewModelDictionary = viewModel.getDictionary();
                    }
                    // Registering with a null LiveData drops the observer in slot 1, so a missing
                    // view model stops dictionary updates.
                    updateLiveDataRegistration(1, viewModelDictionary);


                    // A null LiveData or a null value leaves the comparison false, so the group is
                    // shown only when the value is exactly Dictionary.JAPANESE.
                    if (viewModelDictionary != null) {
                        // read viewModel.dictionary.getValue()
                        viewModelDictionaryGetValue = viewModelDictionary.getValue();
                    }


                    // read viewModel.dictionary.getValue() == net.daum.android.dictionary.constant.Dictionary.JAPANESE
                    viewModelDictionaryGetValueEqualsDictionaryJAPANESEViewModelDictionaryGetValueViewModelDictionaryInt0 = (viewModelDictionaryGetValue) == (net.daum.android.dictionary.constant.Dictionary.JAPANESE);
            }
            // 0xfd is every bit except the dictionary bit, so a dictionary-only change skips
            // fetching the result list.
            if ((dirtyFlags & 0xfdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRecognizeResults()
                        viewModelGetRecognizeResults = viewModel.getRecognizeResults();
                    }

                    // Each nested mask is one result bit plus 0xc0. For example, if only slot 0
                    // fires, the snapshot is 0x1: 0xc2 is zero, 0xfd and 0xc1 are non-zero, and
                    // the other four result masks are zero, so only resultButton2 is re-read and
                    // rewritten.
                    if ((dirtyFlags & 0xc1L) != 0) {


                                // getFromList returns null for an index outside the list, so a
                                // list shorter than five entries leaves the later slots unobserved
                                // and their labels null.
                                if (viewModelGetRecognizeResults != null) {
                                    // read viewModel.getRecognizeResults(1)
                                    viewModelGetRecognizeResults1Int1 = getFromList(viewModelGetRecognizeResults, 1);
                                }
                        updateLiveDataRegistration(0, viewModelGetRecognizeResults1Int1);


                                if (viewModelGetRecognizeResults1Int1 != null) {
                                    // read viewModel.getRecognizeResults(1).getValue()
                                    viewModelGetRecognizeResults1 = viewModelGetRecognizeResults1Int1.getValue();
                                }
                            }
                    if ((dirtyFlags & 0xc4L) != 0) {


                                if (viewModelGetRecognizeResults != null) {
                                    // read viewModel.getRecognizeResults(3)
                                    viewModelGetRecognizeResults2Int3 = getFromList(viewModelGetRecognizeResults, 3);
                                }
                        updateLiveDataRegistration(2, viewModelGetRecognizeResults2Int3);


                                if (viewModelGetRecognizeResults2Int3 != null) {
                                    // read viewModel.getRecognizeResults(3).getValue()
                                    viewModelGetRecognizeResults3 = viewModelGetRecognizeResults2Int3.getValue();
                                }
                            }
                    if ((dirtyFlags & 0xc8L) != 0) {


                                if (viewModelGetRecognizeResults != null) {
                                    // read viewModel.getRecognizeResults(2)
                                    viewModelGetRecognizeResults3Int2 = getFromList(viewModelGetRecognizeResults, 2);
                                }
                        updateLiveDataRegistration(3, viewModelGetRecognizeResults3Int2);


                                if (viewModelGetRecognizeResults3Int2 != null) {
                                    // read viewModel.getRecognizeResults(2).getValue()
                                    viewModelGetRecognizeResults2 = viewModelGetRecognizeResults3Int2.getValue();
                                }
                            }
                    if ((dirtyFlags & 0xd0L) != 0) {


                                if (viewModelGetRecognizeResults != null) {
                                    // read viewModel.getRecognizeResults(0)
                                    viewModelGetRecognizeResults0Int4 = getFromList(viewModelGetRecognizeResults, 0);
                                }
                        updateLiveDataRegistration(4, viewModelGetRecognizeResults0Int4);


                                if (viewModelGetRecognizeResults0Int4 != null) {
                                    // read viewModel.getRecognizeResults(0).getValue()
                                    viewModelGetRecognizeResults0 = viewModelGetRecognizeResults0Int4.getValue();
                                }
                            }
                    if ((dirtyFlags & 0xe0L) != 0) {


                                if (viewModelGetRecognizeResults != null) {
                                    // read viewModel.getRecognizeResults(4)
                                    viewModelGetRecognizeResults4Int5 = getFromList(viewModelGetRecognizeResults, 4);
                                }
                        updateLiveDataRegistration(5, viewModelGetRecognizeResults4Int5);


                                if (viewModelGetRecognizeResults4Int5 != null) {
                                    // read viewModel.getRecognizeResults(4).getValue()
                                    viewModelGetRecognizeResults4 = viewModelGetRecognizeResults4Int5.getValue();
                                }
                            }
                }
        }
        // Listeners are attached only on a full rebind; swapping the view model needs no
        // re-attach, because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.clearButton.setOnClickListener(mCallback21);
            this.jaSwitchButton.setOnClickListener(mCallback19);
            this.resultButton1.setOnClickListener(mCallback14);
            this.resultButton2.setOnClickListener(mCallback15);
            this.resultButton3.setOnClickListener(mCallback16);
            this.resultButton4.setOnClickListener(mCallback17);
            this.resultButton5.setOnClickListener(mCallback18);
            this.undoButton.setOnClickListener(mCallback20);
        }
        // Buttons 1–5 show list indices 0–4 in order, and each guard repeats the mask under which
        // its local was filled.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultButton1, viewModelGetRecognizeResults0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultButton2, viewModelGetRecognizeResults1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultButton3, viewModelGetRecognizeResults2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultButton4, viewModelGetRecognizeResults3);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultButton5, viewModelGetRecognizeResults4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives true only when the current dictionary value is JAPANESE.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.switchButtonGroup, viewModelDictionaryGetValueEqualsDictionaryJAPANESEViewModelDictionaryGetValueViewModelDictionaryInt0);
        }
    }
    /**
     * sourceId is the id given to the OnClickListener wrapper in the constructor. Each case copies
     * mViewModel into a local once so that a concurrent setViewModel cannot swap it midway, and
     * does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel viewModel = mViewModel;
                // viewModel.getRecognizeResults()
                java.util.List<androidx.lifecycle.LiveData<java.lang.String>> viewModelGetRecognizeResults = null;
                // viewModel.getRecognizeResults(0)
                androidx.lifecycle.LiveData<java.lang.String> viewModelGetRecognizeResultsInt0 = null;
                // viewModel.getRecognizeResults(0).getValue()
                java.lang.String viewModelGetRecognizeResultsInt0GetValue = null;



                // Cases 1–5 send the value the LiveData holds at click time, read fresh from index
                // sourceId − 1, rather than the text currently shown on the button.
                if ((viewModel) != (null)) {


                    // read viewModel.getRecognizeResults()
                    viewModelGetRecognizeResults = viewModel.getRecognizeResults();


                    if ((viewModelGetRecognizeResults) != (null)) {


                        // read viewModel.getRecognizeResults(0)
                        viewModelGetRecognizeResultsInt0 = getFromList(viewModelGetRecognizeResults, 0);


                        // Only a missing LiveData stops the call; a LiveData whose value is null
                        // still passes null to sendResult.
                        if ((viewModelGetRecognizeResultsInt0) != (null)) {


                            // read viewModel.getRecognizeResults(0).getValue()
                            viewModelGetRecognizeResultsInt0GetValue = viewModelGetRecognizeResultsInt0.getValue();


                            viewModel.sendResult(viewModelGetRecognizeResultsInt0GetValue);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel viewModel = mViewModel;
                // viewModel.getRecognizeResults()
                java.util.List<androidx.lifecycle.LiveData<java.lang.String>> viewModelGetRecognizeResults = null;
                // viewModel.getRecognizeResults(1)
                androidx.lifecycle.LiveData<java.lang.String> viewModelGetRecognizeResultsInt1 = null;
                // viewModel.getRecognizeResults(1).getValue()
                java.lang.String viewModelGetRecognizeResultsInt1GetValue = null;



                if ((viewModel) != (null)) {


                    // read viewModel.getRecognizeResults()
                    viewModelGetRecognizeResults = viewModel.getRecognizeResults();


                    if ((viewModelGetRecognizeResults) != (null)) {


                        // read viewModel.getRecognizeResults(1)
                        viewModelGetRecognizeResultsInt1 = getFromList(viewModelGetRecognizeResults, 1);


                        if ((viewModelGetRecognizeResultsInt1) != (null)) {


                            // read viewModel.getRecognizeResults(1).getValue()
                            viewModelGetRecognizeResultsInt1GetValue = viewModelGetRecognizeResultsInt1.getValue();


                            viewModel.sendResult(viewModelGetRecognizeResultsInt1GetValue);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel viewModel = mViewModel;
                // viewModel.getRecognizeResults()
                java.util.List<androidx.lifecycle.LiveData<java.lang.String>> viewModelGetRecognizeResults = null;
                // viewModel.getRecognizeResults(2)
                androidx.lifecycle.LiveData<java.lang.String> viewModelGetRecognizeResultsInt2 = null;
                // viewModel.getRecognizeResults(2).getValue()
                java.lang.String viewModelGetRecognizeResultsInt2GetValue = null;



                if ((viewModel) != (null)) {


                    // read viewModel.getRecognizeResults()
                    viewModelGetRecognizeResults = viewModel.getRecognizeResults();


                    if ((viewModelGetRecognizeResults) != (null)) {


                        // read viewModel.getRecognizeResults(2)
                        viewModelGetRecognizeResultsInt2 = getFromList(viewModelGetRecognizeResults, 2);


                        if ((viewModelGetRecognizeResultsInt2) != (null)) {


                            // read viewModel.getRecognizeResults(2).getValue()
                            viewModelGetRecognizeResultsInt2GetValue = viewModelGetRecognizeResultsInt2.getValue();


                            viewModel.sendResult(viewModelGetRecognizeResultsInt2GetValue);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel viewModel = mViewModel;
                // viewModel.getRecognizeResults()
                java.util.List<androidx.lifecycle.LiveData<java.lang.String>> viewModelGetRecognizeResults = null;
                // viewModel.getRecognizeResults(3)
                androidx.lifecycle.LiveData<java.lang.String> viewModelGetRecognizeResultsInt3 = null;
                // viewModel.getRecognizeResults(3).getValue()
                java.lang.String viewModelGetRecognizeResultsInt3GetValue = null;



                if ((viewModel) != (null)) {


                    // read viewModel.getRecognizeResults()
                    viewModelGetRecognizeResults = viewModel.getRecognizeResults();


                    if ((viewModelGetRecognizeResults) != (null)) {


                        // read viewModel.getRecognizeResults(3)
                        viewModelGetRecognizeResultsInt3 = getFromList(viewModelGetRecognizeResults, 3);


                        if ((viewModelGetRecognizeResultsInt3) != (null)) {


                            // read viewModel.getRecognizeResults(3).getValue()
                            viewModelGetRecognizeResultsInt3GetValue = viewModelGetRecognizeResultsInt3.getValue();


                            viewModel.sendResult(viewModelGetRecognizeResultsInt3GetValue);
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel viewModel = mViewModel;
                // viewModel.getRecognizeResults()
                java.util.List<androidx.lifecycle.LiveData<java.lang.String>> viewModelGetRecognizeResults = null;
                // viewModel.getRecognizeResults(4)
                androidx.lifecycle.LiveData<java.lang.String> viewModelGetRecognizeResultsInt4 = null;
                // viewModel.getRecognizeResults(4).getValue()
                java.lang.String viewModelGetRecognizeResultsInt4GetValue = null;



                if ((viewModel) != (null)) {


                    // read viewModel.getRecognizeResults()
                    viewModelGetRecognizeResults = viewModel.getRecognizeResults();


                    if ((viewModelGetRecognizeResults) != (null)) {


                        // read viewModel.getRecognizeResults(4)
                        viewModelGetRecognizeResultsInt4 = getFromList(viewModelGetRecognizeResults, 4);


                        if ((viewModelGetRecognizeResultsInt4) != (null)) {


                            // read viewModel.getRecognizeResults(4).getValue()
                            viewModelGetRecognizeResultsInt4GetValue = viewModelGetRecognizeResultsInt4.getValue();


                            viewModel.sendResult(viewModelGetRecognizeResultsInt4GetValue);
                        }
                    }
                }
                break;
            }
            // Source 6 comes from jaSwitchButton and calls clear(), the same action as source 8
            // from clearButton.
            case 6: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel viewModel = mViewModel;



                if ((viewModel) != (null)) {


                    viewModel.clear();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel viewModel = mViewModel;



                if ((viewModel) != (null)) {


                    // Source 7 is undoButton.
                    viewModel.undo();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel viewModel = mViewModel;



                if ((viewModel) != (null)) {


                    viewModel.clear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getRecognizeResults[1]
        flag 1 (0x2L): viewModel.dictionary
        flag 2 (0x4L): viewModel.getRecognizeResults[3]
        flag 3 (0x8L): viewModel.getRecognizeResults[2]
        flag 4 (0x10L): viewModel.getRecognizeResults[0]
        flag 5 (0x20L): viewModel.getRecognizeResults[4]
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
