/*
 * Passes the answer to the item first, then runs the screen's callback.
 */
package net.daum.android.dictionary.screen.wordbook

class LearningMultipleChoicePagerItemHandler(
    private val onSubmitAnswer: () -> Unit
) {
    fun onSubmitAnswer(item: LearningMultipleChoicePagerItem, answer: String) {
        item.submitAnswer(answer)
        onSubmitAnswer()
    }
}
