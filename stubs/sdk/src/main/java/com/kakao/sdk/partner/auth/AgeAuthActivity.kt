// Local stand-in for the Kakao SDK v2 partner part (age verification screen), written from the app's callers.
package com.kakao.sdk.partner.auth

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

/** Key of the ResultParcelable in the bundle sent to the result receiver. */
const val RESULT_DATA_KEY = "key.result.data"

/** Carries the outcome of the age check: null when it passed. */
class ResultParcelable(val throwable: Throwable?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(throwable)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResultParcelable> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel) = ResultParcelable(source.readSerializable() as Throwable?)
            override fun newArray(size: Int) = arrayOfNulls<ResultParcelable>(size)
        }
    }
}

/**
 * The age verification page is Kakao's own service, which is not rebuilt here: the check never
 * passes. The activity reports NotSupported to the receiver and finishes.
 */
class AgeAuthActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val receiver = intent.getBundleExtra("key.bundle")?.getParcelable<ResultReceiver>("key.result.receiver")
        receiver?.send(RESULT_CANCELED, Bundle().apply {
            putParcelable(RESULT_DATA_KEY, ResultParcelable(ClientError(ClientErrorCause.NotSupported, "age verification is not available")))
        })
        finish()
    }
}
