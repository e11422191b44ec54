/*
 * Decodes an image URI into a Bitmap with Glide and stores it in a shared ObjectRef, where the
 * caller reads imageBitmap.element.
 */
package net.daum.android.dictionary.screen.camera

import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

internal class ImageBitmapLoader(val fragment: CameraSearchFragment, val uri: Uri, val imageBitmap: Ref.ObjectRef<Bitmap?>) {
    fun load() {
        // Never run in Main Thread. (@WorkerThread, not Suspended)
        imageBitmap.element = Glide.with(fragment.requireContext()).asBitmap().load(uri).submit().get()
    }
}
