/*
 * Fills the hanja item's text views from a SearchWordApiData. busuText and level get raw strings,
 * while strokeCountText and busuDescription get text formatted from string templates.
 * setSearchWord and invalidateAll set mDirtyFlags and call requestRebind, which schedules
 * executeBindings. That method snapshots and clears the flags under the lock. When bit 0x1 or 0x2
 * was set, it reads five properties, formats the two templates through the views' Resources, and
 * writes all four views. The titles, divider and guidelines are never written.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class SimpleViewItemContentHanjaBindingImpl extends SimpleViewItemContentHanjaBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Covers the views that take no data: guidelines at slots 5 to 8, then strokeCountTitle 9,
    // divider 10, busuTitle 11 and levelTitle 12. Slots 0 to 4 are the root and the four
    // data-bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inner_guideline_top, 5);
    sViewsWithIds.put(R.id.inner_guideline_left, 6);
    sViewsWithIds.put(R.id.inner_guideline_right, 7);
    sViewsWithIds.put(R.id.inner_guideline_bottom, 8);
    sViewsWithIds.put(R.id.stroke_count_title, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.busu_title, 11);
    sViewsWithIds.put(R.id.level_title, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SimpleViewItemContentHanjaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 13 covers slots 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SimpleViewItemContentHanjaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot map in parameter order: busuDescription=3, busuText=2, busuTitle=11, divider=10,
    // guidelines 8/6/7/5, level=4, levelTitle=12, strokeCountText=1, strokeCountTitle=9.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[11]
      , (android.view.View) bindings[10]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[9]
      );
    // Only the four data-bound text views and the root get their mapping tags cleared. The views
    // listed by id in the static block are left as they are.
    this.busuDescription.setTag(null);
    this.busuText.setTag(null);
    this.level.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.strokeCountText.setTag(null);
    // Stores this binding on the root so a lookup on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Because 0x2 falls under the 0x3 mask, the first pass formats and writes every data-bound
        // view, even with no search word set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial all-ones, reports pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the same id that setSearchWord passes to notifyPropertyChanged. A value of another
    // type fails at the cast.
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
    // The value is stored before the dirty bit is set, so the pass that sees bit 0x1 reads the new
    // value.
    this.mSearchWord = SearchWord;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable local fields, so no field change ever triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A change that arrives during the pass sets a fresh bit, which schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
    java.lang.String searchWordLevel = null;
    java.lang.String searchWordBusu = null;
    java.lang.Integer searchWordBusuStrokeCount = null;
    java.lang.Object searchWordStrokeCount = null;
    java.lang.String searchWordBusuName = null;
    java.lang.String javaLangStringBusuTemplateSearchWordBusuNameSearchWordBusuStrokeCount = null;
    java.lang.String javaLangStringStrokeTemplateSearchWordStrokeCount = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // For a null searchWord all five values stay null, and they reach the templates and views
        // as null.
        if (searchWord != null) {
          // read searchWord.busu
          searchWordBusu = searchWord.getBusu();
          // read searchWord.strokeCount
          searchWordStrokeCount = searchWord.getStrokeCount();
          // read searchWord.busuName
          searchWordBusuName = searchWord.getBusuName();
          // read searchWord.level
          searchWordLevel = searchWord.getLevel();
          // read searchWord.busuStrokeCount
          searchWordBusuStrokeCount = searchWord.getBusuStrokeCount();
        }


        // format @string/stroke_template with searchWord.strokeCount
        javaLangStringStrokeTemplateSearchWordStrokeCount = strokeCountText.getResources().getString(R.string.stroke_template, searchWordStrokeCount);


        // format @string/busu_template with searchWord.busuName and searchWord.busuStrokeCount
        javaLangStringBusuTemplateSearchWordBusuNameSearchWordBusuStrokeCount = busuDescription.getResources().getString(R.string.busu_template, searchWordBusuName, searchWordBusuStrokeCount);
    }

    // Skipped when neither 0x1 nor 0x2 was set, which leaves all four views unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

      // The setText adapter does nothing when the new text equals the current text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busuDescription, javaLangStringBusuTemplateSearchWordBusuNameSearchWordBusuStrokeCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busuText, searchWordBusu);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level, searchWordLevel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strokeCountText, javaLangStringStrokeTemplateSearchWordStrokeCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
