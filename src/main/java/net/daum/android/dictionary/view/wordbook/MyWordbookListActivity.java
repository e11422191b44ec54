/*
 * Shows the signed-in user's own wordbooks and favorited wordbooks in one list, with a title-bar
 * button for creating new ones. onResume fetches the list right away if the user is logged in.
 * Otherwise it starts a simple login first, and a failed login closes the screen; onActivityResult
 * also closes it when the user comes back from a login screen still logged out. GetMyWordbook runs
 * the request off the main thread and keeps a progress dialog up from its construction until
 * onPostExecute, which attaches the adapter and replaces its two lists. The add button, scroll
 * listener and back key all act on that same adapter: adding inserts at the top of the user's own
 * section, and scrolling or back leaves edit mode.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.json.WordbookMyListApi;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.view.TransparentProgressDialog;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;

public class MyWordbookListActivity extends BaseActivity {

    /**
     * Launch helper; startActivity opens this screen with no extras, since everything shown is
     * fetched for the logged-in user.
     */
    public static class Support extends BaseActivitySupport<MyWordbookListActivity> {
        private Support(MyWordbookListActivity activity) {
            super(activity);
        }

        public static final void startActivity(Activity activity) {
            Intent intent = new Intent(activity, MyWordbookListActivity.class);
            activity.startActivity(intent);
        }
    }

    private ListView listViewWordbook;
    private MyWordbookListAdapter myWordbookListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The support must be registered before any listener below reads
        // getActivitySupport().activity.
        Support support = new Support(this);
        setActivitySupport(support);

        setLayoutTitleBar(R.layout.common_title_bar);
        setLayoutContent(R.layout.my_wordbook_list);

        setLayoutTitleText("내 단어장");
        // Opaque ARGB purple; the adapter passes the same value when it opens a wordbook from this
        // list.
        setTitleBarBackground(0xff913d98);
        getTitleBarTextView().setShadowLayer(1, -1, -1, 0x33000000);

        // 우측 부가 기능 버튼
        getTitleBarExtraRightButton().setVisibility(View.VISIBLE);
        getTitleBarExtraRightButton().setImageResource(R.drawable.word_btn_top_add_selector);
        getTitleBarExtraRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the user's own wordbooks count toward the limit; favorites are not
                // included.
                if(myWordbookListAdapter.getMyCount() >= Constants.MAX_WORDBOOK_COUNT) {
                    Toast.makeText(getActivitySupport().activity, "단어장은 최대 50개까지 생성 가능합니다.", Toast.LENGTH_SHORT).show();
                } else {
                    Wordbook wordbookToAdd = new Wordbook();
                    // Authority "M" is the value the adapter treats as an own wordbook, so the new
                    // entry gets the rename option in edit mode.
                    wordbookToAdd.setAuthority("M");
                    WordbookActivity.Support.openWordbookInputForm(getActivitySupport().activity, wordbookToAdd, new WordbookActivity.Support.OnWordbookChangedListener() {
                        @Override
                        public void onChanged(Wordbook wordbook, int changedAction, boolean success) {
                            if(success) {
                                // Index 0 of the own list, which puts the new wordbook in the row
                                // just under the first section title.
                                myWordbookListAdapter.addMyWordbook(0, wordbook);
                                myWordbookListAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });

        // Built with null lists, so before the fetch finishes it holds two titles, each followed
        // by an empty message, and the add button and back key never see a null adapter; it is
        // attached to the list view only in onPostExecute.
        myWordbookListAdapter = new MyWordbookListAdapter(getActivitySupport().activity, null, null);
        listViewWordbook = (ListView)findViewById(R.id.listViewWordbook);
        listViewWordbook.setDividerHeight(0);
        listViewWordbook.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int state) {
                // Only a scroll started by touch closes an open edit menu; flings and idle states
                // leave it open.
                if(state == SCROLL_STATE_TOUCH_SCROLL) {
                    myWordbookListAdapter.clearActionPosition();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        DaumLog.sendClickLog(this, "on_create", pageUniqueId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the user comes back from the login still logged out, the screen closes.
        if (requestCode == LoginListener.LOGIN_RESULT) {
            if (!DaumLogin.isLogin()) {
                finish();
            }
        }
    }

    @Override
    protected boolean onBackKeyUp() {
        // The base class gets the back key first; only if it did not consume it, an open edit menu
        // is closed instead of leaving the screen.
        boolean closeEffect = super.onBackKeyUp();
        if(!closeEffect) {
            if(myWordbookListAdapter.isEditMode()) {
                myWordbookListAdapter.clearActionPosition();
                closeEffect = true;
            }
        }
        return closeEffect;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes to the front, so the list is fetched again after
        // returning from a wordbook screen.
        if(DaumLogin.isLogin()) {
            // 로그인 상태 - 내 단어장 리스트 요청
            new GetMyWordbook(this).execute();
        } else {
            // Simple 로그인
            DaumLogin.startSimpleLogin(this, new DaumLogin.DaumLoginListener() {
                @Override
                public void onLoginSuccess(LoginStatus status) {
                    super.onLoginSuccess(status);
                    // 내 단어장 리스트 요청
                    new GetMyWordbook(MyWordbookListActivity.this.getActivitySupport().activity).execute();
                }
                @Override
                public void onLoginFail(int errorCode, String errorMessage) {
                    super.onLoginFail(errorCode, errorMessage);
                    // Without a successful login there is no list to show, so the screen closes.
                    MyWordbookListActivity.this.finish();
                }
            });
        }
    }

    /**
     * Carries both lists from a single request back to the main thread.
     */
    private class GetMyWordbookResult {

        private final List<Wordbook> myList;
        private final List<Wordbook> scrapList;

        private GetMyWordbookResult(List<Wordbook> myList, List<Wordbook> scrapList) {
            this.myList = myList;
            this.scrapList = scrapList;
        }
    }

    /**
     * The progress dialog appears as soon as the task is constructed, before execute, and is
     * dismissed in onPostExecute on both success and error.
     */
    private class GetMyWordbook extends AsyncTask<Void, Void, GetMyWordbookResult> {
        private ProgressDialog progress;

        private GetMyWordbook(Activity activity) {
            progress = TransparentProgressDialog.show(activity);
        }

        @Override
        protected GetMyWordbookResult doInBackground(Void... params) {
            GetMyWordbookResult result = null;
            WordbookMyListApi json = new WordbookMyListApi();
            // A failed request leaves result null, which onPostExecute turns into the error
            // dialog.
            if(json.request(DaumLogin.getUserId())) {
                List<Wordbook> myList = json.getResultOfMy();
                List<Wordbook> scrapList = json.getResultOfScrap();
                result = new GetMyWordbookResult(myList, scrapList);
            }
            return result;
        }

        @Override
        protected void onPostExecute(GetMyWordbookResult result) {
            if(result == null) {
                showErrorDialog();
            } else {
                // The adapter from onCreate is reused, so this branch only runs if it was never
                // created; setList then rebuilds the rows and notifies the list.
                if(myWordbookListAdapter == null) {
                    myWordbookListAdapter = new MyWordbookListAdapter(getActivitySupport().activity, result.myList, result.scrapList);
                }
                listViewWordbook.setAdapter(myWordbookListAdapter);
                myWordbookListAdapter.setList(result.myList, result.scrapList);
            }
            progress.dismiss();
        }
    }
}
