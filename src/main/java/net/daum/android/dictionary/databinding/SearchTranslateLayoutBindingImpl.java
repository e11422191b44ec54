/*
 * Binds the search translate card's views to a SimpleSearchViewModel and a SoundPlayerModel. It
 * shows the searched word, either the translation output or a loading animation, and a speaker
 * button whose icon and enabled state follow the TTS url and the playing id. It also sends four
 * button clicks back to the models. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits and updates only the
 * views whose masks they hit, re-registering each LiveData it reads into a numbered observer slot.
 * All four click listeners dispatch into _internalCallbackOnClick by their source id.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

/**
 * Implementing the OnClickListener.Listener callback lets the four listener objects share one
 * dispatch method, keyed by the source id each was built with.
 */
public class SearchTranslateLayoutBindingImpl extends SearchTranslateLayoutBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no binding expression but still need a field, so they are found by id.
        // Their values 9–13 are the bindings-array slots that the constructor casts to the two
        // guidelines and three dividers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.translate_card_guideline_left, 9);
        sViewsWithIds.put(R.id.translate_card_guideline_right, 10);
        sViewsWithIds.put(R.id.translate_divider, 11);
        sViewsWithIds.put(R.id.play_copy_divider, 12);
        sViewsWithIds.put(R.id.copy_share_divider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public SearchTranslateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array. Slot 0 is the root, slots 1–8 are the views with
        // expressions, and slots 9–13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchTranslateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observer slots, matching cases 0–3 in onFieldChange. The
        // rest hands each array slot to the matching view field of the base class, for example
        // slot 6 to copyButton and slot 2 to loadingAnimation.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried from the layout; setRootTag below then stores
        // this binding on the root so it can be looked up from that view.
        this.copyButton.setTag(null);
        this.kakaoiTranslateButton.setTag(null);
        this.kakaotalkShareButton.setTag(null);
        this.loadingAnimation.setTag(null);
        // The root ConstraintLayout and the Group at slot 3 have no field in the base class, so
        // they are kept here. The Group is what the translation output shows or hides.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.playButton.setTag(null);
        this.translateInputText.setTag(null);
        this.translateResultText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback166 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback169 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback167 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners exist, because the first pass attaches them under bit 0x80
        // set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which also replaces the all-ones starting value of
                // mDirtyFlags. 0x80 is part of every mask in executeBindings, so this one bit
                // rebinds every view and all four listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; this binding has no child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this binding has no such variable. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (37 == variableId) {
            setSoundPlayerModel((net.daum.android.dictionary.screen.common.SoundPlayerModel) variable);
        }
        else if (23 == variableId) {
            setMainViewModel((net.daum.android.dictionary.MainViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoundPlayerModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundPlayerModel) {
        this.mSoundPlayerModel = SoundPlayerModel;
        synchronized(this) {
            // 0x10 lies only in mask 0xd9, so a new sound model rebinds only the play button's
            // icon and re-registers its playing id. notifyPropertyChanged informs observers of
            // this binding itself.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable net.daum.android.dictionary.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in masks 0xc2, 0xc4, 0xc8 and 0xd9. A new view model therefore rebinds the
            // input text, the translation views and the play button's icon and enabled state, but
            // not the click listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // playingId, 1 lastSearchedWord, 2 translateApiData, 3 translateTTSUrl. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSoundPlayerModelPlayingId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastSearchedWord((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTranslateApiData((androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.TranslateApiData>) object, fieldId);
            case 3 :
                return onChangeViewModelTranslateTTSUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSoundPlayerModelPlayingId(androidx.lifecycle.LiveData<java.lang.String> SoundPlayerModelPlayingId, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports, and returning true makes the
        // base class schedule a rebind. Bit 0x1 sits only in 0xd9, so a change in what is playing
        // swaps the speaker icon without touching the enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastSearchedWord(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastSearchedWord, int fieldId) {
        // Bit 0x2 reaches only the input text, through mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslateApiData(androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.TranslateApiData> ViewModelTranslateApiData, int fieldId) {
        // Bit 0x4 reaches the loading animation, the result Group and the result text, through
        // mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslateTTSUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelTranslateTTSUrl, int fieldId) {
        // Bit 0x8 is in both 0xc8 and 0xd9, so the play button's enabled state and its icon are
        // both refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. Changes that arrive while the views
        // are being updated then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastSearchedWordGetValue = null;
        boolean translateApiDataOutputNull = false;
        net.daum.android.dictionary.screen.common.SoundPlayerModel soundPlayerModel = mSoundPlayerModel;
        java.lang.String viewModelTranslateTTSUrlGetValue = null;
        android.graphics.drawable.Drawable playingTTSPlayDrawablePlaydrawable = null;
        net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModel = mViewModel;
        java.lang.String translateApiDataOutputValue = null;
        java.lang.String soundPlayerModelPlayingIdValue = null;
        boolean playingTTSPlayDrawablePlayisEmptyTTSUrl = false;
        boolean translateApiDataOutputNotNull = false;
        boolean viewModelTranslateTTSUrlGetValueNull = false;
        android.graphics.drawable.Drawable soundPlayerModelPlayingIdDrawable = null;

        // 0xdf covers bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x40 and 0x80, the union of the value-reading
        // masks below.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block fetches its LiveData again from the current view model and re-registers
            // it in its slot, so swapping view models moves the observer to the new LiveData. A
            // null model registers null, and the value read stays null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModelJavaLangObjectNullViewModel = null;
                    // read viewModel.getLastSearchedWord()
                    androidx.lifecycle.LiveData<java.lang.String> viewModelLastSearchedWord = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelJavaLangObjectNullViewModel = viewModel;

                        viewModelLastSearchedWord = viewModelJavaLangObjectNullViewModel.getLastSearchedWord();
                    }

                    // Registering even a null LiveData replaces whatever this slot observed
                    // before.
                    updateLiveDataRegistration(1, viewModelLastSearchedWord);


                    if (viewModelLastSearchedWord != null) {
                        // read viewModel.getLastSearchedWord().getValue()
                        viewModelLastSearchedWordGetValue = viewModelLastSearchedWord.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModelJavaLangObjectNullViewModel = null;
                    // read viewModel.getTranslateApiData()
                    androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.TranslateApiData> viewModelTranslateApiData = null;
                    // read viewModel.getTranslateApiData().getValue()
                    net.daum.android.dictionary.model.api.TranslateApiData viewModelTranslateApiDataGetValue = null;
                    // read viewModel.getTranslateApiData().getValue().output
                    java.lang.String viewModelTranslateApiDataGetValueOutput = null;
                    // read viewModel.getTranslateApiData().getValue().output == null
                    boolean viewModelTranslateApiDataGetValueOutputNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelJavaLangObjectNullViewModel = viewModel;

                        viewModelTranslateApiData = viewModelJavaLangObjectNullViewModel.getTranslateApiData();
                    }

                    updateLiveDataRegistration(2, viewModelTranslateApiData);


                    if (viewModelTranslateApiData != null) {
                        // read viewModel.getTranslateApiData().getValue()
                        viewModelTranslateApiDataGetValue = viewModelTranslateApiData.getValue();
                    }


                    if (viewModelTranslateApiDataGetValue != null) {
                        // read viewModel.getTranslateApiData().getValue().output
                        viewModelTranslateApiDataGetValueOutput = viewModelTranslateApiDataGetValue.getOutput();
                    }


                    // A null view model, LiveData, value or output all end here as a null output.
                    // That shows the loading animation and hides the result Group.
                    viewModelTranslateApiDataGetValueOutputNull = (viewModelTranslateApiDataGetValueOutput) == (null);

                // read viewModel.getTranslateApiData().getValue().output
                translateApiDataOutputValue = viewModelTranslateApiDataGetValueOutput;
                // read !(viewModel.getTranslateApiData().getValue().output == null)
                translateApiDataOutputNotNull = !viewModelTranslateApiDataGetValueOutputNull;
                // read viewModel.getTranslateApiData().getValue().output == null
                translateApiDataOutputNull = viewModelTranslateApiDataGetValueOutputNull;
            }
            // 0xd9 gathers every input of the speaker icon: the playing id, the TTS url, both
            // models and full invalidation.
            if ((dirtyFlags & 0xd9L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModelJavaLangObjectNullViewModel = null;
                    // read viewModel.getTranslateTTSUrl()
                    androidx.lifecycle.LiveData<java.lang.String> viewModelTranslateTTSUrl = null;
                    // read viewModel.getTranslateTTSUrl().getValue() == null
                    boolean playingTTSPlayDrawablePlayisEmptyTTSUrl1 = false;
                    // read viewModel.getTranslateTTSUrl().getValue()
                    java.lang.String viewModelTranslateTTSUrlGetValue1 = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelJavaLangObjectNullViewModel = viewModel;

                        viewModelTranslateTTSUrl = viewModelJavaLangObjectNullViewModel.getTranslateTTSUrl();
                    }

                    updateLiveDataRegistration(3, viewModelTranslateTTSUrl);


                    if (viewModelTranslateTTSUrl != null) {
                        // read viewModel.getTranslateTTSUrl().getValue()
                        viewModelTranslateTTSUrlGetValue1 = viewModelTranslateTTSUrl.getValue();
                    }

                    playingTTSPlayDrawablePlayisEmptyTTSUrl1 = (viewModelTranslateTTSUrlGetValue1) == (null);
                // Bits 0x400 and 0x800 exist only in this local copy and never in mDirtyFlags.
                // They choose the icon branch below; 0x400 (url present) is the only way into the
                // playing-id comparison.
                if((dirtyFlags & 0xd9L) != 0) {
                    if(playingTTSPlayDrawablePlayisEmptyTTSUrl1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }



                    // read viewModel.getTranslateTTSUrl().getValue() != null
                    playingTTSPlayDrawablePlayisEmptyTTSUrl = !playingTTSPlayDrawablePlayisEmptyTTSUrl1;
                    // read viewModel.getTranslateTTSUrl().getValue() == null
                    viewModelTranslateTTSUrlGetValueNull = playingTTSPlayDrawablePlayisEmptyTTSUrl1;
                    // read viewModel.getTranslateTTSUrl().getValue()
                    viewModelTranslateTTSUrlGetValue = viewModelTranslateTTSUrlGetValue1;
            }
        }

        // Runs only while a TTS url exists, so slot 0 (playingId) is re-registered only then. With
        // a null url the icon is the disabled one, whatever is playing.
        if ((dirtyFlags & 0x400L) != 0) {

                // read soundPlayerModel != null
                boolean soundPlayerModelJavaLangObjectNull = false;
                // read soundPlayerModel
                net.daum.android.dictionary.screen.common.SoundPlayerModel soundPlayerModelJavaLangObjectNullSoundPlayerModel = null;
                // read soundPlayerModel.getPlayingId()
                androidx.lifecycle.LiveData<java.lang.String> soundPlayerModelPlayingId = null;
                // read soundPlayerModel.getPlayingId().getValue() == viewModel.getTranslateTTSUrl().getValue()
                boolean soundPlayerModelPlayingIdTTSUrl = false;


                soundPlayerModelJavaLangObjectNull = (soundPlayerModel) != (null);
                if (soundPlayerModelJavaLangObjectNull) {


                    soundPlayerModelJavaLangObjectNullSoundPlayerModel = soundPlayerModel;

                    soundPlayerModelPlayingId = soundPlayerModelJavaLangObjectNullSoundPlayerModel.getPlayingId();
                }

                updateLiveDataRegistration(0, soundPlayerModelPlayingId);


                if (soundPlayerModelPlayingId != null) {
                    // read soundPlayerModel.getPlayingId().getValue()
                    soundPlayerModelPlayingIdValue = soundPlayerModelPlayingId.getValue();
                }


                // Compared with ==, so the selected icon needs the playing id to be the very
                // String instance held as the TTS url.
                soundPlayerModelPlayingIdTTSUrl = (soundPlayerModelPlayingIdValue) == (viewModelTranslateTTSUrlGetValue);
            if((dirtyFlags & 0x400L) != 0) {
                if(soundPlayerModelPlayingIdTTSUrl) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // selected speaker icon while this TTS url is the one playing
                soundPlayerModelPlayingIdDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(playButton.getContext(), soundPlayerModelPlayingIdTTSUrl ? R.drawable.ic_speaker_selected_27 : R.drawable.ic_speaker_27);
        }
        // Example: with a null url this gives ic_speaker_disabled_27 and the 0x400 block never
        // ran. With a non-null url it takes the icon picked above, selected or plain.
        if ((dirtyFlags & 0xd9L) != 0) {

                // disabled speaker icon when there is no TTS url
                playingTTSPlayDrawablePlaydrawable = viewModelTranslateTTSUrlGetValueNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(playButton.getContext(), R.drawable.ic_speaker_disabled_27) : soundPlayerModelPlayingIdDrawable;
        }
        // The loading animation and the result Group get opposite booleans from the same output
        // check. The result text receives the output, which may be null.
        if ((dirtyFlags & 0xc4L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.loadingAnimation, translateApiDataOutputNull);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView3, translateApiDataOutputNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translateResultText, translateApiDataOutputValue);
        }
        // Listeners are attached only under full invalidation, as in the constructor, and stay set
        // through later partial passes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.copyButton.setOnClickListener(mCallback167);
            this.kakaoiTranslateButton.setOnClickListener(mCallback169);
            this.kakaotalkShareButton.setOnClickListener(mCallback168);
            this.playButton.setOnClickListener(mCallback166);
        }
        // The icon is pushed whenever any speaker input changed, including a change of the playing
        // id alone.
        if ((dirtyFlags & 0xd9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playButton, playingTTSPlayDrawablePlaydrawable);
        }
        // The button is enabled exactly while the TTS url is non-null. A change of only the
        // playing id or the sound model (0x1, 0x10) skips this, since enabled state does not
        // depend on them.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.playButton.setEnabled(playingTTSPlayDrawablePlayisEmptyTTSUrl);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Shows the last searched word, or null when the view model or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translateInputText, viewModelLastSearchedWordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current model fields into locals, so a click acts on whatever models
        // are set at that moment. A null model makes the click do nothing.
        switch(sourceId) {
            // Share needs only the view model and its LiveData; the current value is passed even
            // when it is null.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModel = mViewModel;
                // viewModel.getTranslateApiData()
                androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.TranslateApiData> viewModelTranslateApiData = null;
                // viewModel.getTranslateApiData().getValue()
                net.daum.android.dictionary.model.api.TranslateApiData viewModelTranslateApiDataGetValue = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTranslateApiData = viewModel.getTranslateApiData();

                    if (viewModelTranslateApiData != null) {
                        // viewModel.getTranslateApiData().getValue()
                        viewModelTranslateApiDataGetValue = viewModelTranslateApiData.getValue();
                        viewModel.shareToKakaotalk(viewModelTranslateApiDataGetValue);
                    }
                }
                break;
            }
            // Play requires both models. The TTS url is passed as the first two arguments with 1
            // as the third, and may be null because only the LiveData is checked; the button
            // itself is disabled while the url is null.
            case 1: {
                // localize variables for thread safety
                // soundPlayerModel
                net.daum.android.dictionary.screen.common.SoundPlayerModel soundPlayerModel = mSoundPlayerModel;
                // soundPlayerModel != null && viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModel = mViewModel;
                // TTS url passed to soundPlayerModel.play(...)
                java.lang.String soundPlayerModelPlayViewModelTranslateTTSUrlGetValueViewModelTranslateTTSUrlGetValue = null;
                // viewModel.getTranslateTTSUrl()
                androidx.lifecycle.LiveData<java.lang.String> viewModelTranslateTTSUrl = null;
                // viewModel.getTranslateTTSUrl().getValue()
                java.lang.String viewModelTranslateTTSUrlGetValue = null;



                viewModelJavaLangObjectNull = (soundPlayerModel != null) && (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTranslateTTSUrl = viewModel.getTranslateTTSUrl();

                    if (viewModelTranslateTTSUrl != null) {
                        // viewModel.getTranslateTTSUrl().getValue()
                        viewModelTranslateTTSUrlGetValue = viewModelTranslateTTSUrl.getValue();

                        // read viewModel.getTranslateTTSUrl().getValue()
                        soundPlayerModelPlayViewModelTranslateTTSUrlGetValueViewModelTranslateTTSUrlGetValue = viewModelTranslateTTSUrlGetValue;

                        soundPlayerModel.play(soundPlayerModelPlayViewModelTranslateTTSUrlGetValueViewModelTranslateTTSUrlGetValue, soundPlayerModelPlayViewModelTranslateTTSUrlGetValueViewModelTranslateTTSUrlGetValue, 1);
                    }
                }
                break;
            }
            // Copy, unlike share and translate, does nothing when the value is null, but passes a
            // null output through.
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getTranslateApiData().getValue().getOutput()
                java.lang.String viewModelTranslateApiDataGetValueOutput = null;
                // viewModel.getTranslateApiData().getValue()
                net.daum.android.dictionary.model.api.TranslateApiData viewModelTranslateApiDataGetValue = null;
                // viewModel.getTranslateApiData()
                androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.TranslateApiData> viewModelTranslateApiData = null;
                // viewModel.getTranslateApiData().getValue() != null
                boolean viewModelTranslateApiDataGetValueJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTranslateApiData = viewModel.getTranslateApiData();

                    if (viewModelTranslateApiData != null) {
                        // viewModel.getTranslateApiData().getValue()
                        viewModelTranslateApiDataGetValue = viewModelTranslateApiData.getValue();
                    }

                    // read viewModel.getTranslateApiData().getValue() != null
                    viewModelTranslateApiDataGetValueJavaLangObjectNull = (viewModelTranslateApiDataGetValue) != (null);
                    if (viewModelTranslateApiDataGetValueJavaLangObjectNull) {


                        // read viewModel.getTranslateApiData().getValue().getOutput()
                        viewModelTranslateApiDataGetValueOutput = viewModelTranslateApiDataGetValue.getOutput();

                        viewModel.copyText(viewModelTranslateApiDataGetValueOutput);
                    }
                }
                break;
            }
            // Translate uses the same checks as share and passes the current, possibly null, value
            // to navigateToTranslate.
            case 4: {
                // localize variables for thread safety
                // viewModel
                net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel viewModel = mViewModel;
                // viewModel.getTranslateApiData()
                androidx.lifecycle.LiveData<net.daum.android.dictionary.model.api.TranslateApiData> viewModelTranslateApiData = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getTranslateApiData().getValue()
                net.daum.android.dictionary.model.api.TranslateApiData viewModelTranslateApiDataGetValue = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTranslateApiData = viewModel.getTranslateApiData();

                    if (viewModelTranslateApiData != null) {
                        // viewModel.getTranslateApiData().getValue()
                        viewModelTranslateApiDataGetValue = viewModelTranslateApiData.getValue();
                        viewModel.navigateToTranslate(viewModelTranslateApiDataGetValue);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): soundPlayerModel.playingId
        flag 1 (0x2L): viewModel.lastSearchedWord
        flag 2 (0x4L): viewModel.translateApiData
        flag 3 (0x8L): viewModel.translateTTSUrl
        flag 4 (0x10L): soundPlayerModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
