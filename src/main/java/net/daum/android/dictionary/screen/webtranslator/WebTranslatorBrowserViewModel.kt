/*
 * Holds the UI state of a web translator browser screen as LiveData. This covers the guide's
 * visibility and page, the page title, language and url, a bookmarked flag, copied text, and a
 * bottom layer and word layer, along with one-shot Event values that tell the screen to navigate
 * or react. The view pushes page state in through the setters, and MediatorLiveData fields
 * recompute derived flags whenever any of their sources change. Opening the bottom layer closes
 * the word layer and opening the word layer closes the bottom layer, so at most one is meant to be
 * shown. Main and IO scopes share one Job, which onCleared cancels.
 */
package net.daum.android.dictionary.screen.webtranslator

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.repository.webtranslator.WebTranslatorRepository

class WebTranslatorBrowserViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Parent of both uiScope and ioScope, so cancelling it stops every coroutine launched from
     * either scope.
     */
    private val viewModelJob: CompletableJob = Job()

    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    /**
     * Despite lazy, both repositories are created during construction, because the guideVisible
     * and bookmarked initializers read them.
     */
    private val webTranslatorRepository: WebTranslatorRepository by lazy { WebTranslatorRepository(application) }
    private val settingsRepository: SettingsLiveRepository by lazy { SettingsLiveRepository(application) }

    /**
     * true if guide visible,
     * call [hideGuide] to hide
     */
    val guideVisible: LiveData<Boolean> = settingsRepository.webTranslatorBrowserGuideVisible
    private val hideGuideEvent = MutableLiveData<Event<Boolean>>()

    private val guidePagePositionData = MutableLiveData(0)

    private val titleData = MutableLiveData<String>()

    private val languageData = MutableLiveData<WebTranslatorLanguage>()

    private val urlData = MutableLiveData<String>()

    private val navigateToSiteSearchEvent = MutableLiveData<Event<WebTranslatorSiteSearchFragmentArgs>>()
    private val navigateToAddSiteEvent = MutableLiveData<Event<WebTranslatorSiteAddFormFragmentArgs>>()

    /**
     * true if the current url is already one of the saved sites.
     */
    val bookmarked = MediatorLiveData<Boolean>().apply {
        // Recomputed when either the url or the saved site list changes; a null site list counts
        // as empty. For example, url "a" with sites whose urls are "b" and "a" gives true.
        addSource(urlData) { url ->
            this.value = webTranslatorRepository.sites.value.orEmpty().any { it.siteUrl == url }
        }
        addSource(webTranslatorRepository.sites) { sites ->
            this.value = sites.orEmpty().any { it.siteUrl == urlData.value }
        }
    }

    internal val siteDeletedEvent = MutableLiveData<Event<Boolean>>()

    private val _searchWord = MutableLiveData<String>()
    private val closeWordLayerEventData = MutableLiveData<Event<Boolean>>()

    private val copiedTextData = MutableLiveData<String>()

    private val bottomLayerVisibleData = MutableLiveData(false)
    val bottomLayerVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // True only while the flag is true and the copied text is non-blank. A flag of true with
        // copied text "" gives false, so reset hides the layer just by clearing the text.
        addSource(bottomLayerVisibleData) { visible -> this.value = visible && getCopiedText().value.isNullOrBlank().not() }
        addSource(getCopiedText()) { text -> this.value = bottomLayerVisibleData.value == true && text.isNullOrBlank().not() }
    }
    val bottomLayerWordButtonVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Hidden for English. It shows for any other language, and also while no language has been
        // set yet, because null is not ENGLISH.
        addSource(bottomLayerVisible) { bottomLayerVisible ->
            val showWordButton = bottomLayerVisible && languageData.value != WebTranslatorLanguage.ENGLISH
            value = showWordButton
        }
        addSource(languageData) { language ->
            val showWordButton = bottomLayerVisible.value == true && language != WebTranslatorLanguage.ENGLISH
            value = showWordButton
        }
    }
    private val navigateToWordViewEvent = MutableLiveData<Event<String>>()

    fun getGuidePagePosition(): LiveData<Int> = guidePagePositionData
    fun isGuideVisible(): Boolean = settingsRepository.getWebTranslatorBrowserGuideVisible()
    fun hideGuide() {
        settingsRepository.setWebTranslatorBrowserGuideVisible(false)
        hideGuideEvent.value = Event(true)
    }

    fun setGuidePosition(position: Int) {
        guidePagePositionData.value = position
    }

    val hideGuide: LiveData<Event<Boolean>> get() = hideGuideEvent

    fun getTitle(): LiveData<String> = titleData
    fun setTitle(title: String) {
        titleData.value = title
    }

    fun getLanguage(): LiveData<WebTranslatorLanguage> = languageData
    fun setLanguage(language: WebTranslatorLanguage) {
        languageData.value = language
    }

    fun getUrl(): LiveData<String> = urlData
    fun setUrl(url: String) {
        urlData.value = url
    }

    fun navigateToSiteSearch(query: String) {
        navigateToSiteSearchEvent.value = Event(
            WebTranslatorSiteSearchFragmentArgs.Builder(query).build()
        )
    }
    fun navigateToSiteSearch() {
        navigateToSiteSearch(query = "")
    }
    fun navigateToAddSite(name: String, url: String?, language: WebTranslatorLanguage) {
        // Until the first page starts there is no url to add.
        if (url == null) return
        navigateToAddSiteEvent.value = Event(
            WebTranslatorSiteAddFormFragmentArgs.Builder(name, url, language).build()
        )
    }
    fun getNavigateToSiteSearch(): LiveData<Event<WebTranslatorSiteSearchFragmentArgs>> = navigateToSiteSearchEvent
    fun getNavigateToAddSite(): LiveData<Event<WebTranslatorSiteAddFormFragmentArgs>> = navigateToAddSiteEvent

    fun deleteSite(url: String, language: WebTranslatorLanguage) {
        // Deletion runs off the main thread. The event is then set from uiScope because
        // LiveData.value may only be assigned on the main thread.
        ioScope.launch {
            webTranslatorRepository.deleteSite(url = url, language = language)
            uiScope.launch { siteDeletedEvent.value = Event(true) }
        }
    }

    fun getOnSiteDeleted(): LiveData<Event<Boolean>> = siteDeletedEvent

    fun getSearchWord(): LiveData<String> = _searchWord
    fun getCloseWordLayer(): LiveData<Event<Boolean>> = closeWordLayerEventData

    fun openWordLayer(query: String) {
        closeBottomLayer()

        // closeBottomLayer also launches on uiScope, so the bottom layer flag is set to false
        // before the search word is delivered.
        uiScope.launch {
            _searchWord.value = query
        }
    }
    fun closeWordLayer() {
        // Clearing to null means an observer does not see the old query again.
        _searchWord.value = null    // reset
        closeWordLayerEventData.value = Event(true)
    }

    fun getCopiedText(): LiveData<String> = copiedTextData
    /**
     * Returns the launched Job. The text is assigned on the main dispatcher rather than inside
     * this call.
     */
    fun setCopiedText(text: String) = viewModelScope.launch {
        copiedTextData.value = text
    }

    fun openBottomLayer() {
        // closeWordLayer sets its values directly, so this method must be called on the main
        // thread.
        closeWordLayer()

        bottomLayerVisibleData.value = true
    }
    fun closeBottomLayer() {
        uiScope.launch {
            bottomLayerVisibleData.value = false
        }
    }

    fun navigateToWordView(id: String) {
        navigateToWordViewEvent.value = Event(id)
        // Clears both layers and the copied text once the navigation event is queued.
        reset()
    }
    val navigateToWordView: LiveData<Event<String>> get() = navigateToWordViewEvent

    fun reset() {
        closeWordLayer()
        closeBottomLayer()
        // An empty string makes bottomLayerVisible false through its copied-text source.
        copiedTextData.value = ""
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending deletes and queued layer updates so they do not touch LiveData after the
        // ViewModel is cleared.
        viewModelJob.cancel()
    }
}
