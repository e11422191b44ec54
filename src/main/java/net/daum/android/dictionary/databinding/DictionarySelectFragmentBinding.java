/*
 * Abstract binding for dictionary_select_fragment. Its close icon, list, top guideline and title
 * are exposed as final fields, and the DictionarySelectViewModel is held in mViewModel. The
 * inflate and bind overloads resolve to that layout id, using the default component when none is
 * given. Subclasses implement setViewModel so that storing a new value also schedules a rebind,
 * while getViewModel only reads the field.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.search.DictionarySelectViewModel;

public abstract class DictionarySelectFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView dictionaryList;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView title;

  @Bindable
  protected DictionarySelectViewModel mViewModel;

  @NonNull
  public static DictionarySelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return DictionarySelectFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DictionarySelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DictionarySelectFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DictionarySelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this layout id, so the returned binding always matches
    // dictionary_select_fragment.
    return ViewDataBinding.<DictionarySelectFragmentBinding>inflateInternal(inflater, R.layout.dictionary_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DictionarySelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DictionarySelectFragmentBinding>inflateInternal(inflater, R.layout.dictionary_select_fragment, null, false, component);
  }

  public static DictionarySelectFragmentBinding bind(@NonNull View view) {
    return DictionarySelectFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DictionarySelectFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dictionary_select_fragment.
    return (DictionarySelectFragmentBinding)bind(component, view, R.layout.dictionary_select_fragment);
  }

  protected DictionarySelectFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView close, @NonNull RecyclerView dictionaryList,
      @NonNull Guideline guidelineTop, @NonNull TextView title) {
    // The views come from the subclass after it maps the layout; each is stored once in a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dictionaryList = dictionaryList;
    this.guidelineTop = guidelineTop;
    this.title = title;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is accepted and leaves the
   * close click doing nothing.
   */
  public abstract void setViewModel(@Nullable DictionarySelectViewModel viewModel);

  @Nullable
  public DictionarySelectViewModel getViewModel() {
    return mViewModel;
  }
}
