/*
 * Declares the typed binding for the my_example_dictionary_list_fragment layout. It exposes the
 * wordbookList RecyclerView and holds two bindable variables, a MyExampleDictionaryListViewModel
 * and a HomeModalViewModel, whose setters a subclass must implement. The static inflate and bind
 * helpers all go through ViewDataBinding, which creates the concrete binding for this layout id;
 * the result is then cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.wordbook.MyExampleDictionaryListViewModel;

public abstract class MyExampleDictionaryListFragmentBinding extends ViewDataBinding {
  /**
   * Reference to the list view, taken from the view array the subclass builds. It is final and set
   * once in the constructor.
   */
  @NonNull
  public final RecyclerView wordbookList;

  /**
   * Read by subclasses when bindings run. It is changed through setViewModel so that the subclass
   * can schedule a rebind.
   */
  @Bindable
  protected MyExampleDictionaryListViewModel mViewModel;

  @Bindable
  protected HomeModalViewModel mModalViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch. It is passed
   * unchanged to ViewDataBinding.
   */
  protected MyExampleDictionaryListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView wordbookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordbookList = wordbookList;
  }

  public abstract void setViewModel(@Nullable MyExampleDictionaryListViewModel viewModel);

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public MyExampleDictionaryListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  /**
   * Uses the default binding component. The inflated tree is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static MyExampleDictionaryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyExampleDictionaryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyExampleDictionaryListFragmentBinding>inflateInternal(inflater, R.layout.my_example_dictionary_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyExampleDictionaryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so no parent's layout params are applied.
   */
  @NonNull
  @Deprecated
  public static MyExampleDictionaryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyExampleDictionaryListFragmentBinding>inflateInternal(inflater, R.layout.my_example_dictionary_list_fragment, null, false, component);
  }

  /**
   * The view must be the root of this layout. The result of the untyped bind is cast to this type.
   */
  public static MyExampleDictionaryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyExampleDictionaryListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyExampleDictionaryListFragmentBinding)bind(component, view, R.layout.my_example_dictionary_list_fragment);
  }
}
