/*
 * Binds a camera search layout to two view models. A search view model supplies three LiveData
 * values: whether the flash button is enabled, whether flash is on (which picks its icon), and the
 * preview status (which decides which views are visible). A modal view model is called from the
 * gallery button. Setters and LiveData change callbacks only set bits in a shared dirty-flag mask
 * under a lock and then request a rebind. executeBindings later copies and clears that mask, reads
 * only the values whose bits are set, re-registers the LiveData observers and pushes the results
 * to the views. Clicks come back through _internalCallbackOnClick with a source id of 1 for the
 * gallery button or 2 for the flash button.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

/**
 * Implements the click-callback listener so that both click listeners built in the constructor
 * forward to _internalCallbackOnClick with their own source ids.
 */
public class CameraSearchFragmentBindingV23Impl extends CameraSearchFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are mapped to slots 5 and 6 of the
        // bindings array, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_finder, 5);
        sViewsWithIds.put(R.id.camera_capture_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public CameraSearchFragmentBindingV23Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the tagged views 0 to 4 plus the two id-only views 5 and 6 listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraSearchFragmentBindingV23Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids used for LiveData observation, matching cases 0
        // to 2 in onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (net.daum.android.dictionary.widget.ImageAnalysisView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // tag after setup.
        this.capturedImage.setTag(null);
        this.flashButton.setTag(null);
        this.galleryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback123 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x20 alone is included in every mask
                // executeBindings tests (0x29, 0x2a, 0x2c and the outer 0x2f), so all blocks run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a LiveData change or invalidateAll, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 and 24 are the binding variable ids for viewModel and modalViewModel, the same
        // numbers passed to notifyPropertyChanged; an unknown id leaves the value untouched and
        // returns false.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.camera.CameraSearchViewModel) variable);
        }
        else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.camera.CameraModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.camera.CameraSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x29, 0x2a and 0x2c, so a new view model makes all three
            // LiveData values be read again and re-observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.camera.CameraModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x10, so this bit changes no view; the modal
            // view model is only read from the field when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is flashEnabled, 1
        // isFlashOn, 2 cameraPreviewStatus. Any other slot returns false and causes no rebind.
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
        // fieldId 0 means the observed LiveData itself changed; only then is its dirty bit set and
        // true returned so a rebind follows.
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
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlashEnabled = null;
        net.daum.android.dictionary.screen.camera.CameraSearchViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFlashOn = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFlashOn = null;
        boolean isCameraPreview = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.screen.camera.CameraPreviewStatus> viewModelCameraPreviewStatus = null;
        boolean isNotCameraPreview = false;
        java.lang.Boolean viewModelFlashEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFlashEnabled1 = false;
        android.graphics.drawable.Drawable flashButtonAndroidDrawableFlashButtonIsFlashOnTrueFlashButtonContextGetDrawableR_drawableIc_flash_on_32FlashButtonContextGetDrawableR_drawableIc_flash_off_32 = null;
        net.daum.android.dictionary.screen.camera.CameraModalViewModel modalViewModel = mModalViewModel;
        java.lang.Boolean viewModelIsFlashOnGetValue = null;
        net.daum.android.dictionary.screen.camera.CameraPreviewStatus viewModelCameraPreviewStatusGetValue = null;

        // 0x2f covers flags 0 to 3 and flag 5, which are all the inputs that need the view model
        // read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is flashEnabled (0x1), viewModel (0x8) and full invalidation (0x20). For
            // example, if only isFlashOn changed, dirtyFlags is 0x2, so this block is skipped (0x2
            // & 0x29 = 0) and only the 0x2a block runs.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.flashEnabled
                        viewModelFlashEnabled = viewModel.getFlashEnabled();
                    }
                    // Runs even when the view model is null, so slot 0 then holds no LiveData and
                    // any earlier observation there is dropped.
                    updateLiveDataRegistration(0, viewModelFlashEnabled);


                    // A null view model or unset value stays null, and safeUnbox turns it into
                    // false, which leaves the flash button disabled.
                    if (viewModelFlashEnabled != null) {
                        // read ViewModel.flashEnabled.getValue()
                        viewModelFlashEnabledGetValue = viewModelFlashEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.flashEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFlashEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashEnabledGetValue);
            }
            // 0x2a is isFlashOn (0x2), viewModel (0x8) and full invalidation (0x20).
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.isFlashOn
                        viewModelIsFlashOn = viewModel.isFlashOn();
                    }
                    updateLiveDataRegistration(1, viewModelIsFlashOn);


                    if (viewModelIsFlashOn != null) {
                        // read ViewModel.isFlashOn.getValue()
                        viewModelIsFlashOnGetValue = viewModelIsFlashOn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isFlashOn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFlashOn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFlashOnGetValue);

                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFlashOn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isFlashOn.getValue()) ? @drawable/ic_flash_on_32 : @drawable/ic_flash_off_32
                    flashButtonAndroidDrawableFlashButtonIsFlashOnTrueFlashButtonContextGetDrawableR_drawableIc_flash_on_32FlashButtonContextGetDrawableR_drawableIc_flash_off_32 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFlashOn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(flashButton.getContext(), R.drawable.ic_flash_on_32)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(flashButton.getContext(), R.drawable.ic_flash_off_32)));
            }
            // 0x2c is cameraPreviewStatus (0x4), viewModel (0x8) and full invalidation (0x20).
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.cameraPreviewStatus
                        viewModelCameraPreviewStatus = viewModel.getCameraPreviewStatus();
                    }
                    updateLiveDataRegistration(2, viewModelCameraPreviewStatus);


                    // With no status value, isCameraPreview is false and isNotCameraPreview is
                    // true, so the captured image is the one made visible while the buttons and
                    // mboundView2 are not.
                    if (viewModelCameraPreviewStatus != null) {
                        // read ViewModel.cameraPreviewStatus.getValue()
                        viewModelCameraPreviewStatusGetValue = viewModelCameraPreviewStatus.getValue();
                    }


                    // read ViewModel.cameraPreviewStatus.getValue() == net.daum.android.dictionary.screen.camera.CameraPreviewStatus.PREVIEW
                    isCameraPreview = (viewModelCameraPreviewStatusGetValue) == (net.daum.android.dictionary.screen.camera.CameraPreviewStatus.PREVIEW);
                    // read ViewModel.cameraPreviewStatus.getValue() != net.daum.android.dictionary.screen.camera.CameraPreviewStatus.PREVIEW
                    isNotCameraPreview = (viewModelCameraPreviewStatusGetValue) != (net.daum.android.dictionary.screen.camera.CameraPreviewStatus.PREVIEW);
            }
        }
        // The two booleans are always opposites: the captured image takes one, and the flash
        // button, gallery button and mboundView2 take the other.
        if ((dirtyFlags & 0x2cL) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.capturedImage, isNotCameraPreview);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.flashButton, isCameraPreview);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.galleryButton, isCameraPreview);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView2, isCameraPreview);
        }
        // The enabled state uses the same 0x29 mask that computed it, so the value is never stale
        // when applied.
        if ((dirtyFlags & 0x29L) != 0) {

            this.flashButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelFlashEnabled1);
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first bind and again
        // after any later full invalidation, not on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.flashButton.setOnClickListener(mCallback123);
            this.galleryButton.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The icon was picked from the unboxed isFlashOn value, so a null value shows the off
            // icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.flashButton, flashButtonAndroidDrawableFlashButtonIsFlashOnTrueFlashButtonContextGetDrawableR_drawableIc_flash_on_32FlashButtonContextGetDrawableR_drawableIc_flash_off_32);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.dictionary.screen.camera.CameraSearchViewModel viewModel = mViewModel;
        // modalViewModel != null
        boolean modalViewModelJavaLangObjectNull1 = false;
        // modalViewModel
        net.daum.android.dictionary.screen.camera.CameraModalViewModel modalViewModel = mModalViewModel;



        // Both view models were read into locals before the switch, and a null one turns its click
        // into a no-op instead of throwing.
        switch(sourceId) {
            // Gallery button: hands the request to the modal view model.
            case 1: {
                // modalViewModel != null
                modalViewModelJavaLangObjectNull1 = (modalViewModel) != (null);
                if (modalViewModelJavaLangObjectNull1) {
                    // modalViewModel.navigateToGallery()
                    modalViewModel.navigateToGallery();
                }
                break;
            }
            // Flash button: asks the search view model to toggle flash; the new icon arrives later
            // through the isFlashOn LiveData change.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.toggleFlash()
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
        flag 6 (0x40L): viewModel.isFlashOn ? @drawable/ic_flash_on_32 : @drawable/ic_flash_off_32
        flag 7 (0x80L): viewModel.isFlashOn ? @drawable/ic_flash_on_32 : @drawable/ic_flash_off_32
    flag mapping end*/
}
