/*
 * Shows a SearchWordApiData in the dictionary variant of the item. mainDictionary gets the
 * description reached through dictionaryType and dictionary, and mainSummary gets the summary list
 * through numberingToString. setSearchWord and invalidateAll mark mDirtyFlags and call
 * requestRebind, which later runs executeBindings. That method snapshots and clears the flags
 * under the lock, then writes both views only when bit 0x1 or 0x2 was set. A null at any link of
 * the chain leaves the description null.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class SimpleViewItemContentDictBindingImpl extends SimpleViewItemContentDictBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The guidelines take slots 3 to 6. Slots 0 to 2, the root, mainDictionary and mainSummary,
    // are not listed here and are read directly in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inner_guideline_top, 3);
    sViewsWithIds.put(R.id.inner_guideline_left, 4);
    sViewsWithIds.put(R.id.inner_guideline_right, 5);
    sViewsWithIds.put(R.id.inner_guideline_bottom, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SimpleViewItemContentDictBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 7 covers slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SimpleViewItemContentDictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots in parameter order: bottom=6, left=4, right=5, top=3, mainDictionary=1, mainSummary=2.
    // Swapping slots 1 and 2 would put the summary into the dictionary view.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the mapping tags from the two data-bound text views and from the root.
    this.mainDictionary.setTag(null);
    this.mainSummary.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that looking up the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The first pass writes both text views even before any search word is set, because 0x2 is
        // inside the 0x3 test.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The initial all-ones value, and any set bit, report pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 31 matches the id given to notifyPropertyChanged in setSearchWord.
    if (31 == variableId) {
      setSearchWord((net.daum.android.dictionary.model.api.SearchWordApiData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchWord(@Nullable net.daum.android.dictionary.model.api.SearchWordApiData SearchWord) {
    // The value is stored before bit 0x1 is set, so a pass that sees the bit reads this value.
    this.mSearchWord = SearchWord;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, every callback returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock means a change arriving mid-pass sets a new bit and triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
    net.daum.android.dictionary.constant.Dictionary searchWordDictionaryTypeDictionary = null;
    net.daum.android.dictionary.constant.DictionaryType searchWordDictionaryType = null;
    java.util.List<java.lang.String> searchWordSummary = null;
    java.lang.String searchWordDictionaryTypeDictionaryDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Both reads are skipped for a null searchWord, which sends null to both views.
        if (searchWord != null) {
          // read searchWord.dictionaryType
          searchWordDictionaryType = searchWord.getDictionaryType();
          // read searchWord.summary
          searchWordSummary = searchWord.getSummary();
        }


        // Each step of the chain is guarded. Example: a null dictionaryType leaves the dictionary
        // and the description null, so mainDictionary receives null.
        if (searchWordDictionaryType != null) {
          // read searchWord.dictionaryType.dictionary
          searchWordDictionaryTypeDictionary = searchWordDictionaryType.getDictionary();
        }


        if (searchWordDictionaryTypeDictionary != null) {
          // read searchWord.dictionaryType.dictionary.description
          searchWordDictionaryTypeDictionaryDescription = searchWordDictionaryTypeDictionary.getDescription();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // The setText adapter leaves the view alone when the new text equals what it already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainDictionary, searchWordDictionaryTypeDictionaryDescription);
      // Receives the summary list directly, with no cleanWordSummary fallback, unlike the plain
      // content variant.
      net.daum.android.dictionary.util.CommonDataBindingUtilsKt.numberingToString(this.mainSummary, searchWordSummary);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
