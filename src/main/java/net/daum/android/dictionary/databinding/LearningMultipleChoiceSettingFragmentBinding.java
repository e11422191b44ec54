/*
 * Declares the binding contract for the multiple-choice settings screen: a title, a close image,
 * three labelled radio groups for card order, word order and filter, four guidelines, and two
 * bindable view models. The constructor stores the view references a subclass passes in, and the
 * abstract setters leave storing and rebinding to that subclass. The static inflate and bind
 * factories supply the default binding component and this screen's layout id to ViewDataBinding,
 * which creates or attaches the binding.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningModalViewModel;
import net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceSettingViewModel;

/**
 * Views are exposed as public final fields, so callers reach them directly without findViewById.
 */
public abstract class LearningMultipleChoiceSettingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardOrderLabel;
    @NonNull
    public final RadioGroup cardOrderRadioGroup;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView filterLabel;
    @NonNull
    public final RadioGroup filterRadioGroup;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRadioGroupLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView wordOrderLabel;
    @NonNull
    public final RadioGroup wordOrderRadioGroup;
    /**
     * Two separate view models can be bound: one for the setting choices and one for the modal;
     * each is null until its setter runs.
     */
    @Bindable
    protected LearningMultipleChoiceSettingViewModel mViewModel;
    @Bindable
    protected LearningModalViewModel mModalViewModel;
    /**
     * Parameters follow alphabetical field order, and a subclass must keep it, because the three
     * RadioGroups and four Guidelines share types and a swap would still compile.
     */
    protected LearningMultipleChoiceSettingFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cardOrderLabel, RadioGroup cardOrderRadioGroup,
        ImageView closeButton, TextView filterLabel, RadioGroup filterRadioGroup,
        Guideline guidelineLeft, Guideline guidelineRadioGroupLeft, Guideline guidelineRight,
        Guideline guidelineTop, TextView title, TextView wordOrderLabel,
        RadioGroup wordOrderRadioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOrderLabel = cardOrderLabel;
        this.cardOrderRadioGroup = cardOrderRadioGroup;
        this.closeButton = closeButton;
        this.filterLabel = filterLabel;
        this.filterRadioGroup = filterRadioGroup;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRadioGroupLeft = guidelineRadioGroupLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.title = title;
        this.wordOrderLabel = wordOrderLabel;
        this.wordOrderRadioGroup = wordOrderRadioGroup;
    }
    /**
     * The subclass is responsible for storing the value in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable LearningMultipleChoiceSettingViewModel viewModel);
    @Nullable
    public LearningMultipleChoiceSettingViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setModalViewModel(@Nullable LearningModalViewModel modalViewModel);
    @Nullable
    public LearningModalViewModel getModalViewModel() {
        // Returns null if setModalViewModel has not stored a value.
        return mModalViewModel;
    }

    @NonNull
    public static LearningMultipleChoiceSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent, so callers need no component of
        // their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by manual binding code.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LearningMultipleChoiceSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates learning_multiple_choice_setting_fragment; the view is added to
        // root only when attachToRoot is true, as with LayoutInflater.
        return ViewDataBinding.<LearningMultipleChoiceSettingFragmentBinding>inflateInternal(inflater, R.layout.learning_multiple_choice_setting_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LearningMultipleChoiceSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by manual binding code.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LearningMultipleChoiceSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view's XML layout parameters are not resolved against a
        // container, so a caller adding it later must supply its own.
        return ViewDataBinding.<LearningMultipleChoiceSettingFragmentBinding>inflateInternal(inflater, R.layout.learning_multiple_choice_setting_fragment, null, false, component);
    }

    public static LearningMultipleChoiceSettingFragmentBinding bind(@NonNull View view) {
        // Used when the view already exists, for example inflated elsewhere from
        // learning_multiple_choice_setting_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by manual binding code.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static LearningMultipleChoiceSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns a general ViewDataBinding, so the result is cast to this
        // layout's type.
        return (LearningMultipleChoiceSettingFragmentBinding)bind(component, view, R.layout.learning_multiple_choice_setting_fragment);
    }
}
