/*
 * Declares the binding for the web_translator_site_search_fragment layout: public handles on the
 * clear button, the text input, its rounded container and the site list, plus the two bound view
 * models. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout resource and a component, which defaults to
 * DataBindingUtil.getDefaultComponent(). The object returned is the concrete subclass that
 * implements the abstract setters and decides whether a new value triggers a rebind.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchViewModel;
import net.daum.android.dictionary.widget.RoundConstraintLayout;

public abstract class WebTranslatorSiteSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearInputButton;

  @NonNull
  public final EditText input;

  @NonNull
  public final RoundConstraintLayout inputLayout;

  @NonNull
  public final RecyclerView siteList;

  /**
   * Set only by the subclass setter, so it stays null until a view model is given.
   */
  @Bindable
  protected WebTranslatorSiteSearchViewModel mViewModel;

  @Bindable
  protected HomeModalViewModel mModalViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass tracks by index; the subclass
   * passes 4.
   */
  protected WebTranslatorSiteSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearInputButton, EditText input,
      RoundConstraintLayout inputLayout, RecyclerView siteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearInputButton = clearInputButton;
    this.input = input;
    this.inputLayout = inputLayout;
    this.siteList = siteList;
  }

  public abstract void setViewModel(@Nullable WebTranslatorSiteSearchViewModel viewModel);

  @Nullable
  public WebTranslatorSiteSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  @NonNull
  public static WebTranslatorSiteSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorSiteSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<WebTranslatorSiteSearchFragmentBinding>inflateInternal(inflater, R.layout.web_translator_site_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebTranslatorSiteSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorSiteSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<WebTranslatorSiteSearchFragmentBinding>inflateInternal(inflater, R.layout.web_translator_site_search_fragment, null, false, component);
  }

  public static WebTranslatorSiteSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebTranslatorSiteSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (WebTranslatorSiteSearchFragmentBinding)bind(component, view, R.layout.web_translator_site_search_fragment);
  }
}
