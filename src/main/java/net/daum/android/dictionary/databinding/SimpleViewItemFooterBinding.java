/*
 * Declares the binding for the search card's footer layout. It exposes a divider view, two
 * Guideline views and two MaterialButtons, share and more, and keeps three @Bindable values: the
 * search word and the share and more listeners. Setters are abstract so the concrete subclass can
 * store the value and schedule a rebind, and the getters return whatever was last set, null until
 * then. The English card binding passes its own search word and listeners to these setters. The
 * static inflate and bind methods all resolve to simple_view_item_footer.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.SearchWordApiData;
import net.daum.android.dictionary.screen.home.search.SimpleSearchListener;

public abstract class SimpleViewItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline innerGuidelineRight;

  @NonNull
  public final Guideline innerGuidelineTop;

  @NonNull
  public final MaterialButton more;

  @NonNull
  public final MaterialButton share;

  /**
   * The same search word the English card also gives its header and contentEk section.
   */
  @Bindable
  protected SearchWordApiData mSearchWord;

  /**
   * Listeners for the share and more buttons; the parent card updates each one only when its own
   * matching dirty bit is set.
   */
  @Bindable
  protected SimpleSearchListener mShareListener;

  @Bindable
  protected SimpleSearchListener mMoreListener;

  @SuppressWarnings("unused")
  protected SimpleViewItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline innerGuidelineRight, Guideline innerGuidelineTop,
      MaterialButton more, MaterialButton share) {
    // super runs first with the local field count; the view fields are then fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.innerGuidelineRight = innerGuidelineRight;
    this.innerGuidelineTop = innerGuidelineTop;
    this.more = more;
    this.share = share;
  }

  public abstract void setSearchWord(@Nullable SearchWordApiData searchWord);

  @Nullable
  public SearchWordApiData getSearchWord() {
    return mSearchWord;
  }

  public abstract void setShareListener(@Nullable SimpleSearchListener shareListener);

  @Nullable
  public SimpleSearchListener getShareListener() {
    return mShareListener;
  }

  public abstract void setMoreListener(@Nullable SimpleSearchListener moreListener);

  @Nullable
  public SimpleSearchListener getMoreListener() {
    return mMoreListener;
  }

  @NonNull
  public static SimpleViewItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleViewItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the footer
    // is added to it.
    return ViewDataBinding.<SimpleViewItemFooterBinding>inflateInternal(inflater, R.layout.simple_view_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleViewItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleViewItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached footer view without parent layout parameters.
    return ViewDataBinding.<SimpleViewItemFooterBinding>inflateInternal(inflater, R.layout.simple_view_item_footer, null, false, component);
  }

  public static SimpleViewItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleViewItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimpleViewItemFooterBinding)bind(component, view, R.layout.simple_view_item_footer);
  }
}
