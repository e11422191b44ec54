/*
 * Declares the wordbook backend's HTTP endpoints as a Retrofit interface: themes, experts, the
 * user's wordbooks and their words, word and example-sentence logs, memorization marks and the
 * user profile. Retrofit builds the implementation that WordbookApi exposes. Every method is a
 * suspend call returning a NetworkResponse typed by a success body and DictionaryApiError, and
 * calls whose body is not read use a star-projected success type. Reads and many single-item
 * changes are GET requests with path and query values, while batch changes go as form-encoded POST
 * bodies.
 */
package net.daum.android.dictionary.network.wordbook

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.model.api.DictionaryApiError
import net.daum.android.dictionary.model.api.ThemeWordbookListData
import net.daum.android.dictionary.model.api.WordbookData
import net.daum.android.dictionary.model.api.WordbookExampleSentenceExist
import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData
import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogListData
import net.daum.android.dictionary.model.api.WordbookExpertData
import net.daum.android.dictionary.model.api.WordbookLatestAddedData
import net.daum.android.dictionary.model.api.WordbookThemeData
import net.daum.android.dictionary.model.api.WordbookUserProfileData
import net.daum.android.dictionary.model.api.WordbookWordListData
import net.daum.android.dictionary.model.api.WordbookWordLogCountData
import net.daum.android.dictionary.model.api.WordbookWordLogListData
import net.daum.android.dictionary.network.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WordbookApiService {

    /**
     * Retrofit's string conversion turns the dictionary type enum into the query value, which is
     * toString unless a registered converter supplies one.
     */
    @GET("/wordbook/themes.json")
    suspend fun getThemes(
        @Query("dicType") dictionaryType: WordbookDictionaryType
    ): NetworkResponse<List<WordbookThemeData>, DictionaryApiError>

    @GET("/wordbook/theme/{themeId}/expert-wordbooks.json")
    suspend fun getThemeWordbook(
        @Path("themeId") themeId: Int,
    ): NetworkResponse<ThemeWordbookListData, DictionaryApiError>

    @GET("/wordbook/my-wordbook-latest-word.json")
    suspend fun getMyWordbooksLatestAdded(
        @Query("dicType") dictionaryType: WordbookDictionaryType
    ): NetworkResponse<List<WordbookLatestAddedData>, DictionaryApiError>

    /**
     * Kotlin fills in the defaults before Retrofit sees the call, so all three query values are
     * always sent: getWordbookWords(5) requests
     * /wordbook/5/words.json?page=1&count=10&sort=recent.
     */
    @GET("/wordbook/{wordbookId}/words.json")
    suspend fun getWordbookWords(
        @Path("wordbookId") id: Int,
        @Query("page") page: Int = 1,
        @Query("count") count: Int = 10,
        @Query("sort") sort: String = "recent",
    ): NetworkResponse<WordbookWordListData, DictionaryApiError>

    /**
     * A single expert is looked up by a string user id in the path plus the dictionary type, while
     * getExperts below takes no parameters.
     */
    @GET("/wordbook/expert/{userId}.json")
    suspend fun getExpert(
        @Path("userId") userId: String,
        @Query("dicType") dictionaryType: WordbookDictionaryType
    ): NetworkResponse<WordbookExpertData, DictionaryApiError>

    @GET("/wordbook/experts.json")
    suspend fun getExperts(): NetworkResponse<List<WordbookExpertData>, DictionaryApiError>

    @GET("/wordbook/my.json")
    suspend fun getMyWordbooks(
        @Query("authority") authority: WordbookUserAuthority
    ): NetworkResponse<List<WordbookData>, DictionaryApiError>

    /**
     * Creation goes through a GET, and the title travels URL-encoded in the query string, as it
     * does for modifyWordbook.
     */
    @GET("/wordbook/add.json")
    suspend fun addWordbook(
        @Query("dicType") dictionaryType: WordbookDictionaryType,
        @Query("title") title: String
    ): NetworkResponse<WordbookData, DictionaryApiError>

    @GET("/wordbook/{wordbookId}/delete.json")
    suspend fun deleteWordbook(
        @Path("wordbookId") id: Int
    ): NetworkResponse<WordbookData, DictionaryApiError>

    @GET("/wordbook/{wordbookId}/modify.json")
    suspend fun modifyWordbook(
        @Path("wordbookId") id: Int,
        @Query("title") title: String
    ): NetworkResponse<WordbookData, DictionaryApiError>

    @GET("/wordbook/{wordbookId}/bookmark.json")
    suspend fun bookmarkWordbook(
        @Path("wordbookId") id: Int
    ): NetworkResponse<WordbookData, DictionaryApiError>

    /**
     * Form-encoded POST: Retrofit writes one entryId pair per array element, so two ids become
     * entryId=a&entryId=b in the body. The key here is entryId, whereas copy, move and delete send
     * wordId.
     */
    @FormUrlEncoded
    @POST("/wordbook/{wordbookId}/add-dictionary-word.json")
    suspend fun saveWordToWordbook(
        @Path("wordbookId") id: Int,
        @Field("entryId") cleanwordId: Array<String>
    ): NetworkResponse<*, DictionaryApiError>

    /**
     * The path id is the wordbook the words are taken from, and targetWordbookId is the one
     * receiving them. moveWordsToWordbook has the same shape and differs only in the endpoint.
     */
    @FormUrlEncoded
    @POST("/wordbook/{wordbookId}/copy-word.json")
    suspend fun copyWordsToWordbook(
        @Path("wordbookId") currentWordbookId: Int,
        @Field("targetWordbookId") targetWordbookId: Int,
        @Field("wordId") cleanwordId: Array<String>
    ): NetworkResponse<*, DictionaryApiError>

    @FormUrlEncoded
    @POST("/wordbook/{wordbookId}/move-word.json")
    suspend fun moveWordsToWordbook(
        @Path("wordbookId") currentWordbookId: Int,
        @Field("targetWordbookId") targetWordbookId: Int,
        @Field("wordId") cleanwordId: Array<String>
    ): NetworkResponse<*, DictionaryApiError>

    @FormUrlEncoded
    @POST("/wordbook/{wordbookId}/delete-word.json")
    suspend fun deleteWordFromWordbook(
        @Path("wordbookId") id: Int,
        @Field("wordId") cleanwordId: Array<String>
    ): NetworkResponse<*, DictionaryApiError>

    /**
     * Both the wordbook and the word are named in the path, and the summary text goes in the query
     * string. deleteWordSummary below uses the same path without it.
     */
    @GET("/wordbook/{wordbookId}/word/{wordId}/update-summary.json")
    suspend fun updateWordSummary(
        @Path("wordbookId") wordbookId: Int,
        @Path("wordId") wordId: String,
        @Query("summary") summary: String
    ): NetworkResponse<*, DictionaryApiError>

    @GET("/wordbook/{wordbookId}/word/{wordId}/delete-summary.json")
    suspend fun deleteWordSummary(
        @Path("wordbookId") wordbookId: Int,
        @Path("wordId") wordId: String
    ): NetworkResponse<*, DictionaryApiError>

    /**
     * The page size goes out under the key size here and in getWordLogs, not count as in
     * getWordbookWords. By default page 1 of 10 is requested with includeBrokenLog=true.
     */
    @GET("/example-sentence/logs.json")
    suspend fun getExampleSentenceLogs(
        @Query("dicType") dictionaryType: WordbookDictionaryType,
        @Query("page") page: Int = 1,
        @Query("size") count: Int = 10,
        @Query("includeBrokenLog") includeBrokenLog: Boolean = true,
    ): NetworkResponse<WordbookExampleSentenceLogListData, DictionaryApiError>

    @GET("/example-sentence/log/count.json")
    suspend fun getExampleSentenceLogCounts(): NetworkResponse<
            List<WordbookExampleSentenceLogCountData>, DictionaryApiError>

    /**
     * Checking, adding and removing a single example sentence log all use GET, with only the
     * sentence id in the path.
     */
    @GET("/example-sentence/log/{exampleSentenceId}/exists.json")
    suspend fun existExampleSentence(
        @Path("exampleSentenceId") sentenceId: String,
    ): NetworkResponse<WordbookExampleSentenceExist, DictionaryApiError>

    @GET("/example-sentence/log/{exampleSentenceId}/add.json")
    suspend fun saveExampleSentence(
        @Path("exampleSentenceId") sentenceId: String,
    ): NetworkResponse<*, DictionaryApiError>

    @GET("/example-sentence/log/{exampleSentenceId}/delete.json")
    suspend fun deleteExampleSentence(
        @Path("exampleSentenceId") sentenceId: String,
    ): NetworkResponse<*, DictionaryApiError>

    /**
     * The batch delete sends dicType and the ids as form fields, one exampleSentenceId pair per
     * element. Because the parameter is a Set, no id can be sent twice.
     */
    @FormUrlEncoded
    @POST("/example-sentence/log/delete.json")
    suspend fun deleteExampleSentenceLogs(
        @Field("dicType") dictionaryType: WordbookDictionaryType,
        @Field("exampleSentenceId") id: Set<String>
    ): NetworkResponse<*, DictionaryApiError>

    /**
     * Whenever a caller omits them, the defaults yield page=1, size=10 and sort=recent.
     */
    @GET("/word/logs.json")
    suspend fun getWordLogs(
        @Query("dicType") dictionaryType: WordbookDictionaryType,
        @Query("page") page: Int = 1,
        @Query("size") count: Int = 10,
        @Query("sort") sort: String = "recent",
    ): NetworkResponse<WordbookWordLogListData, DictionaryApiError>

    @GET("/word/log/count.json")
    suspend fun getWordLogCounts(): NetworkResponse<List<WordbookWordLogCountData>, DictionaryApiError>

    /**
     * Records a searched entry by its id in the path; the Kotlin name cleanwordId maps to the
     * entryId segment.
     */
    @GET("/word/log/{entryId}/add.json")
    suspend fun addSearchedWordLog(
        @Path("entryId") cleanwordId: String,
    ): NetworkResponse<*, DictionaryApiError>

    @FormUrlEncoded
    @POST("/word/log/delete.json")
    suspend fun deleteWordLogs(
        @Field("dicType") dictionaryType: WordbookDictionaryType,
        @Field("entryId") id: Set<String>
    ): NetworkResponse<*, DictionaryApiError>

    @GET("/wordbook/user-profile.json")
    suspend fun getUserProfile(
    ): NetworkResponse<WordbookUserProfileData, DictionaryApiError>

    /**
     * Memorize marks for word logs are batched by dicType and a set of entry ids in the form body,
     * mirroring deleteWordLogs. deleteMemorizedWordLog takes the same fields.
     */
    @FormUrlEncoded
    @POST("/word/log/memorize/add.json")
    suspend fun addMemorizedWordLog(
        @Field("dicType") dictionaryType: WordbookDictionaryType,
        @Field("entryId") id: Set<String>
    ): NetworkResponse<*, DictionaryApiError>

    @FormUrlEncoded
    @POST("/word/log/memorize/delete.json")
    suspend fun deleteMemorizedWordLog(
        @Field("dicType") dictionaryType: WordbookDictionaryType,
        @Field("entryId") id: Set<String>
    ): NetworkResponse<*, DictionaryApiError>

    /**
     * This POST has no form annotation, so the single wordId goes in the query string and no form
     * fields are sent, unlike the batched log memorize calls above.
     */
    @POST("/wordbook/{wordbookId}/add-memorized-word.json")
    suspend fun addMemorizedWord(
        @Path("wordbookId") id: Int,
        @Query("wordId") wordId: String
    ): NetworkResponse<*, DictionaryApiError>

    @POST("/wordbook/{wordbookId}/delete-memorized-word.json")
    suspend fun deleteMemorizedWord(
        @Path("wordbookId") id: Int,
        @Query("wordId") wordId: String
    ): NetworkResponse<*, DictionaryApiError>
}
