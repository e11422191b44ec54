/*
 * Holds the camera search screen's state and does the image work behind a photo search. LiveData
 * fields carry preview status, flash state and one-shot navigation values to observers.
 * resizeBitmapAndSaveAsFile scales a captured bitmap, can black out a top band, and writes the
 * result through saveImageFile as a JPEG under a byte limit. The saved file can then be sent by
 * the suspend upload method. onCleared frees the three OpenCV Mats and cancels the job that both
 * coroutine scopes share.
 */
package net.daum.android.dictionary.screen.camera

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Size
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import net.daum.android.dictionary.R
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.KakaoOcrApiDataContainer
import net.daum.android.dictionary.network.getOrNull
import net.daum.android.dictionary.network.camera.OcrApi
import net.daum.android.dictionary.network.camera.OcrApiService
import net.daum.android.dictionary.util.LogUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.opencv.core.Mat

@Suppress("UNCHECKED_CAST")
class CameraSearchViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * This is the job for all coroutines launches by [CameraSearchViewModel].
     */
    private val viewModelJob = Job()
    /**
     * Both scopes share viewModelJob, so cancelling it in onCleared stops coroutines on either
     * dispatcher.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    private val cameraPreviewStatusData = MutableLiveData(CameraPreviewStatus.READY)
    val cameraPreviewStatus: LiveData<CameraPreviewStatus>
        get() = cameraPreviewStatusData

    fun setPreviewStatus(previewStatus: CameraPreviewStatus) {
        cameraPreviewStatusData.value = previewStatus
    }

    private val ocrService: OcrApiService = OcrApi.retrofitService

    // navigateToSearchResult event
    private val _navigateToSearchResult = MutableLiveData<Event<String>>()
    val navigateToSearchResult: LiveData<Event<String>>
        get() = _navigateToSearchResult

    /**
     * Each call posts a new Event wrapper, so the LiveData value changes even when the same id is
     * posted again.
     */
    fun navigateToSearchResult(id: String) {
        _navigateToSearchResult.value = Event(id)
    }

    private var imageRotationDegrees: Int = 0

    private val flashEnabledData = MutableLiveData(false)
    val flashEnabled: LiveData<Boolean>
        get() = flashEnabledData

    fun setFlashEnabled(isEnabled: Boolean) {
        flashEnabledData.value = isEnabled
    }

    private val isFlashOnData = MutableLiveData(false)
    val isFlashOn: LiveData<Boolean>
        get() = isFlashOnData

    /**
     * Flips the flash state only while flash is enabled. The !! works because isFlashOnData starts
     * as false and is only ever set to a Boolean.
     */
    fun toggleFlash() {
        if (flashEnabled.value == true) {
            isFlashOnData.value = !isFlashOnData.value!!
        }
    }

    fun flashOff() {
        isFlashOnData.value = false
    }

     /**
      * These Mats belong to the view model and are freed only in onCleared, so no caller may use
      * them after that.
      */
     val previewMat = Mat()

     val overlayMat = Mat()

     val weightedMat = Mat()

    override fun onCleared() {
        super.onCleared()
        previewMat.release()
        overlayMat.release()
        weightedMat.release()
        viewModelJob.cancel()
    }

    /**
     * Every resizeBitmapAndSaveAsFile call sets this before its padding step reads it, so the top
     * margin is scaled by the same factor as the image.
     */
    private var ratio: Float = 0f
    fun resizeBitmapAndSaveAsFile(
        maxPixel: Float, // 2048.0f
        maxLength: Int, // 2048 * 1024  2M
        bitmap: Bitmap,
        outputFile: File,
        needTopPadding: Boolean
    ): Bitmap {
        val srcHeight = bitmap.height
        val srcWidth = bitmap.width
        var bitmapToSave: Bitmap = bitmap
        // Example: with maxPixel 2048, a 4000x3000 photo gets ratio 2048/4000 = 0.512 and becomes
        // 2048x1536. An image within the limit keeps ratio 1.
        if (srcHeight > maxPixel || srcWidth > maxPixel) {
            val maxLen = srcHeight.coerceAtLeast(srcWidth)
            ratio = maxPixel / maxLen
            val targetWidth = (srcWidth * ratio).toInt()
            val targetHeight = (srcHeight * ratio).toInt()
            val targetSize = Size(targetWidth, targetHeight)
            val scaledBitmap =
                Bitmap.createScaledBitmap(bitmap, targetSize.width, targetSize.height, true)

            // The input bitmap is recycled once it has been scaled, so callers must replace their
            // reference with the returned bitmap.
            bitmap.recycle()
            LogUtils.d("current out size after scaledBitmap : " + outputFile.length()
                    + " bitmap width: " + scaledBitmap.width + ", height: " + scaledBitmap.height)
            bitmapToSave = scaledBitmap
        } else {
            ratio = 1f
        }

        // padImage returns a separate copy that is only written to disk and then recycled here.
        // The unpadded bitmap is the one returned.
        if (needTopPadding) {
            val saveBitmap = padImage(
                bitmapToSave,
                (app.resources.getDimension(R.dimen.camera_vertical_margin) * ratio).toInt()
            )
            saveImageFile(saveBitmap, outputFile, maxLength)
            // extra save bitmap should be recycled after saving
            saveBitmap.recycle()
        } else {
            saveImageFile(bitmapToSave, outputFile, maxLength)
        }
        return bitmapToSave
    }

    /**
     * Writes at quality 100. While the file is larger than maxSize bytes, it reopens the stream,
     * which truncates the file, and rewrites at a quality 5 lower each time (95, 90, and so on).
     */
    private fun saveImageFile(saveBitmap: Bitmap, out: File, maxSize: Int) {
        var fileOutputStream = FileOutputStream(out)
        var compressQuality = 100

        LogUtils.d(
            "current out compress after fileOutputStream to out: " + out.length()
                    + " bitmap width: " + saveBitmap.width + ", height: " + saveBitmap.height
        )

        saveBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        while (out.length() > maxSize) {
            fileOutputStream.close()
            fileOutputStream = FileOutputStream(out)
            compressQuality -= 5
            saveBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, fileOutputStream)
        }

        LogUtils.d(
            "current out size after compress : " + out.length()
                    + " bitmap width: " + saveBitmap.width + ", height: " + saveBitmap.height
        )

        fileOutputStream.flush()
        fileOutputStream.close()
    }

    /**
     * Returns a copy of [src] whose top [topPadding] pixels are painted black.
     */
    private fun padImage(src: Bitmap, topPadding: Int): Bitmap {
        // topPadding must be positive because createBitmap rejects a zero height. The strip drawn
        // at 0,0 on a copy of the same size blacks out the top rows and leaves the image height
        // unchanged.
        val paddingBottom = Bitmap.createBitmap(
            src.width,
            topPadding,
            Bitmap.Config.ARGB_8888
        )
        Canvas(paddingBottom).drawColor(Color.BLACK)
        val finalBitmap = src.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(finalBitmap).drawBitmap(paddingBottom, 0f, 0f, null)
        paddingBottom.recycle()
        return finalBitmap
    }

    suspend fun getKakaoOcrApiResult(photoFile: File): KakaoOcrApiDataContainer? {

        // Sends the file as the multipart part "image" under its own file name. The first argument
        // is the API key string resource with a prefix. getOrNull turns the response into the
        // nullable result.
        val response = ocrService.getKakaoOcrResult(
            "KakaoAK ${app.resources.getString(R.string.kakao_rest_api_key)}",
            MultipartBody.Part.createFormData(
                "image",
                photoFile.name,
                photoFile.asRequestBody("multipart/form-data".toMediaType())
            )
        )

        return response.getOrNull()

    }

}
