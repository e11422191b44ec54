/*
 * Declares the views and the two bindable models of the learning-selector layout, and gives static
 * factories that inflate or bind that layout. The subclass supplies the setters. Both models are
 * nullable and start as null until a setter runs.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.wordbook.WordbookWordListLearningSelectorViewModel;

/**
 * Each view field is fixed once in the constructor; callers reach the screen's buttons, guidelines
 * and title through these fields.
 */
public abstract class WordbookWordListLearningSelectorFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton blankLetter;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageButton flashCard;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ImageButton multipleChoice;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected HomeModalViewModel mModalViewModel;
    @Bindable
    protected WordbookWordListLearningSelectorViewModel mViewModel;

    /**
     * Subclasses pass views already looked up from the layout, in this order; each argument is
     * stored in the field with the same name.
     */
    protected WordbookWordListLearningSelectorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton blankLetter
        , ImageView closeButton
        , ImageButton flashCard
        , Guideline guidelineLeft
        , Guideline guidelineRight
        , Guideline guidelineTop
        , ImageButton multipleChoice
        , TextView title
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.blankLetter = blankLetter;
        this.closeButton = closeButton;
        this.flashCard = flashCard;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.multipleChoice = multipleChoice;
        this.title = title;
    }

    //getters
    @Nullable
    public WordbookWordListLearningSelectorViewModel getViewModel() {
        // Returns whatever the last setViewModel call stored, or null if it was never called.
        return mViewModel;
    }
    @Nullable
    public HomeModalViewModel getModalViewModel() {
        return mModalViewModel;
    }

    //setters
    public abstract void setModalViewModel(@Nullable HomeModalViewModel ModalViewModel);
    /**
     * Implementations store the model and are expected to schedule the views to be bound again.
     */
    public abstract void setViewModel(@Nullable WordbookWordListLearningSelectorViewModel ViewModel);

    @NonNull
    public static WordbookWordListLearningSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers who do not need a custom component can
        // call this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    @Deprecated
    @NonNull
    public static WordbookWordListLearningSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // exact layout id.
        return (WordbookWordListLearningSelectorFragmentBinding)ViewDataBinding.inflateInternal(inflater, net.daum.android.dictionary.R.layout.wordbook_word_list_learning_selector_fragment, root, attachToRoot, bindingComponent);    }
    @NonNull
    public static WordbookWordListLearningSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @Deprecated
    @NonNull
    public static WordbookWordListLearningSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the caller must add the returned
        // root view to a container itself.
        return (WordbookWordListLearningSelectorFragmentBinding)ViewDataBinding.inflateInternal(inflater, net.daum.android.dictionary.R.layout.wordbook_word_list_learning_selector_fragment, null, false, bindingComponent);    }
    @NonNull
    public static WordbookWordListLearningSelectorFragmentBinding bind(@NonNull View view) {
        // For a view that was already inflated from the learning-selector layout.
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    @Deprecated
    @NonNull
    public static WordbookWordListLearningSelectorFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on an existing view and returns it as this type.
        return (WordbookWordListLearningSelectorFragmentBinding)bind(bindingComponent, view, net.daum.android.dictionary.R.layout.wordbook_word_list_learning_selector_fragment);    }
}
