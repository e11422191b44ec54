/*
 * Declares the binding type for the translate_fragment layout. It exposes the layout's single
 * AppWebView and holds a TranslateViewModel and a HomeModalViewModel; subclasses supply the
 * setters for both. Every inflate and bind overload funnels into ViewDataBinding's inflateInternal
 * or bind with R.layout.translate_fragment. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.search.TranslateViewModel;
import net.daum.android.dictionary.webkit.AppWebView;

public abstract class TranslateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppWebView webView;

  @Bindable
  protected HomeModalViewModel mModalViewModel;

  @Bindable
  protected TranslateViewModel mViewModel;

  protected TranslateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  public abstract void setViewModel(@Nullable TranslateViewModel viewModel);

  @Nullable
  public TranslateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the inflater, so attaching happens there and not in
    // this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateFragmentBinding>inflateInternal(inflater, R.layout.translate_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and no parent
    // layout params are applied.
    return ViewDataBinding.<TranslateFragmentBinding>inflateInternal(inflater, R.layout.translate_fragment, null, false, component);
  }

  @NonNull
  public static TranslateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from translate_fragment; another layout's binding
    // would fail here with ClassCastException.
    return (TranslateFragmentBinding)bind(component, view, R.layout.translate_fragment);
  }
}
