/*
 * Lists dictionary content sources, each tied to a DictionaryType and a display description.
 */
package net.daum.android.dictionary.constant

enum class WordCpType(
    val dictionaryType: DictionaryType,
    val description: String = dictionaryType.description
) {
    /**
     * Several constants share one DictionaryType, and four of them use KOKK, so looking up a
     * WordCpType from a DictionaryType can match more than one constant.
     */
    KOREA_KK(DictionaryType.KOKK, "고려대"),
    OPENDIC_KK(DictionaryType.KOKK, "우리말샘"),
    KUMSUNG_KK(DictionaryType.KOKK, "금성"),
    BASIC_KK(DictionaryType.KOKK, "기초사전"),
    KUMSUNG_HH(DictionaryType.KUHH, "금성 한자사전"),
    KUMSUNG_EK(DictionaryType.KUEK, "금성 영한사전"),
    KUMSUNG_KE(DictionaryType.KUKE, "금성 한영사전"),
    WORDNET(DictionaryType.WOEE, "Wordnet 영영사전"),
    KUMSUNG_JK(DictionaryType.KUJK, "뉴에이스 사전"),
    KUMSUNG_KJ(DictionaryType.KUKJ, "금성 한일사전"),
    /**
     * KOJIEN shares KUJK with KUMSUNG_JK but keeps its own description.
     */
    KOJIEN(DictionaryType.KUJK, "고지엔 사전"),
    KOREA_CK(DictionaryType.KOCK, "고려대 중한사전"),
    KOREA_KC(DictionaryType.KOKC, "고려대 한중사전"),
    /**
     * HUFS_KOZH shares KOKC with KOREA_KC but keeps its own description.
     */
    HUFS_KOZH(DictionaryType.KOKC, "한국외대 학습사전"),
    HUFS_CSKO(DictionaryType.CSKO),
    HUFS_HUKO(DictionaryType.HUKO),
    HUFS_IDKO(DictionaryType.IDKO),
    HUFS_ITKO(DictionaryType.ITKO),
    HUFS_KOAR(DictionaryType.KOAR),
    HUFS_KOFA(DictionaryType.KOFA),
    HUFS_KOFR(DictionaryType.KOFR),
    HUFS_KOHI(DictionaryType.KOHI),
    HUFS_KOHU(DictionaryType.KOHU),
    HUFS_KOID(DictionaryType.KOID),
    HUFS_KOIT(DictionaryType.KOIT),
    HUFS_KONL(DictionaryType.KONL),
    HUFS_KOPT(DictionaryType.KOPT),
    HUFS_KORU(DictionaryType.KORU),
    HUFS_KOSV(DictionaryType.KOSV),
    HUFS_KOTH(DictionaryType.KOTH),
    HUFS_KOTR(DictionaryType.KOTR),
    HUFS_KOVI(DictionaryType.KOVI),
    HUFS_NLKO(DictionaryType.NLKO),
    HUFS_PLKO(DictionaryType.PLKO),
    HUFS_ROKO(DictionaryType.ROKO),
    HUFS_SVKO(DictionaryType.SVKO),
    HUFS_SWKO(DictionaryType.SWKO),
    HUFS_THKO(DictionaryType.THKO),
    HUFS_TRKO(DictionaryType.TRKO),
    /**
     * Kotlin accepts this trailing comma after the last enum constant.
     */
    HUFS_VIKO(DictionaryType.VIKO),
}
