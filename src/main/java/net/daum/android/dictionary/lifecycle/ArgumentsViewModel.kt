/*
 * Base view model that exposes the navigation arguments given at construction.
 */
package net.daum.android.dictionary.lifecycle

import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs

open class ArgumentsViewModel<T : NavArgs>(val arguments: T) : ViewModel()
