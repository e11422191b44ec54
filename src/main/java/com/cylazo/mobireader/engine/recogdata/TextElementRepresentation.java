/*
 * Contract for tree nodes that can render their contents as one string.
 */
package com.cylazo.mobireader.engine.recogdata;

public interface TextElementRepresentation {
	public abstract String getString();
}
