/*
 * Binds a card that nests five included sub-layouts and passes the seven card-level variables on
 * to them. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the bits and pushes only the changed variables into the
 * header, content, hanja content and footer bindings, or all of them after invalidateAll. It
 * finishes by running each sub-binding's pending work in a fixed order. invalidateAll,
 * hasPendingBindings and setLifecycleOwner cascade to all five sub-bindings. After construction,
 * every read and write of mDirtyFlags happens inside synchronized(this).
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class SimpleViewItemHanjaBindingImpl extends SimpleViewItemHanjaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. setIncludes(1, …) says the view in slot 1 holds the five includes,
        // whose bindings land in slots 2–6 in the listed order: header 2, content 3, divider 4,
        // hanja content 5, footer 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"simple_view_item_header", "simple_view_item_content", "simple_view_item_divider", "simple_view_item_content_hanja", "simple_view_item_footer"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.simple_view_item_header, R.layout.simple_view_item_content,
                R.layout.simple_view_item_divider, R.layout.simple_view_item_content_hanja,
                R.layout.simple_view_item_footer});
        // No view is looked up by id; the card in slot 0 and the inner layout in slot 1 are found
        // through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // dirty flag
    private long mDirtyFlags = -1L;

    public SimpleViewItemHanjaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SimpleViewItemHanjaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one local observable slot per included binding. Each cast index must
        // match the slot layout declared in sIncludes, so reordering the includes there requires
        // changing these indices too.
        super(bindingComponent, root, 5
            , (net.daum.android.dictionary.databinding.SimpleViewItemContentBinding) bindings[3]
            , (net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding) bindings[4]
            , (net.daum.android.dictionary.databinding.SimpleViewItemFooterBinding) bindings[6]
            , (net.daum.android.dictionary.databinding.SimpleViewItemContentHanjaBinding) bindings[5]
            , (net.daum.android.dictionary.databinding.SimpleViewItemHeaderBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Registers each sub-binding as contained by this one, so a rebind that a sub-binding
        // requests is forwarded here and carried out by executeBindingsOn at the end of
        // executeBindings.
        setContainedBinding(this.content);
        setContainedBinding(this.divider);
        setContainedBinding(this.footer);
        setContainedBinding(this.hanjaContent);
        setContainedBinding(this.header);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The inner layout and the card have their mapping tags cleared once they are held in
        // fields.
        this.mboundView1.setTag(null);
        this.simpleSearchCard.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every sub-binding field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit, and every mask in executeBindings includes it, so
                // this pushes all seven variables. Bits 0x1–0x10 mark sub-binding changes and
                // 0x20–0x800 mark the seven setters; assigning replaces the initial -1.
                mDirtyFlags = 0x1000L;
        }
        // Each sub-binding is invalidated too, so it rebuilds all of its own views, not just the
        // ones fed by variables passed down from here.
        header.invalidateAll();
        content.invalidateAll();
        divider.invalidateAll();
        hanjaContent.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. Otherwise the first sub-binding with pending work returns
        // true, checked in the order header, content, divider, hanja content, footer.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        if (hanjaContent.hasPendingBindings()) {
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
        // Each id matches the one its setter sends to notifyPropertyChanged; 31, 32 and 25 are
        // also the ids the footer binding accepts. An unknown id returns false and changes
        // nothing.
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

    public void setHeaderListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener HeaderListener) {
        this.mHeaderListener = HeaderListener;
        synchronized(this) {
            // Each setter owns one bit: header 0x20, wordbook 0x40, search word 0x80, sound 0x100,
            // share 0x200, play 0x400, more 0x800. For example, setShareListener alone leaves
            // 0x200, and in executeBindings only the 0x1200 mask matches, so only
            // footer.setShareListener runs.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setWordbookListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener WordbookListener) {
        this.mWordbookListener = WordbookListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setSearchWord(@Nullable net.daum.android.dictionary.model.api.SearchWordApiData SearchWord) {
        this.mSearchWord = SearchWord;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setSoundModel(@Nullable net.daum.android.dictionary.screen.common.SoundPlayerModel SoundModel) {
        this.mSoundModel = SoundModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setShareListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener ShareListener) {
        this.mShareListener = ShareListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPlayListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener PlayListener) {
        this.mPlayListener = PlayListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setMoreListener(@Nullable net.daum.android.dictionary.screen.home.search.SimpleSearchListener MoreListener) {
        this.mMoreListener = MoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner, including null, is passed to every sub-binding, so their lifecycle-aware
        // observation follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
        hanjaContent.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow this table, not the order of the setContainedBinding calls: 0
        // content, 1 header, 2 footer, 3 hanja content, 4 divider. Any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((net.daum.android.dictionary.databinding.SimpleViewItemContentBinding) object, fieldId);
            case 1 :
                return onChangeHeader((net.daum.android.dictionary.databinding.SimpleViewItemHeaderBinding) object, fieldId);
            case 2 :
                return onChangeFooter((net.daum.android.dictionary.databinding.SimpleViewItemFooterBinding) object, fieldId);
            case 3 :
                return onChangeHanjaContent((net.daum.android.dictionary.databinding.SimpleViewItemContentHanjaBinding) object, fieldId);
            case 4 :
                return onChangeDivider((net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(net.daum.android.dictionary.databinding.SimpleViewItemContentBinding Content, int fieldId) {
        // Only fieldId 0 is handled, setting bit 0x1; any other id returns false and leaves the
        // flags untouched. The other four handlers do the same with bits 0x2, 0x4, 0x8 and 0x10.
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
    private boolean onChangeHanjaContent(net.daum.android.dictionary.databinding.SimpleViewItemContentHanjaBinding HanjaContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDivider(net.daum.android.dictionary.databinding.SimpleViewItemDividerBinding Divider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under one lock means a setter called while
            // bindings run sets its bit afresh for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying each field to a local gives every branch below one consistent value, even if a
        // setter runs meanwhile.
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener headerListener = mHeaderListener;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener wordbookListener = mWordbookListener;
        net.daum.android.dictionary.model.api.SearchWordApiData searchWord = mSearchWord;
        net.daum.android.dictionary.screen.common.SoundPlayerModel soundModel = mSoundModel;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener shareListener = mShareListener;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener playListener = mPlayListener;
        net.daum.android.dictionary.screen.home.search.SimpleSearchListener moreListener = mMoreListener;

        // The search word goes to four sub-bindings; the divider receives no variables. Each child
        // setter marks the child dirty and requests a rebind, which the contained link routes back
        // to this binding.
        if ((dirtyFlags & 0x1080L) != 0) {
            this.content.setSearchWord(searchWord);
            this.footer.setSearchWord(searchWord);
            this.hanjaContent.setSearchWord(searchWord);
            this.header.setSearchWord(searchWord);
        }
        // The footer gets the more and share listeners; the header gets the header, sound, play
        // and wordbook values below.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.footer.setMoreListener(moreListener);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.footer.setShareListener(shareListener);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.header.setHeaderListener(headerListener);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.header.setSoundModel(soundModel);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.header.setPlayListener(playListener);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.header.setWordbookListener(wordbookListener);
        }
        // Sub-bindings run their pending work only after all variables have been pushed, so each
        // one binds the values set above rather than older ones.
        executeBindingsOn(header);
        executeBindingsOn(content);
        executeBindingsOn(divider);
        executeBindingsOn(hanjaContent);
        executeBindingsOn(footer);
    }
}
