/*
 * Reads and writes app-wide settings in one SharedPreferences file whose name comes from
 * COMMON_SETTING_KEY, with one getter and setter per key listed in SettingKey. Enums are stored in
 * a primitive form (display mode as its mode string, accent as its ordinal) and turned back into
 * enums on read, so unknown or missing data ends up as a default. Numeric defaults live in
 * DefaultValue, and SettingsLiveRepository reuses the keys and defaults to build its LiveData, so
 * both views see the same data.
 */
package net.daum.android.dictionary.repository

import android.content.Context
import android.os.Build
import androidx.core.content.edit
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Accent
import net.daum.android.dictionary.repository.SettingsRepository.SettingValues.DisplayMode

open class SettingsRepository(
    context: Context,
) : SharedPreferenceRepository(
    context = context,
    sharedPrefName = COMMON_SETTING_KEY,
) {
    /**
     * The androidx edit helper calls apply, so the write is asynchronous and this method returns
     * before it reaches disk.
     */
    fun setDisplayMode(displayMode: DisplayMode) {
        sharedPref.edit {
            putString(SettingKey.DISPLAY_MODE, displayMode.mode)
        }
    }

    /**
     * getString yields the stored string or the default mode, and getByMode maps it, for example
     * "dark" to DARK. The elvis branch covers a null return from getString.
     */
    fun getDisplayMode(): DisplayMode {
        return sharedPref.getString(
            SettingKey.DISPLAY_MODE,
            DisplayMode.default.mode,
        )
            ?.let {
                DisplayMode.getByMode(it)
            }
            ?: DisplayMode.default
    }

    /**
     * Storing the ordinal ties saved values to the declaration order of Accent, so reordering its
     * constants changes what existing users get back.
     */
    fun setGlobalAccent(accent: Accent) {
        sharedPref.edit {
            putInt(SettingKey.GLOBAL_ACCENT, accent.ordinal)
        }
    }

    fun getGlobalAccent(): Accent {
        return Accent.getByValue(
            sharedPref.getInt(
                SettingKey.GLOBAL_ACCENT,
                Accent.default.ordinal,
            )
        )
    }

    /**
     * No range check is made here, so any Int, including zero or a negative, is stored as given.
     */
    fun setPlaybackWordsRepeatCount(value: Int) {
        sharedPref.edit {
            putInt(SettingKey.PLAYBACK_FOR_WORDS_REPEAT_COUNT, value)
        }
    }

    fun getPlaybackWordsRepeatCount(): Int {
        return sharedPref.getInt(
            SettingKey.PLAYBACK_FOR_WORDS_REPEAT_COUNT,
            DefaultValue.PLAYBACK_FOR_WORDS_REPEAT_COUNT,
        )
    }

    fun setPlaybackWordsInterval(value: Int) {
        sharedPref.edit {
            putInt(SettingKey.PLAYBACK_FOR_WORDS_INTERVAL, value)
        }
    }

    fun getPlaybackWordsInterval(): Int {
        return sharedPref.getInt(
            SettingKey.PLAYBACK_FOR_WORDS_INTERVAL,
            DefaultValue.PLAYBACK_FOR_WORDS_INTERVAL,
        )
    }

    fun setPlaybackExamplesRepeatCount(value: Int) {
        sharedPref.edit {
            putInt(SettingKey.PLAYBACK_FOR_EXAMPLES_REPEAT_COUNT, value)
        }
    }

    fun getPlaybackExamplesRepeatCount(): Int {
        return sharedPref.getInt(
            SettingKey.PLAYBACK_FOR_EXAMPLES_REPEAT_COUNT,
            DefaultValue.PLAYBACK_FOR_EXAMPLES_REPEAT_COUNT,
        )
    }

    fun setPlaybackExamplesInterval(value: Int) {
        sharedPref.edit {
            putInt(SettingKey.PLAYBACK_FOR_EXAMPLES_INTERVAL, value)
        }
    }

    fun getPlaybackExamplesInterval(): Int {
        return sharedPref.getInt(
            SettingKey.PLAYBACK_FOR_EXAMPLES_INTERVAL,
            DefaultValue.PLAYBACK_FOR_EXAMPLES_INTERVAL,
        )
    }

    fun setWebTranslatorBrowserGuideVisible(visible: Boolean) {
        sharedPref.edit {
            putBoolean(SettingKey.WEB_TRANSLATOR_BROWSER_GUIDE_VISIBLE, visible)
        }
    }

    /**
     * Defaults to true, so the guide counts as visible until false is stored.
     */
    fun getWebTranslatorBrowserGuideVisible(): Boolean {
        return sharedPref.getBoolean(
            SettingKey.WEB_TRANSLATOR_BROWSER_GUIDE_VISIBLE,
            true,
        )
    }

    fun setHomeStartGuideLatestVersion(version: Int) {
        sharedPref.edit {
            putInt(SettingKey.HOME_START_GUIDE_LATEST_VERSION, version)
        }
    }

    fun getHomeStartGuideLatestVersion(): Int {
        return sharedPref.getInt(
            SettingKey.HOME_START_GUIDE_LATEST_VERSION,
            0,
        )
    }

    /**
     * Under the SharedPreferences contract, passing null to putString removes the key, so a later
     * getCrashlyticsInstanceId returns null.
     */
    fun setCrashlyticsInstanceId(value: String?) {
        sharedPref.edit {
            putString(SettingKey.CRASHLYTICS_INSTANCE_ID, value)
        }
    }

    fun getCrashlyticsInstanceId(): String? {
        return sharedPref.getString(
            SettingKey.CRASHLYTICS_INSTANCE_ID,
            null,
        )
    }

    /**
     * Same pattern as the crashlytics id: reads default to null, and setting null removes the key.
     */
    var matrixInstanceId: String?
        get() = sharedPref.getString(SettingKey.MATRIX_INSTANCE_ID, null)
        set(value) = sharedPref.edit { putString(SettingKey.MATRIX_INSTANCE_ID, value) }

    /**
     * Holds the enum types whose stored forms live in this file.
     */
    object SettingValues {
        /**
         * The mode string is what is persisted, so changing it makes old stored values fall back
         * to the default.
         */
        enum class DisplayMode(
            val mode: String,
        ) {
            SYSTEM(
                mode = "system",
            ),
            LIGHT(
                mode = "light",
            ),
            DARK(
                mode = "dark",
            );

            companion object {
                /**
                 * Linear search over the three constants. Any string without a match, including an
                 * empty one, returns default instead of throwing.
                 */
                fun getByMode(mode: String): DisplayMode {
                    return DisplayMode.values().firstOrNull { it.mode == mode }
                        ?: default
                }

                /**
                 * Recomputed on every access from the running SDK: API 29 (Q) and above get
                 * SYSTEM, older devices get LIGHT.
                 */
                val default: DisplayMode
                    get() {
                        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            SYSTEM
                        } else {
                            LIGHT
                        }
                    }
            }
        }
    }

    /**
     * These strings are the persisted keys, so renaming one drops whatever users already have
     * stored under it.
     */
    protected class SettingKey {
        companion object {
            const val DISPLAY_MODE = "setting.display.mode"
            const val TODAY_WORD_ENABLED = "setting.todayword_enabled"
            const val RECENT_WORD_ENABLED = "setting.recentword.enabled"
            const val GLOBAL_ACCENT = "setting.global.accent"
            const val PLAYBACK_FOR_WORDS_REPEAT_COUNT = "setting.player.words.repeatCount"
            const val PLAYBACK_FOR_WORDS_INTERVAL = "setting.player.words.interval"
            const val PLAYBACK_FOR_EXAMPLES_REPEAT_COUNT = "setting.player.examples.repeatCount"
            const val PLAYBACK_FOR_EXAMPLES_INTERVAL = "setting.player.examples.interval"
            const val WEB_TRANSLATOR_BROWSER_GUIDE_VISIBLE = "setting.webTranslator.browserGuide.visible"
            const val HOME_START_GUIDE_LATEST_VERSION = "setting.home.startGuide.version"
            /**
             * Like the matrix key below, this key has no default here; its getters return null
             * when it is unset.
             */
            const val CRASHLYTICS_INSTANCE_ID = "setting.crashlytics.id"
            const val MATRIX_INSTANCE_ID = "setting.matrix.id"
        }
    }

    /**
     * Defaults shared by the getters here and the LiveData in SettingsLiveRepository, so both
     * report the same value for an unset key.
     */
    protected class DefaultValue {
        companion object {
            const val PLAYBACK_FOR_WORDS_REPEAT_COUNT = 2
            const val PLAYBACK_FOR_WORDS_INTERVAL = 1

            const val PLAYBACK_FOR_EXAMPLES_REPEAT_COUNT = 1
            const val PLAYBACK_FOR_EXAMPLES_INTERVAL = 1
        }
    }
}
