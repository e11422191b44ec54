/*
 * Declares the typed binding for the my_example_list_fragment layout. It exposes four views (a
 * ToggleButton, a RecyclerView, a CustomSpinner and a ConstraintLayout) and holds three bindable
 * variables: a MyExampleListViewModel, a HomeModalViewModel and a ListControllerViewModel.
 * Subclasses implement the three setters and decide what each variable drives. The static helpers
 * inflate or bind the layout through ViewDataBinding and cast the result to this type.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.HomeModalViewModel;
import net.daum.android.dictionary.screen.wordbook.ListControllerViewModel;
import net.daum.android.dictionary.screen.wordbook.MyExampleListViewModel;
import net.daum.android.dictionary.widget.CustomSpinner;

public abstract class MyExampleListFragmentBinding extends ViewDataBinding {
  /**
   * The four view fields are final and filled once from the constructor, so they stay tied to this
   * inflated layout.
   */
  @NonNull
  public final ToggleButton editButton;

  @NonNull
  public final RecyclerView exampleList;

  @NonNull
  public final CustomSpinner sortSpinner;

  @NonNull
  public final ConstraintLayout toolsLayout;

  /**
   * Changed through setViewModel, which subclasses implement so that a rebind can be scheduled.
   */
  @Bindable
  protected MyExampleListViewModel mViewModel;

  @Bindable
  protected HomeModalViewModel mModalViewModel;

  /**
   * Like the other variables, this holds whatever its setter last stored and is null before any
   * set.
   */
  @Bindable
  protected ListControllerViewModel mListControllerViewModel;

  /**
   * _localFieldCount is passed unchanged to the base class and tells it how many observables the
   * subclass registers.
   */
  protected MyExampleListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton editButton, RecyclerView exampleList,
      CustomSpinner sortSpinner, ConstraintLayout toolsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.exampleList = exampleList;
    this.sortSpinner = sortSpinner;
    this.toolsLayout = toolsLayout;
  }

  /**
   * Abstract setters: the subclass stores the value and decides whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable MyExampleListViewModel viewModel);

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  public abstract void setListControllerViewModel(
      @Nullable ListControllerViewModel listControllerViewModel);

  @Nullable
  public MyExampleListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  /**
   * The getters return the stored fields directly, so they may be null.
   */
  @Nullable
  public ListControllerViewModel getListControllerViewModel() {
    return mListControllerViewModel;
  }

  /**
   * Uses the default binding component. The tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static MyExampleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it passes the given component straight to inflateInternal with this layout
   * id.
   */
  @NonNull
  @Deprecated
  public static MyExampleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyExampleListFragmentBinding>inflateInternal(inflater, R.layout.my_example_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyExampleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches.
   */
  @NonNull
  @Deprecated
  public static MyExampleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyExampleListFragmentBinding>inflateInternal(inflater, R.layout.my_example_list_fragment, null, false, component);
  }

  /**
   * The view must come from this layout. The generic bind result is cast to this type.
   */
  public static MyExampleListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyExampleListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyExampleListFragmentBinding)bind(component, view, R.layout.my_example_list_fragment);
  }
}
