/*
 * Hosts a modal navigation screen whose start destination comes from an intent extra. For the four
 * learning destinations, it rebuilds that fragment's Safe Args bundle from the intent's learning
 * parameter, its word array and, for two of them, a filter string, then sets the graph with those
 * arguments. Any other id becomes the start destination with no arguments. The layout is bound to
 * LearningModalViewModel, whose doClose event finishes the activity. Back presses are first
 * offered to the top fragment in the nav host when it implements OnBackPressListener.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import net.daum.android.dictionary.DaumDictionaryBaseActivity
import net.daum.android.dictionary.DaumDictionaryBaseViewModel
import net.daum.android.dictionary.OnBackPressListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.LearningModalActivityBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.domain.LearningParameter
import net.daum.android.dictionary.model.domain.LearningQuizWordItem

class LearningModalActivity : DaumDictionaryBaseActivity() {
    val viewModel : LearningModalViewModel by viewModels()
    override val baseViewModel: DaumDictionaryBaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<LearningModalActivityBinding>(this, R.layout.learning_modal_activity)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        ViewCompat.setOnApplyWindowInsetsListener(binding.topCoordinator) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Keep the content clear of the system bars by applying their insets as top and bottom margins.
            view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.top; bottomMargin = insets.bottom }

            // Return CONSUMED so the window insets are not passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        // The layout must contain a NavHostFragment with this id; if the lookup or cast yields
        // null, the !! throws a NullPointerException.
        val navController = (supportFragmentManager.findFragmentById(R.id.learning_modal_nav_host_fragment) as? NavHostFragment)!!.navController
        // Without this extra, searchResultFragment becomes the start destination and takes the
        // else branch below.
        val destinationFragmentId = intent.getIntExtra(DESTINATION_FRAGMENT_ID, R.id.searchResultFragment)

        // The graph is inflated but not yet attached, so its start destination can be changed
        // before setGraph installs it.
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_common)

        // start destination 각 Flow 별 분기
        when(destinationFragmentId) {
            //LEARNING_FLOW - 블랭크
            R.id.learningBlankLetterFragment -> {
                // Passing the bundle to setGraph delivers these arguments to the start
                // destination. Each parcelable in the words extra is cast individually, so every
                // element must be a LearningBlankLetterWordItem or a ClassCastException is thrown.
                // The filter string may be null.
                graph.setStartDestination(destinationFragmentId)
                val params = LearningBlankLetterFragmentArgs.Builder(
                    intent.getSerializableExtra(LEARNING_PARAMETER) as LearningParameter,
                    intent.getParcelableArrayExtra(WORDS_PARAMETER)!!.map { it as LearningBlankLetterWordItem }.toTypedArray(),
                    intent.getStringExtra(FILTER_PARAMETER)
                ).build().toBundle()
                navController.setGraph(graph, params)
            }
            //LEARNING_FLOW - 플래시카드
            R.id.learningFlashCardFragment -> {
                graph.setStartDestination(destinationFragmentId)
                // Built like the blank-letter branch, but with no filter argument.
                val params = LearningFlashCardFragmentArgs.Builder(
                    intent.getSerializableExtra(LEARNING_PARAMETER) as LearningParameter,
                    intent.getParcelableArrayExtra(WORDS_PARAMETER)!!.map { it as LearningFlashCardWordItem }.toTypedArray()
                ).build().toBundle()
                navController.setGraph(graph, params)
            }
            //LEARNING_FLOW - 객관식
            R.id.learningMultipleChoiceFragment -> {
                graph.setStartDestination(destinationFragmentId)
                // Takes a filter like the blank-letter branch, and every word must be a
                // LearningMultipleChoiceWordItem.
                val params = LearningMultipleChoiceFragmentArgs.Builder(
                    intent.getSerializableExtra(LEARNING_PARAMETER) as LearningParameter,
                    intent.getParcelableArrayExtra(WORDS_PARAMETER)!!.map { it as LearningMultipleChoiceWordItem }.toTypedArray(),
                    intent.getStringExtra(FILTER_PARAMETER)
                ).build().toBundle()
                navController.setGraph(graph, params)
            }
            //LEARNING_FLOW - 학습완료화면
            R.id.learningResultFragment -> {
                graph.setStartDestination(destinationFragmentId)
                // Elements are cast to LearningQuizWordItem rather than to a flow-specific item
                // type.
                val params = LearningResultFragmentArgs.Builder(
                    intent.getSerializableExtra(LEARNING_PARAMETER) as LearningParameter,
                    intent.getParcelableArrayExtra(WORDS_PARAMETER)!!.map { it as LearningQuizWordItem }.toTypedArray()
                ).build().toBundle()
                navController.setGraph(graph, params)
            }
            //LEARNING_FLOW - 기타화면
            else -> {
                // Assigning the graph directly gives the start destination no arguments.
                graph.setStartDestination(destinationFragmentId)
                navController.graph = graph
            }
        }

        // Any caller of doClose() on this activity's LearningModalViewModel instance ends the
        // modal.
        viewModel.doClose.observe(this, EventObserver {
            finish()
        })
    }

    /**
     * Only the last fragment in the nav host's child fragment manager is asked. If it returns
     * PREVENT, default back handling is skipped; otherwise super.onBackPressed runs.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.learning_modal_nav_host_fragment) as? NavHostFragment)?.childFragmentManager?.fragments?.let {
            if (it.isNotEmpty() && it.last() is OnBackPressListener) {
                if ((it.last() as OnBackPressListener).onBackPressed() == OnBackPressListener.Propagation.PREVENT) return
            }
        }

        super.onBackPressed()
    }

    companion object {
        // 매개변수 intent에서 사용
        const val DESTINATION_FRAGMENT_ID = "destination_fragment_id"
        // learningBlankLetterFragment / learningFlashCardFragment / learningMultipleChoiceFragment / learningResultFragment에서만 사용
        const val LEARNING_PARAMETER = "learning_parameter"
        /**
         * Holds a Parcelable array whose element type depends on the destination.
         */
        const val WORDS_PARAMETER = "words"
        /**
         * Read only for the blank-letter and multiple-choice destinations; a missing extra reaches
         * the args as null.
         */
        const val FILTER_PARAMETER = "filter"
    }
}
