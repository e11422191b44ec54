/*
 * Binds one row of the example dictionary list. The row's TextView gets the item's dictionary type
 * description and its example sentence count, formatted for the default locale, and the root view
 * forwards clicks to the handler. Setters record which variable changed in mDirtyFlags and request
 * a rebind, and executeBindings then applies only the bindings whose inputs changed. Clicks go
 * through a generated callback that calls back into _internalCallbackOnClick, which reads the
 * handler and item at click time.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class MyExampleDictionaryListItemBindingImpl extends MyExampleDictionaryListItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. The two guidelines are found by id and placed in slots 2 and
    // 3.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_begin, 2);
    sViewsWithIds.put(R.id.guideline_end, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback75;

  public MyExampleDictionaryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills a four-slot array: 0 is the root, 1 is the TextView, and 2 and 3 are the guidelines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MyExampleDictionaryListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because this row observes no LiveData or observable fields, which
    // is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // The click callback is built once below with source id 1 and reused across every rebind.
    setRootTag(root);
    // listeners
    mCallback75 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all flag. It alone installs the click listener, and it also matches the
        // 0x6 text mask.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 and 19 are the generated ids for handler and item. Any other id returns false.
    if (12 == variableId) {
      setHandler((net.daum.android.dictionary.screen.wordbook.MyExampleDictionaryListItemEventHandler) variable);
    }
    else if (19 == variableId) {
      setItem((net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.MyExampleDictionaryListItemEventHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Flag 0x1 is outside both masks in executeBindings, so a new handler triggers no view
      // update. The click path reads the field directly instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  public void setItem(@Nullable net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData Item) {
    this.mItem = Item;
    synchronized(this) {
      // Flag 0x2 is inside mask 0x6, so the next pass rebuilds the row text.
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
    net.daum.android.dictionary.screen.wordbook.MyExampleDictionaryListItemEventHandler handler = mHandler;
    net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData item = mItem;
    java.lang.String stringFormatGetInstanceFormatItemGetExampleSentenceCount = null;
    net.daum.android.dictionary.constant.WordbookDictionaryType itemWordbookDictionaryType = null;
    java.lang.String itemWordbookDictionaryTypeDescription = null;
    int itemExampleSentenceCount = 0;
    java.text.NumberFormat stringFormatGetInstance = null;

    // Runs when the item changed (0x2) or when everything is invalid (0x4).
    if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the description null and the count 0, so the text is built
                // from null and "0".
                if (item != null) {
                    // read item.wordbookDictionaryType
                    itemWordbookDictionaryType = item.getWordbookDictionaryType();
                    // read item.exampleSentenceCount
                    itemExampleSentenceCount = item.getExampleSentenceCount();
                }


                if (itemWordbookDictionaryType != null) {
                    // read item.wordbookDictionaryType.description
                    itemWordbookDictionaryTypeDescription = itemWordbookDictionaryType.getDescription();
                }


                // read java.text.NumberFormat.getInstance()
                stringFormatGetInstance = java.text.NumberFormat.getInstance();


                // read NumberFormat.getInstance().format(item.exampleSentenceCount)
                stringFormatGetInstanceFormatItemGetExampleSentenceCount = stringFormatGetInstance.format(itemExampleSentenceCount);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener is set only on a full invalidation, since the same callback object serves
        // whichever handler is current.
        this.mboundView0.setOnClickListener(mCallback75);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The count is passed already formatted; for example, 1234 becomes "1,234" under an
        // English default locale. The helper decides how description and count are combined.
        net.daum.android.dictionary.util.CommonDataBindingUtilsKt.textAndCount(this.mboundView1, itemWordbookDictionaryTypeDescription, stringFormatGetInstanceFormatItemGetExampleSentenceCount);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    net.daum.android.dictionary.screen.wordbook.MyExampleDictionaryListItemEventHandler handler = mHandler;
    net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData item = mItem;

    // With no handler the click is ignored. The item is passed as is and is null if it was never
    // set.
    if (handler != null) {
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
