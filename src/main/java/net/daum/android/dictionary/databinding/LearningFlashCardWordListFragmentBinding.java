/*
 * Abstract binding base for the flash-card word list layout. It keeps final references to the
 * close button, three guidelines, the title and the wordList RecyclerView, and one bindable
 * variable, modalViewModel, that a subclass stores through its setter. The static inflate and bind
 * methods inflate or attach R.layout.learning_flash_card_word_list_fragment and return the result
 * typed as this class, with the overloads without a component argument passing DataBindingUtil's
 * default component.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningModalViewModel;

public abstract class LearningFlashCardWordListFragmentBinding extends ViewDataBinding {
    @Bindable protected LearningModalViewModel mModalViewModel;

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final TextView title;
    /**
     * The RecyclerView is only held here; no adapter or layout manager is set by this class.
     */
    @NonNull
    public final RecyclerView wordList;
    /**
     * _localFieldCount is the number of observable slots the subclass will register; the view
     * arguments are stored as given into the matching fields.
     */
    protected LearningFlashCardWordListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , Guideline guidelineLeft
        , Guideline guidelineRight
        , Guideline guidelineTop
        , TextView title
        , RecyclerView wordList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.title = title;
        this.wordList = wordList;
    }
    public abstract void setModalViewModel(@Nullable LearningModalViewModel modalViewModel);
    @Nullable
    public LearningModalViewModel getModalViewModel() {
        return mModalViewModel;
    }
    /**
     * With attachToRoot true the new views join root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static LearningFlashCardWordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit component; the layout id given to inflateInternal ties
     * this binding to the word list layout.
     */
    @NonNull
    @Deprecated
    public static LearningFlashCardWordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LearningFlashCardWordListFragmentBinding>inflateInternal(inflater, R.layout.learning_flash_card_word_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static LearningFlashCardWordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view is not attached
     * anywhere.
     */
    @NonNull
    @Deprecated
    public static LearningFlashCardWordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LearningFlashCardWordListFragmentBinding>inflateInternal(inflater, R.layout.learning_flash_card_word_list_fragment, null, false, component);
    }
    /**
     * For a view already inflated from this layout; the result is cast to this type.
     */
    @NonNull
    public static LearningFlashCardWordListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningFlashCardWordListFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LearningFlashCardWordListFragmentBinding)bind(component, view, R.layout.learning_flash_card_word_list_fragment);
    }
}
