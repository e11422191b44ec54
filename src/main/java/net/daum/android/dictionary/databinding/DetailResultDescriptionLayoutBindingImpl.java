/*
 * Implements the description binding by copying fields of the current DetailResultApiDataContainer
 * into the toolbar views. setDetailResult sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the pending bits under the lock, reads the entry and wordbook id list
 * with null checks, and applies text, visibility and the add-button icon. invalidateAll runs in
 * the constructor to force the first full pass. The save-word model is stored without marking
 * anything dirty.
 */
package net.daum.android.dictionary.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.api.DetailResultApiData;
import net.daum.android.dictionary.model.api.DetailResultApiDataContainer;

public class DetailResultDescriptionLayoutBindingImpl extends DetailResultDescriptionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 9 are found by view id. The lower slots come from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_right, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.header_flow, 8);
        sViewsWithIds.put(R.id.pronunciation_flow, 9);
    }

    public DetailResultDescriptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 10 views, one per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DetailResultDescriptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots because no field here is watched for changes. Each cast pairs
        // a slot with a constructor parameter; for example, slot 7 becomes guidelineLeft and slot
        // 6 becomes guidelineRight.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, then records this binding on
        // the root.
        this.detailResultDescriptionToolbar.setTag(null);
        this.headwordText.setTag(null);
        this.levelText.setTag(null);
        this.subText.setTag(null);
        this.summaryText.setTag(null);
        this.wordbookAddButton.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the initial, possibly null, data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale. It falls inside the 0x6 mask that
                // executeBindings tests, so a full pass runs.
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
        // Dispatches by variable id: 29 goes to the save-word setter and 9 to setDetailResult. Any
        // other id returns false and changes nothing.
        if (29 == variableId) {
            setSaveWordViewModel((net.daum.android.dictionary.screen.common.SaveWordViewModel) variable);
        }
        else if (9 == variableId) {
            setDetailResult((net.daum.android.dictionary.model.api.DetailResultApiDataContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaveWordViewModel(@Nullable net.daum.android.dictionary.screen.common.SaveWordViewModel SaveWordViewModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so no view refreshes
        // from this call.
        this.mSaveWordViewModel = SaveWordViewModel;
    }
    @Override
    public void setDetailResult(@Nullable net.daum.android.dictionary.model.api.DetailResultApiDataContainer DetailResult) {
        this.mDetailResult = DetailResult;
        synchronized(this) {
            // Bit 0x2 marks detailResult as changed. requestRebind then schedules executeBindings
            // instead of running it immediately.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to this variable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter firing during this pass leaves a
        // fresh pending bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailResultApiDataContainer detailResult = mDetailResult;
        List<Integer> detailResultWordbookIdsContainingWord = null;
        boolean detailResultWordbookIdsContainingWordIsEmpty = false;
        DetailResultApiData detailResultEntry = null;
        String detailResultEntryLevel = null;
        boolean detailResultEntryLevelJavaLangObjectNull = false;
        String detailResultEntryHeadword = null;
        String detailResultEntryLevelText = null;
        List<String> detailResultEntrySummary = null;
        Drawable wordbookAddButtonDrawable = null;

        // Passes for a new detailResult (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (detailResult != null) {
                    // read detailResult.wordbookIdsContainingWord
                    detailResultWordbookIdsContainingWord = detailResult.getWordbookIdsContainingWord();
                    // read detailResult.entry
                    detailResultEntry = detailResult.getEntry();
                }

                // A null id list or a null detailResult leaves isEmpty false, which selects the
                // added icon. Only an empty list selects the plain add icon.
                if (detailResultWordbookIdsContainingWord != null) {
                    // read detailResult.wordbookIdsContainingWord.isEmpty()
                    detailResultWordbookIdsContainingWordIsEmpty = detailResultWordbookIdsContainingWord.isEmpty();
                }
                // With no entry, headword, level text and summary stay null, and levelText is
                // hidden because level is null.
                if (detailResultEntry != null) {
                    // read detailResult.entry.level
                    detailResultEntryLevel = detailResultEntry.getLevel();
                    // read detailResult.entry.headword
                    detailResultEntryHeadword = detailResultEntry.getHeadword();
                    // read detailResult.entry.levelText
                    detailResultEntryLevelText = detailResultEntry.getLevelText();
                    // read detailResult.entry.summary
                    detailResultEntrySummary = detailResultEntry.getSummary();
                }

                // read detailResult.entry.level != null
                detailResultEntryLevelJavaLangObjectNull = (detailResultEntryLevel) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(!detailResultWordbookIdsContainingWordIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !detailResult.wordbookIdsContainingWord.isEmpty() ? R.drawable.ic_wordbook_added_28 : R.drawable.ic_wordbook_add_28
                wordbookAddButtonDrawable = AppCompatResources.getDrawable(this.wordbookAddButton.getContext(), (!detailResultWordbookIdsContainingWordIsEmpty) ? (R.drawable.ic_wordbook_added_28) : (R.drawable.ic_wordbook_add_28));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every view is refreshed whenever either bit is set, even if only one value changed.
            // levelText's visibility follows whether level is non-null, while its text comes from
            // getLevelText.
            TextViewBindingAdapter.setText(this.headwordText, detailResultEntryHeadword);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.levelText, detailResultEntryLevelJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.levelText, detailResultEntryLevelText);
            // bindSubText receives the whole entry, possibly null, rather than a single field.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.bindSubText(this.subText, detailResultEntry);
            // Receives the summary list, which is null when there is no entry.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.numberingToString(this.summaryText, detailResultEntrySummary);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wordbookAddButton, wordbookAddButtonDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
