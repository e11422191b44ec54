/*
 * Binds a saved-search word list screen to two view models through LiveData. Setters and LiveData
 * change callbacks set bits in a shared dirty-flag mask, and each requested rebind ends in
 * executeBindings. That method copies and clears the mask, then updates only the views whose bits
 * are set. The page view model supplies loading state, the word list, spinner enabled and opened
 * states, and edit-button enablement. The list-controller model supplies a Mode, which checks the
 * edit toggle, and is also passed on to an included controller layout. Clicking the edit toggle
 * flips that mode between EDIT and VIEW.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.generated.callback.OnClickListener;

public class MySearchWordListFragmentBindingImpl extends MySearchWordListFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout, list_controller_view, placed inside view 0 at bindings slot
     * 7; the 10 is the size of the binding array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"list_controller_view"},
            new int[] {7},
            new int[] {net.daum.android.dictionary.R.layout.list_controller_view});
        // Views that have ids but no binding expressions go to slots 8 and 9, so the private
        // constructor can hand them to the superclass by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.daum.android.dictionary.R.id.tools_layout, 8);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.word_list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included controller layout. It gets the same lifecycle owner, invalidation
     * and controller model as this binding, and it is executed at the end of every pass here.
     */
    @NonNull
    private final net.daum.android.dictionary.databinding.ListControllerViewBinding mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 10-slot array; the private constructor below
     * casts each slot by its index.
     */
    public MySearchWordListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MySearchWordListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local LiveData slots, ids 0 through 7, used by
        // updateLiveDataRegistration and onFieldChange. Slots 1, 2, 4, 8 and 9 become the
        // superclass's toggle button, two spinners, constraint layout and recycler view.
        super(bindingComponent, root, 8
            , (android.widget.ToggleButton) bindings[1]
            , (net.daum.android.dictionary.widget.CustomSpinner) bindings[2]
            , (net.daum.android.dictionary.widget.CustomSpinner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the tag the layout put on each bound view; the same is done for every view bound
        // below.
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.daum.android.dictionary.databinding.ListControllerViewBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.memorizeSpinner.setTag(null);
        this.sortSpinner.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass binds every view and attaches the click
        // listener.
        invalidateAll();
    }

    /**
     * Setting the mask to 0x1000 alone is enough because every mask tested in executeBindings
     * contains that bit. The one exception is 0x10000, which is derived during the pass. The
     * included binding is invalidated too, since it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending while any bit is set here or in the included binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id, so the caller
     * can tell that the variable does not belong to this layout. A value of the wrong type fails
     * at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setSoundPlayerModel((net.daum.android.dictionary.screen.common.SoundPlayerModel) variable);
        }
        else if (22 == variableId) {
            setListControllerViewModel((net.daum.android.dictionary.screen.wordbook.ListControllerViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.MySearchWordListViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only: no bit is set and no rebind is requested, because executeBindings never reads
     * this model. setModalViewModel below behaves the same way.
     */
    public void setSoundPlayerModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundPlayerModel) {
        this.mSoundPlayerModel = SoundPlayerModel;
    }
    /**
     * Sets bit 0x200, which drives both the mode read (mask 0x1210) and handing the model to the
     * included binding (mask 0x1200). It then notifies listeners of id 22 and schedules a rebind.
     */
    public void setListControllerViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.ListControllerViewModel ListControllerViewModel) {
        this.mListControllerViewModel = ListControllerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which is part of every page view-model mask (0x14ef and its sub-masks). As a
     * result, every page LiveData is re-read and re-registered against the new instance.
     */
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.MySearchWordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }

    /**
     * Forwarded so that the included binding's LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings. The ids are:
     * 0 loading, 1 sortSpinnerEnabled, 2 memorizeSpinnerOpened, 3 sortSpinnerOpened, 4 controller
     * mode, 5 memorizeSpinnerEnabled, 6 words and 7 editButtonEnabled. Returning true tells the
     * base class that a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSortSpinnerEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMemorizeSpinnerOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSortSpinnerOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeListControllerViewModelMode((androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode>) object, fieldId);
            case 5 :
                return onChangeViewModelMemorizeSpinnerEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelWords((androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookWordLogData>>) object, fieldId);
            case 7 :
                return onChangeViewModelEditButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows this pattern. Only a whole-object change (BR._all) sets the
     * handler's bit, here 0x1, and returns true; any other field id is ignored. The bits run from
     * 0x1 to 0x80 in local-id order.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortSpinnerEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSortSpinnerEnabled, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemorizeSpinnerOpened(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMemorizeSpinnerOpened, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortSpinnerOpened(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSortSpinnerOpened, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListControllerViewModelMode(androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> ListControllerViewModelMode, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemorizeSpinnerEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMemorizeSpinnerEnabled, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWords(androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookWordLogData>> ViewModelWords, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditButtonEnabled, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 to 0x80 are the eight LiveData fields in local-id order, 0x200 is the
     * controller model, 0x400 is the page view model and 0x1000 is full invalidation. Bits from
     * 0x2000 up are set only inside this pass, to record which branch a derived value took.
     * Copying and clearing the mask under the lock means a change that arrives mid-pass sets a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel listControllerViewModel = mListControllerViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingJavaLangObjectNullInternalViewsBoolean = false;
        boolean viewModelLoadingBooleanFalse = false;
        android.graphics.drawable.Drawable viewModelMemorizeSpinnerOpenedMboundView3DrawableIcArrowUp9MboundView3DrawableIcArrowDown9 = null;
        android.graphics.drawable.Drawable viewModelSortSpinnerOpenedMboundView5DrawableIcArrowUp9MboundView5DrawableIcArrowDown9 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMemorizeSpinnerOpened = null;
        java.lang.Boolean viewModelMemorizeSpinnerOpenedGetValue = null;
        boolean viewModelMemorizeSpinnerOpenedSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSortSpinnerOpened = null;
        java.lang.Boolean viewModelSortSpinnerOpenedGetValue = null;
        boolean viewModelSortSpinnerOpenedSafeUnbox = false;
        android.content.Context androidViewViewGetContext = null;
        boolean listControllerViewModelModeViewModeEDIT = false;
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode listControllerViewModelModeGetValue = null;
        boolean viewModelMemorizeSpinnerEnabledSafeUnbox = false;
        java.lang.Boolean viewModelMemorizeSpinnerEnabledGetValue = null;
        boolean viewModelWordsBooleanTrue = false;
        boolean viewModelLoadingBooleanFalseViewModelWordsBooleanTrueBooleanFalse = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> listControllerViewModelMode = null;
        net.daum.android.dictionary.screen.wordbook.MySearchWordListViewModel viewModel = mViewModel;
        boolean viewModelEditButtonEnabledSafeUnbox = false;
        java.lang.Boolean viewModelEditButtonEnabledGetValue = null;
        java.util.List<net.daum.android.dictionary.model.api.WordbookWordLogData> viewModelWordsGetValue = null;
        boolean viewModelSortSpinnerEnabledSafeUnbox = false;
        java.lang.Boolean viewModelSortSpinnerEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookWordLogData>> viewModelWords = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMemorizeSpinnerEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSortSpinnerEnabled = null;

        // 0x1210 is full invalidation, controller model and mode. A null model or null LiveData
        // leaves the mode null, so the comparison with EDIT is false and the toggle ends up
        // unchecked.
        if ((dirtyFlags & 0x1210L) != 0) {


                if (listControllerViewModel != null) {
                    // read listControllerViewModel.mode
                    listControllerViewModelMode = listControllerViewModel.getMode();
                }
                // Registering under id 4 makes this LiveData the one observed for that slot;
                // passing null drops the previous registration.
                updateLiveDataRegistration(4, listControllerViewModelMode);


                if (listControllerViewModelMode != null) {
                    // read listControllerViewModel.mode.getValue()
                    listControllerViewModelModeGetValue = listControllerViewModelMode.getValue();
                }


                // read listControllerViewModel.mode.getValue() == ListControllerViewModel.Mode.EDIT
                listControllerViewModelModeViewModeEDIT = (listControllerViewModelModeGetValue) == (net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.EDIT);
        }
        // 0x14ef covers full invalidation, the page view model and every page LiveData bit. Each
        // inner block narrows the mask to the bits its own output depends on.
        if ((dirtyFlags & 0x14efL) != 0) {


                // 0x1441 is used because both loading and words feed the empty-label expression,
                // so a change in either one re-reads loading.
                if ((dirtyFlags & 0x1441L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingJavaLangObjectNullInternalViewsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingBooleanFalse = !viewModelLoadingJavaLangObjectNullInternalViewsBoolean;
                    // Records which branch of the empty-label expression applies. 0x10000 (not
                    // loading) lets the words block below read the list, while 0x8000 (loading)
                    // skips it. A null loading value unboxes to false, so it counts as not
                    // loading.
                    if((dirtyFlags & 0x1441L) != 0) {
                        if(viewModelLoadingBooleanFalse) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }

                // Sort spinner enablement; a null value unboxes to false and disables the spinner.
                if ((dirtyFlags & 0x1402L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sortSpinnerEnabled
                            viewModelSortSpinnerEnabled = viewModel.getSortSpinnerEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelSortSpinnerEnabled);


                        if (viewModelSortSpinnerEnabled != null) {
                            // read viewModel.sortSpinnerEnabled.getValue()
                            viewModelSortSpinnerEnabledGetValue = viewModelSortSpinnerEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sortSpinnerEnabled.getValue())
                        viewModelSortSpinnerEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortSpinnerEnabledGetValue);
                }

                // Example: if memorizeSpinnerOpened is true, the code sets 0x40000 and picks
                // ic_arrow_up_9. If it is false or null, it sets 0x20000 and picks
                // ic_arrow_down_9. The drawable is resolved with the image view's own context.
                if ((dirtyFlags & 0x1404L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.memorizeSpinnerOpened
                            viewModelMemorizeSpinnerOpened = viewModel.getMemorizeSpinnerOpened();
                        }
                        updateLiveDataRegistration(2, viewModelMemorizeSpinnerOpened);


                        if (viewModelMemorizeSpinnerOpened != null) {
                            // read viewModel.memorizeSpinnerOpened.getValue()
                            viewModelMemorizeSpinnerOpenedGetValue = viewModelMemorizeSpinnerOpened.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.memorizeSpinnerOpened.getValue())
                        viewModelMemorizeSpinnerOpenedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMemorizeSpinnerOpenedGetValue);
                    if((dirtyFlags & 0x1404L) != 0) {
                        if(viewModelMemorizeSpinnerOpenedSafeUnbox) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read android.view.View.getContext()
                        androidViewViewGetContext = mboundView3.getContext();
                        // arrow up while the memorize spinner is open, arrow down otherwise
                        viewModelMemorizeSpinnerOpenedMboundView3DrawableIcArrowUp9MboundView3DrawableIcArrowDown9 = ((viewModelMemorizeSpinnerOpenedSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(androidViewViewGetContext, R.drawable.ic_arrow_up_9)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(androidViewViewGetContext, R.drawable.ic_arrow_down_9)));
                }
                // Mirrors the memorize block for the sort arrow, using bits 0x4000 and 0x2000 and
                // image view mboundView5.
                if ((dirtyFlags & 0x1408L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sortSpinnerOpened
                            viewModelSortSpinnerOpened = viewModel.getSortSpinnerOpened();
                        }
                        updateLiveDataRegistration(3, viewModelSortSpinnerOpened);


                        if (viewModelSortSpinnerOpened != null) {
                            // read viewModel.sortSpinnerOpened.getValue()
                            viewModelSortSpinnerOpenedGetValue = viewModelSortSpinnerOpened.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sortSpinnerOpened.getValue())
                        viewModelSortSpinnerOpenedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortSpinnerOpenedGetValue);
                    if((dirtyFlags & 0x1408L) != 0) {
                        if(viewModelSortSpinnerOpenedSafeUnbox) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read android.view.View.getContext()
                        androidViewViewGetContext = mboundView5.getContext();
                        // arrow up while the sort spinner is open, arrow down otherwise
                        viewModelSortSpinnerOpenedMboundView5DrawableIcArrowUp9MboundView5DrawableIcArrowDown9 = ((viewModelSortSpinnerOpenedSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(androidViewViewGetContext, R.drawable.ic_arrow_up_9)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(androidViewViewGetContext, R.drawable.ic_arrow_down_9)));
                }
                // Memorize spinner enablement under mask 0x1420; a null value disables it.
                if ((dirtyFlags & 0x1420L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.memorizeSpinnerEnabled
                            viewModelMemorizeSpinnerEnabled = viewModel.getMemorizeSpinnerEnabled();
                        }
                        updateLiveDataRegistration(5, viewModelMemorizeSpinnerEnabled);


                        if (viewModelMemorizeSpinnerEnabled != null) {
                            // read viewModel.memorizeSpinnerEnabled.getValue()
                            viewModelMemorizeSpinnerEnabledGetValue = viewModelMemorizeSpinnerEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.memorizeSpinnerEnabled.getValue())
                        viewModelMemorizeSpinnerEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMemorizeSpinnerEnabledGetValue);
                }

                // Edit-button enablement under mask 0x1480; a null value disables the button.
                if ((dirtyFlags & 0x1480L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.editButtonEnabled
                            viewModelEditButtonEnabled = viewModel.getEditButtonEnabled();
                        }
                        updateLiveDataRegistration(7, viewModelEditButtonEnabled);


                        if (viewModelEditButtonEnabled != null) {
                            // read viewModel.editButtonEnabled.getValue()
                            viewModelEditButtonEnabledGetValue = viewModelEditButtonEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editButtonEnabled.getValue())
                        viewModelEditButtonEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditButtonEnabledGetValue);
                }
        }

        // the word list is only read while not loading
        if ((dirtyFlags & 0x10000L) != 0) {

                // This block runs only when the loading block set 0x10000, so its position after
                // that block matters. A null view model, null LiveData or null list leaves the
                // empty flag false. While loading, the list is neither read nor re-registered.
                if (viewModel != null) {
                    // read viewModel.words
                    viewModelWords = viewModel.getWords();
                }
                updateLiveDataRegistration(6, viewModelWords);


                if (viewModelWords != null) {
                    // read viewModel.words.getValue()
                    viewModelWordsGetValue = viewModelWords.getValue();
                }
            if (viewModelWordsGetValue  != null) {

                    // read viewModel.words.getValue().isEmpty()
                    viewModelWordsBooleanTrue = viewModelWordsGetValue.isEmpty();
            }
        }

        // Example: with loading false and words empty, 0x10000 is set and isEmpty is true, so the
        // result is true. With loading true the result is false, and the list is never touched.
        if ((dirtyFlags & 0x1441L) != 0) {

            // the empty label shows only when not loading and the word list is empty
            viewModelLoadingBooleanFalseViewModelWordsBooleanTrueBooleanFalse = ((viewModelLoadingBooleanFalse) ? (viewModelWordsBooleanTrue) : (false));
        }
        // The toggle is checked exactly when the mode equals EDIT. It is recomputed on full
        // invalidation, a new controller model or a mode change.
        if ((dirtyFlags & 0x1210L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.editButton, listControllerViewModelModeViewModeEDIT);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            this.editButton.setEnabled(viewModelEditButtonEnabledSafeUnbox);
        }
        // The listener is attached only on full invalidation, since mCallback1 is never replaced
        // after construction.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.editButton.setOnClickListener(mCallback1);
        }
        // Only a new controller model or full invalidation hands the model to the included binding
        // again; a mode change alone does not.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.mboundView1.setViewModel(listControllerViewModel);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelMemorizeSpinnerOpenedMboundView3DrawableIcArrowUp9MboundView3DrawableIcArrowDown9);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelSortSpinnerOpenedMboundView5DrawableIcArrowUp9MboundView5DrawableIcArrowDown9);
        }
        if ((dirtyFlags & 0x1441L) != 0) {

            // Passes the empty-label flag computed above to the shared visibility helper.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView6, viewModelLoadingBooleanFalseViewModelWordsBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            this.memorizeSpinner.setEnabled(viewModelMemorizeSpinnerEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            this.sortSpinner.setEnabled(viewModelSortSpinnerEnabledSafeUnbox);
        }
        // Runs the included binding's pending work after this binding's, within the same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listControllerViewModel
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel listControllerViewModel = mListControllerViewModel;
        // listControllerViewModel != null
        boolean listControllerViewModelJavaLangObjectNull = false;
        // listControllerViewModel.mode
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> listControllerViewModelMode = null;
        // listControllerViewModel.mode.getValue()
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode listControllerViewModelModeGetValue = null;
        // listControllerViewModel.mode.getValue() != ListControllerViewModel.Mode.EDIT
        boolean listControllerViewModelModeGetValueViewModeEDIT = false;



        // Toggles the controller mode. Any value other than EDIT, including null, becomes EDIT,
        // and EDIT becomes VIEW. With a null model or null mode LiveData the click does nothing.
        // sourceId is not checked; mCallback1 is the only callback and was created with id 1.
        listControllerViewModelJavaLangObjectNull = (listControllerViewModel) != (null);
        if (listControllerViewModelJavaLangObjectNull) {


            listControllerViewModelMode = listControllerViewModel.getMode();
            if (listControllerViewModelMode != null) {

                listControllerViewModelModeGetValue = listControllerViewModelMode.getValue();

                listControllerViewModelModeGetValueViewModeEDIT = (listControllerViewModelModeGetValue) != (net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.EDIT);
                if ((listControllerViewModelModeGetValueViewModeEDIT)) {




                    listControllerViewModel.setMode(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.EDIT);
                }
                else {




                    listControllerViewModel.setMode(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.VIEW);
                }
            }
        }
    }
}
