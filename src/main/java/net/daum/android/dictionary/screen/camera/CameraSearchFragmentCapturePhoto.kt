/*
 * Decodes the image at a URI on the IO dispatcher, then, back on the caller's context, hides the
 * capture button and hands the bitmap to takePhoto with false.
 */
package net.daum.android.dictionary.screen.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CameraSearchFragment.capturePhoto(photoUri: Uri) {
    var bitmap: Bitmap? = null
    withContext(Dispatchers.IO) {
        bitmap = loadBitmap(requireContext(), photoUri)
    }
    // If the stream can't be opened or decoded, nothing happens: the button stays visible and
    // takePhoto is not called.
    bitmap?.let {
        binding.cameraCaptureButton.visibility = View.GONE
        takePhoto(it, false)
    }
}

/**
 * Null when the image can't be opened or doesn't decode to a bitmap.
 */
internal fun loadBitmap(context: Context, uri: Uri): Bitmap? =
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
