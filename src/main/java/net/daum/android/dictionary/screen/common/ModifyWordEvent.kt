/*
 * Base type for parcelable word-change events: subclasses supply the ids and dictionary type,
 * while modifiedDate is stamped whenever an instance is constructed, including when it is read
 * back from a parcel.
 */
package net.daum.android.dictionary.screen.common

import android.os.Parcelable

import java.util.Date

import net.daum.android.dictionary.constant.WordbookDictionaryType

/**
 * 단어 수정 이벤트를 위한 파셀러블 부모 클래스
 */
sealed class ModifyWordEvent : Parcelable {
	abstract val cleanwordIds: Set<String>
	abstract val wordbookDictionaryType: WordbookDictionaryType
	val modifiedDate = Date(System.currentTimeMillis())
}
