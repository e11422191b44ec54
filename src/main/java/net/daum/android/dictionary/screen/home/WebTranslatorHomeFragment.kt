/*
 * Inflates the bound layout, fills two lists from the view model's LiveData, and turns taps into
 * navigation requests on the activity-scoped MainViewModel. Tapping a bookmarked or recently
 * visited site goes through openSite, which first records the visit and then asks for the browser
 * destination with language, name and url as extras. The bookmark list's second handler deletes
 * the site through the view model. The lists are refreshed by submitList each time the observed
 * LiveData emits; the fragment holds no list state of its own.
 */
package net.daum.android.dictionary.screen.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import net.daum.android.dictionary.MainViewModel
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.databinding.WebTranslatorHomeFragmentBinding
import net.daum.android.dictionary.screen.common.HomeModalActivity
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.trackCurrentPage

/**
 * Second tab of the main screen: bookmarked sites by language and the recently visited sites. A
 * site opens in the web translator browser of HomeModalActivity; the add button opens the site
 * search there.
 */
class WebTranslatorHomeFragment : Fragment(), TiaraPageTrackable {
    override val pageName get() = "웹번역_홈"

    /**
     * Scoped to this fragment; mainViewModel is shared with the host activity and carries the
     * navigation requests.
     */
    private val viewModel: WebTranslatorHomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the view is created, so a return from the back stack that rebuilds the
        // view tracks the page again.
        trackCurrentPage()

        val binding = WebTranslatorHomeFragmentBinding.inflate(inflater, container, false)
            .apply {
                // With a lifecycle owner set, binding expressions can observe LiveData, and they
                // stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@WebTranslatorHomeFragment.viewModel
                mainViewModel = this@WebTranslatorHomeFragment.mainViewModel
            }

        // bookmarked sites
        val siteListAdapter = WebTranslatorSiteListAdapter(
            WebTranslatorSiteListItemEventHandler({ site ->
                openSite(site.language, site.name, site.url)
            }, { site ->
                viewModel.deleteSite(site)
            })
        )
        binding.siteList.adapter = siteListAdapter
        // Observing with viewLifecycleOwner removes the observer along with the view, so a
        // recreated view does not keep feeding an old adapter.
        viewModel.sites.observe(viewLifecycleOwner) {
            siteListAdapter.submitList(it)
        }

        // recently visited sites
        val latestVisitedSiteListAdapter = WebTranslatorLatestVisitedSiteListAdapter(
            WebTranslatorLatestVisitedSiteListItemEventHandler { site ->
                openSite(site.language, site.name, site.url)
            }
        )
        binding.latestVisitedList.adapter = latestVisitedSiteListAdapter
        viewModel.latestVisitedSites.observe(viewLifecycleOwner) {
            latestVisitedSiteListAdapter.submitList(it)
        }

        // The site search opens with the destination id and with the query passed as an empty
        // string, not left out.
        binding.addSiteButton.setOnClickListener {
            mainViewModel.navigateHomeModalActivity(Bundle().apply {
                putInt(HomeModalActivity.DESTINATION_FRAGMENT_ID, R.id.webTranslatorSiteSearchFragment)
                putString(HomeModalActivity.QUERY, "")
            })
        }

        return binding.root
    }

    /**
     * The visit is recorded before the browser opens, the same as from the site search.
     */
    private fun openSite(language: WebTranslatorLanguage, name: String, url: String) {
        // The visit is written in a coroutine, so the navigation below is requested without
        // waiting for the write to finish.
        viewModel.addLatestVisitedSite(name, url, language)
        mainViewModel.navigateHomeModalActivity(Bundle().apply {
            putInt(HomeModalActivity.DESTINATION_FRAGMENT_ID, R.id.webTranslatorBrowserFragment)
            // The language is passed with putSerializable, which needs WebTranslatorLanguage to be
            // Serializable.
            putSerializable(HomeModalActivity.LANGUAGE, language)
            putString(HomeModalActivity.TITLE, name)
            putString(HomeModalActivity.URL, url)
        })
    }
}
