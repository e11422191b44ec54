/*
 * Marker type that lets expert headers and expert rows share one list.
 */
package net.daum.android.dictionary.screen.wordbook

interface ExpertItem
