/*
 * Collapsible toolbar that takes its grandparent view as the app bar whose collapse drives it.
 */
package net.daum.android.dictionary.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class DetailResultDescriptionToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0) : CollapsibleToolbar(context, attrs, defStyleAttr) {

    override val appBarLayout: AppBarLayout?
        get() = parent.parent.let {
            if(it is AppBarLayout) it else null
        }
}
