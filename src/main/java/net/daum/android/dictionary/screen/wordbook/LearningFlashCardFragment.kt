/*
 * Runs a swipeable flash-card study screen, with one ViewPager2 page per word. Word lists from the
 * fragment's view model become pager items, and the adapter's list-change callback wires each
 * item's play-end event into autoplay. Page selection, autoplay, sound, memorized flags and
 * navigation to the word list and settings all go through LiveData events. The activity-scoped
 * view models carry results back from the word list and settings screens. Every item created here
 * is released when it leaves the adapter list or when the view is destroyed.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import net.daum.android.dictionary.databinding.LearningFlashCardFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.screen.common.SoundPlayerModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.navigateSafe

class LearningFlashCardFragment : Fragment() {

    /**
     * Assigned in onCreateView and read again in onDestroyView, so it must exist before the view
     * is torn down.
     */
    private lateinit var pagerAdapter: LearningFlashCardPagerAdapter

    /**
     * Scoped to this fragment and built by a factory that receives the navigation arguments.
     */
    private val viewModel: LearningFlashCardViewModel by viewModels {
        ArgumentsAndroidViewModelFactory(requireContext(), navArgs<LearningFlashCardFragmentArgs>())
    }
    /**
     * These are activity-scoped, so events emitted while the word-list or setting fragment is
     * shown still reach the observers registered below.
     */
    private val modalViewModel: LearningModalViewModel by activityViewModels()
    private val settingViewModel: LearningFlashCardSettingViewModel by activityViewModels()
    private val soundPlayerModel: SoundPlayerModel by activityViewModels()
    private val wordListViewModel: LearningFlashCardWordListViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LearningFlashCardFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel
        binding.soundPlayerModel = soundPlayerModel

        val args: LearningFlashCardFragmentArgs by navArgs()
        DaumLog.v("arguments = $args")

        // Called with the old and new lists on every change. Old items are released and detached
        // from their play-end observer, so a discarded card can no longer advance the pager.
        pagerAdapter = LearningFlashCardPagerAdapter(viewLifecycleOwner) { previousList, currentList ->
            previousList.forEach {
                it.release()
                it.onPlayEnd.removeObservers(viewLifecycleOwner)
            }
            currentList.forEachIndexed { index, item ->
                item.onPlayEnd.observe(viewLifecycleOwner, EventObserver {
                    // Only advances while autoplay is on. Cards that finish playing while paused
                    // are ignored.
                    if (viewModel.isPlaying) {
                        val cardSpeed = settingViewModel.settings.getCardSpeedFromSharedPreferences()
                        // SLOW waits 5000 ms and FAST waits 0 ms. Any other speed setting waits
                        // 2500 ms.
                        val delay = when (cardSpeed) {
                            LearningSettings.Values.CardSpeed.SLOW -> 5000L
                            LearningSettings.Values.CardSpeed.FAST -> 0L
                            else -> 2500L
                        }
                        Handler().postDelayed({
                            // Checked again because playback may be paused during the delay.
                            if (viewModel.isPlaying) {
                                viewModel.goNext()
                            }
                        }, delay)
                    }
                })
                // The pager shows page 0 after a new list arrives, so the first card gets the same
                // visibility and sound-button state that onPageSelected gives a selected page.
                if (index == 0) {
                    item.setHeadwordVisible(settingViewModel.settings.getCardOrderFromSharedPreferences() == LearningSettings.Values.CardOrder.WORD_FIRST)
                    item.setSummaryVisible(settingViewModel.settings.getCardOrderFromSharedPreferences() == LearningSettings.Values.CardOrder.SUMMARY_FIRST)
                    viewModel.setPlaySoundEnabled(item.wordSoundUrl.isNotBlank())
                }
            }
        }

        val pager = binding.pager
        pager.adapter = pagerAdapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The selected card shows only the side chosen by the card-order setting. For example,
            // WORD_FIRST shows the headword and hides the summary. Every other card is stopped and
            // fully hidden.
            override fun onPageSelected(position: Int) {
                viewModel.setPosition(position)
                val list = pagerAdapter.currentList
                list.forEachIndexed { index, item ->
                    if (index == position) {
                        item.setHeadwordVisible(settingViewModel.settings.getCardOrderFromSharedPreferences() == LearningSettings.Values.CardOrder.WORD_FIRST)
                        item.setSummaryVisible(settingViewModel.settings.getCardOrderFromSharedPreferences() == LearningSettings.Values.CardOrder.SUMMARY_FIRST)
                        viewModel.setPlaySoundEnabled(item.wordSoundUrl.isNotBlank())
                    } else {
                        item.stop()
                        item.setHeadwordVisible(false)
                        item.setSummaryVisible(false)
                    }
                }
            }
        })

        viewModel.words.observe(viewLifecycleOwner, {
            // Each emission builds fresh items for all words. The adapter callback above releases
            // the items they replace.
            val items = it.map { word -> LearningFlashCardPagerItem(requireContext(), viewModel, word) }
            pagerAdapter.submitList(items)
        })
        viewModel.playSound.observe(viewLifecycleOwner, EventObserver {
            // Stops the card's own playback before the shared player plays the word, so the two
            // don't overlap.
            val item = pagerAdapter.currentList[pager.currentItem]
            item.stopSoundPlay()
            soundPlayerModel.play(item.word.id, item.wordSoundUrl, 1)
        })
        viewModel.playing.observe(viewLifecycleOwner, {
            DaumLog.v("play = $it")
            // Settings stay disabled while autoplay runs.
            modalViewModel.setSettingEnabled(!it)
            // Guards the index lookup before any words have loaded.
            if (pagerAdapter.currentList.isNotEmpty()) {
                val item = pagerAdapter.currentList[pager.currentItem]
                // Starting autoplay on a card that isn't playing asks that card's own view model
                // to move on, which starts the play-end chain.
                if (it && !item.playing) {
                    item.viewModel.goNext()
                }
            }
            if (it) {
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        })
        viewModel.goNext.observe(viewLifecycleOwner, EventObserver {
            val current = pager.currentItem
            // Wraps around. With 5 cards, index 4 goes to 0, and any other index goes to the next
            // one.
            pager.setCurrentItem(if (current == pagerAdapter.currentList.size - 1) 0 else current + 1, true)
        })
        viewModel.memorized.observe(viewLifecycleOwner, EventObserver {
            // Updates the in-memory word, so the list passed to the word-list screen shows the
            // current state. An unknown id changes nothing.
            pagerAdapter.currentList.firstOrNull { item -> item.word.id == it }?.word?.memorized = true
        })
        viewModel.notMemorized.observe(viewLifecycleOwner, EventObserver {
            pagerAdapter.currentList.firstOrNull { item -> item.word.id == it }?.word?.memorized = false
        })
        viewModel.openList.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(viewLifecycleOwner, LearningFlashCardFragmentDirections.actionLearningFlashCardFragmentToLearningFlashCardWordListFragment(pagerAdapter.currentList.map { item -> item.word }.toTypedArray()))
        })
        wordListViewModel.onWordSelected.observe(viewLifecycleOwner, EventObserver {
            // An id not in the current list gives -1 and is ignored.
            val index = pagerAdapter.currentList.indexOfFirst { item -> item.word.id == it }
            if (index >= 0) {
                pager.setCurrentItem(index, true)
            }
        })
        // Reloads words without an explicit filter after the setting screen closes.
        settingViewModel.onDismissed.observe(viewLifecycleOwner, EventObserver { viewModel.loadWords() })
        modalViewModel.doSetting.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(viewLifecycleOwner, LearningFlashCardFragmentDirections.actionLearningFlashCardFragmentToLearningFlashCardSettingFragment())
        })
        // The first load always uses the ALL filter.
        viewModel.loadWords(LearningSettings.Values.Filter.ALL)
        modalViewModel.showTitle("카드암기")
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the remaining items and clears keep-screen-on, so the flag does not outlive the
        // view if it is destroyed during autoplay.
        pagerAdapter.currentList.forEach { it.release() }
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

}
