/*
 * Connects the web translator "add site" form layout to a WebTranslatorSiteAddFormViewModel. The
 * radio buttons follow viewModel.language, and the clear button shows only while titleIsEmpty is
 * not true. The EditText shows title, and every edit is written back into title. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the lock and refreshes just the views whose bits are set. Clicks on
 * five views reach _internalCallbackOnClick through OnClickListener wrappers numbered 1 to 5, and
 * each is passed to the view model only if one is set.
 */
package net.daum.android.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each click wrapper built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class WebTranslatorSiteAddFormFragmentBindingImpl extends WebTranslatorSiteAddFormFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no binding expression, with their slots in the
        // bindings array, so mapBindings can place them; the bound views in slots 0 to 6 are
        // located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 7);
        sViewsWithIds.put(R.id.guideline_left, 8);
        sViewsWithIds.put(R.id.guideline_right, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.close_button, 11);
        sViewsWithIds.put(R.id.guideline_form_left, 12);
        sViewsWithIds.put(R.id.guideline_form_right, 13);
        sViewsWithIds.put(R.id.language_radio_group, 14);
        sViewsWithIds.put(R.id.guideline_input_left, 15);
        sViewsWithIds.put(R.id.guideline_input_right, 16);
        sViewsWithIds.put(R.id.input_layout, 17);
        sViewsWithIds.put(R.id.guideline_bottom, 18);
        sViewsWithIds.put(R.id.guideline_center_horizontal, 19);
        sViewsWithIds.put(R.id.cancel_button, 20);
    }
    /**
     * Each wrapper is built once in the constructor and carries the id that
     * _internalCallbackOnClick switches on: mCallback8 is 1 (English), mCallback9 is 2 (Japanese),
     * mCallback10 is 3 (Chinese), mCallback11 is 4 (clear input) and mCallback12 is 5 (confirm).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.widget.ImageView.OnClickListener mCallback8;
    @NonNull
    private final com.google.android.material.button.MaterialButton.OnClickListener mCallback12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton.OnClickListener mCallback10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton.OnClickListener mCallback9;
    /**
     * Root ConstraintLayout, bindings slot 0, kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WebTranslatorSiteAddFormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index from 0 to 20 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WebTranslatorSiteAddFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0 to 2 used by onFieldChange
        // and the registration calls in executeBindings; the casts must follow the superclass
        // parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.chineseRadioButton.setTag(null);
        this.clearInputButton.setTag(null);
        this.confirmButton.setTag(null);
        this.englishRadioButton.setTag(null);
        this.input.setTag(null);
        this.japaneseRadioButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback8 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback12 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback10 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback9 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until executeBindings runs, the views show none of the
        // view model's data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag that installs listeners and the text watcher, and every branch
                // mask in executeBindings (0x19, 0x1a, 0x1c) includes it, so this one bit
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; it resets the field to 0
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id of the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false and changes nothing.
        if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteAddFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteAddFormViewModel ViewModel) {
        // Bit 0x8 is part of all three branch masks, so the next bind re-reads and re-registers
        // titleIsEmpty, language and title from the new model. With a null model, the clear button
        // is VISIBLE, no radio button is checked and the input text is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to a registration call in executeBindings: 0 is
        // titleIsEmpty, 1 is language and 2 is title. Returning true makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLanguage((androidx.databinding.ObservableField<net.daum.android.dictionary.constant.WebTranslatorLanguage>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTitleIsEmpty, int fieldId) {
        // Only fieldId 0, the change of the observed object as a whole, marks the field dirty; any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only by mask 0x19, so only the clear button's visibility
                    // is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(androidx.databinding.ObservableField<net.daum.android.dictionary.constant.WebTranslatorLanguage> ViewModelLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested only by mask 0x1a, so only the three radio buttons are
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is tested only by mask 0x1c, so only the EditText's text is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTitleIsEmpty = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelTitleIsEmptyGetValue = null;
        net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteAddFormViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<net.daum.android.dictionary.constant.WebTranslatorLanguage> viewModelLanguage = null;
        int viewModelTitleIsEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTitleIsEmptyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetJAPANESE = false;
        net.daum.android.dictionary.constant.WebTranslatorLanguage viewModelLanguageGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetCHINESE = false;
        boolean viewModelLanguageGetENGLISH = false;

        // 0x1f covers bits 0 to 4; if none of them is set, no view model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when titleIsEmpty changed (0x1), the view model was replaced (0x8) or
            // everything was invalidated (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleIsEmpty
                        viewModelTitleIsEmpty = viewModel.getTitleIsEmpty();
                    }
                    // Slot 0 now tracks the current LiveData in place of whatever was registered
                    // there before; a null value leaves the slot with nothing to observe.
                    updateLiveDataRegistration(0, viewModelTitleIsEmpty);


                    // A null LiveData, or one with no value yet, leaves the Boolean null;
                    // safeUnbox then turns it into false, so the clear button is VISIBLE.
                    if (viewModelTitleIsEmpty != null) {
                        // read viewModel.titleIsEmpty.getValue()
                        viewModelTitleIsEmptyGetValue = viewModelTitleIsEmpty.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleIsEmpty.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTitleIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleIsEmptyGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleIsEmptyGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleIsEmpty.getValue()) ? View.GONE : View.VISIBLE
                        viewModelTitleIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTitleIsEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for a language change (0x2), a new view model or a full invalidate. Each button
            // flag is a reference comparison against one enum constant, so a null language leaves
            // all three false.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguage = viewModel.getLanguage();
                    }
                    // Slot 1 uses updateRegistration rather than updateLiveDataRegistration
                    // because language is an ObservableField.
                    updateRegistration(1, viewModelLanguage);


                    if (viewModelLanguage != null) {
                        // read viewModel.language.get()
                        viewModelLanguageGet = viewModelLanguage.get();
                    }


                        // read viewModel.language.get() == WebTranslatorLanguage.ENGLISH
                        viewModelLanguageGetENGLISH = (viewModelLanguageGet) == (net.daum.android.dictionary.constant.WebTranslatorLanguage.ENGLISH);
                        // read viewModel.language.get() == WebTranslatorLanguage.JAPANESE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetJAPANESE = (viewModelLanguageGet) == (net.daum.android.dictionary.constant.WebTranslatorLanguage.JAPANESE);
                        // read viewModel.language.get() == WebTranslatorLanguage.CHINESE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetCHINESE = (viewModelLanguageGet) == (net.daum.android.dictionary.constant.WebTranslatorLanguage.CHINESE);
            }
            // Runs for a title change (0x4), a new view model or a full invalidate; a null view
            // model or null LiveData leaves viewModelTitleGetValue null.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // Listeners and the text watcher are attached only on the 0x10 pass that invalidateAll
        // triggers, because the wrappers never change; later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.chineseRadioButton.setOnClickListener(mCallback10);
            this.clearInputButton.setOnClickListener(mCallback11);
            this.confirmButton.setOnClickListener(mCallback12);
            this.englishRadioButton.setOnClickListener(mCallback8);
            // Only the InverseBindingListener is passed and the three callback slots are null, so
            // each change to the input text goes to inputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
            this.japaneseRadioButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a titleIsEmpty value of true gives View.GONE, and false or null gives
            // View.VISIBLE.
            this.clearInputButton.setVisibility(viewModelTitleIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each button takes its own comparison result, so at most one is checked; a language
            // other than these three checks none.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chineseRadioButton, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetCHINESE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.englishRadioButton, viewModelLanguageGetENGLISH);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.japaneseRadioButton, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetJAPANESE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is equal, which
            // keeps the two-way loop with inputandroidTextAttrChanged from resetting text the user
            // just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each wrapper in the constructor. Every case reads
        // mViewModel at click time and does nothing if it is still null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteAddFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 1 comes from the English radio button through mCallback8.
                    viewModel.setLanguage(net.daum.android.dictionary.constant.WebTranslatorLanguage.ENGLISH);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteAddFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 2 comes from the Japanese radio button through mCallback9.
                    viewModel.setLanguage(net.daum.android.dictionary.constant.WebTranslatorLanguage.JAPANESE);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteAddFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 3 comes from the Chinese radio button through mCallback10.
                    viewModel.setLanguage(net.daum.android.dictionary.constant.WebTranslatorLanguage.CHINESE);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteAddFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 4 comes from the clear input button through mCallback11.
                    viewModel.clearInput();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteAddFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 5 comes from the confirm button through mCallback12.
                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text as a String; if mViewModel or its title LiveData is
        // null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel
            net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteAddFormViewModel viewModel = mViewModel;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {





                    // setValue is the main-thread LiveData setter, which fits a text watcher
                    // callback that runs on the UI thread.
                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleIsEmpty
        flag 1 (0x2L): viewModel.language
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleIsEmpty.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleIsEmpty.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
