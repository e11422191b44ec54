/*
 * Exposes the flash-card learning preferences both as LiveData mapped to setting enums and as
 * synchronous reads, each kept as an int under a key prefixed with flashcard. Every getter uses
 * the same key and default as its LiveData, so the two must be edited together to stay consistent.
 * Most settings store an enum ordinal, but card speed falls back to the default's speed value
 * instead, so its stored int is a speed rather than a position. Accent exists only as LiveData
 * here.
 */
package net.daum.android.dictionary.model.sharedpreference

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import net.daum.android.dictionary.util.intLiveData

class FlashCardLearningSettings(private val sharedPref: SharedPreferences) {

    /**
     * 필터 설정 LiveData
     */
    val filter: LiveData<LearningSettings.Values.Filter> =
        intLiveData(sharedPref, "flashcard.filter", LearningSettings.Values.Filter.default.ordinal).map {
            LearningSettings.Values.Filter.getByValue(it)
        }

    /**
     * 단어 순서 설정 LiveData
     */
    val wordOrder: LiveData<LearningSettings.Values.WordOrder> =
        intLiveData(sharedPref, "flashcard.word.order", LearningSettings.Values.WordOrder.default.ordinal).map {
            LearningSettings.Values.WordOrder.getByValue(it)
        }

    /**
     * 카드 순서 설정 LiveData
     */
    val cardOrder: LiveData<LearningSettings.Values.CardOrder> =
        intLiveData(sharedPref, "flashcard..card.order", LearningSettings.Values.CardOrder.default.ordinal).map {
            // Several keys in this class contain two consecutive dots; the matching getters spell
            // them identically, and stored values are found only under that exact string.
            LearningSettings.Values.CardOrder.getByValue(it)
        }

    /**
     * 요약 표시 설정 LiveData
     */
    val summaryShow: LiveData<LearningSettings.Values.SummaryShow> =
        intLiveData(sharedPref, "flashcard..summary.show", LearningSettings.Values.SummaryShow.default.ordinal).map {
            LearningSettings.Values.SummaryShow.getByValue(it)
        }

    /**
     * 카드 속도 설정 LiveData
     */
    val cardSpeed: LiveData<LearningSettings.Values.CardSpeed> =
        intLiveData(sharedPref, "flashcard..card.speed", LearningSettings.Values.CardSpeed.default.speed).map {
            // Unlike the other settings, the fallback is CardSpeed.default.speed rather than an
            // ordinal, so getByValue receives a speed value whenever the key is unset.
            LearningSettings.Values.CardSpeed.getByValue(it)
        }

    /**
     * 듣기 설정 LiveData
     */
    val listen: LiveData<LearningSettings.Values.Listen> =
        intLiveData(sharedPref, "flashcard..listen", LearningSettings.Values.Listen.default.ordinal).map {
            LearningSettings.Values.Listen.getByValue(it)
        }

    /**
     * 악센트 설정 LiveData
     */
    val accent: LiveData<LearningSettings.Values.Accent> =
        intLiveData(sharedPref, "flashcard..accent", LearningSettings.Values.Accent.default.ordinal).map {
            // No synchronous getter exists for accent, so callers needing its value must observe
            // this LiveData.
            LearningSettings.Values.Accent.getByValue(it)
        }

    /**
     * 쉐어드 프리퍼런스로 부터 필터 설정 값 가져오는 함수
     */
    fun getFilterFromSharedPreferences(): LearningSettings.Values.Filter {
        val key = "flashcard.filter"
        val defaultValue = LearningSettings.Values.Filter.default.ordinal
        // getInt returns defaultValue only when the key is missing; a present int is passed on as
        // is, and a non-int value stored under the key makes getInt throw.
        val intValue = sharedPref.getInt(key, defaultValue)
        return LearningSettings.Values.Filter.getByValue(intValue)
    }

    /**
     * 쉐어드 프리퍼런스로 부터 단어 순서 설정 값 가져오는 함수
     */
    fun getWordOrderFromSharedPreferences(): LearningSettings.Values.WordOrder {
        val key = "flashcard.word.order"
        val defaultValue = LearningSettings.Values.WordOrder.default.ordinal
        val intValue = sharedPref.getInt(key, defaultValue)
        // Reads the value at call time, independent of whether the wordOrder LiveData has emitted
        // yet.
        return LearningSettings.Values.WordOrder.getByValue(intValue)
    }

    /**
     * 쉐어드 프리퍼런스로 부터 카드 순서 설정 값 가져오는 함수
     */
    fun getCardOrderFromSharedPreferences(): LearningSettings.Values.CardOrder {
        val key = "flashcard..card.order"
        val defaultValue = LearningSettings.Values.CardOrder.default.ordinal
        val intValue = sharedPref.getInt(key, defaultValue)
        return LearningSettings.Values.CardOrder.getByValue(intValue)
    }

    /**
     * 쉐어드 프리퍼런스로 부터 요약 표시 설정 값 가져오는 함수
     */
    fun getSummaryShowFromSharedPreferences(): LearningSettings.Values.SummaryShow {
        val key = "flashcard..summary.show"
        val defaultValue = LearningSettings.Values.SummaryShow.default.ordinal
        val intValue = sharedPref.getInt(key, defaultValue)
        return LearningSettings.Values.SummaryShow.getByValue(intValue)
    }

    /**
     * 쉐어드 프리퍼런스로 부터 카드 속도 설정 값 가져오는 함수
     */
    fun getCardSpeedFromSharedPreferences(): LearningSettings.Values.CardSpeed {
        val key = "flashcard..card.speed"
        // Must stay the speed value used by the cardSpeed LiveData; switching either to an ordinal
        // would make the two disagree whenever the key is unset.
        val defaultValue = LearningSettings.Values.CardSpeed.default.speed
        val intValue = sharedPref.getInt(key, defaultValue)
        return LearningSettings.Values.CardSpeed.getByValue(intValue)
    }

    /**
     * 쉐어드 프리퍼런스로 부터 듣기 설정 값 가져오는 함수
     */
    fun getListenFromSharedPreferences(): LearningSettings.Values.Listen {
        val key = "flashcard..listen"
        val defaultValue = LearningSettings.Values.Listen.default.ordinal
        val intValue = sharedPref.getInt(key, defaultValue)
        // Same lookup pattern as the other getters, keyed by the same string as the listen
        // LiveData.
        return LearningSettings.Values.Listen.getByValue(intValue)
    }
}
