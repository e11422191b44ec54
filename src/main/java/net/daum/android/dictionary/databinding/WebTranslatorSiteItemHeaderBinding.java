/*
 * Declares the header row binding for the site list: two guideline views and one bindable
 * WebTranslatorSiteListTitleItem held in mItem. Every static inflate and bind overload ends in
 * ViewDataBinding with the web_translator_site_item_header layout. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

import net.daum.android.dictionary.screen.home.WebTranslatorSiteListTitleItem;

public abstract class WebTranslatorSiteItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline innerGuidelineLeft;

  @NonNull
  public final Guideline innerGuidelineRight;

  /**
   * Filled only through the abstract setItem; it is null until an item is set, and getItem returns
   * it as stored.
   */
  @Bindable
  protected WebTranslatorSiteListTitleItem mItem;

  /**
   * Receives the two guideline views already located by the implementation, in this order, and
   * passes the observed-field count up to ViewDataBinding.
   */
  protected WebTranslatorSiteItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline innerGuidelineLeft, Guideline innerGuidelineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerGuidelineLeft = innerGuidelineLeft;
    this.innerGuidelineRight = innerGuidelineRight;
  }

  public abstract void setItem(@Nullable WebTranslatorSiteListTitleItem item);

  @Nullable
  public WebTranslatorSiteListTitleItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the header is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static WebTranslatorSiteItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorSiteItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebTranslatorSiteItemHeaderBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.web_translator_site_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static WebTranslatorSiteItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorSiteItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header gets no container layout parameters until it is added
    // to one.
    return ViewDataBinding.<WebTranslatorSiteItemHeaderBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.web_translator_site_item_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from web_translator_site_item_header instead of inflating a new
   * one.
   */
  @NonNull
  public static WebTranslatorSiteItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorSiteItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WebTranslatorSiteItemHeaderBinding)bind(component, view, net.daum.android.dictionary.R.layout.web_translator_site_item_header);
  }
}
