/*
 * Abstract base for the theme_wordbook_list_fragment binding. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.theme_wordbook_list_fragment, and the
 * result is cast to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the RecyclerView field in its
 * constructor and keeps the two view models through the abstract setters, and the getters read
 * them back.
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
import net.daum.android.dictionary.screen.wordbook.ThemeWordbookListViewModel;

/**
 * Holds the theme_wordbook_list_fragment views: a single RecyclerView plus the theme wordbook list and modal view
 * models.
 */
public abstract class ThemeWordbookListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wordbookList;

  /**
   * Null until setViewModel is called, and getViewModel returns it as it is, so callers must
   * handle null.
   */
  @Bindable
  protected ThemeWordbookListViewModel mViewModel;

  @Bindable
  protected HomeModalViewModel mModalViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can register. wordbookList is
   * handed in from the layout.
   */
  protected ThemeWordbookListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView wordbookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordbookList = wordbookList;
  }

  /**
   * Left abstract so the subclass decides what storing the model triggers; the Impl in this
   * package only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable ThemeWordbookListViewModel viewModel);

  @Nullable
  public ThemeWordbookListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  @NonNull
  public static ThemeWordbookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeWordbookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeWordbookListFragmentBinding>inflateInternal(inflater, R.layout.theme_wordbook_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeWordbookListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeWordbookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, and the caller must add
    // it.
    return ViewDataBinding.<ThemeWordbookListFragmentBinding>inflateInternal(inflater, R.layout.theme_wordbook_list_fragment, null, false, component);
  }

  /**
   * The view must be the root of a theme_wordbook_list_fragment layout, or the cast in the overload below
   * fails.
   */
  public static ThemeWordbookListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeWordbookListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThemeWordbookListFragmentBinding)bind(component, view, R.layout.theme_wordbook_list_fragment);
  }
}
