/*
 * Binds the search bar screen's views to a SearchBarViewModel and to two child bindings for the
 * character input tool and the handwriting recognizer. Setters and LiveData observers record a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a
 * lock, recomputes just the values whose inputs changed, writes them to the views, then runs the
 * child bindings. Panel visibility is derived from three observed LiveData booleans, while tool
 * support comes from the current dictionary, which is read by plain getter. Clicks pass through
 * numbered listeners into _internalCallbackOnClick, which forwards to the view model when one is
 * set.
 */
package net.daum.android.dictionary.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.constant.Dictionary;
import net.daum.android.dictionary.constant.InputMethod;
import net.daum.android.dictionary.screen.home.search.CharacterInputToolViewModel;
import net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel;
import net.daum.android.dictionary.screen.home.search.SearchBarViewModel;
import net.daum.android.dictionary.util.CommonDataBindingUtilsKt;

/**
 * 검색 바 화면의 데이터 바인딩 구현입니다.
 * sViewsWithIds는 id가 있는 뷰와 바인딩 배열 인덱스의 대응을 담고 있습니다.
 * sIncludes는 include된 레이아웃과 그 인덱스를 설정해둔 IncludedLayouts 객체입니다.
 * mDirtyFlags는 변경된 데이터를 비트로 기록해 두었다가 executeBindings에서 일괄 처리하기 위한 flag입니다.
 */
@SuppressWarnings("unchecked")
public class SearchBarFragmentBindingImpl extends SearchBarFragmentBinding implements net.daum.android.dictionary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // include된 레이아웃의 이름, 인덱스, layout id를 IncludedLayouts 객체에 설정합니다.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 14 is the container view that hosts both included layouts, and the character input
        // and handwriting layouts fill slots 16 and 17, which the constructor casts to their
        // binding types.
        sIncludes.setIncludes(14,
            new String[]{"character_input_tool_fragment", "handwriting_recognizer_fragment"},
            new int[]{16, 17},
            new int[]{R.layout.character_input_tool_fragment, R.layout.handwriting_recognizer_fragment});
        // Views reached only by id fill slots 18 to 21, after the tagged views in 0 to 15 and the
        // two includes, so all 22 slots match the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_card_layout, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.guideline_searchbar, 20);
        sViewsWithIds.put(R.id.input_method_toolbar_guideline, 21);
    }
    // view fields
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    /**
     * mboundView3 is a Group whose visibility follows hasInputMethod, and mboundView6 gets the
     * opposite of the panel's visibility; neither is passed to the superclass constructor, so this
     * class holds them itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // OnClick Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Each click listener wraps this binding with a source id from 1 to 7, and that id, not the
     * field name, decides which view-model method _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * Bits 0x1, 0x2, 0x10 and 0x20 mark the observed LiveData, 0x4 and 0x8 the included bindings,
     * 0x40, 0x80 and 0x100 the three variables, and 0x200 a full refresh; higher bits are only
     * ever set on the local copy inside executeBindings, and the -1 start value is replaced when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SearchBarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 22-slot array using sIncludes and
        // sViewsWithIds, and the private constructor then casts each slot to its view or binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * 바인딩 배열에서 각 뷰를 꺼내 필드에 연결하고 클릭 리스너를 생성합니다.
     */
    private SearchBarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching the ids 0 to 5 handled in
        // onFieldChange; the cast order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 6
          , (com.google.android.material.button.MaterialButton) bindings[13]
          , (net.daum.android.dictionary.databinding.CharacterInputToolFragmentBinding) bindings[16]
          , (com.google.android.material.button.MaterialButton) bindings[11]
          , (com.google.android.material.button.MaterialButton) bindings[5]
          , (android.widget.ImageButton) bindings[15]
          , (android.view.View) bindings[19]
          , (androidx.constraintlayout.widget.Guideline) bindings[20]
          , (com.google.android.material.button.MaterialButton) bindings[12]
          , (net.daum.android.dictionary.databinding.HandwritingRecognizerFragmentBinding) bindings[17]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
          , (androidx.constraintlayout.widget.Guideline) bindings[21]
          , (androidx.recyclerview.widget.RecyclerView) bindings[7]
          , (android.widget.EditText) bindings[1]
          , (net.daum.android.dictionary.widget.RoundConstraintLayout) bindings[18]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (android.widget.ImageButton) bindings[4]
          , (android.widget.ImageView) bindings[2]
          , (androidx.recyclerview.widget.RecyclerView) bindings[9]
          , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        // Each mapped view has its tag cleared once it has been located, so the layout's marker
        // does not stay on the view.
        this.cameraInputToolButton.setTag(null);
        // Attaching the include as a contained binding makes its rebind requests go through this
        // binding instead of scheduling on their own.
        setContainedBinding(this.characterInputInclude);
        this.characterInputToolButton.setTag(null);
        this.closeButton.setTag(null);
        this.closeInputMethod.setTag(null);
        this.handwritingRecognitionButton.setTag(null);
        setContainedBinding(this.handwritingRecognitionInclude);
        this.inputMethodContainer.setTag(null);
        this.inputMethodToolbar.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recentWordList.setTag(null);
        this.searchBar.setTag(null);
        this.searchBarLayout.setTag(null);
        this.searchMultiInputButton.setTag(null);
        this.searchWordDeleteButton.setTag(null);
        this.suggestWordList.setTag(null);
        this.todayWordList.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback148 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 6);
        mCallback144 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 2);
        mCallback149 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 7);
        mCallback145 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 3);
        mCallback146 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 4);
        mCallback147 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 5);
        mCallback143 = new net.daum.android.dictionary.generated.callback.OnClickListener(this, 1);
        // Calling invalidateAll last sets the full-refresh bit, so the first executeBindings
        // writes every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * 모든 바인딩을 다시 평가하도록 flag를 설정하고, include된 바인딩도 무효화합니다.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x200 instead of OR-ing drops other pending bits, yet no update is lost
            // because every mask tested against the incoming flags in executeBindings includes
            // 0x200.
            mDirtyFlags = 0x200L;
        }
        // The children are invalidated as well, so their own views refresh when executeBindingsOn
        // runs them at the end of executeBindings.
        characterInputInclude.invalidateAll();
        handwritingRecognitionInclude.invalidateAll();
        requestRebind();
    }

    /**
     * 이 바인딩이나 include된 바인딩에 아직 반영되지 않은 변경이 있는지 확인합니다.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked; the children are asked afterwards,
        // so a pending change in either child also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (characterInputInclude.hasPendingBindings()) {
            return true;
        }
        if (handwritingRecognitionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * variableId에 해당하는 setter를 호출하고, 처리한 경우 true를 반환합니다.
     * 13 : handwritingViewModel, 5 : characterInputViewModel, 41 : viewModel
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13, 5 and 41 are the same ids each setter passes to notifyPropertyChanged; an
        // unknown id changes nothing and returns false, so the caller can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (13 == variableId) {
            setHandwritingViewModel((HandwritingRecognizerViewModel) variable);
        }
        else if (5 == variableId) {
            setCharacterInputViewModel((CharacterInputToolViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((SearchBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandwritingViewModel(@Nullable HandwritingRecognizerViewModel HandwritingViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // object; 0x40 is tested only by the 0x240 check that hands it to
        // handwritingRecognitionInclude.
        this.mHandwritingViewModel = HandwritingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCharacterInputViewModel(@Nullable CharacterInputToolViewModel CharacterInputViewModel) {
        // 0x80 is tested only by the 0x280 check, which passes this view model to
        // characterInputInclude.
        this.mCharacterInputViewModel = CharacterInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchBarViewModel ViewModel) {
        // 0x100 is in most masks, so a new search bar view model re-registers all four observed
        // LiveData, rereads the dictionary and camera-only flag, and is handed to
        // characterInputInclude.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * include된 바인딩에도 같은 LifecycleOwner를 전달해 LiveData를 관찰하도록 합니다.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts bind LiveData of their own, so they need the same owner for their
        // observers to be active.
        super.setLifecycleOwner(lifecycleOwner);
        this.characterInputInclude.setLifecycleOwner(lifecycleOwner);
        this.handwritingRecognitionInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 관찰 중인 필드가 변경되면 해당하는 dirty flag를 기록합니다.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the object was registered under: 0, 1, 4 and 5 come from
        // updateLiveDataRegistration in executeBindings, and 2 and 3 are cast to the two include
        // bindings; a true result makes the caller schedule a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsActiveHandwritingRecognition((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecentWordVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCharacterInputInclude((net.daum.android.dictionary.databinding.CharacterInputToolFragmentBinding) object, fieldId);
            case 3 :
                return onChangeHandwritingRecognitionInclude((net.daum.android.dictionary.databinding.HandwritingRecognizerFragmentBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsActiveCharacterInputTool((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsActiveInputMethodLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    // flag 0x1 - viewModel.isActiveHandwritingRecognition
    private boolean onChangeViewModelIsActiveHandwritingRecognition(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActiveHandwritingRecognition, int fieldId) {
        // LiveData changes arrive with fieldId 0, the whole-object id, which is the only case that
        // sets the bit; any other fieldId returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // flag 0x2 - viewModel.recentWordVisible
    private boolean onChangeViewModelRecentWordVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecentWordVisible, int fieldId) {
        // 0x2 reaches the 0x302 block, which switches the recent, today, suggestion and
        // delete-button visibilities together.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // flag 0x4 - characterInputInclude
    private boolean onChangeCharacterInputInclude(net.daum.android.dictionary.databinding.CharacterInputToolFragmentBinding CharacterInputInclude, int fieldId) {
        // 0x4 is in none of the masks tested in executeBindings, so this bit alone leads to a pass
        // that writes no parent view but still runs the children.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // flag 0x8 - handwritingRecognitionInclude
    private boolean onChangeHandwritingRecognitionInclude(net.daum.android.dictionary.databinding.HandwritingRecognizerFragmentBinding HandwritingRecognitionInclude, int fieldId) {
        // Same handling as the character include, under bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // flag 0x10 - viewModel.isActiveCharacterInputTool
    private boolean onChangeViewModelIsActiveCharacterInputTool(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActiveCharacterInputTool, int fieldId) {
        // 0x10 reaches the 0x310 block for button colours and icons, and through the 0x330 check
        // the character include's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // flag 0x20 - viewModel.isActiveInputMethodLiveData
    private boolean onChangeViewModelIsActiveInputMethodLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActiveInputMethodLiveData, int fieldId) {
        // 0x20 is the widest observed bit: it feeds the 0x331, 0x320, 0x330 and 0x321 paths, so
        // opening the panel can force the two active-tool flags to be reread.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 기록된 dirty flag에 따라 변경된 값만 다시 읽어 뷰에 반영합니다.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The variables are read once into locals, so one pass works with the same objects even if
        // a setter runs meanwhile.
        HandwritingRecognizerViewModel handwritingViewModel = mHandwritingViewModel;
        CharacterInputToolViewModel characterInputViewModel = mCharacterInputViewModel;
        SearchBarViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsActiveHandwritingRecognitionLiveData = null;
        Boolean viewModelIsActiveHandwritingRecognitionGetValue = null;
        boolean viewModelIsActiveHandwritingRecognition = false;
        int handwritingRecognitionButtonTextColor = 0;
        Drawable handwritingRecognitionButtonIcon = null;
        boolean viewModelRecentWordVisible = false;
        boolean viewModelRecentWordInvisible = false;
        Dictionary viewModelCurrentDictionary = null;
        boolean supportCameraInputTool = false;
        boolean supportCharacterInputTool = false;
        boolean supportHandwritingRecognizer = false;
        boolean hasInputMethod = false;
        LiveData<Boolean> viewModelIsActiveCharacterInputToolLiveData = null;
        Boolean viewModelIsActiveCharacterInputToolGetValue = null;
        boolean viewModelIsActiveCharacterInputTool = false;
        int characterInputToolButtonTextColor = 0;
        int cameraInputToolButtonTextColor = 0;
        Drawable characterInputToolButtonIcon = null;
        Drawable cameraInputToolButtonIcon = null;
        boolean viewModelIsActiveInputMethod = false;
        boolean inputMethodVisible = false;
        boolean inputMethodHidden = false;
        boolean viewModelSupportCameraOnly = false;
        Drawable searchMultiInputButtonIcon = null;

        // 0x333 covers every input of the view-model blocks below; when only 0x40 or 0x80 is set
        // they are all skipped and the locals keep their defaults, which are never written because
        // the matching write masks are clean too.
        if ((dirtyFlags & 0x333L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelIsActiveHandwritingRecognitionLiveData = viewModel.isActiveHandwritingRecognition();
                }
                // Registering under local id 0 ties this LiveData to case 0 of onFieldChange; a
                // null LiveData, as when viewModel is null, removes the earlier registration.
                updateLiveDataRegistration(0, viewModelIsActiveHandwritingRecognitionLiveData);

                if (viewModelIsActiveHandwritingRecognitionLiveData != null) {
                    viewModelIsActiveHandwritingRecognitionGetValue = viewModelIsActiveHandwritingRecognitionLiveData.getValue();
                }
                // safeUnbox turns a null value into false, so a LiveData with no value shows the
                // inactive icon and colour.
                viewModelIsActiveHandwritingRecognition = ViewDataBinding.safeUnbox(viewModelIsActiveHandwritingRecognitionGetValue);

                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelIsActiveHandwritingRecognition) {
                        dirtyFlags |= 0x200800L;
                    } else {
                        dirtyFlags |= 0x100400L;
                    }
                }

                // 필기 인식이 활성화되어 있으면 활성 아이콘과 강조 색을 사용합니다.
                handwritingRecognitionButtonIcon = (viewModelIsActiveHandwritingRecognition) ?
                    AppCompatResources.getDrawable(handwritingRecognitionButton.getContext(), R.drawable.ic_handwriting_active_28) :
                    AppCompatResources.getDrawable(handwritingRecognitionButton.getContext(), R.drawable.ic_handwriting_inactive_28);
                handwritingRecognitionButtonTextColor = (viewModelIsActiveHandwritingRecognition) ?
                    getColorFromResource(handwritingRecognitionButton, R.color.highlightColor) :
                    getColorFromResource(handwritingRecognitionButton, R.color.textColorOnBackground);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> viewModelRecentWordVisibleLiveData = null;
                Boolean viewModelRecentWordVisibleGetValue = null;
                if (viewModel != null) {
                    viewModelRecentWordVisibleLiveData = viewModel.getRecentWordVisible();
                }
                updateLiveDataRegistration(1, viewModelRecentWordVisibleLiveData);

                if (viewModelRecentWordVisibleLiveData != null) {
                    viewModelRecentWordVisibleGetValue = viewModelRecentWordVisibleLiveData.getValue();
                }
                viewModelRecentWordVisible = ViewDataBinding.safeUnbox(viewModelRecentWordVisibleGetValue);
                // The inverse is computed once so the visibilities below are exact opposites: true
                // shows the recent and today lists, false shows the suggestion list and the delete
                // button.
                viewModelRecentWordInvisible = ViewDataBinding.safeUnbox(!viewModelRecentWordVisible);
            }
            // The dictionary is read by plain getter, not observed, so a change of current
            // dictionary reaches the views only when the view model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                InputMethod viewModelCurrentDictionaryInputMethod = null;
                if (viewModel != null) {
                    viewModelCurrentDictionary = viewModel.getCurrentDictionary();
                }
                if (viewModelCurrentDictionary != null) {
                    viewModelCurrentDictionaryInputMethod = viewModelCurrentDictionary.getInputMethod();
                }
                if (viewModelCurrentDictionaryInputMethod != null) {
                    supportCameraInputTool = viewModelCurrentDictionaryInputMethod.getSupportCameraInputTool();
                    supportCharacterInputTool = viewModelCurrentDictionaryInputMethod.getSupportCharacterInputTool();
                    supportHandwritingRecognizer = viewModelCurrentDictionaryInputMethod.getSupportHandwritingRecognizer();
                }
                // If the dictionary or its input method is null, all three support flags stay
                // false and the Group in mboundView3 is hidden.
                hasInputMethod = (viewModelCurrentDictionaryInputMethod != null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelIsActiveCharacterInputToolLiveData = viewModel.isActiveCharacterInputTool();
                }
                updateLiveDataRegistration(4, viewModelIsActiveCharacterInputToolLiveData);

                if (viewModelIsActiveCharacterInputToolLiveData != null) {
                    viewModelIsActiveCharacterInputToolGetValue = viewModelIsActiveCharacterInputToolLiveData.getValue();
                }
                viewModelIsActiveCharacterInputTool = ViewDataBinding.safeUnbox(viewModelIsActiveCharacterInputToolGetValue);

                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelIsActiveCharacterInputTool) {
                        dirtyFlags |= 0x28808000L;
                    } else {
                        dirtyFlags |= 0x14404000L;
                    }
                }
                // Both the character tool and camera buttons take their colour and icon from the
                // character tool's active flag.
                characterInputToolButtonTextColor = (viewModelIsActiveCharacterInputTool) ?
                    getColorFromResource(characterInputToolButton, R.color.highlightColor) :
                    getColorFromResource(characterInputToolButton, R.color.textColorOnBackground);
                cameraInputToolButtonIcon = (viewModelIsActiveCharacterInputTool) ?
                    AppCompatResources.getDrawable(cameraInputToolButton.getContext(), R.drawable.ic_camera_active_28) :
                    AppCompatResources.getDrawable(cameraInputToolButton.getContext(), R.drawable.ic_camera_inactive_28);
                characterInputToolButtonIcon = (viewModelIsActiveCharacterInputTool) ?
                    AppCompatResources.getDrawable(characterInputToolButton.getContext(), R.drawable.ic_character_input_active_28) :
                    AppCompatResources.getDrawable(characterInputToolButton.getContext(), R.drawable.ic_character_input_inactive_28);
                cameraInputToolButtonTextColor = (viewModelIsActiveCharacterInputTool) ?
                    getColorFromResource(cameraInputToolButton, R.color.highlightColor) :
                    getColorFromResource(cameraInputToolButton, R.color.textColorOnBackground);
            }
            // This block runs for the input method bit and also for 0x1 and 0x10, because each
            // include's visibility combines the panel state with one of those flags.
            if ((dirtyFlags & 0x331L) != 0) {
                LiveData<Boolean> viewModelIsActiveInputMethodLiveData = null;
                Boolean viewModelIsActiveInputMethodGetValue = null;
                if (viewModel != null) {
                    viewModelIsActiveInputMethodLiveData = viewModel.isActiveInputMethodLiveData();
                }
                updateLiveDataRegistration(5, viewModelIsActiveInputMethodLiveData);

                if (viewModelIsActiveInputMethodLiveData != null) {
                    viewModelIsActiveInputMethodGetValue = viewModelIsActiveInputMethodLiveData.getValue();
                }
                viewModelIsActiveInputMethod = ViewDataBinding.safeUnbox(viewModelIsActiveInputMethodGetValue);

                if ((dirtyFlags & 0x40000L) != 0) {
                    if (viewModelIsActiveInputMethod) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // inputMethodHidden is written to mboundView6 only under the 0x320 check, so it is
                // computed under that same mask.
                if ((dirtyFlags & 0x320L) != 0) {
                    inputMethodHidden = !viewModelIsActiveInputMethod;
                }
                inputMethodVisible = viewModelIsActiveInputMethod;
                // When the panel is visible, 0x20000 requests a fresh read of the character tool
                // flag further down, which is needed when the pass started from 0x20 alone and the
                // 0x310 block did not run.
                if ((dirtyFlags & 0x330L) != 0) {
                    if (inputMethodVisible) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Likewise 0x2000000 requests a reread of the handwriting flag when the panel is
                // visible and the handwriting include's visibility has to be recomputed.
                if ((dirtyFlags & 0x321L) != 0) {
                    if (inputMethodVisible) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // The camera-only flag is read whenever 0x20, 0x100 or 0x200 is dirty, and it selects
            // 0x80000 for the camera icon or 0x40000 for the selected or plain multi-input icon.
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelSupportCameraOnly = viewModel.isSupportCameraOnly();
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelSupportCameraOnly) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        // 입력 도구가 열려 있을 때만 필기 인식 상태를 다시 읽습니다.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                viewModelIsActiveHandwritingRecognitionLiveData = viewModel.isActiveHandwritingRecognition();
            }
            updateLiveDataRegistration(0, viewModelIsActiveHandwritingRecognitionLiveData);

            if (viewModelIsActiveHandwritingRecognitionLiveData != null) {
                viewModelIsActiveHandwritingRecognitionGetValue = viewModelIsActiveHandwritingRecognitionLiveData.getValue();
            }
            // Example: only 0x20 was set and the panel just opened, so the 0x301 block was
            // skipped; this read supplies the recognition flag, and without it the handwriting
            // include would stay hidden even while recognition is active.
            viewModelIsActiveHandwritingRecognition = ViewDataBinding.safeUnbox(viewModelIsActiveHandwritingRecognitionGetValue);

            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModelIsActiveHandwritingRecognition) {
                    dirtyFlags |= 0x200800L;
                } else {
                    dirtyFlags |= 0x100400L;
                }
            }
        }

        // 0x40000 is set only when the dictionary is not camera-only, and the icon then shows
        // whether the input method panel is active.
        if ((dirtyFlags & 0x40000L) != 0) {
            searchMultiInputButtonIcon = (viewModelIsActiveInputMethod) ?
                AppCompatResources.getDrawable(searchMultiInputButton.getContext(), R.drawable.ic_multi_input_selected_28) :
                AppCompatResources.getDrawable(searchMultiInputButton.getContext(), R.drawable.ic_multi_input_28);
        }

        // 입력 도구가 열려 있을 때만 문자 입력 도구 상태를 다시 읽습니다.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelIsActiveCharacterInputToolLiveData = viewModel.isActiveCharacterInputTool();
            }
            updateLiveDataRegistration(4, viewModelIsActiveCharacterInputToolLiveData);

            if (viewModelIsActiveCharacterInputToolLiveData != null) {
                viewModelIsActiveCharacterInputToolGetValue = viewModelIsActiveCharacterInputToolLiveData.getValue();
            }
            // This supplies viewModelIsActiveCharacterInputTool for characterInputIncludeVisible
            // in the same case where the 0x310 block did not run.
            viewModelIsActiveCharacterInputTool = ViewDataBinding.safeUnbox(viewModelIsActiveCharacterInputToolGetValue);

            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModelIsActiveCharacterInputTool) {
                    dirtyFlags |= 0x28808000L;
                } else {
                    dirtyFlags |= 0x14404000L;
                }
            }
        }

        // Example: panel visible and tool active gives true; panel hidden gives false without
        // consulting the tool flag; with 0x330 clean the value is not used, because its write has
        // the same mask.
        boolean characterInputIncludeVisible = ((dirtyFlags & 0x330L) != 0) ?
            (inputMethodVisible ? viewModelIsActiveCharacterInputTool : false) : false;

        // 카메라 입력만 지원하는 사전이면 카메라 아이콘을 사용합니다.
        if ((dirtyFlags & 0x320L) != 0) {
            if (viewModelSupportCameraOnly) {
                searchMultiInputButtonIcon = AppCompatResources.getDrawable(searchMultiInputButton.getContext(), R.drawable.ic_camera_input_28);
            }
        } else {
            // This null is never applied, since the image write below is also gated by 0x320.
            searchMultiInputButtonIcon = null;
        }

        // The handwriting include is visible only when the panel is visible and recognition is
        // active, the same rule as the character include.
        boolean handwritingRecognitionIncludeVisible = ((dirtyFlags & 0x321L) != 0) ?
            (inputMethodVisible ? viewModelIsActiveHandwritingRecognition : false) : false;

        // Listeners are attached only on a full refresh, which the constructor triggers, and
        // partial passes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cameraInputToolButton.setOnClickListener(mCallback148);
            this.characterInputToolButton.setOnClickListener(mCallback146);
            this.closeButton.setOnClickListener(mCallback145);
            this.closeInputMethod.setOnClickListener(mCallback149);
            this.handwritingRecognitionButton.setOnClickListener(mCallback147);
            this.searchMultiInputButton.setOnClickListener(mCallback144);
            this.searchWordDeleteButton.setOnClickListener(mCallback143);
        }
        // Colours and icons from the 0x310 block are written only under the same mask, so their
        // defaults of 0 and null are never applied.
        if ((dirtyFlags & 0x310L) != 0) {
            this.cameraInputToolButton.setTextColor(cameraInputToolButtonTextColor);
            this.cameraInputToolButton.setIcon(cameraInputToolButtonIcon);
            this.characterInputToolButton.setTextColor(characterInputToolButtonTextColor);
            this.characterInputToolButton.setIcon(characterInputToolButtonIcon);
        }
        // Tool buttons follow the dictionary's support flags, and characterInputInclude receives
        // the search bar view model here, so it follows every change of viewModel.
        if ((dirtyFlags & 0x300L) != 0) {
            CommonDataBindingUtilsKt.setVisibility(this.cameraInputToolButton, supportCameraInputTool);
            this.characterInputInclude.setSearchBarViewModel(viewModel);
            CommonDataBindingUtilsKt.setVisibility(this.characterInputToolButton, supportCharacterInputTool);
            CommonDataBindingUtilsKt.setVisibility(this.handwritingRecognitionButton, supportHandwritingRecognizer);
            CommonDataBindingUtilsKt.setVisibility(this.mboundView3, hasInputMethod);
            CommonDataBindingUtilsKt.bindSearchHintText(this.searchBar, viewModelCurrentDictionary);
        }
        // The character include's root view is shown or hidden with the combined value computed
        // above.
        if ((dirtyFlags & 0x330L) != 0) {
            CommonDataBindingUtilsKt.setVisibility(this.characterInputInclude.getRoot(), characterInputIncludeVisible);
        }
        // 0x280 is set by setCharacterInputViewModel or a full refresh, and passes that view model
        // straight to the include.
        if ((dirtyFlags & 0x280L) != 0) {
            this.characterInputInclude.setViewModel(characterInputViewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.handwritingRecognitionButton.setTextColor(handwritingRecognitionButtonTextColor);
            this.handwritingRecognitionButton.setIcon(handwritingRecognitionButtonIcon);
        }
        if ((dirtyFlags & 0x321L) != 0) {
            CommonDataBindingUtilsKt.setVisibility(this.handwritingRecognitionInclude.getRoot(), handwritingRecognitionIncludeVisible);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.handwritingRecognitionInclude.setViewModel(handwritingViewModel);
        }
        // The container and toolbar follow inputMethodVisible while mboundView6 gets its opposite,
        // and the multi-input icon chosen above is applied in the same step.
        if ((dirtyFlags & 0x320L) != 0) {
            CommonDataBindingUtilsKt.setVisibility(this.inputMethodContainer, inputMethodVisible);
            CommonDataBindingUtilsKt.setVisibility(this.inputMethodToolbar, inputMethodVisible);
            CommonDataBindingUtilsKt.setVisibility(this.mboundView6, inputMethodHidden);
            ImageViewBindingAdapter.setImageDrawable(this.searchMultiInputButton, searchMultiInputButtonIcon);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            CommonDataBindingUtilsKt.setVisibility(this.recentWordList, viewModelRecentWordVisible);
            CommonDataBindingUtilsKt.setVisibility(this.searchWordDeleteButton, viewModelRecentWordInvisible);
            CommonDataBindingUtilsKt.setVisibility(this.suggestWordList, viewModelRecentWordInvisible);
            CommonDataBindingUtilsKt.setVisibility(this.todayWordList, viewModelRecentWordVisible);
        }
        // The children run last, after this pass has handed them their view models and visibility,
        // so they bind against the new values in the same pass.
        executeBindingsOn(characterInputInclude);
        executeBindingsOn(handwritingRecognitionInclude);
    }

    /**
     * sourceId comes from the listener built in the constructor; every case reads mViewModel at
     * click time and does nothing if it is null, so clicks before setViewModel are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                // mViewModel.navigateToCameraSearch(mViewModel.getCurrentDictionary())
                SearchBarViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCurrentDictionary()
                net.daum.android.dictionary.constant.Dictionary viewModelCurrentDictionary = null;

                // The dictionary is read at click time, so camera search uses the current
                // dictionary even if the views have not yet been rebound.
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCurrentDictionary = viewModel1.getCurrentDictionary();

                    viewModel1.navigateToCameraSearch(viewModelCurrentDictionary);
                }
                break;
            }
            case 2: {
                // mViewModel.onClickMultiInputButton()
                SearchBarViewModel viewModel = mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 2 is the multi-input button, whose icon reflects the active and
                    // camera-only states computed in executeBindings.
                    viewModel.onClickMultiInputButton();
                }
                break;
            }
            case 7: {
                // mViewModel.toggleActiveInputMethod()
                SearchBarViewModel viewModel3 = mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 7 belongs to closeInputMethod, so closing the panel goes through the
                    // view model's toggle.
                    viewModel3.toggleActiveInputMethod();
                }
                break;
            }
            case 3: {
                // mViewModel.navigateToBack()
                SearchBarViewModel viewModel4 = mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel4.navigateToBack();
                }
                break;
            }
            case 4: {
                // mViewModel.setCharacterInputToolAsActive()
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                SearchBarViewModel viewModel5 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 4 is the character tool button; its active flag feeds the button
                    // colours and the character include's visibility through LiveData id 4.
                    viewModel5.setCharacterInputToolAsActive();
                }
                break;
            }
            case 5: {
                // mViewModel.setHandWritingInputToolAsActive()
                SearchBarViewModel viewModel6 = mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel6) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 5 is the handwriting button, whose state returns through the LiveData
                    // registered under id 0.
                    viewModel6.setHandWritingInputToolAsActive();
                }
                break;
            }
            case 1: {
                // mViewModel.deleteSearchWord()
                SearchBarViewModel viewModel7 = mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel7) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 1 belongs to searchWordDeleteButton, which is shown only while the
                    // recent word list is hidden.
                    viewModel7.deleteSearchWord();
                }
                break;
            }
        }
    }
}
