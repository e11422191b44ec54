/*
 * Binds a SearchWordApiData and a SoundPlayerModel onto the header views and routes their clicks
 * to three listeners. Each setter stores its value, ORs a dirty bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose inputs changed. The sound model's playing-id LiveData is watched through local
 * field slot 0, so a change to it reaches onFieldChange, sets bit 0x1 and reruns only the speaker
 * icon. Clicks arrive through _internalCallbackOnClick, which reads the current listener and word
 * at click time, so swapping a listener needs no view update.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

/**
 * Implements the callback Listener so that each per-view OnClickListener can hand its source id
 * back to one dispatch method.
 */
public class SimpleViewItemHeaderBindingImpl extends SimpleViewItemHeaderBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are only positioned, not bound, to slots 6 to 12 of the bindings
     * array. The bound views are found by their tags in slots 0 to 5, where 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.daum.android.dictionary.R.id.inner_guideline_top, 6);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.inner_guideline_left, 7);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.inner_guideline_right, 8);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.inner_guideline_top_right, 9);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.inner_guideline_bottom, 10);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.header_flow, 11);
        sViewsWithIds.put(net.daum.android.dictionary.R.id.pronunciation_group, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback158;
    /**
     * Source id 3, attached to addWordbookButton.
     */
    private final View.OnClickListener mCallback160;
    /**
     * Source id 2, attached to pronunciationButton.
     */
    private final View.OnClickListener mCallback159;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SimpleViewItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: six tagged views, the root included, plus the seven id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SimpleViewItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the sound model's playing-id LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then tags the root
        // with this binding so DataBindingUtil.getBinding can find it.
        this.addWordbookButton.setTag(null);
        this.headword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pronunciationButton.setTag(null);
        this.pronunciationSymbol.setTag(null);
        this.variants.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // headword, 2 for the pronunciation button, 3 for the wordbook button.
        mCallback160 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback159 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Marks every input dirty, so the first executeBindings fills all views and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x40, the full-refresh bit. The other bits are 0x1 for a playing-id
                // change, 0x2 headerListener, 0x4 searchWord, 0x8 wordbookListener, 0x10
                // soundModel and 0x20 playListener. Assigning rather than OR-ing loses nothing,
                // because 0x40 makes executeBindings redo every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a listener-only bit that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // headerListener
        if (14 == variableId) {
            setHeaderListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        // searchWord
        else if (31 == variableId) {
            setSearchWord((net.daum.android.dictionary.model.api.SearchWordApiData) variable);
        }
        // wordbookListener
        else if (43 == variableId) {
            setWordbookListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        // soundModel
        else if (36 == variableId) {
            setSoundModel((net.daum.android.dictionary.screen.common.SoundPlayerModel) variable);
        }
        // playListener
        else if (27 == variableId) {
            setPlayListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies outside every mask that executeBindings checks, so this only records the
     * listener for the next click. The same holds for 0x8 and 0x20 in the wordbook and play
     * setters.
     */
    public void setHeaderListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener HeaderListener) {
        this.mHeaderListener = HeaderListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside both the 0x44 and 0x55 masks, so the next pass rebinds the headword,
     * pronunciation, variants and both icons.
     */
    public void setSearchWord(@Nullable net.daum.android.dictionary.model.api.SearchWordApiData SearchWord) {
        this.mSearchWord = SearchWord;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setWordbookListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener WordbookListener) {
        this.mWordbookListener = WordbookListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only the 0x55 mask. The next pass registers the new model's playing-id
     * LiveData and redraws the speaker icon, leaving the text views alone.
     */
    public void setSoundModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundModel) {
        this.mSoundModel = SoundModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setPlayListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener PlayListener) {
        this.mPlayListener = PlayListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSoundModelPlayingId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSoundModelPlayingId(androidx.lifecycle.LiveData<java.lang.String> SoundModelPlayingId, int fieldId) {
        // LiveData changes arrive as BR._all, so this sets 0x1 and returns true to schedule a
        // rebind. Other field ids change nothing.
        if (fieldId == net.daum.android.dictionary.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<net.daum.android.dictionary.constant.VariantType, java.util.List<java.lang.String>> searchWordVariants = null;
        java.lang.String searchWordHeadword = null;
        net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
        java.lang.Boolean searchWordSavedInWordbook = null;
        java.lang.String searchWordDocId = null;
        boolean searchWordVariantsNotNull = false;
        boolean soundModelPlayingIdDocIdIsEqual = false;
        java.util.List<java.util.Map<java.lang.String, java.lang.String>> searchWordPronunciations = null;
        java.lang.String soundModelPlayingIdValue = null;
        android.graphics.drawable.Drawable addWordbookButtonDrawable = null;
        net.daum.android.dictionary.screen.common.SoundPlayerModel soundModel = mSoundModel;
        android.graphics.drawable.Drawable pronunciationButtonDrawable = null;
        boolean searchWordSavedInWordbookBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> soundModelPlayingId = null;

        // 0x55 covers a playing-id change, searchWord, soundModel and the full refresh, which are
        // all inputs of the speaker icon.
        if ((dirtyFlags & 0x55L) != 0) {
            // 0x44 covers searchWord and the full refresh, the only inputs of the word's own
            // fields and the wordbook icon.
            if ((dirtyFlags & 0x44L) != 0) {
                // With a null word every extracted value stays null and the saved flag ends up
                // false.
                if (searchWord != null) {
                    searchWordVariants = searchWord.getVariants();
                    searchWordSavedInWordbook = searchWord.isSavedInWordbook();
                    searchWordPronunciations = searchWord.getPronunciations();
                    searchWordHeadword = searchWord.getHeadword();
                }
                searchWordVariantsNotNull = (searchWordVariants) != (null);
                // safeUnbox turns a null Boolean into false, so an unknown wordbook state shows
                // the add icon.
                searchWordSavedInWordbookBoolean = androidx.databinding.ViewDataBinding.safeUnbox(searchWordSavedInWordbook);
                if((dirtyFlags & 0x44L) != 0) {
                    if(searchWordSavedInWordbookBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // saved in wordbook ? added icon : add icon
                addWordbookButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(addWordbookButton.getContext(), searchWordSavedInWordbookBoolean ? R.drawable.ic_wordbook_added_28 : R.drawable.ic_wordbook_add_28);
            }

            // The doc id is read here rather than in the block above because this block also runs
            // for sound-only changes, when the 0x44 block is skipped.
            if (searchWord != null) {
                searchWordDocId = searchWord.getDocId();
            }
            if (soundModel != null) {
                soundModelPlayingId = soundModel.getPlayingId();
            }
            // Points slot 0 at the current model's LiveData, dropping any earlier one. A null
            // model leaves nothing observed, and the playing value then stays null.
            updateLiveDataRegistration(0, soundModelPlayingId);

            if (soundModelPlayingId != null) {
                soundModelPlayingIdValue = soundModelPlayingId.getValue();
            }
            // the speaker is highlighted while this word's sound is playing
            if (soundModelPlayingIdValue != null) {
                // Example: a playing id "A" with doc id "A" gives true and the selected speaker
                // icon. A null playing value, or a null doc id, gives false.
                soundModelPlayingIdDocIdIsEqual = soundModelPlayingIdValue.equals(searchWordDocId);
            }
            if((dirtyFlags & 0x55L) != 0) {
                if(soundModelPlayingIdDocIdIsEqual) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            pronunciationButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(pronunciationButton.getContext(), soundModelPlayingIdDocIdIsEqual ? R.drawable.ic_speaker_selected_27 : R.drawable.ic_speaker_27);
        }
        // Only a full refresh sets 0x40, so the click listeners are attached on the first bind and
        // again only after invalidateAll. They read the listener fields at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.addWordbookButton.setOnClickListener(mCallback160);
            this.headword.setOnClickListener(mCallback158);
            this.pronunciationButton.setOnClickListener(mCallback159);
        }
        // Text, visibility and the wordbook icon change only when the word changes or on a full
        // refresh. Variants is shown or hidden by whether its map is non-null, then filled by
        // bindVariants.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addWordbookButton, addWordbookButtonDrawable);
            net.daum.android.dictionary.util.SimpleViewDataBindingUtilsKt.setHeadword(this.headword, searchWordHeadword);
            net.daum.android.dictionary.util.SimpleViewDataBindingUtilsKt.setPronunciationVisibility(this.pronunciationButton, searchWordPronunciations);
            net.daum.android.dictionary.util.SimpleViewDataBindingUtilsKt.setPronunciationSymbol(this.pronunciationSymbol, searchWord);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.variants, searchWordVariantsNotNull);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.bindVariants(this.variants, searchWordVariants);
        }
        // Runs whenever any speaker input changed, including a playing-id change on its own.
        if ((dirtyFlags & 0x55L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pronunciationButton, pronunciationButtonDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                net.daum.android.dictionary.screen.home.search.SimpleSearchListener wordbookListener = mWordbookListener;
                net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
                if (wordbookListener != null) {
                    wordbookListener.onClick(searchWord);
                }
                break;
            }
            case 2: {
                net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
                net.daum.android.dictionary.screen.home.search.SimpleSearchListener playListener = mPlayListener;
                if (playListener != null) {
                    playListener.onClick(searchWord);
                }
                break;
            }
            case 1: {
                net.daum.android.dictionary.screen.home.search.SimpleSearchListener headerListener = mHeaderListener;
                net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
                if (headerListener != null) {
                    headerListener.onClick(searchWord);
                }
                break;
            }
        }
    }
}
