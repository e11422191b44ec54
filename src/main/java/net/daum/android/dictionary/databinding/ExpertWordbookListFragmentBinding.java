/*
 * Declares the binding for the expert wordbook list fragment layout. It exposes the count
 * TextViews and their label, a view named line, a title bar LinearLayout and the wordbook
 * RecyclerView, plus a wordbook list view model and a modal view model as bindable variables. A
 * subclass maps the layout's views, passes them to the constructor and implements the two setters.
 * Every inflate and bind overload resolves to the expert_wordbook_list_fragment layout, and the
 * overloads without a component take DataBindingUtil's default component.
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

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.wordbook.ExpertWordbookListViewModel;

public abstract class ExpertWordbookListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bookmarkedWordbookCount;
    @NonNull
    public final android.widget.TextView bookmarkedWordbookCountLabel;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout titleBarLayer;
    @NonNull
    public final android.widget.TextView wordbookCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wordbookList;
    /**
     * Both models are stored by the subclass setters, and the getters return whatever was last
     * set, which may be null.
     */
    @Bindable
    protected ExpertWordbookListViewModel mViewModel;
    @Bindable
    protected HomeModalViewModel mModalViewModel;

    /**
     * Each view is assigned once and kept final; the subclass passes them after mapping the
     * layout, along with its count of observed fields.
     */
    protected ExpertWordbookListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView bookmarkedWordbookCount, android.widget.TextView bookmarkedWordbookCountLabel,
        android.view.View line, android.widget.LinearLayout titleBarLayer,
        android.widget.TextView wordbookCount, androidx.recyclerview.widget.RecyclerView wordbookList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkedWordbookCount = bookmarkedWordbookCount;
        this.bookmarkedWordbookCountLabel = bookmarkedWordbookCountLabel;
        this.line = line;
        this.titleBarLayer = titleBarLayer;
        this.wordbookCount = wordbookCount;
        this.wordbookList = wordbookList;
    }

    public abstract void setViewModel(@Nullable ExpertWordbookListViewModel ViewModel);

    @Nullable
    public ExpertWordbookListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModalViewModel(@Nullable HomeModalViewModel ModalViewModel);

    @Nullable
    public HomeModalViewModel getModalViewModel() {
        return mModalViewModel;
    }

    @NonNull
    public static ExpertWordbookListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpertWordbookListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExpertWordbookListFragmentBinding>inflateInternal(inflater, R.layout.expert_wordbook_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ExpertWordbookListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpertWordbookListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ExpertWordbookListFragmentBinding>inflateInternal(inflater, R.layout.expert_wordbook_list_fragment, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating it again.
     */
    public static ExpertWordbookListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpertWordbookListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExpertWordbookListFragmentBinding)bind(component, view, R.layout.expert_wordbook_list_fragment);
    }
}
