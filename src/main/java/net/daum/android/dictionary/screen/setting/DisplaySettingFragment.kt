/*
 * Builds the display settings screen by inflating a data-bound layout wired to a screen-scoped
 * view model and setting the shared toolbar title. It then observes two view model streams: each
 * stored display mode logs a matching click event and reapplies the app's dark mode, and the
 * update event opens the store details overlay for the device's current WebView package.
 */
package net.daum.android.dictionary.screen.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.webkit.WebViewCompat
import net.daum.android.dictionary.databinding.DisplaySettingFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.DarkModeManager
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.MarketUtils
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick

class DisplaySettingFragment : Fragment(), TiaraPageTrackable {
    override val pageName: String
        get() = "화면설정"

    /**
     * Scoped to this fragment, while the modal view model on the next line is scoped to the host
     * activity and shared with other screens.
     */
    private val viewModel by viewModels<DisplaySettingViewModel>()
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        trackCurrentPage()

        val binding = DisplaySettingFragmentBinding.inflate(inflater, container, false)
        // The view lifecycle owner lets layout expressions observe LiveData and stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        modalViewModel.showToolbarWithTitle("화면설정")

        // LiveData hands its latest value to each new observer, so this runs on every view
        // creation as well as on each later mode change.
        viewModel.currentDisplayMode.observe(viewLifecycleOwner) {
            // A null mode skips both the tracking call and the dark mode refresh.
            it?.let {
                when (it) {
                    DisplayMode.SYSTEM -> trackEventForClick("시스템설정_클릭")
                    DisplayMode.LIGHT -> trackEventForClick("라이트모드_클릭")
                    DisplayMode.DARK -> trackEventForClick("다크모드_클릭")
                }

                DarkModeManager.refreshAppDarkMode(requireContext())
            }
        }

        viewModel.navigateToPlayStoreToUpdateWebViewEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // This returns null when no WebView provider package can be found, and in that
                // case nothing is opened.
                val currentWebViewPackage = WebViewCompat.getCurrentWebViewPackage(requireContext())
                if (currentWebViewPackage != null) {
                    LogUtils.d("Current WebView package name is '${currentWebViewPackage.packageName}'")
                    MarketUtils.startDetailsOverlay(
                        requireActivity(),
                        currentWebViewPackage.packageName,
                    )
                }
            },
        )

        return binding.root
    }
}
