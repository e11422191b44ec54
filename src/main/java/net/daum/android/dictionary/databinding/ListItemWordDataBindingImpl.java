/*
 * Implements the word row binding with dirty bits. Each setter stores its variable, sets one bit,
 * notifies the property and requests a rebind, and executeBindings later takes and clears the bits
 * and updates only what they cover. A word change refreshes the headword and summary texts, while
 * a full invalidation also attaches two click callbacks, one on the row and one on the delete
 * button. Both callbacks go to _internalCallbackOnClick, which picks the listener by source id and
 * passes it the current word.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.domain.WordData;
import net.daum.android.dictionary.screen.home.search.WordDataListener;

public class ListItemWordDataBindingImpl extends ListItemWordDataBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines take slots 4 and 5; slot 0 is the root, 1 the word text, 2 the summary
        // text and 3 the delete button, matching the constructor's casts.
        sViewsWithIds.put(R.id.guideline_right, 4);
        sViewsWithIds.put(R.id.guideline_left, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemWordDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemWordDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryText.setTag(null);
        this.wordText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback238 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback237 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Comes after both callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 42 sets the word, 7 the click listener and 8 the delete listener; any other id
        // returns false.
        if (42 == variableId) {
            setWord((WordData) variable);
        }
        else if (7 == variableId) {
            setClickListener((WordDataListener) variable);
        }
        else if (8 == variableId) {
            setDeleteListener((WordDataListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWord(@Nullable WordData Word) {
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setClickListener(@Nullable WordDataListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setDeleteListener(@Nullable WordDataListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        // Neither 0x2 nor 0x4 falls inside the 0x9 or 0x8 masks, so changing a listener alone runs
        // a pass that updates no views; clicks still see the new value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.model.domain.WordData word = mWord;
        java.lang.String wordHeadword = null;
        List<java.lang.String> wordSummary = null;
        net.daum.android.dictionary.screen.home.search.WordDataListener clickListener = mClickListener;
        net.daum.android.dictionary.screen.home.search.WordDataListener deleteListener = mDeleteListener;

        // 0x9 is the word bit plus the full-rebind bit: after setWord the flags are 0x1, 0x1 & 0x9
        // = 0x1, so headword and summary are reread and applied, while 0x1 & 0x8 = 0 skips
        // re-setting the click listeners.
        long literalLong = dirtyFlags & 0x9L;
        if (literalLong != 0) {
                // A null word leaves both values null, and they are still passed to the text views
                // below rather than skipped.
                if (word != null) {
                    // read word.headword
                    wordHeadword = word.getHeadword();
                    // read word.summary
                    wordSummary = word.getSummary();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteButton.setOnClickListener(mCallback238);
            this.mboundView0.setOnClickListener(mCallback237);
        }
        if (literalLong != 0) {
            // The summary list goes to a helper taking the view and the list; the headword uses
            // the standard TextView setText adapter.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.joinToString(this.summaryText, wordSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, wordHeadword);
        }
    }
    // callback impls
    private final net.daum.android.dictionary.generated.callback.OnClickListener mCallback238;
    private final net.daum.android.dictionary.generated.callback.OnClickListener mCallback237;

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        net.daum.android.dictionary.screen.home.search.WordDataListener deleteListener;
        net.daum.android.dictionary.screen.home.search.WordDataListener clickListener;
        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                deleteListener = mDeleteListener;
                net.daum.android.dictionary.model.domain.WordData word = mWord;
                // localize variables for thread safety
                boolean deleteListenerJavaLangObjectNull = false;

                // With no delete listener the tap is dropped; the word handed over may be null.
                deleteListenerJavaLangObjectNull = (deleteListener) != (null);
                if (deleteListenerJavaLangObjectNull) {
                    deleteListener.onClick(word);
                }
                break;
            }
            case 1: {
                clickListener = mClickListener;
                net.daum.android.dictionary.model.domain.WordData word1 = mWord;
                // localize variables for thread safety
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(word1);
                }
                break;
            }
        }
    }
}
