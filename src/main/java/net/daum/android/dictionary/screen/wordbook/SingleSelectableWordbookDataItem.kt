/*
 * Wraps a WordbookData as a selectable row, taking its title and word count as defaults.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.model.api.WordbookData

data class SingleSelectableWordbookDataItem(
    val wordbookData: WordbookData,
    override val isSaved: Boolean = false,
    override val title: String = wordbookData.title,
    override val count: Int = wordbookData.wordCount,
    override val isEnabled: Boolean = !wordbookData.isFull() || isSaved,
    override val exceedMessage: String = "최대 저장 개수 500개가 초과되었습니다",
): SavedWordModifyDataItem()
