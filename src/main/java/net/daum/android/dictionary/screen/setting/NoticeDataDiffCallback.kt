package net.daum.android.dictionary.screen.setting

import androidx.recyclerview.widget.DiffUtil
import net.daum.android.dictionary.model.api.NoticeApiData

/**
 * A row is the same notice when the id matches; it is rebound when any field (title, content,
 * lastModified) changed.
 */
class NoticeDataDiffCallback : DiffUtil.ItemCallback<NoticeApiData>() {
    override fun areItemsTheSame(oldItem: NoticeApiData, newItem: NoticeApiData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NoticeApiData, newItem: NoticeApiData): Boolean {
        return oldItem == newItem
    }
}
