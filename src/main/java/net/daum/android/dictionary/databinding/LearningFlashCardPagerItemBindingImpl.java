/*
 * Binds one flash-card page of the learning pager. It shows a "position / count" counter, the
 * word's headword, pronunciation and summary, and two buttons whose clicks set the item's
 * headwordVisible or summaryVisible to true. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later copies those bits and clears them
 * under the lock, then runs only the view updates whose mask overlaps the copy. The item's two
 * visibility LiveData values are observed in registration slots 0 and 1, so a change in either
 * comes back through onFieldChange and schedules another pass. Bit 0x20 marks a full rebind and is
 * part of every update mask.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.wordbook.LearningFlashCardPagerItem;

/**
 * Also serves as the target of the two OnClickListener objects created in the constructor, which
 * call _internalCallbackOnClick with their source id.
 */
public class LearningFlashCardPagerItemBindingImpl extends LearningFlashCardPagerItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression get fixed slots 7 to 11 in the bindings array; the
     * slot indices read in the constructor must match these numbers, e.g. headword_group is slot
     * 11 and is read as a LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_content_start, 7);
        sViewsWithIds.put(R.id.guideline_content_end, 8);
        sViewsWithIds.put(R.id.guideline_top_headword, 9);
        sViewsWithIds.put(R.id.guideline_top_summary, 10);
        sViewsWithIds.put(R.id.headword_group, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Judging by executeBindings, mboundView1 shows the counter, mboundView4 is the button that
     * sets headwordVisible, mboundView5 shows the summary and mboundView6 is the button that sets
     * summaryVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;

    /**
     * mapBindings collects the views under root into a 12-slot array, using sViewsWithIds for the
     * id-only views, and the private constructor then reads each view from its slot.
     */
    public LearningFlashCardPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LearningFlashCardPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching registration ids 0 and 1 used
        // for headwordVisible and summaryVisible in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is set to null once the view is held in a field; setRootTag then
        // marks the root with this binding.
        this.headword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.pron.setTag(null);
        setRootTag(root);
        // listeners
        mCallback233 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback234 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the pass it schedules attaches
        // mCallback233 and mCallback234 to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 alone is enough, since every mask tested in
                // executeBindings contains it, so the next pass runs every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting; executeBindings resets the field to 0 as its
            // first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19, 28 and 20 are the same ids the setters pass to notifyPropertyChanged; any other
        // id changes nothing and returns false.
        if (19 == variableId) {
            setItem((LearningFlashCardPagerItem) variable);
        }
        else if (28 == variableId) {
            // A non-Integer value throws ClassCastException here; null is stored and later unboxed
            // as 0 by safeUnbox.
            setPosition((Integer) variable);
        }
        else if (20 == variableId) {
            setItemCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps this order: store the field, set its bit under the lock, notify the
     * property id, then request a rebind; views change only later in executeBindings. Bit 0x4
     * reruns every item-dependent block, including both LiveData registrations.
     */
    public void setItem(@Nullable LearningFlashCardPagerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Position (0x8) and itemCount (0x10) share the 0x38 mask, so changing either rebuilds the
     * whole counter text.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemCount(@Nullable Integer ItemCount) {
        this.mItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is headwordVisible, 1 is
        // summaryVisible; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeadwordVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemSummaryVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHeadwordVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ItemHeadwordVisible, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1 and returns true; any other field id is
        // ignored.
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSummaryVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ItemSummaryVisible, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits 0 to 5 come from outside; bits 0x40, 0x80, 0x100 and 0x200 are only set on this
            // local copy to record which branch a condition took. Copying and clearing under the
            // setters' lock means a change arriving during the pass sets fresh bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> itemHeadwordVisible = null;
        java.lang.String itemWordPronunciation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemSummaryVisible = null;
        java.lang.String itemWordHeadword = null;
        java.lang.Boolean itemHeadwordVisibleGetValue = null;
        java.lang.String stringValueOfPosition = null;
        boolean itemWordHeadword_Empty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemHeadwordVisbleGetValue1 = false;
        java.lang.Boolean itemSummaryVisibleGetValue = null;
        java.lang.String itemWordSummary = null;
        net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordItem itemWord = null;
        boolean itemWordPronunciation_Empty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemHeadwordVisbleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSummaryVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSummaryVisibleGetValue1 = false;
        int positionAdd1 = 0;
        java.lang.String positionAdd1Separator = null;
        // Bound variables are read once into locals so the whole pass uses one set of values.
        net.daum.android.dictionary.screen.wordbook.LearningFlashCardPagerItem item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.Integer itemCount = mItemCount;

        // 0x27 is headwordVisible, summaryVisible, item and the full-rebind bit; item-derived
        // values are computed only if one of them is set.
        if ((dirtyFlags & 0x27L) != 0) {



                if ((dirtyFlags & 0x25L) != 0) {

                        // read item.headwordVisible
                        itemHeadwordVisible = null;
                    if ((item) != null) {

                            // read item.headwordVisible
                            itemHeadwordVisible = item.getHeadwordVisible();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 always follows
                    // the current item's LiveData.
                    updateLiveDataRegistration(0, itemHeadwordVisible);


                    if (itemHeadwordVisible != null) {
                        // read item.headwordVisible.getValue()
                        itemHeadwordVisibleGetValue = itemHeadwordVisible.getValue();
                    }
                    // A null item, LiveData or value unboxes to false, so the headword then counts
                    // as hidden.
                    androidxDatabindingViewDataBindingSafeUnboxItemHeadwordVisbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemHeadwordVisibleGetValue);
                if((dirtyFlags & 0x25L) != 0) {
                    // 0x80 (headword shown) makes the pass read the pronunciation later to decide
                    // its visibility; 0x40 (hidden) needs no read.
                    if(androidxDatabindingViewDataBindingSafeUnboxItemHeadwordVisbleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(item.headwordVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemHeadwordVisbleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxItemHeadwordVisbleGetValue);
                }
                // Word texts are loaded only when item changed or on a full rebind; a visibility
                // change alone skips them and the text updates below.
                if ((dirtyFlags & 0x24L) != 0) {

                        // read item.word
                        itemWord = null;
                        // read item.word.headword
                        itemWordHeadword = null;
                        // read item.word.pronunciation
                        itemWordPronunciation = null;
                        // read item.word.summary
                        itemWordSummary = null;
                    if ((item) != null) {

                            // read item.word
                            itemWord = item.getWord();
                    }
                    if ((itemWord) != null) {

                            // read item.word.headword
                            itemWordHeadword = itemWord.getHeadword();
                            // read item.word.pronunciation
                            itemWordPronunciation = itemWord.getPronunciation();
                            // read item.word.summary
                            itemWordSummary = itemWord.getSummary();
                    }


                    // read item.word.headword == null
                    itemWordHeadword_Empty = false;
                    // read item.word.headword == null
                    itemWordHeadword_Empty = itemWordHeadword == null;
                // The null result is kept so the headword can be replaced by an empty string
                // before HTML parsing.
                if((dirtyFlags & 0x24L) != 0) {
                    if(itemWordHeadword_Empty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        // read item.summaryVisible
                        itemSummaryVisible = null;
                    if ((item) != null) {

                            // read item.summaryVisible
                            itemSummaryVisible = item.getSummaryVisible();
                    }
                    updateLiveDataRegistration(1, itemSummaryVisible);


                    if (itemSummaryVisible != null) {
                        // read item.summaryVisible.getValue()
                        itemSummaryVisibleGetValue = itemSummaryVisible.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxItemSummaryVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSummaryVisibleGetValue);
                    // The summary text gets the value and mboundView6 its inverse, so exactly one
                    // of the two is marked visible.
                    androidxDatabindingViewDataBindingSafeUnboxItemSummaryVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxItemSummaryVisibleGetValue);
                }
        }

        // Example: position 2 and itemCount 10 give 2 + 1 = 3, then "3 / ", then "3 / 10"; the
        // zero-based position is shown one-based.
        if ((dirtyFlags & 0x38L) != 0) {


                // read (position) + (1)
                positionAdd1 = (androidx.databinding.ViewDataBinding.safeUnbox(position)) + (1);


                // read ((position) + (1)) + (" / ")
                positionAdd1Separator = (positionAdd1) + (" / ");


                // read (((position) + (1)) + (" / ")) + (itemCount)
                stringValueOfPosition = (positionAdd1Separator) + (itemCount);
        }

        // Runs only when the headword is shown, and reads item.word again because a
        // headwordVisible-only change did not run the 0x24 block that loads the pronunciation.
        if ((dirtyFlags & 0x80L) != 0) {

                if ((item) != null) {

                        // read item.word
                        itemWord = item.getWord();
                }
                if ((itemWord) != null) {

                        // read item.word.pronunciation
                        itemWordPronunciation = itemWord.getPronunciation();
                }

                // read itemWordPronunciation.empty
                itemWordPronunciation_Empty = false;
                if ((itemWordPronunciation) != null) {

                        // read itemWordPronunciation.empty
                        itemWordPronunciation_Empty = itemWordPronunciation.isEmpty();
                }


                // read !itemWordPronunciation.empty
                itemWordPronunciation_Empty = !itemWordPronunciation_Empty;
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read item.word.headword == null ? "" : item.word.headword
                itemWordHeadword = (itemWordHeadword_Empty) ? "" : itemWordHeadword;
        }
        // Pronunciation visibility is true only when the headword is visible and the 0x80 block
        // found text; with the headword hidden it is false whatever the text is.
        if ((dirtyFlags & 0x25L) != 0) {

                // read item.headwordVisible.getValue() ? !item.word.pronunciation.empty : false
                itemWordPronunciation_Empty = (androidxDatabindingViewDataBindingSafeUnboxItemHeadwordVisbleGetValue) ? itemWordPronunciation_Empty : false;
        }

        if ((dirtyFlags & 0x25L) != 0) {

            // The headword and mboundView4 receive opposite values, and all three go through the
            // shared setVisibility helper.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.headword, androidxDatabindingViewDataBindingSafeUnboxItemHeadwordVisbleGetValue);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemHeadwordVisbleGetValue1);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.pron, itemWordPronunciation_Empty);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The headword is parsed as HTML; because of the null check above, a missing headword
            // reaches Html.fromHtml as "" rather than null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headword, android.text.Html.fromHtml(itemWordHeadword));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemWordSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pron, itemWordPronunciation);
        }
        // Listeners are set only on a full rebind, since the callback objects never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback233);
            this.mboundView6.setOnClickListener(mCallback234);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxItemSummaryVisibleGetValue);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxItemSummaryVisibleGetValue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfPosition);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 comes from mboundView4, 2 from
        // mboundView6; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                net.daum.android.dictionary.screen.wordbook.LearningFlashCardPagerItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // No view is touched here; the page changes only if the item's headwordVisible
                    // LiveData reports a new value to the observer in slot 0.
                    item.setHeadwordVisible(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                net.daum.android.dictionary.screen.wordbook.LearningFlashCardPagerItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // As in case 1, the summary views change only through the summaryVisible
                    // LiveData observed in slot 1.
                    item.setSummaryVisible(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.headwordVisible
        flag 1 (0x2L): item.summaryVisible
        flag 2 (0x4L): item
        flag 3 (0x8L): position
        flag 4 (0x10L): itemCount
        flag 5 (0x20L): null
        flag 6 (0x40L): item.headwordVisible.getValue() is false
        flag 7 (0x80L): item.headwordVisible.getValue() is true
        flag 8 (0x100L): item.word.headword != null
        flag 9 (0x200L): item.word.headword == null
    flag mapping end*/
}
