/*
 * Declares the views and the view-model variable of a start guide screen: a pager, its indicator
 * row, an end card and a start button. A concrete subclass implements setViewModel and the
 * bindings. The static inflate and bind helpers create a binding for that layout or attach one to
 * an existing view through ViewDataBinding.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.StartGuideViewModel;

public abstract class StartGuideActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView guideEnd;

  @NonNull
  public final ViewPager2 guideViewPager;

  @NonNull
  public final LinearLayout guideViewPagerIndicator;

  @NonNull
  public final MaterialButton startButton;

  /**
   * Holds the current view model, set through the subclass's setViewModel and returned by
   * getViewModel; it is null until one is set.
   */
  @Bindable
  protected StartGuideViewModel mViewModel;

  /**
   * The four views arrive already located by the subclass and are kept as final fields for callers
   * to reach directly.
   */
  protected StartGuideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView guideEnd, ViewPager2 guideViewPager,
      LinearLayout guideViewPagerIndicator, MaterialButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = guideEnd;
    this.guideViewPager = guideViewPager;
    this.guideViewPagerIndicator = guideViewPagerIndicator;
    this.startButton = startButton;
  }

  public abstract void setViewModel(@Nullable StartGuideViewModel viewModel);

  @Nullable
  public StartGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StartGuideActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartGuideActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<StartGuideActivityBinding>inflateInternal(inflater, R.layout.start_guide_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StartGuideActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartGuideActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Variant that takes an explicit component and inflates without a parent.
    return ViewDataBinding.<StartGuideActivityBinding>inflateInternal(inflater, R.layout.start_guide_activity, null, false, component);
  }

  public static StartGuideActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartGuideActivityBinding bind(@NonNull View view, Object component) {
    // Binds a view already inflated from the start guide layout and casts the result to this type.
    return (StartGuideActivityBinding)bind(component, view, R.layout.start_guide_activity);
  }
}
