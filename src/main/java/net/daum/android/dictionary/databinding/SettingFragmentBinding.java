/*
 * Declares the settings screen's binding: final handles on its row containers, icons, text views
 * and two guidelines, plus SettingViewModel and HomeModalViewModel variables that concrete
 * subclasses set. Each view field is filled once through the protected constructor and never
 * reassigned. The static inflate and bind methods all target the setting_fragment layout; the
 * short overloads pass DataBindingUtil's default component to the deprecated ones that take a
 * component argument.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.setting.SettingViewModel;

public abstract class SettingFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout csItemLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout displayItemLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout feedbackItemLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout guideItemLayout;
    @NonNull
    public final android.widget.TextView guideText;
    /**
     * Guideline is a ConstraintLayout helper that only positions other views and draws nothing, so
     * these two carry no content.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    @NonNull
    public final android.widget.ImageView iconCs;
    @NonNull
    public final android.widget.ImageView iconDisplay;
    @NonNull
    public final android.widget.ImageView iconFeedback;
    @NonNull
    public final android.widget.ImageView iconGuide;
    @NonNull
    public final android.widget.ImageView iconNotice;
    @NonNull
    public final android.widget.ImageView iconVersion;
    @NonNull
    public final android.widget.ImageView iconVersionArrow;
    @NonNull
    public final android.widget.ImageView iconWithdraw;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noticeItemLayout;
    @NonNull
    public final android.widget.TextView pronGuideDialog;
    @NonNull
    public final android.widget.ImageView pronGuideDialogArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pronItemLayout;
    @NonNull
    public final android.widget.TextView textPron;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout versionItemLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout withdrawItemLayout;
    // variables
    @Bindable
    protected SettingViewModel mViewModel;
    /**
     * Both variables stay null until a subclass setter runs; the getters return the last value
     * stored, with no check.
     */
    @Bindable
    protected HomeModalViewModel mModalViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass must pass its
     * mapped views in that same order; many share a type such as ConstraintLayout or ImageView, so
     * a swap would still compile but expose the wrong view. _localFieldCount tells the base class
     * how many observed-field slots to reserve.
     */
    protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout csItemLayout,
      androidx.constraintlayout.widget.ConstraintLayout displayItemLayout, androidx.constraintlayout.widget.ConstraintLayout feedbackItemLayout, androidx.constraintlayout.widget.ConstraintLayout guideItemLayout,
      android.widget.TextView guideText, androidx.constraintlayout.widget.Guideline guidelineLeft, androidx.constraintlayout.widget.Guideline guidelineRight, android.widget.ImageView iconCs,
      android.widget.ImageView iconDisplay, android.widget.ImageView iconFeedback, android.widget.ImageView iconGuide, android.widget.ImageView iconNotice,
      android.widget.ImageView iconVersion, android.widget.ImageView iconVersionArrow, android.widget.ImageView iconWithdraw, androidx.constraintlayout.widget.ConstraintLayout noticeItemLayout,
      android.widget.TextView pronGuideDialog, android.widget.ImageView pronGuideDialogArrow, androidx.constraintlayout.widget.ConstraintLayout pronItemLayout, android.widget.TextView textPron,
      androidx.constraintlayout.widget.ConstraintLayout versionItemLayout, androidx.constraintlayout.widget.ConstraintLayout withdrawItemLayout) {
        // The base class is set up with the component, root and slot count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.csItemLayout = csItemLayout;
        this.displayItemLayout = displayItemLayout;
        this.feedbackItemLayout = feedbackItemLayout;
        this.guideItemLayout = guideItemLayout;
        this.guideText = guideText;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.iconCs = iconCs;
        this.iconDisplay = iconDisplay;
        this.iconFeedback = iconFeedback;
        this.iconGuide = iconGuide;
        this.iconNotice = iconNotice;
        this.iconVersion = iconVersion;
        this.iconVersionArrow = iconVersionArrow;
        this.iconWithdraw = iconWithdraw;
        this.noticeItemLayout = noticeItemLayout;
        this.pronGuideDialog = pronGuideDialog;
        this.pronGuideDialogArrow = pronGuideDialogArrow;
        this.pronItemLayout = pronItemLayout;
        this.textPron = textPron;
        this.versionItemLayout = versionItemLayout;
        this.withdrawItemLayout = withdrawItemLayout;
    }

    /**
     * Abstract so the concrete binding decides how a new value is recorded and when the views are
     * rebound.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);
    @Nullable
    public HomeModalViewModel getModalViewModel() {
        return mModalViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant taking the component as a plain Object; the overload above delegates here
     * with the default component.
     */
    @NonNull
    @Deprecated
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettingFragmentBinding)ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.setting_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no container layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SettingFragmentBinding)ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.setting_fragment, null, false, component);
    }
    /**
     * Binds a view that was already inflated, which is expected to come from the setting_fragment
     * layout.
     */
    @NonNull
    public static SettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingFragmentBinding)bind(component, view, net.daum.android.dictionary.R.layout.setting_fragment);
    }
}
