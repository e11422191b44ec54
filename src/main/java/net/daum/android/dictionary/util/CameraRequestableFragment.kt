/*
 * Base fragment that asks for the camera permission. When the permission is granted, it opens
 * CameraModalActivity with the subclass's current dictionary. When it is denied, it shows a
 * snackbar whose action opens the app's system settings. Subclasses supply dictionaryViewModel and
 * call requestCameraPermission, and the answer arrives in the launcher registered while the
 * fragment is constructed. On stop, any snackbar still shown by a DaumDictionaryBaseActivity host
 * is dismissed.
 */
package net.daum.android.dictionary.util

import android.Manifest.permission.CAMERA
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import net.daum.android.dictionary.DaumDictionaryBaseActivity
import net.daum.android.dictionary.screen.camera.CameraModalActivity

abstract class CameraRequestableFragment : Fragment() {
    abstract val dictionaryViewModel: DictionaryGettable

    // 카메라 권한 체크
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // This callback runs with the user's answer; its launcher is created as a property
                // initializer because registerForActivityResult must be called before the fragment
                // is created.
                LogUtils.d("CAMERA PERMISSION CHECK: GRANTED")
                val intent = Intent(requireContext(), CameraModalActivity::class.java)
                val bundle = Bundle()
                // The dictionary is read from the view model when permission is granted, not when
                // it was requested, and it travels as a Serializable extra under the key
                // "dictionary".
                bundle.putSerializable(
                    "dictionary",
                    dictionaryViewModel.dictionary
                )
                intent.putExtras(bundle)

                startActivity(intent)
            } else {
                LogUtils.d("CAMERA PERMISSION CHECK: GRANTED ELSE")
                NotificationService.showSnackbar(
                    SnackbarData(
                        "카메라 사용 권한을 허용하지 않았습니다.\n설정에서 권한을 추가해주세요.",
                        actionText = "설정으로 이동",
                        action = { requireContext().openAppSystemSettings() }
                    )
                )
            }
        }

    protected fun requestCameraPermission() {
        if (shouldShowRequestPermissionRationale(CAMERA)) {
            requestCameraPermissionLauncher.launch(CAMERA)
        } else {
            requestCameraPermissionLauncher.launch(CAMERA)
        }
    }

    override fun onStop() {
        // Only a DaumDictionaryBaseActivity host is asked to dismiss a snackbar that is still on
        // screen; the as? cast turns any other host into a no-op.
        super.onStop()
        (requireActivity() as? DaumDictionaryBaseActivity)?.dismissLastSnackBarWhenItStillShown()
    }
}
