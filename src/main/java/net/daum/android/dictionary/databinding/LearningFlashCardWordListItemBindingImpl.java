/*
 * Binds one flash-card word row: a headword text view, a memorized-state image and a clickable
 * ConstraintLayout root, all fed by an item and a click handler. setItem and setHandler store
 * their value, set a dirty bit and request a rebind. executeBindings later reads and clears those
 * bits under the object lock and pushes only the affected values into the views. A click on the
 * root goes through a callback with source id 1 to _internalCallbackOnClick, which forwards the
 * current item to the handler.
 */
package net.daum.android.dictionary.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class LearningFlashCardWordListItemBindingImpl extends LearningFlashCardWordListItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines carry only ids, so mapBindings finds them by id and stores them in
        // slots 3 and 4; slots 0 to 2 hold the tagged root, headword and memorized views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_begin, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public LearningFlashCardWordListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the root, 1 the headword, 2 the memorized image, and 3 and 4
        // the guidelines. The private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LearningFlashCardWordListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags used to locate bound views are cleared once the views are captured, and
        // setRootTag links the root back to this binding.
        this.headword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memorized.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. The 0x6 checks in executeBindings also match it, so a full
                // invalidation rebinds the text, icon and description as well as attaching the
                // root listener.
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
        // Ids 12 and 19 are the handler and item variables, the same ids later passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordListItemHandler) variable);
        }
        else if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordListItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler. No view reads it in executeBindings, because the click
            // callback reads mHandler directly when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item, which drives the headword, the icon and the content
            // description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change notification
        // never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a setter called during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordListItemHandler handler = mHandler;
        java.lang.String itemHeadword = null;
        boolean itemMemorized = false;
        net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordItem item = mItem;
        android.graphics.drawable.Drawable memorizedAndroidXAppCompatResourcesGetDrawableMemorizedIcLearningOColored34IcLearningXColored34 = null;
        java.lang.String itemMemorizedContentDescription = null;
        boolean itemHeadwordJavaLangObjectNull = false;

        // Mask 0x6 matches an item change (0x2) or a full invalidation (0x4). With a null item,
        // memorized stays false and headword stays null, so the row shows the x icon and an empty
        // headword.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.memorized
                    itemMemorized = item.getMemorized();
                    // read item.headword
                    itemHeadword = item.getHeadword();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemMemorized) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read AppCompatResources.getDrawable(memorized.getContext(), itemMemorized ? R.drawable.ic_learning_o_colored_34 : R.drawable.ic_learning_x_colored_34)
                memorizedAndroidXAppCompatResourcesGetDrawableMemorizedIcLearningOColored34IcLearningXColored34 = androidx.appcompat.content.res.AppCompatResources.getDrawable(memorized.getContext(), itemMemorized ? R.drawable.ic_learning_o_colored_34 : R.drawable.ic_learning_x_colored_34);
            // The content description follows the same flag and picks one of two fixed strings, so
            // the icon state can be announced.
            if(itemMemorized) {
                itemMemorizedContentDescription = "\uc554\uae30";
            }
            else {
                itemMemorizedContentDescription = "\ubbf8\uc554\uae30";
            }

                // read item.headword == null
                itemHeadwordJavaLangObjectNull = (itemHeadword) == (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if(itemHeadwordJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null headword becomes an empty string before Html.fromHtml. Markup in the headword
            // is therefore shown as styled text, and a missing headword clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headword, Html.fromHtml(itemHeadwordJavaLangObjectNull ? "" : itemHeadword));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.memorized, memorizedAndroidXAppCompatResourcesGetDrawableMemorizedIcLearningOColored34IcLearningXColored34);
            if(getBuildSdkInt() >= 4) {
                this.memorized.setContentDescription(itemMemorizedContentDescription);
            }
        }
        // The root listener is attached only on a full invalidation, because the callback reads
        // the current item and handler at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback86);
        }
    }
    /**
     * Reads mItem and mHandler when the click happens, so a click after setItem sends the latest
     * item. With no handler the click is ignored, while a null item is still passed to a non-null
     * handler. sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordItem item = mItem;
        // handler
        net.daum.android.dictionary.screen.wordbook.LearningFlashCardWordListItemHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
