/*
 * Calls the builders and the view model directly, with no screens, to check the learning rules.
 * BlankLetterBuilder is tried for each dictionary type. LearningSetMultipleChoiceListItem.from
 * turns words and stored results into sets with questions. LearningMultipleChoiceViewModel loads a
 * set's words under a filter and the stored word order. Drawing blanks, options and orders is
 * random, so those checks repeat 20 or 40 times and assert only what must hold on every draw.
 */
package net.daum.android.dictionary

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.api.WordbookWordClassification
import net.daum.android.dictionary.model.api.WordbookWordData
import net.daum.android.dictionary.model.domain.LearningParameter
import net.daum.android.dictionary.model.entity.LearningResultEntity
import net.daum.android.dictionary.model.entity.LearningType
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder
import net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository
import net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceFragmentArgs
import net.daum.android.dictionary.screen.wordbook.LearningMultipleChoiceViewModel
import net.daum.android.dictionary.screen.wordbook.LearningSetMultipleChoiceListItem
import net.daum.android.dictionary.util.BlankLetterBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the learning jobs rest on: blanks, the multiple choice options, the settings' filters and word order. */
@RunWith(RobolectricTestRunner::class)
class LearningRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One English wordbook with id 7 in the multiple-choice type; the result fixtures carry the
     * same dictionary, id and type, so only the word id tells them apart.
     */
    private val parameter = LearningParameter.ofWordbook(WordbookDictionaryType.ENGLISH, 7, "words")
        .withType(LearningType.MULTIPLE_CHOICE_LEARNING)

    /**
     * Headword "word <id>" and summary "summary <id>" make every word's answer distinct. Words are
     * dictionary words unless another classification is passed.
     */
    private fun word(id: String, classification: WordbookWordClassification = WordbookWordClassification.DICTIONARY) =
        WordbookWordData(id, "word $id", classification, null, null, "summary $id", false, 0)

    /**
     * "O" is a right answer and "X" a wrong one: the done and correct counts and the MEMORIZED and
     * NO_MEMORIZED filters below read them that way.
     */
    private fun result(id: String, ox: String) =
        LearningResultEntity(WordbookDictionaryType.ENGLISH, 7, LearningType.MULTIPLE_CHOICE_LEARNING, id, ox)

    @Test
    fun englishBlanksOfferLettersOfTheAnswersKindAndCaseAndKoreanHasNone() {
        val builder = BlankLetterBuilder(app, WordbookDictionaryType.ENGLISH)
        // Blank positions and decoy letters are drawn at random, so each check runs 40 times.
        repeat(40) {
            // A three-letter word gets a single blank even when three are allowed. "Dictionary"
            // gets one to three, each on its own index.
            assertEquals(1, builder.makeBlankLetters("cat", 3, "").size)
            val blanks = builder.makeBlankLetters("Dictionary", 3, "")
            assertTrue(blanks.size in 1..3)
            assertEquals(blanks.size, blanks.map { it.index }.toSet().size)
            for (blank in blanks) {
                val answer = "Dictionary"[blank.index]
                // The decoys follow the kind and case of the answer letter. For example, a blank
                // at index 0 ('D') offers capital consonants, one at index 1 ('i') offers other
                // vowels, and one at index 2 ('c') offers small consonants.
                val pool = when {
                    answer == 'D' -> "BCDFGHJKLMNPQRSTVWXYZ"
                    answer in "aeiou" -> "aeiou"
                    else -> "bcdfghjklmnpqrstvwxyz"
                }
                // Each blank has three different decoys, and none of them is the answer letter.
                assertEquals(3, blank.letters.toSet().size)
                assertTrue(blank.letters.all { it.length == 1 && it[0] in pool && it != answer.toString() })
            }
        }
        // Korean words get no blanks at all.
        assertTrue(BlankLetterBuilder(app, WordbookDictionaryType.KOREAN).makeBlankLetters("사과나무", 3, "").isEmpty())
    }

    @Test
    fun japaneseBlanksOfferKanaOfTheirScriptOrHanjaFromTheAppsListAndChineseTheSetsLetters() {
        // The hanja decoys must come from this asset list, so the test reads the same file to
        // compare against.
        val hanja = app.assets.open("learning/japanese_hanja_cleanword.csv").bufferedReader().readLines()
        val japanese = BlankLetterBuilder(app, WordbookDictionaryType.JAPANESE)
        val chinese = BlankLetterBuilder(app, WordbookDictionaryType.CHINESE)
        repeat(40) {
            // Each source is paired with the test its decoys must pass: hiragana for a hiragana
            // word, katakana for a katakana word, and listed hanja for a kanji word.
            for ((source, isLetter) in listOf<Pair<String, (String) -> Boolean>>(
                "りんご" to { it[0] in 'ぁ'..'ん' },
                "カメラ" to { it[0] in 'ァ'..'ヾ' },
                "学校" to { it in hanja },
            )) {
                for (blank in japanese.makeBlankLetters(source, 3, "")) {
                    assertEquals(3, blank.letters.toSet().size)
                    assertTrue(source, blank.letters.all { isLetter(it) && it != source[blank.index].toString() })
                }
            }
            // For Chinese the third argument supplies the pool: each decoy is one of those
            // characters and never the answer. English and Japanese pass "" here.
            for (blank in chinese.makeBlankLetters("学校", 3, "书水学校爱苹果朋友")) {
                assertTrue(blank.letters.all { it in "书水学校爱苹果朋友" && it != "学校"[blank.index].toString() })
            }
        }
    }

    @Test
    fun dictionaryWordsAreAskedWithTheirAnswerAndThreeOthersInSetsOfThirty() {
        // There are 37 words: 35 dictionary words, one user word and "kk1". The sets hold only 35
        // of them, split 30 and 5.
        val words = (1..35).map { word("e$it") } + word("u1", WordbookWordClassification.USER_WORD) + word("kk1")
        val sets = LearningSetMultipleChoiceListItem.from(parameter, words = words, learningResult = listOf(result("e2", "O")))
        // Set ids count up from "1", and a set holds at most thirty words.
        assertEquals(listOf("1" to 30, "2" to 5), sets.map { it.id to it.count })
        for (item in sets.flatMap { it.words }) {
            val question = item.question!!
            // Each question has four distinct summaries, the word's own among them, and lists the
            // word's headword among its word options.
            assertEquals(4, question.summaryExamples.toSet().size)
            assertTrue(item.summary in question.summaryExamples && item.headword in question.wordExamples)
        }
        // The single stored "O" for e2 counts as one done and one correct answer in set 1, which
        // is still not completed.
        assertEquals(1 to 1, sets[0].doneCount to sets[0].correctCount)
        assertFalse(sets[0].isCompleted)

        val few = LearningSetMultipleChoiceListItem.from(parameter, words = (1..3).map { word("e$it") }, learningResult = listOf())
        // With only three words in the wordbook, each question offers just three summaries.
        assertTrue(few[0].words.all { it.question!!.summaryExamples.size == 3 })
    }

    @Test
    fun theFilterPicksUnfinishedWrongOrRightWordsAndTheOrderKeepsOrShufflesThem() {
        // e1 and e3 are right, e2 is wrong, and e4 and e5 have no result yet.
        val items = LearningSetMultipleChoiceListItem.from(parameter, words = (1..5).map { word("e$it") },
            learningResult = listOf(result("e1", "O"), result("e2", "X"), result("e3", "O")))[0].words
        val setters = LearningSettingsRepository(app).multipleChoiceLearningSettingsSetters

        // Builds a fresh view model from the same items on each call, so the filter and the stored
        // word order apply anew each time.
        fun shown(filter: Filter?): List<String> {
            val args = LearningMultipleChoiceFragmentArgs.Builder(parameter, items.toTypedArray(), null).build()
            val viewModel = LearningMultipleChoiceViewModel(app, args)
            viewModel.loadWords(filter)
            return Robo.await { viewModel.words.value }!!.map { it.id }
        }
        // With no filter, only the words without a result are loaded.
        assertEquals(listOf("e4", "e5"), shown(null))
        assertEquals(listOf("e2"), shown(Filter.NO_MEMORIZED))
        assertEquals(listOf("e1", "e3"), shown(Filter.MEMORIZED))
        // With every result set to "X", ALL still loads all five words in list order.
        items.forEach { it.learningResult.ox = "X" }
        assertEquals(listOf("e1", "e2", "e3", "e4", "e5"), shown(Filter.ALL))

        setters.setWordOrder(WordOrder.RANDOM)
        // After RANDOM is stored, 20 loads must each hold the same five words, and at least two
        // loads must come out in different orders.
        val orders = (1..20).map { shown(Filter.ALL) }
        assertTrue(orders.all { it.sorted() == listOf("e1", "e2", "e3", "e4", "e5") })
        assertTrue(orders.toSet().size > 1)
    }
}
