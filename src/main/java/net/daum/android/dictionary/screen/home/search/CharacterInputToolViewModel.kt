/*
 * Holds the character input tool's state as LiveData: the dictionary, the active data source, an
 * upper-case toggle and the selected character. setDictionary stores the dictionary and then
 * selects the first source that findBy returns. The source list, its count, the column count, the
 * initial case and case sensitivity are all derived from the dictionary or the data source. The
 * characters list is rebuilt whenever the data source or the toggle changes, so the view observes
 * results and only calls the setters.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

import net.daum.android.dictionary.constant.Dictionary

class CharacterInputToolViewModel : ViewModel() {
    private val viewModelJob: CompletableJob = Job()

    private val dictionaryData = MutableLiveData<Dictionary>()

    /**
     * Recomputed with findBy on each dictionary change; dataSourceCount calls findBy again instead
     * of reading this list.
     */
    val dataSources: LiveData<List<CharacterInputToolDataSource>> = dictionaryData.map { dict ->
        CharacterInputToolDataSource.findBy(dict!!)
    }

    val dataSourceCount: LiveData<Int> = dictionaryData.map { dict ->
        CharacterInputToolDataSource.findBy(dict!!).size
    }

    private val useUpperCaseData = MutableLiveData(false)

    val useUpperCase: LiveData<Boolean>
        get() = useUpperCaseData

    private val dataSourceData = MutableLiveData<CharacterInputToolDataSource>()

    val dataSource: LiveData<CharacterInputToolDataSource>
        get() = dataSourceData

    val numberOfColumns: LiveData<Int> = dataSourceData.map { dataSource ->
        dataSource.numberOfColumns
    }

    val initToUpperCase: LiveData<Boolean> = dataSourceData.map { dataSource ->
        dataSource.initToUpperCase
    }

    val caseSensitive: LiveData<Boolean> = dataSourceData.map { dataSource ->
        dataSource.data.isCaseSensitive()
    }

    // Upper-case characters only when requested and the data source distinguishes case
    val characters = MediatorLiveData<List<CharacterInputToolItemModel>>().apply {
        // Upper case needs a toggle that is exactly true and a case-sensitive source; a false or
        // unset toggle, or a case-insensitive source, gives lower case.
        addSource(dataSourceData) { dataSource ->
            value = if (useUpperCaseData.value == true && dataSource.data.isCaseSensitive()) {
                dataSource.data.upper()
            } else {
                dataSource.data.lower()
            }
        }
        // Reads the current data source, so flipping the case rebuilds the list without a new
        // data-source emission.
        addSource(useUpperCaseData) { useUpperCase ->
            val data = dataSourceData.value?.data
            value = if (useUpperCase == true && data != null && data.isCaseSensitive()) {
                data.upper()
            } else {
                // With no data source set yet, data is null, so this sets the list to null for
                // observers.
                data?.lower()
            }
        }
    }

    private val selectedCharacterData = MutableLiveData<CharacterInputToolItemModel>()

    val selectedCharacter: LiveData<CharacterInputToolItemModel>
        get() = selectedCharacterData

    fun setDictionary(dictionary: Dictionary) {
        dictionaryData.value = dictionary
        // Index 0 requires findBy to return at least one source for the dictionary; an empty list
        // throws IndexOutOfBoundsException.
        setDataSource(CharacterInputToolDataSource.findBy(dictionary)[0])
    }

    fun useUpperCase(use: Boolean) {
        useUpperCaseData.value = use
    }

    fun setDataSource(data: CharacterInputToolDataSource) {
        dataSourceData.value = data
    }

    fun setSelectedCharacter(value: CharacterInputToolItemModel) {
        selectedCharacterData.value = value
    }

    /**
     * Sets null so observers of selectedCharacter see that nothing is selected.
     */
    fun clearSelectedCharacter() {
        selectedCharacterData.value = null
    }
}
