/*
 * Declares the abstract binding for the web translator browser screen. It holds final references
 * to eight views of that layout and two bindable view-model slots, and it offers static factories
 * that either inflate R.layout.web_translator_browser_fragment or attach to a view that already
 * exists. The setters are abstract, so each getter returns only what a subclass setter stored.
 * Every factory runs through ViewDataBinding and casts the result to this type. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent().
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.webtranslator.WebTranslatorBrowserViewModel;
import net.daum.android.dictionary.webkit.AppWebView;
import net.daum.android.dictionary.widget.RoundConstraintLayout;

public abstract class WebTranslatorBrowserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final LinearLayout bottomLayer;

  @NonNull
  public final TextView guideSkip;

  @NonNull
  public final ViewPager2 guideViewPager;

  @NonNull
  public final TextView input;

  @NonNull
  public final RoundConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout showWord;

  @NonNull
  public final AppWebView webView;

  /**
   * Protected so that the subclass setter can write it directly. getViewModel only reads it back,
   * and it is null until a view model is set.
   */
  @Bindable
  protected WebTranslatorBrowserViewModel mViewModel;

  /**
   * Written only by the subclass implementation of setModalViewModel. It is read back unchanged by
   * getModalViewModel.
   */
  @Bindable
  protected HomeModalViewModel mModalViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and gives the number of observable
   * slots the subclass watches. The view arguments are stored as they are, so the subclass must
   * pass them in an order that matches the parameter names.
   */
  protected WebTranslatorBrowserFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addButton, LinearLayout bottomLayer, TextView guideSkip,
      ViewPager2 guideViewPager, TextView input, RoundConstraintLayout inputLayout,
      ConstraintLayout showWord, AppWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bottomLayer = bottomLayer;
    this.guideSkip = guideSkip;
    this.guideViewPager = guideViewPager;
    this.input = input;
    this.inputLayout = inputLayout;
    this.showWord = showWord;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebTranslatorBrowserViewModel viewModel);

  @Nullable
  public WebTranslatorBrowserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  @NonNull
  public static WebTranslatorBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the process-wide default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout against root. With attachToRoot true the new view
    // is also added to root, and with false root only supplies layout parameters.
    return (WebTranslatorBrowserFragmentBinding)ViewDataBinding.<WebTranslatorBrowserFragmentBinding>inflateInternal(inflater, R.layout.web_translator_browser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebTranslatorBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout parameters of the root element are
    // not resolved against any container.
    return (WebTranslatorBrowserFragmentBinding)ViewDataBinding.<WebTranslatorBrowserFragmentBinding>inflateInternal(inflater, R.layout.web_translator_browser_fragment, null, false, component);
  }

  @NonNull
  public static WebTranslatorBrowserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTranslatorBrowserFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the fixed layout id so that the binding matches this layout. The cast assumes that
    // the view was inflated from that layout.
    return (WebTranslatorBrowserFragmentBinding)bind(component, view, R.layout.web_translator_browser_fragment);
  }
}
