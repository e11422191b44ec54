/*
 * Builds the settings screen by inflating a data-bound layout, wiring it to a fragment-scoped
 * settings view model and an activity-scoped modal view model, setting the toolbar title, and
 * passing the app's version name to the settings view model. Navigation is driven by events from
 * the settings view model. Each observer moves to a destination through the navigation graph's
 * generated directions and then logs a click event. All observers are bound to the view lifecycle,
 * so they are registered again each time the view is recreated.
 */
package net.daum.android.dictionary.screen.setting

import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import net.daum.android.dictionary.constant.NoticeType
import net.daum.android.dictionary.databinding.SettingFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.DaumLogin
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick

class SettingFragment : Fragment(), TiaraPageTrackable {
    /**
     * Scoped to this fragment, so its state lives only as long as the settings screen.
     */
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Scoped to the host activity, so toolbar state set here is shared with other fragments of
     * that activity.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    override val pageName = "설정"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        trackCurrentPage()
        val binding = SettingFragmentBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle lets the layout's data bindings stop updating once the view
            // is destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SettingFragment.viewModel
            modalViewModel = this@SettingFragment.modalViewModel
        }
        modalViewModel.showToolbarWithTitle("설정")

        // 버전 정보
        val info: PackageInfo? = context?.packageManager?.getPackageInfo(context?.packageName!!, 0)
        // A null package info, for example when the fragment has no context, falls back to an
        // empty version name.
        viewModel.setCurrentVersion(info?.versionName ?: "")

        viewModel.navigateToNotice.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(SettingFragmentDirections.actionSettingFragmentToNoticeFragment(NoticeType.NOTICE))
            trackEventForClick("공지사항_클릭")
        })
        viewModel.navigateToGuide.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(SettingFragmentDirections.actionSettingFragmentToNoticeFragment(NoticeType.GUIDE))
            trackEventForClick("이용안내_클릭")
        })
        // The feedback destination receives an empty string as its argument.
        viewModel.navigateToFeedback.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                SettingFragmentDirections.actionSettingFragmentToFeedbackFragment(
                    ""
                )
            )
            trackEventForClick("의견보내기_클릭")
        })
        // Opens an in-app web screen with a fixed title and address instead of a native screen.
        viewModel.navigateToCs.observe(viewLifecycleOwner, EventObserver {
            val url = "http://support.example/m/ask?serviceId=272"
            findNavController().navigate(
                SettingFragmentDirections.actionSettingFragmentToSimpleAppWebFragment(
                    "고객센터",
                    url
                )
            )
            trackEventForClick("고객센터_클릭")
        })
        viewModel.navigateToDisplaySetting.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                SettingFragmentDirections.actionSettingFragmentToDisplaySettingFragment()
            )
            trackEventForClick("화면설정_클릭")
        })
        viewModel.navigateToInfo.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                SettingFragmentDirections.actionSettingFragmentToAppInfoFragment()
            )
            trackEventForClick("버전정보_클릭")
        })

        // Unlike the other events, this one leaves the navigation graph and calls DaumLogin with
        // the host activity. requireActivity throws if the fragment is detached.
        viewModel.navigateToWithdraw.observe(viewLifecycleOwner, EventObserver {
            DaumLogin.startWithDrawAccount(requireActivity())
            trackEventForClick("Daum서비스탈퇴_클릭")
        })

        viewModel.hidePronGuide()
        return binding.root
    }
}
