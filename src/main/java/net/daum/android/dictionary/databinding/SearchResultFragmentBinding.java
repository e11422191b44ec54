/*
 * Declares the public face of the search result screen's binding: final handles on its tab strip,
 * tab toolbar and pager, the bindings of two included layouts, and two @Bindable view-model
 * variables. Concrete subclasses fill the fields through the protected constructor and implement
 * the two setters. Every static inflate and bind method resolves to the search_result_fragment
 * layout; the short forms pass DataBindingUtil's default component to the deprecated overloads
 * that take one explicitly.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.search.SearchResultViewModel;

public abstract class SearchResultFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DetailResultDescriptionLayoutBinding detailResultDescriptionInclude;
    @NonNull
    public final TabLayout detailTabs;
    @NonNull
    public final MaterialToolbar detailTabsToolbar;
    @NonNull
    public final SearchBarToolbarLayoutBinding searchBarToolbarInclude;
    @NonNull
    public final ViewPager2 viewPager;
    // variables
    @Bindable
    protected SearchResultViewModel mViewModel;
    /**
     * Both variables stay null until a subclass setter runs; the getters below return whatever was
     * last stored, with no check.
     */
    @Bindable
    protected HomeModalViewModel mModalViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass must pass its
     * mapped views in exactly that order; _localFieldCount tells the base class how many
     * observed-field slots to reserve.
     */
    protected SearchResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, DetailResultDescriptionLayoutBinding detailResultDescriptionInclude,
      TabLayout detailTabs, MaterialToolbar detailTabsToolbar, SearchBarToolbarLayoutBinding searchBarToolbarInclude,
      ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailResultDescriptionInclude = detailResultDescriptionInclude;
        this.detailTabs = detailTabs;
        this.detailTabsToolbar = detailTabsToolbar;
        this.searchBarToolbarInclude = searchBarToolbarInclude;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the concrete binding decides how a new value is recorded and when the views are
     * rebound.
     */
    public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);
    @Nullable
    public SearchResultViewModel getViewModel() {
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
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchResultFragmentBinding)ViewDataBinding.<SearchResultFragmentBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.search_result_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no container layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchResultFragmentBinding)ViewDataBinding.<SearchResultFragmentBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.search_result_fragment, null, false, component);
    }
    /**
     * Binds a view that was already inflated, which is expected to come from the
     * search_result_fragment layout.
     */
    @NonNull
    public static SearchResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchResultFragmentBinding)bind(component, view, net.daum.android.dictionary.R.layout.search_result_fragment);
    }
}
