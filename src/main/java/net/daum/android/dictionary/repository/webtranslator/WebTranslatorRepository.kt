/*
 * Wraps the web translator DAO for saved sites and recently visited sites. Both lists are exposed
 * as LiveData that is created on first access and then reused, so every observer of one repository
 * shares the same instance. Inserts and deletes switch to the IO dispatcher, so callers can
 * suspend from the main thread.
 */
package net.daum.android.dictionary.repository.webtranslator

import android.content.Context

import androidx.lifecycle.LiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.database.dao.WebTranslatorDao
import net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity
import net.daum.android.dictionary.model.entity.WebTranslatorSiteEntity
import net.daum.android.dictionary.repository.DaumDictionaryDatabaseRepository

class WebTranslatorRepository(context: Context) : DaumDictionaryDatabaseRepository(context) {
    private val dao: WebTranslatorDao = database.webTranslatorDao

    val sites: LiveData<List<WebTranslatorSiteEntity>> by lazy { dao.findAll() }
    val latestVisitedSites: LiveData<List<WebTranslatorLatestVisitedSiteEntity>> by lazy { dao.findLatestVisitedSites() }

    suspend fun addSite(site: WebTranslatorSiteEntity) {
        withContext(Dispatchers.IO) {
            dao.insert(site)
        }
    }

    /**
     * The DAO receives the language's code rather than the enum, so the delete key is the URL
     * paired with that code.
     */
    suspend fun deleteSite(url: String, language: WebTranslatorLanguage) {
        withContext(Dispatchers.IO) {
            dao.deleteBy(url, language.code)
        }
    }

    suspend fun addLatestVisitedSites(site: WebTranslatorLatestVisitedSiteEntity) {
        withContext(Dispatchers.IO) {
            // Keeps at most 5 recently visited sites
            dao.insert(site, 5)
        }
    }
}
