/*
 * Holds no state; the translate fragment binds it to its layout.
 */
package net.daum.android.dictionary.screen.search

import androidx.lifecycle.ViewModel

class TranslateViewModel : ViewModel() {

}
