/*
 * Marker type with no methods for items held in OcrResultContainer.
 */
package com.cylazo.mobireader.engine.recogdata;

public interface OcrResult {

}
