/*
 * A dialog collects a wordbook name and, when the view model allows it, a dictionary type chosen
 * from a pager. Page swipes and pager selections feed the view model, and the confirm button runs
 * viewModel.confirm() inside loadingScope. The resulting confirmEvent then posts change
 * notifications, reports the result to an activity-scoped shared view model, and either dismisses
 * the dialog or shows a toast. onCreateView must run before onViewCreated because it assigns the
 * input field that the focus and keyboard code use.
 */
package net.daum.android.dictionary.screen.wordbook

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import net.daum.android.dictionary.databinding.WordbookAddFormFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.util.WordbookDataChangedNotifyService
import net.daum.android.dictionary.util.EmojiInputFilter
import net.daum.android.dictionary.util.loadingScope
import net.daum.android.dictionary.util.showKeyboard

class WordbookAddFormFragment : DialogFragment() {
    private lateinit var input: EditText
    /**
     * The factory receives the navigation arguments this dialog was opened with.
     */
    internal val viewModel by viewModels<WordbookAddFormViewModel> {
        ArgumentsViewModelFactory(navArgs<WordbookAddFormFragmentArgs>())
    }
    /**
     * Scoped to the activity, so it outlives this dialog and can carry the confirm result to other
     * fragments of the same activity.
     */
    private val wordbookFormDialogSharedViewModel by activityViewModels<WordbookFormDialogSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = WordbookAddFormFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WordbookAddFormFragment.viewModel
        }

        // A transparent window lets the layout's own background replace the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // When not selectable, no pager adapter is set and the dictionary type stays whatever the
        // view model already holds.
        if (viewModel.isSelectable) {
            WordbookDictionaryTypePagerItem.instance().let { pagerItem ->
                binding.dictionaryPager.apply {
                    adapter = WordbookDictionaryTypePagerAdapter(viewLifecycleOwner, pagerItem)
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            viewModel.setIndicatorActivePosition(position)
                        }
                    })
                }
                pagerItem.selectedItem.observe(viewLifecycleOwner) { dictionaryType ->
                    viewModel.setDictionaryType(dictionaryType!!)
                }
            }
        }

        binding.input.apply {
            // The emoji filter is placed first, so it runs before any filters the layout already
            // set.
            filters = arrayOf(EmojiInputFilter) + filters
            input = this
        }

        binding.closeButton.setOnClickListener { dismiss() }

        binding.cancelButton.setOnClickListener { dismiss() }

        binding.confirmButton.setOnClickListener {
            lifecycleScope.launch {
                loadingScope {
                    viewModel.confirm()
                }
            }
        }

        // The dirty flag and the first-wordbook event are posted before result is checked, so they
        // fire on failure too whenever their values exist.
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver { result ->
            viewModel.dictionaryType.value?.let {
                WordbookDataChangedNotifyService.setDirtyOnWordbookList(it)
            }
            viewModel.firstWordbookData?.let { wordbookData ->
                WordbookDataChangedNotifyService.setFirstWordbookCreatedEvent(
                    wordbookData.first,
                    wordbookData.second
                )
            }
            wordbookFormDialogSharedViewModel.confirm(result)
            // A false result keeps the dialog open, and the toast asks the user to enter a
            // wordbook name.
            if (result) {
                dismiss()
            } else {
                Toast.makeText(context, "단어장 이름을 입력하세요.", Toast.LENGTH_SHORT).show()
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        input.requestFocus()
        // The keyboard request is posted with a 100 ms delay on the current thread's looper
        // instead of running right after requestFocus.
        Handler().postDelayed({
            showKeyboard(input)
        }, 100)
    }
}
