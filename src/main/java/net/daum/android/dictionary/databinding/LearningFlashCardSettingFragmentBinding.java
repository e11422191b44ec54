/*
 * Abstract binding base for the flash-card settings layout. It holds references to the layout's
 * labels, radio groups, guidelines, close button and title, plus the two bindable variables
 * viewModel and modalViewModel that a subclass stores through its setters. The static inflate and
 * bind methods are the entry points: they inflate or attach
 * R.layout.learning_flash_card_setting_fragment and return the result typed as this class, and the
 * overloads without a component argument pass DataBindingUtil's default component.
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
import net.daum.android.dictionary.screen.wordbook.LearningFlashCardSettingViewModel;
import net.daum.android.dictionary.screen.wordbook.LearningModalViewModel;

public abstract class LearningFlashCardSettingFragmentBinding extends ViewDataBinding {
    @Bindable protected LearningFlashCardSettingViewModel mViewModel;
    @Bindable protected LearningModalViewModel mModalViewModel;

    /**
     * View fields are final and assigned once in the constructor, so they always refer to the
     * views of the layout this binding was made from.
     */
    @NonNull
    public final TextView cardOrderLabel;
    @NonNull
    public final RadioGroup cardOrderRadioGroup;
    @NonNull
    public final TextView cardSpeedLabel;
    @NonNull
    public final RadioGroup cardSpeedRadioGroup;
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
    public final TextView listenLabel;
    @NonNull
    public final RadioGroup listenRadioGroup;
    @NonNull
    public final TextView summaryShowLabel;
    @NonNull
    public final RadioGroup summaryShowRadioGroup;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView wordOrderLabel;
    @NonNull
    public final RadioGroup wordOrderRadioGroup;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * each view argument is stored as given into the field of the same name.
     */
    protected LearningFlashCardSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cardOrderLabel
        , RadioGroup cardOrderRadioGroup
        , TextView cardSpeedLabel
        , RadioGroup cardSpeedRadioGroup
        , ImageView closeButton
        , TextView filterLabel
        , RadioGroup filterRadioGroup
        , Guideline guidelineLeft
        , Guideline guidelineRadioGroupLeft
        , Guideline guidelineRight
        , Guideline guidelineTop
        , TextView listenLabel
        , RadioGroup listenRadioGroup
        , TextView summaryShowLabel
        , RadioGroup summaryShowRadioGroup
        , TextView title
        , TextView wordOrderLabel
        , RadioGroup wordOrderRadioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOrderLabel = cardOrderLabel;
        this.cardOrderRadioGroup = cardOrderRadioGroup;
        this.cardSpeedLabel = cardSpeedLabel;
        this.cardSpeedRadioGroup = cardSpeedRadioGroup;
        this.closeButton = closeButton;
        this.filterLabel = filterLabel;
        this.filterRadioGroup = filterRadioGroup;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRadioGroupLeft = guidelineRadioGroupLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.listenLabel = listenLabel;
        this.listenRadioGroup = listenRadioGroup;
        this.summaryShowLabel = summaryShowLabel;
        this.summaryShowRadioGroup = summaryShowRadioGroup;
        this.title = title;
        this.wordOrderLabel = wordOrderLabel;
        this.wordOrderRadioGroup = wordOrderRadioGroup;
    }
    /**
     * Abstract so the subclass decides which dirty bit and rebind a new view model causes;
     * getViewModel reads the field directly and does not trigger a bind.
     */
    public abstract void setViewModel(@Nullable LearningFlashCardSettingViewModel viewModel);
    @Nullable
    public LearningFlashCardSettingViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setModalViewModel(@Nullable LearningModalViewModel modalViewModel);
    @Nullable
    public LearningModalViewModel getModalViewModel() {
        return mModalViewModel;
    }
    /**
     * With attachToRoot true the inflated views are added to root, as with LayoutInflater;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static LearningFlashCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit component; the layout id passed to inflateInternal fixes
     * which layout this binding is for.
     */
    @NonNull
    @Deprecated
    public static LearningFlashCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LearningFlashCardSettingFragmentBinding>inflateInternal(inflater, R.layout.learning_flash_card_setting_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static LearningFlashCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the root view to
     * a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static LearningFlashCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LearningFlashCardSettingFragmentBinding>inflateInternal(inflater, R.layout.learning_flash_card_setting_fragment, null, false, component);
    }
    /**
     * For a view already inflated from this layout; the cast assumes the binding found for the
     * view is of this type.
     */
    @NonNull
    public static LearningFlashCardSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningFlashCardSettingFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LearningFlashCardSettingFragmentBinding)bind(component, view, R.layout.learning_flash_card_setting_fragment);
    }
}
