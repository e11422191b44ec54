/*
 * Describes the saved example sentences row in the wordbook modify list. It takes its count from
 * the log data and stays enabled unless the log is full.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData

/**
 * isEnabled example: a full log with isSaved false gives a disabled row, while isSaved true keeps
 * it enabled even when full.
 */
data class ExampleSentenceDataItem(
    val wordbookExampleSentenceLogCountData: WordbookExampleSentenceLogCountData,
    override val isSaved: Boolean,
    override val title: String = "내 예문",
    override val count: Int = wordbookExampleSentenceLogCountData.exampleSentenceCount,
    override val isEnabled: Boolean = !wordbookExampleSentenceLogCountData.isFull() || isSaved,
    override val exceedMessage: String = "최대 저장 개수 1,000개가 초과되었습니다"
) : SavedWordModifyDataItem()
