/*
 * Gives screens a shared showSaveWordCompleteSnackbar that shows a long Snackbar on the activity's
 * content view, while the other SaveWordInterface methods stay abstract. Each snackbar action
 * calls the interface's navigation methods, so the subclass's navigation handles the tap.
 */
package net.daum.android.dictionary.screen.common

import android.app.Activity
import android.text.Html
import com.google.android.material.snackbar.Snackbar
import net.daum.android.dictionary.screen.wordbook.MyExampleListFragmentArgs
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragmentArgs

abstract class SaveWordSnackbarImpl(val activity: Activity) : SaveWordInterface {
    override fun showSaveWordCompleteSnackbar(data: Pair<SaveWordSnackBarData, WordbookSavedWordModifyFragmentArgs>) {

        val (saveWordSnackBarData, wordbookSavedWordModifyFragmentArgs) = data
        // The wordbook name goes through Html.fromHtml and is then turned into a string by the
        // template, so tags are dropped and entities are decoded.
        activity.apply {
            if (saveWordSnackBarData.isFull) {
                // When the wordbook is full, the action depends on the event's type. A
                // SaveWordEvent opens the saved-word modify screen, a SaveExampleEvent opens the
                // example list for its dictionary type, and any other event shows no snackbar.
                when (val wordEvent = saveWordSnackBarData.wordEvent) {
                    is SaveWordEvent ->
                        Snackbar.make(
                            findViewById(android.R.id.content)!!,
                            "${Html.fromHtml(saveWordSnackBarData.savedWordbookName)}에 저장 개수가 초과되었습니다",
                            Snackbar.LENGTH_LONG
                        )
                            .setAction("목록보기") {
                                navigateToWordbookSavedWordModify(wordbookSavedWordModifyFragmentArgs)
                            }
                            .show()
                    is SaveExampleEvent -> {
                        Snackbar.make(
                            findViewById(android.R.id.content)!!,
                            "${Html.fromHtml(saveWordSnackBarData.savedWordbookName)}에 저장 개수가 초과되었습니다",
                            Snackbar.LENGTH_LONG
                        )
                            .setAction("이동") {
                                // These args are built only from the event's dictionary type, not
                                // from the modify args in data.
                                val args =
                                    MyExampleListFragmentArgs.Builder(wordEvent.wordbookDictionaryType)
                                        .build()
                                navigateToMyExampleList(args)
                            }
                            .show()
                    }
                    else -> Unit
                }
            } else {
                // When the wordbook is not full, a saved message is shown whose action opens the
                // saved-word modify screen with the args from data.
                Snackbar.make(
                    findViewById(android.R.id.content)!!,
                    "${Html.fromHtml(saveWordSnackBarData.savedWordbookName)}에 저장되었습니다",
                    Snackbar.LENGTH_LONG
                )
                    .setAction("변경") {
                        navigateToWordbookSavedWordModify(wordbookSavedWordModifyFragmentArgs)
                    }
                    .show()
            }
        }
    }
}
