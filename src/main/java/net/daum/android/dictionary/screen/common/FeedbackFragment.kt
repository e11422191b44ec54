/*
 * Shows a feedback dialog where the user picks a feedback type from a spinner, types a message and
 * sends it. Selections, text changes and spinner open/close events are pushed into a
 * fragment-scoped FeedbackViewModel, and that model and an activity-scoped HomeModalViewModel are
 * both bound into the layout. The model's send results come back through an observed event, and
 * each result shows a toast. Only a successful send closes the dialog.
 */
package net.daum.android.dictionary.screen.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.FeedbackType
import net.daum.android.dictionary.databinding.FeedbackFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.widget.CustomSpinner

class FeedbackFragment : DialogFragment(), TiaraPageTrackable {

    override val pageName = "의견보내기"

    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with the activity and its other
     * fragments, unlike viewModel above, which lives only as long as this fragment.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        trackCurrentPage()

        val binding = FeedbackFragmentBinding.inflate(inflater, container, false)

        // Uses the view lifecycle as the binding's owner, so LiveData used in layout expressions
        // updates the views and stops when the view is destroyed.
        binding.lifecycleOwner = this@FeedbackFragment.viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel

        // The referer argument is optional and is passed to the model only when it is present.
        navArgs<FeedbackFragmentArgs>().value.referer?.let {
            viewModel.setReferer(it)
        }

        // Makes the dialog window's default background transparent, so only the inflated layout's
        // own background is visible.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The last item acts as a placeholder. getCount reports 3 of the 4 items, so the dropdown
        // lists only the first three, and position 3 is used solely as the initial selection.
        binding.typeSpinner.run {
            val items = listOf(
                "새로운 단어 제보",
                "오류신고",
                "기타의견",
                "선택하세요"
            )

            adapter = object : ArrayAdapter<String>(
                context,
                R.layout.feedback_type_item,
                items
            ) {
                // With four items this returns 3. The count is also the placeholder's position,
                // which both getView and setSelection rely on.
                override fun getCount(): Int {
                    //'선택하세요'는 리스트에서 제외
                    return super.getCount() - 1
                }

                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    return super.getView(position, convertView, parent).apply {
                        background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.color.surfaceColor
                            )
                    }.also {
                        //'선택하세요'가 선택된 상태에서는 텍스트를 비우고 힌트로 표시
                        if (position == count) {
                            // The !! requires feedback_type_item to contain a TextView with id
                            // type. The placeholder appears as a hint with empty text, so it looks
                            // different from a real choice.
                            it.findViewById<TextView>(R.id.type)!!.run {
                                text = ""
                                hint = getItem(position)
                            }
                        }
                    }
                }
            }.apply {
                // Dropdown rows use the same layout as the selected view.
                setDropDownViewResource(R.layout.feedback_type_item)
            }

            //'선택하세요'를 기본값으로 설정
            setSelection(adapter.count)

            setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Positions 0 to 2 map to the three types. The placeholder at position 3 maps
                    // to null, so the model gets no type until the user picks one.
                    when (position) {
                        0 -> FeedbackType.REPORT
                        1 -> FeedbackType.ERROR
                        2 -> FeedbackType.ETC
                        else -> null
                    }.let(viewModel::setType)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })

            // Tells the model whether the dropdown is currently open.
            setSpinnerEventsListener(object : CustomSpinner.OnSpinnerEventsListener {
                override fun onSpinnerClosed(spinner: Spinner?) {
                    viewModel.setTypeSpinnerOpened(false)
                }

                override fun onSpinnerOpened(spinner: Spinner?) {
                    viewModel.setTypeSpinnerOpened(true)
                }
            })
        }

        // Sends the whole text to the model after every edit, so the model always holds the
        // current content.
        binding.contentText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let(viewModel::setText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // For OK, a toast is shown and the dialog is dismissed. For the two missing-input results,
        // only a toast is shown and the dialog stays open with its input intact.
        viewModel.send.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                FeedbackViewModel.SendResult.OK -> {
                    Toast.makeText(context, "의견보내기가 완료되었습니다", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
                FeedbackViewModel.SendResult.TYPE_IS_REQUIRED -> {
                    Toast.makeText(context, "의견 유형을 선택하세요", Toast.LENGTH_SHORT).show()
                }
                FeedbackViewModel.SendResult.TEXT_IS_REQUIRED -> {
                    Toast.makeText(context, "내용을 입력하세요", Toast.LENGTH_SHORT).show()
                }
            }
        })
        return binding.root
    }
}
