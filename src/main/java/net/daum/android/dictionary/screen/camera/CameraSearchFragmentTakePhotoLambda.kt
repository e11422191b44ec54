package net.daum.android.dictionary.screen.camera

import android.graphics.Bitmap
import java.io.File

// Resizes and saves the captured photo, then resets the drawing buffer to the new size
internal fun CameraSearchFragment.processCapturedPhoto(photoFile: File, isTopPaddingRequired: Boolean) {
    // The passed bitmap is recycled inside when it is scaled, so only the returned bitmap may be
    // used afterwards.
    capturedImageView.bitmapBuffer = viewModel.resizeBitmapAndSaveAsFile(
        2048f,
        2048 * 1024,
        capturedImageView.bitmapBuffer,
        photoFile,
        isTopPaddingRequired
    )
    // The draw buffer is replaced to match the resized bitmap.
    capturedImageView.drawBitmapBuffer.recycle()
    capturedImageView.drawBitmapBuffer = Bitmap.createBitmap(
        capturedImageView.bitmapBuffer.width,
        capturedImageView.bitmapBuffer.height,
        Bitmap.Config.ARGB_8888
    )
}
