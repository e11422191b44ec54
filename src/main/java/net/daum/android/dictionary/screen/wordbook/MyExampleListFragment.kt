/*
 * Shows the user's saved example sentences for one wordbook dictionary type, with a sort spinner,
 * an edit mode for checking and deleting items, and a play mode that plays their sounds in a row.
 * onCreateView binds the layout, builds the list adapter, and wires the observers before it calls
 * loadData, so the first results reach a ready list. ListControllerViewModel holds the mode, the
 * checked items and the playing flag, and its events drive MyExampleListViewModel, the shared
 * SoundPlayerModel and navigation. Deletes go through a two-step path: prepareFutureDataAfter and
 * deleteExamples, then a delayed event from SaveWordSharedViewModel swaps in the new data, rolls
 * it back, or reloads.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.databinding.MyExampleListFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.screen.common.SaveWordSharedViewModel
import net.daum.android.dictionary.screen.common.SoundPlayerModel
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.WordbookDataChangedNotifyService
import net.daum.android.dictionary.util.navigateSafe
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick
import net.daum.android.dictionary.widget.CustomSpinner

class MyExampleListFragment : Fragment(), TiaraPageTrackable {
    /**
     * The factory gets the navigation arguments, so the view model is built with the same args
     * this fragment received.
     */
    internal val viewModel: MyExampleListViewModel by viewModels<MyExampleListViewModel>(factoryProducer = {
        ArgumentsViewModelFactory(this@MyExampleListFragment.navArgs<MyExampleListFragmentArgs>())
    })

    /**
     * Fragment-scoped: mode, checked items and playing state start fresh for each instance of this
     * fragment.
     */
    private val listControllerViewModel: ListControllerViewModel by viewModels()

    /**
     * The view models from here on are activity-scoped, so they outlive this view and are shared
     * with other fragments of the same activity that ask for them.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    private val soundPlayerModel: SoundPlayerModel by activityViewModels()

    private val viewSettingViewModel: WordbookWordListViewSettingViewModel by activityViewModels()

    private val playerSettingViewModel: WordbookWordListPlayerSettingViewModel by activityViewModels()

    override val pageName: String
        get() = "개별단어장_내예문"

    private val saveWordSharedViewModel: SaveWordSharedViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Runs each time the view is created, so a return from a settings screen is tracked again.
        trackCurrentPage()

        val args by navArgs<MyExampleListFragmentArgs>()

        val binding = MyExampleListFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MyExampleListFragment.viewModel
            listControllerViewModel = this@MyExampleListFragment.listControllerViewModel
            this@MyExampleListFragment.modalViewModel.also {
                modalViewModel = it
                // The toolbar title comes from the dictionary type in the navigation arguments.
                it.showToolbarWithTitle(args.dictionaryType.description)
            }
        }

        val context = requireContext()
        val spinnerAdapter = CommonWordListSortSpinnerAdapter(context).also {
            binding.sortSpinner.adapter = it
        }

        binding.sortSpinner.apply {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The adapter stores the chosen row. Positions map 0 to RECENT and 1 to SPELL;
                    // any other position falls back to RECENT.
                    spinnerAdapter.selectedPosition = position
                    viewModel.setSortOption(
                            when (position) {
                                0 -> MyExampleListViewModel.SortOption.RECENT
                                1 -> MyExampleListViewModel.SortOption.SPELL
                                else -> MyExampleListViewModel.SortOption.RECENT
                            }
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Open and close states of the spinner go to the view model, which can then update the
            // layout through data binding.
            setSpinnerEventsListener(object : CustomSpinner.OnSpinnerEventsListener {
                override fun onSpinnerOpened(spinner: Spinner) {
                    viewModel.setSortSpinnerOpened(true)
                }

                override fun onSpinnerClosed(spinner: Spinner) {
                    viewModel.setSortSpinnerOpened(false)
                }

            })
        }

        // What a tap does depends on the mode: in EDIT it toggles the item's check, in PLAY it
        // plays it, and in any other mode it does nothing.
        val onItemClick: (WordDataHolder) -> Unit = { example: WordDataHolder ->
            when (listControllerViewModel.mode.value) {
                ListControllerViewModel.Mode.EDIT -> {
                    listControllerViewModel.checkItem(example.id)
                }

                ListControllerViewModel.Mode.PLAY -> {
                    if (soundPlayerModel.consecutivePlaying) {
                        // While a consecutive playlist runs, the player jumps to the tapped item
                        // and keeps the current playing state instead of starting a separate clip.
                        soundPlayerModel.jump(example.id, listControllerViewModel.isPlaying())
                    } else {
                        // Outside consecutive play, the tapped example is played on its own, once.
                        soundPlayerModel.play(example.id, example.soundUrl, 1)
                    }
                }

                else -> {}
            }
        }

        val eventHandler = CommonWordListItemEventHandler(onItemClick)
        val adapter = CommonWordListAdapter(viewLifecycleOwner, false, eventHandler, soundPlayerModel, listControllerViewModel, true)
                .also {
                    it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                            // A reorder, such as a new sort order reported as item moves, sends
                            // the list back to the top.
                            binding.exampleList.scrollToPosition(0)
                        }
                    })
                    binding.exampleList.adapter = it
                }

        viewModel.getExamples().observe(viewLifecycleOwner, Observer {
            val dataList = it.map(WordDataHolder::from)
            adapter.submitList(dataList)
            listControllerViewModel.setItemCount(dataList.size)
            // Play is enabled only if at least one example has a non-blank sound URL; a list with
            // no sounds, or an empty one, disables it.
            listControllerViewModel.setPlayingEnabled(dataList.any { data ->
                data.soundUrl.isNotBlank()
            })
        })
        viewModel.getLoading().observe(viewLifecycleOwner, Observer {
            adapter.loading = it
        })

        val disabledEventType = mutableSetOf(
                ListControllerViewModel.EventType.STUDY,
                ListControllerViewModel.EventType.COPY,
                ListControllerViewModel.EventType.MOVE
        )

        // Korean wordbooks also lose the view-option button, on top of study, copy and move.
        if (args.dictionaryType == WordbookDictionaryType.KOREAN) {
            disabledEventType.add(ListControllerViewModel.EventType.CHANGE_VIEW_OPTION)
        }

        listControllerViewModel.disableEvent(*disabledEventType.toTypedArray())
        listControllerViewModel.event.observe(viewLifecycleOwner, EventObserver {
            when (it.type) {
                ListControllerViewModel.EventType.STUDY -> {
                    Toast.makeText(this@MyExampleListFragment.context, "학습", Toast.LENGTH_SHORT).show()
                }

                ListControllerViewModel.EventType.CHANGE_VIEW_OPTION -> {
                    findNavController().navigateSafe(
                            viewLifecycleOwner,
                            MyExampleListFragmentDirections.actionMyExampleListFragmentToWordbookWordListViewSettingFragment()
                    )
                }

                ListControllerViewModel.EventType.DELETE -> {
                    // The expected data after removing the checked set is prepared before the
                    // delete starts, so a later FUTURE_EVENT has something to swap in.
                    viewModel.prepareFutureDataAfter(it.checkedSet)
                    viewModel.deleteExamples(it.checkedSet)
                }

                ListControllerViewModel.EventType.CHECK_ALL -> {
                    // CHECK_ALL toggles: if every item is checked it clears them all, otherwise it
                    // checks every loaded example. A list not loaded yet counts as empty.
                    if (listControllerViewModel.isCheckedAllItems()) {
                        listControllerViewModel.clearCheckedItems()
                    } else {
                        val examples = viewModel.getExamples().value ?: listOf()
                        listControllerViewModel.addCheckedItems(examples.map { data ->
                            data.exampleSentence.id
                        })
                    }
                }

                ListControllerViewModel.EventType.PLAYER_SETTING -> {
                    findNavController().navigateSafe(
                            viewLifecycleOwner,
                            MyExampleListFragmentDirections.actionMyExampleListFragmentToWordbookWordListPlayerSettingFragment()
                    )
                }

                ListControllerViewModel.EventType.CLOSE_PLAYER -> {
                    soundPlayerModel.stop()
                    // Stopping the player alone would leave the controller's playing flag set, so
                    // it is reset too.
                    listControllerViewModel.resetPlaying()
                }

                ListControllerViewModel.EventType.PLAYER_PREV -> {
                    soundPlayerModel.prev()
                }

                ListControllerViewModel.EventType.PLAYER_NEXT -> {
                    soundPlayerModel.next()
                }

                else -> {
                    TODO("${it.type}")
                }
            }
        })

        listControllerViewModel.mode.observe(viewLifecycleOwner, Observer {
            // EDIT enables the edit button and disables sorting; PLAY disables both; VIEW and any
            // other mode enable both.
            val (listFabVisible, playABVisible) = when (it) {
                ListControllerViewModel.Mode.EDIT -> {
                    true to false
                }

                ListControllerViewModel.Mode.PLAY -> {
                    false to false
                }

                else -> {
                    true to true
                }
            }
            viewModel.setEditButtonEnabled(listFabVisible)
            viewModel.setSortSpinnerEnabled(playABVisible)

            if (it == ListControllerViewModel.Mode.PLAY) {
                trackEventForClick("연속듣기_클릭")
            }

            // Outside PLAY the playlist is empty, which clears it. In PLAY it holds only items
            // with sound, in current list order: five examples with two blank URLs give three
            // sources.
            val sources = if (it != ListControllerViewModel.Mode.PLAY) {
                listOf()
            } else {
                adapter.currentList
                        .filterNot { data -> data.soundUrl.isBlank() }
                        .map { data -> SoundPlayerModel.AudioSource(data.id, data.soundUrl) }
            }
            soundPlayerModel.setPlaylist(
                    sources,
                    playerSettingViewModel.getRepeatCountImmediately(WordbookWordListPlayerSettingViewModel.Settings.EXAMPLE),
                    playerSettingViewModel.getIntervalImmediately(WordbookWordListPlayerSettingViewModel.Settings.EXAMPLE)
            )

            // Playback starts only with at least one source. togglePlaying flips the playing flag,
            // and the playing observer below then resumes and keeps the screen on.
            if (it == ListControllerViewModel.Mode.PLAY
                    && sources.isNotEmpty()) {
                soundPlayerModel.resume()
                listControllerViewModel.togglePlaying()
            }
        })
        // While playing, the screen is kept on; pausing clears that flag so the device can sleep
        // again.
        listControllerViewModel.playing.observe(viewLifecycleOwner, Observer {
            if (it) {
                soundPlayerModel.resume()
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                soundPlayerModel.pause()
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        })
        // When the whole playlist finishes, the controller's playing state is reset to match.
        soundPlayerModel.consecutivePlayingComplete.observe(viewLifecycleOwner, EventObserver {
            listControllerViewModel.resetPlaying()
        })
        soundPlayerModel.playingId.observe(viewLifecycleOwner, Observer {
            // Auto-scroll follows the playing item only during consecutive play, so a single
            // tapped clip leaves the list where it is.
            if (soundPlayerModel.consecutivePlaying) {
                val index = adapter.currentList.indexOfFirst { data -> data.id == it }
                // -1 (id not in the list) is skipped: a missing id must not scroll.
                if (index >= 0) {
                    binding.exampleList.smoothScrollToPosition(index)
                }
            }
        })

        // HEADWORD_ONLY and SUMMARY_ONLY each hide one part; ALL and any other option show both.
        viewSettingViewModel.option.observe(viewLifecycleOwner, Observer {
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
        })
        viewSettingViewModel.optionLabel.observe(viewLifecycleOwner, Observer {
            listControllerViewModel.setViewOptionLabel(it)
        })
        // Labels are set up for examples and the option is forced to ALL each time the view is
        // created, so an earlier choice in the shared model is replaced here.
        viewSettingViewModel.setupLabelsForExample()
        viewSettingViewModel.setOption(WordbookWordListViewSettingViewModel.Option.ALL)

        // These observers copy repeat count and interval into the player, so changes made on the
        // player settings screen also apply to a playlist that is already set.
        playerSettingViewModel.repeatCount.observe(viewLifecycleOwner, Observer {
            soundPlayerModel.consecutivePlayRepeatCount = it
        })
        playerSettingViewModel.interval.observe(viewLifecycleOwner, Observer {
            soundPlayerModel.consecutivePlayInterval = it
        })
        // Loads the example-specific player settings into the shared model, which the two
        // observers above then pass to the player.
        playerSettingViewModel.setupForExamples()

        saveWordSharedViewModel.delayedWordbookEvent.observe(viewLifecycleOwner, EventObserver {
            when(it) {
                // The prepared data replaces the shown list, and the mode returns to VIEW, which
                // ends editing.
                WordbookDataChangedNotifyService.DelayedEvent.FUTURE_EVENT -> {
                    viewModel.changeDataWithFutureData()
                    listControllerViewModel.setMode(ListControllerViewModel.Mode.VIEW)
                }
                WordbookDataChangedNotifyService.DelayedEvent.ROLLBACK_EVENT -> {
                    // The delete is undone in the view by restoring the rollback data.
                    viewModel.changeDataWithRollbackData()
                }
                WordbookDataChangedNotifyService.DelayedEvent.DONE_EVENT -> {
                    // A reload happens only when doneFutureWork returns true.
                    if (viewModel.doneFutureWork()) {
                        viewModel.loadData()
                    }
                }
            }
        })

        // Called last, after every observer is registered, so the loading state and the results
        // are not missed.
        viewModel.loadData()

        return binding.root
    }

    /**
     * SoundPlayerModel is activity-scoped and keeps playing after this view goes, so it is stopped
     * here and the keep-screen-on flag is cleared.
     */
    override fun onDestroyView() {
        soundPlayerModel.stop()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }
}
