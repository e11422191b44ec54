/*
 * Fills a list row from a single item: the title, parsed as HTML, goes on the radio button, the
 * count goes on a text view, and the enabled state picks the radio button's text color. setItem
 * stores the item and sets bit 0x1, while invalidateAll sets 0x2. executeBindings does its work
 * when either bit is set, reading the item once and writing all three view properties together. No
 * fields inside the item are observed, so a changed item is shown only after setItem or
 * invalidateAll runs again.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class SingleSelectableWordbookListItemBindingImpl extends SingleSelectableWordbookListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The navigate button takes no bound value here and is mapped into slot 3 by id. The other
        // three views, in slots 0 to 2, are found by tag, which is why only their tags are cleared
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigate_to_wordbook_button, 3);
    }

    public SingleSelectableWordbookListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleSelectableWordbookListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            );
        this.wordCount.setTag(null);
        this.wordRow.setTag(null);
        this.wordSaved.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, because the single 0x3 mask in executeBindings covers
                // both it and the item bit.
                mDirtyFlags = 0x2L;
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

    // variable id is the generated BR id
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.SavedWordModifyDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Implements the abstract setter: besides storing the item, it raises bit 0x1 and notifies
     * property 19 so observers of the item property update.
     */
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.SavedWordModifyDataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Copy and clear under the lock; a setItem during this pass leaves its bit for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCount = null;
        int itemEnabledViewTextColorTextColorOnBackgroundItemEnabledViewTextColorTextColorOnBackgroundDisabled = 0;
        boolean itemEnabled = false;
        int itemCount = 0;
        boolean itemTitleNull = false;
        java.lang.String itemTitleOrEmpty = null;
        android.text.Spanned textViewTitleToHTML = null;
        net.daum.android.dictionary.screen.wordbook.SavedWordModifyDataItem item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps the defaults (title null, enabled false, count 0), so the row
                // shows an empty title, the text "0" and the disabled text color.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                    // read item.count
                    itemCount = item.getCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.title == null
                itemTitleNull = (itemTitle) == (null);
                // read item.enabled ? @color/textColorOnBackground : @color/textColorOnBackgroundDisabled
                itemEnabledViewTextColorTextColorOnBackgroundItemEnabledViewTextColorTextColorOnBackgroundDisabled = ((itemEnabled) ? (getColorFromResource(wordSaved, R.color.textColorOnBackground)) : (getColorFromResource(wordSaved, R.color.textColorOnBackgroundDisabled)));
                // read Integer.toString(item.count)
                javaLangStringCount = Integer.toString(itemCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (item.title == null) ? "" : item.title
                itemTitleOrEmpty = ((itemTitleNull) ? ("") : (itemTitle));
                // read Html.fromHtml((item.title == null) ? "" : item.title)
                textViewTitleToHTML = android.text.Html.fromHtml(itemTitleOrEmpty);
        }
        // The colors are resolved through wordSaved. For example, an item with title
        // "<b>Verbs</b>", enabled true and count 12 sets wordCount to "12", shows Verbs in bold on
        // wordSaved and uses textColorOnBackground; when neither bit is set, the views are left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordCount, javaLangStringCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordSaved, textViewTitleToHTML);
            this.wordSaved.setTextColor(itemEnabledViewTextColorTextColorOnBackgroundItemEnabledViewTextColorTextColorOnBackgroundDisabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.enabled ? @color/textColorOnBackground : @color/textColorOnBackgroundDisabled
        flag 3 (0x8L): item.enabled ? @color/textColorOnBackground : @color/textColorOnBackgroundDisabled
        flag 4 (0x10L): (item.title == null) ? "" : item.title
        flag 5 (0x20L): (item.title == null) ? "" : item.title
    flag mapping end*/
}
