/*
 * Picks one of the logged-in user's wordbooks for a dictionary type and passes it to a listener.
 * doInBackground fetches the list only when logged in. onPostExecute then chooses one of three
 * paths. With no wordbooks at all, or none matching, it opens the creation form, unless the
 * account limit is reached. With matches, it either auto-picks the first one or shows a selection
 * dialog.
 */
package net.daum.android.dictionary.task;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.json.WordbookMyListApi;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.view.TransparentDialogBuilder;
import net.daum.android.dictionary.view.wordbook.WordbookActivity;

import org.apache.commons.lang.StringUtils;

public class ChooseMyWordbookTask extends AsyncTask<Void, Void, List<Wordbook>> {

    /**
     * The activity hosts the dialog, the toast and the creation form, so it must still be alive
     * when onPostExecute runs.
     */
    private final Activity activity;
    private final String dicType;
    /**
     * Wordbook id to leave out of the choices; null excludes nothing.
     */
    private final String excludeWordbookId;
    private final OnPostExecuteListener callback;
    /**
     * When true, the first matching wordbook is returned without showing the dialog.
     */
    private final boolean latestWordbookAutoSelect;

    public interface OnPostExecuteListener {
        void onPostExecute(Wordbook wordbook);
    }

    public ChooseMyWordbookTask(Activity activity, String dicType, OnPostExecuteListener callback) {
        this(activity, dicType, null, false, callback);
    }

    public ChooseMyWordbookTask(Activity activity, String dicType, String excludeWordbookId, OnPostExecuteListener callback) {
        this(activity, dicType, excludeWordbookId, false, callback);
    }

    public ChooseMyWordbookTask(Activity activity, String dicType, boolean latestWordbookAutoSelect, OnPostExecuteListener callback) {
        this(activity, dicType, null, latestWordbookAutoSelect, callback);
    }

    public ChooseMyWordbookTask(Activity activity, String dicType, String excludeWordbookId, boolean latestWordbookAutoSelect, OnPostExecuteListener callback) {
        this.activity = activity;
        this.dicType = dicType;
        this.excludeWordbookId = excludeWordbookId;
        this.latestWordbookAutoSelect = latestWordbookAutoSelect;
        this.callback = callback;
    }

    /**
     * Returns null rather than an empty list when the request fails, so a failure is never
     * mistaken for "no wordbooks".
     */
    private List<Wordbook> requestMyWordList() {
        WordbookMyListApi json = new WordbookMyListApi();
        return json.request(DaumLogin.getUserId()) ? json.getResultOfMy() : null;
    }

    /**
     * Opens the creation form prefilled with this task's dictionary type. The listener fires only
     * if the form reports success, so a cancelled or failed creation never reaches the callback.
     */
    private void openInputForm() {
        Wordbook field = new Wordbook();
        field.setDicType(dicType);
        WordbookActivity.Support.OnWordbookChangedListener onWordbookChangedListener = new WordbookActivity.Support.OnWordbookChangedListener() {

            @Override
            public void onChanged(Wordbook wordbook, int action, boolean isSuccess) {
                if (isSuccess && callback != null) {
                    callback.onPostExecute(wordbook);
                }
            }
        };
        WordbookActivity.Support.openWordbookInputForm(activity, field, onWordbookChangedListener);
    }

    @Override
    protected List<Wordbook> doInBackground(Void... params) {
        // A null result, from being logged out or from a failed request, makes onPostExecute do
        // nothing, and the callback is never called.
        return DaumLogin.isLogin() ? requestMyWordList() : null;
    }

    @Override
    protected void onPostExecute(List<Wordbook> result) {
        if (result != null) {
            final List<Wordbook> myWordbookList = new ArrayList<Wordbook>();
            final List<String> myWordbookTitleList = new ArrayList<String>();
            final int wordbookCount = result.size();
            // A user with no wordbooks is sent straight to the creation form; the count limit
            // cannot apply here.
            if (wordbookCount == 0) {
                openInputForm();
            } else {
                int wordbookCountOfDic = 0;
                for (int index = 0; index < result.size(); index++) {
                    Wordbook wordbook = result.get(index);
                    // Matching ignores case, so "ENG" and "eng" are treated as the same type.
                    // StringUtils.equals is null-safe: a null excludeWordbookId matches no
                    // wordbook with an id.
                    if (wordbook.getDicType().equalsIgnoreCase(dicType) && !StringUtils.equals(excludeWordbookId, wordbook.getId())) {
                        wordbookCountOfDic++;
                        myWordbookList.add(wordbook);
                        myWordbookTitleList.add(wordbook.getTitle());
                    }
                }

                if (wordbookCountOfDic == 0) {
                    // The limit is checked against all wordbooks of every type, not just the
                    // matching ones. For example, 50 wordbooks of other types with none of this
                    // type block creation, assuming MAX_WORDBOOK_COUNT is 50 as the message
                    // states.
                    if (wordbookCount >= Constants.MAX_WORDBOOK_COUNT) {
                        // 단어장은 최대 50개까지 생성 가능합니다.
                        Toast.makeText(activity, "단어장은 최대 50개까지\n생성 가능 합니다.\n\n단어장에 추가할 수 없습니다.", Toast.LENGTH_SHORT).show();
                    } else {
                        openInputForm();
                    }
                } else {
                    if (latestWordbookAutoSelect) {
                        if (callback != null) {
                            // Takes the first match in the order the server returned the list;
                            // myWordbookList keeps that order.
                            callback.onPostExecute(myWordbookList.get(0));
                        }
                    } else {
                        new TransparentDialogBuilder(activity)
                                .setTitle("단어장 선택")
                                .setAdapter(new TransparentDialogBuilder.TransparentDialogListAdapter<Wordbook>(activity, R.layout.transparent_dialog_item, myWordbookList) {

                                    @Override
                                    protected void setupView(int position, View vi, Wordbook item) {
                                        TextView textViewName = (TextView) vi.findViewById(R.id.textViewDialogItem);
                                        // Shows the title followed by the word count in grey
                                        // brackets. For example, title "TOEIC" with 12 words
                                        // renders "TOEIC [12]".
                                        textViewName.setText(Html.fromHtml(String.format("%s <font color='#BCBCBC'> [%s]</font>", item.getTitle(), item.getWordCount())));
                                    }

                                }, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The dialog rows come from myWordbookList, so which
                                        // indexes the same list.
                                        Wordbook selectedWordbook = myWordbookList.get(which);
                                        if (callback != null) {
                                            callback.onPostExecute(selectedWordbook);
                                        }
                                    }
                                }).setNegativeButton("닫기", null).show();
                    }
                }
            }
        }
    }
}
