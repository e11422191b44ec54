/*
 * Exposes typed references to the views of the web translator home layout and holds the two view
 * models that layout binds, so a fragment can inflate or bind the layout once and then reach views
 * and models through one object. The concrete subclass supplies the setters, which store the model
 * and schedule a rebind; the getters here only return the stored field. Every inflate and bind
 * entry point ends in a library call that looks the layout up by its resource id, so this class
 * and that layout must declare the same views.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.MainViewModel;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.WebTranslatorHomeViewModel;

public abstract class WebTranslatorHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addSiteButton;

  @NonNull
  public final Guideline guidelineContentTop;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView latestVisitLabel;

  @NonNull
  public final RecyclerView latestVisitedList;

  @NonNull
  public final ImageView navigationDrawerToggle;

  @NonNull
  public final RecyclerView siteList;

  @NonNull
  public final ConstraintLayout titleLayer;

  @NonNull
  public final TextView webSiteLabel;

  /**
   * Read by the subclass on each rebind; a null model is accepted and leads to the latest-visit
   * label and list being hidden rather than to a failure.
   */
  @Bindable
  protected WebTranslatorHomeViewModel mViewModel;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Receives views the subclass has already cast from its binding array; the local field count
   * tells the base class how many observables it may register.
   */
  protected WebTranslatorHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addSiteButton, Guideline guidelineContentTop, Guideline guidelineLeft,
      Guideline guidelineRight, TextView latestVisitLabel, RecyclerView latestVisitedList,
      ImageView navigationDrawerToggle, RecyclerView siteList, ConstraintLayout titleLayer,
      TextView webSiteLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSiteButton = addSiteButton;
    this.guidelineContentTop = guidelineContentTop;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.latestVisitLabel = latestVisitLabel;
    this.latestVisitedList = latestVisitedList;
    this.navigationDrawerToggle = navigationDrawerToggle;
    this.siteList = siteList;
    this.titleLayer = titleLayer;
    this.webSiteLabel = webSiteLabel;
  }

  public abstract void setViewModel(@Nullable WebTranslatorHomeViewModel viewModel);

  @Nullable
  public WebTranslatorHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static WebTranslatorHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; passing attachToRoot as true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebTranslatorHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebTranslatorHomeFragmentBinding>inflateInternal(inflater, R.layout.web_translator_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebTranslatorHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout parameters from the layout file are not
    // resolved against any container until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebTranslatorHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebTranslatorHomeFragmentBinding>inflateInternal(inflater, R.layout.web_translator_home_fragment, null, false, component);
  }

  public static WebTranslatorHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebTranslatorHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout; the cast relies on the library returning the
    // binding class registered for that layout id.
    return (WebTranslatorHomeFragmentBinding)bind(component, view, R.layout.web_translator_home_fragment);
  }
}
