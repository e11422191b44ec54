/*
 * A bottom sheet where the user chooses which wordbooks hold a word, or, in example mode, whether
 * a saved example stays saved, and then commits those choices with the Done button. The view model
 * is built from the navigation arguments and keeps the pending selection. The list adapter's
 * callbacks toggle, select or open entries. Changes are written only when Done is pressed and the
 * view model reports dirty state; a notification matching the event type is then sent and the
 * sheet closes. The list reloads when the sheet resumes after being stopped, on retry, and on
 * signals from the activity-scoped shared view model.
 */
package net.daum.android.dictionary.screen.wordbook

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.daum.android.dictionary.MainActivity
import net.daum.android.dictionary.MainViewModel
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.databinding.WordbookSavedWordModifyFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.camera.CameraModalActivity
import net.daum.android.dictionary.screen.camera.CameraModalViewModel
import net.daum.android.dictionary.screen.common.CopyImmutableWordEvent
import net.daum.android.dictionary.screen.common.CopyWordEvent
import net.daum.android.dictionary.screen.common.HomeModalActivity
import net.daum.android.dictionary.screen.common.ModifyWordEvent
import net.daum.android.dictionary.screen.common.MoveWordEvent
import net.daum.android.dictionary.screen.common.SaveExampleEvent
import net.daum.android.dictionary.screen.common.SaveWordEvent
import net.daum.android.dictionary.screen.common.SaveWordSharedViewModel
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.WordbookDataChangedNotifyService
import net.daum.android.dictionary.util.loadingScope
import net.daum.android.dictionary.util.setDivider
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.widget.NonFlatBottomSheetDialogFragment
import kotlin.math.roundToInt

class WordbookSavedWordModifyFragment : NonFlatBottomSheetDialogFragment(), OnRetryListener, TiaraPageTrackable {
    /**
     * The factory receives the navigation arguments, so the view model gets the event and options
     * the sheet was opened with.
     */
    private val viewModel: WordbookSavedWordModifyViewModel by viewModels {
        ArgumentsAndroidViewModelFactory(requireActivity().application, navArgs<WordbookSavedWordModifyFragmentArgs>())
    }
    /**
     * Activity-scoped, so events from screens reached from this sheet, such as the add-wordbook
     * form, arrive here after navigating back.
     */
    private val saveWordSharedViewModel: SaveWordSharedViewModel by activityViewModels()
    private lateinit var wordbookSavedWordModifyListAdapter: WordbookSavedWordModifyListAdapter
    /**
     * Set in onStop and cleared in onResume, so the list reloads only after the sheet has actually
     * been stopped and not on its first resume.
     */
    private var haveToRefresh: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reports the page under pageName, the value defined at the end of this class.
        trackCurrentPage()

        val binding = WordbookSavedWordModifyFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Callbacks in order: checkbox toggle, row selection, opening a wordbook, opening the
        // example list. In example mode, unchecking sets allDeleted to true and checking sets it
        // back to false. Otherwise the Int stored in the checkbox tag is passed to the view model
        // to add or remove.
        wordbookSavedWordModifyListAdapter = WordbookSavedWordModifyListAdapter({ checkBox, isChecked ->
            if (viewModel.showExample) {
                viewModel.allDeleted = !isChecked
            } else {
                if (isChecked) {
                    viewModel.saveToWordBook(checkBox.tag as Int)
                } else {
                    viewModel.removeFromWordBook(checkBox.tag as Int)
                }
            }
        }, { wordbookData, position ->
            wordbookSavedWordModifyListAdapter.selectedItemPosition = position
            // Only the position is stored, so every row is rebound to clear the highlight on the
            // previously selected row.
            wordbookSavedWordModifyListAdapter.notifyItemRangeChanged(0, wordbookSavedWordModifyListAdapter.itemCount)
            viewModel.selectWordbook(wordbookData.id)
        }, { wordbookData ->
            when (val activity = activity) {
                is MainActivity -> {
                    // The route depends on the host. The Main and Camera hosts hand a bundle to
                    // their own activity-scoped view model, HomeModalActivity navigates directly,
                    // and any other host does nothing.
                    activityViewModels<MainViewModel>().value.navigateHomeModalActivity(Bundle().apply {
                        putInt("destination_fragment_id", R.id.wordbookWordListFragment)
                        putSerializable("authority", WordbookUserAuthority.OWNER)
                        putInt("wordbook_id", wordbookData.id)
                        putString("title", wordbookData.title)
                        putSerializable("dictionaryType", wordbookData.dictionaryType)
                    })
                }
                is CameraModalActivity -> {
                    activityViewModels<CameraModalViewModel>().value.navigateHomeModalActivity(Bundle().apply {
                        putInt("destination_fragment_id", R.id.wordbookWordListFragment)
                        putSerializable("authority", WordbookUserAuthority.OWNER)
                        putInt("wordbook_id", wordbookData.id)
                        putString("title", wordbookData.title)
                        putSerializable("dictionaryType", wordbookData.dictionaryType)
                    })
                }
                is HomeModalActivity -> {
                    findNavController().navigate(
                        WordbookSavedWordModifyFragmentDirections.actionWordbookSavedWordModifyFragmentToWordbookWordListFragment(
                            WordbookUserAuthority.OWNER,
                            wordbookData.id,
                            wordbookData.title,
                            wordbookData.dictionaryType
                        )
                    )
                }
            }
        }, { wordId ->
            findNavController().navigate(
                WordbookSavedWordModifyFragmentDirections.actionWordbookSavedWordModifyFragmentToMyExampleListFragment(
                    wordId
                )
            )
        })

        binding.wordbookList.run {
            // The list may grow up to the screen height minus status bar, toolbar and buttons
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                // getDimension returns floats, so the subtraction is rounded once at the end. For
                // example, a 2000 px screen minus a 60 px status bar, 150 px toolbar, 140 px and
                // 150 px buttons gives a 1500 px maximum.
                matchConstraintMaxHeight = (Resources.getSystem().displayMetrics.heightPixels - requireContext().resources.getDimensionPixelSize(
                    Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                ) - resources.getDimension(R.dimen.navigation_toolbar_height) - resources.getDimension(R.dimen.add_new_wordbook_button_height) - resources.getDimension(R.dimen.add_to_wordbook_done_button_height)).roundToInt()
            }
            adapter = wordbookSavedWordModifyListAdapter
            setDivider(R.drawable.list_item_divider)
        }
        binding.doneButton.setOnClickListener {
            // The coroutine suspends through the flush, so dismiss runs only after the write and
            // its notification have finished. Without dirty changes the sheet closes at once.
            lifecycleScope.launch {
                if (viewModel.hasDirty) {
                    loadingScope {
                        viewModel.flushToWordBook()

                        // Save events mark the word data dirty, passing allDeleted so that
                        // removing every selection is reported. Move and copy events instead queue
                        // a FUTURE_EVENT, and any other event sends nothing.
                        when (val event = viewModel.event) {
                            is SaveWordEvent, is SaveExampleEvent ->
                                WordbookDataChangedNotifyService.setDirtyOnWordEvent(event, viewModel.allDeleted)
                            is MoveWordEvent, is CopyWordEvent, is CopyImmutableWordEvent ->
                                WordbookDataChangedNotifyService.fireDelayedWordbookEvent(WordbookDataChangedNotifyService.DelayedEvent.FUTURE_EVENT)
                        }
                    }
                }

                dismiss()
            }
        }
        binding.addNewWordbookButton.run {
            // The add-wordbook button is shown only for SaveWordEvent. It forwards the word's
            // cleanwordId with the view model's dictionary type so the form can save into the new
            // wordbook.
            when (val event = viewModel.event) {
                is SaveWordEvent -> {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        findNavController().navigate(WordbookSavedWordModifyFragmentDirections.actionWordbookSavedWordModifyFragmentToWordbookAddFormFragment().apply {
                            saveWordEvent = SaveWordEvent(event.cleanwordId, viewModel.wordbookDictionaryType)
                        })
                    }
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }
        // EventObserver delivers each dismiss request once, even if the view is recreated and
        // observes again.
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
        // The lists are submitted only once the view model signals readiness; the !! calls assume
        // the backing LiveData values are set by then and throw otherwise.
        viewModel.isReadyToShow.observe(viewLifecycleOwner, Observer { isReadyToShow ->
            if (isReadyToShow == true) {
                if (viewModel.showExample) {
                    // Example mode uses the adapter overload that takes a flag and the
                    // example-sentence count data instead of wordbook lists.
                    wordbookSavedWordModifyListAdapter.submitList(
                        true,
                        viewModel.currentExampleSentenceLogCountData.value!!
                    )
                } else {
                    // The last argument is true only for copy and move events, which lets the
                    // adapter treat those selections differently from a plain save.
                    wordbookSavedWordModifyListAdapter.submitList(
                        viewModel.currentWordbooksContainingWord.value!!,
                        viewModel.currentWordbooks.value!!,
                        viewModel.event is CopyWordEvent || viewModel.event is MoveWordEvent || viewModel.event is CopyImmutableWordEvent
                    )
                }
            }
        })
        viewModel.isNetworkFailed.observe(viewLifecycleOwner, EventObserver {
            // The dialog's retry action comes back through onRetry, which reloads the list.
            if (it) showRetryDialog()
        })
        saveWordSharedViewModel.dirtyAddWordbookEvent.observe(viewLifecycleOwner, EventObserver {
            // Reloads only when the newly added wordbook's dictionary type is the same object, by
            // reference, as the one this sheet lists.
            if (it === viewModel.wordbookDictionaryType) {
                viewModel.refreshCurrentWordbookListToSaveWord()
            }
        })
        saveWordSharedViewModel.dispatchedDelayedWordbookEvent.observe(viewLifecycleOwner, EventObserver {
            // A DONE_EVENT means a queued delayed change has been dispatched, so the wordbook list
            // is reloaded to show it.
            if (it === WordbookDataChangedNotifyService.DelayedEvent.DONE_EVENT) {
                viewModel.refreshCurrentWordbookListToSaveWord()
            }
        })

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Stopping happens when another screen covers this sheet, for example the wordbook list or
        // the add form; the flag makes the next resume reload the data.
        haveToRefresh = true
        LogUtils.d("Bottom onStop")
    }

    override fun onResume() {
        super.onResume()
        if (haveToRefresh) {
            lifecycleScope.launch {
                viewModel.refreshCurrentWordbookListToSaveWord()
            }
            haveToRefresh = false
        }
        LogUtils.d("Bottom onResume")
    }


    override fun onRetry() {
        // Reloads the same list that the failed network request was loading.
        viewModel.refreshCurrentWordbookListToSaveWord()
    }

    /**
     * Navigation destination id used to identify this sheet.
     */
    override fun getFragmentNavigationId(): Int = R.id.wordbookSavedWordModifyFragment

    /**
     * Page name used when trackCurrentPage reports this screen.
     */
    override val pageName: String
        get() = "단어저장"
}
