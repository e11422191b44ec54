/*
 * Binds a toolbar layout of a title, a back button and a close button to a LearningModalViewModel.
 * Changes are recorded as bits in mDirtyFlags. setViewModel, the four LiveData observers (through
 * onFieldChange) and invalidateAll each set a bit and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views they cover. Clicks on
 * the two buttons reach _internalCallbackOnClick, which reads the view model at click time, so a
 * view model set after construction is still used.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.BR;
import net.daum.android.dictionary.R;

/**
 * Implements the click-callback Listener so the two callback objects made in the constructor can
 * hand clicks back here, each with its own numeric source id.
 */
public class LearningNavigationToolbarBindingImpl extends LearningNavigationToolbarBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines are mapped here, to slots 4 and 5 of the bindings array; slots 0
        // to 3 hold the root layout, back button, title and close button, which are not in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_right, 4);
        sViewsWithIds.put(R.id.guideline_left, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks are built once in the constructor; mCallback2 reports source id 1 and
     * mCallback3 source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LearningNavigationToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root view (0 root layout, 1 back button, 2
        // title, 3 close button, 4 and 5 guidelines) before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LearningNavigationToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the LiveData slots 0 to 3 used by
        // onFieldChange; the guidelines are passed as slot 5 first, then slot 4.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.navBackButton.setTag(null);
        this.navCloseButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Associates this binding with the root view so a later lookup of the binding from that
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback3 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first executeBindings pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the full-refresh bit 0x20 is set, and it replaces
                // the all-ones starting value; every mask tested in executeBindings includes 0x20,
                // so all views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit awaits executeBindings, which resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.LearningModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningModalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread all four LiveData from the new view model, since
            // each mask in executeBindings includes it; a null view model leaves those LiveData
            // references null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 title text, 1 toolbar
        // scroll state, 2 setting visibility, 3 setting enabled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarScrollState((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState>) object, fieldId);
            case 2 :
                return onChangeViewModelSettingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSettingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true, which leads to a rebind of the title; any
        // other field id is ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelToolbarScrollState(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState> ViewModelToolbarScrollState, int fieldId) {
        // Same pattern for the scroll state: BR._all sets bit 0x2, anything else is ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSettingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSettingVisible, int fieldId) {
        // Same pattern for setting visibility, with bit 0x4.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSettingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSettingEnabled, int fieldId) {
        // Same pattern for setting enabled, with bit 0x8.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a change that arrives mid-pass sets a
        // new bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.screen.wordbook.LearningModalViewModel viewModel = mViewModel;
        int viewModelSettingVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        java.lang.Boolean viewModelSettingVisibleGetValue = false;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.ToolbarScrollState> viewModelToolbarScrollState = null;
        net.daum.android.dictionary.constant.ToolbarScrollState viewModelToolbarScrollStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSettingVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSettingEnabled = null;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.Boolean viewModelSettingEnabledGetValue = false;
        boolean viewModelTitleTextGetValueNull = false;
        boolean javaLangBooleanViewModelTitleTextGetValueJavaLangStringJavaLangStringEmpty = false;

        // 0x3f covers bits 0x1 to 0x20; the higher bits are only set on the local copy below, to
        // record which branch of a condition was taken.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The title is reread when its LiveData changed (0x1), the view model changed (0x10)
            // or a full refresh was asked for (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Registering slot 0 subscribes to the current title LiveData in place of any
                    // earlier one, so its later value changes arrive at onFieldChange.
                    updateLiveDataRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }


                    // read viewModel.titleText.getValue() == null
                    viewModelTitleTextGetValueNull = (viewModelTitleTextGetValue) == (null);
                // A null title is shown as an empty string. For example, a null value sets 0x200
                // and displays "", while "Quiz" sets 0x100 and displays "Quiz".
                javaLangBooleanViewModelTitleTextGetValueJavaLangStringJavaLangStringEmpty = viewModelTitleTextGetValueNull;
            if((dirtyFlags & 0x31L) != 0) {
                if(javaLangBooleanViewModelTitleTextGetValueJavaLangStringJavaLangStringEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            }

            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarScrollState
                        viewModelToolbarScrollState = viewModel.getToolbarScrollState();
                    }
                    // Slot 1 observes the scroll-state LiveData the same way; a null value is
                    // passed on unchanged.
                    updateLiveDataRegistration(1, viewModelToolbarScrollState);


                    if (viewModelToolbarScrollState != null) {
                        // read viewModel.toolbarScrollState.getValue()
                        viewModelToolbarScrollStateGetValue = viewModelToolbarScrollState.getValue();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingVisible
                        viewModelSettingVisible = viewModel.getSettingVisible();
                    }
                    // Slot 2 observes the setting-visibility LiveData.
                    updateLiveDataRegistration(2, viewModelSettingVisible);


                    if (viewModelSettingVisible != null) {
                        // read viewModel.settingVisible.getValue()
                        viewModelSettingVisibleGetValue = viewModelSettingVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingVisible.getValue())
                    viewModelSettingVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettingVisibleGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSettingVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelSettingVisibleViewVISIBLEViewINVISIBLE = ((viewModelSettingVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingEnabled
                        viewModelSettingEnabled = viewModel.getSettingEnabled();
                    }
                    // Slot 3 observes the setting-enabled LiveData.
                    updateLiveDataRegistration(3, viewModelSettingEnabled);


                    if (viewModelSettingEnabled != null) {
                        // read viewModel.settingEnabled.getValue()
                        viewModelSettingEnabledGetValue = viewModelSettingEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingEnabled.getValue())
                    viewModelSettingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettingEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Html.fromHtml parses the title as HTML, so tags such as <b> render as styling and
            // entities are decoded before the text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, android.text.Html.fromHtml(javaLangBooleanViewModelTitleTextGetValueJavaLangStringJavaLangStringEmpty ? "" : viewModelTitleTextGetValue));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The scroll state is applied to the root layout by bindScrollFlags; it is null when
            // there is no view model or no value.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.bindScrollFlags(this.rootLayout, viewModelToolbarScrollStateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the back button's enabled state follows settingEnabled.
            this.navBackButton.setEnabled(viewModelSettingEnabledGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full refresh (bit 0x20), because the callback
            // objects never change after construction.
            this.navBackButton.setOnClickListener(mCallback2);
            this.navCloseButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The back button's visibility follows settingVisible, using the value worked out
            // above.
            this.navBackButton.setVisibility(viewModelSettingVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.dictionary.screen.wordbook.LearningModalViewModel viewModel = mViewModel;


        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call; with no view model, clicks do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Source 1 (mCallback2, on navBackButton) calls doSetting, source 2 (mCallback3, on
            // navCloseButton) calls doClose, and other ids are ignored.
            switch(sourceId)
            {
                case 1: {
                    viewModel.doSetting();
                    break;
                }
                case 2: {
                    viewModel.doClose();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
