/*
 * Common type for the two row kinds of the wordbook list, so one adapter and one diff callback can
 * hold both.
 */
package net.daum.android.dictionary.screen.wordbook

interface MyWordbookItem
