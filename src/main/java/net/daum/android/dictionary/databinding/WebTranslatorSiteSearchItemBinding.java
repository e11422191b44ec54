/*
 * Declares the binding for one web_translator_site_search_item row: public handles on the add
 * button, two guidelines and the name and url texts, plus the SiteApiData and the
 * WebTranslatorSiteSearchListItemEventHandler bound to them. Every static inflate and bind
 * overload passes that layout resource to ViewDataBinding with either the given component or the
 * default one. The returned object is the subclass that implements setSite and setHandler and
 * reads both fields when a click arrives.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.SiteApiData;
import net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchListItemEventHandler;

public abstract class WebTranslatorSiteSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addSiteButton;

  @NonNull
  public final Guideline innerGuidelineLeft;

  @NonNull
  public final Guideline innerGuidelineRight;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView url;

  /**
   * The subclass reads this at click time, so the handler receives whichever site is set when the
   * row is tapped.
   */
  @Bindable
  protected SiteApiData mSite;

  /**
   * May be null, in which case the subclass ignores clicks.
   */
  @Bindable
  protected WebTranslatorSiteSearchListItemEventHandler mHandler;

  /**
   * The subclass passes 0 for _localFieldCount: no observable sources are tracked, so a row
   * changes only through setSite or setHandler.
   */
  protected WebTranslatorSiteSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addSiteButton, Guideline innerGuidelineLeft,
      Guideline innerGuidelineRight, TextView name, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSiteButton = addSiteButton;
    this.innerGuidelineLeft = innerGuidelineLeft;
    this.innerGuidelineRight = innerGuidelineRight;
    this.name = name;
    this.url = url;
  }

  public abstract void setSite(@Nullable SiteApiData site);

  @Nullable
  public SiteApiData getSite() {
    return mSite;
  }

  public abstract void setHandler(
      @Nullable WebTranslatorSiteSearchListItemEventHandler handler);

  @Nullable
  public WebTranslatorSiteSearchListItemEventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static WebTranslatorSiteSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorSiteSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row view is added to root, as with LayoutInflater.
    return ViewDataBinding.<WebTranslatorSiteSearchItemBinding>inflateInternal(inflater, R.layout.web_translator_site_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static WebTranslatorSiteSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorSiteSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached.
    return ViewDataBinding.<WebTranslatorSiteSearchItemBinding>inflateInternal(inflater, R.layout.web_translator_site_search_item, null, false, component);
  }

  public static WebTranslatorSiteSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebTranslatorSiteSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of creating one.
    return (WebTranslatorSiteSearchItemBinding)bind(component, view, R.layout.web_translator_site_search_item);
  }
}
