/*
 * Binds a dictionary popup layout to a LayerDictionaryViewModel, a SoundPlayerModel and two
 * listeners. It fills in the headword and summary, swaps the speaker and wordbook icons, toggles
 * the pronunciation views and forwards three clicks back to those objects. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed. Each
 * LiveData it reads is re-registered in one of six observer slots, and onFieldChange maps a slot
 * back to its bit.
 */
package net.daum.android.dictionary.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.SearchWordApiData;
import net.daum.android.dictionary.screen.common.LayerDictionaryViewModel;
import net.daum.android.dictionary.screen.common.SoundPlayerModel;
import net.daum.android.dictionary.util.CommonDataBindingUtilsKt;
import net.daum.android.dictionary.util.SimpleViewDataBindingUtilsKt;
import net.daum.android.dictionary.widget.AddWordbookListener;
import net.daum.android.dictionary.widget.ClickHeadwordListener;

/**
 * Implements OnClickListener.Listener so that one method, _internalCallbackOnClick, serves the
 * headword, wordbook and pronunciation clicks.
 */
public class LayerDictionaryLayoutBindingImpl extends LayerDictionaryLayoutBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array:
     * the two guidelines go to 7 and 8 and the close button to 9. mapBindings finds the remaining
     * slots, 0 to 6, from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
        sViewsWithIds.put(R.id.close_button, 9);
    }
    // views
    @NonNull
    private final net.daum.android.dictionary.widget.ConstraintSnackbarView boundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    /**
     * Listener for the headword, source id 1. mCallback212 serves the wordbook button (id 2) and
     * mCallback213 the pronunciation button (id 3), matching how executeBindings attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns a 10-element array; slot 0 holds the root
     * ConstraintSnackbarView.
     */
    public LayerDictionaryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayerDictionaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves the six LiveData observer slots used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (ImageButton) bindings[9]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (ImageButton) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageButton) bindings[2]
            );
        this.headword.setTag(null);
        this.mainSummary.setTag(null);
        this.boundView0 = (net.daum.android.dictionary.widget.ConstraintSnackbarView) bindings[0];
        this.boundView0.setTag(null);
        this.pronunciationButton.setTag(null);
        this.pronunciationHead.setTag(null);
        this.pronunciationSymbol.setTag(null);
        this.wordbookAddButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id handed back to _internalCallbackOnClick, which is
        // how the single handler tells the three buttons apart.
        mCallback211 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback212 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 flags with the full-refresh bit, so the first executeBindings
        // sets every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit. Every mask tested in executeBindings contains it,
                // so all blocks run, including the 0x400-only block that attaches the click
                // listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter, a LiveData change or invalidateAll is still waiting for
     * executeBindings to clear it.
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
     * The ids compared here are the same numbers each setter passes to notifyPropertyChanged. An
     * unknown id returns false and stores nothing, and a value of the wrong type fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setSoundViewModel((net.daum.android.dictionary.screen.common.SoundPlayerModel) variable);
        }
        else if (43 == variableId) {
            setWordbookListener((net.daum.android.dictionary.widget.AddWordbookListener) variable);
        }
        else if (15 == variableId) {
            setHeadwordListener((net.daum.android.dictionary.widget.ClickHeadwordListener) variable);
        }
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.common.LayerDictionaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field and ORs in its own bit (0x40 here, 0x80 for the wordbook
     * listener, 0x100 for the headword listener, 0x200 for the view model). It then notifies
     * observers and requests a rebind.
     */
    public void setSoundViewModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundViewModel) {
        this.mSoundViewModel = SoundViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setWordbookListener(@Nullable net.daum.android.dictionary.widget.AddWordbookListener WordbookListener) {
        this.mWordbookListener = WordbookListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setHeadwordListener(@Nullable net.daum.android.dictionary.widget.ClickHeadwordListener HeadwordListener) {
        this.mHeadwordListener = HeadwordListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x100, so a new headword listener changes no
            // view; case 1 of _internalCallbackOnClick reads mHeadwordListener at click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.common.LayerDictionaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every view-model mask and of the playing-id mask, so swapping the
            // view model re-reads all six LiveData and moves their observers to the new instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Maps an observer slot to its dirty bit: 0 to 0x1 (pronunciation available), 1 to 0x2
     * (symbol), 2 to 0x4 (playing id), 3 to 0x8 (word), 4 to 0x10 (wordbook membership) and 5 to
     * 0x20 (pronunciation URL). These slots match the updateLiveDataRegistration calls in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWordPronunciationAvailable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWordPronunciationSymbol((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSoundViewModelPlayingId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWord((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.SearchWordApiData>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWordInWordbook((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelWordPronunciationUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWordPronunciationAvailable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelWordPronunciationAvailable, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the bit; any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordPronunciationSymbol(androidx.lifecycle.LiveData<java.lang.String> ViewModelWordPronunciationSymbol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoundViewModelPlayingId(androidx.lifecycle.LiveData<java.lang.String> SoundViewModelPlayingId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWord(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.SearchWordApiData> ViewModelWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWordInWordbook(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWordInWordbook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordPronunciationUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelWordPronunciationUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Makes a single pass over the pending bits. It reads only the LiveData whose bits are set,
     * re-registers their observers, then pushes the results into views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and leads to another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SoundPlayerModel soundViewModel = mSoundViewModel;
        AddWordbookListener wordbookListener = mWordbookListener;
        LayerDictionaryViewModel viewModel = mViewModel;
        String soundViewModelPlayingIdGetValue = null;
        boolean viewModelWordPronunciationAvailableGetValue = false;
        String viewModelWordPronunciationSymbolGetValue = null;
        boolean hasViewModelWordPronunciationSymbol = false;
        boolean hasViewModelWordPronunciationUrl = false;
        SearchWordApiData viewModelWordGetValue = null;
        String viewModelWordHeadword = null;
        Drawable pronunciationButtonDrawable = null;
        Drawable wordbookAddButtonDrawable = null;
        // Evaluated only when the wordbook listener or a full refresh is pending; otherwise it
        // stays false, and the visibility call below uses the same 0x480 mask.
        boolean wordbookListenerNotNull = (dirtyFlags & 0x480L) != 0 && wordbookListener != null;

        // The playing id is read under the same mask as the speaker icon because the icon compares
        // it with the word's docId. 0x64c covers the playing id, the word, the sound model, the
        // view model and a full refresh.
        if ((dirtyFlags & 0x64cL) != 0) {
            // read soundViewModel.playingId.getValue()
            LiveData<String> soundViewModelPlayingId = (soundViewModel != null) ? soundViewModel.getPlayingId() : null;
            // Re-registering moves the observer in slot 2 to the new LiveData, or drops it when
            // the sound model or its LiveData is null.
            updateLiveDataRegistration(2, soundViewModelPlayingId);
            if (soundViewModelPlayingId != null) {
                soundViewModelPlayingIdGetValue = soundViewModelPlayingId.getValue();
            }
        }

        // The outer guard is the union of the view-model masks below. It includes 0x40 because the
        // speaker icon in this group depends on the sound model.
        if ((dirtyFlags & 0x67fL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.wordPronunciationAvailable.getValue()
                MediatorLiveData<Boolean> viewModelWordPronunciationAvailable = (viewModel != null) ? viewModel.getWordPronunciationAvailable() : null;
                updateLiveDataRegistration(0, viewModelWordPronunciationAvailable);
                // safeUnbox turns a null value into false, so an unset LiveData passes false to
                // setVisibility.
                viewModelWordPronunciationAvailableGetValue = ViewDataBinding.safeUnbox(viewModelWordPronunciationAvailable != null ? viewModelWordPronunciationAvailable.getValue() : null);
            }

            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.wordPronunciationSymbol.getValue()
                LiveData<String> viewModelWordPronunciationSymbol = (viewModel != null) ? viewModel.getWordPronunciationSymbol() : null;
                updateLiveDataRegistration(1, viewModelWordPronunciationSymbol);
                if (viewModelWordPronunciationSymbol != null) {
                    viewModelWordPronunciationSymbolGetValue = viewModelWordPronunciationSymbol.getValue();
                }
                // only an empty symbol hides the view, a missing one does not
                hasViewModelWordPronunciationSymbol = !(viewModelWordPronunciationSymbolGetValue != null && viewModelWordPronunciationSymbolGetValue.isEmpty());
            }

            if ((dirtyFlags & 0x64cL) != 0) {
                // read viewModel.word.getValue()
                LiveData<SearchWordApiData> viewModelWord = (viewModel != null) ? viewModel.getWord() : null;
                updateLiveDataRegistration(3, viewModelWord);
                if (viewModelWord != null) {
                    viewModelWordGetValue = viewModelWord.getValue();
                }
                String viewModelWordDocId = (viewModelWordGetValue != null) ? viewModelWordGetValue.getDocId() : null;
                // the speaker is highlighted while the sound of this word is playing
                boolean isPlayingWord = soundViewModelPlayingIdGetValue != null && soundViewModelPlayingIdGetValue.equals(viewModelWordDocId);
                dirtyFlags |= isPlayingWord ? 0x1000L : 0x800L;
                // Example: a playing id of "d7" with a docId of "d7" picks ic_speaker_selected_27.
                // A null playing id picks ic_speaker_27, even when docId is also null.
                pronunciationButtonDrawable = AppCompatResources.getDrawable(pronunciationButton.getContext(),
                        isPlayingWord ? R.drawable.ic_speaker_selected_27 : R.drawable.ic_speaker_27);
                // 0x608 limits the headword read to changes in the word or view model, or a full
                // refresh. A playing-id change alone recomputes the icon but leaves the headword
                // block below skipped.
                if ((dirtyFlags & 0x608L) != 0 && viewModelWordGetValue != null) {
                    // read viewModel.word.getValue().getHeadword()
                    viewModelWordHeadword = viewModelWordGetValue.getHeadword();
                }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.isWordInWordbook.getValue()
                LiveData<Boolean> viewModelIsWordInWordbook = (viewModel != null) ? viewModel.isWordInWordbook() : null;
                updateLiveDataRegistration(4, viewModelIsWordInWordbook);
                // A null membership value counts as false and selects ic_wordbook_add_28.
                boolean viewModelIsWordInWordbookGetValue = ViewDataBinding.safeUnbox(viewModelIsWordInWordbook != null ? viewModelIsWordInWordbook.getValue() : null);
                dirtyFlags |= viewModelIsWordInWordbookGetValue ? 0x4000L : 0x2000L;
                wordbookAddButtonDrawable = AppCompatResources.getDrawable(wordbookAddButton.getContext(),
                        viewModelIsWordInWordbookGetValue ? R.drawable.ic_wordbook_added_28 : R.drawable.ic_wordbook_add_28);
            }

            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.wordPronunciationUrl.getValue()
                LiveData<String> viewModelWordPronunciationUrl = (viewModel != null) ? viewModel.getWordPronunciationUrl() : null;
                updateLiveDataRegistration(5, viewModelWordPronunciationUrl);
                String viewModelWordPronunciationUrlGetValue = null;
                if (viewModelWordPronunciationUrl != null) {
                    viewModelWordPronunciationUrlGetValue = viewModelWordPronunciationUrl.getValue();
                }
                // Follows the same rule as the symbol: a null URL gives true, and only an empty
                // one gives false.
                hasViewModelWordPronunciationUrl = !(viewModelWordPronunciationUrlGetValue != null && viewModelWordPronunciationUrlGetValue.isEmpty());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {
            // The headword and summary share mask 0x608. bindSummary receives the whole word
            // value, which is null when the view model or its word LiveData is null.
            SimpleViewDataBindingUtilsKt.setHeadword(this.headword, viewModelWordHeadword);
            CommonDataBindingUtilsKt.bindSummary(this.mainSummary, viewModelWordGetValue);
        }
        // Listeners are attached only on a full refresh. They need no rebinding when variables
        // change, because each click reads the current fields.
        if ((dirtyFlags & 0x400L) != 0) {
            this.headword.setOnClickListener(mCallback211);
            this.pronunciationButton.setOnClickListener(mCallback213);
            this.wordbookAddButton.setOnClickListener(mCallback212);
        }
        if ((dirtyFlags & 0x64cL) != 0) {
            // Applied under the same 0x64c mask that computed the drawable, so the initial null is
            // never pushed to the button.
            ImageViewBindingAdapter.setImageDrawable(this.pronunciationButton, pronunciationButtonDrawable);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Visibility depends only on the URL flag and is kept apart from the icon, so a URL
            // change does not reload the drawable.
            CommonDataBindingUtilsKt.setVisibility(this.pronunciationButton, hasViewModelWordPronunciationUrl);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            CommonDataBindingUtilsKt.setVisibility(this.pronunciationHead, viewModelWordPronunciationAvailableGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.pronunciationSymbol, viewModelWordPronunciationSymbolGetValue);
            CommonDataBindingUtilsKt.setVisibility(this.pronunciationSymbol, hasViewModelWordPronunciationSymbol);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.wordbookAddButton, wordbookAddButtonDrawable);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Passes false to setVisibility whenever no wordbook listener is set, so clearing the
            // listener with null takes effect on the next pass.
            CommonDataBindingUtilsKt.setVisibility(this.wordbookAddButton, wordbookListenerNotNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the headword,
        // 2 for the wordbook add button and 3 for the pronunciation button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ClickHeadwordListener headwordListener = mHeadwordListener;
                LayerDictionaryViewModel viewModel = mViewModel;
                // Ignored unless the headword listener and view model are both set and the word
                // has a value; the listener then receives the word's cleanword id.
                if (headwordListener != null && viewModel != null) {
                    LiveData<SearchWordApiData> viewModelWord = viewModel.getWord();
                    if (viewModelWord != null) {
                        SearchWordApiData viewModelWordGetValue = viewModelWord.getValue();
                        if (viewModelWordGetValue != null) {
                            headwordListener.onClick(viewModelWordGetValue.getCleanwordId());
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SoundPlayerModel soundViewModel = mSoundViewModel;
                LayerDictionaryViewModel viewModel = mViewModel;
                // Plays only with a sound model, a view model and a non-null word. The docId
                // passed here is the value executeBindings compares with playingId to pick the
                // speaker icon.
                if (soundViewModel != null && viewModel != null) {
                    LiveData<SearchWordApiData> viewModelWord = viewModel.getWord();
                    if (viewModelWord != null) {
                        SearchWordApiData viewModelWordGetValue = viewModelWord.getValue();
                        if (viewModelWordGetValue != null) {
                            String viewModelWordDocId = viewModelWordGetValue.getDocId();
                            LiveData<String> viewModelWordPronunciationUrl = viewModel.getWordPronunciationUrl();
                            if (viewModelWordPronunciationUrl != null) {
                                // The URL's current value is passed as is and may be null.
                                soundViewModel.play(viewModelWordDocId, viewModelWordPronunciationUrl.getValue(), 2);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AddWordbookListener wordbookListener = mWordbookListener;
                LayerDictionaryViewModel viewModel = mViewModel;
                if (wordbookListener != null && viewModel != null) {
                    LiveData<SearchWordApiData> viewModelWord = viewModel.getWord();
                    if (viewModelWord != null) {
                        // Unlike the other cases, the word value is not null-checked, so the
                        // listener can receive null when no word is loaded.
                        wordbookListener.onClick(viewModelWord.getValue());
                    }
                }
                break;
            }
        }
    }
}
