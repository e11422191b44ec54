/*
 * Lets a type expose the Dictionary it belongs to.
 */
package net.daum.android.dictionary.util

import net.daum.android.dictionary.constant.Dictionary

interface DictionaryGettable {

    val dictionary: Dictionary
}
