/*
 * Runs a multiple-choice word quiz as a pager that the user cannot swipe. Words observed from the
 * view model become pager items. Each answer callback computes the learning result, then after two
 * seconds either moves one page forward or, on the last page, navigates to the result screen with
 * the same arguments. Activity-scoped modal and setting view models connect this screen to the
 * settings screen, and closing settings reloads the words.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import net.daum.android.dictionary.OnBackPressListener
import net.daum.android.dictionary.databinding.LearningMultipleChoiceFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.screen.common.SoundPlayerModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.navigateSafe

class LearningMultipleChoiceFragment: Fragment(), OnBackPressListener {

  private val viewModel: LearningMultipleChoiceViewModel by viewModels { ArgumentsAndroidViewModelFactory(requireContext(), navArgs<LearningMultipleChoiceFragmentArgs>()) }
  private val modalViewModel: LearningModalViewModel by activityViewModels()
  private val settingViewModel: LearningMultipleChoiceSettingViewModel by activityViewModels()
  private val soundPlayerModel: SoundPlayerModel by viewModels()
  private lateinit var pagerAdapter: LearningMultipleChoicePagerAdapter
  private lateinit var pager: ViewPager2
  /**
   * Main-looper handler for the delayed page advance; onDestroyView clears its pending callbacks
   * so a queued advance never touches a destroyed view.
   */
  private val handler = Handler(Looper.getMainLooper())

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val binding = LearningMultipleChoiceFragmentBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    binding.modalViewModel = modalViewModel
    val args: LearningMultipleChoiceFragmentArgs by navArgs()
    DaumLog.v("arguments = $args")
    // Passed to the adapter; the 2000 ms delay keeps the answered page visible before the pager
    // moves on.
    val pagerItemHandler = LearningMultipleChoicePagerItemHandler {
      viewModel.calculateLearningResult()
      handler.postDelayed({
        pager.currentItem.also {
          // Example: with 10 items, positions 0 to 8 advance to the next page, while position 9 is
          // the last and opens the result screen.
          if (it < pagerAdapter.currentList.size - 1) {
            pager.setCurrentItem(pager.currentItem + 1, true)
          } else {
            findNavController().navigate(LearningMultipleChoiceFragmentDirections.actionLearningMultipleChoiceFragmentToLearningResultFragment(args.parameter, args.words))
          }
        }
      }, 2000)
    }
    pagerAdapter = LearningMultipleChoicePagerAdapter(viewLifecycleOwner, pagerItemHandler)
    pager = binding.pager.apply {
      adapter = pagerAdapter
      registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          // Keeps the view model's position in step with the visible page, including moves made by
          // setCurrentItem.
          viewModel.setPosition(position)
        }
      })
      // With swiping off, pages change only through the answer callback.
      isUserInputEnabled = false
    }
    viewModel.words.observe(viewLifecycleOwner) {
      it.map { word ->
        LearningMultipleChoicePagerItem(requireContext(), word)
      }.also(pagerAdapter::submitList)
    }
    viewModel.playSound.observe(viewLifecycleOwner, EventObserver {
      // A blank sound value plays nothing.
      if (it.isNotBlank()) {
        soundPlayerModel.play("multiple_choice", it, 1)
      }
    })
    modalViewModel.doSetting.observe(viewLifecycleOwner, EventObserver {
      findNavController().navigateSafe(viewLifecycleOwner, LearningMultipleChoiceFragmentDirections.actionLearningMultipleChoiceFragmentToLearningMultipleChoiceSettingFragment())
    })
    settingViewModel.onDismissed.observe(viewLifecycleOwner, EventObserver{
      // Reloads words without passing a filter once the settings screen is dismissed, unlike the
      // first load below.
      viewModel.loadWords()
    })
    // A missing filter argument is looked up as an empty name.
    viewModel.loadWords(LearningSettings.Values.Filter.getByName(args.filter ?: ""))
    modalViewModel.showTitle("객관식")
    return binding.root
  }

  override fun onDestroyView() {
    handler.removeCallbacksAndMessages(null)
    super.onDestroyView()
  }

  override fun onBackPressed(): OnBackPressListener.Propagation {
    // Back finishes the whole activity, and PREVENT stops any further back handling.
    activity?.finish()
    return OnBackPressListener.Propagation.PREVENT
  }
}
