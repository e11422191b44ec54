/*
 * An empty view model that only fills the binding's viewModel variable.
 */
package net.daum.android.dictionary.screen.common

import androidx.lifecycle.ViewModel

class SimpleAppWebViewModel : ViewModel()
