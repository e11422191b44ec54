/*
 * Declares the binding for the learning set list screen. It exposes a public RecyclerView field
 * for the group list and bindable viewModel and modalViewModel values whose setters subclasses
 * implement. Static factories inflate or bind the learning_set_list_fragment layout. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * do the work.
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
import net.daum.android.dictionary.screen.wordbook.LearningSetListViewModel;

public abstract class LearningSetListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupList;

  @Bindable
  protected LearningSetListViewModel mViewModel;

  @Bindable
  protected HomeModalViewModel mModalViewModel;

  /**
   * The local field count sizes the table of observable fields the base class tracks; the subclass
   * passes one slot per LiveData it watches.
   */
  protected LearningSetListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupList = groupList;
  }

  public abstract void setViewModel(@Nullable LearningSetListViewModel viewModel);

  @Nullable
  public LearningSetListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation may store the value without scheduling a rebind, in which case setting it
   * does not by itself refresh any view.
   */
  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  @NonNull
  public static LearningSetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearningSetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearningSetListFragmentBinding>inflateInternal(inflater, R.layout.learning_set_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LearningSetListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearningSetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller attaches the returned root itself.
    return ViewDataBinding.<LearningSetListFragmentBinding>inflateInternal(inflater, R.layout.learning_set_list_fragment, null, false, component);
  }

  public static LearningSetListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningSetListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's resource id; the cast assumes view is that layout's
    // root.
    return (LearningSetListFragmentBinding)bind(component, view, R.layout.learning_set_list_fragment);
  }
}
