/*
 * Adds a conversion from a Dictionary constant to its DictionaryEntity database model.
 */
@file:JvmName("DictionaryKt")

package net.daum.android.dictionary.constant

import net.daum.android.dictionary.model.entity.DictionaryEntity

fun Dictionary.asDatabaseModel() = DictionaryEntity(this)
