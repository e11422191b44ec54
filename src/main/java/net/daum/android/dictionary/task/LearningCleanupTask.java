/*
 * Sends a LearningSet through LearningSyncApi on a background thread while a progress dialog is
 * shown, then dismisses the dialog.
 */
package net.daum.android.dictionary.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import net.daum.android.dictionary.data.LearningSet;
import net.daum.android.dictionary.json.LearningSyncApi;
import net.daum.android.dictionary.view.TransparentProgressDialog;

public class LearningCleanupTask extends AsyncTask<Void, Void, Void> {

    private ProgressDialog progress;
    private LearningSet learningSet;

    public LearningCleanupTask(Activity activity, LearningSet learningSet) {
        // The dialog appears at construction time, so the task must be executed for onPostExecute
        // to dismiss it.
        this.progress = TransparentProgressDialog.show(activity);
        this.learningSet = learningSet;
    }

    @Override
    protected Void doInBackground(Void... params) {
        LearningSyncApi api = new LearningSyncApi();
        // Any outcome of the request is ignored; the dialog is dismissed whether or not the sync
        // succeeded.
        api.request(learningSet);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        progress.dismiss();
    }
}
