/*
 * Declares the views and bindable variables of the site list content row. These are a delete
 * button, a favicon image, name and url text views, two guidelines, a click handler and the row
 * item; the handler and item are stored in fields that setHandler and setItem in the
 * implementation fill. Every static inflate and bind overload ends in ViewDataBinding with the
 * web_translator_site_item_content layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.screen.home.WebTranslatorSiteListContentItem;
import net.daum.android.dictionary.screen.home.WebTranslatorSiteListItemEventHandler;

public abstract class WebTranslatorSiteItemContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView favicon;

  @NonNull
  public final Guideline innerGuidelineLeft;

  @NonNull
  public final Guideline innerGuidelineRight;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView url;

  /**
   * Written by the implementation's setHandler and setItem, which also schedule a rebind; the
   * getters below only read them, and both start out null.
   */
  @Bindable
  protected WebTranslatorSiteListItemEventHandler mHandler;

  @Bindable
  protected WebTranslatorSiteListContentItem mItem;

  /**
   * Receives views the implementation has already found, in this exact order, and passes the
   * observed-field count up to ViewDataBinding.
   */
  protected WebTranslatorSiteItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton deleteButton, ImageView favicon,
      Guideline innerGuidelineLeft, Guideline innerGuidelineRight, TextView name, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.favicon = favicon;
    this.innerGuidelineLeft = innerGuidelineLeft;
    this.innerGuidelineRight = innerGuidelineRight;
    this.name = name;
    this.url = url;
  }

  public abstract void setHandler(@Nullable WebTranslatorSiteListItemEventHandler handler);

  @Nullable
  public WebTranslatorSiteListItemEventHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable WebTranslatorSiteListContentItem item);

  @Nullable
  public WebTranslatorSiteListContentItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static WebTranslatorSiteItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorSiteItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebTranslatorSiteItemContentBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.web_translator_site_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static WebTranslatorSiteItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorSiteItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<WebTranslatorSiteItemContentBinding>inflateInternal(inflater, net.daum.android.dictionary.R.layout.web_translator_site_item_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static WebTranslatorSiteItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorSiteItemContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WebTranslatorSiteItemContentBinding)bind(component, view, net.daum.android.dictionary.R.layout.web_translator_site_item_content);
  }
}
