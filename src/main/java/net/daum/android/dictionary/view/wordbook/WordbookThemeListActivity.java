/*
 * Shows the recommended theme wordbooks for one dictionary type as a list fetched on a background
 * task, and opens a theme's word list when a row is tapped. Support.startActivity puts the
 * lower-cased type name and a color into the intent. onNewIntent, which onCreate also calls, reads
 * them back, sets the title, the title bar color and the shared dicType, and starts
 * GetThemeListTask. onRefresh reruns the fetch for the stored type. The task keeps a progress
 * dialog up from its construction until onPostExecute, then fills the adapter or shows an error
 * dialog.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;
import java.util.Locale;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.WordbookTheme;
import net.daum.android.dictionary.json.WordbookThemeListApi;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.view.TransparentProgressDialog;

public class WordbookThemeListActivity extends BaseActivity {
    private ListView listViewWordbookTheme;
    private WordbookThemeListAdapter listViewWordbookThemeAdapter;
    /**
     * Title bar color, also passed on to each opened word list. It is replaced from the intent
     * extra, which defaults to this same value.
     */
    private int wordbookColor = 0xFF373D44;
    
    public static class Support extends BaseActivity.BaseActivitySupport<WordbookThemeListActivity> {
        /**
         * Type shared between onNewIntent and onRefresh. It becomes null when the intent's dicType
         * string matches no type through find.
         */
        private Constants.WordbookDicType dicType = Constants.WordbookDicType.ENDIC; 

        private Support(WordbookThemeListActivity activity) {
            super(activity);
        }

        public static final void startActivity(Activity activity, Constants.WordbookDicType dicType, int color) {
            Intent intent = new Intent(activity, WordbookThemeListActivity.class);
            // The lower-cased enum name is the form that onNewIntent hands to
            // WordbookDicType.find.
            intent.putExtra("dicType", dicType.name().toLowerCase(Locale.getDefault()));
            intent.putExtra("color", color);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Support support = new Support(this);
        setActivitySupport(support);

        setLayoutTitleBar(R.layout.common_title_bar);
        setLayoutContent(R.layout.wordbook_theme_list);

        listViewWordbookTheme = (ListView)findViewById(R.id.listViewWordbookTheme);
        // Starts with a null list, so the adapter reports zero rows until the task delivers.
        listViewWordbookThemeAdapter = new WordbookThemeListAdapter(this, null);
        listViewWordbookTheme.setAdapter(listViewWordbookThemeAdapter);
        listViewWordbookTheme.setDividerHeight(0);
        listViewWordbookTheme.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WordbookTheme item = listViewWordbookThemeAdapter.getItem(position);
                OpenWordbookListActivity.Support.startActivity(getActivitySupport().activity, item, wordbookColor);

            }
        });

        // Sending the launch intent through onNewIntent keeps the first launch and later intents
        // on the same setup path.
        onNewIntent(getIntent());
        DaumLog.sendClickLog(this, "on_create", pageUniqueId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            Support support = (Support) getActivitySupport();

            // When find returns null, the title and the fetch are skipped, but the color below is
            // still applied.
            support.dicType = Constants.WordbookDicType.find(intent.getStringExtra("dicType"));
            if (support.dicType != null) {
                getTitleBarTextView().setShadowLayer(1, -1, -1, 0x33000000);
                setLayoutTitleText(String.format("%s 추천단어장", support.dicType.getName()));

                new GetThemeListTask(this).execute(support.dicType);
            }

            wordbookColor = intent.getIntExtra("color", 0xFF373D44);
            setTitleBarBackground(wordbookColor);
        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();

        Support support = (Support) getActivitySupport();
        if (support.dicType != null) {
            setLayoutTitleText(String.format("%s 추천단어장", support.dicType.getName()));

            new GetThemeListTask(this).execute(support.dicType);
        }
    }

    /**
     * The dialog appears in the constructor, so it is already showing when execute is called on
     * the UI thread.
     */
    private class GetThemeListTask extends AsyncTask<Constants.WordbookDicType, Void, List<WordbookTheme>> {
        private ProgressDialog progress;

        private GetThemeListTask(Activity activity) {
            progress = TransparentProgressDialog.show(activity);
        }

        @Override
        protected List<WordbookTheme> doInBackground(Constants.WordbookDicType... params) {
            WordbookThemeListApi json = new WordbookThemeListApi();
            // Only the first parameter is used. A null result tells onPostExecute that the request
            // failed.
            return (json.requestWordbookThemeList(params[0].getValue())) ? json.getList() : null;
        }

        @Override
        protected void onPostExecute(List<WordbookTheme> list) {
            if (list == null) {
                showErrorDialog();
            } else {
                listViewWordbookThemeAdapter.setList(list);
            }
            // Dismissed in both branches, so the dialog closes whether the fetch succeeded or
            // failed.
            progress.dismiss();
        }
    }
}
