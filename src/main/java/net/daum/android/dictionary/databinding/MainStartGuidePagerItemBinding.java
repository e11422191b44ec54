/*
 * Declares the binding for one start-guide page layout. It exposes the page's image view and holds
 * two bindable values, a position and a drawable, whose setters a subclass supplies. The static
 * inflate and bind methods create or attach a binding for main_start_guide_pager_item through
 * ViewDataBinding, and pass the default binding component when none is given.
 */
package net.daum.android.dictionary.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

/**
 * Binding for main_start_guide_pager_item: one page of the start guide.
 */
public abstract class MainStartGuidePagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImage;

  /**
   * A boxed Integer, so null stands for a position that has not been set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Drawable mImage;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and guideImage is the view found in
   * the inflated layout.
   */
  protected MainStartGuidePagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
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
  public static MainStartGuidePagerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainStartGuidePagerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the page is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<MainStartGuidePagerItemBinding>inflateInternal(inflater, R.layout.main_start_guide_pager_item, root, attachToRoot, component);
  }

  public static MainStartGuidePagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainStartGuidePagerItemBinding bind(@NonNull View view, Object component) {
    // The view must be the root of this layout, or the cast fails.
    return (MainStartGuidePagerItemBinding)bind(component, view, R.layout.main_start_guide_pager_item);
  }
}
