/*
 * Empty sealed base, so its subclasses must share this package and module.
 */
package net.daum.android.dictionary.screen.common

sealed class DelayedWordEvent
