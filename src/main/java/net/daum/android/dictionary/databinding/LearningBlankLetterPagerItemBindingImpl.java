/*
 * Binds one question page to its views: a question word rendered from HTML, an optional summary,
 * an "n / count" label, four radio buttons labelled with the first four example strings, and a
 * correct/wrong icon. Setters and LiveData observers record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes a snapshot of those bits and refreshes only
 * the views whose mask matches. Each button's checked state goes both ways: the item's checked
 * LiveData drives the button, and an InverseBindingListener writes the user's change back. Clicks
 * reach _internalCallbackOnClick, which passes the matching example string to the handler's
 * onSubmitAnswer.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;

/**
 * Implements the click Listener so that `this` can be handed, with source ids 1 to 4, to the four
 * OnClickListener objects built in the constructor; their clicks come back into
 * _internalCallbackOnClick with that id.
 */
public class LearningBlankLetterPagerItemBindingImpl extends LearningBlankLetterPagerItemBinding  implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three guideline view ids to binding slots 9, 10 and 11, so mapBindings finds those
     * views by id. Slots 0 to 8 are found through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static block and only read afterwards, by every instance's
        // mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_content_start, 9);
        sViewsWithIds.put(R.id.guideline_content_end, 10);
        sViewsWithIds.put(R.id.guideline_content_top, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * From executeBindings: mboundView1 shows the "n / count" label, mboundView3 the HTML summary
     * and mboundView8 the correct/wrong icon. mboundView0, above, is the root layout and gets no
     * bound value.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * One listener per button, built once in the constructor and attached only on a full rebind
     * (flag 0x1000).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    /**
     * Runs when button1's checked state changes and copies the new state into item.getChecked1().
     * That LiveData's observer then marks bit 0x10 and rebinds, so the value comes back to the
     * button as well.
     */
    private InverseBindingListener button1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.getChecked1()
            //         is item.getChecked1().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = button1.isChecked();
            // localize variables for thread safety
            // item
            net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem item = mItem;
            // item.getChecked1()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked1 = null;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // If item is null, or it returns a null LiveData, the user's change is dropped and is
            // not stored anywhere.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // Reads the LiveData again on every change rather than caching it, so a new item
                // set through setItem is written to at once.
                itemChecked1 = item.getChecked1();

                if (itemChecked1 != null) {
                    // read item.getChecked1().setValue((boolean) callbackArg_0)
                    itemChecked1.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as button1's listener, but reads button2 and writes into item.getChecked2(),
     * whose observer sets bit 0x2.
     */
    private InverseBindingListener button2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.getChecked2()
            //         is item.getChecked2().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = button2.isChecked();
            // localize variables for thread safety
            // item
            net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem item = mItem;
            // item.getChecked2()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked2 = null;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemChecked2 = item.getChecked2();

                if (itemChecked2 != null) {
                    // read item.getChecked2().setValue((boolean) callbackArg_0)
                    itemChecked2.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for button3 into item.getChecked3(), whose observer sets bit 0x20.
     */
    private InverseBindingListener button3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.getChecked3()
            //         is item.getChecked3().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = button3.isChecked();
            // localize variables for thread safety
            // item
            net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem item = mItem;
            // item.getChecked3()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked3 = null;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemChecked3 = item.getChecked3();

                if (itemChecked3 != null) {
                    // read item.getChecked3().setValue((boolean) callbackArg_0)
                    itemChecked3.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for button4 into item.getChecked4(), whose observer sets bit 0x4.
     */
    private InverseBindingListener button4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.getChecked4()
            //         is item.getChecked4().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = button4.isChecked();
            // localize variables for thread safety
            // item.getChecked4()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked4 = null;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemChecked4 = item.getChecked4();

                if (itemChecked4 != null) {
                    // read item.getChecked4().setValue((boolean) callbackArg_0)
                    itemChecked4.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills an array of 12 views, indexed by
     * binding slot, which the private constructor below then unpacks.
     */
    public LearningBlankLetterPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LearningBlankLetterPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots; it matches cases 0 to 7 in onFieldChange and
        // the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view, so they no longer hold
        // binding markers.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.headword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from the view itself.
        setRootTag(root);
        // listeners
        mCallback120 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 4 follow button order: executeBindings attaches mCallback120 to button1
        // through mCallback123 to button4, and each id picks the example at index id minus 1 in
        // _internalCallbackOnClick.
        mCallback121 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback122 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback123 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        // Called last so that the first bind is only scheduled after every view and listener field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Bit 0x1000 is
                // part of every mask in executeBindings, so the next pass recomputes everything.
                // It is also the only bit that attaches click and checked listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so any set bit in mDirtyFlags is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 19, 28, 12 and 20 are the same ids the matching setters pass to
        // notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException.
        // An unknown id returns false, so the caller can tell this layout has no such variable.
        if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem) variable);
        }
        else if (28 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItemHandler) variable);
        }
        else if (20 == variableId) {
            setItemCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem Item) {
        // Bit 0x100 is in every item-derived mask, for example 0x1101 and 0x1108. A new item
        // therefore makes the next pass read each LiveData again and move the observers over to
        // the new item's instances.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x200 matches only mask 0x1a00, so a new position rebuilds just the "n / count"
        // label. 0x200 & 0x11ff is zero, so the item block is skipped.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItemHandler Handler) {
        // Bit 0x400 is in no mask in executeBindings. The handler is read from mHandler only when
        // a click happens, so a new handler needs no view update to take effect.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItemCount(@Nullable java.lang.Integer ItemCount) {
        // Bit 0x800 is in mask 0x1a00 together with position, so either one changing rebuilds the
        // label.
        this.mItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slots are not in
        // getter order: slot 1 is getChecked2 and slot 2 is getChecked4. Any other slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsDone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemChecked2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemChecked4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemExamples((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeItemChecked1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemChecked3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemIsCorrect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemQuestionWord((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsDone(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsDone, int fieldId) {
        // LiveData observers always report field id 0, meaning the whole value changed, so this
        // branch is the one taken. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked2, int fieldId) {
        // Slot 1, getChecked2, maps to bit 0x2, which is tested by mask 0x1102.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked4, int fieldId) {
        // Slot 2, getChecked4, maps to bit 0x4, which is tested by mask 0x1104.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExamples(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ItemExamples, int fieldId) {
        // Slot 3, getExamples, maps to bit 0x8, which relabels all four buttons through mask
        // 0x1108.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked1, int fieldId) {
        // Slot 4, getChecked1, maps to bit 0x10, which is tested by mask 0x1110.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked3, int fieldId) {
        // Slot 5, getChecked3, maps to bit 0x20, which is tested by mask 0x1120.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsCorrect(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsCorrect, int fieldId) {
        // Slot 6, isCorrect, maps to bit 0x40, which updates the icon and its visibility through
        // mask 0x1140.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemQuestionWord(androidx.lifecycle.LiveData<java.lang.String> ItemQuestionWord, int fieldId) {
        // Slot 7, getQuestionWord, maps to bit 0x80, which updates the headword through mask
        // 0x1180.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound field is read once into a local, so the whole pass works from one consistent
        // set of values even if a setter runs meanwhile.
        net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem item = mItem;
        java.lang.Integer position = mPosition;
        net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItemHandler handler = mHandler;
        java.lang.Integer itemCount = mItemCount;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsDone = null;
        java.lang.Boolean itemIsDoneGetValue = null;
        boolean itemIsDoneGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked1 = null;
        boolean itemChecked1Boolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked2 = null;
        boolean itemChecked2Boolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked3 = null;
        boolean itemChecked3Boolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked4 = null;
        boolean itemChecked4Boolean = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> itemExamples = null;
        java.util.List<java.lang.String> itemExamplesGetValue = null;
        java.lang.String itemExample0 = null;
        java.lang.String itemExample1 = null;
        java.lang.String itemExample2 = null;
        java.lang.String itemExample3 = null;
        net.daum.android.dictionary.screen.wordbook.LearningBlankLetterWordItem word = null;
        net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForBlank itemQuestionType = null;
        java.lang.String itemSummary = null;
        boolean itemSummaryNull = false;
        boolean item2ShowSummary = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsCorrect = null;
        java.lang.Boolean itemIsCorrectGetValue = null;
        boolean itemIsCorrectGetValueUnboxed = false;
        boolean itemIsCorrectNotNull = false;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableIcLearningAnswerCorrectMboundView8AndroidContextGetDrawableRDrawableIcLearningAnswerCorrect107MboundView8AndroidDrawableIcLearningAnswerWrongMboundView8AndroidContextGetDrawableRDrawableIcLearningAnswerWrong107 = null;
        androidx.lifecycle.LiveData<java.lang.String> itemQuestionWord = null;
        java.lang.String itemQuestionWordGetValue = null;
        boolean itemQuestionWordGetValueNull = false;
        int positionPlus1 = 0;
        java.lang.String positionPlusCount = null;
        android.text.Spanned itemQuestionWordHtml = null;
        android.text.Spanned itemSummaryHtml = null;

        // 0x11ff covers the item's eight LiveData bits, the item itself (0x100) and a full rebind
        // (0x1000). A change to position, handler or itemCount alone skips this block.
        if ((dirtyFlags & 0x11ffL) != 0) {


                // Recomputed when isDone fires, when the item is replaced or on a full rebind.
                if ((dirtyFlags & 0x1101L) != 0) {
                        if (item != null) {
                            // read item.isDone()
                            itemIsDone = item.isDone();
                        }
                        // Binds observer slot 0 to this LiveData and drops the observer on the one
                        // it replaces. A null value just drops it.
                        updateLiveDataRegistration(0, itemIsDone);


                        // A null LiveData or a null value becomes false through safeUnbox, so its
                        // negation is true. For example, isDone null or false leaves the buttons
                        // enabled, and only true disables all four.
                        if (itemIsDone != null) {
                            // read item.isDone().getValue()
                            itemIsDoneGetValue = itemIsDone.getValue();
                        }


                        // read !safeUnbox(item.isDone().getValue())
                        itemIsDoneGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(itemIsDoneGetValue);
                }
                // A null LiveData or a null value unboxes to false, which leaves button2
                // unchecked.
                if ((dirtyFlags & 0x1102L) != 0) {
                        if (item != null) {
                            // read item.getChecked2()
                            itemChecked2 = item.getChecked2();
                        }
                        updateLiveDataRegistration(1, itemChecked2);


                        // read safeUnbox(item.getChecked2().getValue())
                        itemChecked2Boolean = androidx.databinding.ViewDataBinding.safeUnbox(itemChecked2 != null ? itemChecked2.getValue() : null);
                }
                if ((dirtyFlags & 0x1104L) != 0) {
                        if (item != null) {
                            // read item.getChecked4()
                            itemChecked4 = item.getChecked4();
                        }
                        updateLiveDataRegistration(2, itemChecked4);


                        // read safeUnbox(item.getChecked4().getValue())
                        itemChecked4Boolean = androidx.databinding.ViewDataBinding.safeUnbox(itemChecked4 != null ? itemChecked4.getValue() : null);
                }
                // All four example labels are recomputed together, whether the examples list
                // changes or the item is replaced.
                if ((dirtyFlags & 0x1108L) != 0) {
                        if (item != null) {
                            // read item.getExamples()
                            itemExamples = item.getExamples();
                        }
                        // Binds observer slot 3, so replacing the examples list relabels all four
                        // buttons.
                        updateLiveDataRegistration(3, itemExamples);


                        if (itemExamples != null) {
                            // read item.getExamples().getValue()
                            itemExamplesGetValue = itemExamples.getValue();
                        }

                    // getFromList returns null for an index past the end. With three examples,
                    // button4's text is set to null. With a null list, all four stay null.
                    if (itemExamplesGetValue != null) {
                        // read getFromList(item.getExamples().getValue(), 3)
                        itemExample3 = getFromList(itemExamplesGetValue, 3);
                        // read getFromList(item.getExamples().getValue(), 0)
                        itemExample0 = getFromList(itemExamplesGetValue, 0);
                        // read getFromList(item.getExamples().getValue(), 1)
                        itemExample1 = getFromList(itemExamplesGetValue, 1);
                        // read getFromList(item.getExamples().getValue(), 2)
                        itemExample2 = getFromList(itemExamplesGetValue, 2);
                    }
                }
                // getWord and getQuestionType are plain values, not LiveData, so they are re-read
                // only when the item is replaced or on a full rebind.
                if ((dirtyFlags & 0x1100L) != 0) {
                        if (item != null) {
                            // read item.getWord()
                            word = item.getWord();
                            // read item.getQuestionType()
                            itemQuestionType = item.getQuestionType();
                        }
                        // A null word leaves itemSummary null, which the later fromHtml step turns
                        // into empty text.
                        if (word != null) {
                            // read item.getWord().getSummary()
                            itemSummary = word.getSummary();
                        }

                        // read item.getQuestionType() == QuestionTypeForBlank.SHOW_SUMMARY
                        item2ShowSummary = (itemQuestionType) == (net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.QuestionTypeForBlank.SHOW_SUMMARY);
                        // read item.getWord().getSummary() == null
                        itemSummaryNull = (itemSummary) == (null);
                        if ((dirtyFlags & 0x1100L) != 0) {
                            if (itemSummaryNull) {
                                dirtyFlags |= 0x10000L;
                            }
                            else {
                                dirtyFlags |= 0x8000L;
                            }
                        }
                }
                // Bit 0x10 comes from getChecked1, which is fed both by its observer and by
                // button1's inverse listener.
                if ((dirtyFlags & 0x1110L) != 0) {
                        if (item != null) {
                            // read item.getChecked1()
                            itemChecked1 = item.getChecked1();
                        }
                        updateLiveDataRegistration(4, itemChecked1);


                        // read safeUnbox(item.getChecked1().getValue())
                        itemChecked1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(itemChecked1 != null ? itemChecked1.getValue() : null);
                }
                // Same as the other checked values, for button3 and slot 5.
                if ((dirtyFlags & 0x1120L) != 0) {
                        if (item != null) {
                            // read item.getChecked3()
                            itemChecked3 = item.getChecked3();
                        }
                        updateLiveDataRegistration(5, itemChecked3);


                        // read safeUnbox(item.getChecked3().getValue())
                        itemChecked3Boolean = androidx.databinding.ViewDataBinding.safeUnbox(itemChecked3 != null ? itemChecked3.getValue() : null);
                }
                // A null value gives itemIsCorrectNotNull false, which is later passed to the
                // icon's setVisibility helper. Its unboxed false would pick the wrong-answer
                // drawable.
                if ((dirtyFlags & 0x1140L) != 0) {
                        if (item != null) {
                            // read item.isCorrect()
                            itemIsCorrect = item.isCorrect();
                        }
                        updateLiveDataRegistration(6, itemIsCorrect);


                        // The value is read once and used both for the drawable choice and for the
                        // non-null test.
                        if (itemIsCorrect != null) {
                            // read item.isCorrect().getValue()
                            itemIsCorrectGetValue = itemIsCorrect.getValue();
                        }


                        // read item.isCorrect().getValue() != null
                        itemIsCorrectNotNull = (itemIsCorrectGetValue) != (null);
                        // read safeUnbox(item.isCorrect().getValue())
                        itemIsCorrectGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemIsCorrectGetValue);
                        if ((dirtyFlags & 0x1140L) != 0) {
                            if (itemIsCorrectGetValueUnboxed) {
                                dirtyFlags |= 0x40000L;
                            }
                            else {
                                dirtyFlags |= 0x20000L;
                            }
                        }


                        // read safeUnbox(item.isCorrect().getValue()) ? @drawable/ic_learning_answer_correct_107 : @drawable/ic_learning_answer_wrong_107
                        mboundView8AndroidDrawableIcLearningAnswerCorrectMboundView8AndroidContextGetDrawableRDrawableIcLearningAnswerCorrect107MboundView8AndroidDrawableIcLearningAnswerWrongMboundView8AndroidContextGetDrawableRDrawableIcLearningAnswerWrong107 = ((itemIsCorrectGetValueUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_learning_answer_correct_107)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_learning_answer_wrong_107)));
                }
                // The question word is observed through slot 7, so the headword follows later
                // changes to its value.
                if ((dirtyFlags & 0x1180L) != 0) {
                        if (item != null) {
                            // read item.getQuestionWord()
                            itemQuestionWord = item.getQuestionWord();
                        }
                        updateLiveDataRegistration(7, itemQuestionWord);


                        // A null LiveData leaves the value null, and the null case is then
                        // rendered as empty text.
                        if (itemQuestionWord != null) {
                            // read item.getQuestionWord().getValue()
                            itemQuestionWordGetValue = itemQuestionWord.getValue();
                        }


                        // read item.getQuestionWord().getValue() == null
                        itemQuestionWordGetValueNull = (itemQuestionWordGetValue) == (null);
                        if ((dirtyFlags & 0x1180L) != 0) {
                            if (itemQuestionWordGetValueNull) {
                                dirtyFlags |= 0x4000L;
                            }
                            else {
                                dirtyFlags |= 0x2000L;
                            }
                        }
                }
        }
        // batch finished

        // read (position + 1) + " / " + itemCount
        if ((dirtyFlags & 0x1a00L) != 0) {

            // read position + 1
            positionPlus1 = androidx.databinding.ViewDataBinding.safeUnbox(position) + 1;

            // read (position + 1) + " / "
            positionPlusCount = positionPlus1 + " / ";
            // read ((position + 1) + " / ") + itemCount
            positionPlusCount = positionPlusCount + itemCount;
        }

        // A null question word is replaced by "" before Html.fromHtml, so the headword is cleared
        // rather than left with its old text.
        if ((dirtyFlags & 0x1180L) != 0) {

                // read Html.fromHtml(item.getQuestionWord().getValue() == null ? "" : item.getQuestionWord().getValue())
                itemQuestionWordHtml = android.text.Html.fromHtml((itemQuestionWordGetValueNull) ? ("") : (itemQuestionWordGetValue));
        }
        // Same null-to-empty rule for the summary, so a word without a summary renders empty text.
        if ((dirtyFlags & 0x1100L) != 0) {

                // read Html.fromHtml(item.getWord().getSummary() == null ? "" : item.getWord().getSummary())
                itemSummaryHtml = android.text.Html.fromHtml((itemSummaryNull) ? ("") : (itemSummary));
        }
        // batch finished
        if ((dirtyFlags & 0x1110L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button1, itemChecked1Boolean);
        }
        // All four buttons share one enabled state, derived from isDone.
        if ((dirtyFlags & 0x1101L) != 0) {
            // api target 1

            this.button1.setEnabled(itemIsDoneGetValueNot);
            this.button2.setEnabled(itemIsDoneGetValueNot);
            this.button3.setEnabled(itemIsDoneGetValueNot);
            this.button4.setEnabled(itemIsDoneGetValueNot);
        }
        // Masked only by 0x1000, so the listeners are attached on the first pass and after
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.button1.setOnClickListener(mCallback120);
            // Passes no plain checked-change listener, only the InverseBindingListener, which the
            // adapter calls whenever button1's checked state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.button1, (android.widget.CompoundButton.OnCheckedChangeListener)null, button1androidCheckedAttrChanged);
            this.button2.setOnClickListener(mCallback121);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.button2, (android.widget.CompoundButton.OnCheckedChangeListener)null, button2androidCheckedAttrChanged);
            this.button3.setOnClickListener(mCallback122);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.button3, (android.widget.CompoundButton.OnCheckedChangeListener)null, button3androidCheckedAttrChanged);
            this.button4.setOnClickListener(mCallback123);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.button4, (android.widget.CompoundButton.OnCheckedChangeListener)null, button4androidCheckedAttrChanged);
        }
        // Button i (1 to 4) shows the example at index i minus 1, the same index the click
        // callback sends to onSubmitAnswer.
        if ((dirtyFlags & 0x1108L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button1, itemExample0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, itemExample1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button3, itemExample2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button4, itemExample3);
        }
        // The adapter's setChecked only changes the button when the state differs, so a value that
        // arrives back through the inverse listener does not start a loop.
        if ((dirtyFlags & 0x1102L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button2, itemChecked2Boolean);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button3, itemChecked3Boolean);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button4, itemChecked4Boolean);
        }
        // headword gets the Spanned text from the fromHtml step, not the raw string.
        if ((dirtyFlags & 0x1180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headword, itemQuestionWordHtml);
        }
        // Worked example: position 2 and itemCount 10 give 2 + 1 = 3 and the text "3 / 10". A null
        // position unboxes to 0, giving "1 / ...", and a null itemCount is appended as the text
        // null.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, positionPlusCount);
        }
        // The summary text and its visibility are refreshed together. Visibility depends only on
        // whether the question type equals SHOW_SUMMARY, not on whether a summary exists.
        if ((dirtyFlags & 0x1100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSummaryHtml);
            // item2ShowSummary is false when the item is null, because the question type then
            // stays null.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView3, item2ShowSummary);
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8AndroidDrawableIcLearningAnswerCorrectMboundView8AndroidContextGetDrawableRDrawableIcLearningAnswerCorrect107MboundView8AndroidDrawableIcLearningAnswerWrongMboundView8AndroidContextGetDrawableRDrawableIcLearningAnswerWrong107);
            // The drawable is chosen from the unboxed value, but the helper receives only whether
            // the value is non-null, so a null isCorrect still has its view's visibility flag set
            // to false.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView8, itemIsCorrectNotNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor; 1 to 4 stand
        // for button1 to button4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler.onSubmitAnswer(item, getFromList(item.getExamples().getValue(), 0))
                // item
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem item = mItem;
                // getFromList(item.getExamples().getValue(), 0)
                java.lang.String itemExamplesValueGetFromListItemExamplesGetValue0 = null;
                // handler
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItemHandler handler = mHandler;
                // item.getExamples().getValue()
                java.util.List<java.lang.String> itemExamplesGetValue = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.getExamples()
                androidx.lifecycle.LiveData<java.util.List<java.lang.String>> itemExamples = null;



                // The answer is submitted only when handler, item, the examples LiveData and its
                // value are all non-null. Otherwise the click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {



                        // read item.getExamples()
                        itemExamples = item.getExamples();

                        if(itemExamples != null) {
                        // read item.getExamples().getValue()
                        itemExamplesGetValue = itemExamples.getValue();

                            if(itemExamplesGetValue != null) {
                                // read getFromList(item.getExamples().getValue(), 0)
                                itemExamplesValueGetFromListItemExamplesGetValue0 = getFromList(itemExamplesGetValue, 0);


                                // The answer string can be null when the list is empty, because
                                // getFromList returns null for a missing index.
                                handler.onSubmitAnswer(item, itemExamplesValueGetFromListItemExamplesGetValue0);
                            }
                        }
                    }
                }
                break;
            }
            // Same checks as case 1, but submits the example at index 1 for button2.
            case 2: {
                // localize variables for thread safety
                // getFromList(item.getExamples().getValue(), 1)
                java.lang.String itemExamplesValueGetFromListItemExamplesGetValue1 = null;
                // handler
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItemHandler handler = mHandler;
                // item
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem item = mItem;
                // item.getExamples()
                androidx.lifecycle.LiveData<java.util.List<java.lang.String>> itemExamples = null;
                // item.getExamples().getValue()
                java.util.List<java.lang.String> itemExamplesGetValue = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        itemExamples = item.getExamples();
                        if(itemExamples != null) {

                        itemExamplesGetValue = itemExamples.getValue();

                        if(itemExamplesGetValue != null) {
                        // read getFromList(item.getExamples().getValue(), 1)
                        itemExamplesValueGetFromListItemExamplesGetValue1 = getFromList(itemExamplesGetValue, 1);


                        // With a list shorter than two entries, this passes a null answer.
                        handler.onSubmitAnswer(item, itemExamplesValueGetFromListItemExamplesGetValue1);
                    }
                        }
                    }
                }
                break;
            }
            // Same checks as case 1, but submits the example at index 2 for button3.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // getFromList(item.getExamples().getValue(), 2)
                java.lang.String itemExamplesValueGetFromListItemExamplesGetValue2 = null;
                // item
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.getExamples().getValue()
                java.util.List<java.lang.String> itemExamplesGetValue = null;
                // handler
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItemHandler handler = mHandler;
                // item.getExamples()
                androidx.lifecycle.LiveData<java.util.List<java.lang.String>> itemExamples = null;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        itemExamples = item.getExamples();
                        if(itemExamples != null) {

                        itemExamplesGetValue = itemExamples.getValue();

                        if(itemExamplesGetValue != null) {
                        // read getFromList(item.getExamples().getValue(), 2)
                        itemExamplesValueGetFromListItemExamplesGetValue2 = getFromList(itemExamplesGetValue, 2);


                        handler.onSubmitAnswer(item, itemExamplesValueGetFromListItemExamplesGetValue2);
                    }
                        }
                    }
                }
                break;
            }
            // Same checks as case 1, but submits the example at index 3 for button4.
            case 4: {
                // localize variables for thread safety
                // handler
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItemHandler handler = mHandler;
                // item
                net.daum.android.dictionary.screen.wordbook.LearningBlankLetterPagerItem item = mItem;
                // item.getExamples()
                androidx.lifecycle.LiveData<java.util.List<java.lang.String>> itemExamples = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item.getExamples().getValue()
                java.util.List<java.lang.String> itemExamplesGetValue = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // getFromList(item.getExamples().getValue(), 3)
                java.lang.String itemExamplesValueGetFromListItemExamplesGetValue3 = null;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        itemExamples = item.getExamples();
                        if(itemExamples != null) {

                        itemExamplesGetValue = itemExamples.getValue();

                        if(itemExamplesGetValue != null) {
                        // read getFromList(item.getExamples().getValue(), 3)
                        itemExamplesValueGetFromListItemExamplesGetValue3 = getFromList(itemExamplesGetValue, 3);


                        // With fewer than four examples, this passes null, matching the null text
                        // shown on button4.
                        handler.onSubmitAnswer(item, itemExamplesValueGetFromListItemExamplesGetValue3);
                    }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isDone()
        flag 1 (0x2L): item.getChecked2()
        flag 2 (0x4L): item.getChecked4()
        flag 3 (0x8L): item.getExamples()
        flag 4 (0x10L): item.getChecked1()
        flag 5 (0x20L): item.getChecked3()
        flag 6 (0x40L): item.isCorrect()
        flag 7 (0x80L): item.getQuestionWord()
        flag 8 (0x100L): item
        flag 9 (0x200L): position
        flag 10 (0x400L): handler
        flag 11 (0x800L): itemCount
        flag 12 (0x1000L): null
        flag 13 (0x2000L): item.getQuestionWord().getValue() != null
        flag 14 (0x4000L): item.getQuestionWord().getValue() == null
        flag 15 (0x8000L): item.getWord().getSummary() != null
        flag 16 (0x10000L): item.getWord().getSummary() == null
        flag 17 (0x20000L): !safeUnbox(item.isCorrect().getValue())
        flag 18 (0x40000L): safeUnbox(item.isCorrect().getValue())
    flag mapping end*/
}
