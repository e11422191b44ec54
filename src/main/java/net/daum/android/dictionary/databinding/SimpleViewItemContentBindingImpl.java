/*
 * Fills the simple_view_item_content views from a SearchWordApiData and refreshes mainSummary
 * whenever the value changes. setSearchWord and invalidateAll set bits in mDirtyFlags and call
 * requestRebind, which schedules executeBindings. executeBindings takes and clears the flags under
 * the object lock. It then picks cleanWordSummary when that list is non-null and summary
 * otherwise, and hands the chosen list to numberingToString. Bit 0x1 marks a new search word and
 * 0x2 a full invalidation. Bits 0x8 and 0x4 are set only on the local copy, to record which list
 * was chosen.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.util.CommonDataBindingUtilsKt;

public class SimpleViewItemContentBindingImpl extends SimpleViewItemContentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Lists only the guidelines, at slots 2 to 5. Slot 0 (the root) and slot 1 (mainSummary) are
    // left unlisted, and the constructor reads them from bindings[0] and bindings[1].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inner_guideline_top, 2);
    sViewsWithIds.put(R.id.inner_guideline_left, 3);
    sViewsWithIds.put(R.id.inner_guideline_right, 4);
    sViewsWithIds.put(R.id.inner_guideline_bottom, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SimpleViewItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 6 must be one more than the highest slot used, which is 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SimpleViewItemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Maps slots to the parent's alphabetical parameters: bottom=5, left=3, right=4, top=2,
    // mainSummary=1. A local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the tag that was read while mapping, so it is not left on the view.
    this.mainSummary.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later lookup on the same view finds this
    // instance.
    setRootTag(root);
    // Without this, the first executeBindings pass might not reach the 0x3 branch when no search
    // word has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with 0x2. Because 0x2 falls inside the 0x3 mask, the
        // next pass writes mainSummary even while mSearchWord is null.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the id used for searchWord, the same id passed to notifyPropertyChanged. A value of
    // another type fails at the cast.
    if (31 == variableId) {
      setSearchWord((net.daum.android.dictionary.model.api.SearchWordApiData) variable);
    }
    else {
      // Returning false tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchWord(@Nullable net.daum.android.dictionary.model.api.SearchWordApiData SearchWord) {
    // The field is written before the bit is set, so the executeBindings pass that sees bit 0x1
    // also reads the new value.
    this.mSearchWord = SearchWord;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding has no observable local fields, so every field-change callback is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setSearchWord call made during this
      // pass sets a fresh bit and causes another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
    java.util.List<java.lang.String> javaUtilListCleanWordSummaryStringString = null;
    boolean searchWordCleanWordSummaryNotNull = false;
    java.util.List<java.lang.String> searchWordCleanWordSummary = null;
    java.util.List<java.lang.String> searchWordSummary = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When searchWord is null both lists stay null, and numberingToString receives null.
        if (searchWord != null) {
          // read searchWord.cleanWordSummary
          javaUtilListCleanWordSummaryStringString = searchWord.getCleanWordSummary();
        }


        // read searchWord.cleanWordSummary != null
        searchWordCleanWordSummaryNotNull = (javaUtilListCleanWordSummaryStringString) != (null);
        searchWordCleanWordSummary = javaUtilListCleanWordSummaryStringString;
      // Example: a cleanWordSummary of ["a"] sets 0x8, so summary is never read. A null
      // cleanWordSummary sets 0x4, which reads summary instead.
      if((dirtyFlags & 0x3L) != 0) {
        if(searchWordCleanWordSummaryNotNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    // summary is read only when the fallback bit was set above.
    if ((dirtyFlags & 0x4L) != 0) {

        if (searchWord != null) {
          // read searchWord.summary
          searchWordSummary = searchWord.getSummary();
        }
    }

    // cleanWordSummary when present, otherwise summary
    java.util.List<java.lang.String> searchWordCleanWordSummaryFlag = null;
    searchWordCleanWordSummaryFlag = ((dirtyFlags & 0x8L) != 0) ? searchWordCleanWordSummary :
searchWordSummary;

    if ((dirtyFlags & 0x3L) != 0) {
      // Skipped when neither 0x1 nor 0x2 was set, which leaves the existing text untouched.
      CommonDataBindingUtilsKt.numberingToString(this.mainSummary, searchWordCleanWordSummaryFlag);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
