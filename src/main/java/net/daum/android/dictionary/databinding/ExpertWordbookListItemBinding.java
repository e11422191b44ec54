/*
 * Abstract binding for a wordbook list row layout. It exposes the row's three guidelines and title
 * view, and holds two bindable variables, a click handler and a WordbookData item. Their setters
 * are left to the implementation, while the getters read the protected fields directly. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.expert_wordbook_list_item. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.WordbookData;
import net.daum.android.dictionary.screen.wordbook.ExpertWordbookListItemEventHandler;

public abstract class ExpertWordbookListItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTitleEnd;

  @NonNull
  public final TextView title;

  @Bindable
  protected ExpertWordbookListItemEventHandler mHandler;

  @Bindable
  protected WordbookData mItem;

  /**
   * _localFieldCount is the number of observable slots the implementation registers; the row
   * implementation passes 0.
   */
  protected ExpertWordbookListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBegin, Guideline guidelineEnd, Guideline guidelineTitleEnd, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTitleEnd = guidelineTitleEnd;
    this.title = title;
  }

  /**
   * The implementation must record a dirty bit and request a rebind, so assigning mHandler
   * directly would bypass view updates.
   */
  public abstract void setHandler(@Nullable ExpertWordbookListItemEventHandler handler);

  @Nullable
  public ExpertWordbookListItemEventHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable WordbookData item);

  @Nullable
  public WordbookData getItem() {
    return mItem;
  }

  @NonNull
  public static ExpertWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. When false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpertWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpertWordbookListItemBinding>inflateInternal(inflater, R.layout.expert_wordbook_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpertWordbookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpertWordbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ExpertWordbookListItemBinding>inflateInternal(inflater, R.layout.expert_wordbook_list_item, null, false, component);
  }

  public static ExpertWordbookListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpertWordbookListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from this layout and returns the binding for it.
    return (ExpertWordbookListItemBinding)bind(component, view, R.layout.expert_wordbook_list_item);
  }
}
