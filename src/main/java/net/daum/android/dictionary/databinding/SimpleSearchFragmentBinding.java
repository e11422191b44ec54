/*
 * Gives typed access to the views of the simple_search_fragment layout and holds three bindable
 * models: the main view model, the search screen's view model and a sound player model. Instances
 * come from the static factories, either by inflating the layout or by binding a view that already
 * exists. The factory overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding with R.layout.simple_search_fragment. The
 * setters are abstract, so a subclass decides how a model is stored and applied.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.daum.android.dictionary.MainViewModel;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.SoundPlayerModel;
import net.daum.android.dictionary.screen.home.search.SimpleSearchViewModel;
import net.daum.android.dictionary.widget.RoundConstraintLayout;

/**
 * Subclasses supply the setter bodies; this class only stores view references and exposes the
 * model fields.
 */
public abstract class SimpleSearchFragmentBinding extends ViewDataBinding {
  /**
   * Fields typed as other binding classes (alternativeQueries, otherDictionaries,
   * searchNoResultInclude) hold nested bindings for included layouts, not plain views.
   */
  @NonNull
  public final SearchAlternativeQueriesLayoutBinding alternativeQueries;

  @NonNull
  public final MaterialCardView alternativeQueriesCard;

  @NonNull
  public final MaterialButton dictionarySelectorButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final MaterialCardView moreSearchResultCard;

  @NonNull
  public final ImageView navigationDrawerToggle;

  @NonNull
  public final MaterialCardView noResultCard;

  @NonNull
  public final SearchOtherDictionariesLayoutBinding otherDictionaries;

  @NonNull
  public final MaterialCardView otherDictionariesCard;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RoundConstraintLayout searchBarCardLayout;

  @NonNull
  public final ImageButton searchMultiInputButton;

  @NonNull
  public final SearchNoResultLayoutBinding searchNoResultInclude;

  @NonNull
  public final ImageView searchWordDeleteButton;

  @NonNull
  public final ConstraintLayout simpleSearchLayout;

  @NonNull
  public final RecyclerView simpleSearchList;

  /**
   * No code in this class writes these three fields, so they stay null until subclass code assigns
   * them.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected SimpleSearchViewModel mViewModel;

  @Bindable
  protected SoundPlayerModel mSoundPlayerModel;

  /**
   * The view references come in as arguments and are stored unchanged in final fields, so they
   * cannot be replaced after construction.
   */
  protected SimpleSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchAlternativeQueriesLayoutBinding alternativeQueries,
      MaterialCardView alternativeQueriesCard, MaterialButton dictionarySelectorButton, View divider,
      Guideline guidelineLeft, Guideline guidelineRight, MaterialCardView moreSearchResultCard,
      ImageView navigationDrawerToggle, MaterialCardView noResultCard,
      SearchOtherDictionariesLayoutBinding otherDictionaries, MaterialCardView otherDictionariesCard,
      EditText searchBar, RoundConstraintLayout searchBarCardLayout,
      ImageButton searchMultiInputButton, SearchNoResultLayoutBinding searchNoResultInclude,
      ImageView searchWordDeleteButton, ConstraintLayout simpleSearchLayout,
      RecyclerView simpleSearchList) {
    // The superclass receives the component, the root view and the local field count before any
    // field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alternativeQueries = alternativeQueries;
    this.alternativeQueriesCard = alternativeQueriesCard;
    this.dictionarySelectorButton = dictionarySelectorButton;
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.moreSearchResultCard = moreSearchResultCard;
    this.navigationDrawerToggle = navigationDrawerToggle;
    this.noResultCard = noResultCard;
    this.otherDictionaries = otherDictionaries;
    this.otherDictionariesCard = otherDictionariesCard;
    this.searchBar = searchBar;
    this.searchBarCardLayout = searchBarCardLayout;
    this.searchMultiInputButton = searchMultiInputButton;
    this.searchNoResultInclude = searchNoResultInclude;
    this.searchWordDeleteButton = searchWordDeleteButton;
    this.simpleSearchLayout = simpleSearchLayout;
    this.simpleSearchList = simpleSearchList;
  }

  /**
   * The argument may be null, which clears the model the binding uses.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  /**
   * Returns the stored field as it is, or null if no model has been set.
   */
  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable SimpleSearchViewModel viewModel);

  @Nullable
  public SimpleSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSoundPlayerModel(@Nullable SoundPlayerModel soundPlayerModel);

  @Nullable
  public SoundPlayerModel getSoundPlayerModel() {
    return mSoundPlayerModel;
  }

  /**
   * Uses the default component, so this is the usual way to inflate the layout with a parent.
   */
  @NonNull
  public static SimpleSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SimpleSearchFragmentBinding>inflateInternal(inflater, R.layout.simple_search_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, giving a detached root view.
   */
  @NonNull
  public static SimpleSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view gets no parent and no layout parameters from a
    // container.
    return ViewDataBinding.<SimpleSearchFragmentBinding>inflateInternal(inflater, R.layout.simple_search_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated, for example one a fragment inflated itself, using the
   * default component.
   */
  @NonNull
  public static SimpleSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from simple_search_fragment, because the layout id
    // passed here tells ViewDataBinding which binding to create.
    return (SimpleSearchFragmentBinding)bind(component, view, R.layout.simple_search_fragment);
  }
}
