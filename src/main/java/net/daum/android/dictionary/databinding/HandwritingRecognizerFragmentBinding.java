/*
 * Declares the binding type for the handwriting_recognizer_fragment layout. It exposes fifteen
 * views as public final fields and holds a bindable HandwritingRecognizerViewModel. The
 * constructor receives views already found by the subclass and assigns each one unchanged. The
 * static inflate and bind overloads resolve the layout through
 * R.layout.handwriting_recognizer_fragment and cast the result to this type, with the short forms
 * using DataBindingUtil's default component. setViewModel is abstract and implemented by the
 * concrete binding.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.home.search.HandwritingRecognizerViewModel;
import net.daum.android.dictionary.widget.CanvasView;

public abstract class HandwritingRecognizerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CanvasView canvasView;

    @NonNull
    public final MaterialButton clearButton;

    @NonNull
    public final Guideline guidelineBegin;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ConstraintLayout handwritingRecognizerLayer;

    @NonNull
    public final AppCompatToggleButton jaSwitchButton;

    @NonNull
    public final MaterialButton resultButton1;

    @NonNull
    public final MaterialButton resultButton2;

    @NonNull
    public final MaterialButton resultButton3;

    @NonNull
    public final MaterialButton resultButton4;

    @NonNull
    public final MaterialButton resultButton5;

    @NonNull
    public final LinearLayout resultLayout;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to all of its referenced views
     * together.
     */
    @NonNull
    public final Group switchButtonGroup;

    @NonNull
    public final MaterialButton undoButton;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View verticalLine;

    /**
     * Protected so the concrete setViewModel can assign it. getViewModel returns the last value
     * set, which may be null.
     */
    @Bindable
    protected HandwritingRecognizerViewModel mViewModel;

    /**
     * The parameter order must match the subclass's call, since each argument is stored in its
     * field by position. The fields are final, so the views stay fixed for the life of the
     * binding.
     */
    protected HandwritingRecognizerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CanvasView canvasView, MaterialButton clearButton, Guideline guidelineBegin, Guideline guidelineEnd, ConstraintLayout handwritingRecognizerLayer, AppCompatToggleButton jaSwitchButton, MaterialButton resultButton1, MaterialButton resultButton2, MaterialButton resultButton3, MaterialButton resultButton4, MaterialButton resultButton5, LinearLayout resultLayout, Group switchButtonGroup, MaterialButton undoButton, View verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canvasView = canvasView;
        this.clearButton = clearButton;
        this.guidelineBegin = guidelineBegin;
        this.guidelineEnd = guidelineEnd;
        this.handwritingRecognizerLayer = handwritingRecognizerLayer;
        this.jaSwitchButton = jaSwitchButton;
        this.resultButton1 = resultButton1;
        this.resultButton2 = resultButton2;
        this.resultButton3 = resultButton3;
        this.resultButton4 = resultButton4;
        this.resultButton5 = resultButton5;
        this.resultLayout = resultLayout;
        this.switchButtonGroup = switchButtonGroup;
        this.undoButton = undoButton;
        this.verticalLine = verticalLine;
    }

    public abstract void setViewModel(@Nullable HandwritingRecognizerViewModel viewModel);

    @Nullable
    public HandwritingRecognizerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HandwritingRecognizerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. The deprecated four-argument overload
        // does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HandwritingRecognizerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast assumes the layout
        // resolves to this binding type.
        return (HandwritingRecognizerFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handwriting_recognizer_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HandwritingRecognizerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HandwritingRecognizerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // parameters.
        return (HandwritingRecognizerFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handwriting_recognizer_fragment, null, false, component);
    }

    public static HandwritingRecognizerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HandwritingRecognizerFragmentBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (HandwritingRecognizerFragmentBinding)bind(component, view, R.layout.handwriting_recognizer_fragment);
    }
}
