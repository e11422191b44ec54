/*
 * Holds the fields of a completed login and passes them between components as a Parcelable.
 * toLoginAccount turns it into the public DaumLoginAccount.
 */
package net.daum.mf.login.model

import android.os.Parcel
import android.os.Parcelable

class DaumLoginResult(
    val loginId: String,
    val userId: String,
    val associatedDaumId: String?,
    val kakaoEmailId: String?,
    val termOfLoginValidity: Long,
    val kakaoAccountId: String?,
    val kakaoAppUserId: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in createFromParcel exactly, with
     * termOfLoginValidity as a long in fifth place. Otherwise every later field is read from the
     * wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(loginId)
            writeString(userId)
            writeString(associatedDaumId)
            writeString(kakaoEmailId)
            writeLong(termOfLoginValidity)
            writeString(kakaoAccountId)
            writeString(kakaoAppUserId)
        }
    }

    class Creator : Parcelable.Creator<DaumLoginResult> {
        override fun createFromParcel(parcel: Parcel): DaumLoginResult {
            // loginId and userId are read with !!, so a null there throws. The other strings may
            // be null.
            return DaumLoginResult(
                loginId = parcel.readString()!!,
                userId = parcel.readString()!!,
                associatedDaumId = parcel.readString(),
                kakaoEmailId = parcel.readString(),
                termOfLoginValidity = parcel.readLong(),
                kakaoAccountId = parcel.readString(),
                kakaoAppUserId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DaumLoginResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DaumLoginResult> = Creator()
    }
}
