/*
 * Runs a paged fill-in-the-blank quiz. The view model loads words using a filter taken from the
 * navigation arguments, and the pager shows one item per word. When an item's handler reports
 * true, the result is scored. Two seconds later the pager moves to the next page or, after the
 * last page, goes to the result screen with the same arguments. Sound events, the shared modal's
 * settings request and the settings screen's dismissal are observed only for the view's lifetime,
 * and a dismissal reloads the words.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.os.Handler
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
import net.daum.android.dictionary.databinding.LearningBlankLetterFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.domain.LearningQuizWordItem
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.screen.common.SoundPlayerModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.navigateSafe

class LearningBlankLetterFragment : Fragment(), OnBackPressListener {

    /**
     * The factory gets this fragment's navigation arguments, so the view model is built with the
     * same parameters the screen was opened with.
     */
    private val viewModel by viewModels<LearningBlankLetterViewModel> {
        ArgumentsAndroidViewModelFactory(requireContext(), navArgs<LearningBlankLetterFragmentArgs>())
    }

    /**
     * Activity-scoped, so these instances are shared with other fragments in the same activity,
     * including the settings screen whose dismissal is observed below.
     */
    private val modalViewModel by activityViewModels<LearningModalViewModel>()
    private val settingViewModel by activityViewModels<LearningBlankLetterSettingViewModel>()

    private val soundPlayerModel by viewModels<SoundPlayerModel>()

    /**
     * Both are assigned in onCreateView before any item can call the handler that reads them.
     */
    private lateinit var pagerAdapter: LearningBlankLetterPagerAdapter
    private lateinit var pager: ViewPager2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LearningBlankLetterFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@LearningBlankLetterFragment.viewModel
            this.modalViewModel = this@LearningBlankLetterFragment.modalViewModel
        }

        val args: LearningBlankLetterFragmentArgs by navArgs()
        DaumLog.v("arguments = $args")

        val handler = LearningBlankLetterPagerItemHandler {
            if (it) {
                // 채점 로직
                viewModel.calculateLearningResult()

                // The view null check skips the step if the view was destroyed during the 2000 ms
                // delay. For example, with 5 items, page 3 advances to 4, and on page 4 the check
                // 4 < 4 fails, so the result screen opens.
                Handler().postDelayed({
                    if (view == null) return@postDelayed
                    if (pager.currentItem < pagerAdapter.currentList.size - 1) {
                        // 다음 문제
                        pager.setCurrentItem(pager.currentItem + 1, true)
                    } else {
                        // 결과 화면 이동
                        findNavController().navigate(
                            LearningBlankLetterFragmentDirections.actionLearningBlankLetterFragmentLearningResultFragment(
                                args.parameter,
                                (args.words as Array<LearningQuizWordItem>)
                            )
                        )
                    }
                }, 2000)
            }
        }

        pagerAdapter = LearningBlankLetterPagerAdapter(viewLifecycleOwner, handler)
        pager = binding.pager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Keeps the view model's position in step with the page on screen.
                override fun onPageSelected(position: Int) {
                    viewModel.setPosition(position)
                }
            })

            // 스와이프
            isUserInputEnabled = false
        }

        viewModel.getWords().observe(viewLifecycleOwner) {
            // Each word is wrapped in a pager item built with the current context before the list
            // is submitted.
            pagerAdapter.submitList(it.map {
                LearningBlankLetterPagerItem(requireContext(), it)
            })
        }

        viewModel.playSound.observe(viewLifecycleOwner, EventObserver { url ->
            if (url.isNotBlank()) {
                soundPlayerModel.play("blank_letter", url, 1)
            }
        })

        modalViewModel.doSetting.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(
                viewLifecycleOwner,
                LearningBlankLetterFragmentDirections.actionLearningBlankLetterFragmentToLearningBlankLetterSettingFragment()
            )
        })

        settingViewModel.onDismissed.observe(viewLifecycleOwner, EventObserver {
            // Calls loadWords without a filter argument, unlike the first load below.
            viewModel.loadWords()
        })

        // A missing filter argument is passed to getByName as an empty string.
        viewModel.loadWords(LearningSettings.Values.Filter.getByName(args.filter ?: ""))

        modalViewModel.showTitle("빈칸채우기")

        return binding.root
    }

    override fun onBackPressed(): OnBackPressListener.Propagation {
        // Back finishes the whole host activity, and PREVENT stops the press from going on to
        // other handlers.
        activity?.finish()
        return OnBackPressListener.Propagation.PREVENT
    }
}
