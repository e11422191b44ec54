/*
 * Declares the binding for syntax_corrector_fragment. It exposes copyButton and webView as final
 * fields and holds two bindable models, a SyntaxCorrectorViewModel and a HomeModalViewModel, whose
 * setters a subclass implements. The static inflate and bind overloads all resolve to the same
 * layout. The forms without a component pass DataBindingUtil's default component to the deprecated
 * forms that take one explicitly.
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

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.search.SyntaxCorrectorViewModel;
import net.daum.android.dictionary.webkit.AppWebView;

public abstract class SyntaxCorrectorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final AppWebView webView;

  @Bindable
  protected SyntaxCorrectorViewModel mViewModel;

  @Bindable
  protected HomeModalViewModel mModalViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views arrive already located and cast.
   */
  protected SyntaxCorrectorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton copyButton, AppWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable SyntaxCorrectorViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored, possibly null.
   */
  @Nullable
  public SyntaxCorrectorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  @NonNull
  public static SyntaxCorrectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, is the parent the inflated
    // view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyntaxCorrectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyntaxCorrectorFragmentBinding>inflateInternal(inflater, R.layout.syntax_corrector_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SyntaxCorrectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyntaxCorrectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<SyntaxCorrectorFragmentBinding>inflateInternal(inflater, R.layout.syntax_corrector_fragment, null, false, component);
  }

  public static SyntaxCorrectorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyntaxCorrectorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from syntax_corrector_fragment in its binding.
    return (SyntaxCorrectorFragmentBinding)bind(component, view, R.layout.syntax_corrector_fragment);
  }
}
