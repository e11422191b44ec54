/*
 * Holds the add-site form state and writes the new bookmark. title is LiveData with titleIsEmpty
 * derived from it. language is an ObservableField defaulting to ENGLISH. confirm posts an Event
 * that the fragment observes to trigger saving, and addSite builds a user-bookmark entity and
 * stores it through the repository on an IO coroutine.
 */
package net.daum.android.dictionary.screen.webtranslator

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.entity.TranslatorSiteType
import net.daum.android.dictionary.model.entity.WebTranslatorSiteEntity
import net.daum.android.dictionary.repository.webtranslator.WebTranslatorRepository

class WebTranslatorSiteAddFormViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Lazy, so the repository is created only on the first addSite call.
     */
    private val repository: WebTranslatorRepository by lazy { WebTranslatorRepository(application) }

    /**
     * Every coroutine launched from ioScope is a child of this job, so cancelling it would cancel
     * pending writes.
     */
    private val viewModelJob = Job()

    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    val title = MutableLiveData<String>("")

    val language = ObservableField<WebTranslatorLanguage>(WebTranslatorLanguage.ENGLISH)

    /**
     * Only the exact empty string maps to true: "" gives true, " " gives false.
     */
    val titleIsEmpty: LiveData<Boolean> = title.map { it.isEmpty() }

    /**
     * Each confirm call wraps a new Event, so repeated confirms produce distinct values for
     * observers.
     */
    private val confirmEventData = MutableLiveData<Event<Boolean>>()
    val confirmEvent: LiveData<Event<Boolean>> get() = confirmEventData

    fun clearInput() {
        title.value = ""
    }

    fun setLanguage(value: WebTranslatorLanguage) {
        language.set(value)
    }

    fun addSite(name: String, url: String, language: WebTranslatorLanguage) {
        ioScope.launch {
            // Date() is taken when the coroutine runs on the IO thread, not when addSite is
            // called.
            val site = WebTranslatorSiteEntity(TranslatorSiteType.BOOKMARK_USER_SITE,
                    name, url, language, Date())
            repository.addSite(site)
        }
    }

    fun confirm() {
        // Assigning value must happen on the main thread, so confirm is meant to be called from UI
        // code.
        confirmEventData.value = Event(true)
    }
}
