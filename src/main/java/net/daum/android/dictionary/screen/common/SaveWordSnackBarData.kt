/*
 * Input for the save-complete snackbar; isFull selects the over-limit message.
 */
package net.daum.android.dictionary.screen.common

data class SaveWordSnackBarData(
    val wordEvent: ModifyWordEvent,
    val savedWordbookName: String,
    val isFull: Boolean
)
