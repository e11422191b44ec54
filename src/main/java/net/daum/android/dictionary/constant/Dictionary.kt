/*
 * Lists the searchable dictionaries, each with a request code, a Korean display label, a
 * suggestion code, optional input-tool flags and an icon resource. Constants are parcelled by name
 * only, and the Creator turns that name back into the same constant with valueOf, so no field is
 * copied.
 */
package net.daum.android.dictionary.constant

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.dictionary.R

/**
 * suggestCode falls back to code when not given, and a null inputMethod means no InputMethod is
 * attached to that dictionary.
 */
enum class Dictionary(
    val code: String,
    val description: String,
    val suggestCode: String = code,
    val inputMethod: InputMethod? = null,
    val drawable: Int? = null,
): Parcelable {
    ENGLISH("eng", "영어", inputMethod = InputMethod(true, false, false), drawable = R.drawable.ic_home_cat_eng),
    /**
     * Here code is "ee" but suggestCode is "ene"; entries without a third argument, like KOREAN,
     * reuse code for both.
     */
    ENGLISH_TO_ENGLISH("ee", "영영", "ene", drawable = R.drawable.ic_home_cat_ee),
    KOREAN("kor", "국어", drawable = R.drawable.ic_home_cat_kor),
    /**
     * Positional InputMethod arguments are camera, handwriting, character, so HANJA supports
     * handwriting only, while JAPANESE and CHINESE also add character input.
     */
    HANJA("hanja", "한자", "han", InputMethod(false, true, false), drawable = R.drawable.ic_home_cat_hanja),
    JAPANESE("jp", "일본어", "jpn", InputMethod(false, true, true), drawable = R.drawable.ic_home_cat_jp),
    CHINESE("ch", "중국어", "chn", InputMethod(false, true, true), drawable = R.drawable.ic_home_cat_ch),
    INDONESIAN("id", "인도네시아어", drawable = R.drawable.ic_home_cat_id),
    ITALIAN("it", "이탈리아어", drawable = R.drawable.ic_home_cat_it),
    PORTUGUESE("pt", "포르투갈어", drawable = R.drawable.ic_home_cat_pt),
    DUTCH("nl", "네덜란드어", drawable = R.drawable.ic_home_cat_nl),
    SWEDISH("sv", "스웨덴어", drawable = R.drawable.ic_home_cat_sv),
    POLISH("pl", "폴란드어", drawable = R.drawable.ic_home_cat_pl),
    ROMANIAN("ro", "루마니아어", drawable = R.drawable.ic_home_cat_ro),
    CZECH("cs", "체코어", drawable = R.drawable.ic_home_cat_cs),
    HUNGARIAN("hu", "헝가리어", drawable = R.drawable.ic_home_cat_hu),
    ARABIC("ar", "아랍어", inputMethod = InputMethod(false, false, true), drawable = R.drawable.ic_home_cat_ar),
    THAI("th", "태국어", inputMethod = InputMethod(false, false, true), drawable = R.drawable.ic_home_cat_th),
    VIETNAMESE("vi", "베트남어", drawable = R.drawable.ic_home_cat_vi),
    HINDI("hi", "힌디어", inputMethod = InputMethod(false, false, true), drawable = R.drawable.ic_home_cat_hi),
    TURKISH("tr", "터키어", drawable = R.drawable.ic_home_cat_tr),
    PERSIAN("fa", "페르시아어", inputMethod = InputMethod(false, false, true), drawable = R.drawable.ic_home_cat_fa),
    SWAHILI("sw", "스와힐리어", drawable = R.drawable.ic_home_cat_sw),
    FRENCH("fr", "프랑스어", drawable = R.drawable.ic_home_cat_fr),
    RUSSIAN("ru", "러시아어", inputMethod = InputMethod(false, false, true), drawable = R.drawable.ic_home_cat_ru);

    override fun describeContents() = 0

    // Only the constant name is parcelled
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator: Parcelable.Creator<Dictionary> {
        /**
         * valueOf throws IllegalArgumentException for a name that is not a constant, and a null
         * string fails the !! check with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<Dictionary?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dictionary> = Creator()
    }
}
