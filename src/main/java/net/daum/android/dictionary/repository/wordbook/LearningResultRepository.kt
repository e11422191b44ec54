/*
 * Reads, saves and deletes learning results, switching to the IO dispatcher before each DAO call.
 * Results are keyed by the dictionary type's code, a wordbook id and the learning type's ordinal,
 * and reads can be narrowed to a set of word ids. The my-search-word methods are thin wrappers
 * that call the wordbook methods with wordbook id 0, so both kinds of result share one query path.
 */
package net.daum.android.dictionary.repository.wordbook

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.database.dao.LearningResultDao
import net.daum.android.dictionary.model.entity.LearningResultEntity
import net.daum.android.dictionary.model.entity.LearningType
import net.daum.android.dictionary.repository.DaumDictionaryDatabaseRepository

class LearningResultRepository(context: Context) : DaumDictionaryDatabaseRepository(context) {
    private val dao: LearningResultDao = database.learningResultDao

    suspend fun getWordbookLearningResult(
        dictionaryType: WordbookDictionaryType,
        wordbookId: Int,
        type: LearningType
    ): List<LearningResultEntity> = withContext(Dispatchers.IO) {
        // The learning type is stored and matched by ordinal, so reordering LearningType's
        // constants would change which saved rows match.
        dao.findBy(dictionaryType.code, wordbookId, type.ordinal)
    }

    suspend fun getWordbookLearningResult(
        dictionaryType: WordbookDictionaryType,
        wordbookId: Int,
        type: LearningType,
        wordId: Set<String>
    ): List<LearningResultEntity> = withContext(Dispatchers.IO) {
        // Same lookup as the overload above, but also narrowed to the given word ids. The set is
        // handed to the DAO unchanged, even when it is empty.
        dao.findBy(dictionaryType.code, wordbookId, type.ordinal, wordId)
    }

    // My search words are stored under wordbook id 0
    suspend fun getMySearchWordLearningResult(
        dictionaryType: WordbookDictionaryType,
        type: LearningType
    ) = getWordbookLearningResult(
        dictionaryType,
        0,
        type
    )

    suspend fun getMySearchWordLearningResult(
        dictionaryType: WordbookDictionaryType,
        type: LearningType,
        wordId: Set<String>
    ) = getWordbookLearningResult(
        dictionaryType,
        0,
        type,
        wordId
    )

    suspend fun save(result: LearningResultEntity) {
        withContext(Dispatchers.IO) {
            dao.insert(result)
        }
    }

    suspend fun deleteWordbookLearningResult(
        dictionaryType: WordbookDictionaryType,
        wordbookId: Int,
        type: LearningType
    ) {
        withContext(Dispatchers.IO) {
            dao.deleteBy(dictionaryType.code, wordbookId, type.ordinal)
        }
    }

    /**
     * Goes through the wordbook delete with id 0, which is the same id the search-word readers
     * use.
     */
    suspend fun deleteMySearchWordLearningResult(
        dictionaryType: WordbookDictionaryType,
        type: LearningType
    ) = deleteWordbookLearningResult(dictionaryType, 0, type)
}
