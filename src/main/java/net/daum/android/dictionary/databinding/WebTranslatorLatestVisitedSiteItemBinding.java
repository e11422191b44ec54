/*
 * Gives a list row for a latest visited site typed access to its favicon image and name text, and
 * holds that row's item and the handler for clicks on it. The subclass implements both setters,
 * which store the value and schedule a rebind, while the getters return the stored fields. Every
 * inflate and bind method resolves to the row layout's resource id.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity;
import net.daum.android.dictionary.screen.home.WebTranslatorLatestVisitedSiteListItemEventHandler;

public abstract class WebTranslatorLatestVisitedSiteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favicon;

  @NonNull
  public final TextView nameText;

  /**
   * Read only when the row is clicked, so replacing it takes effect on the next click without
   * redrawing the row.
   */
  @Bindable
  protected WebTranslatorLatestVisitedSiteListItemEventHandler mHandler;

  /**
   * Supplies the name and favicon string; a null item leaves the row's text and image bound to
   * null.
   */
  @Bindable
  protected WebTranslatorLatestVisitedSiteEntity mItem;

  /**
   * The subclass passes 0 as the local field count because the row observes no LiveData or
   * observable fields.
   */
  protected WebTranslatorLatestVisitedSiteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView favicon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favicon = favicon;
    this.nameText = nameText;
  }

  public abstract void setHandler(
      @Nullable WebTranslatorLatestVisitedSiteListItemEventHandler handler);

  @Nullable
  public WebTranslatorLatestVisitedSiteListItemEventHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable WebTranslatorLatestVisitedSiteEntity item);

  @Nullable
  public WebTranslatorLatestVisitedSiteEntity getItem() {
    return mItem;
  }

  @NonNull
  public static WebTranslatorLatestVisitedSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebTranslatorLatestVisitedSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the supplied component in place of the default one chosen by the shorter overload.
    return ViewDataBinding.<WebTranslatorLatestVisitedSiteItemBinding>inflateInternal(inflater, R.layout.web_translator_latest_visited_site_item, root, attachToRoot, component);
  }

  @NonNull
  public static WebTranslatorLatestVisitedSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebTranslatorLatestVisitedSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned unattached to any container.
    return ViewDataBinding.<WebTranslatorLatestVisitedSiteItemBinding>inflateInternal(inflater, R.layout.web_translator_latest_visited_site_item, null, false, component);
  }

  public static WebTranslatorLatestVisitedSiteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebTranslatorLatestVisitedSiteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of the row layout.
    return (WebTranslatorLatestVisitedSiteItemBinding)bind(component, view, R.layout.web_translator_latest_visited_site_item);
  }
}
