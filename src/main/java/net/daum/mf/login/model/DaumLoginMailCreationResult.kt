/*
 * Carries the Daum ID from mail creation between screens as a Parcelable stored under one private
 * key. toBundle and toIntent put it under that key, and the matching parse overloads read it back.
 * They return null for a null Bundle or Intent or a missing entry.
 */
package net.daum.mf.login.model

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat

data class DaumLoginMailCreationResult(
    val daumId: String,
) : Parcelable {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putParcelable(KEY, this@DaumLoginMailCreationResult)
        }
    }

    fun toIntent(): Intent {
        return Intent().apply {
            putExtra(KEY, this@DaumLoginMailCreationResult)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only daumId. createFromParcel reads that single string back and treats it as
     * non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(daumId)
    }

    class Creator : Parcelable.Creator<DaumLoginMailCreationResult> {
        override fun createFromParcel(parcel: Parcel): DaumLoginMailCreationResult {
            return DaumLoginMailCreationResult(
                daumId = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DaumLoginMailCreationResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val KEY = "key.mail.creation.result"

        @JvmField
        val CREATOR: Parcelable.Creator<DaumLoginMailCreationResult> = Creator()

        fun parse(bundle: Bundle?): DaumLoginMailCreationResult? {
            return bundle?.let {
                BundleCompat.getParcelable(it, KEY, DaumLoginMailCreationResult::class.java)
            }
        }

        fun parse(intent: Intent?): DaumLoginMailCreationResult? {
            return intent?.let {
                IntentCompat.getParcelableExtra(it, KEY, DaumLoginMailCreationResult::class.java)
            }
        }
    }
}
