/*
 * Lists the wordbooks of one recommended theme, with the title bar and rows colored by the caller.
 * The theme and color arrive as intent extras; onNewIntent, which onCreate also calls with the
 * launch intent, stores the theme in Support, applies the color and starts GetWordbookListTask.
 * onRefresh runs the task again for the stored theme. The task fetches the list on a background
 * thread, then either replaces the adapter's list or shows the error dialog.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.data.WordbookTheme;
import net.daum.android.dictionary.json.WordbookThemeApi;
import net.daum.android.dictionary.view.TransparentProgressDialog;

public class OpenWordbookListActivity extends BaseActivity {

    public static class Support extends BaseActivitySupport<OpenWordbookListActivity> {
        /**
         * The theme currently shown; kept here so onRefresh can reload it without the intent.
         */
        private WordbookTheme theme;

        private Support(OpenWordbookListActivity activity) {
            super(activity);
        }

        /**
         * The theme goes in as a Serializable under "theme" and the color as an int under "color",
         * the keys onNewIntent reads.
         */
        public static final void startActivity(Activity activity, WordbookTheme theme, int wordbookColor) {
            Intent intent = new Intent(activity, OpenWordbookListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("theme", theme);
            intent.putExtras(bundle);
            intent.putExtra("color", wordbookColor);
            activity.startActivity(intent);
        }
    }

    private ListView listViewWordbook;
    private OpenWordbookListAdapter openWordbookListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Support support = new Support(this);
        setActivitySupport(support);

        setLayoutTitleBar(R.layout.common_title_bar);
        setLayoutContent(R.layout.open_wordbook_list);
        getTitleBarTextView().setShadowLayer(1, -1, -1, 0x33000000);

        setLayoutTitleText("추천 단어장");

        // Attached right away with a null list and icons hidden; rows appear once the task calls
        // setList.
        openWordbookListAdapter = new OpenWordbookListAdapter(this, null);
        openWordbookListAdapter.setHideIcon(true);

        listViewWordbook = (ListView) findViewById(R.id.listViewWordbook);
        listViewWordbook.setAdapter(openWordbookListAdapter);
        listViewWordbook.setDividerHeight(0);
        // Only a touch-driven scroll closes an open edit menu.
        listViewWordbook.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int state) {
                if (state == SCROLL_STATE_TOUCH_SCROLL) {
                    openWordbookListAdapter.clearActionPosition();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Sends the launch intent through the same path as later intents; the adapter and list
        // view must already exist by this point.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            Support support = (Support) getActivitySupport();
            Bundle bundle = intent.getExtras();
            support.theme = (WordbookTheme) bundle.get("theme");
            if (support.theme != null) {
                // Falls back to a dark gray when the caller sent no color.
                int wordbookColor = intent.getIntExtra("color", 0xff373d44);
                setTitleBarBackground(wordbookColor);
                setLayoutTitleText(support.theme.title);
                openWordbookListAdapter.setWordbookColor(wordbookColor);

                // The theme is passed as the execute argument and read back as params[0].
                new GetWordbookListTask(this).execute(support.theme);
            }
        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();

        Support support = (Support) getActivitySupport();
        // Nothing is reloaded until a theme has arrived through an intent.
        if (support.theme != null) {
            new GetWordbookListTask(this).execute(support.theme);
        }
    }


    private class GetWordbookListTask extends AsyncTask<WordbookTheme, Void, List<Wordbook>> {
        private ProgressDialog progress;

        /**
         * The progress dialog shows at construction and is dismissed in onPostExecute in both
         * branches.
         */
        private GetWordbookListTask(Activity activity) {
            progress = TransparentProgressDialog.show(activity);
        }

        @Override
        protected List<Wordbook> doInBackground(WordbookTheme... params) {
            WordbookTheme theme = params[0];
            WordbookThemeApi json = new WordbookThemeApi();
            // A failed request returns null, which onPostExecute reports with the error dialog.
            if (json.request(theme.id)) {
                return json.getResult();
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<Wordbook> result) {
            if (result == null) {
                showErrorDialog();
            } else {
                openWordbookListAdapter.setList(result);
            }
            progress.dismiss();
        }
    }
}
