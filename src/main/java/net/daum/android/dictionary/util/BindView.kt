package net.daum.android.dictionary.util

import android.view.View
import kotlin.properties.ReadOnlyProperty

/**
 * A view property of a custom view, looked up by id on first read and kept from then on.
 */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> {
    var view: V? = null
    return ReadOnlyProperty { thisRef, _ ->
        view ?: checkNotNull(thisRef.findViewById<V>(id)) { "View ID $id not found." }.also { view = it }
    }
}
