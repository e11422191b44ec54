/*
 * Declares the typed binding for the search bar screen. It covers the search EditText, its delete
 * and multi-input buttons, the input-method toolbar and container, and three word lists. It also
 * holds two nested bindings for the included character-input and handwriting layouts. A subclass
 * supplies every view through the constructor, which fills the public final fields once, and
 * implements the three view model setters. The getters return whatever those setters last stored,
 * possibly null. The static inflate and bind factories resolve to search_bar_fragment, fall back
 * to the default binding component, and cast the library's result to this type.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.search.CharacterInputToolViewModel;
import net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel;
import net.daum.android.dictionary.screen.home.search.SearchBarViewModel;
import net.daum.android.dictionary.widget.RoundConstraintLayout;

public abstract class SearchBarFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cameraInputToolButton;
    /**
     * A nested binding for an included layout, not a view; its views are reached through this
     * object.
     */
    @NonNull
    public final CharacterInputToolFragmentBinding characterInputInclude;
    @NonNull
    public final MaterialButton characterInputToolButton;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final ImageButton closeInputMethod;
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline guidelineSearchbar;
    @NonNull
    public final MaterialButton handwritingRecognitionButton;
    /**
     * Likewise a nested binding, here for the included handwriting layout.
     */
    @NonNull
    public final HandwritingRecognizerFragmentBinding handwritingRecognitionInclude;
    @NonNull
    public final ConstraintLayout inputMethodContainer;
    @NonNull
    public final ConstraintLayout inputMethodToolbar;
    @NonNull
    public final Guideline inputMethodToolbarGuideline;
    @NonNull
    public final RecyclerView recentWordList;
    @NonNull
    public final EditText searchBar;
    @NonNull
    public final RoundConstraintLayout searchBarCardLayout;
    @NonNull
    public final ConstraintLayout searchBarLayout;
    @NonNull
    public final ImageButton searchMultiInputButton;
    @NonNull
    public final ImageView searchWordDeleteButton;
    @NonNull
    public final RecyclerView suggestWordList;
    @NonNull
    public final RecyclerView todayWordList;
    @Bindable
    protected CharacterInputToolViewModel mCharacterInputViewModel;
    @Bindable
    protected HandwritingRecognizerViewModel mHandwritingViewModel;
    @Bindable
    protected SearchBarViewModel mViewModel;

    /**
     * Arguments arrive in alphabetical field order. Several share a type: four MaterialButtons,
     * three RecyclerViews, three ConstraintLayouts, two ImageButtons and two Guidelines. A
     * misordered call therefore still compiles but binds the wrong views.
     */
    protected SearchBarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton cameraInputToolButton
        , CharacterInputToolFragmentBinding characterInputInclude
        , MaterialButton characterInputToolButton
        , MaterialButton closeButton
        , ImageButton closeInputMethod
        , View divider
        , Guideline guidelineSearchbar
        , MaterialButton handwritingRecognitionButton
        , HandwritingRecognizerFragmentBinding handwritingRecognitionInclude
        , ConstraintLayout inputMethodContainer
        , ConstraintLayout inputMethodToolbar
        , Guideline inputMethodToolbarGuideline
        , RecyclerView recentWordList
        , EditText searchBar
        , RoundConstraintLayout searchBarCardLayout
        , ConstraintLayout searchBarLayout
        , ImageButton searchMultiInputButton
        , ImageView searchWordDeleteButton
        , RecyclerView suggestWordList
        , RecyclerView todayWordList
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraInputToolButton = cameraInputToolButton;
        this.characterInputInclude = characterInputInclude;
        this.characterInputToolButton = characterInputToolButton;
        this.closeButton = closeButton;
        this.closeInputMethod = closeInputMethod;
        this.divider = divider;
        this.guidelineSearchbar = guidelineSearchbar;
        this.handwritingRecognitionButton = handwritingRecognitionButton;
        this.handwritingRecognitionInclude = handwritingRecognitionInclude;
        this.inputMethodContainer = inputMethodContainer;
        this.inputMethodToolbar = inputMethodToolbar;
        this.inputMethodToolbarGuideline = inputMethodToolbarGuideline;
        this.recentWordList = recentWordList;
        this.searchBar = searchBar;
        this.searchBarCardLayout = searchBarCardLayout;
        this.searchBarLayout = searchBarLayout;
        this.searchMultiInputButton = searchMultiInputButton;
        this.searchWordDeleteButton = searchWordDeleteButton;
        this.suggestWordList = suggestWordList;
        this.todayWordList = todayWordList;
    }
    /**
     * Abstract, so each implementation decides whether storing a model also raises a dirty bit and
     * schedules a rebind. The notice row's setters do both; the notice screens' setters do
     * neither.
     */
    public abstract void setViewModel(@Nullable SearchBarViewModel ViewModel);
    public abstract void setCharacterInputViewModel(@Nullable CharacterInputToolViewModel CharacterInputViewModel);
    public abstract void setHandwritingViewModel(@Nullable HandwritingRecognizerViewModel HandwritingViewModel);
    @Nullable
    public SearchBarViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public CharacterInputToolViewModel getCharacterInputViewModel() {
        return mCharacterInputViewModel;
    }
    @Nullable
    public HandwritingRecognizerViewModel getHandwritingViewModel() {
        return mHandwritingViewModel;
    }
    @NonNull
    public static SearchBarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchBarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed is this screen's layout.
        return (SearchBarFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_bar_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchBarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the caller attaches the returned root.
        return (SearchBarFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_bar_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static SearchBarFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchBarFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from search_bar_fragment rather than inflating a new one.
        return (SearchBarFragmentBinding)bind(bindingComponent, view, R.layout.search_bar_fragment);
    }
}
