/*
 * Shows the app's version screen inside a modal owned by the host activity. It binds the screen's
 * AppInfoViewModel and the activity-scoped HomeModalViewModel to the layout, then sets the shared
 * toolbar's title and background. It turns the view model's one-shot events into either a
 * browsable ACTION_VIEW intent for a store URL or a navigation to an in-app web page that shows a
 * bundled license HTML asset. Once the view exists, it reads the installed versionName, hands it
 * to the view model and only then starts the remote fetch.
 */
package net.daum.android.dictionary.screen.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.AppInfoFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.trackCurrentPage

class AppInfoFragment : Fragment(), TiaraPageTrackable {
    private val viewModel: AppInfoViewModel by viewModels()
    /**
     * Scoped to the activity, so toolbar changes made here reach the host and outlast this
     * fragment's view.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    override val pageName: String
        get() = "버전정보"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackCurrentPage()
        val binding = AppInfoFragmentBinding.inflate(inflater, container, false)
        // Using the view lifecycle lets layout LiveData bindings stop when the view is destroyed,
        // even while the fragment itself is retained.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel

        modalViewModel.showToolbarWithTitle("버전 정보")
        modalViewModel.navToolbarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondaryBackground))

        viewModel.navigateToStore.observe(
            viewLifecycleOwner,
            EventObserver {
                // The string carried by the event is the URL passed to
                // AppInfoViewModel.navigateToStore.
                Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    // The new-task flag starts the store or browser in its own task instead of
                    // this app's back stack.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireContext().startActivity(this)
                }
            }
        )

        viewModel.navigateToLicense.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigate(
                    AppInfoFragmentDirections.
                        actionAppInfoFragmentToSimpleAppWebFragment(
                            "오픈소스 라이선스",
                            "file:///android_asset/html/opensource-license.html"
                        )
                )
            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A flags value of 0 requests no extra package details, and versionName alone is used.
        val packageInfo = context?.packageManager?.getPackageInfo(
            context?.packageName!!,
            0
        )
        // versionName may be null, so it falls back to an empty string.
        viewModel.setCurrentVersion(
            packageInfo?.versionName ?: ""
        )

        // This runs on every view creation, so returning to this screen fetches again.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        // Reset before super so the shared toolbar does not keep this screen's background after it
        // leaves.
        modalViewModel.resetNavToolbarBackgroundColor()
        super.onDestroyView()
    }
}
