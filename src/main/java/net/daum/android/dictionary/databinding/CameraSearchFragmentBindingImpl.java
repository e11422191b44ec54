/*
 * Binds the camera search screen's views to a CameraSearchViewModel and a CameraModalViewModel.
 * Setting either view model, or a change in one of three observed LiveData values (flash enabled,
 * flash on, preview status), sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Clicks on the
 * flash and gallery buttons go through numbered callbacks to _internalCallbackOnClick, which calls
 * whichever view model is set at click time. Apart from its initial value, mDirtyFlags is only
 * read or changed while holding the instance lock.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.camera.CameraPreviewStatus;

/**
 * Implements the click Listener so both button callbacks report back here with a source id: 1 for
 * the gallery button and 2 for the flash button.
 */
public class CameraSearchFragmentBindingImpl extends CameraSearchFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // the view finder at 5 and the capture button at 6, after slots 0 to 4 for the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_finder, 5);
        sViewsWithIds.put(R.id.camera_capture_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    public CameraSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array, which is just large enough
        // for index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observed-field slots, 0 to 2, that updateLiveDataRegistration
        // and onFieldChange use below.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (net.daum.android.dictionary.widget.ImageAnalysisView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[5]
            );
        // Clears the tag that mapBindings used to find each bound view, so the view no longer
        // carries binding markers.
        this.capturedImage.setTag(null);
        this.flashButton.setTag(null);
        this.galleryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // The ids given here are the sourceId values that _internalCallbackOnClick switches on.
        mCallback117 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, which is the only point at which the click listeners get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings
                // and already covers any earlier bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.camera.CameraSearchViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.camera.CameraModalViewModel) variable);
        }
        else {
            // An unknown id leaves every field unchanged and returns false, so the caller can tell
            // the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.camera.CameraSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x29, 0x2a and 0x2c, so a new view model re-reads and
            // re-registers all three LiveData values on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.camera.CameraModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
        synchronized(this) {
            // 0x10 is in none of executeBindings' masks. The modal view model is only read when a
            // click arrives, so setting it alone changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each slot marks its own
        // dirty bit, and an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlashEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFlashOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCameraPreviewStatus((androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.camera.CameraPreviewStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlashEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlashEnabled, int fieldId) {
        // Only a change reported with fieldId 0 marks the value dirty. Any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlashOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFlashOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraPreviewStatus(androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.camera.CameraPreviewStatus> ViewModelCameraPreviewStatus, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlashEnabled = null;
        net.daum.android.dictionary.screen.camera.CameraPreviewStatus viewModelCameraPreviewStatus = null;
        net.daum.android.dictionary.screen.camera.CameraSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFlashOn = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.camera.CameraPreviewStatus> viewModelCameraPreviewStatus_asLiveData = null;
        boolean viewModelFlashEnabledGetValue = false;
        boolean viewModelIsFlashOnGetValue = false;
        net.daum.android.dictionary.screen.camera.CameraModalViewModel modalViewModel = mModalViewModel;
        android.graphics.drawable.Drawable flashButtonAndroidDrawableJavaLangObjectViewModelIsFlashOnGetValueContextFlashButtonGetContextR2DrawableIc_flash_on_32ContextFlashButtonGetContextR2DrawableIc_flash_off_32 = null;
        boolean viewModelCameraPreviewStatusPreview = false;
        boolean viewModelCameraPreviewStatusNotPreview = false;

        // 0x2f combines every bit that needs a value read. For example, flags of 0x10 alone skip
        // the whole block.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: setViewModel on an idle binding leaves 0x08. 0x08 & 0x29 is non-zero, so
            // this block runs, as do the two blocks after it.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFlashEnabled()
                        viewModelFlashEnabled = viewModel.getFlashEnabled();
                    }
                // Registers the LiveData in slot 0 so later changes come back through
                // onFieldChange. With no view model, null is passed and the slot stops observing.
                updateLiveDataRegistration(0, viewModelFlashEnabled);


                    // safeUnbox turns a missing value into false, so a null view model, a null
                    // LiveData or an unset value all leave the flash button disabled.
                    if (viewModelFlashEnabled != null) {
                        // read viewModel.getFlashEnabled().getValue()
                        viewModelFlashEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFlashOn()
                        viewModelIsFlashOn = viewModel.isFlashOn();
                    }
                updateLiveDataRegistration(1, viewModelIsFlashOn);


                    if (viewModelIsFlashOn != null) {
                        // read viewModel.isFlashOn().getValue()
                        viewModelIsFlashOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFlashOn.getValue());
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelIsFlashOnGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.isFlashOn().getValue() ? @drawable/ic_flash_on_32 : @drawable/ic_flash_off_32
                    flashButtonAndroidDrawableJavaLangObjectViewModelIsFlashOnGetValueContextFlashButtonGetContextR2DrawableIc_flash_on_32ContextFlashButtonGetContextR2DrawableIc_flash_off_32 = viewModelIsFlashOnGetValue ? AppCompatResources.getDrawable(flashButton.getContext(), R.drawable.ic_flash_on_32) : AppCompatResources.getDrawable(flashButton.getContext(), R.drawable.ic_flash_off_32);
            }
            // Preview status is compared by identity with PREVIEW. A null status therefore counts
            // as not-preview.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCameraPreviewStatus()
                        viewModelCameraPreviewStatus_asLiveData = viewModel.getCameraPreviewStatus();
                    }
                updateLiveDataRegistration(2, viewModelCameraPreviewStatus_asLiveData);


                    // When this read is skipped, the status stays null and the not-preview flag
                    // below becomes true.
                    if (viewModelCameraPreviewStatus_asLiveData != null) {
                        // read viewModel.getCameraPreviewStatus().getValue()
                        viewModelCameraPreviewStatus = viewModelCameraPreviewStatus_asLiveData.getValue();
                    }


                    // read viewModel.getCameraPreviewStatus().getValue() == CameraPreviewStatus.PREVIEW
                    viewModelCameraPreviewStatusPreview = (viewModelCameraPreviewStatus) == (CameraPreviewStatus.PREVIEW);
                    // read viewModel.getCameraPreviewStatus().getValue() != CameraPreviewStatus.PREVIEW
                    viewModelCameraPreviewStatusNotPreview = (viewModelCameraPreviewStatus) != (CameraPreviewStatus.PREVIEW);
            }
        }
        // One status drives four views in opposite ways. For PREVIEW the flash button, gallery
        // button and mboundView2 are shown and the captured image is hidden; for any other or null
        // status it is the reverse.
        if ((dirtyFlags & 0x2cL) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.capturedImage, viewModelCameraPreviewStatusNotPreview);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.flashButton, viewModelCameraPreviewStatusPreview);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.galleryButton, viewModelCameraPreviewStatusPreview);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView2, viewModelCameraPreviewStatusPreview);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs when the flash-enabled value, the view model or everything is dirty, so the
            // enabled state is always re-derived from the freshly read value.
            this.flashButton.setEnabled(viewModelFlashEnabledGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full invalidation. Because each callback looks up
            // the view model when clicked, swapping the view model later needs no new listener.
            this.flashButton.setOnClickListener(mCallback118);
            this.galleryButton.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Sets the icon chosen above: ic_flash_on_32 when isFlashOn holds true, otherwise
            // ic_flash_off_32, including when no value has been set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.flashButton, flashButtonAndroidDrawableJavaLangObjectViewModelIsFlashOnGetValueContextFlashButtonGetContextR2DrawableIc_flash_on_32ContextFlashButtonGetContextR2DrawableIc_flash_off_32);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 comes from the gallery
        // button and 2 from the flash button.
        switch(sourceId) {
            case 1: {
                // modalViewModel
                net.daum.android.dictionary.screen.camera.CameraModalViewModel modalViewModel = mModalViewModel;
                // modalViewModel != null
                boolean modalViewModelJavaLangObjectNull = false;



                // The field is read at click time, so a click that arrives before a modal view
                // model is set does nothing.
                modalViewModelJavaLangObjectNull = (modalViewModel) != (null);
                if (modalViewModelJavaLangObjectNull) {




                    modalViewModel.navigateToGallery();
                }
                break;
            }
            case 2: {
                // viewModel
                net.daum.android.dictionary.screen.camera.CameraSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same rule as the gallery case: with no view model set, a flash click is dropped
                // instead of toggling anything.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleFlash();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flashEnabled
        flag 1 (0x2L): viewModel.isFlashOn
        flag 2 (0x4L): viewModel.cameraPreviewStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): modalViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isFlashOn.getValue()?@drawable/ic_flash_on_32:@drawable/ic_flash_off_32
        flag 7 (0x80L): viewModel.isFlashOn.getValue()?@drawable/ic_flash_on_32:@drawable/ic_flash_off_32
    flag mapping end*/
}
