/*
 * Defines the binding base for the view-setting screen. It exposes six views from the layout as
 * public fields and keeps two bindable view model references with getters, leaving the setters
 * abstract. It also offers static inflate and bind factories for the layout, where the overloads
 * without a component argument pass DataBindingUtil's default component.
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
import net.daum.android.dictionary.screen.wordbook.WordbookWordListViewSettingViewModel;

public abstract class WordbookWordListViewSettingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final MaterialRadioButton radioButtonAll;
    @NonNull
    public final TextView title;
    @Bindable
    protected HomeModalViewModel mModalViewModel;
    @Bindable
    protected WordbookWordListViewSettingViewModel mViewModel;

    /**
     * The views arrive already located from the layout. This constructor only stores them and
     * passes the local field count on to ViewDataBinding.
     */
    protected WordbookWordListViewSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         ImageView closeButton, Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
                                                         MaterialRadioButton radioButtonAll, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.radioButtonAll = radioButtonAll;
        this.title = title;
    }

    /**
     * The subclass decides whether setting this triggers a rebind.
     */
    public abstract void setModalViewModel(@Nullable HomeModalViewModel ModalViewModel);

    @Nullable
    public WordbookWordListViewSettingViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public HomeModalViewModel getModalViewModel() {
        return mModalViewModel;
    }

    public abstract void setViewModel(@Nullable WordbookWordListViewSettingViewModel ViewModel);

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static WordbookWordListViewSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WordbookWordListViewSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                     boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root,
        // if given, is used only for layout parameters.
        return ViewDataBinding.<WordbookWordListViewSettingFragmentBinding>inflateInternal(inflater, R.layout.wordbook_word_list_view_setting_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static WordbookWordListViewSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WordbookWordListViewSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view carries no container layout
        // parameters and must be added by the caller.
        return ViewDataBinding.<WordbookWordListViewSettingFragmentBinding>inflateInternal(inflater, R.layout.wordbook_word_list_view_setting_fragment, null, false, component);
    }

    @Deprecated
    public static WordbookWordListViewSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, and casts the result on the assumption that the view was
        // inflated from this layout.
        return (WordbookWordListViewSettingFragmentBinding) bind(component, view, R.layout.wordbook_word_list_view_setting_fragment);
    }

    /**
     * Does the same as the overload above, using the default component.
     */
    public static WordbookWordListViewSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
