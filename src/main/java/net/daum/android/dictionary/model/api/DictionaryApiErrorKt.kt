/*
 * Declares a top-level error-code string constant. The JvmName annotation names the Java class
 * that holds it DictionaryApiErrorKt.
 */
@file:JvmName("DictionaryApiErrorKt")

package net.daum.android.dictionary.model.api

const val ERR_EXCEED_MAXIMUM_COUNT = "EXCEED_MAXIMUM_COUNT"
