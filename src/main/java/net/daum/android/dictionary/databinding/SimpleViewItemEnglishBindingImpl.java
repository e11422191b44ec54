/*
 * Concrete binding for the English simple-search card. It maps eight views, two plain views and
 * six included child bindings, keeps the eight bindable values in fields, and pushes them down to
 * the header, content and footer children when a rebind runs. Each setter ORs its own bit into
 * mDirtyFlags and requests a rebind; executeBindings snapshots and clears the flags, calls only
 * the child setters whose inputs changed, then runs each child's pending bindings. Bit 0x4000
 * marks everything dirty, so after invalidateAll every branch fires. Every read and write of
 * mDirtyFlags happens under the object's lock.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.daum.android.dictionary.R;

public class SimpleViewItemEnglishBindingImpl extends SimpleViewItemEnglishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the card root, 1 the inner ConstraintLayout, and 2 to 7 the
        // includes listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside slot 1; the three parallel arrays pair each layout name with its
        // slot and layout id, so slot 2 is the header, 3 and 5 the dividers, 4 and 6 the content
        // sections and 7 the footer.
        sIncludes.setIncludes(1, 
            new String[] {"simple_view_item_header", "simple_view_item_divider", "simple_view_item_content_dict", "simple_view_item_divider", "simple_view_item_content_dict", "simple_view_item_footer"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.simple_view_item_header,
                R.layout.simple_view_item_divider,
                R.layout.simple_view_item_content_dict,
                R.layout.simple_view_item_divider,
                R.layout.simple_view_item_content_dict,
                R.layout.simple_view_item_footer});
        // No views are looked up through an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SimpleViewItemEnglishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 8 in the slot order set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SimpleViewItemEnglishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields, one per child binding, matching cases 0 to 5 of
        // onFieldChange. contentEe takes slot 6 and contentEk slot 4, so the first content_dict
        // include is contentEk.
        super(bindingComponent, root, 6
            , (net.daum.android.dictionary.databinding.SimpleViewItemContentDictBinding) bindings[6]
            , (net.daum.android.dictionary.databinding.SimpleViewItemContentDictBinding) bindings[4]
            , (net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding) bindings[3]
            , (net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding) bindings[5]
            , (net.daum.android.dictionary.databinding.SimpleViewItemFooterBinding) bindings[7]
            , (net.daum.android.dictionary.databinding.SimpleViewItemHeaderBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Links each child to this binding as its container, so the children are bound through
        // this binding's executeBindings rather than on their own.
        setContainedBinding(this.contentEe);
        setContainedBinding(this.contentEk);
        setContainedBinding(this.dividerOne);
        setContainedBinding(this.dividerTwo);
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Tags are cleared once mapping is done, and setRootTag then stores this binding on the
        // root view.
        this.mboundView1.setTag(null);
        this.simpleSearchCard.setTag(null);
        setRootTag(root);
        // Starts in the all-dirty state so the first rebind pushes every value, even nulls, into
        // the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing 0x4000 drops any single bits, which loses nothing
            // because every mask in executeBindings includes 0x4000.
            mDirtyFlags = 0x4000L;
        }
        // Children are invalidated too, so their own bindings rerun on the next pass; the order
        // follows the layout order.
        header.invalidateAll();
        dividerOne.invalidateAll();
        contentEk.invalidateAll();
        dividerTwo.invalidateAll();
        contentEe.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any child has unapplied changes, checking the
        // children in the same order as invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (dividerOne.hasPendingBindings()) {
            return true;
        }
        if (contentEk.hasPendingBindings()) {
            return true;
        }
        if (dividerTwo.hasPendingBindings()) {
            return true;
        }
        if (contentEe.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged, for
        // example 14 for headerListener; an unknown id changes nothing and returns false.
        if (14 == variableId) {
            setHeaderListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        else if (43 == variableId) {
            setWordbookListener((net.daum.android.dictionary.screen.home.search.SimpleSearchListener) variable);
        }
        else if (31 == variableId) {
            setSearchWord((net.daum.android.dictionary.model.api.SearchWordApiData) variable);
        }
        else if (36 == variableId) {
            setSoundModel((net.daum.android.dictionary.screen.common.SoundPlayerModel) variable);
        }
        else if (3 == variableId) {
            setAdditionalSearchWord((net.daum.android.dictionary.model.api.SearchWordApiData) variable);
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

    @Override
    public void setHeaderListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener HeaderListener) {
        // Each setter follows the same steps: store the value, OR its bit into mDirtyFlags (0x40
        // here), then notify observers and schedule a rebind. The bit must be set before
        // requestRebind so the coming executeBindings sees it.
        this.mHeaderListener = HeaderListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setWordbookListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener WordbookListener) {
        this.mWordbookListener = WordbookListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setSearchWord(@Nullable net.daum.android.dictionary.model.api.SearchWordApiData SearchWord) {
        // Bit 0x100 is tested by the 0x4100 mask, so a new search word reaches header, contentEk
        // and footer in one pass.
        this.mSearchWord = SearchWord;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSoundModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundModel) {
        this.mSoundModel = SoundModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdditionalSearchWord(@Nullable net.daum.android.dictionary.model.api.SearchWordApiData AdditionalSearchWord) {
        // Bit 0x400 matches only the 0x4400 mask, so this value reaches contentEe alone.
        this.mAdditionalSearchWord = AdditionalSearchWord;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShareListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener ShareListener) {
        this.mShareListener = ShareListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPlayListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener PlayListener) {
        this.mPlayListener = PlayListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMoreListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener MoreListener) {
        this.mMoreListener = MoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every child as well, so the included layouts share this
        // binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        dividerOne.setLifecycleOwner(lifecycleOwner);
        contentEk.setLifecycleOwner(lifecycleOwner);
        dividerTwo.setLifecycleOwner(lifecycleOwner);
        contentEe.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 5 each select one child binding, as the cases below show; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((net.daum.android.dictionary.databinding.SimpleViewItemHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooter((net.daum.android.dictionary.databinding.SimpleViewItemFooterBinding) object, fieldId);
            case 2 :
                return onChangeDividerTwo((net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding) object, fieldId);
            case 3 :
                return onChangeDividerOne((net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding) object, fieldId);
            case 4 :
                return onChangeContentEk((net.daum.android.dictionary.databinding.SimpleViewItemContentDictBinding) object, fieldId);
            case 5 :
                return onChangeContentEe((net.daum.android.dictionary.databinding.SimpleViewItemContentDictBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(net.daum.android.dictionary.databinding.SimpleViewItemHeaderBinding Header, int fieldId) {
        // Only fieldId 0 counts, and it sets bit 0x1; the handlers below differ only in their bit,
        // from 0x2 for footer up to 0x20 for contentEe. Returning true reports that the change
        // needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(net.daum.android.dictionary.databinding.SimpleViewItemFooterBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividerTwo(net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding DividerTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividerOne(net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding DividerOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentEk(net.daum.android.dictionary.databinding.SimpleViewItemContentDictBinding ContentEk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentEe(net.daum.android.dictionary.databinding.SimpleViewItemContentDictBinding ContentEe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every child gets the same value for this pass.
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener headerListener = mHeaderListener;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener wordbookListener = mWordbookListener;
        net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
        net.daum.android.dictionary.screen.common.SoundPlayerModel soundModel = mSoundModel;
        net.daum.android.dictionary.model.api.SearchWordApiData additionalSearchWord = mAdditionalSearchWord;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener shareListener = mShareListener;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener playListener = mPlayListener;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener moreListener = mMoreListener;

        // Each mask is one property bit plus 0x4000. Example: after only setSearchWord, dirtyFlags
        // is 0x100; 0x100 & 0x4100 is nonzero, so contentEk, footer and header get the word, while
        // 0x100 & 0x4400 is 0 and contentEe is skipped. After invalidateAll, dirtyFlags is 0x4000
        // and every branch runs.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.contentEe.setSearchWord(additionalSearchWord);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            this.contentEk.setSearchWord(searchWord);
            this.footer.setSearchWord(searchWord);
            this.header.setSearchWord(searchWord);
        }
        // Bits 0x2000 and 0x800 feed only the footer's two button listeners.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.footer.setMoreListener(moreListener);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.footer.setShareListener(shareListener);
        }
        // The header takes four values here: headerListener (0x40), playListener (0x1000),
        // soundModel (0x200) and wordbookListener (0x80).
        if ((dirtyFlags & 0x4040L) != 0) {
            this.header.setHeaderListener(headerListener);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.header.setPlayListener(playListener);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.header.setSoundModel(soundModel);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            this.header.setWordbookListener(wordbookListener);
        }
        // Runs each child's pending bindings unconditionally after the setters above, so values
        // just handed down are applied in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(dividerOne);
        executeBindingsOn(contentEk);
        executeBindingsOn(dividerTwo);
        executeBindingsOn(contentEe);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): footer
        flag 2 (0x4L): dividerTwo
        flag 3 (0x8L): dividerOne
        flag 4 (0x10L): contentEk
        flag 5 (0x20L): contentEe
        flag 6 (0x40L): headerListener
        flag 7 (0x80L): wordbookListener
        flag 8 (0x100L): searchWord
        flag 9 (0x200L): soundModel
        flag 10 (0x400L): additionalSearchWord
        flag 11 (0x800L): shareListener
        flag 12 (0x1000L): playListener
        flag 13 (0x2000L): moreListener
        flag 14 (0x4000L): null
    flag mapping end*/
}
