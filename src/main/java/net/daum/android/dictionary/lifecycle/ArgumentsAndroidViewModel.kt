/*
 * Base view model that holds the Application and the navigation arguments given at construction.
 */
package net.daum.android.dictionary.lifecycle

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.NavArgs

open class ArgumentsAndroidViewModel<T : NavArgs>(application: Application, val arguments: T) : AndroidViewModel(application)
