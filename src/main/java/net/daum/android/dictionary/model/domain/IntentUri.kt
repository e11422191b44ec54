/*
 * Wraps an intent-scheme URL as a parcelable value. The constructor parses the URL into an Intent
 * and startActivity launches it. writeToParcel and Creator carry both fields through a Parcel in
 * the same order.
 */
package net.daum.android.dictionary.model.domain

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.NotificationService

data class IntentUri (
    override val url: String,
    val intent: Intent? = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        /**
         * With component and selector cleared, only intent-filter matching is left, and the
         * BROWSABLE category limits it to activities that declare that category.
         */
        component = null
        selector = null
    }
) : DictionaryProtocolUri() {
    fun startActivity(context: Context) {
        try {
            context.startActivity(intent)
        } catch (throwable: ActivityNotFoundException) {
            LogUtils.e(throwable.message, throwable)
            NotificationService.showToastMessage("미설치된 애플리케이션입니다. 설치 후 사용하실 수 있습니다.")
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeParcelable(intent, flags)
    }

    class Creator : Parcelable.Creator<IntentUri> {
        override fun createFromParcel(parcel: Parcel): IntentUri {
            return IntentUri(parcel.readString()!!, parcel.readParcelable(IntentUri::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<IntentUri?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentUri> = Creator()
    }
}
