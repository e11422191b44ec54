/*
 * Declares the binding for simple_view_item_short, a card that nests three layout bindings
 * (header, content and footer) exposed as final fields beside the MaterialCardView. It declares
 * eight variables: the word, a sound model, a LearningSettings accent and five click listeners.
 * Each has an abstract setter left to a subclass and a getter returning the stored field. The
 * header field has the SimpleViewItemHeaderBinding type from this document, whose searchWord,
 * soundModel, header, wordbook and play listener variables share names with the ones here. The
 * share and more listeners have no counterpart in that type.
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

import com.google.android.material.card.MaterialCardView;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.SearchWordApiData;
import net.daum.android.dictionary.model.sharedpreference.LearningSettings;
import net.daum.android.dictionary.screen.common.SoundPlayerModel;
import net.daum.android.dictionary.screen.home.search.SimpleSearchListener;

@SuppressWarnings("unchecked")
public abstract class SimpleViewItemShortBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its views are reached through it, not through this class.
   */
  @NonNull
  public final SimpleViewItemContentBinding content;

  @NonNull
  public final SimpleViewItemFooterBinding footer;

  @NonNull
  public final SimpleViewItemHeaderBinding header;

  @NonNull
  public final MaterialCardView simpleSearchCard;

  @Bindable
  protected SoundPlayerModel mSoundModel;

  @Bindable
  protected LearningSettings mAccent;

  @Bindable
  protected SearchWordApiData mSearchWord;

  @Bindable
  protected SimpleSearchListener mHeaderListener;

  @Bindable
  protected SimpleSearchListener mWordbookListener;

  @Bindable
  protected SimpleSearchListener mPlayListener;

  @Bindable
  protected SimpleSearchListener mShareListener;

  @Bindable
  protected SimpleSearchListener mMoreListener;

  /**
   * The included bindings arrive already built from the inflated layout and are marked non-null,
   * so they exist for the life of this binding.
   */
  protected SimpleViewItemShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleViewItemContentBinding content, SimpleViewItemFooterBinding footer,
      SimpleViewItemHeaderBinding header, MaterialCardView simpleSearchCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.footer = footer;
    this.header = header;
    this.simpleSearchCard = simpleSearchCard;
  }

  /**
   * Setters are abstract. A subclass is expected to store the value, mark it dirty and request a
   * rebind, as the header Impl in this document does for its own variables.
   */
  public abstract void setSoundModel(@Nullable SoundPlayerModel soundModel);

  @Nullable
  public SoundPlayerModel getSoundModel() {
    return mSoundModel;
  }

  public abstract void setAccent(@Nullable LearningSettings accent);

  @Nullable
  public LearningSettings getAccent() {
    return mAccent;
  }

  public abstract void setSearchWord(@Nullable SearchWordApiData searchWord);

  @Nullable
  public SearchWordApiData getSearchWord() {
    return mSearchWord;
  }

  public abstract void setHeaderListener(@Nullable SimpleSearchListener headerListener);

  @Nullable
  public SimpleSearchListener getHeaderListener() {
    return mHeaderListener;
  }

  public abstract void setWordbookListener(@Nullable SimpleSearchListener wordbookListener);

  @Nullable
  public SimpleSearchListener getWordbookListener() {
    return mWordbookListener;
  }

  public abstract void setPlayListener(@Nullable SimpleSearchListener playListener);

  @Nullable
  public SimpleSearchListener getPlayListener() {
    return mPlayListener;
  }

  public abstract void setShareListener(@Nullable SimpleSearchListener shareListener);

  @Nullable
  public SimpleSearchListener getShareListener() {
    return mShareListener;
  }

  public abstract void setMoreListener(@Nullable SimpleSearchListener moreListener);

  @Nullable
  public SimpleSearchListener getMoreListener() {
    return mMoreListener;
  }

  @NonNull
  public static SimpleViewItemShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null when
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout params but the card is
    // not added to it.
    return ViewDataBinding.<SimpleViewItemShortBinding>inflateInternal(inflater, R.layout.simple_view_item_short, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleViewItemShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned card itself.
    return ViewDataBinding.<SimpleViewItemShortBinding>inflateInternal(inflater, R.layout.simple_view_item_short, null, false, component);
  }

  @NonNull
  public static SimpleViewItemShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewItemShortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from simple_view_item_short.
    return (SimpleViewItemShortBinding)bind(component, view, R.layout.simple_view_item_short);
  }
}
