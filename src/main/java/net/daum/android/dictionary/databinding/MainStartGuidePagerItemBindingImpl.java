/*
 * Implements the start-guide page binding. setImage stores the drawable, sets a dirty bit and
 * requests a rebind, and a later executeBindings pass pushes the drawable into guideImage.
 * setPosition only stores its value, so no view reflects the position. mDirtyFlags is shared
 * between the setters and the binding pass under the object's lock, and each pass copies and
 * clears it before it acts.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the page's image; the position is only held.
 */
public class MainStartGuidePagerItemBindingImpl extends MainStartGuidePagerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainStartGuidePagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root ConstraintLayout and index 1 holds the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainStartGuidePagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.guideImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single null bit, so the first pass applies
        // the image even when none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag, and 0x4 & 0x6 is nonzero, so it forces the image branch in
                // executeBindings.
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
        if (net.daum.android.dictionary.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (net.daum.android.dictionary.BR.image == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            // True only for the position and image ids; any other id leaves the binding unchanged.
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Sets no dirty bit, sends no notification and requests no rebind, so a new position
        // starts no pass.
        this.mPosition = Position;
    }

    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x2 marks the image; 0x2 & 0x6 = 2, so the next pass sets the drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.daum.android.dictionary.BR.image);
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
            // Because the flags are cleared inside the lock, a setter that runs during the pass
            // sets a fresh bit for the next pass and that bit is kept.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = mImage;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null image is passed through as well.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.guideImage, image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): image
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
