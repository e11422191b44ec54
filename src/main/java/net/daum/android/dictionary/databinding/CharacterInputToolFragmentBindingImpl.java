/*
 * Binds the character input tool layout to two view models. The character input tool view model's
 * LiveData values decide which data-source radio buttons are shown, their labels and which one is
 * checked, and also drive the case toggle and the clear button; the search bar view model only
 * receives clicks. Setters and LiveData change callbacks set bits in one shared dirty mask under
 * the object's lock, then request a rebind. executeBindings later takes and clears that mask and
 * refreshes only the views whose bits are set. Click listeners are built once in the constructor
 * and attached on the first pass; each one routes through _internalCallbackOnClick by a numeric
 * source id, which either selects a data source by list index or edits the search word.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

/**
 * Implements the callback Listener so that all eight click listeners share one dispatch method,
 * _internalCallbackOnClick, keyed by the source id each listener was built with.
 */
public class CharacterInputToolFragmentBindingImpl extends CharacterInputToolFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, with the slot each takes in the
     * bindings array; slots 11 to 13 come after slots 0 to 10, which the constructor reads as
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 11 is passed to the superclass as the ConstraintLayout, slot 12 as the RecyclerView
        // and slot 13 as the Guideline.
        sViewsWithIds.put(R.id.input_tool_layer, 11);
        sViewsWithIds.put(R.id.character_list, 12);
        sViewsWithIds.put(R.id.guideline_center_vertical, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 to mboundView7 are the radio buttons for data-source list indices 1 to 5, and
     * mboundView10 is the image button whose click deletes the last character; button1 in the
     * superclass covers index 0.
     */
    @NonNull
    private final android.widget.ImageButton mboundView10;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    @NonNull
    private final android.widget.RadioButton mboundView5;
    @NonNull
    private final android.widget.RadioButton mboundView6;
    @NonNull
    private final android.widget.RadioButton mboundView7;

    // OnClickListener Callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    /**
     * There is one listener per clickable view; the number passed at construction, not the field's
     * numeric suffix, is the source id that _internalCallbackOnClick switches on, so mCallback87
     * carries id 1 and mCallback94 carries id 8.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;
    @NonNull
    private final android.view.View.OnClickListener mCallback91;
    @NonNull
    private final android.view.View.OnClickListener mCallback89;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback93;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view hierarchy and fills a 14-slot array, indices 0 to 13, from
     * the layout's binding tags and the sViewsWithIds table; the private constructor then takes
     * each view from a fixed slot.
     */
    public CharacterInputToolFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume the layout puts each view type at the slot read here; a different layout
     * would fail with ClassCastException.
     */
    private CharacterInputToolFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the local field ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; the views after it fill the superclass's
        // fields in declaration order.
        super(bindingComponent, root, 5
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.ToggleButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view, so no bound view keeps
        // its binding tag after setup.
        this.button1.setTag(null);
        this.caseButton.setTag(null);
        this.clearButton.setTag(null);
        this.dataSourceButtonGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root view with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback87 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 6 go to button1 and mboundView3 to mboundView7, which are data-source
        // indices 0 to 5; id 7 goes to clearButton and id 8 to mboundView10, as attached in
        // executeBindings.
        mCallback94 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 8);
        mCallback90 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback88 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback91 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback89 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback92 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 6);
        mCallback93 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 7);
        // This must run after the listeners exist, because the first bind it schedules attaches
        // them. It also replaces the initial all-ones flag value with the single bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, not every bit. Every mask tested in executeBindings includes
                // 0x80, so this bit alone makes each view-model block run and the one-time
                // listener attachment happen.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting; executeBindings zeroes the mask when it
     * starts, so this turns false once a pass has begun.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes layout variable ids to the typed setters: 30 goes to the search bar view model and 41
     * to the character input tool view model. Any other id returns false, telling the caller the
     * variable does not belong to this binding. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setSearchBarViewModel((net.daum.android.dictionary.screen.home.search.SearchBarViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.home.search.CharacterInputToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x20. The outer mask 0xdf in executeBindings leaves that bit
     * out and no view block tests it, so this setter only changes which model the clear and
     * delete-last-character clicks reach; those clicks read the field at click time.
     */
    @Override
    public void setSearchBarViewModel(@Nullable net.daum.android.dictionary.screen.home.search.SearchBarViewModel SearchBarViewModel) {
        this.mSearchBarViewModel = SearchBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which every view-model mask contains. The next pass re-reads all five
     * LiveData values and moves each observer from the old model's LiveData to the new one's, or
     * drops it when the model is null.
     */
    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.home.search.CharacterInputToolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 is the count, 1 upper case, 2 the selected source, 3 the
     * source list and 4 case sensitivity. Returning true asks for a rebind; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataSourceCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUseUpperCase((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDataSource((androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource>) object, fieldId);
            case 3 :
                return onChangeViewModelDataSources((androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource>>) object, fieldId);
            case 4 :
                return onChangeViewModelCaseSensitive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler reacts only to fieldId 0, the whole-value change that a LiveData observer
     * reports, and sets the one dirty bit for its slot (here 0x1). Any other fieldId returns false
     * and leaves the mask untouched.
     */
    private boolean onChangeViewModelDataSourceCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDataSourceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which selects the upper-case block and the checked state of caseButton
     * and clearButton.
     */
    private boolean onChangeViewModelUseUpperCase(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUseUpperCase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4; only the checked state depends on it, so the labels and visibility are
     * not redone when the selection alone changes.
     */
    private boolean onChangeViewModelDataSource(androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource> ViewModelDataSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which redoes the labels and the checked comparisons together.
     */
    private boolean onChangeViewModelDataSources(androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource>> ViewModelDataSources, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which redoes only the visibility of caseButton and clearButton.
     */
    private boolean onChangeViewModelCaseSensitive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCaseSensitive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads the LiveData values needed by the set bits into locals
     * and re-registers the observers; the second pushes those locals to the views, again filtered
     * by the same bits. A local whose block did not run keeps its default, but its view is not
     * written either, because the write uses the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and zeroes it in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDataSourceCount = null;
        boolean buttonGroupUse1 = false;
        boolean buttonGroupUse2 = false;
        boolean buttonGroupUse3 = false;
        java.lang.String viewModelDataSourcesDescriptionIndex1 = null;
        java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource> viewModelDataSourcesValue = null;
        boolean showButtonUse1 = false;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource viewModelDataSourcesValue5 = null;
        boolean showRadioUse3 = false;
        java.lang.String viewModelDataSourcesDescriptionIndex2 = null;
        boolean showRadioUse2 = false;
        net.daum.android.dictionary.screen.home.search.SearchBarViewModel searchBarViewModel = mSearchBarViewModel;
        java.lang.String viewModelDataSourcesDescription2 = null;
        java.lang.String viewModelDataSourcesDescription4 = null;
        java.lang.String viewModelDataSourcesDescription = null;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource viewModelDataSourcesValue2 = null;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolViewModel viewModel = mViewModel;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource viewModelDataSourcesValue3 = null;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource viewModelDataSourcesValue4 = null;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource viewModelDataSourcesValue6 = null;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource viewModelDataSourcesValue7 = null;
        net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource viewModelDataSourceValue = null;
        boolean viewModelDataSourceValueViewModelDa = false;
        boolean viewModelDataSourceValueViewModelDa2 = false;
        boolean viewModelDataSourceValueViewModelDa3 = false;
        boolean viewModelDataSourceValueViewModelDa4 = false;
        boolean viewModelDataSourceValueViewModelDa5 = false;
        boolean viewModelDataSourceValueViewModelDa6 = false;
        boolean showClearButton = false;
        boolean viewModelDataSourceCountFinalInt1 = false;
        boolean viewModelDataSourceCountFinalInt2 = false;
        boolean viewModelCaseSensitiveSafeUnboxViewModelCaseSen3 = false;
        boolean viewModelCaseSensitiveSafeUnboxViewModelCaseSen2 = false;
        java.lang.String viewModelDataSourcesDescription3 = null;
        boolean viewModelDataSourceCountFinalInt3 = false;
        java.lang.Boolean viewModelCaseSensitiveSafeUnbox = null;
        boolean viewModelDataSourceCountFinalInt4 = false;
        boolean viewModelDataSourceCountFinalInt5 = false;
        boolean viewModelDataSourceCountFinalInt6 = false;
        java.lang.Boolean viewModelUseUpperCase2 = null;
        boolean viewModelUseUpperCaseSafeUnbox = false;

        // 0xdf is every bit except 0x20. When viewModel is null, every LiveData stays null and its
        // registration is cleared, so the count unboxes to 0, the booleans to false, and the list
        // items and labels stay null.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is the count bit 0x1 plus a new view model 0x40 or a full invalidate 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.dataSourceCount
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDataSourceCount1 = null;
                if(viewModel != null) {
                    // read viewModel.dataSourceCount
                    viewModelDataSourceCount1 = viewModel.getDataSourceCount();
                }
                // Observes the count in slot 0, replacing any earlier registration for that slot.
                updateLiveDataRegistration(0, viewModelDataSourceCount1);

                // safeUnbox turns a null count into 0, so every threshold test below yields false
                // and all the data-source buttons, including the group, receive false.
                if(viewModelDataSourceCount1 != null) {
                    // read viewModel.dataSourceCount.getValue()
                    viewModelDataSourceCount = viewModelDataSourceCount1.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue())
                    viewModelDataSourceCountFinalInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSourceCount) > 3;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue()) > 3
                    buttonGroupUse1 = viewModelDataSourceCountFinalInt1;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue())
                    viewModelDataSourceCountFinalInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSourceCount) > 2;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue()) > 2
                    buttonGroupUse2 = viewModelDataSourceCountFinalInt2;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue())
                    viewModelDataSourceCountFinalInt3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSourceCount) > 5;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue()) > 5
                    buttonGroupUse3 = viewModelDataSourceCountFinalInt3;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue())
                    viewModelDataSourceCountFinalInt4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSourceCount) > 1;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue()) > 1
                    showRadioUse2 = viewModelDataSourceCountFinalInt4;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue())
                    viewModelDataSourceCountFinalInt5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSourceCount) > 4;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue()) > 4
                    showRadioUse3 = viewModelDataSourceCountFinalInt5;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue())
                    viewModelDataSourceCountFinalInt6 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSourceCount) > 0;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceCount.getValue()) > 0
                    showButtonUse1 = viewModelDataSourceCountFinalInt6;
            }
            // 0xc2 covers upper-case changes; a null value unboxes to false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.useUpperCase
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUseUpperCase = null;
                if(viewModel != null) {
                    // read viewModel.useUpperCase
                    viewModelUseUpperCase = viewModel.getUseUpperCase();
                }
                // Observes the upper-case flag in slot 1.
                updateLiveDataRegistration(1, viewModelUseUpperCase);

                if(viewModelUseUpperCase != null) {
                    // read viewModel.useUpperCase.getValue()
                    viewModelUseUpperCase2 = viewModelUseUpperCase.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.useUpperCase.getValue())
                viewModelUseUpperCaseSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseUpperCase2);
            }
            // 0xcc covers the selected source (0x4) or the list (0x8). Both are read together
            // because the checked state compares the selection against each list item.
            if ((dirtyFlags & 0xccL) != 0) {

                    // read viewModel.dataSource
                    androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource> viewModelDataSource = null;
                    // read viewModel.dataSources
                    androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource>> viewModelDataSources = null;
                if(viewModel != null) {
                    // read viewModel.dataSource
                    viewModelDataSource = viewModel.getDataSource();
                    // read viewModel.dataSources
                    viewModelDataSources = viewModel.getDataSources();
                }
                // Observes the selected source in slot 2 and the list in slot 3.
                updateLiveDataRegistration(2, viewModelDataSource);
                updateLiveDataRegistration(3, viewModelDataSources);


                if(viewModelDataSource != null) {
                    // read viewModel.dataSource.getValue()
                    viewModelDataSourceValue = viewModelDataSource.getValue();
                }
                if(viewModelDataSources != null) {
                    // read viewModel.dataSources.getValue()
                    viewModelDataSourcesValue = viewModelDataSources.getValue();
                }


                // getFromList returns null for an index at or past the list size. A list of three
                // sources therefore leaves the items for indices 3 to 5, and later their labels,
                // null.
                if(viewModelDataSourcesValue != null) {
                    // read getFromList(viewModel.dataSources.getValue(), 5)
                    viewModelDataSourcesValue2 = getFromList(viewModelDataSourcesValue, 5);
                    // read getFromList(viewModel.dataSources.getValue(), 1)
                    viewModelDataSourcesValue3 = getFromList(viewModelDataSourcesValue, 1);
                    // read getFromList(viewModel.dataSources.getValue(), 2)
                    viewModelDataSourcesValue4 = getFromList(viewModelDataSourcesValue, 2);
                    // read getFromList(viewModel.dataSources.getValue(), 3)
                    viewModelDataSourcesValue5 = getFromList(viewModelDataSourcesValue, 3);
                    // read getFromList(viewModel.dataSources.getValue(), 4)
                    viewModelDataSourcesValue6 = getFromList(viewModelDataSourcesValue, 4);
                    // read getFromList(viewModel.dataSources.getValue(), 0)
                    viewModelDataSourcesValue7 = getFromList(viewModelDataSourcesValue, 0);
                }

                    // Labels depend only on the list, so they are read only under 0x8, 0x40 or
                    // 0x80; a change of the selection alone leaves them unread and unwritten. A
                    // null item leaves its label null.
                    if ((dirtyFlags & 0xc8L) != 0) {

                            if(viewModelDataSourcesValue2 != null) {
                                // read getFromList(viewModel.dataSources.getValue(), 5).getDescription()
                                viewModelDataSourcesDescription = viewModelDataSourcesValue2.getDescription();
                            }
                    }

                    if ((dirtyFlags & 0xc8L) != 0) {

                            if(viewModelDataSourcesValue3 != null) {
                                // read getFromList(viewModel.dataSources.getValue(), 1).getDescription()
                                viewModelDataSourcesDescriptionIndex1 = viewModelDataSourcesValue3.getDescription();
                            }
                    }

                    if ((dirtyFlags & 0xc8L) != 0) {

                            if(viewModelDataSourcesValue4 != null) {
                                // read getFromList(viewModel.dataSources.getValue(), 2).getDescription()
                                viewModelDataSourcesDescriptionIndex2 = viewModelDataSourcesValue4.getDescription();
                            }
                    }

                    if ((dirtyFlags & 0xc8L) != 0) {

                            if(viewModelDataSourcesValue5 != null) {
                                // read getFromList(viewModel.dataSources.getValue(), 3).getDescription()
                                viewModelDataSourcesDescription2 = viewModelDataSourcesValue5.getDescription();
                            }
                    }

                    if ((dirtyFlags & 0xc8L) != 0) {

                            if(viewModelDataSourcesValue6 != null) {
                                // read getFromList(viewModel.dataSources.getValue(), 4).getDescription()
                                viewModelDataSourcesDescription3 = viewModelDataSourcesValue6.getDescription();
                            }
                    }

                    if ((dirtyFlags & 0xc8L) != 0) {

                            if(viewModelDataSourcesValue7 != null) {
                                // read getFromList(viewModel.dataSources.getValue(), 0).getDescription()
                                viewModelDataSourcesDescription4 = viewModelDataSourcesValue7.getDescription();
                            }
                    }
                // read viewModel.dataSource.getValue() == getFromList(viewModel.dataSources.getValue(), 5)
                viewModelDataSourceValueViewModelDa = (viewModelDataSourceValue) == (viewModelDataSourcesValue2);
                // read viewModel.dataSource.getValue() == getFromList(viewModel.dataSources.getValue(), 1)
                viewModelDataSourceValueViewModelDa2 = (viewModelDataSourceValue) == (viewModelDataSourcesValue3);
                // read viewModel.dataSource.getValue() == getFromList(viewModel.dataSources.getValue(), 2)
                viewModelDataSourceValueViewModelDa3 = (viewModelDataSourceValue) == (viewModelDataSourcesValue4);
                // read viewModel.dataSource.getValue() == getFromList(viewModel.dataSources.getValue(), 3)
                viewModelDataSourceValueViewModelDa4 = (viewModelDataSourceValue) == (viewModelDataSourcesValue5);
                // read viewModel.dataSource.getValue() == getFromList(viewModel.dataSources.getValue(), 4)
                viewModelDataSourceValueViewModelDa5 = (viewModelDataSourceValue) == (viewModelDataSourcesValue6);
                // read viewModel.dataSource.getValue() == getFromList(viewModel.dataSources.getValue(), 0)
                viewModelDataSourceValueViewModelDa6 = (viewModelDataSourceValue) == (viewModelDataSourcesValue7);
            }
            // 0xd0 covers case-sensitivity changes; a null value unboxes to false.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.caseSensitive
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCaseSensitive = null;
                if(viewModel != null) {
                    // read viewModel.caseSensitive
                    viewModelCaseSensitive = viewModel.getCaseSensitive();
                }
                // Observes case sensitivity in slot 4.
                updateLiveDataRegistration(4, viewModelCaseSensitive);

                // The safe-unboxed value and its negation give the two buttons opposite flags.
                // With caseSensitive true, caseButton gets true and clearButton false; with false
                // or null, it is the reverse.
                if(viewModelCaseSensitive != null) {
                    // read viewModel.caseSensitive.getValue()
                    viewModelCaseSensitiveSafeUnbox = viewModelCaseSensitive.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.caseSensitive.getValue())
                viewModelCaseSensitiveSafeUnboxViewModelCaseSen3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCaseSensitiveSafeUnbox);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.caseSensitive.getValue()))
                viewModelCaseSensitiveSafeUnboxViewModelCaseSen2 = !(viewModelCaseSensitiveSafeUnboxViewModelCaseSen3);
                // read (!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.caseSensitive.getValue())))
                showClearButton = (viewModelCaseSensitiveSafeUnboxViewModelCaseSen2);
            }
            }
        // Each radio button is checked when the selected source is the very same object as the
        // list item at its index, since == compares references, not equals(). For example, if the
        // selection is the object at index 2, only mboundView4 is checked.
        if ((dirtyFlags & 0xccL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button1, viewModelDataSourceValueViewModelDa6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelDataSourceValueViewModelDa2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelDataSourceValueViewModelDa3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelDataSourceValueViewModelDa4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelDataSourceValueViewModelDa5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelDataSourceValueViewModelDa);
        }
        // Listeners are attached only on a pass that carries 0x80, which happens after
        // invalidateAll. Passes started by setViewModel do not attach them again; the listeners
        // read mViewModel and mSearchBarViewModel when clicked, so they need no refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button1.setOnClickListener(mCallback87);
            this.clearButton.setOnClickListener(mCallback93);
            this.mboundView10.setOnClickListener(mCallback94);
            this.mboundView3.setOnClickListener(mCallback88);
            this.mboundView4.setOnClickListener(mCallback89);
            this.mboundView5.setOnClickListener(mCallback90);
            this.mboundView6.setOnClickListener(mCallback91);
            this.mboundView7.setOnClickListener(mCallback92);
        }
        // Text goes by list index: button1 shows the description of item 0 and mboundView3 to
        // mboundView7 show items 1 to 5; a missing item sets null text.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button1, viewModelDataSourcesDescription4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDataSourcesDescriptionIndex1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDataSourcesDescriptionIndex2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDataSourcesDescription2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDataSourcesDescription3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDataSourcesDescription);
        }
        // Each button's flag is count > k, where k is its list index: 0 for button1, 1 for the
        // group and mboundView3, up to 5 for mboundView7. For a count of 3, button1, the group,
        // mboundView3 (3 > 1) and mboundView4 (3 > 2) receive true, while mboundView5 (3 > 3),
        // mboundView6 and mboundView7 receive false.
        if ((dirtyFlags & 0xc1L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.button1, showButtonUse1);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.dataSourceButtonGroup, showRadioUse2);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView3, showRadioUse2);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView4, buttonGroupUse2);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView5, buttonGroupUse1);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView6, showRadioUse3);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView7, buttonGroupUse3);
        }
        // caseButton and clearButton both take their checked state from the same unboxed
        // upper-case value.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.caseButton, viewModelUseUpperCaseSafeUnbox);
            this.clearButton.setChecked(viewModelUseUpperCaseSafeUnbox);
        }
        // The two flags are always opposite, so exactly one of caseButton and clearButton receives
        // true.
        if ((dirtyFlags & 0xd0L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.caseButton, viewModelCaseSensitiveSafeUnboxViewModelCaseSen3);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.clearButton, showClearButton);
        }
    }
    /**
     * Runs on the click's thread and reads the view-model fields at click time, so a click uses
     * whichever model was last set, even before a rebind has run.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Cases 1 to 6 pick list index id minus 1 and pass that item to setDataSource. Nothing
            // happens if the model, the list LiveData or its value is null. An index past the list
            // end makes getFromList return null, and that null is passed to setDataSource.
            case 1: {
                // localize variables for thread safety
                // viewModel.dataSources.getValue()
                java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource> viewModelDataSourcesValue = null;
                // viewModel.dataSources
                androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource>> viewModelDataSources = null;
                // viewModel
                net.daum.android.dictionary.screen.home.search.CharacterInputToolViewModel viewModel = mViewModel;



                if ((viewModel) != null) {
                    // viewModel.dataSources
                    viewModelDataSources = viewModel.getDataSources();

                    if ((viewModelDataSources) != null) {
                        // viewModel.dataSources.getValue()
                        viewModelDataSourcesValue = viewModelDataSources.getValue();
                        if ((viewModelDataSourcesValue) != null) {
                            // viewModel.setDataSource(getFromList(viewModel.dataSources.getValue(), 0))
                            viewModel.setDataSource(getFromList(viewModelDataSourcesValue, 0));
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.dataSources.getValue()
                java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource> viewModelDataSourcesValue = null;
                // viewModel.dataSources
                androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource>> viewModelDataSources = null;
                // viewModel
                net.daum.android.dictionary.screen.home.search.CharacterInputToolViewModel viewModel = mViewModel;



                if ((viewModel) != null) {
                    // viewModel.dataSources
                    viewModelDataSources = viewModel.getDataSources();

                    if ((viewModelDataSources) != null) {
                        // viewModel.dataSources.getValue()
                        viewModelDataSourcesValue = viewModelDataSources.getValue();
                        if ((viewModelDataSourcesValue) != null) {
                            // viewModel.setDataSource(getFromList(viewModel.dataSources.getValue(), 1))
                            viewModel.setDataSource(getFromList(viewModelDataSourcesValue, 1));
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.dataSources.getValue()
                java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource> viewModelDataSourcesValue = null;
                // viewModel.dataSources
                androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource>> viewModelDataSources = null;
                // viewModel
                net.daum.android.dictionary.screen.home.search.CharacterInputToolViewModel viewModel = mViewModel;



                if ((viewModel) != null) {
                    // viewModel.dataSources
                    viewModelDataSources = viewModel.getDataSources();

                    if ((viewModelDataSources) != null) {
                        // viewModel.dataSources.getValue()
                        viewModelDataSourcesValue = viewModelDataSources.getValue();
                        if ((viewModelDataSourcesValue) != null) {
                            // viewModel.setDataSource(getFromList(viewModel.dataSources.getValue(), 2))
                            viewModel.setDataSource(getFromList(viewModelDataSourcesValue, 2));
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.dataSources.getValue()
                java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource> viewModelDataSourcesValue = null;
                // viewModel.dataSources
                androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource>> viewModelDataSources = null;
                // viewModel
                net.daum.android.dictionary.screen.home.search.CharacterInputToolViewModel viewModel = mViewModel;



                if ((viewModel) != null) {
                    // viewModel.dataSources
                    viewModelDataSources = viewModel.getDataSources();

                    if ((viewModelDataSources) != null) {
                        // viewModel.dataSources.getValue()
                        viewModelDataSourcesValue = viewModelDataSources.getValue();
                        if ((viewModelDataSourcesValue) != null) {
                            // viewModel.setDataSource(getFromList(viewModel.dataSources.getValue(), 3))
                            viewModel.setDataSource(getFromList(viewModelDataSourcesValue, 3));
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel.dataSources.getValue()
                java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource> viewModelDataSourcesValue = null;
                // viewModel.dataSources
                androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource>> viewModelDataSources = null;
                // viewModel
                net.daum.android.dictionary.screen.home.search.CharacterInputToolViewModel viewModel = mViewModel;



                if ((viewModel) != null) {
                    // viewModel.dataSources
                    viewModelDataSources = viewModel.getDataSources();

                    if ((viewModelDataSources) != null) {
                        // viewModel.dataSources.getValue()
                        viewModelDataSourcesValue = viewModelDataSources.getValue();
                        if ((viewModelDataSourcesValue) != null) {
                            // viewModel.setDataSource(getFromList(viewModel.dataSources.getValue(), 4))
                            viewModel.setDataSource(getFromList(viewModelDataSourcesValue, 4));
                        }
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.home.search.CharacterInputToolViewModel viewModel = mViewModel;
                // viewModel.dataSources.getValue()
                java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource> viewModelDataSourcesValue = null;
                // viewModel.dataSources
                androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.home.search.CharacterInputToolDataSource>> viewModelDataSources = null;



                if ((viewModel) != null) {
                    // viewModel.dataSources
                    viewModelDataSources = viewModel.getDataSources();

                    if ((viewModelDataSources) != null) {
                        // viewModel.dataSources.getValue()
                        viewModelDataSourcesValue = viewModelDataSources.getValue();
                        if ((viewModelDataSourcesValue) != null) {
                            // viewModel.setDataSource(getFromList(viewModel.dataSources.getValue(), 5))
                            viewModel.setDataSource(getFromList(viewModelDataSourcesValue, 5));
                        }
                    }
                }
                break;
            }
            // Case 7 comes from clearButton and deletes the whole search word; it does nothing
            // while no search bar model is set.
            case 7: {
                // localize variables for thread safety
                // searchBarViewModel
                net.daum.android.dictionary.screen.home.search.SearchBarViewModel searchBarViewModel = mSearchBarViewModel;



                if ((searchBarViewModel) != null) {
                    // searchBarViewModel.deleteSearchWord()
                    searchBarViewModel.deleteSearchWord();
                }
                break;
            }
            // Case 8 comes from mboundView10 and removes only the last character, again only when
            // a search bar model is set.
            case 8: {
                // localize variables for thread safety
                // searchBarViewModel
                net.daum.android.dictionary.screen.home.search.SearchBarViewModel searchBarViewModel = mSearchBarViewModel;



                if ((searchBarViewModel) != null) {
                    // searchBarViewModel.deleteLastCharacter()
                    searchBarViewModel.deleteLastCharacter();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag  0 (0x1L): viewModel.dataSourceCount
        flag  1 (0x2L): viewModel.useUpperCase
        flag  2 (0x4L): viewModel.dataSource
        flag  3 (0x8L): viewModel.dataSources
        flag  4 (0x10L): viewModel.caseSensitive
        flag  5 (0x20L): searchBarViewModel
        flag  6 (0x40L): viewModel
        flag  7 (0x80L): null
    flag mapping end*/
}
