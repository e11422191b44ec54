/*
 * Runs a camera text-search screen. A CameraX back-camera preview, a captured frame or a gallery
 * image is written to a temporary file and sent for OCR, and the recognized words are drawn over
 * the image so that tapping one opens a layer-dictionary snackbar. Screen state is held in the
 * view model's cameraPreviewStatus, which goes from PREVIEW to ANALYZING to DONE_ANALYSIS, or back
 * to PREVIEW when OCR fails. The observer of that status starts the camera and switches the
 * capture button, the captured image and the back button. The activity-scoped modal view model
 * supplies the start event, the picked image URI, the output directory and the current layer
 * dictionary.
 */
package net.daum.android.dictionary.screen.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.daum.android.dictionary.OnBackPressListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.databinding.CameraSearchFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.domain.DetailResultUri
import net.daum.android.dictionary.model.domain.SaveWordUri
import net.daum.android.dictionary.screen.common.LayerDictionaryViewModel
import net.daum.android.dictionary.screen.common.SaveWordDelegator
import net.daum.android.dictionary.screen.common.SaveWordInterface
import net.daum.android.dictionary.screen.common.SaveWordSharedViewModel
import net.daum.android.dictionary.screen.common.SaveWordViewModel
import net.daum.android.dictionary.screen.common.SoundPlayerModel
import net.daum.android.dictionary.util.loadingScope
import net.daum.android.dictionary.util.loginRequired
import net.daum.android.dictionary.util.onClick
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick
import net.daum.android.dictionary.util.trackEventForSearch
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.NotificationService
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.widget.ImageAnalysisView
import net.daum.android.dictionary.widget.LayerDictionarySnackbar

class CameraSearchFragment : Fragment(), OnBackPressListener, TiaraPageTrackable {

    /**
     * Set in onCreateView; every observer, click handler and takePhoto reads it, so none of them
     * may run before the view is inflated.
     */
    internal lateinit var binding: CameraSearchFragmentBinding
    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var preview: Preview
    /**
     * Assigned only after bindToLifecycle succeeds in startCamera, so the flash observer checks
     * isInitialized before using it.
     */
    internal lateinit var cameraControl: CameraControl

    private lateinit var cameraExecutor: ExecutorService
    internal lateinit var navController: NavController

    /**
     * The same view as binding.capturedImage: it owns the bitmap buffer that takePhoto saves and
     * displays, and then it receives the OCR results.
     */
    internal lateinit var capturedImageView: ImageAnalysisView

    override val pageName: String
        get() = "카메라_검색"

    internal val viewModel: CameraSearchViewModel by viewModels()
    /**
     * Activity-scoped, so its state outlives this fragment's view. The fragment-scoped view models
     * are recreated with the fragment.
     */
    private val modalViewModel by activityViewModels<CameraModalViewModel>()
    internal val layerDictionaryViewModel by viewModels<LayerDictionaryViewModel>()
    internal val soundPlayerModel by activityViewModels<SoundPlayerModel>()
    internal val saveWordViewModel by viewModels<SaveWordViewModel>()
    private val saveWordSharedViewModel by activityViewModels<SaveWordSharedViewModel>()
    private var saveWordDelegator: SaveWordDelegator? = null

    /**
     * At most one snackbar is tracked here; showLayerDictionary dismisses the shown one before
     * making the next.
     */
    internal var layerDictionarySnackbarView: LayerDictionarySnackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackCurrentPage()

        binding = CameraSearchFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel

        // Each click registers a new animation callback, so clearing the old ones first keeps them
        // from piling up. The button stays disabled while the animation runs.
        binding.cameraCaptureButton.onClick {
            val drawable = binding.cameraCaptureButton.drawable as AnimatedVectorDrawable
            drawable.clearAnimationCallbacks()
            drawable.start()
            drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable?) {
                    binding.cameraCaptureButton.isEnabled = false
                }
                override fun onAnimationEnd(drawable: Drawable?) {
                    binding.cameraCaptureButton.isEnabled = true
                }
            })

            (binding.viewFinder.bitmap)?.let {
                takePhoto(it, true)
                trackEventForClick("OCR_촬영버튼_클릭")
            }
        }

        navController = findNavController()

        modalViewModel.showDictionarySelector()
        val activity = requireActivity()
        saveWordDelegator = SaveWordDelegator(
            saveWordViewModel,
            saveWordSharedViewModel,
            CameraSearchSaveWordSnackbar(this, activity)
        )
        saveWordDelegator?.setLifecycleOwner(viewLifecycleOwner)

        // Only moves the status to PREVIEW; the status observer below is what calls startCamera.
        modalViewModel.startCameraEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.setPreviewStatus(CameraPreviewStatus.PREVIEW)
        })

        // A missing stream, a failed decode or any exception ends the coroutine without touching
        // the status, so a bad pick leaves the screen as it was.
        modalViewModel.selectedImageUri.observe(viewLifecycleOwner) { uri ->
            lifecycleScope.launch {
                val bitmap = try {
                    requireContext().contentResolver.openInputStream(uri)?.use {
                        BitmapFactory.decodeStream(it)
                    }
                } catch (e: Exception) {
                    null
                } ?: return@launch
                takePhoto(bitmap, false)
            }
        }

        modalViewModel.navigateToGalleryButtonEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.galleryButton.isEnabled = enabled
        }

        // 카메라 화면 Status에 따른 버튼 visibility 처리
        viewModel.cameraPreviewStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                // READY only hides the back button; the camera is not started until the status
                // becomes PREVIEW.
                CameraPreviewStatus.READY -> {
                    modalViewModel.setBackButtonVisible(false)
                }
                // Entering PREVIEW rebinds the camera every time, because startCamera unbinds all
                // use cases first. It also hides and clears the previous capture so that an old
                // OCR overlay is never shown over the live preview.
                CameraPreviewStatus.PREVIEW -> {
                    startCamera()

                    modalViewModel.setBackButtonVisible(false)

                    binding.cameraCaptureButton.visibility = View.VISIBLE
                    binding.capturedImage.visibility = View.GONE
                    binding.capturedImage.setImageDrawable(null)

                    modalViewModel.onResume()
                }
                // No view changes here; takePhoto has already loaded the captured image before it
                // sets this status.
                CameraPreviewStatus.ANALYZING -> {
                }
                // Showing the back button here matches onBackPressed, which handles back only in
                // DONE_ANALYSIS and returns the screen to PREVIEW.
                CameraPreviewStatus.DONE_ANALYSIS -> {
                    binding.capturedImage.visibility = View.VISIBLE

                    modalViewModel.setBackButtonVisible(true)
                    modalViewModel.onResume()
                }
                null -> {
                }
            }
        }

        // The selected word opens the search result screen through the host activity, passing the
        // word id in a DetailResultUri.
        viewModel.navigateToSearchResult.observe(
            viewLifecycleOwner,
            EventObserver { wordId ->
                modalViewModel.navigateHomeModalActivity(
                    Bundle().apply {
                        putInt("destination_fragment_id", R.id.searchResultFragment)
                        putParcelable(
                            "dictionary_search_uri",
                            DetailResultUri(wordId, null, false)
                        )
                    }
                )

                trackEventForClick("레이어사전_표제어클릭")
            })

        // A torch change is dropped if the camera is not bound yet or has no flash unit, and it is
        // not applied again later when the camera binds.
        viewModel.isFlashOn.observe(viewLifecycleOwner) { isFlashOn ->
            if (::cameraControl.isInitialized && viewModel.flashEnabled.value == true) {
                cameraControl.enableTorch(isFlashOn)
            }
        }

        modalViewModel.prepareCamera()

        // Created each time the view is created and shut down in onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor()

        capturedImageView = binding.capturedImage
        // A tap on a recognized word always opens the English dictionary; dismiss events are
        // passed to the modal view model together with their MotionEvent.
        capturedImageView.setWordListener(object : ImageAnalysisView.OnWordListener {
            override fun showLayerDictionary(v: View, word: String) {
                LogUtils.d("showLayerDictionary $word")

                this@CameraSearchFragment.showLayerDictionary(v, word, Dictionary.ENGLISH)
            }

            override fun dismissLayerDictionary(event: MotionEvent) {
                LogUtils.d("dismissLayerDictionary event: ${event.actionMasked}")

                modalViewModel.dismissLayerDictionary(event)
            }
        })

        return binding.root
    }

    /**
     * If a snackbar is showing, the new one is made only from the old one's onDismissed, so two
     * never overlap. The field is cleared at once, so a call that arrives during the dismissal
     * takes the else branch.
     */
    private fun showLayerDictionary(v: View, word: String, dictionary: Dictionary) {
        if (layerDictionarySnackbarView?.isShown == true) {
            layerDictionarySnackbarView?.addCallback(object : LayerDictionarySnackbar.Callback() {
                override fun onDismissed(
                    transientBottomBar: LayerDictionarySnackbar,
                    event: Int
                ) {
                    super.onDismissed(transientBottomBar, event)
                    this@CameraSearchFragment.internalShowLayerDictionary(v, word, dictionary)
                }
            })
            layerDictionarySnackbarView?.dismiss()
            layerDictionarySnackbarView = null
        } else {
            this.internalShowLayerDictionary(v, word, dictionary)
        }
    }

    private fun internalShowLayerDictionary(v: View, word: String, dictionary: Dictionary) {
        // The snackbar is assigned before the coroutine starts, so the field is already set when
        // the word is shown and registerLayerDictionary runs.
        layerDictionarySnackbarView = LayerDictionarySnackbar.make(v, viewLifecycleOwner)

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                ShowLayerDictionary(this@CameraSearchFragment, word, dictionary).show()
            }

            // Layer Dictionary 등록
            modalViewModel.registerLayerDictionary(layerDictionarySnackbarView)

            // Tracking is skipped if the field was cleared by a later showLayerDictionary call
            // before this point.
            layerDictionarySnackbarView?.let {
                trackEventForSearch("레이어사전_검색", word, dictionary)
            }
        }
    }

    /**
     * Needs sign-in. The word is saved automatically to a wordbook of its dictionary type, under
     * the loading dialog.
     */
    internal fun doSaveWord(protocolUri: SaveWordUri) {
        loginRequired {
            lifecycleScope.launch {
                DoSaveWordLoader(this@CameraSearchFragment, protocolUri).load()
            }
        }
    }

    /** Initialize CameraX, and prepare to bind the camera use cases  */
    private fun startCamera() {
        // The listener runs on the main executor, so it can touch views and view models directly.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener(
            {
                val cameraManager =
                    requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

                // CameraProvider
                cameraProvider = cameraProviderFuture.get()

                // Preview
                preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }

                // Select back camera as a default
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // Any binding failure is only logged. The preview then stays blank and
                // cameraControl keeps its earlier value, if it has one.
                try {
                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll()

                    // Binding to viewLifecycleOwner stops the camera when the view is destroyed.
                    val camera = cameraProvider.bindToLifecycle(
                        this.viewLifecycleOwner,
                        cameraSelector,
                        preview
                    )
                    viewModel.setFlashEnabled(camera.cameraInfo.hasFlashUnit())
                    cameraControl = camera.cameraControl

                    // a back camera with a positive minimum focus distance can focus by itself
                    val hasFocus = cameraManager.cameraIdList.any { id ->
                        val cameraCharacteristics = cameraManager.getCameraCharacteristics(id)

                        // Camera2 reports a minimum focus distance of 0 for a fixed-focus lens.
                        // For example, if every back lens reports 0 or null, hasFocus is false and
                        // tap-to-focus is installed. The check looks at any back camera id, not at
                        // the one CameraX selected.
                        cameraCharacteristics[CameraCharacteristics.LENS_FACING] == CameraMetadata.LENS_FACING_BACK &&
                            cameraCharacteristics[CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE] != null &&
                            cameraCharacteristics[CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE]!!.toFloat() > 0.0f
                    }

                    if (hasFocus.not()) {
                        setUpTapToFocus()
                    }
                } catch (exc: Exception) {
                    LogUtils.e("Use case binding failed", exc)
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Installed only for cameras judged unable to focus by themselves.
     */
    private fun setUpTapToFocus() {
        LogUtils.d("setUpTabToFocus")

        val gestureDetector =
            GestureDetectorCompat(
                requireContext(),
                object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true from onDown lets the detector keep receiving the rest of the
                    // gesture; without it no tap would be confirmed.
                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }

                    override fun onLongPress(e: MotionEvent) {
                    }

                    // Consuming double taps means only a confirmed single tap starts focusing.
                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        return true
                    }

                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        // The factory maps view coordinates onto the view's size. For example, a
                        // tap at (540, 960) on a 1080×1920 view meters at the centre of the frame.
                        val meteringFactory = SurfaceOrientedMeteringPointFactory(
                            binding.viewFinder.width.toFloat(),
                            binding.viewFinder.height.toFloat()
                        )
                        val action = FocusMeteringAction.Builder(
                            // focus only when the user tap the preview
                            meteringFactory.createPoint(e.x, e.y),
                            FocusMeteringAction.FLAG_AF
                        ).setAutoCancelDuration(5, TimeUnit.SECONDS).build()

                        cameraControl.startFocusAndMetering(action)

                        LogUtils.d("onTouchEvent focus!!! (x: ${e.x}, y: ${e.y})")

                        return true
                    }
                }
            )
        // Replaces any earlier touch listener on the viewfinder and returns the detector's result
        // as the consumed flag.
        binding.viewFinder.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Must run on the main thread because it updates views. The bitmap is copied into the view's
     * buffer first, and every later step uses that buffer, not the argument.
     */
    internal suspend fun takePhoto(bitmap: Bitmap, fromCamera: Boolean) {
        capturedImageView.initBitmapBufferWith(bitmap)
        viewModel.flashOff()

        // The millisecond timestamp keeps two captures within the same second from sharing a file
        // name.
        val photoFile = File(
            modalViewModel.outputDirectory,
            SimpleDateFormat(FILENAME_FORMAT, Locale.US)
                .format(System.currentTimeMillis()) + PHOTO_EXTENSION
        )

        LogUtils.d("current ocr width: ${binding.viewFinder.bitmap?.width} height: ${binding.viewFinder.bitmap?.height}")

        loadingScope {
            // flush and fd.sync push the bytes to disk before the OCR call reads the file.
            withContext(Dispatchers.IO) {
                FileOutputStream(photoFile).use { output ->
                    capturedImageView.bitmapBuffer.compress(Bitmap.CompressFormat.PNG, 100, output)
                    output.flush()
                    output.fd.sync()
                }
            }

            // Bypassing Glide's memory cache loads each capture's buffer fresh instead of keeping
            // it in that cache.
            Glide.with(requireContext())
                .load(capturedImageView.bitmapBuffer)
                .skipMemoryCache(true)
                .into(capturedImageView)

            // Set only after the image is on screen, so the status observer has nothing left to
            // show for this step.
            viewModel.setPreviewStatus(CameraPreviewStatus.ANALYZING)

            val ocrResult = viewModel.getKakaoOcrApiResult(photoFile)

            // The temporary file is removed whether or not OCR succeeded. A failed delete is
            // deferred to VM exit, and a SecurityException is only logged.
            try {
                if (photoFile.delete().not()) {
                    photoFile.deleteOnExit()
                }
            } catch (ne: SecurityException) {
                LogUtils.d("$photoFile couldn't be deleted.", ne)
            }

            // On failure the status goes back to PREVIEW, which restarts the camera and hides the
            // captured image.
            if (ocrResult == null) {
                NotificationService.showToastMessage("KAKAO OCR API 호출 오류")
                viewModel.setPreviewStatus(CameraPreviewStatus.PREVIEW)
                return@loadingScope
            }

            capturedImageView.setKakaoOcrResults(ocrResult)
            viewModel.setPreviewStatus(CameraPreviewStatus.DONE_ANALYSIS)
        }
    }

    override fun onDestroy() {
        cameraExecutor.shutdown()

        super.onDestroy()
    }

    /**
     * In DONE_ANALYSIS, back closes any open layer dictionary, returns to the live preview and
     * clears the image. PREVENT tells the host the press was handled. In every other status the
     * host's default handling applies.
     */
    override fun onBackPressed(): OnBackPressListener.Propagation {
        return if (viewModel.cameraPreviewStatus.value == CameraPreviewStatus.DONE_ANALYSIS) {
            if (modalViewModel.getCurrentLayerDictionary()?.isShown == true) {
                modalViewModel.getCurrentLayerDictionary()?.dismiss()
            }
            viewModel.setPreviewStatus(CameraPreviewStatus.PREVIEW)
            // Resource id 0 clears the drawable, so the previous capture does not stay in the
            // view.
            binding.capturedImage.setImageResource(0)
            OnBackPressListener.Propagation.PREVENT
        } else {
            OnBackPressListener.Propagation.DEFAULT
        }
    }

    companion object {
        /**
         * Millisecond precision, used by takePhoto for unique temporary file names.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
    }
}
