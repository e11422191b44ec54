/*
 * Typed data-binding entry points for the splash_layout resource. The inflate overloads build a
 * new view tree from R.layout.splash_layout, either placed under a given parent or with no parent,
 * and bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the actual work
 * through ViewDataBinding.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public abstract class SplashLayoutBinding extends ViewDataBinding {
  protected SplashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SplashLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast depends on inflateInternal returning the binding created for this layout id, so the
    // id and the return type must change together.
    return (SplashLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splash_layout, root,
        attachToRoot, component);
  }

  public static SplashLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return (SplashLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splash_layout, null, false,
        component);
  }

  public static SplashLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashLayoutBinding bind(View view, Object component) {
    // Calls ViewDataBinding's static bind, passing the component first and then the layout id.
    return (SplashLayoutBinding) bind(component, view, R.layout.splash_layout);
  }
}
