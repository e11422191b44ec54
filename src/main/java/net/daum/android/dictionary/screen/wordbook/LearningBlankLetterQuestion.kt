package net.daum.android.dictionary.screen.wordbook

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import net.daum.android.dictionary.util.BlankLetterBuilder

/**
 * 빈칸 학습 문제를 정의함
 *
 * [word] 기본 단어
 * [index] 빈칸의 위치
 * [otherLetters] 정답을 제외한 글자 선택 영역에서 사용할 구성
 */
@Parcelize
data class LearningBlankLetterQuestion(
        val word: String,
        val index: Int,
        private val otherLetters: List<String>
) : Parcelable {
    companion object {
        fun from(blankLetter: BlankLetterBuilder.LearningBlankLetter): LearningBlankLetterQuestion {
            return LearningBlankLetterQuestion(blankLetter.source, blankLetter.index, blankLetter.letters)
        }
    }

    /**
     * Not parcelled. It is recomputed from word and index, and throws if index is out of range.
     */
    @IgnoredOnParcel
    val correctAnswer = word[index].toString()

    /**
     * Shuffled once per instance, so a restored copy may list the choices in another order.
     */
    @IgnoredOnParcel
    val examples = (listOf(correctAnswer) + otherLetters).shuffled()
}
