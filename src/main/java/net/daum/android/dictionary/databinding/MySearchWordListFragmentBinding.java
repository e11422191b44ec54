/*
 * Holds the typed view references and bindable variables for the word list fragment layout, and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. A concrete subclass, created by the data-binding runtime for the layout, implements the
 * four setters and fills the views. Each getter returns whatever the last setter stored, which is
 * null until a setter runs.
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
import net.daum.android.dictionary.screen.common.SoundPlayerModel;
import net.daum.android.dictionary.screen.wordbook.ListControllerViewModel;
import net.daum.android.dictionary.screen.wordbook.MySearchWordListViewModel;
import net.daum.android.dictionary.widget.CustomSpinner;

public abstract class MySearchWordListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton editButton;

  @NonNull
  public final CustomSpinner memorizeSpinner;

  @NonNull
  public final CustomSpinner sortSpinner;

  @NonNull
  public final ConstraintLayout toolsLayout;

  @NonNull
  public final RecyclerView wordList;

  @Bindable
  protected HomeModalViewModel mModalViewModel;

  @Bindable
  protected MySearchWordListViewModel mViewModel;

  @Bindable
  protected ListControllerViewModel mListControllerViewModel;

  @Bindable
  protected SoundPlayerModel mSoundPlayerModel;

  /**
   * The views arrive already resolved from the inflated layout, so these final fields never change
   * after construction. _localFieldCount tells the base class how many observable fields the
   * subclass tracks.
   */
  protected MySearchWordListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton editButton, CustomSpinner memorizeSpinner, CustomSpinner sortSpinner,
      ConstraintLayout toolsLayout, RecyclerView wordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.memorizeSpinner = memorizeSpinner;
    this.sortSpinner = sortSpinner;
    this.toolsLayout = toolsLayout;
    this.wordList = wordList;
  }

  /**
   * Abstract because the subclass must also mark the variable dirty and schedule a rebind, while
   * the getter below only reads the stored field.
   */
  public abstract void setModalViewModel(@Nullable HomeModalViewModel modalViewModel);

  @Nullable
  public HomeModalViewModel getModalViewModel() {
    return mModalViewModel;
  }

  public abstract void setViewModel(@Nullable MySearchWordListViewModel viewModel);

  @Nullable
  public MySearchWordListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListControllerViewModel(@Nullable ListControllerViewModel listControllerViewModel);

  @Nullable
  public ListControllerViewModel getListControllerViewModel() {
    return mListControllerViewModel;
  }

  public abstract void setSoundPlayerModel(@Nullable SoundPlayerModel soundPlayerModel);

  @Nullable
  public SoundPlayerModel getSoundPlayerModel() {
    return mSoundPlayerModel;
  }

  @NonNull
  public static MySearchWordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, and attachToRoot true adds the inflated view to
    // root as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MySearchWordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.my_search_word_list_fragment and returns the binding the
    // runtime creates for it, typed by the generic argument.
    return ViewDataBinding.<MySearchWordListFragmentBinding>inflateInternal(inflater, R.layout.my_search_word_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MySearchWordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MySearchWordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere and the caller must
    // add it.
    return ViewDataBinding.<MySearchWordListFragmentBinding>inflateInternal(inflater, R.layout.my_search_word_list_fragment, null, false, component);
  }

  public static MySearchWordListFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a fragment's view, this returns the
    // binding tied to that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MySearchWordListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, and the cast assumes the view
    // came from this layout.
    return (MySearchWordListFragmentBinding)bind(component, view, R.layout.my_search_word_list_fragment);
  }
}
