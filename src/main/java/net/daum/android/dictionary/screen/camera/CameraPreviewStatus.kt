/*
 * Stages of the camera preview, from ready through analysis done.
 */
package net.daum.android.dictionary.screen.camera

enum class CameraPreviewStatus {
    READY, PREVIEW, ANALYZING, DONE_ANALYSIS
}
