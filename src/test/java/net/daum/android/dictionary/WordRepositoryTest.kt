/*
 * Checks the recent words that WordRepository keeps in the app's database, built on the
 * Robolectric application. Each check observes the LiveData, waits for the expected headwords and
 * then asserts, so a timeout still reports the actual list. One test covers the six-word limit,
 * moving a repeated word to the front, and both deletes.
 */
package net.daum.android.dictionary

import kotlinx.coroutines.runBlocking
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.domain.WordData
import net.daum.android.dictionary.repository.search.WordRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The recent words of the search bar, kept in the app's database. */
@RunWith(RobolectricTestRunner::class)
class WordRepositoryTest {

    private lateinit var repository: WordRepository

    @Before
    fun openDatabase() {
        repository = WordRepository(RuntimeEnvironment.getApplication())
    }

    /** Waits for the recent words to become the expected ones, then compares. */
    private fun assertRecent(vararg expected: String) {
        // An empty observeForever observer keeps the LiveData active, so its value gets loaded at
        // all.
        val recentWords = repository.recentWords.also { it.observeForever {} }
        // runCatching swallows a timed-out wait so that the assertEquals after it reports expected
        // against actual.
        runCatching { Robo.await { recentWords.value?.map { it.headword } == expected.toList() } }
        assertEquals(expected.toList(), recentWords.value?.map { it.headword })
    }

    @Test
    fun recentWordsKeepTheSixNewestAndMoveARepeatedWordToTheFront() = runBlocking {
        // Seven inserts against a limit of six: "one", the oldest, drops out and the newest comes
        // first.
        for (headword in listOf("one", "two", "three", "four", "five", "six", "seven")) {
            repository.insertRecentWord(Dictionary.ENGLISH, WordData(headword, listOf("뜻")))
        }
        assertRecent("seven", "six", "five", "four", "three", "two")

        // Inserting "three" again, even with null meanings, moves it to the front instead of
        // adding a copy.
        repository.insertRecentWord(Dictionary.ENGLISH, WordData("three", null))
        assertRecent("three", "seven", "six", "five", "four", "two")

        repository.deleteRecentWord(WordData("three", null))
        assertRecent("seven", "six", "five", "four", "two")
        repository.deleteAllRecentWords()
        assertRecent()
    }
}
