/*
 * Fills a search result row from a SiteApiData: titleText goes to name and url goes to url. Two
 * click listeners forward taps to the handler, the whole row to onItemClick and the add button to
 * onAddSiteClick, each with the current site. setSite sets bit 0x1, setHandler sets bit 0x2 and
 * invalidateAll sets bit 0x4. executeBindings rewrites the texts when 0x1 or 0x4 is set and
 * attaches the listeners only on 0x4. The handler is read only inside the click callback, never
 * while binding.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.daum.android.dictionary.R;

public class WebTranslatorSiteSearchItemBindingImpl extends WebTranslatorSiteSearchItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 of the bindings array are the guidelines.
        sViewsWithIds.put(R.id.inner_guideline_left, 4);
        sViewsWithIds.put(R.id.inner_guideline_right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;

    public WebTranslatorSiteSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the row root, 1 name, 2 url, 3 the add button, and 4 and 5 the
        // guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebTranslatorSiteSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.addSiteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.url.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Callback ids 1 and 2 select the branch in _internalCallbackOnClick: 1 is the row and 2
        // the add button.
        mCallback84 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, the only bit that attaches the click listeners;
                // it also falls inside the 0x5 text mask.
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
        // Id 35 sets the site and id 12 the handler; other ids return false.
        if (35 == variableId) {
            setSite((net.daum.android.dictionary.model.api.SiteApiData) variable);
        }
        else if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchListItemEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSite(@Nullable net.daum.android.dictionary.model.api.SiteApiData Site) {
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchListItemEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so this rebind writes no view; the new
            // handler is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.model.api.SiteApiData site = mSite;
        net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchListItemEventHandler handler = mHandler;
        java.lang.String siteUrl = null;
        java.lang.String siteTitleText = null;

        // Mask 0x5 means the site changed or everything was invalidated. A null site leaves both
        // strings null, which clears both texts.
        if ((dirtyFlags & 0x5L) != 0) {



                if (site != null) {
                    // read site.url
                    siteUrl = site.getUrl();
                    // read site.titleText
                    siteTitleText = site.getTitleText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached once. They read mSite and mHandler when fired, so later
            // setSite or setHandler calls need no new listeners.
            this.addSiteButton.setOnClickListener(mCallback84);
            this.mboundView0.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, siteTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.url, siteUrl);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was created: 2 is the add button and 1 the
        // row.
        switch(sourceId) {
            case 2: {
                // site
                net.daum.android.dictionary.model.api.SiteApiData site = mSite;
                // handler
                net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchListItemEventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // Without a handler the tap is dropped; a null site is still passed through to the
                // handler.
                if (handlerJavaLangObjectNull) {








                    handler.onAddSiteClick(site);
                }
                break;
            }
            case 1: {
                // site
                net.daum.android.dictionary.model.api.SiteApiData site = mSite;
                // handler
                net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchListItemEventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // Same check for a row tap, which goes to onItemClick with the current site.
                if (handlerJavaLangObjectNull) {








                    handler.onItemClick(site);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): site
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
