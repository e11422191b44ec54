/*
 * Holds no state or logic and only supplies the binding's viewModel variable.
 */
package net.daum.android.dictionary.screen.common

import androidx.lifecycle.ViewModel

class SimpleBrowserViewModel() : ViewModel()
