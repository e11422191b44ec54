/*
 * Checks the outcomes the app's Retrofit clients return as NetworkResponse. These are a parsed
 * body, an API error carrying the status code and error body, a success with a null body, and a
 * network failure. The clients take the server address from the LocalServer URL system property,
 * so the last case points that property at an unreachable port and restores it afterwards.
 * runBlocking lets the suspending API calls run inside a plain JUnit test.
 */
package net.daum.android.dictionary

import kotlinx.coroutines.runBlocking
import net.daum.android.dictionary.constant.FeedbackType
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.network.getOrNull
import net.daum.android.dictionary.network.misc.FeedbackApi
import net.daum.android.dictionary.network.search.WordApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

/** What every job's call to a server rests on: the app's clients, reaching the local server. */
@RunWith(RobolectricTestRunner::class)
class NetworkResponseTest {

    @Before
    fun pointAtLocalServer() {
        Robo.server()
    }

    @Test
    fun callsTellSuccessErrorBodyAndNetworkFailureApart() = runBlocking {
        val found = WordApi.retrofitService.getDetailResultApiData("ekw000000001", null)
        assertEquals("apple", found.getOrNull()!!.entry.headword)

        // An id the server has no entry for gives ApiError. Its body status matches the HTTP code,
        // and getOrNull returns null for it.
        val missing = WordApi.retrofitService.getDetailResultApiData("ekw999999999", null)
        missing as NetworkResponse.ApiError
        assertEquals(404, missing.code)
        assertEquals(404, missing.body.status)
        assertNull(missing.getOrNull())

        // A service answering no body succeeds with null.
        assertEquals(NetworkResponse.Success(null), FeedbackApi.retrofitService.send(FeedbackType.ETC, "좋아요", null))

        val server = System.getProperty(LocalServer.URL_PROPERTY)
        // Port 1 on the loopback address has nothing listening, so the call has to come back as
        // NetworkError rather than throw.
        System.setProperty(LocalServer.URL_PROPERTY, "http://127.0.0.1:1")
        try {
            assertTrue(WordApi.retrofitService.getDetailResultApiData("ekw000000001", null) is NetworkResponse.NetworkError)
        } finally {
            // Restoring the property in finally keeps later tests pointed at the server even when
            // the assertion fails.
            System.setProperty(LocalServer.URL_PROPERTY, server)
        }
    }
}
