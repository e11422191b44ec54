/*
 * Pairs a recognized word with two OpenCV point contours, box and touchBox.
 */
package net.daum.android.dictionary.model.domain

import org.opencv.core.MatOfPoint

data class KakaoOcrData constructor(
    val box: MatOfPoint,
    val touchBox: MatOfPoint,
    val recognitionWord: String) {
}
