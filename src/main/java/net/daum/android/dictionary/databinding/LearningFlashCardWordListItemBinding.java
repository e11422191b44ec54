/*
 * Abstract binding base for one row of the flash-card word list. It keeps final references to two
 * guidelines, the headword TextView and the memorized ImageView, and two bindable variables,
 * handler and item, that a subclass stores through its setters. The static inflate and bind
 * methods inflate or attach R.layout.learning_flash_card_word_list_item and return the result
 * typed as this class, and the overloads without a component argument pass DataBindingUtil's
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

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordItem;
import net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordListItemHandler;

public abstract class LearningFlashCardWordListItemBinding extends ViewDataBinding {
    @Bindable protected LearningFlashCardWordListItemHandler mHandler;
    @Bindable protected LearningFlashCardWordItem mItem;

    @NonNull
    public final Guideline guidelineBegin;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final TextView headword;
    @NonNull
    public final ImageView memorized;
    /**
     * _localFieldCount is the number of observable slots the subclass will register; each view
     * argument is stored as given into the field of the same name.
     */
    protected LearningFlashCardWordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineBegin
        , Guideline guidelineEnd
        , TextView headword
        , ImageView memorized
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineBegin = guidelineBegin;
        this.guidelineEnd = guidelineEnd;
        this.headword = headword;
        this.memorized = memorized;
    }
    /**
     * Abstract: the subclass decides how storing a new handler or item marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setHandler(@Nullable LearningFlashCardWordListItemHandler handler);
    @Nullable
    public LearningFlashCardWordListItemHandler getHandler() {
        return mHandler;
    }
    public abstract void setItem(@Nullable LearningFlashCardWordItem item);
    @Nullable
    public LearningFlashCardWordItem getItem() {
        return mItem;
    }
    /**
     * With attachToRoot true the row is added to root; a list adapter would normally pass false
     * and let the list attach the row.
     */
    @NonNull
    public static LearningFlashCardWordListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit component; the layout id passed to inflateInternal fixes
     * which layout this binding covers.
     */
    @NonNull
    @Deprecated
    public static LearningFlashCardWordListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LearningFlashCardWordListItemBinding>inflateInternal(inflater, R.layout.learning_flash_card_word_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static LearningFlashCardWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned row is not attached to
     * any hierarchy.
     */
    @NonNull
    @Deprecated
    public static LearningFlashCardWordListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LearningFlashCardWordListItemBinding>inflateInternal(inflater, R.layout.learning_flash_card_word_list_item, null, false, component);
    }
    /**
     * For a row view already inflated from this layout; the result is cast to this type.
     */
    @NonNull
    public static LearningFlashCardWordListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningFlashCardWordListItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LearningFlashCardWordListItemBinding)bind(component, view, R.layout.learning_flash_card_word_list_item);
    }
}
