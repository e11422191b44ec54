/*
 * Shows notices or guide entries, chosen by the navigation argument type, and opens a browser
 * screen for the tapped entry. The view model's notice list feeds the adapter, item taps go
 * through the view model's navigateToBrowser event into a navigation action, and a true
 * isNetworkFailed value shows a retry dialog. Notices are fetched when the view is created and
 * again from onRetry, with the same type.
 */
package net.daum.android.dictionary.screen.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.NoticeType
import net.daum.android.dictionary.databinding.NoticeFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.TiaraPageTrackable

class NoticeFragment : Fragment(), OnRetryListener, TiaraPageTrackable {
    private val viewModel by viewModels<NoticeViewModel>()
    private val modalViewModel by activityViewModels<HomeModalViewModel>()
    private val args by navArgs<NoticeFragmentArgs>()

    /**
     * The tracked page name depends only on the type argument, with one fixed string per type.
     */
    override val pageName: String
        get() = when (args.type) {
            NoticeType.NOTICE -> "공지사항"
            NoticeType.GUIDE -> "이용안내"
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so the page is tracked again whenever the view is rebuilt.
        trackCurrentPage()
        return NoticeFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NoticeFragment.viewModel
            modalViewModel = this@NoticeFragment.modalViewModel

            // The toolbar belongs to the activity-scoped modal view model, so the title is set
            // through it.
            this@NoticeFragment.modalViewModel.showToolbarWithTitle(args.type.title)

            // A tap does not navigate here; it passes the type and item id to the view model,
            // which emits the event observed below.
            list.adapter = NoticeListAdapter(NoticeListItemEventHandler {
                this@NoticeFragment.viewModel.navigateToBrowser(args.type, it.id)
            }).apply {
                // Bound to the view lifecycle, so each rebuilt view gets a new adapter and
                // subscription.
                this@NoticeFragment.viewModel.notices.observe(viewLifecycleOwner) { submitList(it) }
            }

            this@NoticeFragment.viewModel.navigateToBrowser.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigate(
                    NoticeFragmentDirections.actionNoticeFragmentToNoticeBrowserFragment(it.type, it.id)
                )
            })

            // A false value is ignored, and only true opens the dialog.
            this@NoticeFragment.viewModel.isNetworkFailed.observe(viewLifecycleOwner, EventObserver {
                if (it) {
                    this@NoticeFragment.showRetryDialog()
                }
            })
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the list reloads whenever the view is rebuilt.
        viewModel.fetchNotices(args.type)
    }

    override fun getFragmentNavigationId(): Int = R.id.noticeFragment

    /**
     * Refetches with the same type argument as the first load.
     */
    override fun onRetry() {
        viewModel.fetchNotices(args.type)
    }
}
