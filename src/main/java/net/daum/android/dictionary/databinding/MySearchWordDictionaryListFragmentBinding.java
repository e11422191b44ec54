/*
 * Declares the typed binding for the my_search_word_dictionary_list_fragment layout, exposing its
 * RecyclerView and two bindable view-model fields whose setters a subclass supplies. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * shorter overloads fill in the default binding component.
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
import net.daum.android.dictionary.screen.wordbook.MySearchWordDictionaryListViewModel;

public abstract class MySearchWordDictionaryListFragmentBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from its view slots.
   */
  @NonNull
  public final RecyclerView wordbookList;

  /**
   * Written by the subclass's setViewModel and read during its rebinding pass.
   */
  @Bindable
  protected MySearchWordDictionaryListViewModel mViewModel;

  @Bindable
  protected HomeModalViewModel mModalViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected MySearchWordDictionaryListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView wordbookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordbookList = wordbookList;
  }

  public abstract void setViewModel(@Nullable MySearchWordDictionaryListViewModel viewModel);

  @Nullable
  public MySearchWordDictionaryListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static MySearchWordDictionaryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MySearchWordDictionaryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MySearchWordDictionaryListFragmentBinding>inflateInternal(inflater, R.layout.my_search_word_dictionary_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MySearchWordDictionaryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static MySearchWordDictionaryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MySearchWordDictionaryListFragmentBinding>inflateInternal(inflater, R.layout.my_search_word_dictionary_list_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MySearchWordDictionaryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySearchWordDictionaryListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MySearchWordDictionaryListFragmentBinding)bind(component, view, R.layout.my_search_word_dictionary_list_fragment);
  }
}
