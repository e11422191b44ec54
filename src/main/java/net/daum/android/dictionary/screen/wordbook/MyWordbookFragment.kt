/*
 * Shows the signed-in user's wordbooks, either as their owner or as saved favourites depending on
 * the authority navigation argument, as a list split into sections by dictionary type. Each time
 * the view is created, the fragment binds the layout to its own view model and the activity-scoped
 * modal view model, and wires item click, edit and delete callbacks into the adapter. It then
 * registers observers before triggering the first load. Three activity-scoped shared view models
 * let form dialogs and word-saving screens ask this list to reload or to swap in prepared data.
 * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package net.daum.android.dictionary.screen.wordbook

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
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.databinding.MyWordbookFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.api.WordbookData
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.screen.common.SaveWordSharedViewModel
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.WordbookDataChangedNotifyService.DelayedEvent
import net.daum.android.dictionary.util.navigateSafe
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick

class MyWordbookFragment : Fragment(), OnRetryListener, TiaraPageTrackable {

    /**
     * The factory hands this screen's navigation arguments to the view model, so the view model is
     * created already knowing which wordbooks to load.
     */
    private val viewModel: MyWordbookViewModel by viewModels {
        ArgumentsViewModelFactory(navArgs<MyWordbookFragmentArgs>())
    }
    private val modalViewModel: HomeModalViewModel by activityViewModels()
    private val wordbookFormDialogSharedViewModel: WordbookFormDialogSharedViewModel by activityViewModels()
    private val saveWordSharedViewModel: SaveWordSharedViewModel by activityViewModels()
    private val args: MyWordbookFragmentArgs by navArgs()

    /**
     * Only OWNER maps to the own-wordbook page name, and every other authority is tracked as the
     * favourites page.
     */
    override val pageName: String get() = if (args.authority == WordbookUserAuthority.OWNER) "내단어장" else "즐겨찾기_단어장"

    override fun getFragmentNavigationId(): Int = R.id.myWordbookFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        trackCurrentPage()
        val binding = MyWordbookFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MyWordbookFragment.viewModel
            modalViewModel = this@MyWordbookFragment.modalViewModel
        }

        val authority = args.authority
        // The trailing lambda is the delete callback; it prepares future data for the item before
        // issuing the delete.
        val handler = MyWordbookListItemEventHandler(onItemClickListener = { myWordbook: WordbookData ->
            findNavController().navigate(MyWordbookFragmentDirections.actionMyWordbookFragmentToWordbookWordListFragment(
                args.authority, myWordbook.id,
                myWordbook.title, myWordbook.dictionaryType
            ))

            trackEventForClick("개별단어장_클릭", mapOf("dictionary" to myWordbook.dictionaryType.description))
        }, onItemEditListener = { myWordbook: WordbookData ->
            findNavController().navigateSafe(
                viewLifecycleOwner,
                MyWordbookFragmentDirections.actionMyWordbookFragmentToWordbookEditFormFragment(
                    myWordbook.id, myWordbook.title
                )
            )
        }) { myWordbook: WordbookData ->
            viewModel.prepareFutureDataAfter(myWordbook.id)
            viewModel.deleteWordbook(myWordbook.title, myWordbook.id)
        }

        val listAdapter = MyWordbookListAdapter(authority = authority, handler = handler)
        binding.wordbookList.adapter = listAdapter

        // Newest first, grouped under a title row per dictionary type in enum order
        viewModel.wordbooks.observe(viewLifecycleOwner) {
            // Example: A(type X, modified 5), B(Y, 9), C(X, 7) sorts to B, C, A. groupBy keeps
            // that order inside each group, so X holds [C, A] and Y holds [B], giving rows [X
            // title, C, A, Y title, B] when X sorts first. An empty list produces no title rows at
            // all.
            listAdapter.submitList(it.sortedByDescending { wordbook -> wordbook.lastModified }
                .groupBy { wordbook -> wordbook.dictionaryType }
                .toSortedMap()
                .flatMap { (type, items) ->
                    mutableListOf<MyWordbookItem>(MyWordbookTitleHolder(type)).apply {
                        addAll(items.map { wordbook -> MyWordbookItemHolder(wordbook) })
                    }
                })
        }

        viewModel.addWordbookEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(
                viewLifecycleOwner,
                MyWordbookFragmentDirections.actionMyWordbookFragmentToWordbookAddFormFragment()
            )
            trackEventForClick("단어장_추가버튼_클릭")
        })

        viewModel.isNetworkFailed
            .observe(viewLifecycleOwner, EventObserver { isFailed -> if (isFailed) showRetryDialog() })

        // A confirmed add or edit form reloads the whole list from the server.
        wordbookFormDialogSharedViewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver { confirmed ->
            if (confirmed) viewModel.loadWordbooks()
        })

        // These events come from a screen-independent shared view model, so this screen reacts to
        // deletions or saves started elsewhere while it is visible.
        saveWordSharedViewModel.delayedWordbookEvent.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                DelayedEvent.FUTURE_EVENT -> viewModel.changeDataWithFutureData()
                DelayedEvent.ROLLBACK_EVENT -> viewModel.changeDataWithRollbackData()
                // A reload happens only when doneFutureWork reports true, and is skipped
                // otherwise.
                DelayedEvent.DONE_EVENT -> if (viewModel.doneFutureWork()) viewModel.loadWordbooks()
            }
        })


        modalViewModel.showToolbarWithTitle(if (args.authority == WordbookUserAuthority.OWNER) "내단어장" else "즐겨찾기 단어장")
        // Loading runs after all observers are registered, including on every view recreation, for
        // example when returning from the word list.
        viewModel.loadWordbooks()
        return binding.root
    }

    /**
     * Called from the retry dialog that isNetworkFailed opens, it simply repeats the full load.
     */
    override fun onRetry() {
        viewModel.loadWordbooks()
    }
}
