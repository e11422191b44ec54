/*
 * Declares the binding for the English simple-search card. It exposes the card view and six
 * included child bindings (header, two content sections, two dividers, footer) as final fields,
 * and keeps eight @Bindable values whose setters the concrete subclass implements, storing each
 * value and pushing it into the children. Getters return the last stored value, which stays null
 * until a setter runs. The static inflate and bind methods all resolve to the
 * simple_view_item_english layout, with the short overloads supplying DataBindingUtil's default
 * component.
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
import net.daum.android.dictionary.screen.common.SoundPlayerModel;
import net.daum.android.dictionary.screen.home.search.SimpleSearchListener;

public abstract class SimpleViewItemEnglishBinding extends ViewDataBinding {
  /**
   * Content section fed from the additional search word; contentEk below receives the main search
   * word instead.
   */
  @NonNull
  public final SimpleViewItemContentDictBinding contentEe;

  @NonNull
  public final SimpleViewItemContentDictBinding contentEk;

  @NonNull
  public final SimpleViewItemDividerBinding dividerOne;

  @NonNull
  public final SimpleViewItemDividerBinding dividerTwo;

  @NonNull
  public final SimpleViewItemFooterBinding footer;

  @NonNull
  public final SimpleViewItemHeaderBinding header;

  /**
   * Outermost view of the inflated layout; the subclass passes bindings[0] here.
   */
  @NonNull
  public final MaterialCardView simpleSearchCard;

  /**
   * Five listener fields share the SimpleSearchListener type: the subclass routes the header,
   * wordbook and play listeners to the header binding, and the share and more listeners to the
   * footer.
   */
  @Bindable
  protected SimpleSearchListener mHeaderListener;

  @Bindable
  protected SimpleSearchListener mWordbookListener;

  /**
   * mSearchWord goes to header, contentEk and footer together, while mAdditionalSearchWord reaches
   * only contentEe.
   */
  @Bindable
  protected SearchWordApiData mSearchWord;

  /**
   * Handed only to the header binding.
   */
  @Bindable
  protected SoundPlayerModel mSoundModel;

  @Bindable
  protected SearchWordApiData mAdditionalSearchWord;

  @Bindable
  protected SimpleSearchListener mShareListener;

  @Bindable
  protected SimpleSearchListener mPlayListener;

  @Bindable
  protected SimpleSearchListener mMoreListener;

  @SuppressWarnings("unused")
  protected SimpleViewItemEnglishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleViewItemContentDictBinding contentEe,
      SimpleViewItemContentDictBinding contentEk, SimpleViewItemDividerBinding dividerOne,
      SimpleViewItemDividerBinding dividerTwo, SimpleViewItemFooterBinding footer,
      SimpleViewItemHeaderBinding header, MaterialCardView simpleSearchCard) {
    // The child and view references come from the subclass's mapBindings result and stay fixed for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEe = contentEe;
    this.contentEk = contentEk;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.footer = footer;
    this.header = header;
    this.simpleSearchCard = simpleSearchCard;
  }

  /**
   * Abstract so the subclass can also flag the value dirty and request a rebind; assigning
   * mHeaderListener directly would skip both steps.
   */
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

  public abstract void setSearchWord(@Nullable SearchWordApiData searchWord);

  @Nullable
  public SearchWordApiData getSearchWord() {
    return mSearchWord;
  }

  public abstract void setSoundModel(@Nullable SoundPlayerModel soundModel);

  @Nullable
  public SoundPlayerModel getSoundModel() {
    return mSoundModel;
  }

  public abstract void setAdditionalSearchWord(@Nullable SearchWordApiData additionalSearchWord);

  @Nullable
  public SearchWordApiData getAdditionalSearchWord() {
    return mAdditionalSearchWord;
  }

  public abstract void setShareListener(@Nullable SimpleSearchListener shareListener);

  @Nullable
  public SimpleSearchListener getShareListener() {
    return mShareListener;
  }

  public abstract void setPlayListener(@Nullable SimpleSearchListener playListener);

  @Nullable
  public SimpleSearchListener getPlayListener() {
    return mPlayListener;
  }

  public abstract void setMoreListener(@Nullable SimpleSearchListener moreListener);

  @Nullable
  public SimpleSearchListener getMoreListener() {
    return mMoreListener;
  }

  @NonNull
  public static SimpleViewItemEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleViewItemEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to build; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<SimpleViewItemEnglishBinding>inflateInternal(inflater, R.layout.simple_view_item_english, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleViewItemEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleViewItemEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleViewItemEnglishBinding>inflateInternal(inflater, R.layout.simple_view_item_english, null, false, component);
  }

  public static SimpleViewItemEnglishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleViewItemEnglishBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (SimpleViewItemEnglishBinding)bind(component, view, R.layout.simple_view_item_english);
  }
}
