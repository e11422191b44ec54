/*
 * Exposes the repository's LiveData to the home screen. It reshapes the bookmark list into list
 * items and derives a visibility flag from the visited list. Writes run in viewModelScope.
 */
package net.daum.android.dictionary.screen.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity
import net.daum.android.dictionary.repository.webtranslator.WebTranslatorRepository

/**
 * Bookmarked sites grouped by language, and the recently visited sites, both straight from the
 * database.
 */
class WebTranslatorHomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The repository is declared lazy, but sites reads it during construction, so it is created
     * together with the view model.
     */
    private val repository: WebTranslatorRepository by lazy { WebTranslatorRepository(application) }

    /**
     * A null list from the repository becomes an empty list of items instead of reaching the
     * adapter as null.
     */
    val sites: LiveData<List<WebTranslatorSiteListItem>> =
        repository.sites.map { WebTranslatorSiteListItem.from(it.orEmpty()) }

    val latestVisitedSites: LiveData<List<WebTranslatorLatestVisitedSiteEntity>> =
        repository.latestVisitedSites

    /**
     * The label and the list of recently visited sites show only while this is true.
     */
    val hasLatestVisitedSites: LiveData<Boolean> =
        latestVisitedSites.map { !it.isNullOrEmpty() }

    fun addLatestVisitedSite(name: String, url: String, language: WebTranslatorLanguage) {
        // Launched in viewModelScope, so the write is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            repository.addLatestVisitedSites(
                WebTranslatorLatestVisitedSiteEntity(name = name, url = url, language = language)
            )
        }
    }

    fun deleteSite(site: WebTranslatorSiteListContentItem) {
        viewModelScope.launch {
            // A bookmarked site is identified to the repository by its url together with its
            // language.
            repository.deleteSite(url = site.url, language = site.language)
        }
    }
}
