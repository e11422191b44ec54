/*
 * Holds an on/off flag; on a change it shows one group of views, hides the other, then notifies an
 * optional ToggleListener. Every constructor funnels into the four-argument list form, which
 * applies the initial state at once. Calls that would not change the state do nothing.
 */
package net.daum.android.dictionary.util;

import android.view.View;

import java.util.Arrays;
import java.util.List;

public class ToggleView {
	public static final boolean ON = true;
	public static final boolean OFF = false;
	
	private List<View> onViews;
	private List<View> offViews;
	private ToggleListener listener;
	
	private boolean isOn;
	
	public ToggleView(View view, boolean onOff, ToggleListener listener) {
		this(Arrays.asList(view), null, onOff, listener);
	}
	
	public ToggleView(View onView, View offView, boolean onOff) {
		this(Arrays.asList(onView), Arrays.asList(offView), onOff, null);
	}
	
	public ToggleView(View onView, View offView, boolean onOff, ToggleListener listener) {
		this(Arrays.asList(onView), Arrays.asList(offView), onOff, listener);
	}
	
	public ToggleView(List<View> onViews, List<View> offViews, boolean onOff) {
		this(onViews, offViews, onOff, null);
	}
	
	public ToggleView(List<View> onViews, List<View> offViews, boolean onOff, ToggleListener listener) {
		this.onViews = onViews;
		this.offViews  = offViews;
		this.listener = listener;
		
		isOn = onOff;
		// The flag is first set to the opposite value so the guard in on()/off() passes and the
		// initial views and listener are applied; for example, onOff true becomes false, then on()
		// sets it back to true.
		if (isOn) {
			isOn = false;
			on();
		} else {
			isOn = true;
			off();
		}
	}
	
	public void toggle() {
		if (isOn) {
			off();
		} else {
			on();
		}
	}
	
	public void on() {
		if (!isOn) {
			// With no off views, as in the single-view constructor, no visibility changes; only
			// the listener runs and the flag flips.
			if (!isSingleView()) {
				set(onViews, true);
				set(offViews, false);
			}
			if (listener != null) listener.on();
			isOn = true;
		}
	}
	
	public void off() {
		if (isOn) {
			if (!isSingleView()) {
				set(offViews, true);
				set(onViews, false);
			}
			if (listener != null) listener.off();
			isOn = false;
		}
	}
	
	public boolean getStatus() {
		return isOn;
	}
	
	private void set(List<View> views, boolean isOnOff) {
		if (views == null || views.size() == 0) {
			return;
		}
		
		for (View view : views) {
			if (isOnOff) {
				view.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE keeps the hidden views' layout space, so nothing around them shifts on
				// toggle.
				view.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	private boolean isSingleView() {
		return offViews == null || offViews.isEmpty();
	}
	
}
