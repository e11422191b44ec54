/*
 * Shows the sets of one learning type and opens a chosen set in a modal learning screen. The
 * learning type in the navigation arguments picks one of three list adapters. Each adapter's item
 * handler packs a destination id, the learning parameter and the set's words into a Bundle and
 * hands it to the activity-scoped modal view model. Words from the fragment's view model become
 * list items in the form each adapter expects, with learning results added for multiple-choice and
 * blank-letter sets. Data is loaded again on every resume and on each retry after a network
 * failure.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ListAdapter
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.LearningSetListFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.entity.LearningType
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.BlankLetterBuilder
import net.daum.android.dictionary.util.showRetryDialog

class LearningSetListFragment : Fragment(), OnRetryListener {

    override fun getFragmentNavigationId(): Int = R.id.learningSetListFragment

    /**
     * The factory gets the context and this fragment's navigation arguments, so the view model is
     * built from the same arguments the list below reads.
     */
    private val viewModel: LearningSetListViewModel by viewModels {
        ArgumentsAndroidViewModelFactory(requireContext(), navArgs<LearningSetListFragmentArgs>())
    }

    /**
     * Scoped to the host activity, so the toolbar title and modal navigation requests go to a view
     * model shared beyond this fragment.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LearningSetListFragmentBinding.inflate(inflater, container, false)
        // The view's lifecycle, not the fragment's, is used so bound LiveData stops driving views
        // that have been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel

        val args: LearningSetListFragmentArgs by navArgs()

        // The when is used as a value, so every LearningType needs a branch; a new type also needs
        // a case in the words observer below, or its list stays empty.
        val adapter: ListAdapter<*, *> = when (args.parameter.type) {
            LearningType.FLASH_CARD_LEARNING -> LearningSetFlashCardListAdapter(LearningSetFlashCardListItemHandler { item ->
                val bundle = Bundle().also {
                    it.putInt("destination_fragment_id", R.id.learningFlashCardFragment)
                    it.putSerializable("learning_parameter", args.parameter)
                    it.putParcelableArray("words", item.words.toTypedArray())
                }
                modalViewModel.navigateLearningModalActivity(bundle)
            })

            LearningType.MULTIPLE_CHOICE_LEARNING -> LearningSetMultipleChoiceListAdapter(LearningSetMultipleChoiceListItemHandler { item ->
                val bundle = Bundle().also {
                    // A completed set opens the result screen instead of the quiz; flash-card sets
                    // always open the flash-card screen.
                    it.putInt("destination_fragment_id", if (item.isCompleted) R.id.learningResultFragment else R.id.learningMultipleChoiceFragment)
                    it.putSerializable("learning_parameter", args.parameter)
                    it.putParcelableArray("words", item.words.toTypedArray())
                }
                modalViewModel.navigateLearningModalActivity(bundle)
            })

            LearningType.BLANK_LETTER_LEARNING -> LearningSetBlankLetterListAdapter(LearningSetBlankLetterListItemHandler { item ->
                val bundle = Bundle().also {
                    it.putInt("destination_fragment_id", if (item.isCompleted) R.id.learningResultFragment else R.id.learningBlankLetterFragment)
                    it.putSerializable("learning_parameter", args.parameter)
                    it.putParcelableArray("words", item.words.toTypedArray())
                }
                modalViewModel.navigateLearningModalActivity(bundle)
            })
        }

        binding.groupList.adapter = adapter
        viewModel.words.observe(viewLifecycleOwner) {
            // The results are read when each words update arrives, not observed, so a change to
            // the results alone does not rebuild the list.
            val learningResultList = viewModel.learningResultList
            when (adapter) {
                is LearningSetFlashCardListAdapter -> {
                    adapter.submitList(LearningSetFlashCardListItem.from(args.parameter, words = it))
                }
                is LearningSetMultipleChoiceListAdapter -> {
                    adapter.submitList(LearningSetMultipleChoiceListItem.from(args.parameter, words = it, learningResult = learningResultList))
                }
                is LearningSetBlankLetterListAdapter -> {
                    // A new builder is made on each update, using the dictionary type from the
                    // navigation parameter.
                    val blankLetterBuilder = BlankLetterBuilder(requireContext(), args.parameter.dictionaryType)
                    adapter.submitList(LearningSetBlankLetterListItem.from(args.parameter, words = it, learningResult = learningResultList, blankLetterBuilder = blankLetterBuilder))
                }
            }
        }
        viewModel.isNetworkFailed.observe(viewLifecycleOwner, EventObserver {
            // Only a true event shows the dialog; its retry comes back through onRetry.
            if (it) {
                showRetryDialog()
            }
        })
        modalViewModel.showToolbarWithTitle(args.parameter.title)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once in onCreateView rebuilds the list every time the screen
        // returns to the foreground.
        viewModel.loadData()
    }

    override fun onRetry() {
        viewModel.loadData()
    }
}
