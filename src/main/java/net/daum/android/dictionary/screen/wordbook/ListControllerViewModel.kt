/*
 * Holds the list controller's UI state as LiveData that the screen observes: the current mode, the
 * item count, playback flags, a label, the set of checked item ids, and which event buttons are
 * enabled. Leaving EDIT mode clears the checked set. Firing CLOSE_PLAYER first returns to VIEW
 * mode, so that event carries an empty set. Each button press becomes a one-shot Event that wraps
 * its type and a snapshot of the checked ids. Enable flags start true for every EventType, and the
 * per-button LiveData values are re-derived from that map.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.util.DaumLogin

/**
 * Activity의 UI state를 관리하기 위한 역할을 한다.
 * (ListController는 수정, 재생 기능을 이용하는 UI 로 해당 기능에 필요한 이벤트에 대해 관리함)
 */
class ListControllerViewModel: ViewModel() {

    private val modeData = MutableLiveData(Mode.VIEW)
    val mode: LiveData<Mode> get() = modeData

    /**
     * Any mode other than EDIT clears the checked set before the new mode is published, so
     * observers of mode never see stale checks.
     */
    fun setMode(mode: Mode) {
        if(mode != Mode.EDIT) {
            clearCheckedItems()
        }
        modeData.value = mode
    }

    private val itemCountData = MutableLiveData(0)
    fun getItemCount(): LiveData<Int> = itemCountData

    fun setItemCount(count: Int) {
        itemCountData.value = count
    }

    private val playingEnabledData = MutableLiveData<Boolean>(false)
    fun getPlayingEnabled(): LiveData<Boolean> = playingEnabledData

    fun setPlayingEnabled(value: Boolean){
        playingEnabledData.value = value
    }

    private val viewOptionLabelData = MutableLiveData<String>()
    fun getViewOptionLabel(): LiveData<String> = viewOptionLabelData

    fun setViewOptionLabel(text: String) {
        viewOptionLabelData.value = text
    }

    private val playingData = MutableLiveData(false)
    val playing: LiveData<Boolean> get() = playingData

    /**
     * A null value counts as not playing.
     */
    fun isPlaying(): Boolean = playingData.value == true

    fun togglePlaying() {
        // The non-null assertion relies on playingData starting at false and only ever being set
        // to booleans.
        playingData.value = !playingData.value!!
    }

    fun resetPlaying() {
        playingData.value = false
    }

    private val checkedSetData = MutableLiveData<Set<String>>(emptySet())
    val checkedSet: LiveData<Set<String>> get() = checkedSetData

    /**
     * Toggles membership, so checking "a" twice leaves the set as it was.
     */
    fun checkItem(id: String) {
        val set = (checkedSetData.value ?: setOf()).toMutableSet()
        if(set.contains(id)) set.remove(id) else set.add(id)
        checkedSetData.value = set
    }

    /**
     * Takes the set union, so ids already checked stay checked and duplicates collapse.
     */
    fun addCheckedItems(id: List<String>) {
        val set = (checkedSetData.value ?: setOf())
        checkedSetData.value = set + id
    }

    fun clearCheckedItems() {
        checkedSetData.value = emptySet()
    }

    /**
     * Compares the checked count with the item count; with zero items and nothing checked, this
     * returns true.
     */
    fun isCheckedAllItems() = checkedSetData.value!!.size == getItemCount().value

    private val eventData: MutableLiveData<net.daum.android.dictionary.lifecycle.Event<EventData>> = MutableLiveData()
    val event: LiveData<net.daum.android.dictionary.lifecycle.Event<EventData>> get() = eventData
    fun fireEvent(type: EventType) {
        // 플레이어 닫기 시 모드 초기화
        if(type == EventType.CLOSE_PLAYER) {
            setMode(Mode.VIEW)
        }
        // The payload is the checked set at fire time; for CLOSE_PLAYER it is empty because
        // setMode has just cleared it.
        eventData.value = net.daum.android.dictionary.lifecycle.Event(EventData(type, checkedSet.value!!))
    }

    // 특정 이벤트 버튼을 제어해야 할 때 사용
    private val eventEnabledData = MutableLiveData<Map<EventType, Boolean>>().apply {
        // Every EventType starts enabled.
        value = EventType.values().toList().map { it to true }.toMap()
    }
    /**
     * This only writes false; nothing in this class sets a flag back to true.
     */
    fun disableEvent(vararg type: EventType) {
        val map = (eventEnabledData.value ?: mapOf()).toMutableMap()
        type.forEach {
            map[it] = false
        }
        eventEnabledData.value = map
    }
    /**
     * A type missing from the map reads as disabled.
     */
    private fun isEnabled(type: EventType) = eventEnabledData.value!![type] == true

    /**
     * True when the current login id is neither null nor blank.
     */
    val isLoggedIn = DaumLogin.currentLoggedInId.map { !it.isNullOrBlank() }
    /**
     * Each of these re-evaluates whenever the enable map changes, reading the flag through
     * isEnabled.
     */
    val studyEventEnabled = eventEnabledData.map { isEnabled(EventType.STUDY) }
    val copyEventEnabled = eventEnabledData.map { isEnabled(EventType.COPY) }
    val moveEventEnabled = eventEnabledData.map { isEnabled(EventType.MOVE) }
    val deleteEventEnabled = eventEnabledData.map { isEnabled(EventType.DELETE) }
    val changeViewOptionEventEnabled = eventEnabledData.map { isEnabled(EventType.CHANGE_VIEW_OPTION) }

    enum class Mode {
        VIEW, EDIT, PLAY
    }

    enum class EventType {
        STUDY, CHANGE_VIEW_OPTION, MOVE, COPY, DELETE, CHECK_ALL,
        PLAYER_SETTING, PLAYER_PREV, PLAYER_NEXT, CLOSE_PLAYER
    }

    class EventData(
        val type: EventType,
        val checkedSet: Set<String>
    )
}
