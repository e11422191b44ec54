/*
 * Exposes the blank-letter learning preferences both as LiveData mapped to setting enums and as
 * one-off reads, each stored as an int under its own key. Each LiveData and its matching getter
 * repeat the same key string and the same default ordinal, so editing one key or default means
 * editing both, or the two will read different entries. The accent setting is available only as
 * LiveData in this class.
 */
package net.daum.android.dictionary.model.sharedpreference

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import net.daum.android.dictionary.util.intLiveData

class BlankLetterLearningSettings(private val sharedPref: SharedPreferences) {

    /**
     * 필터 설정 LiveData
     */
    val filter: LiveData<LearningSettings.Values.Filter> =
        intLiveData(sharedPref, "blankletter.filter", LearningSettings.Values.Filter.default.ordinal).map {
            // The int reaching getByValue is either the stored value or, when the key is unset,
            // Filter.default.ordinal, so stored values are expected to be ordinals.
            LearningSettings.Values.Filter.getByValue(it)
        }

    /**
     * 단어 순서 설정 LiveData
     */
    val wordOrder: LiveData<LearningSettings.Values.WordOrder> =
        intLiveData(sharedPref, "blankletter.word.order", LearningSettings.Values.WordOrder.default.ordinal).map {
            LearningSettings.Values.WordOrder.getByValue(it)
        }

    /**
     * 질문 유형 설정 LiveData
     */
    val questionType: LiveData<LearningSettings.Values.QuestionTypeForBlank> =
        intLiveData(sharedPref, "blankletter..question.type", LearningSettings.Values.QuestionTypeForBlank.default.ordinal).map {
            // The key holds two consecutive dots, and getQuestionTypeFromSharedPreferences spells
            // it the same way; stored data is found only under this exact string.
            LearningSettings.Values.QuestionTypeForBlank.getByValue(it)
        }

    /**
     * 악센트 설정 LiveData
     */
    val accent: LiveData<LearningSettings.Values.Accent> =
        intLiveData(sharedPref, "blankletter..accent", LearningSettings.Values.Accent.default.ordinal).map {
            LearningSettings.Values.Accent.getByValue(it)
        }

    /**
     * 쉐어드 프리퍼런스로 부터 필터 설정 값 가져오는 함수
     */
    fun getFilterFromSharedPreferences(): LearningSettings.Values.Filter {
        val key = "blankletter.filter"
        val defaultValue = LearningSettings.Values.Filter.default.ordinal
        // getInt falls back to defaultValue only when the key is absent; any stored int, even one
        // outside the enum's ordinals, goes to getByValue unchanged, and a non-int value under the
        // key makes getInt throw.
        val intValue = sharedPref.getInt(key, defaultValue)
        return LearningSettings.Values.Filter.getByValue(intValue)
    }

    /**
     * 쉐어드 프리퍼런스로 부터 단어 순서 설정 값 가져오는 함수
     */
    fun getWordOrderFromSharedPreferences(): LearningSettings.Values.WordOrder {
        val key = "blankletter.word.order"
        val defaultValue = LearningSettings.Values.WordOrder.default.ordinal
        val intValue = sharedPref.getInt(key, defaultValue)
        // Reads the current value at call time, without waiting for the wordOrder LiveData to
        // emit.
        return LearningSettings.Values.WordOrder.getByValue(intValue)
    }

    /**
     * 쉐어드 프리퍼런스로 부터 질문 유형 설정 값 가져오는 함수
     */
    fun getQuestionTypeFromSharedPreferences(): LearningSettings.Values.QuestionTypeForBlank {
        val key = "blankletter..question.type"
        val defaultValue = LearningSettings.Values.QuestionTypeForBlank.default.ordinal
        val intValue = sharedPref.getInt(key, defaultValue)
        return LearningSettings.Values.QuestionTypeForBlank.getByValue(intValue)
    }
}
