/*
 * Binds the wordbook word-list screen to two view models and keeps it in step with them. Setters,
 * LiveData callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads only the LiveData values whose bits are set, and
 * pushes the results into the edit toggle, the two arrow icons, the empty-list message, the
 * spinners and the included list-controller binding. Clicks on the edit toggle come back through
 * _internalCallbackOnClick, which flips the controller's mode; the resulting mode change then
 * comes back in as a dirty bit.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WordbookWordListFragmentBindingImpl extends WordbookWordListFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Records that slot 0 (the root) holds one included list_controller_view layout, which is
     * placed in bindings slot 7.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to their slots: tools_layout goes to 8 and
     * word_list goes to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 10 because the layout is mapped into 10 binding slots, 0 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"list_controller_view"},
            new int[] {7},
            new int[] {net.daum.android.dictionary.R.layout.list_controller_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.daum.android.dictionary.R.id.tools_layout, 8);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.word_list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included list-controller layout; it is kept in step with this one by
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @NonNull
    private final net.daum.android.dictionary.databinding.ListControllerViewBinding mboundView01;
    /**
     * Arrow icon next to the memorize spinner; it shows up or down depending on
     * memorizeSpinnerOpened.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Arrow icon next to the sort spinner; it shows up or down depending on sortSpinnerOpened.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Message view, shown only when loading has finished and the word list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback67;

    /**
     * mapBindings fills a 10-slot array with the root's views at the indices fixed by sIncludes
     * and sViewsWithIds; the private constructor then casts them by index.
     */
    public WordbookWordListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WordbookWordListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observed LiveData fields, local ids 0 to 8 as used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.widget.ToggleButton) bindings[1]
            , (net.daum.android.dictionary.widget.CustomSpinner) bindings[2]
            , (net.daum.android.dictionary.widget.CustomSpinner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clearing the tags marks these views as already mapped, so a later bind of the same root
        // does not map them again.
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (net.daum.android.dictionary.databinding.ListControllerViewBinding) bindings[7];
        // Registers the included binding as a child, so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.memorizeSpinner.setTag(null);
        this.sortSpinner.setTag(null);
        // setRootTag ties this binding to the root view so that later lookups on the view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback67 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Must run after all fields are assigned, because it sets the full-rebind bit and calls
        // into mboundView01.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 alone is part of every mask tested in
                // executeBindings, so every block runs on the next pass.
                mDirtyFlags = 0x2000L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the
        // list-controller layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or a LiveData change means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it with
        // executeBindingsOn.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 22 and 41 are the same ids that the matching setters pass to notifyPropertyChanged;
        // an id not listed here returns false and nothing is stored.
        boolean variableSet = true;
        if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        }
        else if (37 == variableId) {
            setSoundPlayerModel((net.daum.android.dictionary.screen.common.SoundPlayerModel) variable);
        }
        else if (22 == variableId) {
            setListControllerViewModel((net.daum.android.dictionary.screen.wordbook.ListControllerViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.WordbookWordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mModalViewModel = ModalViewModel;
    }
    public void setSoundPlayerModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundPlayerModel) {
        this.mSoundPlayerModel = SoundPlayerModel;
    }
    public void setListControllerViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.ListControllerViewModel ListControllerViewModel) {
        this.mListControllerViewModel = ListControllerViewModel;
        synchronized(this) {
            // Bit 0x800 selects every executeBindings block that reads the controller: mode
            // (0x2802), login (0x2900) and the included binding (0x2800).
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(22);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls made in a row share one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.WordbookWordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 appears in every viewModel mask (0x3001 through 0x3080), so replacing the
            // view model re-reads all of its LiveData fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the include too, so its LiveData observers follow the same lifecycle as this
        // binding's.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; for
        // example, slot 4 is viewModel.loading and sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortSpinnerEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeListControllerViewModelMode((androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode>) object, fieldId);
            case 2 :
                return onChangeViewModelWords((androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookWordData>>) object, fieldId);
            case 3 :
                return onChangeViewModelEditButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMemorizeSpinnerOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSortSpinnerOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMemorizeSpinnerEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeListControllerViewModelIsLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots other than 0 to 8 are not tracked, so they report no change.
        return false;
    }
    private boolean onChangeViewModelSortSpinnerEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSortSpinnerEnabled, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the field dirty; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListControllerViewModelMode(androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> ListControllerViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWords(androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookWordData>> ViewModelWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemorizeSpinnerOpened(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMemorizeSpinnerOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortSpinnerOpened(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSortSpinnerOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemorizeSpinnerEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMemorizeSpinnerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListControllerViewModelIsLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ListControllerViewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> listControllerViewModelMode = null;
        android.graphics.drawable.Drawable viewModelMemorizeSpinnerOpenedViewGetContextGetDrawableMboundView3AndroidDrawableIcArrowUp9MboundView3AndroidDrawableIcArrowDown9 = null;
        androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.model.api.WordbookWordData>> viewModelWords = null;
        java.util.List<net.daum.android.dictionary.model.api.WordbookWordData> viewModelWordsValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditButtonEnabled = null;
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel listControllerViewModel = mListControllerViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> listControllerViewModelIsLoggedIn = null;
        net.daum.android.dictionary.screen.wordbook.WordbookWordListViewModel viewModel = mViewModel;
        boolean listControllerViewModelModeEnumBoolean = false;
        android.graphics.drawable.Drawable viewModelSortSpinnerOpenedViewGetContextGetDrawableMboundView5AndroidDrawableIcArrowUp9MboundView5AndroidDrawableIcArrowDown9 = null;
        boolean viewModelEditButtonEnabledBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMemorizeSpinnerOpenedViewModel = null;
        boolean listControllerViewModelIsLoggedInBoolean = false;
        boolean viewModelLoadingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSortSpinnerEnabled = null;
        boolean viewModelSortSpinnerEnabledBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMemorizeSpinnerEnabled = null;
        boolean viewModelMemorizeSpinnerEnabledBoolean = false;
        boolean viewModelLoadingBoolean2 = false;
        boolean viewModelMemorizeSpinnerOpenedBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSortSpinnerOpenedViewModel = null;
        boolean viewModelSortSpinnerOpenedBoolean = false;
        boolean viewModelWordsEmpty = false;
        boolean mboundView6Visible = false;

        // Example: after setListControllerViewModel only 0x800 is set, so this block and the
        // 0x2900 block run while the 0x3xxx viewModel blocks are skipped.
        if ((dirtyFlags & 0x2802L) != 0) {

                if (listControllerViewModel != null) {
                    // read listControllerViewModel.mode
                    listControllerViewModelMode = listControllerViewModel.getMode();
                }
                // Re-registering on every pass moves the observer to the new LiveData whenever the
                // controller changes, and drops it when the value is null.
                updateLiveDataRegistration(1, listControllerViewModelMode);

                // read listControllerViewModel.mode == EDIT
                listControllerViewModelModeEnumBoolean = (listControllerViewModelMode != null ? listControllerViewModelMode.getValue() : null) == (net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.EDIT);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

                if (listControllerViewModel != null) {
                    // read listControllerViewModel.isLoggedIn
                    listControllerViewModelIsLoggedIn = listControllerViewModel.isLoggedIn();
                }
                updateLiveDataRegistration(8, listControllerViewModelIsLoggedIn);

                // safeUnbox turns a null LiveData or a null value into false, so the edit button
                // is treated as logged out until a value arrives.
                listControllerViewModelIsLoggedInBoolean = androidx.databinding.ViewDataBinding.safeUnbox(listControllerViewModelIsLoggedIn != null ? listControllerViewModelIsLoggedIn.getValue() : null);
        }
            // Runs on sortSpinnerEnabled changes (0x1), a new viewModel (0x1000) or a full rebind
            // (0x2000).
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sortSpinnerEnabled
                    viewModelSortSpinnerEnabled = viewModel.getSortSpinnerEnabled();
                }
                updateLiveDataRegistration(0, viewModelSortSpinnerEnabled);

                viewModelSortSpinnerEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortSpinnerEnabled != null ? viewModelSortSpinnerEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editButtonEnabled
                    viewModelEditButtonEnabled = viewModel.getEditButtonEnabled();
                }
                updateLiveDataRegistration(3, viewModelEditButtonEnabled);

                viewModelEditButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditButtonEnabled != null ? viewModelEditButtonEnabled.getValue() : null);
            }
            // Mask 0x3014 includes the words bit 0x4 along with loading 0x10, because the empty
            // message depends on both values.
            if ((dirtyFlags & 0x3014L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoading);


                    // read ViewModel.loading
                    viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    // Kept as a separate negation because the message visibility needs not
                    // loading, while the branch below needs loading.
                    viewModelLoadingBoolean2 = !viewModelLoadingBoolean;

                // the word list is only read while not loading
                if(viewModelLoadingBoolean) {
                        // 0x40000 and 0x80000 are local-only bits that are never stored in
                        // mDirtyFlags; only 0x80000 is tested, and it gates the words read.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.memorizeSpinnerOpened
                    viewModelMemorizeSpinnerOpenedViewModel = viewModel.getMemorizeSpinnerOpened();
                }
                updateLiveDataRegistration(5, viewModelMemorizeSpinnerOpenedViewModel);

                viewModelMemorizeSpinnerOpenedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMemorizeSpinnerOpenedViewModel != null ? viewModelMemorizeSpinnerOpenedViewModel.getValue() : null);
                // This branch sets only the local bits 0x20000 and 0x10000, which nothing later
                // tests; the icon is chosen by the next check.
                if(viewModelMemorizeSpinnerOpenedBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // Example: opened true gives ic_arrow_up_9 on mboundView3, and false or a null
                // value gives ic_arrow_down_9.
                if(viewModelMemorizeSpinnerOpenedBoolean) {
                    viewModelMemorizeSpinnerOpenedViewGetContextGetDrawableMboundView3AndroidDrawableIcArrowUp9MboundView3AndroidDrawableIcArrowDown9 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), net.daum.android.dictionary.R.drawable.ic_arrow_up_9);
                }
                else {
                    viewModelMemorizeSpinnerOpenedViewGetContextGetDrawableMboundView3AndroidDrawableIcArrowUp9MboundView3AndroidDrawableIcArrowDown9 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), net.daum.android.dictionary.R.drawable.ic_arrow_down_9);
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sortSpinnerOpened
                    viewModelSortSpinnerOpenedViewModel = viewModel.getSortSpinnerOpened();
                }
                updateLiveDataRegistration(6, viewModelSortSpinnerOpenedViewModel);

                viewModelSortSpinnerOpenedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortSpinnerOpenedViewModel != null ? viewModelSortSpinnerOpenedViewModel.getValue() : null);
                if(viewModelSortSpinnerOpenedBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // Same rule as the memorize arrow, applied to mboundView5 and driven by
                // sortSpinnerOpened.
                if(viewModelSortSpinnerOpenedBoolean) {
                    viewModelSortSpinnerOpenedViewGetContextGetDrawableMboundView5AndroidDrawableIcArrowUp9MboundView5AndroidDrawableIcArrowDown9 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), net.daum.android.dictionary.R.drawable.ic_arrow_up_9);
                }
                else {
                    viewModelSortSpinnerOpenedViewGetContextGetDrawableMboundView5AndroidDrawableIcArrowUp9MboundView5AndroidDrawableIcArrowDown9 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), net.daum.android.dictionary.R.drawable.ic_arrow_down_9);
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.memorizeSpinnerEnabled
                    viewModelMemorizeSpinnerEnabled = viewModel.getMemorizeSpinnerEnabled();
                }
                updateLiveDataRegistration(7, viewModelMemorizeSpinnerEnabled);

                viewModelMemorizeSpinnerEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMemorizeSpinnerEnabled != null ? viewModelMemorizeSpinnerEnabled.getValue() : null);
            }

        // Reached only when the loading block above ran and saw loading false; while loading, the
        // words LiveData is neither read nor re-registered on this pass.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.words
                    viewModelWords = viewModel.getWords();
                }
                updateLiveDataRegistration(2, viewModelWords);

                // A null LiveData or a null list leaves viewModelWordsEmpty false, so the empty
                // message stays hidden.
                if (viewModelWords != null) {
                    viewModelWordsValue = viewModelWords.getValue();
                }

                // read viewModel.words.isEmpty()
                if (viewModelWordsValue != null) { // 널처리.
                    viewModelWordsEmpty = viewModelWordsValue.isEmpty();
                }
        }
        // Example: loading false with an empty list gives true; loading true, or a null list,
        // gives false.
        if ((dirtyFlags & 0x3014L) != 0) {
            // the empty message shows only when loading has finished with no words
            mboundView6Visible = viewModelLoadingBoolean2 && viewModelWordsEmpty;
        }

        if ((dirtyFlags & 0x2802L) != 0) {

            // A null controller, mode or value compares unequal to EDIT, so the toggle is shown
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.editButton, listControllerViewModelModeEnumBoolean);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.editButton.setEnabled(viewModelEditButtonEnabledBoolean);
        }
        // The listener instance never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.editButton.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            // The login flag drives the edit toggle's visibility through the shared setVisibility
            // helper.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.editButton, listControllerViewModelIsLoggedInBoolean);
        }
        // Bits 0x2000 and 0x800 both mean the controller reference may have changed, so the
        // include gets it again.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.mboundView01.setViewModel(listControllerViewModel);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelMemorizeSpinnerOpenedViewGetContextGetDrawableMboundView3AndroidDrawableIcArrowUp9MboundView3AndroidDrawableIcArrowDown9);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelSortSpinnerOpenedViewGetContextGetDrawableMboundView5AndroidDrawableIcArrowUp9MboundView5AndroidDrawableIcArrowDown9);
        }
        if ((dirtyFlags & 0x3014L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView6, mboundView6Visible);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.memorizeSpinner.setEnabled(viewModelMemorizeSpinnerEnabledBoolean);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.sortSpinner.setEnabled(viewModelSortSpinnerEnabledBoolean);
        }
        // Runs after this binding's own updates so the included layout applies the view model it
        // was just given.
        executeBindingsOn(mboundView01);
    }
    // toggles the list between edit and view mode
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel listControllerViewModel = mListControllerViewModel;
        // Works on a local copy of the controller, so a setter running concurrently cannot swap it
        // out partway through the toggle.
        boolean listControllerViewModelJavaLangObjectNull = false;
        net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode listControllerViewModelModeEnum = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode> listControllerViewModelMode = null;



        // Despite its name, this flag is true when the controller is present; with no controller
        // the click does nothing.
        listControllerViewModelJavaLangObjectNull = (listControllerViewModel) != (null);
        if (listControllerViewModelJavaLangObjectNull) {


            listControllerViewModelMode = listControllerViewModel.getMode();

            // A null mode LiveData also makes the click do nothing; sourceId is never checked
            // because this binding has only one callback.
            if (listControllerViewModelMode != null) {

                listControllerViewModelModeEnum = listControllerViewModelMode.getValue();


                boolean listControllerViewModelModeEnumViewModelModeEdit = false;
                listControllerViewModelModeEnumViewModelModeEdit = (listControllerViewModelModeEnum) == (net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.EDIT);
                // Only EDIT switches to VIEW; any other value, including null, switches to EDIT,
                // which then comes back as dirty bit 0x2 and re-checks the toggle.
                if (listControllerViewModelModeEnumViewModelModeEdit) {
                    listControllerViewModel.setMode(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.VIEW);
                } else {
                    listControllerViewModel.setMode(net.daum.android.dictionary.screen.wordbook.ListControllerViewModel.Mode.EDIT);
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
