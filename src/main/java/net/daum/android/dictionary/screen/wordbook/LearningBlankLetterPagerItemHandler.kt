/*
 * Forwards a non-null answer to the item and passes on whether the word is finished.
 */
package net.daum.android.dictionary.screen.wordbook

class LearningBlankLetterPagerItemHandler(private val onSubmitAnswer: (Boolean) -> Unit) {
    fun onSubmitAnswer(item: LearningBlankLetterPagerItem, answer: String?) {
        if (answer != null) {
            onSubmitAnswer.invoke(item.submitAnswer(answer))
        }
    }
}
