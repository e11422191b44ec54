/*
 * Inflates or binds the dictionary_search_fragment layout and returns its binding. Every overload
 * ends in inflateInternal or bind with that layout id, and the default component is supplied when
 * the caller gives none. The class declares no view fields and no variables.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public abstract class DictionarySearchFragmentBinding extends ViewDataBinding {

  @NonNull
  public static DictionarySearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return DictionarySearchFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DictionarySearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root is used for layout parameters but the
    // view is not added to it.
    return DictionarySearchFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DictionarySearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DictionarySearchFragmentBinding>inflateInternal(inflater, R.layout.dictionary_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DictionarySearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DictionarySearchFragmentBinding>inflateInternal(inflater, R.layout.dictionary_search_fragment, null, false, component);
  }

  public static DictionarySearchFragmentBinding bind(@NonNull View view) {
    return DictionarySearchFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DictionarySearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for dictionary_search_fragment; the cast holds only when the view
    // comes from that layout.
    return (DictionarySearchFragmentBinding)bind(component, view, R.layout.dictionary_search_fragment);
  }

  protected DictionarySearchFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    // _localFieldCount is how many observable slots the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
