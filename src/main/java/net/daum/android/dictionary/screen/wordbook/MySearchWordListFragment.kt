/*
 * Shows the words the user has looked up, for the dictionary type passed in the navigation
 * arguments, and lets the user filter, sort, check, copy, delete and listen to them. Almost all
 * wiring happens in onCreateView. The memorize and sort spinners push options into
 * MySearchWordListViewModel. Its words LiveData is turned into WordDataHolder items for the list
 * adapter. ListControllerViewModel holds the view/edit/play mode, the checked items and toolbar
 * events, which are routed to navigation, deletion or the activity-shared SoundPlayerModel.
 * Observers are attached before loadData runs, and delayed wordbook events later swap in prepared
 * or rolled-back data.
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
import kotlin.NotImplementedError
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.MySearchWordListFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.domain.DetailResultUri
import net.daum.android.dictionary.model.domain.DictionarySearchUri
import net.daum.android.dictionary.model.domain.LearningParameter
import net.daum.android.dictionary.model.domain.SearchResultUri
import net.daum.android.dictionary.screen.common.CopyImmutableWordEvent
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.screen.common.SaveWordSharedViewModel
import net.daum.android.dictionary.screen.common.SoundPlayerModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.navigateSafe
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick
import net.daum.android.dictionary.util.WordbookDataChangedNotifyService.DelayedEvent
import net.daum.android.dictionary.widget.CustomSpinner

/**
 * 개별단어장 > 내가 찾은 단어
 */
@Suppress("TooManyFunctions")
class MySearchWordListFragment : Fragment(), OnRetryListener, TiaraPageTrackable {
    /**
     * Scoped to this fragment and built by ArgumentsAndroidViewModelFactory, which receives the
     * context and this fragment's lazy navArgs. It is internal rather than private, so code
     * outside the class in the same module can reach it.
     */
    internal val viewModel: MySearchWordListViewModel by viewModels {
        ArgumentsAndroidViewModelFactory(requireContext(), navArgs<MySearchWordListFragmentArgs>())
    }
    /**
     * Fragment-scoped, so mode, checked items and the playing flag start fresh with each new
     * fragment instance. The view models below are activity-scoped, so the instances are shared
     * with any fragment of the same activity that uses activityViewModels, including the setting
     * screens navigated to from here.
     */
    private val listControllerViewModel: ListControllerViewModel by viewModels()
    private val modalViewModel: HomeModalViewModel by activityViewModels()
    private val soundPlayerModel: SoundPlayerModel by activityViewModels()
    private val viewSettingViewModel: WordbookWordListViewSettingViewModel by activityViewModels()
    private val playerSettingViewModel: WordbookWordListPlayerSettingViewModel by activityViewModels()
    private val saveWordSharedViewModel: SaveWordSharedViewModel by activityViewModels()

    /**
     * Every observer uses viewLifecycleOwner, so each one detaches when the view is destroyed and
     * is registered again on the next onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        trackCurrentPage()
        val binding = MySearchWordListFragmentBinding.inflate(inflater, container, false)

        // The layout binds LiveData from the view models, and it updates only after a lifecycle
        // owner has been set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.listControllerViewModel = listControllerViewModel
        binding.modalViewModel = modalViewModel
        val args: MySearchWordListFragmentArgs by navArgs()
        DaumLog.v("arguments: $args")

        // Spinner position maps to a filter: 0 is ALL, 1 is MEMORIZED_ONLY and 2 is
        // NO_MEMORIZED_ONLY. Any other position falls back to ALL, so choosing position 2 calls
        // setMemorizedOption(NO_MEMORIZED_ONLY).
        with(binding.memorizeSpinner) {
            val adapter = CommonWordListMemorizeSpinnerAdapter(requireContext())
            this.adapter = adapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The adapter's selectedPosition is updated before the view model is told, so
                    // the adapter always knows which row was chosen last.
                    adapter.selectedPosition = position
                    viewModel.setMemorizedOption(
                        when (position) {
                            0 -> MySearchWordListViewModel.MemorizedOption.ALL
                            1 -> MySearchWordListViewModel.MemorizedOption.MEMORIZED_ONLY
                            2 -> MySearchWordListViewModel.MemorizedOption.NO_MEMORIZED_ONLY
                            else -> MySearchWordListViewModel.MemorizedOption.ALL
                        }
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // The open or closed state of the dropdown is forwarded to the view model on every
            // change.
            setSpinnerEventsListener(object : CustomSpinner.OnSpinnerEventsListener {
                override fun onSpinnerOpened(spinner: Spinner) {
                    viewModel.setMemorizeSpinnerOpened(true)
                }

                override fun onSpinnerClosed(spinner: Spinner) {
                    viewModel.setMemorizeSpinnerOpened(false)
                }
            })
        }

        // Position 0 sorts by RECENT and 1 by SPELL; any other position falls back to RECENT.
        with(binding.sortSpinner) {
            val adapter = CommonWordListSortSpinnerAdapter(requireContext())
            this.adapter = adapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    adapter.selectedPosition = position
                    viewModel.setSortOption(
                        when (position) {
                            0 -> MySearchWordListViewModel.SortOption.RECENT
                            1 -> MySearchWordListViewModel.SortOption.SPELL
                            else -> MySearchWordListViewModel.SortOption.RECENT
                        }
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            setSpinnerEventsListener(object : CustomSpinner.OnSpinnerEventsListener {
                override fun onSpinnerOpened(spinner: Spinner) {
                    viewModel.setSortSpinnerOpened(true)
                }

                override fun onSpinnerClosed(spinner: Spinner) {
                    viewModel.setSortSpinnerOpened(false)
                }
            })
        }

        // What a tap on an item does depends on the current mode. VIEW navigates to a result, EDIT
        // toggles the item's check, and PLAY plays its sound. A null or any other mode does
        // nothing.
        val handler = CommonWordListItemEventHandler(
            { word: WordDataHolder ->
                when (listControllerViewModel.mode.value) {
                    ListControllerViewModel.Mode.VIEW -> {
                        // 결과 데이터가 있으면  상세페이지로, 아니면 검색 페이지로 이동
                        val uri: DictionarySearchUri = if (word.canMoveToDetailView())
                            DetailResultUri(word.id, null)
                        else
                            SearchResultUri(args.dictionaryType.dictionary.first(), word.headword)
                        // Item taps use plain navigate, while the toolbar events below go through
                        // navigateSafe with the view lifecycle owner.
                        findNavController().navigate(
                            MySearchWordListFragmentDirections
                                .actionMySearchWordListFragmentToSearchResultFragment(uri)
                        )
                    }
                    ListControllerViewModel.Mode.EDIT -> listControllerViewModel.checkItem(word.id)
                    ListControllerViewModel.Mode.PLAY -> {
                        // During continuous playback, a tap jumps the playlist to this word and
                        // keeps the current playing state. Otherwise the word's sound is played
                        // once on its own, with the literal 2 as the third argument.
                        if (soundPlayerModel.consecutivePlaying) {
                            soundPlayerModel.jump(word.id, listControllerViewModel.isPlaying())
                        } else {
                            soundPlayerModel.play(word.id, word.soundUrl, 2)
                        }
                    }
                    else -> { /* DO NOTHING */
                    }
                }
            }
        )

        val adapter = CommonWordListAdapter(
            viewLifecycleOwner,
            false,
            handler,
            soundPlayerModel,
            listControllerViewModel
        )
        // When a newly submitted list reorders items already shown, the change arrives as a move
        // and the list scrolls back to the top.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                binding.wordList.scrollToPosition(0)
            }
        })
        binding.wordList.adapter = adapter

        // Each new word list is mapped with the view model's accent and submitted. The item count
        // and the play button are updated from the same list. For example, three words where only
        // one has a non-blank soundUrl give an item count of 3 and playing enabled.
        viewModel.words.observe(viewLifecycleOwner) {
            val displayedWords = it.map { word -> WordDataHolder.from(word, viewModel.accent) }
            adapter.submitList(displayedWords)
            listControllerViewModel.setItemCount(displayedWords.size)
            listControllerViewModel.setPlayingEnabled(displayedWords.any { word -> word.soundUrl.isBlank().not() })
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            adapter.loading = isLoading
        }
        // COPY is disabled only when havingWordbook is explicitly false. Null or true leaves it
        // unchanged, and nothing in this fragment enables it again.
        viewModel.havingWordbook.observe(viewLifecycleOwner) { havingWordbook ->
            // 단어장이 없으면 복사 X
            havingWordbook?.takeIf { it.not() }?.let {
                listControllerViewModel.disableEvent(ListControllerViewModel.EventType.COPY)
            }
        }
        // The failure is wrapped as a one-shot event, so the retry dialog is not shown again when
        // the observer is re-attached. onRetry below reloads the data.
        viewModel.isNetworkFailed.observe(viewLifecycleOwner, EventObserver<Boolean> { isNetworkFailed ->
            if (isNetworkFailed) {
                showRetryDialog()
            }
        })

        // MOVE is disabled every time the view is created, before the event observer is attached.
        listControllerViewModel.disableEvent(ListControllerViewModel.EventType.MOVE)
        // Each toolbar event is handled once through EventObserver. Any event type not listed
        // here, MOVE included, throws NotImplementedError.
        listControllerViewModel.event.observe(
            viewLifecycleOwner,
            EventObserver<ListControllerViewModel.EventData> { event ->
                when (event.type) {
                    ListControllerViewModel.EventType.STUDY -> {
                        val uri = findNavController()
                        val param = LearningParameter.ofMySearchWord(args.dictionaryType)
                        uri.navigateSafe(
                            viewLifecycleOwner,
                            MySearchWordListFragmentDirections
                                .actionMySearchWordListFragmentToWordbookWordListLearningSelectorFragment(param)
                        )
                    }
                    ListControllerViewModel.EventType.CHANGE_VIEW_OPTION -> {
                        val uri = findNavController()
                        uri.navigateSafe(
                            viewLifecycleOwner,
                            MySearchWordListFragmentDirections
                                .actionMySearchWordListFragmentToWordbookWordListViewSettingFragment()
                        )
                    }
                    // The checked ids and the view model's current wordbook dictionary type go to
                    // the modify screen inside a CopyImmutableWordEvent, with null as the second
                    // navigation argument.
                    ListControllerViewModel.EventType.COPY -> {
                        val uri = findNavController()
                        uri.navigateSafe(
                            viewLifecycleOwner,
                            MySearchWordListFragmentDirections
                                .actionMySearchWordListFragmentToWordbookSavedWordModifyFragment(
                                    CopyImmutableWordEvent(event.checkedSet, viewModel.currentWordbookDictionaryType),
                                    null
                                )
                        )
                    }
                    // The future data is prepared from the checked set before deletion starts. The
                    // FUTURE_EVENT handler below later applies it through
                    // changeDataWithFutureData.
                    ListControllerViewModel.EventType.DELETE -> {
                        viewModel.prepareFutureDataAfter(event.checkedSet)
                        viewModel.deleteWords(event.checkedSet)
                    }
                    // Works as a toggle. If every item is checked, the checks are cleared.
                    // Otherwise the id of every loaded word is added, and a missing words value
                    // counts as an empty list. The entry!! call throws if any word lacks an entry.
                    ListControllerViewModel.EventType.CHECK_ALL -> {
                        if (listControllerViewModel.isCheckedAllItems()) {
                            listControllerViewModel.clearCheckedItems()
                        } else {
                            val currentWords = viewModel.words.value ?: emptyList()
                            listControllerViewModel.addCheckedItems(currentWords.map { it.entry!!.id })
                        }
                    }
                    ListControllerViewModel.EventType.PLAYER_SETTING -> {
                        val uri = findNavController()
                        uri.navigateSafe(
                            viewLifecycleOwner,
                            MySearchWordListFragmentDirections
                                .actionMySearchWordListFragmentToWordbookWordListPlayerSettingFragment()
                        )
                    }
                    // Closing the player stops sound and resets the playing flag. The playing
                    // observer then pauses playback and clears keep-screen-on.
                    ListControllerViewModel.EventType.CLOSE_PLAYER -> {
                        soundPlayerModel.stop()
                        listControllerViewModel.resetPlaying()
                    }
                    ListControllerViewModel.EventType.PLAYER_PREV -> soundPlayerModel.prev()
                    ListControllerViewModel.EventType.PLAYER_NEXT -> soundPlayerModel.next()
                    else -> throw NotImplementedError("An operation is not implemented: ${event.type}")
                }
            }
        )

        // The checked set is only logged here; check handling lives in ListControllerViewModel.
        listControllerViewModel.checkedSet.observe(viewLifecycleOwner) {
            DaumLog.v("$it")
        }
        // EDIT keeps the edit button and locks both spinners. PLAY locks all three and records a
        // click event. Any other mode, VIEW included, unlocks all three.
        listControllerViewModel.mode.observe(viewLifecycleOwner) { mode ->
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
            // Only PLAY gets a real playlist, built from the adapter's current items that have a
            // non-blank soundUrl. Four shown words with two sound URLs give a playlist of two
            // sources. Every other mode sets an empty list, which clears the playlist when
            // playback mode is left.
            val playlist = if (mode == ListControllerViewModel.Mode.PLAY) {
                adapter.currentList
                    .filter { word -> word.soundUrl.isBlank().not() }
                    .map { word -> SoundPlayerModel.AudioSource(word.id, word.soundUrl) }
            } else {
                emptyList()
            }
            // Repeat count and interval are read at once from the WORD settings, so the playlist
            // starts with the current values before the LiveData observers below deliver any
            // change.
            soundPlayerModel.setPlaylist(
                playlist,
                playerSettingViewModel.getRepeatCountImmediately(WordbookWordListPlayerSettingViewModel.Settings.WORD),
                playerSettingViewModel.getIntervalImmediately(WordbookWordListPlayerSettingViewModel.Settings.WORD)
            )

            // 재생 모드이고 재생 목록이 있으면 연속 듣기 시작
            if (mode == ListControllerViewModel.Mode.PLAY && playlist.isNotEmpty()) {
                // resume is called here, and togglePlaying flips the playing flag, whose observer
                // below calls resume again and keeps the screen on.
                soundPlayerModel.resume()
                listControllerViewModel.togglePlaying()
            }
        }
        // The window keeps the screen on exactly while playing is true. activity may be null, in
        // which case only the player is resumed or paused.
        listControllerViewModel.playing.observe(viewLifecycleOwner) { playing ->
            if (playing) {
                soundPlayerModel.resume()
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                soundPlayerModel.pause()
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        // When continuous playback finishes, the playing flag is reset, which pauses the player
        // and releases the screen flag through the observer above.
        soundPlayerModel.consecutivePlayingComplete.observe(viewLifecycleOwner, EventObserver<Boolean> {
            listControllerViewModel.resetPlaying()
        })
        // Only continuous playback scrolls the list. Single-word playback from a tap leaves the
        // scroll position alone.
        soundPlayerModel.playingId.observe(viewLifecycleOwner) {
            if (soundPlayerModel.consecutivePlaying) {
                val position = adapter.currentList.indexOfFirst { item -> item.id == it }
                // -1 (word not in the list) is skipped.
                if (position >= 0) {
                    binding.wordList.smoothScrollToPosition(position)
                }
            }
        }

        // HEADWORD_ONLY hides summaries and SUMMARY_ONLY hides headwords. ALL or any other value
        // shows both.
        viewSettingViewModel.option.observe(viewLifecycleOwner) { option ->
            when (option) {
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
        // The label text chosen in the shared view-setting model appears on the list controller.
        viewSettingViewModel.optionLabel.observe(viewLifecycleOwner) { optionLabel ->
            listControllerViewModel.setViewOptionLabel(optionLabel)
        }
        // The labels are set up for words, and the option is reset to ALL on every view creation,
        // so an option left in the activity-scoped model does not carry over.
        viewSettingViewModel.setupLabelsForWord()
        viewSettingViewModel.setOption(WordbookWordListViewSettingViewModel.Option.ALL)

        // Repeat count and interval changes from the shared player settings are copied straight
        // onto the player. setupForWords runs after both observers are attached.
        playerSettingViewModel.repeatCount.observe(viewLifecycleOwner) {
            soundPlayerModel.consecutivePlayRepeatCount = it
        }
        playerSettingViewModel.interval.observe(viewLifecycleOwner) {
            soundPlayerModel.consecutivePlayInterval = it
        }
        playerSettingViewModel.setupForWords()

        // Loading starts only after every observer above is attached, so the first results reach
        // the adapter.
        viewModel.loadData()
        modalViewModel.showToolbarWithTitle(args.dictionaryType.description)

        // 단어가 등록/삭제되면 목록 처리
        saveWordSharedViewModel.delayedWordbookEvent.observe(
            viewLifecycleOwner,
            EventObserver { event: DelayedEvent ->
                when (event) {
                    // FUTURE_EVENT applies the data prepared before a delete and returns the
                    // controller to VIEW mode. ROLLBACK_EVENT restores the earlier data.
                    // DONE_EVENT reloads from the source only when doneFutureWork returns true.
                    DelayedEvent.FUTURE_EVENT -> {
                        viewModel.changeDataWithFutureData()
                        listControllerViewModel.setMode(ListControllerViewModel.Mode.VIEW)
                    }
                    DelayedEvent.ROLLBACK_EVENT -> viewModel.changeDataWithRollbackData()
                    DelayedEvent.DONE_EVENT -> {
                        if (viewModel.doneFutureWork()) {
                            viewModel.loadData()
                        }
                    }
                }
            }
        )

        return binding.root
    }

    /**
     * The view's observers detach at this point, so the player is stopped and keep-screen-on is
     * cleared here rather than left to the playing observer.
     */
    override fun onDestroyView() {
        soundPlayerModel.stop()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    /**
     * The navigation destination id for this screen, part of TiaraPageTrackable.
     */
    override fun getFragmentNavigationId() = R.id.mySearchWordListFragment

    /**
     * The page name reported for page tracking.
     */
    override val pageName: String get() = "개별단어장_내가찾은단어"

    /**
     * Called from the retry dialog shown after a network failure; it runs the same loadData as the
     * first load.
     */
    override fun onRetry() {
        viewModel.loadData()
    }
}
