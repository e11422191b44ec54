/*
 * Abstract binding for the change-dictionary layout: it holds that layout's named views as final
 * fields and three bindable variables (a Dictionary, a MainViewModel and a SimpleSearchViewModel),
 * with concrete getters and abstract setters. The static inflate overloads inflate
 * R.layout.search_change_dictionary_layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

import com.google.android.material.card.MaterialCardView;

import net.daum.android.dictionary.MainViewModel;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.constant.Dictionary;
import net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel;

public abstract class SearchChangeDictionaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cancelCard;

  @NonNull
  public final MaterialCardView changeCard;

  @NonNull
  public final TextView dictionaryChangeText;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final Guideline innerGuidelineLeft;

  @NonNull
  public final Guideline innerGuidelineRight;

  @NonNull
  public final TextView noResultText;

  /**
   * Protected so a subclass setter can write it directly; it stays null until setDictionary is
   * called.
   */
  @Bindable
  protected Dictionary mDictionary;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected SimpleSearchViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots the base class tracks; the subclass passes 1, for
   * the header LiveData it observes.
   */
  protected SearchChangeDictionaryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cancelCard, MaterialCardView changeCard,
      TextView dictionaryChangeText, Guideline guidelineCenterHorizontal,
      Guideline innerGuidelineLeft, Guideline innerGuidelineRight, TextView noResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCard = cancelCard;
    this.changeCard = changeCard;
    this.dictionaryChangeText = dictionaryChangeText;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.innerGuidelineLeft = innerGuidelineLeft;
    this.innerGuidelineRight = innerGuidelineRight;
    this.noResultText = noResultText;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and asks for a rebind, so views
   * update on the next binding pass rather than at once.
   */
  public abstract void setDictionary(@Nullable Dictionary dictionary);

  @Nullable
  public Dictionary getDictionary() {
    return mDictionary;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable SimpleSearchViewModel viewModel);

  @Nullable
  public SimpleSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static SearchChangeDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchChangeDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchChangeDictionaryLayoutBinding>inflateInternal(inflater, R.layout.search_change_dictionary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchChangeDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout params from a parent until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchChangeDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchChangeDictionaryLayoutBinding>inflateInternal(inflater, R.layout.search_change_dictionary_layout, null, false, component);
  }

  /**
   * The view must be the root of this same layout; binding a different layout makes the cast fail
   * or the views mismatch.
   */
  public static SearchChangeDictionaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchChangeDictionaryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the layout up by R.layout.search_change_dictionary_layout and casts the result to this
    // type.
    return (SearchChangeDictionaryLayoutBinding)bind(component, view, R.layout.search_change_dictionary_layout);
  }
}
