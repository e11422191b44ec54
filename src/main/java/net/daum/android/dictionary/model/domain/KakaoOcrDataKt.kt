/*
 * Names the JVM class for this file's private constants X and Y.
 */
@file:JvmName("KakaoOcrDataKt")

package net.daum.android.dictionary.model.domain

private const val X = 0
private const val Y = 1
