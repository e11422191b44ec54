/*
 * Shows the login state of a MainViewModel in the drawer header. When the observed
 * currentLoggedInId LiveData holds a value, the character button shows the login drawable and the
 * text button shows that value; when the value is null or absent, the logout drawable and a fixed
 * prompt string are shown. Changes set bits in mDirtyFlags (0x1 for the LiveData, 0x2 for a new
 * view model, 0x4 for a full invalidate), and executeBindings clears them and updates both views
 * in one pass. Only the root and the two login views are bound; the guidelines, settings button
 * and divider are merely located by id.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class DrawerHeaderLayoutBindingImpl extends DrawerHeaderLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are views found by id. Slots 0 to 2 hold the root and the two login views,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.guideline_left, 3);
        sViewsWithIds.put(R.id.guideline_right, 4);
        sViewsWithIds.put(R.id.guideline_bottom, 5);
        sViewsWithIds.put(R.id.nav_settings_button, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DrawerHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DrawerHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single watched LiveData, which executeBindings
        // registers as slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.loginCharacterButton.setTag(null);
        this.loginTextButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the views are assigned so the first pass fills in the image and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because every mask tested in executeBindings is 0x7,
                // which includes it.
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
        // Only id 23, the same id setMainViewModel reports, is recognised; any other id returns
        // false and the value is ignored.
        if (23 == variableId) {
            setMainViewModel((net.daum.android.dictionary.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then drops the LiveData observer and shows the logout
     * drawable with the prompt string.
     */
    public void setMainViewModel(@Nullable net.daum.android.dictionary.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelCurrentLoggedInId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts; it sets 0x1 and returns true so the base class schedules a
     * rebind.
     */
    private boolean onChangeMainViewModelCurrentLoggedInId(androidx.lifecycle.LiveData<java.lang.String> MainViewModelCurrentLoggedInId, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so a change arriving during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.dictionary.MainViewModel mainViewModel = mMainViewModel;
        // The null defaults never reach the views, because the single 0x7 block that applies them
        // always computes both values first.
        android.graphics.drawable.Drawable loginCharacterButtonAndroidStringXmlLogInButtonDisplayStringLoginCharacterButtonAndroidDrawableDrawableIcCatLogin74LoginCharacterButtonAndroidDrawableDrawableIcCatLogout74 = null;
        androidx.lifecycle.LiveData<java.lang.String> mainViewModelCurrentLoggedInId = null;
        boolean mainViewModelCurrentLoggedInIdGetValueNull = false;
        java.lang.String mainViewModelCurrentLoggedInId1 = null;
        java.lang.String loginTextButtonAndroidStringXmlLogInButtonDisplayStringLoginTextButtonAndroidStringXmlLogInButtonDefaultString = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.getCurrentLoggedInId()
                    mainViewModelCurrentLoggedInId = mainViewModel.getCurrentLoggedInId();
                }
                // Makes slot 0 observe this LiveData, replacing the previous one, or removing it
                // when the view model or LiveData is null.
                updateLiveDataRegistration(0, mainViewModelCurrentLoggedInId);


                // A null LiveData or an unset value leaves the id null, which selects the
                // logged-out drawable and the prompt text.
                if (mainViewModelCurrentLoggedInId != null) {
                    // read mainViewModel.getCurrentLoggedInId().getValue()
                    mainViewModelCurrentLoggedInId1 = mainViewModelCurrentLoggedInId.getValue();
                }


                // read mainViewModel.getCurrentLoggedInId().getValue() != null
                mainViewModelCurrentLoggedInIdGetValueNull = (mainViewModelCurrentLoggedInId1) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(mainViewModelCurrentLoggedInIdGetValueNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read mainViewModel.getCurrentLoggedInId().getValue() != null ? @drawable/ic_cat_login_74 : @drawable/ic_cat_logout_74
                loginCharacterButtonAndroidStringXmlLogInButtonDisplayStringLoginCharacterButtonAndroidDrawableDrawableIcCatLogin74LoginCharacterButtonAndroidDrawableDrawableIcCatLogout74 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loginCharacterButton.getContext(), (mainViewModelCurrentLoggedInIdGetValueNull) ? (R.drawable.ic_cat_login_74) : (R.drawable.ic_cat_logout_74));
                // read mainViewModel.getCurrentLoggedInId().getValue() != null ? mainViewModel.getCurrentLoggedInId().getValue() : login prompt text
                loginTextButtonAndroidStringXmlLogInButtonDisplayStringLoginTextButtonAndroidStringXmlLogInButtonDefaultString = ((mainViewModelCurrentLoggedInIdGetValueNull) ? (mainViewModelCurrentLoggedInId1) : ("로그인 하세요"));
        }
        // Both views are always set together from one null test, so they cannot disagree. For
        // example, any non-null id gives ic_cat_login_74 and that id as the label. The drawable is
        // loaded with the button's own context, so it resolves against that view's theme.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.loginCharacterButton, loginCharacterButtonAndroidStringXmlLogInButtonDisplayStringLoginCharacterButtonAndroidDrawableDrawableIcCatLogin74LoginCharacterButtonAndroidDrawableDrawableIcCatLogout74);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTextButton, loginTextButtonAndroidStringXmlLogInButtonDisplayStringLoginTextButtonAndroidStringXmlLogInButtonDefaultString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.currentLoggedInId
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): mainViewModel.currentLoggedInId.getValue() != null ? @drawable/ic_cat_login_74 : @drawable/ic_cat_logout_74
        flag 4 (0x10L): mainViewModel.currentLoggedInId.getValue() != null ? @drawable/ic_cat_login_74 : @drawable/ic_cat_logout_74
        flag 5 (0x20L): mainViewModel.currentLoggedInId.getValue() != null ? mainViewModel.currentLoggedInId.getValue() : login prompt text
        flag 6 (0x40L): mainViewModel.currentLoggedInId.getValue() != null ? mainViewModel.currentLoggedInId.getValue() : login prompt text
    flag mapping end*/
}
