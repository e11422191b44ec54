/*
 * Shows the words of one wordbook and drives everything on that screen from onCreateView, which
 * wires the spinners, the list adapter and several view models together. The fragment-scoped list
 * controller holds the current mode (VIEW, EDIT or PLAY), and that mode decides what a tapped word
 * does, which controls are enabled and what playlist the activity-scoped sound player gets.
 * Activity-scoped view models carry summary edits, view and player settings, and wordbook change
 * events back into the list. Observers are registered before loadData is called at the end, and
 * onDestroyView stops playback and undoes the window and toolbar changes made here.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.databinding.WordbookWordListFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.domain.DetailResultUri
import net.daum.android.dictionary.model.domain.DictionarySearchUri
import net.daum.android.dictionary.model.domain.LearningParameter
import net.daum.android.dictionary.model.domain.SearchResultUri
import net.daum.android.dictionary.screen.common.CopyWordEvent
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.screen.common.MoveWordEvent
import net.daum.android.dictionary.screen.common.SaveWordSharedViewModel
import net.daum.android.dictionary.screen.common.SoundPlayerModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.DaumLogin
import net.daum.android.dictionary.util.NotificationService
import net.daum.android.dictionary.util.SnackbarData
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.WordbookDataChangedNotifyService
import net.daum.android.dictionary.util.navigateSafe
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick
import net.daum.android.dictionary.widget.CustomSpinner

class WordbookWordListFragment : Fragment(), OnRetryListener, TiaraPageTrackable {
    override val pageName: String = "개별단어장"

    /**
     * Reports this screen's navigation destination id as part of the TiaraPageTrackable contract.
     */
    override fun getFragmentNavigationId(): Int {
        return R.id.wordbookWordListFragment
    }

    /**
     * Fragment-scoped, and built by a factory that receives the context and this screen's
     * navigation arguments. It is internal rather than private, so other code in the module can
     * reach it.
     */
    internal val viewModel: WordbookWordListViewModel by viewModels {
        ArgumentsAndroidViewModelFactory(
            requireContext(),
            navArgs<WordbookWordListFragmentArgs>()
        )
    }
    /**
     * Scoped to this fragment, so mode, checked items and playing state start fresh with each
     * fragment. The view models below are activity-scoped, so other screens in the same activity
     * can share these instances.
     */
    private val listControllerViewModel: ListControllerViewModel by viewModels()
    private val modalViewModel: HomeModalViewModel by activityViewModels()
    private val soundPlayerModel: SoundPlayerModel by activityViewModels()
    private val viewSettingViewModel: WordbookWordListViewSettingViewModel by activityViewModels()
    private val playerSettingViewModel: WordbookWordListPlayerSettingViewModel by activityViewModels()
    private val summaryEditFormViewModel: WordbookWordSummaryEditFormViewModel by activityViewModels()
    private val saveWordSharedViewModel: SaveWordSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackCurrentPage()
        val binding = WordbookWordListFragmentBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop when the view is
        // destroyed even if the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.listControllerViewModel = listControllerViewModel
        binding.modalViewModel = modalViewModel

        // The same argument delegate is captured by the click lambdas and observers below, so they
        // all see this wordbook's id, title, type and authority.
        val arguments: WordbookWordListFragmentArgs by navArgs()
        DaumLog.v("arguments: $arguments")

        val memorizeSpinnerAdapter = CommonWordListMemorizeSpinnerAdapter(requireContext())
        binding.memorizeSpinner.adapter = memorizeSpinnerAdapter
        binding.memorizeSpinner.onItemSelectedListener = MemorizeSpinnerItemSelectedListener(memorizeSpinnerAdapter, this)
        // Both spinners push their open and closed state into the view model, which keeps that
        // state outside the spinner widgets.
        binding.memorizeSpinner.spinnerEventsListener = object : CustomSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened(spinner: Spinner) {
                viewModel.setMemorizeSpinnerOpened(true)
            }

            override fun onSpinnerClosed(spinner: Spinner) {
                viewModel.setMemorizeSpinnerOpened(false)
            }
        }

        val sortSpinnerAdapter = CommonWordListSortSpinnerAdapter(requireContext())
        binding.sortSpinner.adapter = sortSpinnerAdapter
        binding.sortSpinner.onItemSelectedListener = SortSpinnerItemSelectedListener(sortSpinnerAdapter, this)
        binding.sortSpinner.spinnerEventsListener = object : CustomSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened(spinner: Spinner) {
                viewModel.setSortSpinnerOpened(true)
            }

            override fun onSpinnerClosed(spinner: Spinner) {
                viewModel.setSortSpinnerOpened(false)
            }
        }

        // Passed to the adapter; a non-owner also loses the MOVE and DELETE actions further down.
        val isOwner = arguments.authority == WordbookUserAuthority.OWNER
        // What a tap does depends on the mode when the tap happens: VIEW opens a result page, EDIT
        // passes the word id to checkItem, PLAY plays sound, and any other value (including null)
        // is ignored.
        val onItemClick: (WordDataHolder) -> Unit = { word ->
            when (listControllerViewModel.mode.value) {
                ListControllerViewModel.Mode.VIEW -> {
                    // Words that allow it open their detail page by id. Any other word runs a
                    // search for its headword in the first dictionary of the wordbook's type, and
                    // first() throws if that list is empty.
                    val uri: DictionarySearchUri = if (word.canMoveToDetailView()) {
                        DetailResultUri(word.id, null)
                    } else {
                        SearchResultUri(arguments.dictionaryType.dictionary.first(), word.headword)
                    }
                    findNavController().navigateSafe(
                        viewLifecycleOwner,
                        WordbookWordListFragmentDirections.actionWordbookWordListFragmentToSearchResultFragment(uri)
                    )
                }

                ListControllerViewModel.Mode.EDIT -> {
                    listControllerViewModel.checkItem(word.id)
                }

                ListControllerViewModel.Mode.PLAY -> {
                    // During consecutive play, a tap jumps the running playlist to this word and
                    // passes whether playback is currently on. Otherwise only this word's own
                    // sound is played, with the fixed argument 2.
                    if (soundPlayerModel.consecutivePlaying) {
                        soundPlayerModel.jump(word.id, listControllerViewModel.isPlaying())
                    } else {
                        soundPlayerModel.play(
                            word.id,
                            word.soundUrl,
                            2
                        )
                    }
                }

                else -> {
                    // do nothing
                }
            }
        }
        // Opens the summary edit form with the wordbook id, word id, classification and current
        // summary. The edited text returns through summaryEditFormViewModel.editResult.
        val onSummaryEdit: (WordDataHolder) -> Unit = { word ->
            findNavController().navigateSafe(
                viewLifecycleOwner,
                WordbookWordListFragmentDirections.actionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment(
                    arguments.id,
                    word.id,
                    word.classification,
                    word.getSummary()
                )
            )
        }
        val itemEventHandler = CommonWordListItemEventHandler(onItemClick, onSummaryEdit)
        val adapter = CommonWordListAdapter(
            viewLifecycleOwner,
            isOwner,
            itemEventHandler,
            soundPlayerModel,
            listControllerViewModel
        )
        // Keeps the newest rows in view: any insertion that starts at position 0, such as the
        // first list filling an empty adapter, scrolls back to the top.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    binding.wordList.scrollToPosition(0)
                }
            }
        })
        // A second, separate observer; both observers receive every change.
        adapter.registerAdapterDataObserver(ScrollToTopOnMoveObserver(binding))
        binding.wordList.adapter = adapter
        // Each emission is rebuilt into holders using the current accent, and the controller gets
        // the item count and whether playing is possible. Playing is enabled only if at least one
        // word has a non-blank sound URL. For example, 3 words with only blank URLs give a count
        // of 3 with playing disabled, and an empty list gives 0 with playing disabled.
        viewModel.words.observe(viewLifecycleOwner) { words ->
            val holders = words.map { WordDataHolder.from(it, viewModel.accent) }
            adapter.submitList(holders)
            listControllerViewModel.setItemCount(holders.size)
            listControllerViewModel.setPlayingEnabled(holders.any { it.soundUrl.isNotBlank() })
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            adapter.loading = it
        }
        // Patches the matching holder in place and redraws only that row, with no reload. If the
        // word is no longer in the current list, indexOfFirst returns -1 and the result is
        // dropped.
        summaryEditFormViewModel.editResult.observe(viewLifecycleOwner, EventObserver { data ->
            val indexOfFirst = adapter.currentList.indexOfFirst { it.id == data.wordId }
            if (indexOfFirst >= 0) {
                adapter.currentList[indexOfFirst].setUserSummary(data.summary)
                adapter.notifyItemChanged(indexOfFirst)
            }
        })
        if (arguments.authority != WordbookUserAuthority.OWNER) {
            listControllerViewModel.disableEvent(
                ListControllerViewModel.EventType.MOVE,
                ListControllerViewModel.EventType.DELETE
            )
        }
        // Only an explicit false disables COPY and MOVE; null leaves them as they are. Nothing
        // here enables them again later.
        viewModel.havingWordbookToActions.observe(viewLifecycleOwner) {
            if (it != null && !it) {
                listControllerViewModel.disableEvent(ListControllerViewModel.EventType.COPY)
                listControllerViewModel.disableEvent(ListControllerViewModel.EventType.MOVE)
            }
        }
        listControllerViewModel.event.observe(viewLifecycleOwner, EventObserver { eventData ->
            when (eventData.type) {
                ListControllerViewModel.EventType.STUDY -> {
                    findNavController().navigateSafe(
                        viewLifecycleOwner,
                        WordbookWordListFragmentDirections.actionWordbookWordListFragmentToWordbookWordListLearningSelectorFragment(
                            LearningParameter.ofWordbook(
                                arguments.dictionaryType, arguments.id, arguments.title
                            )
                        )
                    )
                }

                ListControllerViewModel.EventType.CHANGE_VIEW_OPTION -> {
                    findNavController().navigateSafe(
                        viewLifecycleOwner,
                        WordbookWordListFragmentDirections.actionWordbookWordListFragmentToWordbookWordListViewSettingFragment()
                    )
                }

                // Both reads of wordbook.value use !!, so this throws if the wordbook has not
                // loaded yet. The future data is prepared after navigating here, whereas DELETE
                // prepares it before deleting.
                ListControllerViewModel.EventType.MOVE -> {
                    findNavController().navigateSafe(
                        viewLifecycleOwner,
                        WordbookWordListFragmentDirections.actionWordbookWordListFragmentToWordbookSavedWordModifyFragment(
                            MoveWordEvent(
                                eventData.checkedSet,
                                viewModel.wordbook.value!!.dictionaryType,
                                viewModel.wordbook.value!!.id
                            ), null
                        )
                    )
                    viewModel.prepareFutureDataAfter(eventData.checkedSet)
                }

                ListControllerViewModel.EventType.COPY -> {
                    findNavController().navigateSafe(
                        viewLifecycleOwner,
                        WordbookWordListFragmentDirections.actionWordbookWordListFragmentToWordbookSavedWordModifyFragment(
                            CopyWordEvent(
                                eventData.checkedSet,
                                viewModel.wordbook.value!!.dictionaryType,
                                viewModel.wordbook.value!!.id
                            ), null
                        )
                    )
                }

                // prepareFutureDataAfter must run before deleteWords so that the prepared state
                // exists when the delayed FUTURE, ROLLBACK or DONE event arrives below.
                ListControllerViewModel.EventType.DELETE -> {
                    viewModel.prepareFutureDataAfter(eventData.checkedSet)
                    viewModel.deleteWords(eventData.checkedSet)
                }

                // Works as a toggle. If every item is checked, all are cleared; otherwise every
                // word id from the view model is added. A null word list is treated as empty, so
                // nothing is added.
                ListControllerViewModel.EventType.CHECK_ALL -> {
                    if (listControllerViewModel.isCheckedAllItems()) {
                        listControllerViewModel.clearCheckedItems()
                    } else {
                        val words = viewModel.words.value ?: emptyList()
                        listControllerViewModel.addCheckedItems(words.map { it.wordId })
                    }
                }

                ListControllerViewModel.EventType.PLAYER_SETTING -> {
                    findNavController().navigateSafe(
                        viewLifecycleOwner,
                        WordbookWordListFragmentDirections.actionWordbookWordListFragmentToWordbookWordListPlayerSettingFragment()
                    )
                }

                // Stops the sound and resets the controller's playing state, which leaves the
                // player closed without changing the mode.
                ListControllerViewModel.EventType.CLOSE_PLAYER -> {
                    soundPlayerModel.stop()
                    listControllerViewModel.resetPlaying()
                }

                ListControllerViewModel.EventType.PLAYER_PREV -> {
                    soundPlayerModel.prev()
                }

                ListControllerViewModel.EventType.PLAYER_NEXT -> {
                    soundPlayerModel.next()
                }
            }
        })

        listControllerViewModel.checkedSet.observe(viewLifecycleOwner) {
            DaumLog.v(it.toString())
        }
        // EDIT keeps the edit button but locks both spinners. PLAY locks all three controls and
        // logs a click event. VIEW or null enables everything again.
        listControllerViewModel.mode.observe(viewLifecycleOwner) { mode: ListControllerViewModel.Mode? ->
            when (mode) {
                ListControllerViewModel.Mode.EDIT -> {
                    viewModel.setEditButtonEnabled(true)
                    viewModel.setMemorizeSpinnerEnabled(false)
                    viewModel.setSortSpinnerEnabled(false)
                }

                ListControllerViewModel.Mode.PLAY -> {
                    viewModel.setEditButtonEnabled(false)
                    viewModel.setMemorizeSpinnerEnabled(false)
                    viewModel.setSortSpinnerEnabled(false)
                    trackEventForClick("연속듣기_클릭")
                }

                else -> {
                    viewModel.setEditButtonEnabled(true)
                    viewModel.setMemorizeSpinnerEnabled(true)
                    viewModel.setSortSpinnerEnabled(true)
                }
            }

            // The playlist is replaced on every mode change. In PLAY it holds the shown words that
            // have a sound URL, in list order, so 5 rows with 2 blank URLs give 3 entries. Any
            // other mode sends an empty list, so leaving PLAY clears the player. Repeat count and
            // interval are read immediately from the WORD settings.
            val playList =
                if (mode == ListControllerViewModel.Mode.PLAY) adapter.currentList.filter { it.soundUrl.isNotBlank() }
                    .map { SoundPlayerModel.AudioSource(it.id, it.soundUrl) } else emptyList()
            soundPlayerModel.setPlaylist(
                playList,
                playerSettingViewModel.getRepeatCountImmediately(WordbookWordListPlayerSettingViewModel.Settings.WORD),
                playerSettingViewModel.getIntervalImmediately(WordbookWordListPlayerSettingViewModel.Settings.WORD)
            )

            // Playback only starts when PLAY has at least one playable word; with an empty
            // playlist the mode changes but nothing is resumed.
            if (mode == ListControllerViewModel.Mode.PLAY && playList.isNotEmpty()) {
                soundPlayerModel.resume()
                listControllerViewModel.togglePlaying()
            }
        }
        // The screen stays awake only while playing. activity is null-checked, so the window flag
        // is skipped if the fragment is detached.
        listControllerViewModel.playing.observe(viewLifecycleOwner) {
            DaumLog.v("isPlaying = $it")
            if (it) {
                soundPlayerModel.resume()
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                soundPlayerModel.pause()
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        // When a consecutive run finishes, the controller's playing state is reset.
        soundPlayerModel.consecutivePlayingComplete.observe(
            viewLifecycleOwner,
            EventObserver {
                listControllerViewModel.resetPlaying()
            }
        )
        // Follows the word being played only during consecutive play, so single-word plays never
        // move the list.
        soundPlayerModel.playingId.observe(viewLifecycleOwner) { id ->
            if (soundPlayerModel.consecutivePlaying) {
                val list = adapter.currentList
                val pos = list.indexOfFirst { it.id == id }
                // -1 (not found) is skipped.
                if (pos >= 0) {
                    binding.wordList.smoothScrollToPosition(pos)
                }
            }
        }

        // The else branch covers ALL and null, and shows both headword and summary.
        viewSettingViewModel.option.observe(viewLifecycleOwner) {
            when (it) {
                WordbookWordListViewSettingViewModel.Option.HEADWORD_ONLY -> {
                    adapter.showHeadword = true
                    adapter.showSummary = false
                }

                WordbookWordListViewSettingViewModel.Option.SUMMARY_ONLY -> {
                    adapter.showHeadword = false
                    adapter.showSummary = true
                }

                else -> {
                    adapter.showHeadword = true
                    adapter.showSummary = true
                }
            }
        }

        viewSettingViewModel.optionLabel.observe(viewLifecycleOwner) {
            listControllerViewModel.setViewOptionLabel(it)
        }
        // Runs on every view creation, so the shared option always restarts at ALL, whatever was
        // chosen before.
        viewSettingViewModel.setupLabelsForWord()
        viewSettingViewModel.setOption(WordbookWordListViewSettingViewModel.Option.ALL)

        // Keeps the player's consecutive repeat count and interval in step with the settings.
        // setupForWords is called only after both observers are registered.
        playerSettingViewModel.repeatCount.observe(viewLifecycleOwner) {
            soundPlayerModel.consecutivePlayRepeatCount = it
        }
        playerSettingViewModel.interval.observe(viewLifecycleOwner) {
            soundPlayerModel.consecutivePlayInterval = it
        }
        playerSettingViewModel.setupForWords()

        // The bookmark button appears only when the loaded wordbook has no authority, the
        // arguments say NONE, and the user is logged in. A click on it calls bookmark().
        viewModel.wordbook.observe(viewLifecycleOwner) {
            if (it.authority == null && arguments.authority == WordbookUserAuthority.NONE && DaumLogin.isLogin) {
                modalViewModel.setCustomButton(R.drawable.ic_wordbook_bookmark_32, "단어장 즐겨찾기")
                modalViewModel.customButtonClick.observe(viewLifecycleOwner, EventObserver {
                    viewModel.bookmark()
                })
            }
        }
        // On a successful bookmark the button is removed and a snackbar is shown, whose action is
        // handled by GoToMyWordbookClickHandler.
        viewModel.bookmark.observe(
            viewLifecycleOwner,
            EventObserver {
                modalViewModel.clearCustomButton()
                NotificationService.showSnackbar(
                    SnackbarData(
                        "즐겨찾기 단어장에 추가되었습니다.",
                        "이동",
                        GoToMyWordbookClickHandler(this)::invoke
                    )
                )
            }
        )

        // A failure shows the retry dialog; this fragment's onRetry reloads the data.
        viewModel.isNetworkFailed.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it) {
                    showRetryDialog()
                }
            }
        )
        // Reloads only when the changed wordbook is the one shown. If the wordbook has not loaded,
        // the id is null and this does nothing.
        saveWordSharedViewModel.dirtyInWordbookEvent.observe(
            viewLifecycleOwner,
            EventObserver { id ->
                if (viewModel.wordbook.value?.id == id) {
                    viewModel.loadData()
                }
            }
        )

        saveWordSharedViewModel.delayedWordbookEvent.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    // Applies the data prepared before a move or delete and returns to VIEW mode,
                    // which ends edit mode after the action.
                    WordbookDataChangedNotifyService.DelayedEvent.FUTURE_EVENT -> {
                        viewModel.changeDataWithFutureData()
                        listControllerViewModel.setMode(ListControllerViewModel.Mode.VIEW)
                    }

                    // Restores the data kept for rollback; the mode is left as it is.
                    WordbookDataChangedNotifyService.DelayedEvent.ROLLBACK_EVENT -> {
                        viewModel.changeDataWithRollbackData()
                    }

                    WordbookDataChangedNotifyService.DelayedEvent.DONE_EVENT -> {
                        // Reloads from the source only when doneFutureWork returns true.
                        if (viewModel.doneFutureWork()) {
                            viewModel.loadData()
                        }
                    }
                }
            }
        )

        // The toolbar title comes from the arguments, not the loaded wordbook. loadData runs last,
        // so every observer above is already registered when results arrive.
        val title = arguments.title
        modalViewModel.showToolbarWithTitle(title)
        viewModel.loadData()
        return binding.root
    }

    /**
     * The sound player is activity-scoped and outlives this view, so it is stopped here. The
     * custom toolbar button and the keep-screen-on flag are removed as well, because the observers
     * that manage them stop with the view.
     */
    override fun onDestroyView() {
        soundPlayerModel.stop()
        modalViewModel.clearCustomButton()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    /**
     * Called to retry after a failure; it reloads the same wordbook data as the first load.
     */
    override fun onRetry() {
        viewModel.loadData()
    }
}
