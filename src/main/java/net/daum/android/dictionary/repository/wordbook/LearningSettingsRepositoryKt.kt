/*
 * Defines the preferences key that LearningSettingsRepository passes to its base class.
 */
@file:JvmName("LearningSettingsRepositoryKt")

package net.daum.android.dictionary.repository.wordbook

internal const val LEARNING_SETTING_KEY = "setting.learning"
