/*
 * Declares the typed binding for the alternative-queries block: a chip group, a text view and two
 * guidelines, with no data variables. A subclass supplies the four views in constructor order,
 * which fills the public final fields once. The static inflate and bind factories resolve to
 * search_alternative_queries_layout and use the default binding component when none is passed.
 * They cast what the library returns to this type.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import net.daum.android.dictionary.R;

public abstract class SearchAlternativeQueriesLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup alternativeQueriesChips;
    @NonNull
    public final TextView alternativeQueriesText;
    @NonNull
    public final Guideline innerGuidelineLeft;
    @NonNull
    public final Guideline innerGuidelineRight;

    /**
     * Parameters follow alphabetical field order, not layout order. Both guidelines share a type,
     * so swapping them would still compile but bind the wrong view.
     */
    protected SearchAlternativeQueriesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChipGroup alternativeQueriesChips
        , TextView alternativeQueriesText
        , Guideline innerGuidelineLeft
        , Guideline innerGuidelineRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alternativeQueriesChips = alternativeQueriesChips;
        this.alternativeQueriesText = alternativeQueriesText;
        this.innerGuidelineLeft = innerGuidelineLeft;
        this.innerGuidelineRight = innerGuidelineRight;
    }
    @NonNull
    public static SearchAlternativeQueriesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchAlternativeQueriesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchAlternativeQueriesLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_alternative_queries_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchAlternativeQueriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchAlternativeQueriesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent; the caller must add the returned root to a container.
        return (SearchAlternativeQueriesLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_alternative_queries_layout, null, false, bindingComponent);
    }
    @NonNull
    public static SearchAlternativeQueriesLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchAlternativeQueriesLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding around a view already inflated from this layout.
        return (SearchAlternativeQueriesLayoutBinding)bind(bindingComponent, view, R.layout.search_alternative_queries_layout);
    }
}
