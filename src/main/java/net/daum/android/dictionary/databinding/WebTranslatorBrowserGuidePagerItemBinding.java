/*
 * Declares the abstract binding for one page of the guide pager. It holds two bindable slots, a
 * boxed position and an image drawable, and offers static factories that inflate
 * R.layout.web_translator_browser_guide_pager_item or attach to a view that already exists. The
 * setters are abstract, so each getter returns only what a subclass setter stored.
 */
package net.daum.android.dictionary.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public abstract class WebTranslatorBrowserGuidePagerItemBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so it can be null until a position is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Written by the subclass setImage. It is null until an image is given.
   */
  @Bindable
  protected Drawable mImage;

  /**
   * This layout exposes no view fields, so the constructor only forwards its arguments.
   */
  protected WebTranslatorBrowserGuidePagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  @NonNull
  public static WebTranslatorBrowserGuidePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorBrowserGuidePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WebTranslatorBrowserGuidePagerItemBinding)ViewDataBinding.<WebTranslatorBrowserGuidePagerItemBinding>inflateInternal(inflater, R.layout.web_translator_browser_guide_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static WebTranslatorBrowserGuidePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorBrowserGuidePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the root element are not resolved
    // against a container.
    return (WebTranslatorBrowserGuidePagerItemBinding)ViewDataBinding.<WebTranslatorBrowserGuidePagerItemBinding>inflateInternal(inflater, R.layout.web_translator_browser_guide_pager_item, null, false, component);
  }

  @NonNull
  public static WebTranslatorBrowserGuidePagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorBrowserGuidePagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from the guide pager item layout.
    return (WebTranslatorBrowserGuidePagerItemBinding)bind(component, view, R.layout.web_translator_browser_guide_pager_item);
  }
}
