/*
 * Names three input tool kinds: camera, handwriting recognition and character input.
 */
package net.daum.android.dictionary.constant

enum class InputMethodCategory {
    CAMERA_INPUT_TOOL,
    HAND_WRITING_RECOGNITION,
    CHARACTER_INPUT_TOOL,
}
