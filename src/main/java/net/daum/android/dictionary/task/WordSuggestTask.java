/*
 * Fetches word suggestions for a query from WordSuggestApi on a background thread and delivers the
 * query with its results to an optional listener on the UI thread. The dictionary type is first
 * mapped to a category code, and a blank query skips the network call.
 */
package net.daum.android.dictionary.task;

import android.os.AsyncTask;

import java.util.List;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.json.WordSuggestApi;

import org.apache.commons.lang.StringUtils;

public class WordSuggestTask extends AsyncTask<String, Void, WordSuggestTask.SuggestData> {

    public interface OnPostExecuteListener {
        public void onPostExecute(SuggestData suggestData);
    }

    /**
     * Both fields are null for a blank query. Only result is null when the request fails, so the
     * listener can still tell which query the result belongs to.
     */
    public static class SuggestData {
        public final String query;
        public final List<String> result;

        private SuggestData() {
            this(null, null);
        }

        public SuggestData(String query, List<String> result) {
            this.query = query;
            this.result = result;
        }
    }

    private Constants.DicType dicType;
    private OnPostExecuteListener callback;

    public WordSuggestTask(Constants.DicType dicType, OnPostExecuteListener callback) {
        this.dicType = dicType;
        this.callback = callback;
    }

    @Override
    protected SuggestData doInBackground(String... param) {
        String query = param[0];

        String category = "lan";
        // Six types map to fixed codes, and null or ALL map to "lan". Any other type uses its own
        // getValue. For example, ENG with query "app" requests category "eng".
        if (this.dicType == Constants.DicType.KOR) {
            category = "kor";
        } else if (this.dicType == Constants.DicType.ENG) {
            category = "eng";
        } else if (this.dicType == Constants.DicType.EE) {
            category = "ene";
        } else if (this.dicType == Constants.DicType.JP) {
            category = "jpn";
        } else if (this.dicType == Constants.DicType.CH) {
            category = "chn";
        } else if (this.dicType == Constants.DicType.HANJA) {
            category = "han";
        } else if (this.dicType == null || this.dicType == Constants.DicType.ALL) {
            category = "lan";
        } else {
            category = this.dicType.getValue();
        }

        SuggestData suggestData;
        // isBlank treats null, empty and whitespace-only queries alike, and all of them return an
        // empty SuggestData.
        if (StringUtils.isBlank(query)) {
            suggestData = new SuggestData();
        } else {
            List<String> result = null;
            WordSuggestApi task = new WordSuggestApi();
            if (task.request(category, query)) {
                result = task.getResult();
            }
            suggestData = new SuggestData(query, result);
        }

        return suggestData;
    }

    @Override
    protected void onPostExecute(SuggestData result) {
        if (callback != null) {
            callback.onPostExecute(result);
        }
    }
}
