/*
 * Binds one page of a four-choice word quiz to its views. A LearningMultipleChoicePagerItem
 * supplies the four example strings, the word's headword, summary and pronunciation, and the
 * question type. It also supplies LiveData for each button's checked state, the answer result and
 * completion, while a handler receives the chosen example on click. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the object lock and pushes only the affected values into the views. Checked state
 * flows both ways: LiveData values are applied to the radio buttons, and inverse listeners write a
 * button's state back.
 */
package net.daum.android.dictionary.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import net.daum.android.dictionary.BR;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.sharedpreference.LearningSettings;
import net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem;
import net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItemHandler;
import net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceWordItem;
import net.daum.android.dictionary.util.ButtonBindingUtilsKt;
import net.daum.android.dictionary.util.CommonDataBindingUtilsKt;

/**
 * Also serves as the target of four numbered click callbacks; _internalCallbackOnClick maps each
 * callback's source id to an example index.
 */
public class LearningMultipleChoicePagerItemBindingImpl extends LearningMultipleChoicePagerItemBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions, with their slots in the bindings array.
     * The five guidelines take slots 10 to 14, after the ten bound views in slots 0 to 9, which is
     * why mapBindings is asked for 15 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_content_start, 10);
        sViewsWithIds.put(R.id.guideline_content_end, 11);
        sViewsWithIds.put(R.id.guideline_content_top, 12);
        sViewsWithIds.put(R.id.guideline_button_start, 13);
        sViewsWithIds.put(R.id.guideline_button_end, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views with no field in the base class, taken from slots 1, 4 and 9: mboundView1 shows
     * the page counter, mboundView4 the summary text and mboundView9 the answer icon.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * The four click callbacks are built in the constructor with source ids 1 to 4 and attached to
     * button1 to button4 in that order on a full bind; the numbers in the field names are not the
     * source ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    // listeners
    private InverseBindingListener button1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when button1's checked state changes. A null item or a null checked1 LiveData drops
        // the change. Otherwise the new value reaches onFieldChange through the observer in slot
        // 6, and the next bind re-applies it to the button.
        @Override
        public void onChange() {
            // Writes the button state back to item.checked1
            boolean callbackArg_0 = button1.isChecked();
            // localize variables for thread safety
            // item
            net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem item = mItem;
            // item.checked1
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked1 = null;
            // item != null
            boolean itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemChecked1 = item.getChecked1();

                if (itemChecked1 != null) {
                    itemChecked1.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the button1 listener, for button2 and checked2, which is observed in slot 5.
     */
    private InverseBindingListener button2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the button state back to item.checked2
            boolean callbackArg_0 = button2.isChecked();
            // localize variables for thread safety
            // item
            net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem item = mItem;
            // item.checked2
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked2 = null;
            // item != null
            boolean itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemChecked2 = item.getChecked2();

                if (itemChecked2 != null) {
                    itemChecked2.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the button1 listener, for button3 and checked3, which is observed in slot 1.
     */
    private InverseBindingListener button3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the button state back to item.checked3
            boolean callbackArg_0 = button3.isChecked();
            // localize variables for thread safety
            // item
            net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem item = mItem;
            // item.checked3
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked3 = null;
            // item != null
            boolean itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemChecked3 = item.getChecked3();

                if (itemChecked3 != null) {
                    itemChecked3.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the button1 listener, for button4 and checked4, which is observed in slot 0.
     */
    private InverseBindingListener button4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the button state back to item.checked4
            boolean callbackArg_0 = button4.isChecked();
            // localize variables for thread safety
            // item
            net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem item = mItem;
            // item.checked4
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked4 = null;
            // item != null
            boolean itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemChecked4 = item.getChecked4();

                if (itemChecked4 != null) {
                    itemChecked4.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 are the seven observed LiveData slots, and 0x80 to 0x400 are the item,
     * handler, position and itemCount variables. 0x800 requests a full rebind. Higher bits are set
     * only inside executeBindings to record which side of each condition was taken. Starting at -1
     * makes everything pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 15-slot array, placing tagged views by their
     * binding tag and id-only views by sViewsWithIds.
     */
    public LearningMultipleChoicePagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LearningMultipleChoicePagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the number of observed local fields, matching slots 0 to 6 used by
        // updateLiveDataRegistration. It then hands the base class the buttons (slots 5 to 8), the
        // guidelines, and the headword and pronunciation views (slots 2 and 3).
        super(bindingComponent, root, 7
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the binding marker the layout used for lookup once the view
        // has been found.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.headword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.pron.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback172 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback173 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback170 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback171 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        // Marks a full bind as pending, so the first executeBindings sets every value and attaches
        // every listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 rather than OR-ing it in. Every block in executeBindings tests
     * a mask that includes 0x800, except the isDone read for bold text, which depends on bits set
     * earlier in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including the -1 start value before the first bind.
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
     * Routes a value by its BR id to the matching typed setter. A value of the wrong type makes
     * the cast throw ClassCastException, and an id this layout does not use changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem) variable);
        }
        else if (12 == variableId) {
            setHandler((net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItemHandler) variable);
        }
        else if (28 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setItemCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own dirty bit, notifies property observers and
     * schedules a rebind. Replacing the item (0x80) refreshes every item-derived view and moves
     * all seven LiveData registrations to the new item's objects.
     */
    @Override
    public void setItem(@Nullable net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in no mask in executeBindings, so a new handler changes no view; the click
     * callbacks read mHandler only when a click happens.
     */
    @Override
    public void setHandler(@Nullable net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Position (0x200) and itemCount (0x400) feed only the page counter text.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setItemCount(@Nullable java.lang.Integer ItemCount) {
        this.mItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the slot it was registered under in executeBindings. Each
     * handler sets that slot's dirty bit only for BR._all, and returning true makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemChecked4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemChecked3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemIsDone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemIsCorrect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemIsDone1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemChecked2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemChecked1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemChecked4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isDone is registered twice: in slot 2 (bit 0x4) for the bold state and in slot 4 (bit 0x10)
     * for the enabled state, so each use is tracked on its own.
     */
    private boolean onChangeItemIsDone(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsCorrect(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsDone1(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are computed into locals first and only then written to the views, grouped by the
     * dirty bits that affect them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        LearningMultipleChoicePagerItem item = mItem;
        // position
        Integer position = mPosition;
        // itemCount
        Integer itemCount = mItemCount;
        // item.isCorrect(0..3)
        boolean itemIsCorrect0 = false;
        boolean itemIsCorrect1 = false;
        boolean itemIsCorrect2 = false;
        boolean itemIsCorrect3 = false;
        // button backgrounds and text colors
        Drawable button1Background = null;
        Drawable button2Background = null;
        Drawable button3Background = null;
        Drawable button4Background = null;
        int button1TextColor = 0;
        int button2TextColor = 0;
        int button3TextColor = 0;
        int button4TextColor = 0;
        // item.checked1..4 values
        boolean itemChecked1Value = false;
        boolean itemChecked2Value = false;
        boolean itemChecked3Value = false;
        boolean itemChecked4Value = false;
        // !item.isDone.value
        boolean itemNotDone = false;
        // item.getExamples().get(0..3)
        String example0 = null;
        String example1 = null;
        String example2 = null;
        String example3 = null;
        boolean example0Null = false;
        boolean example1Null = false;
        boolean example2Null = false;
        boolean example3Null = false;
        // item.getWord() fields
        String pronunciationText = null;
        String headwordText = null;
        String summaryText = null;
        boolean pronunciationNull = false;
        boolean headwordNull = false;
        boolean summaryNull = false;
        boolean pronunciationNotEmpty = false;
        // question type checks
        boolean isGuessWord = false;
        boolean isGuessSummary = false;
        // answer icon
        Drawable answerIcon = null;
        boolean answerIconVisible = false;

        // 0x8ff covers the item, a full rebind and all seven LiveData slots; when only position or
        // itemCount changed, this whole section is skipped.
        if ((dirtyFlags & 0x8ffL) != 0) {
            // Per-choice correctness is read when the item changes or isDone slot 2 fires, because
            // the bold state needs both. With a null item, every choice counts as incorrect.
            if ((dirtyFlags & 0x884L) != 0) {
                if (item != null) {
                    itemIsCorrect3 = item.isCorrect(3);
                    itemIsCorrect1 = item.isCorrect(1);
                    itemIsCorrect0 = item.isCorrect(0);
                    itemIsCorrect2 = item.isCorrect(2);
                }
                // record which branch each condition took
                if ((dirtyFlags & 0x884L) != 0) {
                    // Records the branch taken for each isCorrect(i) result. The later isDone read
                    // tests only the "true" bits 0x20000, 0x2000000, 0x20000000 and
                    // 0x20000000000000, so isDone is read only when at least one choice is
                    // correct.
                    dirtyFlags |= itemIsCorrect3 ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= itemIsCorrect3 ? 0x8800000000L : 0x4400000000L;
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= itemIsCorrect1 ? 0x2000000800000L : 0x1000000400000L;
                }
                if ((dirtyFlags & 0x884L) != 0) {
                    dirtyFlags |= itemIsCorrect1 ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x884L) != 0) {
                    dirtyFlags |= itemIsCorrect0 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= itemIsCorrect0 ? 0x80000080000L : 0x40000040000L;
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= itemIsCorrect2 ? 0x8800000000000L : 0x4400000000000L;
                }
                if ((dirtyFlags & 0x884L) != 0) {
                    dirtyFlags |= itemIsCorrect2 ? 0x20000000000000L : 0x10000000000000L;
                }
                // Backgrounds and text colours change only when the item is replaced or on a full
                // bind, not when a LiveData fires. The choice where isCorrect(i) is true gets the
                // correct drawable and colour, and the others get the wrong ones.
                if ((dirtyFlags & 0x880L) != 0) {
                    Context button4Context = this.button4.getContext();
                    button4Background = AppCompatResources.getDrawable(button4Context,
                            itemIsCorrect3 ? R.drawable.bg_learning_multiple_choice_button_correct
                                    : R.drawable.bg_learning_multiple_choice_button_wrong);
                    button4TextColor = getColorFromResource(this.button4,
                            itemIsCorrect3 ? R.color.learning_multiple_choice_button_text_color_correct
                                    : R.color.learning_multiple_choice_button_text_color_wrong);
                    Context button2Context = this.button2.getContext();
                    button2Background = AppCompatResources.getDrawable(button2Context,
                            itemIsCorrect1 ? R.drawable.bg_learning_multiple_choice_button_correct
                                    : R.drawable.bg_learning_multiple_choice_button_wrong);
                    button2TextColor = getColorFromResource(this.button2,
                            itemIsCorrect1 ? R.color.learning_multiple_choice_button_text_color_correct
                                    : R.color.learning_multiple_choice_button_text_color_wrong);
                    button1TextColor = getColorFromResource(this.button1,
                            itemIsCorrect0 ? R.color.learning_multiple_choice_button_text_color_correct
                                    : R.color.learning_multiple_choice_button_text_color_wrong);
                    Context button1Context = this.button1.getContext();
                    button1Background = AppCompatResources.getDrawable(button1Context,
                            itemIsCorrect0 ? R.drawable.bg_learning_multiple_choice_button_correct
                                    : R.drawable.bg_learning_multiple_choice_button_wrong);
                    button3TextColor = getColorFromResource(this.button3,
                            itemIsCorrect2 ? R.color.learning_multiple_choice_button_text_color_correct
                                    : R.color.learning_multiple_choice_button_text_color_wrong);
                    button3Background = AppCompatResources.getDrawable(this.button3.getContext(),
                            itemIsCorrect2 ? R.drawable.bg_learning_multiple_choice_button_correct
                                    : R.drawable.bg_learning_multiple_choice_button_wrong);
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                // item.checked4
                MutableLiveData<Boolean> itemChecked4 = null;
                if (item != null) {
                    itemChecked4 = item.getChecked4();
                }
                // Registering in slot 0 moves the observer to the current item's checked4
                // LiveData. A null item or null LiveData leaves the button unchecked, because
                // safeUnbox turns null into false.
                updateLiveDataRegistration(0, itemChecked4);
                itemChecked4Value = ViewDataBinding.safeUnbox(itemChecked4 != null ? itemChecked4.getValue() : null);
            }
            // Example text, question type and word fields depend only on the item reference, so
            // they are read only on an item change or full bind.
            if ((dirtyFlags & 0x880L) != 0) {
                List<String> itemGetExamples = null;
                LearningSettings.Values.QuestionTypeForMultipleChoice itemQuestionType = null;
                LearningMultipleChoiceWordItem itemGetWord = null;
                if (item != null) {
                    itemGetExamples = item.getExamples();
                    itemQuestionType = item.getQuestionType();
                    itemGetWord = item.getWord();
                }
                // getFromList yields null for an index past the end of the list, so a list with
                // fewer than four entries, or a null list, leaves the remaining buttons with empty
                // text.
                if (itemGetExamples != null) {
                    example3 = getFromList(itemGetExamples, 3);
                    example0 = getFromList(itemGetExamples, 0);
                    example1 = getFromList(itemGetExamples, 1);
                    example2 = getFromList(itemGetExamples, 2);
                }
                // GUESS_SUMMARY makes the headword view visible and GUESS_WORD the summary view;
                // any other or null type leaves both flags false.
                isGuessSummary = itemQuestionType == LearningSettings.Values.QuestionTypeForMultipleChoice.GUESS_SUMMARY;
                isGuessWord = itemQuestionType == LearningSettings.Values.QuestionTypeForMultipleChoice.GUESS_WORD;
                // With no word, the headword, summary and pronunciation all stay null and later
                // become empty text.
                if (itemGetWord != null) {
                    pronunciationText = itemGetWord.getPronunciation();
                    headwordText = itemGetWord.getHeadword();
                    summaryText = itemGetWord.getSummary();
                }
                example3Null = example3 == null;
                example0Null = example0 == null;
                example1Null = example1 == null;
                example2Null = example2 == null;
                pronunciationNull = pronunciationText == null;
                headwordNull = headwordText == null;
                summaryNull = summaryText == null;
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= example3Null ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= example0Null ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= example1Null ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= example2Null ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= pronunciationNull ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= headwordNull ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= summaryNull ? 0x8000L : 0x4000L;
                }
                // A null pronunciation does not count as empty here, so pronunciationNotEmpty is
                // true. Its visibility then follows isGuessSummary alone, while the text shown is
                // "".
                boolean pronunciationEmpty = pronunciationText != null ? pronunciationText.isEmpty() : false;
                pronunciationNotEmpty = !pronunciationEmpty;
                if ((dirtyFlags & 0x880L) != 0) {
                    dirtyFlags |= pronunciationNotEmpty ? 0x20000000000L : 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                // item.checked3
                MutableLiveData<Boolean> itemChecked3 = null;
                if (item != null) {
                    itemChecked3 = item.getChecked3();
                }
                updateLiveDataRegistration(1, itemChecked3);
                itemChecked3Value = ViewDataBinding.safeUnbox(itemChecked3 != null ? itemChecked3.getValue() : null);
            }
            // The no-argument isCorrect LiveData, observed in slot 3, drives only the icon in
            // mboundView9, separately from the per-choice isCorrect(i) values.
            if ((dirtyFlags & 0x888L) != 0) {
                // item.isCorrect()
                LiveData<Boolean> itemIsCorrect = null;
                if (item != null) {
                    itemIsCorrect = item.isCorrect();
                }
                updateLiveDataRegistration(3, itemIsCorrect);
                Boolean itemIsCorrectValue = itemIsCorrect != null ? itemIsCorrect.getValue() : null;
                // The icon flag is true only once the LiveData holds a value. While it is null,
                // safeUnbox gives false, so the wrong-answer drawable is chosen but the flag is
                // false.
                answerIconVisible = itemIsCorrectValue != null;
                boolean itemIsCorrectUnboxed = ViewDataBinding.safeUnbox(itemIsCorrectValue);
                if ((dirtyFlags & 0x888L) != 0) {
                    dirtyFlags |= itemIsCorrectUnboxed ? 0x200000000000L : 0x100000000000L;
                }
                Context mboundView9Context = mboundView9.getContext();
                answerIcon = AppCompatResources.getDrawable(mboundView9Context,
                        itemIsCorrectUnboxed ? R.drawable.ic_learning_answer_correct_107
                                : R.drawable.ic_learning_answer_wrong_107);
            }
            if ((dirtyFlags & 0x890L) != 0) {
                // item.isDone
                LiveData<Boolean> itemIsDone = null;
                if (item != null) {
                    itemIsDone = item.isDone();
                }
                updateLiveDataRegistration(4, itemIsDone);
                // The buttons are enabled while isDone is false or null, since safeUnbox maps null
                // to false; once isDone turns true, all four are disabled together.
                itemNotDone = !ViewDataBinding.safeUnbox(itemIsDone != null ? itemIsDone.getValue() : null);
            }
            if ((dirtyFlags & 0x8a0L) != 0) {
                // item.checked2
                MutableLiveData<Boolean> itemChecked2 = null;
                if (item != null) {
                    itemChecked2 = item.getChecked2();
                }
                updateLiveDataRegistration(5, itemChecked2);
                itemChecked2Value = ViewDataBinding.safeUnbox(itemChecked2 != null ? itemChecked2.getValue() : null);
            }
            if ((dirtyFlags & 0x8c0L) != 0) {
                // item.checked1
                MutableLiveData<Boolean> itemChecked1 = null;
                if (item != null) {
                    itemChecked1 = item.getChecked1();
                }
                updateLiveDataRegistration(6, itemChecked1);
                itemChecked1Value = ViewDataBinding.safeUnbox(itemChecked1 != null ? itemChecked1.getValue() : null);
            }
        }
        // (position + 1) + " / " + itemCount
        String positionItemCount = null;
        // The counter is one-based: position 0 with itemCount 5 gives "1 / 5". A null position
        // unboxes to 0, and a null itemCount is appended as the string "null".
        if ((dirtyFlags & 0xe00L) != 0) {
            String positionPlus1Separator = ViewDataBinding.safeUnbox(position) + 1 + " / ";
            positionItemCount = positionPlus1Separator + itemCount;
        }
        Spanned example0Html = null;
        Spanned example1Html = null;
        Spanned example2Html = null;
        Spanned example3Html = null;
        Spanned headwordHtml = null;
        Spanned summaryHtml = null;
        Spanned pronunciationHtml = null;
        boolean pronunciationVisible = false;
        // Each string passes through Html.fromHtml so markup in the stored text is rendered; null
        // values are replaced by "" first.
        if ((dirtyFlags & 0x880L) != 0) {
            String summaryString = summaryNull ? "" : summaryText;
            String example2String = example2Null ? "" : example2;
            String example1String = example1Null ? "" : example1;
            String headwordString = headwordNull ? "" : headwordText;
            String example0String = example0Null ? "" : example0;
            String example3String = example3Null ? "" : example3;
            // Pronunciation is shown only for GUESS_SUMMARY questions whose pronunciation is not
            // empty.
            pronunciationVisible = pronunciationNotEmpty ? isGuessSummary : false;
            pronunciationHtml = Html.fromHtml(pronunciationNull ? "" : pronunciationText);
            summaryHtml = Html.fromHtml(summaryString);
            example2Html = Html.fromHtml(example2String);
            example1Html = Html.fromHtml(example1String);
            headwordHtml = Html.fromHtml(headwordString);
            example0Html = Html.fromHtml(example0String);
            example3Html = Html.fromHtml(example3String);
        }
        // item.isDone.value, only read when some choice is the correct one
        boolean itemIsDoneValue = false;
        // Slot 2 is registered only on passes where some choice's "true" bit was set above. With a
        // null item or no correct choice, isDone is not read and every bold flag stays false.
        if ((dirtyFlags & 0x20000022020000L) != 0) {
            LiveData<Boolean> itemIsDone = null;
            if (item != null) {
                itemIsDone = item.isDone();
            }
            updateLiveDataRegistration(2, itemIsDone);
            itemIsDoneValue = ViewDataBinding.safeUnbox(itemIsDone != null ? itemIsDone.getValue() : null);
        }
        boolean button1Bold = false;
        boolean button2Bold = false;
        boolean button3Bold = false;
        boolean button4Bold = false;
        // Only the correct choice can turn bold, and only after isDone is true. For example,
        // isCorrect(2) true and isDone true make button3 bold and leave the other three plain.
        if ((dirtyFlags & 0x884L) != 0) {
            button3Bold = itemIsCorrect2 ? itemIsDoneValue : false;
            button1Bold = itemIsCorrect0 ? itemIsDoneValue : false;
            button4Bold = itemIsCorrect3 ? itemIsDoneValue : false;
            button2Bold = itemIsCorrect1 ? itemIsDoneValue : false;
        }
        // Text, colours, backgrounds and the question views are written only on an item change or
        // a full bind.
        if ((dirtyFlags & 0x880L) != 0) {
            ViewBindingAdapter.setBackground(this.button1, button1Background);
            TextViewBindingAdapter.setText(this.button1, example0Html);
            this.button1.setTextColor(button1TextColor);
            ViewBindingAdapter.setBackground(this.button2, button2Background);
            TextViewBindingAdapter.setText(this.button2, example1Html);
            this.button2.setTextColor(button2TextColor);
            ViewBindingAdapter.setBackground(this.button3, button3Background);
            TextViewBindingAdapter.setText(this.button3, example2Html);
            this.button3.setTextColor(button3TextColor);
            ViewBindingAdapter.setBackground(this.button4, button4Background);
            TextViewBindingAdapter.setText(this.button4, example3Html);
            this.button4.setTextColor(button4TextColor);
            TextViewBindingAdapter.setText(this.headword, headwordHtml);
            CommonDataBindingUtilsKt.setVisibility(this.headword, isGuessSummary);
            TextViewBindingAdapter.setText(this.mboundView4, summaryHtml);
            CommonDataBindingUtilsKt.setVisibility(this.mboundView4, isGuessWord);
            TextViewBindingAdapter.setText(this.pron, pronunciationHtml);
            CommonDataBindingUtilsKt.setVisibility(this.pron, pronunciationVisible);
        }
        // The adapter's setChecked skips buttons that already have the given state, so a value
        // written back by an inverse listener does not bounce back into another change.
        if ((dirtyFlags & 0x8c0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.button1, itemChecked1Value);
        }
        if ((dirtyFlags & 0x890L) != 0) {
            this.button1.setEnabled(itemNotDone);
            this.button2.setEnabled(itemNotDone);
            this.button3.setEnabled(itemNotDone);
            this.button4.setEnabled(itemNotDone);
        }
        // Listeners are attached only on a full rebind, which the constructor guarantees. With a
        // null OnCheckedChangeListener, only the inverse listener hears checked changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.button1.setOnClickListener(mCallback170);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.button1, (android.widget.CompoundButton.OnCheckedChangeListener)null, button1androidCheckedAttrChanged);
            this.button2.setOnClickListener(mCallback171);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.button2, (android.widget.CompoundButton.OnCheckedChangeListener)null, button2androidCheckedAttrChanged);
            this.button3.setOnClickListener(mCallback172);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.button3, (android.widget.CompoundButton.OnCheckedChangeListener)null, button3androidCheckedAttrChanged);
            this.button4.setOnClickListener(mCallback173);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.button4, (android.widget.CompoundButton.OnCheckedChangeListener)null, button4androidCheckedAttrChanged);
        }
        // Bold is reapplied on an item change, a full rebind or an isDone change in slot 2.
        if ((dirtyFlags & 0x884L) != 0) {
            ButtonBindingUtilsKt.bindBold(this.button1, button1Bold);
            ButtonBindingUtilsKt.bindBold(this.button2, button2Bold);
            ButtonBindingUtilsKt.bindBold(this.button3, button3Bold);
            ButtonBindingUtilsKt.bindBold(this.button4, button4Bold);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.button2, itemChecked2Value);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.button3, itemChecked3Value);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.button4, itemChecked4Value);
        }
        // Rewritten when position, itemCount or a full rebind is pending.
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, positionItemCount);
        }
        // Refreshed when the isCorrect LiveData in slot 3 changes, as well as on an item change.
        if ((dirtyFlags & 0x888L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, answerIcon);
            CommonDataBindingUtilsKt.setVisibility(this.mboundView9, answerIconVisible);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId  , android.view.View callbackArg_0) {
        // Maps each source id to an example index: id 1 (button1) submits example 0, id 2 example
        // 1, id 3 example 2 and id 4 example 3. The handler gets the item and the chosen string,
        // which is null if the list is too short. Nothing is sent when the handler, item or
        // example list is null.
        switch(sourceId) {
            // button3: submits the example at index 2.
            case 3: {
                // localize variables for thread safety
                // handler
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItemHandler handler = mHandler;
                // item
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);

                if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    // item.getExamples()
                    java.util.List<java.lang.String> itemGetExamples = item.getExamples();

                    if (itemGetExamples != null) {
                        handler.onSubmitAnswer(item, getFromList(itemGetExamples, 2));
                    }
                }
                break;
            }
            // button4: submits the example at index 3.
            case 4: {
                // localize variables for thread safety
                // handler
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItemHandler handler = mHandler;
                // item
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);

                if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    // item.getExamples()
                    java.util.List<java.lang.String> itemGetExamples = item.getExamples();

                    if (itemGetExamples != null) {
                        handler.onSubmitAnswer(item, getFromList(itemGetExamples, 3));
                    }
                }
                break;
            }
            // button1: submits the example at index 0.
            case 1: {
                // localize variables for thread safety
                // handler
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItemHandler handler = mHandler;
                // item
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);

                if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    // item.getExamples()
                    java.util.List<java.lang.String> itemGetExamples = item.getExamples();

                    if (itemGetExamples != null) {
                        handler.onSubmitAnswer(item, getFromList(itemGetExamples, 0));
                    }
                }
                break;
            }
            // button2: submits the example at index 1.
            case 2: {
                // localize variables for thread safety
                // handler
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItemHandler handler = mHandler;
                // item
                net.daum.android.dictionary.screen.wordbook.LearningMultipleChoicePagerItem item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);

                if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    // item.getExamples()
                    java.util.List<java.lang.String> itemGetExamples = item.getExamples();

                    if (itemGetExamples != null) {
                        handler.onSubmitAnswer(item, getFromList(itemGetExamples, 1));
                    }
                }
                break;
            }
        }
    }
}
