package net.daum.android.dictionary.constant
