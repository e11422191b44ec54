/*
 * Binds the flash-card screen's layout to a LearningFlashCardViewModel. It observes six LiveData
 * values from the view model (current word id, login state, memorized state, word list, playing
 * state and sound-enabled state) and turns them into the enabled, checked and visible states of
 * the buttons, pager and radio buttons. A change to a value or to the view model sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then reads those bits, recomputes only the
 * affected values and pushes them to the views. Five click callbacks send button taps back through
 * _internalCallbackOnClick to view model actions.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

/**
 * Implements the generated click Listener so that each OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class LearningFlashCardFragmentBindingImpl extends LearningFlashCardFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // puts them in slots 8 to 11. Views with expressions are found through their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_begin, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.guideline_bottom, 10);
        sViewsWithIds.put(R.id.guideline_bottom_bar_top, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    @NonNull
    private final android.widget.RadioButton mboundView6;

    public LearningFlashCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 to 7 are tagged views and 8 to 11 are the guidelines
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LearningFlashCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, one for each case in onFieldChange. The
        // casts must follow the parameter order of the base constructor, so a slot index that is
        // wrong here binds the wrong view to a field.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.ToggleButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate the views, so these tags no
        // longer sit on the views.
        this.listButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.pager.setTag(null);
        this.playButton.setTag(null);
        this.soundButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback198 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback196 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback194 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback197 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback195 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Runs last, after the listeners exist, because the first binding pass attaches them when
        // it sees the 0x200 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 instead of OR-ing it in. Every mask tested in executeBindings
                // contains 0x200, so the next pass recomputes every value and reattaches every
                // listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that were set between snapshots taken
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the three handled here. This tells the caller that the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // soundPlayerModel
        if (37 == variableId) {
            setSoundPlayerModel((net.daum.android.dictionary.screen.common.SoundPlayerModel) variable);
        }
        // viewModel
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.LearningFlashCardViewModel) variable);
        }
        // modalViewModel
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.wordbook.LearningModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. Unlike setViewModel, it sets no dirty bit and requests no rebind,
     * and executeBindings never reads it.
     */
    public void setSoundPlayerModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundPlayerModel) {
        this.mSoundPlayerModel = SoundPlayerModel;
    }
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningFlashCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every value mask in executeBindings. Replacing the view model
            // therefore re-reads all six LiveData values and moves every observer registration to
            // the new instance.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of the binding itself under the same id that setVariable uses for the
        // view model.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 for currentWordId, 1 for isLoggedIn, 2 for currentWordMemorized, 3 for words, 4 for
        // playing and 5 for playSoundEnabled. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentWordId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentWordMemorized((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWords((androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPlaySoundEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWordId(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentWordId, int fieldId) {
        // Only fieldId 0 marks the value dirty, and the true return asks for a rebind. Each
        // handler follows this pattern with its own bit, from 0x1 for slot 0 up to 0x20 for slot
        // 5.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWordMemorized(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCurrentWordMemorized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWords(androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordItem>> ViewModelWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaySoundEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaySoundEnabled, int fieldId) {
        if (fieldId == 0) {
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
        // Takes a snapshot of the flags and clears them under the same lock the setters use. A
        // change that arrives while views are being updated sets fresh bits for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentWordIdGetValue = null;
        java.lang.Boolean viewModelIsLoggedInGetValue = null;
        boolean viewModelIsLoggedIn = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCurrentWordMemorized = null;
        androidx.lifecycle.LiveData<java.util.List<net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordItem>> viewModelWords = null;
        java.lang.Boolean viewModelPlayingGetValue = null;
        java.lang.Boolean viewModelCurrentWordMemorizedGetValue = null;
        java.lang.Boolean viewModelPlaySoundEnabledGetValue = null;
        boolean viewModelHasCurrentWord = false;
        boolean android2 = false;
        boolean viewModelWordsNotEmpty = false;
        boolean viewModelPlaySoundEnabled = false;
        net.daum.android.dictionary.screen.wordbook.LearningFlashCardViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentWordMemorizedGetValue = false;
        java.util.List<net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordItem> viewModelWordsGetValue = null;
        boolean viewModelWordsGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoggedIn1 = null;
        boolean viewModelCurrentWordIdGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentWordId = null;
        boolean viewModelIsLoggedInGetValueViewModelHasCurrentWord = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingGetValue = false;
        boolean viewModelPlaySoundEnabledViewModelWordsNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaying = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaySoundEnabled1 = null;

        // 0x2bf is the union of the all bit, the view-model bit and the six LiveData bits. If none
        // is set, none of the first-stage reads run.
        if ((dirtyFlags & 0x2bfL) != 0) {


            // 0x283 covers a change to isLoggedIn, a change to currentWordId or a full rebind,
            // because both values feed the radio buttons' enabled state.
            if ((dirtyFlags & 0x283L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoggedIn
                            viewModelIsLoggedIn1 = viewModel.isLoggedIn();
                        }
                        // Keeps slot 1 observing whichever isLoggedIn LiveData the current view
                        // model returns. A null view model leaves the argument null.
                        updateLiveDataRegistration(1, viewModelIsLoggedIn1);


                        if (viewModelIsLoggedIn1 != null) {
                            // read viewModel.isLoggedIn.getValue()
                            viewModelIsLoggedInGetValue = viewModelIsLoggedIn1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggedIn.getValue())
                        viewModelIsLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggedInGetValue);
                    // Adds a local-only bit to pick the next branch: 0x800 when logged in and
                    // 0x400 when not. Only 0x800 causes currentWordId to be read below.
                    if((dirtyFlags & 0x283L) != 0) {
                        if(viewModelIsLoggedIn) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }


            if ((dirtyFlags & 0x284L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentWordMemorized
                            viewModelCurrentWordMemorized = viewModel.getCurrentWordMemorized();
                        }
                        // A null memorized value unboxes to false, so the first radio button is
                        // unchecked and android2, used for the second one, becomes true.
                        updateLiveDataRegistration(2, viewModelCurrentWordMemorized);


                        if (viewModelCurrentWordMemorized != null) {
                            // read viewModel.currentWordMemorized.getValue()
                            viewModelCurrentWordMemorizedGetValue = viewModelCurrentWordMemorized.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentWordMemorized.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentWordMemorizedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentWordMemorizedGetValue);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentWordMemorized.getValue())
                        android2 = !androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentWordMemorizedGetValue;
                }


            // Runs on a words change, a view-model change or a full rebind. It produces both
            // isEmpty and its negation for the views bound under 0x288.
            if ((dirtyFlags & 0x288L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.words
                            viewModelWords = viewModel.getWords();
                        }
                        updateLiveDataRegistration(3, viewModelWords);


                        if (viewModelWords != null) {
                            // read viewModel.words.getValue()
                            viewModelWordsGetValue = viewModelWords.getValue();
                        }


                    // A null list leaves viewModelWordsGetValueIsEmpty false, so
                    // viewModelWordsNotEmpty becomes true, the same as for a non-empty list.
                    if (viewModelWordsGetValue != null) {
                        // read viewModel.words.getValue().isEmpty()
                        viewModelWordsGetValueIsEmpty = viewModelWordsGetValue.isEmpty();
                    }


                    // read !(viewModel.words.getValue().isEmpty())
                    viewModelWordsNotEmpty = !viewModelWordsGetValueIsEmpty;
                }


            if ((dirtyFlags & 0x290L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.playing
                            viewModelPlaying = viewModel.getPlaying();
                        }
                        updateLiveDataRegistration(4, viewModelPlaying);


                        if (viewModelPlaying != null) {
                            // read viewModel.playing.getValue()
                            viewModelPlayingGetValue = viewModelPlaying.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playing.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayingGetValue);
                }


            // The mask includes the words bit 0x8 because the sound button's enabled state depends
            // on both playSoundEnabled and whether words is non-empty.
            if ((dirtyFlags & 0x2a8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.playSoundEnabled
                            viewModelPlaySoundEnabled1 = viewModel.getPlaySoundEnabled();
                        }
                        updateLiveDataRegistration(5, viewModelPlaySoundEnabled1);


                        if (viewModelPlaySoundEnabled1 != null) {
                            // read viewModel.playSoundEnabled.getValue()
                            viewModelPlaySoundEnabledGetValue = viewModelPlaySoundEnabled1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playSoundEnabled.getValue())
                        viewModelPlaySoundEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaySoundEnabledGetValue);
                    // Bit 0x2000 (sound enabled) makes the pass read words below. With 0x1000 the
                    // result is false whatever the list holds.
                    if((dirtyFlags & 0x2a8L) != 0) {
                        if(viewModelPlaySoundEnabled) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
        }
        // Reached only when isLoggedIn was true in this pass. When logged out, currentWordId is
        // not read and its slot 0 registration is not refreshed here.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentWordId
                    viewModelCurrentWordId = viewModel.getCurrentWordId();
                }
                updateLiveDataRegistration(0, viewModelCurrentWordId);


                if (viewModelCurrentWordId != null) {
                    // read viewModel.currentWordId.getValue()
                    viewModelCurrentWordIdGetValue = viewModelCurrentWordId.getValue();
                }


                // A null id leaves isEmpty false, so viewModelHasCurrentWord is true. Only an
                // empty string gives false.
                if (viewModelCurrentWordIdGetValue != null) {
                    // read viewModel.currentWordId.getValue().isEmpty()
                    viewModelCurrentWordIdGetValueIsEmpty = viewModelCurrentWordIdGetValue.isEmpty();
                }


                // read !(viewModel.currentWordId.getValue().isEmpty())
                viewModelHasCurrentWord = !viewModelCurrentWordIdGetValueIsEmpty;
        }
        // Reads words again because the 0x288 block is skipped when only playSoundEnabled changed.
        // In that case this is the only read that gives the sound button a current list.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.words
                    viewModelWords = viewModel.getWords();
                }
                updateLiveDataRegistration(3, viewModelWords);


                if (viewModelWords != null) {
                    // read viewModel.words.getValue()
                    viewModelWordsGetValue = viewModelWords.getValue();
                }


                if (viewModelWordsGetValue != null) {
                    // read viewModel.words.getValue().isEmpty()
                    viewModelWordsGetValueIsEmpty = viewModelWordsGetValue.isEmpty();
                }


                // read !(viewModel.words.getValue().isEmpty())
                viewModelWordsNotEmpty = !viewModelWordsGetValueIsEmpty;
        }

        // For example, logged in with current word id "" gives true ? false, so the radio buttons
        // are disabled. When logged out the result is false without looking at the word id.
        if ((dirtyFlags & 0x283L) != 0) {

                // read (viewModel.isLoggedIn) ? !(viewModel.currentWordId.getValue().isEmpty()) : false
                viewModelIsLoggedInGetValueViewModelHasCurrentWord = (viewModelIsLoggedIn) ? (viewModelHasCurrentWord) : (false);
        }
        // For example, sound enabled with a list of 3 words gives true ? true, so the sound button
        // is enabled. With sound disabled it stays disabled whatever the list holds.
        if ((dirtyFlags & 0x2a8L) != 0) {

                // read (viewModel.playSoundEnabled) ? !(viewModel.words.getValue().isEmpty()) : false
                viewModelPlaySoundEnabledViewModelWordsNotEmpty = (viewModelPlaySoundEnabled) ? (viewModelWordsNotEmpty) : (false);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.listButton.setEnabled(viewModelWordsNotEmpty);
            // The container gets the isEmpty value while the pager gets its negation, so a
            // non-null list switches between the two views.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView2, viewModelWordsGetValueIsEmpty);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.pager, viewModelWordsNotEmpty);
            this.playButton.setEnabled(viewModelWordsNotEmpty);
        }
        // Listeners are set only on a full rebind. Because the callbacks are final and read
        // mViewModel when clicked, they never need resetting when the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.listButton.setOnClickListener(mCallback198);
            this.mboundView4.setOnClickListener(mCallback195);
            this.mboundView6.setOnClickListener(mCallback197);
            this.playButton.setOnClickListener(mCallback196);
            this.soundButton.setOnClickListener(mCallback194);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The two radio buttons get opposite values, so exactly one of them is checked after
            // each pass that covers 0x284.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentWordMemorizedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, android2);
        }
        if ((dirtyFlags & 0x283L) != 0) {

            // Both radio buttons share one enabled flag, which is true only when logged in with a
            // current word.
            this.mboundView4.setEnabled(viewModelIsLoggedInGetValueViewModelHasCurrentWord);
            this.mboundView6.setEnabled(viewModelIsLoggedInGetValueViewModelHasCurrentWord);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playButton, androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingGetValue);
        }
        if ((dirtyFlags & 0x2a8L) != 0) {

            // Depends on both sound-enabled and non-empty words, which is why 0x2a8 combines bits
            // 0x20 and 0x8.
            this.soundButton.setEnabled(viewModelPlaySoundEnabledViewModelWordsNotEmpty);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case checks that mViewModel is not null at the time of the click, so a tap before
        // setViewModel or after it is cleared does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningFlashCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.playSound();
                }
                break;
            }
            case 3: {
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningFlashCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.togglePlaying();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningFlashCardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openList();
                }
                break;
            }
            case 4: {
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningFlashCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.currentWordId != null
                boolean viewModelCurrentWordIdJavaLangObjectNull = false;
                // viewModel.currentWordId
                androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentWordId = null;
                // viewModel.currentWordId.getValue()
                java.lang.String viewModelCurrentWordIdGetValue = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The memorize actions read the current word id when the click happens. They
                    // skip the call only if the LiveData is null, so a null value inside it is
                    // still passed on.
                    viewModelCurrentWordId = viewModel.getCurrentWordId();

                    viewModelCurrentWordIdJavaLangObjectNull = (viewModelCurrentWordId) != (null);
                    if (viewModelCurrentWordIdJavaLangObjectNull) {




                        viewModelCurrentWordIdGetValue = viewModelCurrentWordId.getValue();

                        // Case 4 belongs to the second radio button, which is checked when the
                        // word is not memorized, so it calls deleteMemorizeWord.
                        viewModel.deleteMemorizeWord(viewModelCurrentWordIdGetValue);
                    }
                }
                break;
            }
            case 2: {
                // viewModel.currentWordId != null
                boolean viewModelCurrentWordIdJavaLangObjectNull = false;
                // viewModel.currentWordId
                androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentWordId = null;
                // viewModel.currentWordId.getValue()
                java.lang.String viewModelCurrentWordIdGetValue = null;
                // viewModel
                net.daum.android.dictionary.screen.wordbook.LearningFlashCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCurrentWordId = viewModel.getCurrentWordId();

                    viewModelCurrentWordIdJavaLangObjectNull = (viewModelCurrentWordId) != (null);
                    if (viewModelCurrentWordIdJavaLangObjectNull) {




                        viewModelCurrentWordIdGetValue = viewModelCurrentWordId.getValue();

                        // Case 2 belongs to the first radio button, which is checked when the word
                        // is memorized, so it calls addMemorizeWord with the same current id.
                        viewModel.addMemorizeWord(viewModelCurrentWordIdGetValue);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listeners
    private final android.view.View.OnClickListener mCallback198;
    /**
     * These listeners are created once in the constructor and attached in the 0x200 pass. Their
     * numbers in the field names differ from the source ids they carry.
     */
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback195;
}
