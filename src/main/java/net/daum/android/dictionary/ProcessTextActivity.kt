/*
 * Turns text selected in another app into a one-shot dictionary lookup shown as a notification.
 * The incoming intent's text is handed to ProcessTextViewModel.loadData. Once notification
 * permission is settled, the activity observes the view model's result. For the first word found,
 * it posts a notification, records a tracking event and logs the searched word. If nothing is
 * found, it shows a toast instead. The activity then finishes in both cases, and it also finishes
 * if the permission is denied. Because onCreate starts loading before onStart attaches the
 * observer, the result may arrive before anyone is observing.
 */
package net.daum.android.dictionary

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.NotificationService
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.numberingToText
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForSearch

class ProcessTextActivity : DaumDictionaryBaseActivity(), TiaraPageTrackable {
    companion object {
        /**
         * Lets onRequestPermissionsResult recognise the answer to this activity's own
         * POST_NOTIFICATIONS request.
         */
        const val NOTIFICATION_PERMISSION_REQUEST_CODE = 300
    }
    override val baseViewModel: DaumDictionaryBaseViewModel by viewModels()
    private val viewModel: ProcessTextViewModel by viewModels()

    override val pageName: String
        get() = "꼬마사전"

    override fun onStart() {
        super.onStart()
        // Runtime notification permission exists only from API 33, so older devices, or devices
        // where it is already granted, go straight to observing results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // 새 권한(POST_NOTIFICATIONS) 실행을 위함
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                NOTIFICATION_PERMISSION_REQUEST_CODE
            )
        } else {
            onNotificationPermissionGranted()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only one permission is requested, so only the first result is read. An empty array,
        // given when the request is interrupted, leaves the activity open without observing.
        when (requestCode) {
            NOTIFICATION_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty()) {
                    when (grantResults[0]) {
                        PackageManager.PERMISSION_GRANTED -> {
                            onNotificationPermissionGranted()
                        }
                        PackageManager.PERMISSION_DENIED -> {
                            finish()
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
        // Called after the local handling so the base class still receives every permission
        // result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun onNotificationPermissionGranted() {
        // LiveData hands a newly attached observer its latest value, so a result loaded before the
        // permission was granted is still delivered.
        viewModel.searchWordResult.observe(this, EventObserver { searchWordApiDataContainer ->
            LogUtils.d("꼬마사전 검색결과 : " + searchWordApiDataContainer)
            searchWordApiDataContainer?.words?.let {
                val word = it[0]
                // HANJA words show hanjaRead, or an empty string. Other words prefer
                // cleanWordSummary and fall back to summary, both passed through numberingToText.
                val summary = when (word.dictionaryType.dictionary) {
                    Dictionary.HANJA -> word.hanjaRead ?: ""
                    else -> (word.cleanWordSummary?.numberingToText()) ?: word.summary.numberingToText()
                }
                // cleanwordId, falling back to docId, is the same id that is logged at the end of
                // this branch.
                NotificationService.notifyWordSummary(
                    this,
                    word.headword,
                    summary,
                    word.cleanwordId ?: word.docId,
                    word.getProperPronunciationUrl(viewModel.accent),
                )
                trackEventForSearch(
                    "꼬마사전_검색", searchWordApiDataContainer.query,
                    searchWordApiDataContainer.words[0].dictionaryType.dictionary
                )
                viewModel.addSearchedWordLog(word.cleanwordId ?: word.docId)
            } ?: run {
                // Reached when the container or its words list is null; the message is built from
                // the query stored by loadData.
                Toast.makeText(
                    this,
                    resources.getString(R.string.no_result_template, viewModel.queryText),
                    Toast.LENGTH_SHORT
                ).show()
                Unit
            }
            // Runs after either branch, so the activity closes as soon as one result has been
            // handled.
            finish()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trackCurrentPage()
        super.onCreate(savedInstanceState)
        // On recreation the search is not repeated, because the view model obtained through
        // viewModels() survives configuration changes.
        if (savedInstanceState == null) {
            onNewIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Text selected elsewhere arrives in EXTRA_PROCESS_TEXT; with no text, nothing is loaded
        // and no result ever arrives.
        val text = (intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT))?.toString()
        text?.let {
            // loadData suspends, so it runs in lifecycleScope, which is on the main thread and is
            // cancelled when the activity is destroyed.
            lifecycleScope.launch {
                viewModel.loadData(it)
            }
        }
    }
}
