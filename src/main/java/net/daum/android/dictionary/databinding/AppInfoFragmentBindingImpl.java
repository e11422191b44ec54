/*
 * Pushes three LiveData strings from AppInfoViewModel into the app-info views and sends two clicks
 * back to the model. A long dirty mask records what changed: setViewModel and the LiveData
 * observers set bits and request a rebind, then executeBindings swaps the mask to zero and
 * reapplies only the views that depend on those bits. Each LiveData is registered under a local
 * field slot, so a new value comes back through onFieldChange as a bit. Clicks arrive in
 * _internalCallbackOnClick, keyed by the source id given to each listener.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class AppInfoFragmentBindingImpl extends AppInfoFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expressions to their slots, so mapBindings can still place
     * the three guidelines.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 latest version, 0x2 update URL, 0x4 current version, 0x8 model replaced, 0x20 full
     * refresh; 0x40 to 0x200 are only set on the local copy in executeBindings. Starts as all ones
     * until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Guidelines take slots 5 to 7; slots 0 to 4 hold the views that carry bindings.
        sViewsWithIds.put(R.id.guideline_begin, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.guideline_bottom, 7);
    }

    /**
     * Root view in slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the latest-version text; its visibility follows whether that value is non-null and
     * non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Clicking this container calls navigateToLicense through mCallback105.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // callbacks
    private final android.view.View.OnClickListener mCallback104;
    /**
     * mCallback104 carries source id 1 (store) and this one source id 2 (license); both forward
     * clicks to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback105;

    public AppInfoFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: five bound views plus three guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AppInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observer slot each to the latest version, update URL and
        // current version LiveData.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // mapBindings found these views by their tags; clearing them afterwards removes the
        // binding markers from the hierarchy.
        this.currentVersion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.versionLayout.setTag(null);
        // Ties this binding to the root so later lookups on the same view return this instance.
        setRootTag(root);
        // listeners
        mCallback104 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback105 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass that writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every top-level mask tested in executeBindings, so all views are
            // rewritten.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 41 goes to setViewModel and id 24 to setModalViewModel; any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type fails the
        // cast.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.setting.AppInfoViewModel) variable);
        } else if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.common.HomeModalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.setting.AppInfoViewModel ViewModel) {
        // Sets 0x8, which is in all three LiveData masks, so each LiveData is read and registered
        // again from the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the property with id 41 changed, then schedules the
        // rebind.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.common.HomeModalViewModel ModalViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so no view
        // changes because of this call.
        this.mModalViewModel = ModalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 latest version, 1
        // update URL, 2 current version.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLatestVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelUpdateUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCurrentVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLatestVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelLatestVersion, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUpdateUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelUpdateUrl, int fieldId) {
        // Same pattern for the update URL, marking bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentVersion, int fieldId) {
        // Same pattern for the current version, marking bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving mid-bind sets a fresh bit
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLatestVersionGetValue = null;
        java.lang.String latestVersionText = null;
        java.lang.String viewModelUpdateUrlGetValue = null;
        net.daum.android.dictionary.screen.setting.AppInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentVersionGetValue = null;
        boolean viewModelUpdateUrlGetValueJavaLangObjectNull = false;
        boolean viewModelLatestVersionGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLatestVersion = null;
        boolean latestVersionVisible = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUpdateUrl = null;
        boolean versionLayoutClickable = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentVersion = null;

        // 0x2f covers full refresh, model replaced and each of the three LiveData bits.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is 0x20 plus 0x8 plus 0x1: refresh, new model or a new latest-version value.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLatestVersion()
                    viewModelLatestVersion = viewModel.getLatestVersion();
                }
                // Registering a null LiveData drops any earlier observer in slot 0, for example
                // when the model is null.
                updateLiveDataRegistration(0, viewModelLatestVersion);

                if (viewModelLatestVersion != null) {
                    // read viewModel.getLatestVersion().getValue()
                    viewModelLatestVersionGetValue = viewModelLatestVersion.getValue();
                }

                // read ("ver ") + (viewModel.getLatestVersion().getValue())
                latestVersionText = ("ver ") + (viewModelLatestVersionGetValue);
                // read viewModel.getLatestVersion().getValue() != null
                viewModelLatestVersionGetValueJavaLangObjectNull = (viewModelLatestVersionGetValue) != (null);
                // Records on the local copy whether the value is non-null (0x200) or null (0x100);
                // a null value still yields the text "ver null".
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelLatestVersionGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x2a is 0x20 plus 0x8 plus 0x2.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUpdateUrl()
                    viewModelUpdateUrl = viewModel.getUpdateUrl();
                }
                updateLiveDataRegistration(1, viewModelUpdateUrl);

                if (viewModelUpdateUrl != null) {
                    // read viewModel.getUpdateUrl().getValue()
                    viewModelUpdateUrlGetValue = viewModelUpdateUrl.getValue();
                }

                // read viewModel.getUpdateUrl().getValue() != null
                viewModelUpdateUrlGetValueJavaLangObjectNull = (viewModelUpdateUrlGetValue) != (null);
                // 0x80 marks a non-null URL and 0x40 a null one.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModelUpdateUrlGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x2c is 0x20 plus 0x8 plus 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCurrentVersion()
                    viewModelCurrentVersion = viewModel.getCurrentVersion();
                }
                updateLiveDataRegistration(2, viewModelCurrentVersion);

                if (viewModelCurrentVersion != null) {
                    // read viewModel.getCurrentVersion().getValue()
                    viewModelCurrentVersionGetValue = viewModelCurrentVersion.getValue();
                }
            }
        }
        // Emptiness is tested only for a non-null value: "" gives false and "2.0" gives true.
        if ((dirtyFlags & 0x200L) != 0) {
            // read !(viewModel.getLatestVersion().getValue().isEmpty())
            latestVersionVisible = !((viewModelLatestVersionGetValue != null) ? viewModelLatestVersionGetValue.isEmpty() : false);
        }
        // Same test for the URL, only when it is non-null.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !(viewModel.getUpdateUrl().getValue().isEmpty())
            versionLayoutClickable = !((viewModelUpdateUrlGetValue != null) ? viewModelUpdateUrlGetValue.isEmpty() : false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // A null URL forces false: null sets 0x40, not 0x80, so the view is neither focusable
            // nor clickable.
            versionLayoutClickable = (viewModelUpdateUrlGetValueJavaLangObjectNull) ? (versionLayoutClickable) : (false);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null latest version forces it hidden.
            latestVersionVisible = (viewModelLatestVersionGetValueJavaLangObjectNull) ? (latestVersionVisible) : (false);
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // Shows the fixed prefix followed by the value; a null value appears as the prefix
            // followed by "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentVersion, ("현재버전 ") + (viewModelCurrentVersionGetValue));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, latestVersionText);
            // Passes the computed flag to the app's visibility adapter together with the new text.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView3, latestVersionVisible);
        }
        // Attached only on a full refresh because mCallback105 never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView4.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Focus and click handling both follow versionLayoutClickable, so a missing or empty
            // URL leaves the row inert.
            this.versionLayout.setFocusable(versionLayoutClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.versionLayout, mCallback104, versionLayoutClickable);
        }
    }

    // callback impls
    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with: 1 opens the store, 2 the license.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                net.daum.android.dictionary.screen.setting.AppInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToLicense();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                net.daum.android.dictionary.screen.setting.AppInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel.getUpdateUrl()
                    androidx.lifecycle.LiveData<java.lang.String> viewModelUpdateUrl = viewModel.getUpdateUrl();
                    if (viewModelUpdateUrl != null) {
                        // Reads the URL at click time, not the value used in the last bind.
                        viewModel.navigateToStore(viewModelUpdateUrl.getValue());
                    }
                }
                break;
            }
        }
    }
}
