/*
 * Holds the selected display option and turns it into a label taken from one of two label sets,
 * depending on whether words or examples are listed. optionLabel recomputes when either source
 * changes. setOptionAndDismiss stores the option, logs a click named after the current label, then
 * publishes the dismiss event the sheet observes.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kakao.tiara.data.ActionKind
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.util.TiaraWrapper

class WordbookWordListViewSettingViewModel : ViewModel() {
    /**
     * Starts at ALL, so either label set yields "모두보기" until an option is chosen.
     */
    private val optionData = MutableLiveData(Option.ALL)
    private val wordOptionLabels = mapOf(
        Option.ALL to "모두보기",
        Option.HEADWORD_ONLY to "단어만보기",
        Option.SUMMARY_ONLY to "뜻만보기"
    )
    private val exampleOptionLabels = mapOf(
        Option.ALL to "모두보기",
        Option.HEADWORD_ONLY to "예문만보기",
        Option.SUMMARY_ONLY to "뜻만보기"
    )
    private val labelMapData = MutableLiveData(wordOptionLabels)
    /**
     * Example: after setupLabelsForExample with HEADWORD_ONLY selected, both sources resolve to
     * "예문만보기".
     */
    val optionLabel: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(labelMapData) { map ->
            value = optionData.value?.let { map[it] }
        }
        addSource(optionData) { option ->
            value = labelMapData.value!![option]
        }
    }
    private val dismissEvent = MutableLiveData<Event<Boolean>>()

    val option: LiveData<Option>
        get() = optionData

    fun setOption(option: Option) {
        optionData.value = option
    }
    fun setOptionAndDismiss(option: Option) {
        setOption(option)
        TiaraWrapper.main().trackEvent("${optionLabel.value}_클릭")
            .page("모두보기")
            .actionKind(ActionKind.ClickContent)
            .track()
        dismiss()
    }

    fun setupLabelsForWord() {
        labelMapData.value = wordOptionLabels
    }

    fun setupLabelsForExample() {
        labelMapData.value = exampleOptionLabels
    }

    /**
     * Returns an empty string when the option has no entry in the current map.
     */
    fun getLabel(option: Option): String = labelMapData.value!![option] ?: ""

    val dismiss: LiveData<Event<Boolean>>
        get() = dismissEvent

    fun dismiss() {
        // Each call sets a new Event object, so repeated dismisses arrive as distinct values.
        dismissEvent.value = Event(true)
    }

    enum class Option {
        ALL, HEADWORD_ONLY, SUMMARY_ONLY
    }
}
