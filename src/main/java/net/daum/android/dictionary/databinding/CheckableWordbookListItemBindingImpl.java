/*
 * Copies one SavedWordModifyDataItem into the checkable wordbook row. setItem stores the item,
 * sets dirty bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings later
 * snapshots and clears the bits and, if either is set, writes the item's title, saved, enabled and
 * count values to the title, check box and count views. After construction, every read and write
 * of mDirtyFlags happens inside synchronized(this).
 */
package net.daum.android.dictionary.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import net.daum.android.dictionary.R;

public class CheckableWordbookListItemBindingImpl extends CheckableWordbookListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigate_to_wordbook_button, 4);
    }

    public CheckableWordbookListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree: slot 0 is the root
        // ConstraintLayout, 1 the check box, 2 the title, 3 the count, and 4 the navigate button,
        // which is found by its id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckableWordbookListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views; the navigate button was found
        // by id, so its tag is left alone.
        this.wordCount.setTag(null);
        this.wordRow.setTag(null);
        this.wordSaved.setTag(null);
        this.wordbookTitle.setTag(null);
        // Tags the root with this binding so it can be looked up from the view, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 marks everything stale and lies inside the 0x6
                // mask that executeBindings tests, so the first pass sets every view even if
                // setItem is never called.
                mDirtyFlags = 0x4L;
        }
        // requestRebind defers the work to a later frame rather than binding now, so several
        // changes merge into one executeBindings pass.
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
        if (6 == variableId) {
            setCheckedListener((com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener) variable);
        }
        else if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.SavedWordModifyDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedListener(@Nullable com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener CheckedListener) {
        this.mCheckedListener = CheckedListener;
    }
    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.SavedWordModifyDataItem Item) {
        // The field is written before bit 0x2 is set under the lock, so the pass that clears the
        // bit reads this item. When several calls arrive before one pass, only the last item is
        // bound.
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
            // Snapshot and clear under the lock: a setItem made during this pass sets a fresh bit
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemSaved = false;
        java.lang.String stringValueOfItemCount = null;
        net.daum.android.dictionary.screen.wordbook.SavedWordModifyDataItem item = mItem;
        int itemCount = 0;
        android.text.Spanned fromHtmlItemTitle = null;
        boolean itemTitleEqualsNull = false;
        boolean itemEnabled = false;
        int ItemEnabledBooleanTrueInt1ColorTextColorOnBackgroundInt0ColorTextColorOnBackgroundDisabled = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every local keeps its default (title null, unchecked, disabled,
                // count 0). The row then shows an empty title in the disabled colour, an unchecked
                // box and the text 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.saved
                    itemSaved = item.isSaved();
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                    // read item.count
                    itemCount = item.getCount();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.title == null
                itemTitleEqualsNull = (itemTitle) == (null);
            // read item.enabled ? @color/textColorOnBackground : @color/textColorOnBackgroundDisabled
            ItemEnabledBooleanTrueInt1ColorTextColorOnBackgroundInt0ColorTextColorOnBackgroundDisabled = ((itemEnabled) ? (getColorFromResource(wordbookTitle, R.color.textColorOnBackground)) : (getColorFromResource(wordbookTitle, R.color.textColorOnBackgroundDisabled)));
                // read Integer.toString(item.count)
                stringValueOfItemCount = java.lang.Integer.toString(itemCount);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemTitleEqualsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Html.fromHtml(item.title == null ? "" : item.title)
                fromHtmlItemTitle = Html.fromHtml(itemTitleEqualsNull ? "" : itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordCount, stringValueOfItemCount);
            // The adapter calls setChecked only when the state differs, so rebinding an unchanged
            // item does not fire the check box's change listener.
            CompoundButtonBindingAdapter.setChecked(this.wordSaved, itemSaved);
            // The title is parsed as HTML, so tags in it become styling; a null title is passed as
            // an empty string and shows nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordbookTitle, fromHtmlItemTitle);
            // Only the title colour follows enabled: textColorOnBackground when true,
            // textColorOnBackgroundDisabled when false.
            this.wordbookTitle.setTextColor(ItemEnabledBooleanTrueInt1ColorTextColorOnBackgroundInt0ColorTextColorOnBackgroundDisabled);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
