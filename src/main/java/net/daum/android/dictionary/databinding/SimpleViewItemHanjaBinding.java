/*
 * Declares the typed handle for the simple_view_item_hanja layout: a Material card whose bindings
 * for five included sub-layouts are exposed as final fields, plus seven bindable values (a search
 * word, a sound model and five search listeners). The static inflate and bind methods pass the
 * layout id and a DataBindingComponent to ViewDataBinding, then cast the binding it returns to
 * this type. The overloads without a component use DataBindingUtil's default. Setters are
 * abstract, and the concrete subclass stores each value and schedules a rebind. Getters return
 * those stored fields.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public abstract class SimpleViewItemHanjaBinding extends ViewDataBinding {

    /**
     * The subclass constructor assigns these from fixed slots of the mapped bindings array and
     * registers each as a contained binding.
     */
    @NonNull
    public final SimpleViewItemContentBinding content;

    @NonNull
    public final SimpleViewItemDividerBinding divider;

    @NonNull
    public final SimpleViewItemFooterBinding footer;

    @NonNull
    public final SimpleViewItemContentHanjaBinding hanjaContent;

    @NonNull
    public final SimpleViewItemHeaderBinding header;

    /**
     * Root view of the layout; the subclass passes binding slot 0 here.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView simpleSearchCard;

    /**
     * These fields are written only by the subclass setters, which assign immediately and then
     * request a rebind, so a getter returns the latest value even before the views are updated.
     */
    @Bindable
    protected net.daum.android.dictionary.screen.common.SoundPlayerModel mSoundModel;

    @Bindable
    protected net.daum.android.dictionary.model.api.SearchWordApiData mSearchWord;

    @Bindable
    protected net.daum.android.dictionary.screen.home.search.SimpleSearchListener mHeaderListener;

    @Bindable
    protected net.daum.android.dictionary.screen.home.search.SimpleSearchListener mWordbookListener;

    @Bindable
    protected net.daum.android.dictionary.screen.home.search.SimpleSearchListener mPlayListener;

    @Bindable
    protected net.daum.android.dictionary.screen.home.search.SimpleSearchListener mShareListener;

    @Bindable
    protected net.daum.android.dictionary.screen.home.search.SimpleSearchListener mMoreListener;

    /**
     * _localFieldCount sets how many observable slots the base class tracks; the subclass passes
     * 5, one per included binding.
     */
    protected SimpleViewItemHanjaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleViewItemContentBinding content, SimpleViewItemDividerBinding divider,
        SimpleViewItemFooterBinding footer, SimpleViewItemContentHanjaBinding hanjaContent,
        SimpleViewItemHeaderBinding header,
        com.google.android.material.card.MaterialCardView simpleSearchCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.divider = divider;
        this.footer = footer;
        this.hanjaContent = hanjaContent;
        this.header = header;
        this.simpleSearchCard = simpleSearchCard;
    }

    public abstract void setSoundModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundModel);

    @Nullable
    public net.daum.android.dictionary.screen.common.SoundPlayerModel getSoundModel() {
        return mSoundModel;
    }

    public abstract void setSearchWord(@Nullable net.daum.android.dictionary.model.api.SearchWordApiData SearchWord);

    @Nullable
    public net.daum.android.dictionary.model.api.SearchWordApiData getSearchWord() {
        return mSearchWord;
    }

    public abstract void setHeaderListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener HeaderListener);

    @Nullable
    public net.daum.android.dictionary.screen.home.search.SimpleSearchListener getHeaderListener() {
        return mHeaderListener;
    }

    public abstract void setWordbookListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener WordbookListener);

    @Nullable
    public net.daum.android.dictionary.screen.home.search.SimpleSearchListener getWordbookListener() {
        return mWordbookListener;
    }

    public abstract void setPlayListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener PlayListener);

    @Nullable
    public net.daum.android.dictionary.screen.home.search.SimpleSearchListener getPlayListener() {
        return mPlayListener;
    }

    public abstract void setShareListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener ShareListener);

    @Nullable
    public net.daum.android.dictionary.screen.home.search.SimpleSearchListener getShareListener() {
        return mShareListener;
    }

    public abstract void setMoreListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener MoreListener);

    @Nullable
    public net.daum.android.dictionary.screen.home.search.SimpleSearchListener getMoreListener() {
        return mMoreListener;
    }


    /**
     * Delegates with the default DataBindingComponent; attachToRoot decides whether the inflated
     * view is added to root.
     */
    @NonNull
    public static SimpleViewItemHanjaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SimpleViewItemHanjaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates simple_view_item_hanja and returns the binding created for it,
        // which is cast to this abstract type.
        return ((SimpleViewItemHanjaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.simple_view_item_hanja, root, attachToRoot, component));
    }
    /**
     * Inflates without a parent, delegating with the default component.
     */
    @NonNull
    public static SimpleViewItemHanjaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SimpleViewItemHanjaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached, so the caller must add
        // it to a hierarchy.
        return ((SimpleViewItemHanjaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.simple_view_item_hanja, null, false, component));
    }
    /**
     * Wraps an already inflated view instead of inflating a new one, using the default component.
     */
    public static SimpleViewItemHanjaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SimpleViewItemHanjaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for view; the result is cast to
        // this type.
        return (SimpleViewItemHanjaBinding)bind(component, view, R.layout.simple_view_item_hanja);
    }
}
