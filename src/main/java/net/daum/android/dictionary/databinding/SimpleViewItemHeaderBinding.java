/*
 * Declares the typed binding for the simple_view_item_header layout. Final fields hold the
 * header's views: the headword button, the wordbook and pronunciation buttons, the pronunciation
 * symbol and variants text, and the Flow and guidelines that arrange them. Protected @Bindable
 * fields hold the word, the sound model and three click listeners. Setters are abstract, so a
 * subclass such as the Impl in this document assigns the fields, marks them dirty and schedules a
 * rebind; the getters here only read back what was last set. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout's id and casts the result to
 * this type.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.model.api.SearchWordApiData;
import net.daum.android.dictionary.screen.common.SoundPlayerModel;
import net.daum.android.dictionary.screen.home.search.SimpleSearchListener;

/**
 * Views are public final fields assigned once in the constructor. Bound values live in the
 * protected m-prefixed fields, which only the subclass setters write.
 */
@SuppressWarnings("unchecked")
public abstract class SimpleViewItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton addWordbookButton;

    @NonNull
    public final Flow headerFlow;

    @NonNull
    public final MaterialButton headword;

    @NonNull
    public final Guideline innerGuidelineBottom;

    @NonNull
    public final Guideline innerGuidelineLeft;

    @NonNull
    public final Guideline innerGuidelineRight;

    @NonNull
    public final Guideline innerGuidelineTop;

    @NonNull
    public final Guideline innerGuidelineTopRight;

    @NonNull
    public final ImageButton pronunciationButton;

    @NonNull
    public final ConstraintLayout pronunciationGroup;

    @NonNull
    public final TextView pronunciationSymbol;

    @NonNull
    public final TextView variants;

    /**
     * Stays null until setHeaderListener is called; the Impl's click dispatch reads it at click
     * time and skips the call while it is null.
     */
    @Bindable
    protected SimpleSearchListener mHeaderListener;

    /**
     * Supplies the headword, pronunciations, variants, doc id and wordbook state shown in the
     * header, and is the argument handed to each listener on click.
     */
    @Bindable
    protected SearchWordApiData mSearchWord;

    /**
     * The Impl compares this model's playing id with the word's doc id to choose the speaker icon.
     */
    @Bindable
    protected SoundPlayerModel mSoundModel;

    @Bindable
    protected SimpleSearchListener mWordbookListener;

    @Bindable
    protected SimpleSearchListener mPlayListener;

    /**
     * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount
     * is the number of observable slots the subclass watches: one in the Impl, for the sound
     * model's playing id.
     */
    protected SimpleViewItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton addWordbookButton, Flow headerFlow, MaterialButton headword,
        Guideline innerGuidelineBottom, Guideline innerGuidelineLeft,
        Guideline innerGuidelineRight, Guideline innerGuidelineTop,
        Guideline innerGuidelineTopRight, ImageButton pronunciationButton,
        ConstraintLayout pronunciationGroup, TextView pronunciationSymbol, TextView variants) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addWordbookButton = addWordbookButton;
        this.headerFlow = headerFlow;
        this.headword = headword;
        this.innerGuidelineBottom = innerGuidelineBottom;
        this.innerGuidelineLeft = innerGuidelineLeft;
        this.innerGuidelineRight = innerGuidelineRight;
        this.innerGuidelineTop = innerGuidelineTop;
        this.innerGuidelineTopRight = innerGuidelineTopRight;
        this.pronunciationButton = pronunciationButton;
        this.pronunciationGroup = pronunciationGroup;
        this.pronunciationSymbol = pronunciationSymbol;
        this.variants = variants;
    }

    /**
     * Subclass contract: store the listener, flag it dirty and request a rebind, so that the
     * getter below returns it afterwards.
     */
    public abstract void setHeaderListener(@Nullable SimpleSearchListener headerListener);

    @Nullable
    public SimpleSearchListener getHeaderListener() {
        return mHeaderListener;
    }

    public abstract void setSearchWord(@Nullable SearchWordApiData searchWord);

    @Nullable
    public SearchWordApiData getSearchWord() {
        return mSearchWord;
    }

    public abstract void setSoundModel(@Nullable SoundPlayerModel soundModel);

    @Nullable
    public SoundPlayerModel getSoundModel() {
        return mSoundModel;
    }

    public abstract void setWordbookListener(@Nullable SimpleSearchListener wordbookListener);

    @Nullable
    public SimpleSearchListener getWordbookListener() {
        return mWordbookListener;
    }

    public abstract void setPlayListener(@Nullable SimpleSearchListener playListener);

    @Nullable
    public SimpleSearchListener getPlayListener() {
        return mPlayListener;
    }

    @NonNull
    public static SimpleViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null
        // when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root supplies layout params but the
        // view is not added to it, as with LayoutInflater.inflate.
        return ViewDataBinding.<SimpleViewItemHeaderBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.simple_view_item_header, root, attachToRoot, component);
    }

    @NonNull
    public static SimpleViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SimpleViewItemHeaderBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.simple_view_item_header, null, false, component);
    }

    @NonNull
    public static SimpleViewItemHeaderBinding bind(@NonNull View view) {
        // For a view already inflated from simple_view_item_header. The cast in the overload below
        // holds only for a view from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleViewItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (SimpleViewItemHeaderBinding)bind(component, view, net.daum.android.dictionary.R.layout.simple_view_item_header);
    }
}
