/*
 * Enables or disables a ViewGroup with its direct children, skipping work when the state matches
 * the last one applied.
 */
package net.daum.android.dictionary.util;

import android.view.ViewGroup;

public class InheritedViewGroup {
	private ViewGroup view;
	private boolean enabled = true;
			
	public InheritedViewGroup(ViewGroup view) {
		this.view = view;
	}
	
	public void setEnabled(boolean enabled) {
		// The cached flag starts true whatever the view's real state, so a first setEnabled(true)
		// does nothing.
		if (view != null && this.enabled != enabled) {
			view.setEnabled(enabled);
			int childViewCount = view.getChildCount();
	        for(int i = 0; i < childViewCount; i++) {
	            view.getChildAt(i).setEnabled(enabled);
	        }

	        this.enabled = enabled;
		}
	}
}
