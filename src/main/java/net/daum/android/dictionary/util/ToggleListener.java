/*
 * Callback run by ToggleView each time its state switches on or off.
 */
package net.daum.android.dictionary.util;

public interface ToggleListener {
	void on();
	void off();
}
