package net.daum.android.dictionary.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's own adapters come before KotlinJsonAdapterFactory so they take precedence over its
 * reflective fallback; the checked-in *JsonAdapter classes are found by Moshi itself.
 */
private val moshi = Moshi.Builder()
    .add(DateAdapter())
    .add(TranslateLanguageAdapter())
    .add(WordPronunciationTypeAdapter())
    .add(WordbookDictionaryTypeAdapter())
    .add(WordbookUserAuthorityAdapter())
    .add(WordbookWordClassificationAdapter())
    .add(KotlinJsonAdapterFactory())
    .build()

/** A new builder on the shared client; the caller sets the base URL. */
fun getCommonRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .client(OkHttpHelper.newOkHttpClient())
    .addCallAdapterFactory(NetworkResponseAdapterFactory())

/** The same as getCommonRetrofitBuilder(), for callers that read it as a property. */
val commonRetrofitBuilder: Retrofit.Builder
    @JvmName("commonRetrofitBuilder")
    get() = getCommonRetrofitBuilder()
