/*
 * Declares two private constants holding the service's intent prefix and class name.
 */
@file:JvmName("BackgroundSoundPlayIntentServiceKt")

package net.daum.android.dictionary.service

private const val intentPrefix = "net.daum.android.dictionary.service.handlers"

private const val serviceName = "BackgroundSoundPlayIntentService"
