/*
 * Reads the favorite dictionary list from ConfigureTable on a background thread and hands it to
 * the listener on the UI thread. If the listener is null, the result is simply dropped.
 */
package net.daum.android.dictionary.task;

import android.app.Activity;
import android.os.AsyncTask;

import java.util.List;

import net.daum.android.dictionary.db.ConfigureTable;

public class FavoriteDictionaryTask extends AsyncTask<Void, Void, List<String>> {

    public interface OnPostExecuteListener {
        public void onPostExecute(List<String> dictionaries);
    }

    private Activity activity;
    private OnPostExecuteListener callback;

    public FavoriteDictionaryTask(Activity activity, OnPostExecuteListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected List<String> doInBackground(Void... params) {
        // The activity serves only as the Context for opening the table, but the task keeps a
        // reference to it until it finishes.
        return new ConfigureTable(activity).getFavoriteDictionary();
    }

    @Override
    protected void onPostExecute(List<String> result) {
        if (callback != null) {
            callback.onPostExecute(result);
        }
    }

}
