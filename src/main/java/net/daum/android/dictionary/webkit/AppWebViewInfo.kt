/*
 * A parcelable identity for one web view. Each new instance gets a random UUID string as
 * webViewId. equals and hashCode compare only that id, and writeToParcel writes only that id.
 * CREATOR rebuilds the object through the protected constructor.
 */
package net.daum.android.dictionary.webkit

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

open class AppWebViewInfo : Parcelable {

    var webViewId: String
        protected set

    constructor() {
        webViewId = UUID.randomUUID().toString()
    }

    /**
     * Reads the string that writeToParcel wrote first, falling back to a fresh UUID when it is
     * null. A subclass that adds fields must keep the id first in the parcel.
     */
    protected constructor(source: Parcel) {
        webViewId = UUID.randomUUID().toString()
        webViewId = source.readString() ?: UUID.randomUUID().toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the javaClass check, a subclass instance is never equal to a base instance,
        // even when the ids match.
        if (other == null || javaClass != other.javaClass) return false
        val info = other as AppWebViewInfo
        return webViewId == info.webViewId
    }

    override fun hashCode(): Int {
        return webViewId.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(webViewId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val MEDIA_AUTO_PLAY_WIFI = "WIFI"
        const val MEDIA_AUTO_PLAY_MOBILE = "MOBILE"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AppWebViewInfo> {
            override fun createFromParcel(source: Parcel): AppWebViewInfo {
                return AppWebViewInfo(source)
            }

            override fun newArray(size: Int): Array<AppWebViewInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
