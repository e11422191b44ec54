/*
 * Declares the binding contract for one multiple-choice pager page: four answer radio buttons,
 * five guidelines, headword and pronunciation text views, and four bindable values (position, item
 * count, item, handler). The constructor receives view references from a concrete subclass and
 * stores them as final fields. Setters are abstract, while getters return the protected fields.
 * The static inflate and bind factories fill in the default binding component and pass this
 * layout's resource id to ViewDataBinding.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem;
import net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItemHandler;

public abstract class LearningMultipleChoicePagerItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton button1;
    @NonNull
    public final RadioButton button2;
    @NonNull
    public final RadioButton button3;
    @NonNull
    public final RadioButton button4;
    @NonNull
    public final Guideline guidelineButtonEnd;
    @NonNull
    public final Guideline guidelineButtonStart;
    @NonNull
    public final Guideline guidelineContentEnd;
    @NonNull
    public final Guideline guidelineContentStart;
    @NonNull
    public final Guideline guidelineContentTop;
    @NonNull
    public final TextView headword;
    @NonNull
    public final TextView pron;
    /**
     * Held as boxed Integer, so position and item count read null until a value is set.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Integer mItemCount;
    @Bindable
    protected LearningMultipleChoicePagerItem mItem;
    @Bindable
    protected LearningMultipleChoicePagerItemHandler mHandler;
    /**
     * Views arrive in alphabetical order of field name, and a subclass must pass them in this
     * exact order because several share a type and a swap would still compile.
     */
    protected LearningMultipleChoicePagerItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioButton button1, RadioButton button2, RadioButton button3,
        RadioButton button4, Guideline guidelineButtonEnd, Guideline guidelineButtonStart,
        Guideline guidelineContentEnd, Guideline guidelineContentStart,
        Guideline guidelineContentTop, TextView headword, TextView pron) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.guidelineButtonEnd = guidelineButtonEnd;
        this.guidelineButtonStart = guidelineButtonStart;
        this.guidelineContentEnd = guidelineContentEnd;
        this.guidelineContentStart = guidelineContentStart;
        this.guidelineContentTop = guidelineContentTop;
        this.headword = headword;
        this.pron = pron;
    }
    /**
     * Each setter is left to the subclass, which must store the value in the matching protected
     * field for the getter to return it.
     */
    public abstract void setPosition(@Nullable Integer position);
    @Nullable
    public Integer getPosition() {
        // Returns null until setPosition has stored a value.
        return mPosition;
    }
    public abstract void setItemCount(@Nullable Integer itemCount);
    @Nullable
    public Integer getItemCount() {
        return mItemCount;
    }
    public abstract void setItem(@Nullable LearningMultipleChoicePagerItem item);
    @Nullable
    public LearningMultipleChoicePagerItem getItem() {
        return mItem;
    }
    public abstract void setHandler(@Nullable LearningMultipleChoicePagerItemHandler handler);
    @Nullable
    public LearningMultipleChoicePagerItemHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static LearningMultipleChoicePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent supplies the component that the non-deprecated
        // overloads do not take.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by manual binding code.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LearningMultipleChoicePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates learning_multiple_choice_pager_item; attachToRoot behaves as in
        // LayoutInflater, adding the view to root only when true.
        return ViewDataBinding.<LearningMultipleChoicePagerItemBinding>inflateInternal(inflater, R.layout.learning_multiple_choice_pager_item, root, attachToRoot, component);
    }

    @NonNull
    public static LearningMultipleChoicePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by manual binding code.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LearningMultipleChoicePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout parameters from the XML are not resolved against
        // any container.
        return ViewDataBinding.<LearningMultipleChoicePagerItemBinding>inflateInternal(inflater, R.layout.learning_multiple_choice_pager_item, null, false, component);
    }

    public static LearningMultipleChoicePagerItemBinding bind(@NonNull View view) {
        // For a view already inflated from learning_multiple_choice_pager_item, attaches a binding
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by manual binding code.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static LearningMultipleChoicePagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
        // type.
        return (LearningMultipleChoicePagerItemBinding)bind(component, view, R.layout.learning_multiple_choice_pager_item);
    }
}
