/*
 * Tells a listener when the spinner's dropdown opens and closes. A click marks the dropdown as
 * open and reports it at once. While the dropdown shows, the spinner's window loses focus. The
 * close is reported when that window gets focus back.
 */
package net.daum.android.dictionary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that tells a listener when its dropdown opens and closes. The dropdown counts as open
 * from the click that shows it until the window gets focus back.
 */
public class CustomSpinner extends AppCompatSpinner {

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened(Spinner spinner);

        void onSpinnerClosed(Spinner spinner);
    }

    private OnSpinnerEventsListener spinnerEventsListener;
    /**
     * Set only by performClick and cleared by the close. Focus changes that no click started
     * therefore report nothing.
     */
    private boolean openInitiated = false;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnSpinnerEventsListener getSpinnerEventsListener() {
        return spinnerEventsListener;
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener spinnerEventsListener) {
        this.spinnerEventsListener = spinnerEventsListener;
    }

    @Override
    public boolean performClick() {
        // Set before super.performClick shows the dropdown, so the flag is already up when the
        // window loses focus to it.
        openInitiated = true;
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerOpened(this);
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Only a regain of focus after a click counts. Losing focus, or regaining it with no open
        // pending, is ignored, so each open gets at most one close.
        if (openInitiated && hasWindowFocus) {
            performClosedEvent();
        }
    }

    private void performClosedEvent() {
        openInitiated = false;
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerClosed(this);
        }
    }
}
