/*
 * Gives typed access to the views of R.layout.app_info_fragment and holds two bindable view-model
 * slots. Every static inflate and bind entry point ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, and the resulting subclass fills the final view fields in its constructor.
 * The setters are abstract, so the subclass decides whether storing a model refreshes the views.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.setting.AppInfoViewModel;

@SuppressWarnings("unchecked")
public abstract class AppInfoFragmentBinding
        extends ViewDataBinding {
    /**
     * Returned by getModalViewModel and written only through the abstract setModalViewModel.
     */
    @Bindable
    protected HomeModalViewModel mModalViewModel;
    /**
     * Receives the current-version label text.
     */
    @NonNull
    public final TextView currentVersion;
    @NonNull
    public final Guideline guidelineBegin;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    /**
     * The subclass makes this container focusable and clickable only when the update URL holds a
     * non-empty value.
     */
    @NonNull
    public final ConstraintLayout versionLayout;
    /**
     * Source of the three LiveData strings that the subclass observes and shows.
     */
    @Bindable
    protected AppInfoViewModel mViewModel;

    /**
     * Only subclasses call this, passing views already found in the inflated hierarchy;
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected AppInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView currentVersion, Guideline guidelineBegin, Guideline guidelineBottom, Guideline guidelineEnd, ConstraintLayout versionLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentVersion = currentVersion;
        this.guidelineBegin = guidelineBegin;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.versionLayout = versionLayout;
    }

    @NonNull
    public static AppInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the app-wide default binding component; attachToRoot decides whether the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        // The component is handed on so custom binding adapters can be reached during binding.
        return ViewDataBinding.<AppInfoFragmentBinding>inflateInternal(inflater, R.layout.app_info_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AppInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent, layout params on the root element are not resolved against any
        // container.
        return ViewDataBinding.<AppInfoFragmentBinding>inflateInternal(inflater, R.layout.app_info_fragment, null, false, component);
    }

    public static AppInfoFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of app_info_fragment, since the result is cast to
        // this binding type.
        return (AppInfoFragmentBinding) bind(component, view, R.layout.app_info_fragment);
    }

    public AppInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Callers should pass the model that exposes latest version, update URL and current version.
     */
    public abstract void setViewModel(@Nullable AppInfoViewModel viewModel);

    public HomeModalViewModel getModalViewModel() {
        return mModalViewModel;
    }

    public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);
}
