/*
 * Binds the learning result screen to a LearningResultViewModel. It shows the score and the
 * correct and wrong counts as locale-formatted numbers, picks the score panel background from the
 * learning type, and shows or hides each word list with a matching up or down arrow. Setters and
 * LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and touches just the views whose bits are set. Five click listeners
 * made once in the constructor send taps through _internalCallbackOnClick to view model actions,
 * so with no view model set every tap does nothing.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.dictionary.R;

public class LearningResultFragmentBindingImpl extends LearningResultFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; each id maps to its slot in the bindings
        // array, here 14 to 17, which the constructor casts to the two guidelines and the two
        // separators.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_begin, 14);
        sViewsWithIds.put(R.id.guideline_end, 15);
        sViewsWithIds.put(R.id.separator1, 16);
        sViewsWithIds.put(R.id.separator2, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The mboundView fields have no public id, so they are kept here by slot: 0 is the root
     * ScrollView, 11 and 12 the wrong count text and its arrow, 5 the score text, and 8 the
     * correct-list arrow.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    /**
     * The listeners are built once and attached to views only on a full invalidation (bit 0x10),
     * because they never change afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    /**
     * Collects the 18 slots of the inflated tree, tagged views plus the four ids in sViewsWithIds,
     * before the private constructor casts them to their types.
     */
    public LearningResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LearningResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds correctWordListVisible and slot 1
        // wrongWordListVisible, the same slots used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clears the tags that mapBindings used to find each view, so no binding tag is left on
        // them.
        this.correctAnswerCount.setTag(null);
        this.correctAnswerLayer.setTag(null);
        this.correctAnswerList.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.next.setTag(null);
        this.restart.setTag(null);
        this.restartWrongOnly.setTag(null);
        this.scoreLayer.setTag(null);
        this.wrongAnswerLayer.setTag(null);
        this.wrongAnswerList.setTag(null);
        // Tags the root view with this binding so a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback140 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback137 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        mCallback141 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback138 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback139 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, so the first pass, with bit 0x10, can attach them. It
        // also overwrites the all-ones start value of mDirtyFlags with 0x10 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside the masks 0x18, 0x19 and 0x1a, so the next pass redoes every
                // text, drawable, visibility, listener and LiveData registration.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over counts as pending, for example 0x8 after setViewModel and before
            // the scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An id this layout does not declare leaves the argument unused
        // and returns false, so the caller can tell it did not apply.
        boolean variableSet = true;
        if (24 == variableId) {
            setModalViewModel((net.daum.android.dictionary.screen.wordbook.LearningModalViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((net.daum.android.dictionary.screen.wordbook.LearningResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModalViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningModalViewModel ModalViewModel) {
        this.mModalViewModel = ModalViewModel;
    }
    public void setViewModel(@Nullable net.daum.android.dictionary.screen.wordbook.LearningResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model as replaced. It falls in every mask in executeBindings,
            // so counts, score, background and both LiveData registrations are all reread.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCorrectWordListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWrongWordListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCorrectWordListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCorrectWordListVisible, int fieldId) {
        // Only a fieldId of 0 sets bit 0x1, which redoes just the correct list's visibility and
        // arrow. Any other fieldId returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWrongWordListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWrongWordListVisible, int fieldId) {
        // Same as the correct-list handler, but sets bit 0x2 so only the wrong list's visibility
        // and arrow are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWrongCountGetInstanceFormatWrongCo = null;
        java.lang.String viewModelScoreGetInstanceFormatViewModelScore = null;
        int viewModelWrongCount = 0;
        int viewModelCorrectCount = 0;
        java.lang.String viewModelCorrectCountGetInstanceFormatViewModelCo = null;
        java.lang.Boolean viewModelCorrectWordListVisibleBoolean0 = null;
        boolean argumentsParameterTypeMULTIPLECHOICELEARNINGViewModelCo = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCorrectWordListVisible = null;
        boolean viewModelCorrectWordListVisibleBoolean = false;
        net.daum.android.dictionary.screen.wordbook.LearningResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWrongWordListVisible = null;
        int viewModelScore = 0;
        android.graphics.drawable.Drawable scoreLayerAndroidxAppcompatContentResAppCompatResourcesGetDrawableScoreLa = null;
        boolean viewModelWrongCountBoolean1 = false;
        net.daum.android.dictionary.screen.wordbook.LearningResultFragmentArgs arguments = null;
        net.daum.android.dictionary.model.domain.LearningParameter argumentsParameter = null;
        android.graphics.drawable.Drawable viewModelCorrectWordListVisibleMboundView8IcArrow = null;
        java.lang.Boolean viewModelWrongWordListVisibleBoolean0 = null;
        android.graphics.drawable.Drawable viewModelWrongWordListVisibleMboundView12IcArrow = null;
        boolean viewModelWrongWordListVisibleBoolean = false;
        boolean viewModelCorrectCountBoolean1 = false;

        // 0x1b joins every input bit (0x1, 0x2, 0x8, 0x10). When none is set, nothing is read and
        // no view is touched.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x18 means the view model was replaced or everything is invalid. Only then are the
            // counts, score and arguments reread, since these are plain getters with no observer.
            // Numbers go through NumberFormat.getInstance() for the default locale, so a score of
            // 1234 shows as 1,234 in an English locale.
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model the counts and score stay 0 and arguments stays null.
                // Every number then shows as 0, false goes to setVisibility for both arrows, and
                // the blank-letter background is used.
                if (viewModel != null) {
                    // read viewModel.wrongCount
                    viewModelWrongCount = viewModel.getWrongCount();
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                    // read viewModel.arguments
                    arguments = viewModel.getArguments();
                    // read viewModel.correctCount
                    viewModelCorrectCount = viewModel.getCorrectCount();
                }

                // read viewModel.wrongCount.getInstance().format(viewModel.wrongCount)
                viewModelWrongCountGetInstanceFormatWrongCo = java.text.NumberFormat.getInstance().format(viewModelWrongCount);
                // read viewModel.wrongCount > 0
                viewModelWrongCountBoolean1 = viewModelWrongCount > 0;
                // read viewModel.score.getInstance().format(viewModel.score)
                viewModelScoreGetInstanceFormatViewModelScore = java.text.NumberFormat.getInstance().format(viewModelScore);
                // read viewModel.correctCount.getInstance().format(viewModel.correctCount)
                viewModelCorrectCountGetInstanceFormatViewModelCo = java.text.NumberFormat.getInstance().format(viewModelCorrectCount);
                // read viewModel.correctCount > 0
                viewModelCorrectCountBoolean1 = viewModelCorrectCount > 0;

                // A null arguments or parameter gives a null type, which does not equal
                // MULTIPLE_CHOICE_LEARNING, so bg_learning_blank_letter_item is chosen.
                if (arguments != null) {
                    // read viewModel.arguments.parameter
                    argumentsParameter = arguments.getParameter();
                }
                // read viewModel.arguments.parameter.type == LearningType.MULTIPLE_CHOICE_LEARNING
                argumentsParameterTypeMULTIPLECHOICELEARNINGViewModelCo = ((argumentsParameter != null) ? argumentsParameter.getType() : null) == (net.daum.android.dictionary.model.entity.LearningType.MULTIPLE_CHOICE_LEARNING);

                if((dirtyFlags & 0x18L) != 0) {
                    if(argumentsParameterTypeMULTIPLECHOICELEARNINGViewModelCo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(scoreLayer.getContext(), viewModel.arguments.parameter.type == LearningType.MULTIPLE_CHOICE_LEARNING? @drawable/bg_learning_multiple_choice_item :@drawable/bg_learning_blank_letter_item)
                scoreLayerAndroidxAppcompatContentResAppCompatResourcesGetDrawableScoreLa = androidx.appcompat.content.res.AppCompatResources.getDrawable(scoreLayer.getContext(), argumentsParameterTypeMULTIPLECHOICELEARNINGViewModelCo ? R.drawable.bg_learning_multiple_choice_item : R.drawable.bg_learning_blank_letter_item);
            }

            // 0x19 means the correct-list LiveData fired, the view model changed, or everything is
            // invalid. A null LiveData or a null value becomes false through safeUnbox, which
            // gives the down arrow and false for list visibility.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.correctWordListVisible
                    viewModelCorrectWordListVisible = viewModel.getCorrectWordListVisible();
                }
                // Registers slot 0 on the current view model's LiveData, so its later changes
                // reach onChangeViewModelCorrectWordListVisible and set bit 0x1.
                updateLiveDataRegistration(0, viewModelCorrectWordListVisible);

                // read viewModel.correctWordListVisible.getValue()
                viewModelCorrectWordListVisibleBoolean0 = (viewModelCorrectWordListVisible != null) ? viewModelCorrectWordListVisible.getValue() : null;

                // read safeUnbox(viewModel.correctWordListVisible.getValue())
                viewModelCorrectWordListVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCorrectWordListVisibleBoolean0);

                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCorrectWordListVisibleBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.correctWordListVisible.getValue() == true? @drawable/ic_arrow_up_16 :@drawable/ic_arrow_down_16
                viewModelCorrectWordListVisibleMboundView8IcArrow = viewModelCorrectWordListVisibleBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_arrow_up_16) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_arrow_down_16);
            }
            // Same steps as the correct-list branch, for wrongWordListVisible, under slot 1 and
            // bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.wrongWordListVisible
                    viewModelWrongWordListVisible = viewModel.getWrongWordListVisible();
                }
                updateLiveDataRegistration(1, viewModelWrongWordListVisible);

                // read viewModel.wrongWordListVisible.getValue()
                viewModelWrongWordListVisibleBoolean0 = (viewModelWrongWordListVisible != null) ? viewModelWrongWordListVisible.getValue() : null;

                // read safeUnbox(viewModel.wrongWordListVisible.getValue())
                viewModelWrongWordListVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWrongWordListVisibleBoolean0);

                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelWrongWordListVisibleBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.wrongWordListVisible.getValue() == true? @drawable/ic_arrow_up_16 :@drawable/ic_arrow_down_16
                viewModelWrongWordListVisibleMboundView12IcArrow = viewModelWrongWordListVisibleBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_arrow_up_16) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_arrow_down_16);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Each arrow's visibility follows whether its count is above 0, so a wrong count of 0
            // passes false for mboundView12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctAnswerCount, viewModelCorrectCountGetInstanceFormatViewModelCo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelWrongCountGetInstanceFormatWrongCo);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView12, viewModelWrongCountBoolean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelScoreGetInstanceFormatViewModelScore);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.mboundView8, viewModelCorrectCountBoolean1);
            // The drawable was resolved with scoreLayer's own context, so it follows that view's
            // theme.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scoreLayer, scoreLayerAndroidxAppcompatContentResAppCompatResourcesGetDrawableScoreLa);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Each layer and button gets the listener whose source id matches its action, as
            // listed at the constructor.
            this.correctAnswerLayer.setOnClickListener(mCallback140);
            this.next.setOnClickListener(mCallback139);
            this.restart.setOnClickListener(mCallback138);
            this.restartWrongOnly.setOnClickListener(mCallback137);
            this.wrongAnswerLayer.setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // One boolean drives both the list and its arrow: true passes true to setVisibility
            // and sets ic_arrow_up_16, false passes false and sets ic_arrow_down_16.
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.correctAnswerList, viewModelCorrectWordListVisibleBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelCorrectWordListVisibleMboundView8IcArrow);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Same pairing as above, for the wrong list and its arrow.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, viewModelWrongWordListVisibleMboundView12IcArrow);
            net.daum.android.dictionary.util.CommonDataBindingUtilsKt.setVisibility(this.wrongAnswerList, viewModelWrongWordListVisibleBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so a concurrent
        // setViewModel cannot make it null between the check and the call. With no view model the
        // tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                net.daum.android.dictionary.screen.wordbook.LearningResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.reexamineWrongAnswers();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.daum.android.dictionary.screen.wordbook.LearningResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.reexamineAll();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                net.daum.android.dictionary.screen.wordbook.LearningResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                net.daum.android.dictionary.screen.wordbook.LearningResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleCorrectWordListVisible();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                net.daum.android.dictionary.screen.wordbook.LearningResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleWrongWordListVisible();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
