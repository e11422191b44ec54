/*
 * Declares the binding type for the word-list player setting screen. It holds the screen's views,
 * including three radio buttons for the interval and three for the repeat count, plus two bindable
 * view models. The subclass supplies the setters for those view models and applies their values to
 * the views, while the getters here only return what was last stored. Static inflate and bind
 * methods create or attach the binding for the player setting layout. Each default overload passes
 * DataBindingUtil's default component to its deprecated counterpart.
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

import com.google.android.material.radiobutton.MaterialRadioButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.wordbook.WordbookWordListPlayerSettingViewModel;

public abstract class WordbookWordListPlayerSettingFragmentBinding extends ViewDataBinding {

    /**
     * The views are final and assigned once by the constructor, so they stay tied to the layout
     * instance this binding was created for.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final TextView intervalLabel;

    /**
     * Typed as a plain View rather than as a widget.
     */
    @NonNull
    public final View line;

    @NonNull
    public final MaterialRadioButton radioButtonInterval1;

    @NonNull
    public final MaterialRadioButton radioButtonInterval3;

    @NonNull
    public final MaterialRadioButton radioButtonInterval5;

    @NonNull
    public final MaterialRadioButton radioButtonRepeatCount1;

    @NonNull
    public final MaterialRadioButton radioButtonRepeatCount3;

    @NonNull
    public final MaterialRadioButton radioButtonRepeatCount5;

    @NonNull
    public final TextView repeatCountLabel;

    @NonNull
    public final TextView title;

    @Bindable
    protected WordbookWordListPlayerSettingViewModel mViewModel;

    /**
     * Assigned through setModalViewModel and null until a value is supplied.
     */
    @Bindable
    protected HomeModalViewModel mModalViewModel;

    /**
     * The subclass passes each view from its bindings array in this parameter order; the local
     * field count tells the base class how many observables it may register.
     */
    protected WordbookWordListPlayerSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeButton, Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
        TextView intervalLabel, View line, MaterialRadioButton radioButtonInterval1,
        MaterialRadioButton radioButtonInterval3, MaterialRadioButton radioButtonInterval5,
        MaterialRadioButton radioButtonRepeatCount1, MaterialRadioButton radioButtonRepeatCount3,
        MaterialRadioButton radioButtonRepeatCount5, TextView repeatCountLabel, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.intervalLabel = intervalLabel;
        this.line = line;
        this.radioButtonInterval1 = radioButtonInterval1;
        this.radioButtonInterval3 = radioButtonInterval3;
        this.radioButtonInterval5 = radioButtonInterval5;
        this.radioButtonRepeatCount1 = radioButtonRepeatCount1;
        this.radioButtonRepeatCount3 = radioButtonRepeatCount3;
        this.radioButtonRepeatCount5 = radioButtonRepeatCount5;
        this.repeatCountLabel = repeatCountLabel;
        this.title = title;
    }

    /**
     * Implemented by the subclass, which also decides which views to refresh when the value
     * changes.
     */
    public abstract void setViewModel(@Nullable WordbookWordListPlayerSettingViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public WordbookWordListPlayerSettingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

    @Nullable
    public HomeModalViewModel getModalViewModel() {
        return mModalViewModel;
    }

    /**
     * Inflates with the given parent and attaches to it only when attachToRoot is true.
     */
    @NonNull
    public static WordbookWordListPlayerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WordbookWordListPlayerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WordbookWordListPlayerSettingFragmentBinding)inflateInternal(inflater, R.layout.wordbook_word_list_player_setting_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static WordbookWordListPlayerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WordbookWordListPlayerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return (WordbookWordListPlayerSettingFragmentBinding)inflateInternal(inflater, R.layout.wordbook_word_list_player_setting_fragment, null, false, component);
    }

    /**
     * Binds an existing view inflated from the player setting layout instead of creating a new
     * one.
     */
    public static WordbookWordListPlayerSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WordbookWordListPlayerSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (WordbookWordListPlayerSettingFragmentBinding)bind(component, view, R.layout.wordbook_word_list_player_setting_fragment);
    }
}
