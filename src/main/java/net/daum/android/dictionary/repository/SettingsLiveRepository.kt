/*
 * Exposes the preferences kept by SettingsRepository as LiveData streams, one per setting, each
 * built by a stringLiveData, booleanLiveData or intLiveData helper with the same key and default
 * the matching parent getter uses. Display mode is stored as a string and accent as an ordinal, so
 * both are mapped back to enums. The two toggles read the value their LiveData holds and write its
 * negation, so they depend on that LiveData having been filled.
 */
package net.daum.android.dictionary.repository

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent
import net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode
import net.daum.android.dictionary.util.booleanLiveData
import net.daum.android.dictionary.util.intLiveData
import net.daum.android.dictionary.util.stringLiveData

class SettingsLiveRepository(
    context: Context,
) : SettingsRepository(context) {

    /**
     * Unknown stored strings fall back through getByMode to the platform default, so a value such
     * as "sepia" shows as LIGHT below Android Q and SYSTEM from Q on.
     */
    val displayMode: LiveData<DisplayMode?> = sharedPref.stringLiveData(
        SettingKey.DISPLAY_MODE,
        DisplayMode.default.mode,
    )
        .map {
            DisplayMode.getByMode(it)
        }

    val todayWordEnabled: LiveData<Boolean> = sharedPref.booleanLiveData(
        SettingKey.TODAY_WORD_ENABLED,
        true,
    )

    val recentWordEnabled: LiveData<Boolean> = sharedPref.booleanLiveData(
        SettingKey.RECENT_WORD_ENABLED,
        true,
    )

    /**
     * The raw int is the ordinal written by setGlobalAccent, so the mapping only holds while
     * Accent keeps its constant order.
     */
    val globalAccent: LiveData<Accent?> = sharedPref.intLiveData(
        SettingKey.GLOBAL_ACCENT,
        Accent.default.ordinal,
    )
        .map {
            Accent.getByValue(it)
        }

    val playbackWordsRepeatCount: LiveData<Int> = sharedPref.intLiveData(
        SettingKey.PLAYBACK_FOR_WORDS_REPEAT_COUNT,
        DefaultValue.PLAYBACK_FOR_WORDS_REPEAT_COUNT,
    )

    val playbackWordsInterval: LiveData<Int> = sharedPref.intLiveData(
        SettingKey.PLAYBACK_FOR_WORDS_INTERVAL,
        DefaultValue.PLAYBACK_FOR_WORDS_INTERVAL,
    )

    val playbackExamplesRepeatCount: LiveData<Int> = sharedPref.intLiveData(
        SettingKey.PLAYBACK_FOR_EXAMPLES_REPEAT_COUNT,
        DefaultValue.PLAYBACK_FOR_EXAMPLES_REPEAT_COUNT,
    )

    val playbackExamplesInterval: LiveData<Int> = sharedPref.intLiveData(
        SettingKey.PLAYBACK_FOR_EXAMPLES_INTERVAL,
        DefaultValue.PLAYBACK_FOR_EXAMPLES_INTERVAL,
    )

    val webTranslatorBrowserGuideVisible: LiveData<Boolean> = sharedPref.booleanLiveData(
        SettingKey.WEB_TRANSLATOR_BROWSER_GUIDE_VISIBLE,
        true,
    )

    /**
     * Starts at 0 when nothing is stored, the same default getHomeStartGuideLatestVersion uses.
     */
    val homeStartGuideLatestVersion: LiveData<Int> = sharedPref.intLiveData(
        SettingKey.HOME_START_GUIDE_LATEST_VERSION,
        0,
    )

    // 최근 본 단어 on/off
    fun toggleRecentWord() {
        // The androidx edit helper applies the change asynchronously, and the LiveData updates
        // only once the preference change reaches it.
        sharedPref.edit {
            // The !! throws if recentWordEnabled has no value yet; the flip uses this cached value
            // rather than a fresh read of the preference.
            val currentState = recentWordEnabled.value!!
            putBoolean(SettingKey.RECENT_WORD_ENABLED, !currentState)
        }
    }

    // 오늘의 단어 on/off
    fun toggleTodayWord() {
        sharedPref.edit {
            // The same precondition applies here: todayWordEnabled must already hold a value, or
            // the !! throws.
            val currentState = todayWordEnabled.value!!
            putBoolean(SettingKey.TODAY_WORD_ENABLED, !currentState)
        }
    }
}
