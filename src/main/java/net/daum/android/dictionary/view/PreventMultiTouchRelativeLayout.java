/*
 * RelativeLayout with the same rule: while multi-touch is disabled, which it is by default, a
 * touch with more than one pointer is intercepted from the children.
 */
package net.daum.android.dictionary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class PreventMultiTouchRelativeLayout extends RelativeLayout {
	private boolean multiTouchEnabled = false;
	
	public PreventMultiTouchRelativeLayout(Context context) {
		super(context);
	}

	public PreventMultiTouchRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PreventMultiTouchRelativeLayout(Context context,  AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		if (!multiTouchEnabled) {
			// One finger gives a pointer count of 1, so children get the touch; a second finger
			// makes it 2, the layout intercepts and the children receive a cancel.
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
