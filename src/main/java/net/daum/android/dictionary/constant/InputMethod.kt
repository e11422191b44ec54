/*
 * Holds three flags for which input tools a dictionary supports, parcelled as three ints in a
 * fixed order that createFromParcel reads back in that same order.
 */
package net.daum.android.dictionary.constant

import android.os.Parcel
import android.os.Parcelable

data class InputMethod(
    val supportCameraInputTool: Boolean = false,
    val supportHandwritingRecognizer: Boolean = false,
    val supportCharacterInputTool: Boolean = false,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            // Each Boolean is written as 1 or 0; reordering these writes without reordering the
            // reads would swap the flags.
            writeInt(if (supportCameraInputTool) 1 else 0)
            writeInt(if (supportHandwritingRecognizer) 1 else 0)
            writeInt(if (supportCharacterInputTool) 1 else 0)
        }
    }

    /**
     * True only when camera input is the sole tool, as for Dictionary.ENGLISH with flags (true,
     * false, false).
     */
    fun isSupportCameraOnly(): Boolean = supportCameraInputTool && !supportCharacterInputTool && !supportHandwritingRecognizer

    class Creator : Parcelable.Creator<InputMethod> {
        /**
         * The three reads map by position to camera, handwriting and character, and any nonzero
         * int reads as true.
         */
        override fun createFromParcel(parcel: Parcel) = InputMethod(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<InputMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputMethod> = Creator()
    }
}
