/*
 * Fills a latest-visited-site row from its item and sends clicks on the row to the handler.
 * setItem and setHandler each set their own dirty bit and request a rebind; executeBindings
 * rewrites the favicon and name only when the item bit or the full-bind bit is set. The click
 * listener on the row's root is created once in the constructor and reads the current handler and
 * item only when a click arrives.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebTranslatorLatestVisitedSiteItemBindingImpl extends WebTranslatorLatestVisitedSiteItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view needs an id lookup: the root, favicon and name text are all found by tag, at slots
    // 0, 1 and 2.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback193;

  public WebTranslatorLatestVisitedSiteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of views in the row layout, matching the slots cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebTranslatorLatestVisitedSiteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing here is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.favicon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback193 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-bind flag; it falls inside the 0x6 mask, so it refreshes text and
        // favicon and also attaches the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An id other than 12 or 19 leaves the binding unchanged and returns false.
      if (12 == variableId) {
        setHandler((net.daum.android.dictionary.screen.home.WebTranslatorLatestVisitedSiteListItemEventHandler) variable);
      }
      else if (19 == variableId) {
        setItem((net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable net.daum.android.dictionary.screen.home.WebTranslatorLatestVisitedSiteListItemEventHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // 0x1 is outside both masks in executeBindings, so a new handler redraws nothing; it is used
      // on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemFavicon = null;
    net.daum.android.dictionary.screen.home.WebTranslatorLatestVisitedSiteListItemEventHandler handler = mHandler;
    java.lang.String itemName = null;
    net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity item = mItem;

    // 0x6 is item (0x2) or full bind (0x4); after setItem alone the flags are 0x2, and 0x2 & 0x6
    // is nonzero, so both views update.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null item leaves both strings null, so the name text is set to null and the favicon
        // helper receives null.
        if (item != null) {
          // read item.favicon
          itemFavicon = item.getFavicon();
          // read item.name
          itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      net.daum.android.dictionary.util.ImageBindingUtilsKt.bindImageByFavicon(this.favicon, itemFavicon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback193);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler
    net.daum.android.dictionary.screen.home.WebTranslatorLatestVisitedSiteListItemEventHandler handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // item
    net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity item = mItem;



    // Without a handler the click is ignored; with one, the current item is passed even when it is
    // null.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {




      handler.onItemClick(item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
