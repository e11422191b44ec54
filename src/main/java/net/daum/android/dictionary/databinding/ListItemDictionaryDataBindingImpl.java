/*
 * Shows one Dictionary as a row and reports a click on the row's root to a DictionaryListener. The
 * two setters set dirty bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears
 * the bits under the lock, writes the description text when the dictionary changed or on full
 * invalidation, and attaches the root click listener only on full invalidation (0x4). No
 * observable fields are tracked, so onFieldChange returns false for every input.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class ListItemDictionaryDataBindingImpl extends ListItemDictionaryDataBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_left, 2);
    sViewsWithIds.put(R.id.guideline_right, 3);
  }
  /**
   * 0x1 marks a new click listener, 0x2 a new dictionary and 0x4 a full invalidation. The value -1
   * holds only until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  @NonNull
  private final android.view.View.OnClickListener rootClickCallback;

  public ListItemDictionaryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The four slots are the root at 0, dictionaryName at 1 and the two guidelines at 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemDictionaryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots, since nothing here is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
    this.dictionaryName.setTag(null);
    // The root comes from bindings[0] and is kept here because the base class exposes no field for
    // it.
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // listeners
    rootClickCallback = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
    // Runs last so the first pass sets the text and attaches the row click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 7 and 10 are the same ids that the two setters pass to notifyPropertyChanged. Any other id
    // returns false.
    if (7 == variableId) {
      setClickListener((net.daum.android.dictionary.screen.home.search.DictionaryListener) variable);
    }
    else if (10 == variableId) {
      setDictionary((net.daum.android.dictionary.constant.Dictionary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable net.daum.android.dictionary.screen.home.search.DictionaryListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // 0x1 is in no mask of executeBindings, so a new listener changes no view. The click path
      // reads mClickListener at the moment of the click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setDictionary(@Nullable net.daum.android.dictionary.constant.Dictionary Dictionary) {
    this.mDictionary = Dictionary;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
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
    net.daum.android.dictionary.screen.home.search.DictionaryListener clickListener = mClickListener;
    java.lang.String dictionaryDescription = null;
    net.daum.android.dictionary.constant.Dictionary dictionary = mDictionary;

    // 0x6 covers a new dictionary or a full invalidation. A null dictionary leaves the description
    // null.
    if ((dirtyFlags & 0x6L) != 0) {



        if (dictionary != null) {
          // read dictionary.description
          dictionaryDescription = dictionary.getDescription();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dictionaryName, dictionaryDescription);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Only full invalidation (0x4) attaches the listener, since rootClickCallback never changes.
      this.rootView.setOnClickListener(rootClickCallback);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Both fields are read at click time, so the latest setter values apply even before a rebind.
    // sourceId is not checked because only one callback, id 1, exists.
    net.daum.android.dictionary.screen.home.search.DictionaryListener clickListener = mClickListener;
    net.daum.android.dictionary.constant.Dictionary dictionary = mDictionary;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    clickListenerJavaLangObjectNull = (clickListener) != (null);
    // A null listener drops the click, but a null dictionary is still passed on to onClick.
    if (clickListenerJavaLangObjectNull) {




      clickListener.onClick(dictionary);
    }
  }
}
