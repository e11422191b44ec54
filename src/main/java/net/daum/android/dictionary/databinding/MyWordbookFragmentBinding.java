/*
 * Declares the binding for the wordbook fragment layout. It holds the add button, the wordbook
 * list and the list label views, plus two bindable model fields whose setters a subclass supplies.
 * Static inflate and bind factories all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.my_wordbook_fragment. Overloads without a component argument pass DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.wordbook.MyWordbookViewModel;

abstract public class MyWordbookFragmentBinding extends ViewDataBinding {

  /**
   * Protected so that the concrete subclass can assign it from its setter; getViewModel returns it
   * unchanged. mModalViewModel below works the same way.
   */
  @Bindable
  protected MyWordbookViewModel mViewModel;

  @Bindable
  protected HomeModalViewModel mModalViewModel;
  @NonNull
  public final ImageView addButton;
  @NonNull
  public final RecyclerView wordbookList;
  @NonNull
  public final TextView wordbookListLabel;

  /**
   * The view arguments come from the subclass, which resolves them from the inflated layout;
   * _localFieldCount sizes the base class's observable-field slots.
   */
  protected MyWordbookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton, RecyclerView wordbookList, TextView wordbookListLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.wordbookList = wordbookList;
    this.wordbookListLabel = wordbookListLabel;
  }

  public abstract void setViewModel(@Nullable MyWordbookViewModel viewModel);

  @Nullable
  public MyWordbookViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  @NonNull
  public static MyWordbookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyWordbookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the wordbook layout id, and the result is returned typed
    // as this binding.
    return ViewDataBinding.<MyWordbookFragmentBinding>inflateInternal(inflater, R.layout.my_wordbook_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyWordbookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyWordbookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<MyWordbookFragmentBinding>inflateInternal(inflater, R.layout.my_wordbook_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static MyWordbookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static MyWordbookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from my_wordbook_fragment.
    return (MyWordbookFragmentBinding)bind(component, view, R.layout.my_wordbook_fragment);
  }
}
