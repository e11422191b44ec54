/*
 * Runs the camera search screen: it inflates its data-bound layout, installs the common navigation
 * graph starting at the camera search fragment, and then serves requests that CameraModalViewModel
 * posts as LiveData. Permission and gallery results come back through two launchers registered as
 * fields at construction, as registerForActivityResult requires before the activity starts. They
 * feed startCamera, setImageUri or onResume on the same view model. Back presses are offered first
 * to the top fragment in the nav host, and default handling runs unless that fragment prevents it.
 */
package net.daum.android.dictionary.screen.camera

import android.Manifest.permission.CAMERA
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import kotlin.math.roundToInt
import net.daum.android.dictionary.DaumDictionaryBaseActivity
import net.daum.android.dictionary.DaumDictionaryBaseViewModel
import net.daum.android.dictionary.OnBackPressListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.CameraModalActivityBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalActivity
import net.daum.android.dictionary.util.ViewUtils

/**
 * Hosts the camera search. The fragment asks through CameraModalViewModel and this activity does
 * the camera-related work: the permission check before the preview starts, the gallery picker,
 * closing the layer dictionary, and opening screens in HomeModalActivity.
 */
class CameraModalActivity : DaumDictionaryBaseActivity() {

    /**
     * Both view models are scoped to this activity, so a fragment that asks for the activity's
     * store gets these same instances.
     */
    override val baseViewModel: DaumDictionaryBaseViewModel by viewModels()

    val viewModel by viewModels<CameraModalViewModel>()

    // 카메라 권한 체크: without the permission there is nothing to show, so the screen closes.
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.startCamera()
            } else {
                finish()
            }
        }

    // A picked image goes to the fragment; a cancelled pick only enables the gallery button again.
    private val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                viewModel.setImageUri(uri)
            } else {
                viewModel.onResume()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner lets LiveData expressions in the layout update; the view
        // model is then handed to the layout as its variable.
        val binding = DataBindingUtil.setContentView<CameraModalActivityBinding>(this, R.layout.camera_modal_activity)
            .apply {
                lifecycleOwner = this@CameraModalActivity
                viewModel = this@CameraModalActivity.viewModel
            }

        // Same system bar margins as HomeModalActivity.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topCoordinator) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Margins are replaced rather than added, so repeated inset passes keep the same
            // values; returning CONSUMED stops the insets from reaching child views.
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = systemBars.top
            mlp.bottomMargin = systemBars.bottom
            v.layoutParams = mlp
            WindowInsetsCompat.CONSUMED
        }

        // The lock applies only where the portrait_only resource is true; otherwise the
        // orientation is left to the system.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Captured photos are written here and deleted once OCR is done.
        viewModel.outputDirectory = File(cacheDir, "camera").apply { mkdirs() }

        // The !! throws at start if the layout has no nav host. The graph is set in code so that
        // the shared common graph can start at the camera search.
        val navHostFragment = (supportFragmentManager
            .findFragmentById(R.id.camera_modal_nav_host_fragment) as? NavHostFragment)!!
        navHostFragment.navController.apply {
            graph = navInflater.inflate(R.navigation.nav_graph_common).apply {
                setStartDestination(R.id.cameraSearchFragment)
            }
        }

        viewModel.apply {
            doClose.observe(this@CameraModalActivity, EventObserver { finish() })
            // Going through onBackPressed lets the camera search go back from a result to the
            // preview first.
            doBack.observe(this@CameraModalActivity, EventObserver { this@CameraModalActivity.onBackPressed() })
            // The permission is checked on each request, so a permission granted earlier skips the
            // system dialog and starts the camera directly.
            prepareCameraEvent.observe(this@CameraModalActivity, EventObserver {
                if (ContextCompat.checkSelfPermission(this@CameraModalActivity, CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startCamera()
                } else {
                    requestCameraPermissionLauncher.launch(CAMERA)
                }
            })
            navigateToGalleryEvent.observe(this@CameraModalActivity, EventObserver {
                pickImageLauncher.launch("image/*")
            })
            // Unlike the other observers, this one takes the raw bundle. A null value starts
            // nothing, and each started screen is reported back through
            // navigateHomeModalActivityComplete.
            navigateHomeModalActivity.observe(this@CameraModalActivity) { bundle ->
                if (bundle != null) {
                    startActivity(Intent(this@CameraModalActivity, HomeModalActivity::class.java).putExtras(bundle))
                    navigateHomeModalActivityComplete()
                }
            }
            // A touch outside the shown layer dictionary closes it.
            dismissLayerDictionaryEvent.observe(this@CameraModalActivity, EventObserver { event ->
                getCurrentLayerDictionary()?.takeIf { it.isShown }?.apply {
                    // rawX and rawY are screen coordinates, rounded to whole pixels for the bounds
                    // test; for example, 120.6 becomes 121.
                    val point = Point(event.rawX.roundToInt(), event.rawY.roundToInt())
                    if (!ViewUtils.isPointInsideViewBounds(view, point)) {
                        dismissByScroll()
                    }
                }
            })
        }
    }

    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.camera_modal_nav_host_fragment) as? NavHostFragment
        // Only the last child fragment, the one on top, is asked. An empty list, or a fragment
        // that is not an OnBackPressListener, yields null, which is not PREVENT, so normal back
        // handling runs.
        val fragment = navHostFragment?.childFragmentManager?.fragments?.takeIf { it.size > 0 }?.let { it[it.lastIndex] } as? OnBackPressListener
        if (fragment?.onBackPressed() != OnBackPressListener.Propagation.PREVENT) {
            super.onBackPressed()
        }
    }
}
