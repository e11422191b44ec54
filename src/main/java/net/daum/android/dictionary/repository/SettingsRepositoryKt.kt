/*
 * Names the preferences file that SettingsRepository hands to SharedPreferenceRepository.
 */
@file:JvmName("SettingsRepositoryKt")

package net.daum.android.dictionary.repository

internal const val COMMON_SETTING_KEY = "setting.common"
