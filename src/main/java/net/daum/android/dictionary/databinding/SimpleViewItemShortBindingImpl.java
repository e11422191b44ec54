/*
 * Binds a card layout that wraps three included child bindings (header, content and footer) and
 * forwards seven listener and data variables into them. Callers set variables through setVariable
 * or the typed setters. Each setter stores the value, raises one bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits under the object lock, pushes only
 * the changed values into the matching children, and then runs each child's pending bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed on to the three
 * children, so the group behaves as one binding.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

public class SimpleViewItemShortBindingImpl extends SimpleViewItemShortBinding { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 1 holds three included layouts whose bindings go into
        // slots 2, 3 and 4, in the same order as the names and layout ids. mapBindings uses this
        // to fill the five-slot array that the private constructor unpacks.
        sIncludes.setIncludes(1, 
            new String[] {"simple_view_item_header", "simple_view_item_content", "simple_view_item_footer"},
            new int[] {2, 3, 4},
            new int[] {R.layout.simple_view_item_header, R.layout.simple_view_item_content, R.layout.simple_view_item_footer});
        // No view here is mapped by its id alone.
        sViewsWithIds = null;
    }
    /**
     * The ConstraintLayout from slot 1 that contains the three included layouts; in this code it
     * is used only to clear its tag in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SimpleViewItemShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the array: 0 is the card root, 1 the
        // ConstraintLayout, 2 to 4 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimpleViewItemShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which onFieldChange maps as 0 content, 1
        // header, 2 footer; the slot indexes passed here match sIncludes.
        super(bindingComponent, root, 3
            , (net.daum.android.dictionary.databinding.SimpleViewItemContentBinding) bindings[3]
            , (net.daum.android.dictionary.databinding.SimpleViewItemFooterBinding) bindings[4]
            , (net.daum.android.dictionary.databinding.SimpleViewItemHeaderBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Marks each child as contained in this binding, so a rebind requested by a child is
        // passed up to this binding.
        setContainedBinding(this.content);
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings used to find these views, so they are not matched
        // again.
        this.mboundView1.setTag(null);
        this.simpleSearchCard.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Ensures the first executeBindings pass pushes every variable into the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 11 alone is enough because every mask in
                // executeBindings includes 0x800, so all seven masked blocks run on the next pass
                // and any earlier single bits would be redundant.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated too, because their own flags decide what they redraw when
        // executeBindingsOn runs them.
        header.invalidateAll();
        content.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only this object's flags; each child is then asked separately, and any
        // one with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids are the generated BR ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding unchanged and returns false. A value of the wrong type
        // for a known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setHeaderListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        else if (43 == variableId) {
            setWordbookListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        else if (1 == variableId) {
            setAccent((net.daum.android.dictionary.model.sharedpreference.LearningSettings) variable);
        }
        else if (31 == variableId) {
            setSearchWord((net.daum.android.dictionary.model.api.SearchWordApiData) variable);
        }
        else if (36 == variableId) {
            setSoundModel((net.daum.android.dictionary.screen.common.SoundPlayerModel) variable);
        }
        else if (32 == variableId) {
            setShareListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        else if (27 == variableId) {
            setPlayListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        else if (25 == variableId) {
            setMoreListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the field, OR its own bit under the lock, notify
     * the property id, and request a rebind. For example, setHeaderListener raises 0x8, and the
     * 0x808 mask in executeBindings then forwards the listener to header.
     */
    public void setHeaderListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener HeaderListener) {
        this.mHeaderListener = HeaderListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setWordbookListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener WordbookListener) {
        this.mWordbookListener = WordbookListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setAccent(@Nullable net.daum.android.dictionary.model.sharedpreference.LearningSettings accent) {
        this.mAccent = accent;
    }
    /**
     * The search word is the only variable sent to all three children; its bit 0x40 is tested by
     * mask 0x840.
     */
    public void setSearchWord(@Nullable net.daum.android.dictionary.model.api.SearchWordApiData SearchWord) {
        this.mSearchWord = SearchWord;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setSoundModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundModel) {
        this.mSoundModel = SoundModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setShareListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener ShareListener) {
        this.mShareListener = ShareListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPlayListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener PlayListener) {
        this.mPlayListener = PlayListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setMoreListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener MoreListener) {
        this.mMoreListener = MoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is given to each child as well, so they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed child binding reports a change; local ids outside 0 to 2 are
        // ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((net.daum.android.dictionary.databinding.SimpleViewItemContentBinding) object, fieldId);
            case 1 :
                return onChangeHeader((net.daum.android.dictionary.databinding.SimpleViewItemHeaderBinding) object, fieldId);
            case 2 :
                return onChangeFooter((net.daum.android.dictionary.databinding.SimpleViewItemFooterBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 is BR._all
    private boolean onChangeContent(net.daum.android.dictionary.databinding.SimpleViewItemContentBinding Content, int fieldId) {
        // Any other field id is ignored. Returning true tells the caller the change was recorded.
        // Bits 0x1, 0x2 and 0x4 appear in no mask in executeBindings, so they only keep
        // hasPendingBindings true until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(net.daum.android.dictionary.databinding.SimpleViewItemHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(net.daum.android.dictionary.databinding.SimpleViewItemFooterBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during this pass sets a fresh bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener headerListener = mHeaderListener;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener wordbookListener = mWordbookListener;
        net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
        net.daum.android.dictionary.screen.common.SoundPlayerModel soundModel = mSoundModel;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener shareListener = mShareListener;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener playListener = mPlayListener;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener moreListener = mMoreListener;

        // Each mask pairs one variable bit with 0x800, so a block runs when that variable changed
        // or after invalidateAll. For example, 0xc00 is 0x800 | 0x400, the moreListener bit.
        if ((dirtyFlags & 0x808L) != 0) {
            this.header.setHeaderListener(headerListener);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.content.setSearchWord(searchWord);
            this.footer.setSearchWord(searchWord);
            this.header.setSearchWord(searchWord);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.footer.setMoreListener(moreListener);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.header.setWordbookListener(wordbookListener);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.header.setSoundModel(soundModel);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.footer.setShareListener(shareListener);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.header.setPlayListener(playListener);
        }
        // Once the new inputs are set, each child's pending bindings are run right away, in
        // header, content, footer order.
        executeBindingsOn(header);
        executeBindingsOn(content);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): header
        flag 2 (0x4L): footer
        flag 3 (0x8L): headerListener
        flag 4 (0x10L): wordbookListener
        flag 6 (0x40L): searchWord
        flag 7 (0x80L): soundModel
        flag 8 (0x100L): shareListener
        flag 9 (0x200L): playListener
        flag 10 (0x400L): moreListener
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
