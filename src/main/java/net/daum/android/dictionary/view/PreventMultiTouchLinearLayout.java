/*
 * LinearLayout that, while multi-touch is disabled (the default), takes over a gesture once a
 * second pointer lands, so its children stop getting it.
 */
package net.daum.android.dictionary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class PreventMultiTouchLinearLayout extends LinearLayout {
	private boolean multiTouchEnabled = false;
	
	public PreventMultiTouchLinearLayout(Context context) {
		super(context);
	}

	public PreventMultiTouchLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		if (!multiTouchEnabled) {
			// Returning true sends the children a cancel and routes the rest of the gesture to
			// this layout's own onTouchEvent; with one pointer, events pass on as usual.
			return (motionEvent.getPointerCount() > 1);
		}
		
		return false;
	}
	
	public void setMultiTouchEnabled(boolean multiTouchEnabled) {
		this.multiTouchEnabled = multiTouchEnabled;
	}
	
	public boolean isMultiTouchEnabled() {
		return this.multiTouchEnabled;
	}
}
