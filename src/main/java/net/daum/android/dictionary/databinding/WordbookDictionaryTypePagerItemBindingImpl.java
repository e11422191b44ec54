/*
 * Drives a grid of eight radio buttons from two variables: an item that exposes the selected
 * WordbookDictionaryType as LiveData, and a page item that holds a list of dictionary types. The
 * setters and the LiveData change callback OR bits into mDirtyFlags (0x1 selected value, 0x2 item,
 * 0x4 page item, 0x8 full rebind) and request a rebind. executeBindings then reads and clears
 * those bits and applies only the view updates they cover. Button n (1 to 8) stands for list index
 * n-1: it is visible when the list has more than n-1 entries, checked when its type is the
 * selected value, and on click hands that type to item.selectedItem.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets each of the eight click wrappers built in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class WordbookDictionaryTypePagerItemBindingImpl extends WordbookDictionaryTypePagerItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * collect, and the bindings array holds exactly the root and the eight buttons.
     */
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
    private final android.widget.GridLayout mboundView0;
    /**
     * Each callback wraps this binding with a source id from 1 to 8, set in the constructor. The
     * number in the field name does not match that id: mCallback46 carries id 1, mCallback47 id 2,
     * and so on up to mCallback53 with id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings fills an array of 9 slots: index 0 is the root GridLayout and indexes 1 to 8 are
     * the radio buttons, in the order the private constructor passes them to the superclass.
     */
    public WordbookDictionaryTypePagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WordbookDictionaryTypePagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings fills with
        // item.selectedItem and onFieldChange reads back by that same index.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            );
        // Clearing the tags that mapBindings used to find each view leaves the view tags free once
        // the binding holds direct references.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.button8.setTag(null);
        // The root GridLayout is kept in this class rather than the superclass, and its tag is
        // cleared for the same reason as the buttons' tags.
        this.mboundView0 = (android.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback47 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback50 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback48 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback51 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 6);
        mCallback49 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback52 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 7);
        mCallback46 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback53 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 8);
        // This runs last in the constructor, after the callbacks exist, because the full-rebind
        // pass it schedules attaches those callbacks to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The only pending work this binding tracks is in mDirtyFlags; no child bindings are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 19 is the id setItem notifies with, and 26 is the id setPageItem notifies with.
     * Any other id returns false and leaves all state unchanged. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem) variable);
        }
        else if (26 == variableId) {
            setPageItem((net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x2, notifies observers of property 19 and schedules a rebind.
     * The item's selectedItem LiveData is not observed here; the next executeBindings registers it
     * in slot 0.
     */
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Stores the page item and marks bit 0x4. Bit 0x4 falls in both the 0xf and 0xc masks, so the
     * next pass recomputes checked states, visibility and backgrounds.
     */
    public void setPageItem(@Nullable net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem PageItem) {
        this.mPageItem = PageItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Only slot 0, the item's selectedItem LiveData, is observed. A change from any other slot
     * returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedItem((androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.WordbookDictionaryType>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for BR._all and marks bit 0x1 so that a rebind follows. Example: a
     * LiveData change sets only 0x1, so executeBindings passes the 0xf test and refreshes the
     * checked states, but fails the 0xc and 0x8 tests and leaves visibility, backgrounds and
     * listeners as they were.
     */
    private boolean onChangeItemSelectedItem(androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.WordbookDictionaryType> ItemSelectedItem, int fieldId) {
        if (fieldId == net.daum.android.dictionary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view work. A setter or LiveData
     * change that arrives during the pass sets fresh bits and triggers another rebind, so it is
     * never wiped out by this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works from one consistent
        // pair even if a setter replaces them midway.
        net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem item = mItem;
        net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem pageItem = mPageItem;
        net.daum.android.dictionary.constant.WordbookDictionaryType dictionaryType0 = null;
        java.util.List<net.daum.android.dictionary.constant.WordbookDictionaryType> dictionaryTypes = null;
        androidx.lifecycle.LiveData<net.daum.android.dictionary.constant.WordbookDictionaryType> itemSelectedItem = null;
        boolean buttonVisibility1 = false;
        boolean buttonVisibility5 = false;
        boolean itemSelectedItemDictionaryType3 = false;
        net.daum.android.dictionary.constant.WordbookDictionaryType dictionaryType2 = null;
        boolean buttonVisibility6 = false;
        boolean itemSelectedItemDictionaryType5 = false;
        net.daum.android.dictionary.constant.WordbookDictionaryType itemSelectedItemValue = null;
        net.daum.android.dictionary.constant.WordbookDictionaryType dictionaryType1 = null;
        net.daum.android.dictionary.constant.WordbookDictionaryType dictionaryType7 = null;
        boolean itemSelectedItemDictionaryType2 = false;
        boolean buttonVisibility3 = false;
        boolean buttonVisibility2 = false;
        boolean itemSelectedItemDictionaryType6 = false;
        boolean itemSelectedItemDictionaryType7 = false;
        boolean itemSelectedItemDictionaryType4 = false;
        boolean buttonVisibility0 = false;
        boolean buttonVisibility4 = false;
        net.daum.android.dictionary.constant.WordbookDictionaryType dictionaryType6 = null;
        boolean itemSelectedItemDictionaryType1 = false;
        boolean buttonVisibility7 = false;
        boolean itemSelectedItemDictionaryType0 = false;
        net.daum.android.dictionary.constant.WordbookDictionaryType dictionaryType3 = null;
        net.daum.android.dictionary.constant.WordbookDictionaryType dictionaryType4 = null;
        net.daum.android.dictionary.constant.WordbookDictionaryType dictionaryType5 = null;
        int buttonsLength = 0;

        // The 0xf test passes whenever any bit is set, because the checked states depend on the
        // selected value, the item and the page item alike.
        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.selectedItem
                    itemSelectedItem = item.getSelectedItem();
                }
                // This runs even when item is null. Slot 0 then points at null, so the LiveData of
                // a previously bound item is no longer observed.
                updateLiveDataRegistration(0, itemSelectedItem);


                if (pageItem != null) {
                    // read pageItem.dictionaryTypes
                    dictionaryTypes = pageItem.getDictionaryTypes();
                }


                // The value is still null when the item or its LiveData is null, or when the
                // LiveData holds no value.
                if (itemSelectedItem != null) {
                    // read item.selectedItem.value
                    itemSelectedItemValue = itemSelectedItem.getValue();
                }


                // getFromList returns null when an index is out of range, so a list shorter than 8
                // gives null for the higher slots. Example: with 3 types, dictionaryType0 to 2 are
                // set and dictionaryType3 to 7 stay null.
                if (dictionaryTypes != null) {
                    // read pageItem.dictionaryTypes.get(2)
                    dictionaryType2 = getFromList(dictionaryTypes, 2);
                    // read pageItem.dictionaryTypes.get(1)
                    dictionaryType1 = getFromList(dictionaryTypes, 1);
                    // read pageItem.dictionaryTypes.get(0)
                    dictionaryType0 = getFromList(dictionaryTypes, 0);
                    // read pageItem.dictionaryTypes.get(4)
                    dictionaryType4 = getFromList(dictionaryTypes, 4);
                    // read pageItem.dictionaryTypes.get(3)
                    dictionaryType3 = getFromList(dictionaryTypes, 3);
                    // read pageItem.dictionaryTypes.get(6)
                    dictionaryType6 = getFromList(dictionaryTypes, 6);
                    // read pageItem.dictionaryTypes.get(5)
                    dictionaryType5 = getFromList(dictionaryTypes, 5);
                    // read pageItem.dictionaryTypes.get(7)
                    dictionaryType7 = getFromList(dictionaryTypes, 7);
                }


                // read item.selectedItem.value == dictionaryType4
                itemSelectedItemDictionaryType4 = (itemSelectedItemValue) == (dictionaryType4);
                // read item.selectedItem.value == dictionaryType3
                itemSelectedItemDictionaryType3 = (itemSelectedItemValue) == (dictionaryType3);
                // read item.selectedItem.value == dictionaryType5
                itemSelectedItemDictionaryType5 = (itemSelectedItemValue) == (dictionaryType5);
                // read item.selectedItem.value == dictionaryType1
                itemSelectedItemDictionaryType1 = (itemSelectedItemValue) == (dictionaryType1);
                // read item.selectedItem.value == dictionaryType0
                itemSelectedItemDictionaryType0 = (itemSelectedItemValue) == (dictionaryType0);
                // read item.selectedItem.value == dictionaryType6
                itemSelectedItemDictionaryType6 = (itemSelectedItemValue) == (dictionaryType6);
                // read item.selectedItem.value == dictionaryType2
                itemSelectedItemDictionaryType2 = (itemSelectedItemValue) == (dictionaryType2);
                // read item.selectedItem.value == dictionaryType7
                itemSelectedItemDictionaryType7 = (itemSelectedItemValue) == (dictionaryType7);

            // Visibility and background depend only on the page item. They are recomputed only for
            // bit 0x4 or the full-rebind bit 0x8, never for a selection change (0x1) or an item
            // change (0x2) alone.
            if ((dirtyFlags & 0xcL) != 0) {

                // When the list is null, buttonsLength stays 0, every comparison below is false,
                // and all eight buttons are hidden.
                if (dictionaryTypes != null) {
                    // read pageItem.dictionaryTypes.size()
                    buttonsLength = dictionaryTypes.size();
                }
                // Button k+1 is visible exactly when the list has more than k entries. The blocks
                // run in a mixed order, but each one sets its own flag independently, so the order
                // has no effect.
                if (buttonsLength > 2) {
                    // read buttonsLength > 2 ? true : false
                    buttonVisibility2 = true;
                }
                else {
                    // read buttonsLength > 2 ? true : false
                    buttonVisibility2 = false;
                }
                if (buttonsLength > 3) {
                    // read buttonsLength > 3 ? true : false
                    buttonVisibility3 = true;
                }
                else {
                    // read buttonsLength > 3 ? true : false
                    buttonVisibility3 = false;
                }
                if (buttonsLength > 1) {
                    // read buttonsLength > 1 ? true : false
                    buttonVisibility1 = true;
                }
                else {
                    // read buttonsLength > 1 ? true : false
                    buttonVisibility1 = false;
                }
                // Worked example: with a list of 5 types, the tests for > 0 through > 4 are true,
                // so buttons 1 to 5 are visible, and the tests for > 5, > 6 and > 7 are false, so
                // buttons 6, 7 and 8 are hidden.
                if (buttonsLength > 0) {
                    // read buttonsLength > 0 ? true : false
                    buttonVisibility0 = true;
                }
                else {
                    // read buttonsLength > 0 ? true : false
                    buttonVisibility0 = false;
                }
                if (buttonsLength > 5) {
                    // read buttonsLength > 5 ? true : false
                    buttonVisibility5 = true;
                }
                else {
                    // read buttonsLength > 5 ? true : false
                    buttonVisibility5 = false;
                }
                if (buttonsLength > 6) {
                    // read buttonsLength > 6 ? true : false
                    buttonVisibility6 = true;
                }
                else {
                    // read buttonsLength > 6 ? true : false
                    buttonVisibility6 = false;
                }
                if (buttonsLength > 4) {
                    // read buttonsLength > 4 ? true : false
                    buttonVisibility4 = true;
                }
                else {
                    // read buttonsLength > 4 ? true : false
                    buttonVisibility4 = false;
                }
                if (buttonsLength > 7) {
                    // read buttonsLength > 7 ? true : false
                    buttonVisibility7 = true;
                }
                else {
                    // read buttonsLength > 7 ? true : false
                    buttonVisibility7 = false;
                }
            }
        }
        // The checked states are pushed on every pass, because this mask matches any dirty bit.
        if ((dirtyFlags & 0xfL) != 0) {

            // Each check uses reference equality (==). When the selected value is null, it equals
            // every slot that is also null. With 3 types and no selection, buttons 4 to 8 receive
            // checked=true, while the visibility pass keeps those buttons hidden.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button1, itemSelectedItemDictionaryType0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button2, itemSelectedItemDictionaryType1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button3, itemSelectedItemDictionaryType2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button4, itemSelectedItemDictionaryType3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button5, itemSelectedItemDictionaryType4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button6, itemSelectedItemDictionaryType5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button7, itemSelectedItemDictionaryType6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button8, itemSelectedItemDictionaryType7);
        }
        // Listeners are attached only on the full-rebind pass, which the constructor triggers.
        // They read mItem and mPageItem at click time, so they never need to be reattached when
        // either variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button1.setOnClickListener(mCallback46);
            this.button2.setOnClickListener(mCallback47);
            this.button3.setOnClickListener(mCallback48);
            this.button4.setOnClickListener(mCallback49);
            this.button5.setOnClickListener(mCallback50);
            this.button6.setOnClickListener(mCallback51);
            this.button7.setOnClickListener(mCallback52);
            this.button8.setOnClickListener(mCallback53);
        }
        // Each button gets its visibility flag and the dictionary type at its list index. Slots
        // beyond the end of the list pass null to bindDictionaryTypeButtonBackground.
        if ((dirtyFlags & 0xcL) != 0) {

            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.button1, buttonVisibility0);
            net.daum.android.dictionary.util.WordbookDictionaryTypeButtonBindingUtilsKt.bindDictionaryTypeButtonBackground(this.button1, dictionaryType0);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.button2, buttonVisibility1);
            net.daum.android.dictionary.util.WordbookDictionaryTypeButtonBindingUtilsKt.bindDictionaryTypeButtonBackground(this.button2, dictionaryType1);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.button3, buttonVisibility2);
            net.daum.android.dictionary.util.WordbookDictionaryTypeButtonBindingUtilsKt.bindDictionaryTypeButtonBackground(this.button3, dictionaryType2);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.button4, buttonVisibility3);
            net.daum.android.dictionary.util.WordbookDictionaryTypeButtonBindingUtilsKt.bindDictionaryTypeButtonBackground(this.button4, dictionaryType3);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.button5, buttonVisibility4);
            net.daum.android.dictionary.util.WordbookDictionaryTypeButtonBindingUtilsKt.bindDictionaryTypeButtonBackground(this.button5, dictionaryType4);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.button6, buttonVisibility5);
            net.daum.android.dictionary.util.WordbookDictionaryTypeButtonBindingUtilsKt.bindDictionaryTypeButtonBackground(this.button6, dictionaryType5);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.button7, buttonVisibility6);
            net.daum.android.dictionary.util.WordbookDictionaryTypeButtonBindingUtilsKt.bindDictionaryTypeButtonBackground(this.button7, dictionaryType6);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.button8, buttonVisibility7);
            net.daum.android.dictionary.util.WordbookDictionaryTypeButtonBindingUtilsKt.bindDictionaryTypeButtonBackground(this.button8, dictionaryType7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click wrapper in the constructor, so id n picks list
        // index n-1. An id outside 1 to 8 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // pageItem
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem pageItem = mPageItem;
                // item
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem item = mItem;
                // pageItem != null
                boolean pageItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // pageItem.dictionaryTypes.get(0)
                net.daum.android.dictionary.constant.WordbookDictionaryType pageItemDictionaryTypesGet0 = null;
                // pageItem.dictionaryTypes
                java.util.List<net.daum.android.dictionary.constant.WordbookDictionaryType> pageItemDictionaryTypes = null;

                // The fields are copied into locals at click time, so a setter running on another
                // thread cannot null them between the check and the use.
                pageItemJavaLangObjectNull = (pageItem) != (null);
                itemJavaLangObjectNull = (item) != (null);

                // A click does nothing if the item, the page item or its list is null. This method
                // never touches the dirty flags. The button's checked state changes only when the
                // item's LiveData notifies slot 0 or when a setter runs.
                if (itemJavaLangObjectNull) {

                    if (pageItemJavaLangObjectNull) {

                        // read pageItem.dictionaryTypes
                        pageItemDictionaryTypes = pageItem.getDictionaryTypes();

                        if (pageItemDictionaryTypes != null) {
                            // read pageItem.dictionaryTypes.get(0)
                            pageItemDictionaryTypesGet0 = getFromList(pageItemDictionaryTypes, 0);

                            // If the list has one entry or fewer, index 0 still goes through
                            // getFromList, so an empty list passes null to selectedItem.
                            item.selectedItem(pageItemDictionaryTypesGet0);
                        }
                    }
                }
                break;
            }
            // Same null checks as case 1, for button 2 and list index 1.
            case 2: {
                // localize variables for thread safety
                // pageItem
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem pageItem = mPageItem;
                // item
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem item = mItem;
                // pageItem != null
                boolean pageItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // pageItem.dictionaryTypes.get(1)
                net.daum.android.dictionary.constant.WordbookDictionaryType pageItemDictionaryTypesGet1 = null;
                // pageItem.dictionaryTypes
                java.util.List<net.daum.android.dictionary.constant.WordbookDictionaryType> pageItemDictionaryTypes = null;

                pageItemJavaLangObjectNull = (pageItem) != (null);
                itemJavaLangObjectNull = (item) != (null);

                if (itemJavaLangObjectNull) {

                    if (pageItemJavaLangObjectNull) {

                        // read pageItem.dictionaryTypes
                        pageItemDictionaryTypes = pageItem.getDictionaryTypes();

                        if (pageItemDictionaryTypes != null) {
                            // read pageItem.dictionaryTypes.get(1)
                            pageItemDictionaryTypesGet1 = getFromList(pageItemDictionaryTypes, 1);

                            // With a list of a single type, getFromList returns null here and
                            // selectedItem receives null, although this button is hidden by the
                            // size > 1 test.
                            item.selectedItem(pageItemDictionaryTypesGet1);
                        }
                    }
                }
                break;
            }
            // Button 3 selects list index 2, with the same null checks as above.
            case 3: {
                // localize variables for thread safety
                // pageItem
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem pageItem = mPageItem;
                // item
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem item = mItem;
                // pageItem != null
                boolean pageItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // pageItem.dictionaryTypes.get(2)
                net.daum.android.dictionary.constant.WordbookDictionaryType pageItemDictionaryTypesGet2 = null;
                // pageItem.dictionaryTypes
                java.util.List<net.daum.android.dictionary.constant.WordbookDictionaryType> pageItemDictionaryTypes = null;

                pageItemJavaLangObjectNull = (pageItem) != (null);
                itemJavaLangObjectNull = (item) != (null);

                if (itemJavaLangObjectNull) {

                    if (pageItemJavaLangObjectNull) {

                        // read pageItem.dictionaryTypes
                        pageItemDictionaryTypes = pageItem.getDictionaryTypes();

                        if (pageItemDictionaryTypes != null) {
                            // read pageItem.dictionaryTypes.get(2)
                            pageItemDictionaryTypesGet2 = getFromList(pageItemDictionaryTypes, 2);

                            item.selectedItem(pageItemDictionaryTypesGet2);
                        }
                    }
                }
                break;
            }
            // Button 4 selects list index 3.
            case 4: {
                // localize variables for thread safety
                // pageItem
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem pageItem = mPageItem;
                // item
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem item = mItem;
                // pageItem != null
                boolean pageItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // pageItem.dictionaryTypes.get(3)
                net.daum.android.dictionary.constant.WordbookDictionaryType pageItemDictionaryTypesGet3 = null;
                // pageItem.dictionaryTypes
                java.util.List<net.daum.android.dictionary.constant.WordbookDictionaryType> pageItemDictionaryTypes = null;

                pageItemJavaLangObjectNull = (pageItem) != (null);
                itemJavaLangObjectNull = (item) != (null);

                if (itemJavaLangObjectNull) {

                    if (pageItemJavaLangObjectNull) {

                        // read pageItem.dictionaryTypes
                        pageItemDictionaryTypes = pageItem.getDictionaryTypes();

                        if (pageItemDictionaryTypes != null) {
                            // read pageItem.dictionaryTypes.get(3)
                            pageItemDictionaryTypesGet3 = getFromList(pageItemDictionaryTypes, 3);

                            item.selectedItem(pageItemDictionaryTypesGet3);
                        }
                    }
                }
                break;
            }
            // Button 5 selects list index 4. It is visible only when the list has more than 4
            // entries.
            case 5: {
                // localize variables for thread safety
                // pageItem
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem pageItem = mPageItem;
                // item
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem item = mItem;
                // pageItem != null
                boolean pageItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // pageItem.dictionaryTypes.get(4)
                net.daum.android.dictionary.constant.WordbookDictionaryType pageItemDictionaryTypesGet4 = null;
                // pageItem.dictionaryTypes
                java.util.List<net.daum.android.dictionary.constant.WordbookDictionaryType> pageItemDictionaryTypes = null;

                pageItemJavaLangObjectNull = (pageItem) != (null);
                itemJavaLangObjectNull = (item) != (null);

                if (itemJavaLangObjectNull) {

                    if (pageItemJavaLangObjectNull) {

                        // read pageItem.dictionaryTypes
                        pageItemDictionaryTypes = pageItem.getDictionaryTypes();

                        if (pageItemDictionaryTypes != null) {
                            // read pageItem.dictionaryTypes.get(4)
                            pageItemDictionaryTypesGet4 = getFromList(pageItemDictionaryTypes, 4);

                            item.selectedItem(pageItemDictionaryTypesGet4);
                        }
                    }
                }
                break;
            }
            // Button 6 selects list index 5.
            case 6: {
                // localize variables for thread safety
                // pageItem
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem pageItem = mPageItem;
                // item
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem item = mItem;
                // pageItem != null
                boolean pageItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // pageItem.dictionaryTypes.get(5)
                net.daum.android.dictionary.constant.WordbookDictionaryType pageItemDictionaryTypesGet5 = null;
                // pageItem.dictionaryTypes
                java.util.List<net.daum.android.dictionary.constant.WordbookDictionaryType> pageItemDictionaryTypes = null;

                pageItemJavaLangObjectNull = (pageItem) != (null);
                itemJavaLangObjectNull = (item) != (null);

                if (itemJavaLangObjectNull) {

                    if (pageItemJavaLangObjectNull) {

                        // read pageItem.dictionaryTypes
                        pageItemDictionaryTypes = pageItem.getDictionaryTypes();

                        if (pageItemDictionaryTypes != null) {
                            // read pageItem.dictionaryTypes.get(5)
                            pageItemDictionaryTypesGet5 = getFromList(pageItemDictionaryTypes, 5);

                            item.selectedItem(pageItemDictionaryTypesGet5);
                        }
                    }
                }
                break;
            }
            // Button 7 selects list index 6.
            case 7: {
                // localize variables for thread safety
                // pageItem
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem pageItem = mPageItem;
                // item
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem item = mItem;
                // pageItem != null
                boolean pageItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // pageItem.dictionaryTypes.get(6)
                net.daum.android.dictionary.constant.WordbookDictionaryType pageItemDictionaryTypesGet6 = null;
                // pageItem.dictionaryTypes
                java.util.List<net.daum.android.dictionary.constant.WordbookDictionaryType> pageItemDictionaryTypes = null;

                pageItemJavaLangObjectNull = (pageItem) != (null);
                itemJavaLangObjectNull = (item) != (null);

                if (itemJavaLangObjectNull) {

                    if (pageItemJavaLangObjectNull) {

                        // read pageItem.dictionaryTypes
                        pageItemDictionaryTypes = pageItem.getDictionaryTypes();

                        if (pageItemDictionaryTypes != null) {
                            // read pageItem.dictionaryTypes.get(6)
                            pageItemDictionaryTypesGet6 = getFromList(pageItemDictionaryTypes, 6);

                            item.selectedItem(pageItemDictionaryTypesGet6);
                        }
                    }
                }
                break;
            }
            // Button 8 selects list index 7, the last slot. Entries past index 7 have no button
            // and can never be selected by click.
            case 8: {
                // localize variables for thread safety
                // pageItem
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerPageItem pageItem = mPageItem;
                // item
                net.daum.android.dictionary.screen.wordbook.WordbookDictionaryTypePagerItem item = mItem;
                // pageItem != null
                boolean pageItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // pageItem.dictionaryTypes.get(7)
                net.daum.android.dictionary.constant.WordbookDictionaryType pageItemDictionaryTypesGet7 = null;
                // pageItem.dictionaryTypes
                java.util.List<net.daum.android.dictionary.constant.WordbookDictionaryType> pageItemDictionaryTypes = null;

                pageItemJavaLangObjectNull = (pageItem) != (null);
                itemJavaLangObjectNull = (item) != (null);

                if (itemJavaLangObjectNull) {

                    if (pageItemJavaLangObjectNull) {

                        // read pageItem.dictionaryTypes
                        pageItemDictionaryTypes = pageItem.getDictionaryTypes();

                        if (pageItemDictionaryTypes != null) {
                            // read pageItem.dictionaryTypes.get(7)
                            pageItemDictionaryTypesGet7 = getFromList(pageItemDictionaryTypes, 7);

                            item.selectedItem(pageItemDictionaryTypesGet7);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1L: item.selectedItem, 0x2L: item, 0x4L: pageItem, 0x8L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
