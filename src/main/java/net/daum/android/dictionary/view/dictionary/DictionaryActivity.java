/*
 * Runs a dictionary screen whose content is web pages shown in a BrowserView, wrapped in a native
 * search bar, suggestion list, handwriting and OCR tools, a bottom bar, and wordbook-add actions.
 * Each page load is parsed by Support.checkWordParameter into a WordParameter, and that per-page
 * state decides the title, which tool buttons show, the keyboard input mode, the bottom bar and
 * the dictionary used by the next search. The page talks to native code by navigating to
 * custom-scheme URLs, which DictionaryWebViewClient.checkProtocol intercepts and dispatches;
 * native code talks back by loading javascript: URLs into the same view. Adding a word runs
 * ChooseMyWordbookTask and then AddWordToWordbookTask; when the user is logged out, the start call
 * is parked in Support.afterLoginTask and run from onActivityResult once login has succeeded.
 * onCreate must bind every view before it calls onNewIntent, which builds and loads the first URL.
 */
package net.daum.android.dictionary.view.dictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.Constants.DicId;
import net.daum.android.dictionary.Constants.DicType;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.json.WordbookWordAddApi;
import net.daum.android.dictionary.task.ChooseMyWordbookTask;
import net.daum.android.dictionary.task.WordSuggestTask;
import net.daum.android.dictionary.util.D7File;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.util.SoundPlayer;
import net.daum.android.dictionary.view.TransparentProgressDialog;
import net.daum.android.dictionary.view.ocr.MainOcrActivity;
import net.daum.android.dictionary.view.ocr.offline.OcrMainActivity;
import net.daum.android.dictionary.view.wordbook.WordbookActivity;
import net.daum.mf.browser.BaseWebViewClient;
import net.daum.mf.browser.BrowserView;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.report.MobileReportLibrary;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Views are bound once in onCreate; the listener fields below reach per-page state by casting
 * getActivitySupport() to Support instead of capturing it, so they always see the current
 * WordParameter.
 */
public class DictionaryActivity extends BaseActivity {
    /**
     * Base for every search and start URL built here, and one of the two prefixes for which
     * onPageFinished keeps the native search bar visible.
     */
    private static final String SERVICE_URL = "http://dic.daum.net";
    /**
     * Pages under this prefix are given dictionary type KOR by checkWordParameter, and setTitle
     * gives them a fixed title with both tool buttons hidden.
     */
    private static final String ENCY_SERVICE_URL = "http://100.daum.net";

    private BrowserView browser;
    private SoundPlayer soundPlayer;
    private DictionaryWebViewClient webViewClient;
    private EditText editTextSearch;
    private View buttonListen;
    private View buttonClear;
    private ImageButton buttonSearchTool;
    private View layoutSearchTool;
    private View layoutHandwrite;
    private View layoutOcr;
    private ImageButton buttonOcrCamera;
    private ListView listViewSuggest;
    private ViewGroup layoutSearchBar;
    private ViewGroup layoutBottomBar;
    private TextView textViewCpName;

    /**
     * Every edit, including one that empties the field, starts a new suggestion lookup;
     * setQueryWithoutSuggest detaches this watcher so that text set by code does not start one.
     */
    private TextWatcher editTextSearchWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String query = s.toString();
            // INVISIBLE rather than GONE keeps the clear button's space in the layout, so the
            // field does not change width as text comes and goes.
            buttonClear.setVisibility(StringUtils.isEmpty(query) ? View.INVISIBLE : View.VISIBLE);
            Support support = (Support) getActivitySupport();
            // The dictionary type is read when the edit happens, from the WordParameter of the
            // page currently shown, so suggestions follow the page's dictionary.
            new WordSuggestTask(support.wordParameter.dicType, new WordSuggestTask.OnPostExecuteListener() {
                @Override
                public void onPostExecute(WordSuggestTask.SuggestData data) {
                    Support support = (Support) getActivitySupport();
                    support.setListViewSuggestAdapter(data);
                }
            }).execute(query);
        }
    };

    /**
     * Both the IME search action and a hardware Enter key count as a search; returning true for
     * them stops the IME from also running its default action.
     */
    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A hardware Enter key arrives as both key down and key up; only key down searches.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    Support support = (Support) getActivitySupport();
                    // Search or enter key pressed
                    support.search(editTextSearch.getText().toString());
                }
                handled = true;
            }
            return handled;
        }
    };

    /**
     * Shared by the listen, search, clear, add-word, OCR and handwrite views, and dispatched on
     * the view id; views with no case here do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Support support = (Support) getActivitySupport();
            switch (v.getId()) {
                case R.id.buttonListen:
                    // Asks the page's own script to play the word; setBottomBar shows this button
                    // only for a few dictionary ids.
                    browser.loadUrl("javascript:listenWord();");
                    break;
                case R.id.buttonSearch:
                    String editTextSearchText = editTextSearch.getText().toString();
                    support.search(editTextSearchText);
                    break;
                case R.id.buttonClear:
                    editTextSearch.setText("");
                    // After clearing, the keyboard is reopened on the field so the user can type
                    // again right away.
                    DaumUtils.showInputMethodService(getActivitySupport().activity, editTextSearch);
                    break;
                case R.id.buttonAddWordToWordbook:
                    final Support.WordParameter wordParameter = support.wordParameter;
                    // Adding is possible only when the current page URL carried a wordid and its
                    // dictionary type maps to a wordbook type; in any other case the click does
                    // nothing.
                    if (StringUtils.isNotBlank(wordParameter.wordid) && wordParameter.dicType.getWordbookDicType() != null) {
                        final ChooseMyWordbookTask task = new ChooseMyWordbookTask(support.activity, wordParameter.dicType.getWordbookDicType().getValue(),
                            true,
                            new ChooseMyWordbookTask.OnPostExecuteListener() {
                                @Override
                                public void onPostExecute(Wordbook wordbook) {
                                    // The wordbook chosen by the user is handed to onPostExecute,
                                    // which starts the network add for the current page's wordid.
                                    new AddWordToWordbookTask(support.activity, wordParameter.wordid, wordbook.getId()).execute((Void) null);
                                }
                            });
                        // An AsyncTask can be executed only once, so the task is built first and
                        // executed in exactly one branch: now, or from afterLoginTask after
                        // onActivityResult confirms the login.
                        if (!DaumLogin.isLogin()) {
                            support.afterLoginTask = new Runnable() {
                                @Override
                                public void run() {
                                    task.execute((Void) null);
                                }
                            };
                            DaumLogin.startSimpleLogin(support.activity);
                        } else {
                            task.execute((Void) null);
                        }
                    }
                    break;
                case R.id.layoutOcr:
                    MainOcrActivity.Support.startActivity(support.activity, support.wordParameter.dicType);
                    break;
                case R.id.layoutHandwrite:
                    support.openHandwriteLayer();
                    break;
            }

        }
    };

    /**
     * Works like the add-word click, but also refuses a wordbook already holding
     * MAX_WORD_COUNT_PER_WORDBOOK or more words. It returns true even when nothing is added, which
     * consumes the long press so no click follows it.
     */
    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            final Support support = (Support) getActivitySupport();
            final Support.WordParameter wordParameter = support.wordParameter;
            if (StringUtils.isNotBlank(wordParameter.wordid) && wordParameter.dicType.getWordbookDicType() != null) {
                final ChooseMyWordbookTask task = new ChooseMyWordbookTask(support.activity, wordParameter.dicType
                    .getWordbookDicType().getValue(), new net.daum.android.dictionary.task.ChooseMyWordbookTask.OnPostExecuteListener() {
                    @Override
                    public void onPostExecute(Wordbook wordbook) {
                        // The count is checked on the client side only, against the count that
                        // ChooseMyWordbookTask reports for the chosen wordbook.
                        if (wordbook.getWordCount() >= Constants.MAX_WORD_COUNT_PER_WORDBOOK) {
                            Toast.makeText(DictionaryActivity.this.getActivitySupport().activity,
                                "단어수가 500개를 초과하였습니다.\n다른 단어장에 담아주세요.", Toast.LENGTH_SHORT).show();
                        } else {
                            new AddWordToWordbookTask(support.activity, wordParameter.wordid, wordbook.getId()).execute((Void) null);
                        }
                    }
                });
                if (!DaumLogin.isLogin()) {
                    support.afterLoginTask = new Runnable() {
                        @Override
                        public void run() {
                            task.execute((Void) null);
                        }
                    };
                    DaumLogin.startSimpleLogin(support.activity);
                } else {
                    task.execute((Void) null);
                }
            }
            return true;
        }
    };

    /**
     * One instance is made in onCreate and kept as the activity support. It owns the per-page
     * state and the UI operations that depend on it; its private members are reached directly from
     * the enclosing activity's listeners.
     */
    public static class Support extends BaseActivitySupport<DictionaryActivity> {
        /**
         * Rebuilt from the URL on every real page start; dicId and wordid stay null unless the URL
         * has a wordid, and dicType starts as ALL.
         */
        private static class WordParameter {
            private DicId dicId;
            private DicType dicType = DicType.ALL;
            private String wordid;
        }

        private WordParameter wordParameter = new WordParameter();
        /**
         * True while the page's handwriting input layer is open; while it is set, the sliding-menu
         * gesture and the menu key stay disabled.
         */
        private boolean useHandWrite = false;
        /**
         * Holds at most one pending post-login action; a newer request replaces an older one, and
         * onActivityResult clears it after any login result.
         */
        private Runnable afterLoginTask = null;

        private Support(DictionaryActivity activity) {
            super(activity);
        }

        /**
         * Passes the dictionary type value and the query as extras; onNewIntent turns them into a
         * search URL, or the index page if the query is blank.
         */
        public final static void startActivity(Activity parent, DicType dicType, String query) {
            Intent intent = new Intent(parent, DictionaryActivity.class);
            intent.putExtra("dicType", dicType.getValue());
            intent.putExtra("query", query);
            parent.startActivity(intent);
        }

        /**
         * The "uri" extra takes precedence in onNewIntent over query and dicType. Example:
         * magazineId "123" gives "/zine.do?articleid=123&dic=eng" appended to SERVICE_URL.
         */
        public final static void startActivityByMagazineId(Activity parent, String magazineId) {
            Intent intent = new Intent(parent, DictionaryActivity.class);
            intent.putExtra("uri", String.format("/zine.do?articleid=%s&dic=eng", magazineId));
            parent.startActivity(intent);
        }

        /**
         * Replaces wordParameter with a fresh object on each call, so nothing from the previous
         * page survives. The "dic" parameter sets the type first, and a wordid then overrides it:
         * a wordid whose first three characters match no DicId resets the type to ALL, even when a
         * valid dic was given.
         */
        private WordParameter checkWordParameter(String url) {
            wordParameter = new WordParameter();
            if (url.startsWith(ENCY_SERVICE_URL)) {
                wordParameter.dicType = DicType.KOR;
            } else {
                // A URL with no parseable query returns the defaults: type ALL, no wordid and no
                // dicId.
                Map<String, String> map = DaumUtils.getQueryMapFromUrl(url);
                if (map == null) {
                    return wordParameter;
                }

                wordParameter.dicType = DicType.ALL;

                String dic = map.get("dic");
                if (StringUtils.isNotBlank(dic)) {
                    DicType dicType = DicType.find(dic);
                    if (dicType == null) {
                        wordParameter.dicType = DicType.ALL;
                    } else {
                        wordParameter.dicType = dicType;
                    }
                }

                wordParameter.wordid = map.get("wordid");
                if (StringUtils.isNotBlank(wordParameter.wordid)) {
                    // StringUtils.substring tolerates wordids shorter than three characters and
                    // returns the whole string, so this line cannot throw for short ids.
                    wordParameter.dicId = DicId.findByWordidPrefix(StringUtils.substring(wordParameter.wordid, 0, 3));
                    if (wordParameter.dicId == null) {
                        wordParameter.dicType = DicType.ALL;
                    } else {
                        wordParameter.dicType = wordParameter.dicId.getDicType();
                    }
                }
            }
            return wordParameter;
        }

        /**
         * Reads wordParameter, so on page start it must run after checkWordParameter.
         * shouldOverrideUrlLoading calls it before the new page is parsed, so there the title
         * still reflects the previous page's parameters until onPageStarted runs.
         */
        private void setTitle(String url) {
            DicType dicType = null;
            if (wordParameter == null) {
                dicType = DicType.ALL;
            } else {
                dicType = wordParameter.dicType;
            }

            // Encyclopedia pages get a fixed title and no tool buttons, whatever the dictionary
            // type is.
            if (url.startsWith(ENCY_SERVICE_URL)) {
                activity.setLayoutTitleText("백과사전");
                activity.buttonSearchTool.setVisibility(View.GONE);
                activity.buttonOcrCamera.setVisibility(View.GONE);

            } else {
                // These dictionary types get the search-tool button for handwriting; only HANJA,
                // JP and CH also show the OCR entry inside the tool panel.
                if (dicType == DicType.HANJA || dicType == DicType.JP || dicType == DicType.CH
                    || dicType == DicType.RU || dicType == DicType.TH || dicType == DicType.AR
                    || dicType == DicType.FA || dicType == DicType.HI) {

                    activity.setLayoutTitleText(dicType.getName());
                    activity.buttonSearchTool.setVisibility(View.VISIBLE);
                    activity.buttonOcrCamera.setVisibility(View.GONE);

                    if (dicType == DicType.HANJA || dicType == DicType.JP || dicType == DicType.CH) {
                        activity.layoutOcr.setVisibility(View.VISIBLE);
                    } else {
                        activity.layoutOcr.setVisibility(View.GONE);
                    }

                } else if (dicType == DicType.ENG || dicType == DicType.EE) {
                    activity.setLayoutTitleText(dicType.getName());
                    activity.buttonSearchTool.setVisibility(View.GONE);
                    activity.buttonOcrCamera.setVisibility(View.VISIBLE);

                } else {
                    if (dicType == null || dicType == DicType.ALL) {
                        activity.setLayoutTitleText("통합사전");
                    } else {
                        activity.setLayoutTitleText(dicType.getName());
                    }
                    activity.buttonSearchTool.setVisibility(View.GONE);
                    activity.buttonOcrCamera.setVisibility(View.GONE);
                }
            }

            // The content-provider label is cleared on every title change; the page can set it
            // again later through the setcpinfo command.
            activity.textViewCpName.setText("");
        }

        /**
         * Blank names are ignored, so the label keeps whatever it last held, normally the empty
         * text set by setTitle.
         */
        private void setCpName(String name) {
            if (StringUtils.isNotBlank(name)) {
                activity.textViewCpName.setText(name);
            }
        }

        /**
         * The bottom bar shows only on word view, example and relate pages. indexOf matches
         * anywhere in the URL, including its query string. The listen button shows only for four
         * dictionary ids.
         */
        private void setBottomBar(String url) {
            boolean isBottomBarEnable = (url.indexOf("/word/view.do") >= 0)
                || (url.indexOf("/word/view_example.do") >= 0)
                || (url.indexOf("/word/view_relate.do") >= 0);
            if (activity.layoutBottomBar != null) {
                if (isBottomBarEnable) {
                    activity.layoutBottomBar.setVisibility(View.VISIBLE);
                    if (wordParameter != null &&
                        (wordParameter.dicId == DicId.KUEK || wordParameter.dicId == DicId.WOEE
                            || wordParameter.dicId == DicId.KOCK || wordParameter.dicId == DicId.KUJK)) {
                        activity.buttonListen.setVisibility(View.VISIBLE);
                    } else {
                        activity.buttonListen.setVisibility(View.GONE);
                    }
                } else {
                    activity.layoutBottomBar.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Does nothing if the layer is already open. Otherwise it asks the page to open its input
         * layer, hides the tool panel and suggestions, and locks the sliding menu and menu key
         * until closeHandwriteLayer runs.
         */
        private void openHandwriteLayer() {
            if (!useHandWrite) {
                activity.browser.loadUrl("javascript:openMobileInputLayer()");
                activity.layoutSearchTool.setVisibility(View.GONE);
                closeSuggest();
                activity.setSlidingMenuGuestureEnabled(false);
                activity.setMenukeyEnabled(false);
                useHandWrite = true;
            }
        }

        /**
         * Called on every real page start, so navigating always closes handwriting. The first
         * check hides the tool panel for dictionary types that lack handwriting support, even when
         * no handwriting layer is open.
         */
        private void closeHandwriteLayer() {
            if (wordParameter.dicType != DicType.JP && wordParameter.dicType != DicType.CH && wordParameter.dicType != DicType.HANJA &&
                wordParameter.dicType != DicType.RU && wordParameter.dicType != DicType.TH &&
                wordParameter.dicType != DicType.AR && wordParameter.dicType != DicType.FA && wordParameter.dicType != DicType.HI
                && activity.layoutSearchTool.getVisibility() == View.VISIBLE) {
                activity.layoutSearchTool.setVisibility(View.GONE);
            }
            // Only an open layer is closed, so the menu gesture and menu key are re-enabled
            // exactly once for each open.
            if (useHandWrite) {
                activity.browser.loadUrl("javascript:closeMobileInputLayer();");
                activity.setSlidingMenuGuestureEnabled(true);
                activity.setMenukeyEnabled(true);
                useHandWrite = false;
            }
        }

        /**
         * Clearing focus fires the field's focus listener on its losing-focus branch, which hides
         * the keyboard.
         */
        private void closeSuggest() {
            activity.editTextSearch.clearFocus();
            activity.listViewSuggest.setVisibility(View.GONE);
        }

        /**
         * The watcher is detached around setText so the text change starts no suggestion lookup,
         * and the clear button is updated here because the watcher normally does it. The watcher
         * must be re-added, or typing would stop producing suggestions.
         */
        private void setQueryWithoutSuggest(String query) {
            activity.editTextSearch.removeTextChangedListener(activity.editTextSearchWatcher);
            activity.editTextSearch.setText(query);
            activity.buttonClear.setVisibility(StringUtils.isEmpty(query) ? View.INVISIBLE : View.VISIBLE);
            activity.editTextSearch.addTextChangedListener(activity.editTextSearchWatcher);
        }

        /**
         * A null result closes and empties the list. An empty query shows stored recent searches
         * if there are any; any other result gets a suggestion adapter built from the field's
         * current text.
         */
        public void setListViewSuggestAdapter(WordSuggestTask.SuggestData data) {
            activity.listViewSuggest.setScrollingCacheEnabled(false);

            if (data == null) {
                closeSuggest();
                activity.listViewSuggest.setAdapter(null);
            } else {
                // Example: focusing an empty field passes SuggestData("", null); with stored
                // history the recent list is shown, and with none it falls through to a suggestion
                // adapter holding a null result.
                if (data.query == null || data.query.equals("")) {
                    List<String> dataList = new ConfigureTable(activity.getApplicationContext()).getSuggestQuery();
                    if (dataList != null && dataList.size() > 0) {
                        activity.listViewSuggest.setAdapter(new DictionarySearchSuggestQueryAdapter(activity, dataList));
                        return;
                    }
                }
                activity.listViewSuggest.setAdapter(new DictionarySearchSuggestAdapter(activity,
                    activity.editTextSearch.getText().toString(), data == null ? null : data.result));
            }
        }

        /**
         * A blank query only shows a toast and loads nothing. Otherwise the query moves to the
         * front of the stored recent list, the field is synced, and a search URL for the current
         * page's dictionary is loaded.
         */
        private void search(String query) {
            if (StringUtils.isBlank(query)) {
                Toast.makeText(activity, "검색어를 입력하세요.", Toast.LENGTH_SHORT).show();
            } else {
                // Add query data into database
                ConfigureTable configureTable = new ConfigureTable(activity.getApplicationContext());
                List<String> data = configureTable.getSuggestQuery();
                // Removing before inserting keeps each query once in the list. Example: stored [b,
                // a, c] and search "a" give [b, c] after the removal and [a, b, c] after the
                // insert.
                int index = data.indexOf(query);
                if (index >= 0) {
                    data.remove(index);
                }
                data.add(0, query);
                configureTable.updateSuggestQuery(data);

                // The text is set only when it differs; this setText goes through the watcher, so
                // it does start a suggestion lookup.
                if (!StringUtils.equals(activity.editTextSearch.getText().toString(), query)) {
                    activity.editTextSearch.setText(query);
                }

                // The query is URL-encoded as UTF-8, and the dictionary value comes from the page
                // currently shown, not from the launch intent.
                String url = String.format("%s/search.do?dic=%s&q=%s", SERVICE_URL, wordParameter.dicType.getValue(),
                    DaumUtils.getURLEncodeString(query, "utf-8"));

                // The combined dictionary also sends the user's favorite dictionaries joined with
                // commas; favorites [x, y] add "&user_dic=x,y".
                if (wordParameter.dicType == null || wordParameter.dicType == DicType.ALL) {
                    url += String.format("&user_dic=%s", StringUtils.join(configureTable.getFavoriteDictionary(), ","));
                }

                activity.browser.loadUrl(url);
            }
        }
    }

    /**
     * The Support object is registered before any listener can call getActivitySupport, and every
     * view is bound before the final onNewIntent call, which reads editTextSearch and loads the
     * browser.
     */
    @SuppressLint({"NewApi", "InlinedApi", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Support support = new Support(this);
        setActivitySupport(support);
        setLayoutTitleBar(R.layout.dictionary_title_bar);
        setLayoutContent(R.layout.dictionary);

        soundPlayer = new SoundPlayer(this);

        browser = new BrowserView(this);
        // JavaScript must stay enabled because native code drives the page with javascript: URLs;
        // the cache is off, so each load goes to the network.
        WebSettings settings = browser.getWebView().getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);

        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        browser.getWebView().setVerticalScrollbarOverlay(true);
        browser.getWebView().setHorizontalScrollbarOverlay(true);
        // The built-in loading indicator is turned off; DictionaryWebViewClient shows its own
        // modeless progress dialog instead.
        browser.setBuiltInLoadingControl(false);

        webViewClient = new DictionaryWebViewClient(browser);
        browser.setWebViewClient(webViewClient);
        // Shows or hides the search bar as the user drags the page, and closes handwriting when
        // the page scrolls.
        browser.getWebView().setOnTouchListener(webViewOnTouchListener);
        final ViewGroup layout = (ViewGroup) findViewById(R.id.layoutBrowser);
        layout.addView(browser);

        layoutSearchBar = (ViewGroup) findViewById(R.id.layoutSearchBar);
        layoutBottomBar = (ViewGroup) findViewById(R.id.layoutBottomBar);
        layoutSearchBar.setVisibility(View.VISIBLE);
        layoutBottomBar.setVisibility(View.GONE);

        textViewCpName = (TextView) findViewById(R.id.textViewCpName);
        textViewCpName.setSelected(true);

        editTextSearch = (EditText) findViewById(R.id.editTextSearch);
        // English is only the starting input mode; onPageFinished switches to Korean for KOR and
        // HANJA pages.
        String privateImeOptions = "defaultInputmode=english;";
        editTextSearch.setPrivateImeOptions(privateImeOptions);
        editTextSearch.addTextChangedListener(editTextSearchWatcher);
        editTextSearch.setOnEditorActionListener(onEditorActionListener);
        buttonClear = findViewById(R.id.buttonClear);
        buttonClear.setOnClickListener(onClickListener);
        // Starts GONE; from then on the watcher and setQueryWithoutSuggest switch it between
        // INVISIBLE and VISIBLE.
        buttonClear.setVisibility(View.GONE);
        findViewById(R.id.buttonSearch).setOnClickListener(onClickListener);

        buttonOcrCamera = (ImageButton) findViewById(R.id.buttonOcrCamera);
        // The camera OCR screen opens only for ENG or EE, the same types for which setTitle shows
        // this button.
        buttonOcrCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Support support = (Support) getActivitySupport();
                if (support.wordParameter.dicType == DicType.ENG
                    || support.wordParameter.dicType == DicType.EE) {
                    OcrMainActivity.Support.startActivity(support.activity);
                }
            }
        });

        buttonSearchTool = (ImageButton) findViewById(R.id.buttonSearchTool);
        // For RU, TH, AR, FA and HI the button toggles handwriting directly, since those types
        // have no OCR entry. For other types it toggles the tool panel, or closes handwriting if
        // it is open. The keyboard is hidden in every case.
        buttonSearchTool.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Support support = (Support) getActivitySupport();
                if (support.wordParameter.dicType == DicType.RU
                    || support.wordParameter.dicType == DicType.TH
                    || support.wordParameter.dicType == DicType.AR
                    || support.wordParameter.dicType == DicType.FA
                    || support.wordParameter.dicType == DicType.HI) {
                    if (support.useHandWrite) {
                        support.closeHandwriteLayer();
                    } else {
                        support.openHandwriteLayer();
                    }
                } else {
                    if (support.useHandWrite) {
                        support.closeHandwriteLayer();
                    } else {
                        boolean isOpened = layoutSearchTool.getVisibility() == View.VISIBLE;
                        layoutSearchTool.setVisibility(isOpened ? View.GONE : View.VISIBLE);
                    }
                }

                DaumUtils.hideInputMethodService(getActivitySupport().activity, editTextSearch);
            }
        });

        View buttonAddWordToWordbook = findViewById(R.id.buttonAddWordToWordbook);
        buttonAddWordToWordbook.setOnClickListener(onClickListener);
        buttonAddWordToWordbook.setOnLongClickListener(onLongClickListener);

        buttonListen = findViewById(R.id.buttonListen);
        buttonListen.setOnClickListener(onClickListener);

        layoutSearchTool = findViewById(R.id.layoutSearchTool);
        layoutSearchTool.setVisibility(View.GONE);

        layoutHandwrite = findViewById(R.id.layoutHandwrite);
        layoutHandwrite.setOnClickListener(onClickListener);

        layoutOcr = findViewById(R.id.layoutOcr);
        layoutOcr.setOnClickListener(onClickListener);

        listViewSuggest = (ListView) findViewById(R.id.listViewSuggest);
        listViewSuggest.setDividerHeight(0);
        listViewSuggest.setOnItemClickListener(listViewSuggestOnItemClickListener);
        listViewSuggest.setOnTouchListener(listViewSuggestOnTouchListener);
        // A null result starts the suggestion list hidden and without an adapter.
        support.setListViewSuggestAdapter(null);

        // Gaining focus closes handwriting and the tool panel, fills the list with recent searches
        // when the field is empty, and shows the list. Losing focus hides the keyboard.
        editTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (support.useHandWrite) {
                        support.closeHandwriteLayer();
                    }
                    layoutSearchTool.setVisibility(View.GONE);
                    if (StringUtils.isEmpty(editTextSearch.getText().toString())) {
                        support.setListViewSuggestAdapter(new WordSuggestTask.SuggestData("", null));
                    }
                    listViewSuggest.setVisibility(View.VISIBLE);
                } else {
                    Support support = (Support) getActivitySupport();
                    // A list that has items stays visible after focus is lost; only an empty
                    // visible list is closed here.
                    if (listViewSuggest.getCount() == 0 && listViewSuggest.getVisibility() == View.VISIBLE) {
                        support.closeSuggest();
                    }
                    DaumUtils.hideInputMethodService(getActivitySupport().activity, editTextSearch);
                }
            }
        });

        // The launch intent goes through onNewIntent, so the first load and later intents build
        // their URLs the same way.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A null intent loads the bare SERVICE_URL.
        String url = SERVICE_URL;
        if (intent != null) {
            String uri = intent.getStringExtra("uri");
            // A non-blank "uri" extra wins over both query and dicType and is appended as it is.
            if (StringUtils.isNotBlank(uri)) {
                url += uri;
            } else {
                uri = "/index.do";
                String param = "";

                String query = intent.getStringExtra("query");
                if (StringUtils.isBlank(query)) {
                    // With no query extra, the text already in the field is searched again, so an
                    // intent that only changes the dictionary keeps the current query.
                    query = editTextSearch.getText().toString();
                } else {
                    ((Support) getActivitySupport()).setQueryWithoutSuggest(query);
                }
                // Example: query "run" and dicType "eng" produce SERVICE_URL +
                // "/search.do?q=run&dic=eng"; with no query the path is "/index.do?dic=eng".
                if (StringUtils.isNotBlank(query)) {
                    uri = "/search.do";
                    param = "?q=" + DaumUtils.getURLEncodeString(query, "utf-8");
                }

                String dicType = intent.getStringExtra("dicType");
                if (StringUtils.isNotBlank(dicType)) {
                    if (StringUtils.isBlank(param)) {
                        param += "?";
                    } else {
                        param += "&";
                    }
                    param += "dic=" + dicType;

                    // Favorites are added only when the dicType extra equals ALL's value; without
                    // a dicType extra, no dic parameter is sent.
                    if (StringUtils.equals(dicType, DicType.ALL.getValue())) {
                        param += String.format("&user_dic=%s", StringUtils.join(new ConfigureTable(this).getFavoriteDictionary(), ","));
                    }
                }

                url += uri + param;
            }
        }

        browser.loadUrl(url);
    }

    /**
     * The browser is resumed and paused together with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (browser != null)
            browser.onResume();
    }

    /**
     * Sound can still be playing when the activity is only stopped, so it is stopped here as well
     * as in onPause.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (soundPlayer != null && soundPlayer.isPlaying()) {
            soundPlayer.stop();
        }
    }

    @Override
    protected void onPause() {
        if (soundPlayer != null && soundPlayer.isPlaying()) {
            soundPlayer.stop();
        }
        super.onPause();

        if (browser != null)
            browser.onPause();
    }

    /**
     * The player is released and any progress dialog dismissed before super.onDestroy, so no
     * dialog window outlives the activity; the browser is destroyed last.
     */
    @Override
    protected void onDestroy() {
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        if (webViewClient != null && webViewClient.progress != null && webViewClient.progress.isShowing()) {
            webViewClient.progress.dismiss();
        }
        super.onDestroy();

        if (browser != null)
            browser.destroy();
    }

    /**
     * When the base class has not handled back, this closes one thing in order: the suggestion
     * list, the handwriting layer, then one step of web history. It returns false only when none
     * of these applies.
     */
    @Override
    public boolean onBackKeyUp() {
        if (!super.onBackKeyUp()) {
            Support support = (Support) getActivitySupport();
            if (listViewSuggest.getVisibility() == View.VISIBLE) {
                support.closeSuggest();
            } else if (support.useHandWrite) {
                support.closeHandwriteLayer();
            } else if (browser != null && browser.getWebView().canGoBack()) {
                browser.getWebView().goBack();
            } else {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Reloads the current page, which runs onPageStarted and onPageFinished again, so state such
     * as the title is re-derived.
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        browser.reload();
    }

    /**
     * Handles page lifecycle events and the custom-scheme bridge. Real page loads update the
     * native UI from the URL, while bridge and sound URLs are consumed without touching the word
     * state.
     */
    private class DictionaryWebViewClient extends BaseWebViewClient {
        /**
         * Every command is matched with startsWith in checkProtocol; the bare URL_SCHEME_PREFIX
         * check comes last and swallows any command it does not know, so specific commands must be
         * tested before it.
         */
        private static final String URL_SCHEME_PREFIX = "daummldapp://";
        private static final String ADD_WORD_TO_WORDBOOK_URL = URL_SCHEME_PREFIX + "takeword?";
        private static final String OPEN_WORDBOOK_URL = URL_SCHEME_PREFIX + "openword?";
        private static final String HANDWRITE_INPUT_URL = URL_SCHEME_PREFIX + "handwriteword?";
        private static final String HANDWRITE_DELETEQUERY_URL = URL_SCHEME_PREFIX + "handwritedeletequery";
        private static final String HANDWRITE_CLEARQUERY_URL = URL_SCHEME_PREFIX + "handwriteclearquery";
        private static final String HANDWRITE_CLOSE_URL = URL_SCHEME_PREFIX + "handwriteclose";
        private static final String SET_QUERY_URL = URL_SCHEME_PREFIX + "setquery?";
        private static final String SHOW_MESSAGE_URL = URL_SCHEME_PREFIX + "showmessage?";
        private static final String SET_CP_INFO = URL_SCHEME_PREFIX + "setcpinfo?";
        private static final String PLAY_SOUND_URL = "daummldsound://";
        private static final String FILE_URL = "file:";
        private static final String LOGIN_URL = "https://logins.daum.net/accounts/login";
        private static final String LOGOUT_URL = "https://logins.daum.net/accounts/logout.do";

        /**
         * One modeless progress dialog is shown per load and reused. blankAdded is reset on each
         * real page start, so common.js is injected once per page even if onPageFinished fires
         * more than once.
         */
        private ProgressDialog progress;
        private boolean blankAdded = false;

        private DictionaryWebViewClient(BrowserView browser) {
            super(browser);
        }

        /**
         * Every load error reported to this client, including one for a sub-resource, opens the
         * activity's error dialog.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            DictionaryActivity.this.showErrorDialog();
        }

        /**
         * Custom schemes are handled first, then the base client; anything else is loaded into the
         * same WebView with an updated title. Every path returns true, so the system never loads
         * the URL by itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (checkProtocol(view, url)) {
                return true;
            }

            if (super.shouldOverrideUrlLoading(view, url)) {
                return true;
            } else {
                Support support = (Support) getActivitySupport();
                support.setTitle(url);
                view.loadUrl(url);
                return true;
            }
        }

        /**
         * Bridge, sound and file URLs return early so they do not replace wordParameter, change
         * the title or close handwriting.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            if (url.startsWith(PLAY_SOUND_URL) || url.startsWith(URL_SCHEME_PREFIX) || url.startsWith(FILE_URL)) {
                return;
            }

            MobileReportLibrary.getInstance().setCurrentWebViewUrl(url);
            Support support = (Support) getActivitySupport();

            support.checkWordParameter(url);

            support.setTitle(url);
            support.closeHandwriteLayer();

            // No dialog is shown while the activity is finishing, and none is stacked on one
            // already showing.
            if (!support.activity.isFinishing() && (progress == null || !progress.isShowing())) {
                progress = TransparentProgressDialog.show(support.activity, TransparentProgressDialog.Type.MODELESS);
            }
            blankAdded = false;
        }

        /**
         * Hides the keyboard, sets search-bar visibility by domain, sets the input mode and layer
         * type from the page's dictionary, updates the bottom bar, injects common.js once, then
         * dismisses the progress dialog.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            Support support = (Support) getActivitySupport();
            DaumUtils.hideInputMethodService(support.activity, editTextSearch);

            if (url.startsWith(SERVICE_URL) || url.startsWith(ENCY_SERVICE_URL)) {
                layoutSearchBar.setVisibility(View.VISIBLE);
            } else {
                layoutSearchBar.setVisibility(View.GONE);
            }

            support.closeSuggest();

            String editTextImeOption = "defaultInputmode=english;";
            int layerType = View.LAYER_TYPE_NONE;
            // Defaults are set first, so a page of another type resets the input mode and the
            // layer type left by the previous page.
            if (support.wordParameter != null) {
                if (support.wordParameter.dicType == DicType.KOR || support.wordParameter.dicType == DicType.HANJA) {
                    editTextImeOption = "defaultInputmode=korean;";
                }

                if (support.wordParameter.dicType == DicType.JP || support.wordParameter.dicType == DicType.CH
                    || support.wordParameter.dicType == DicType.HANJA) {
                    // JP, CH and HANJA pages render with a software layer; every other page gets
                    // LAYER_TYPE_NONE.
                    layerType = View.LAYER_TYPE_SOFTWARE;
                }
            }
            // setLayerType exists only from API 11 (HONEYCOMB), so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                browser.getWebView().setLayerType(layerType, null);
            }
            editTextSearch.setPrivateImeOptions(editTextImeOption);

            support.setBottomBar(url);

            // The bottom-padding call depends on setBottomBar having run just above, because it is
            // sent only when the bar has just been made visible.
            if (!blankAdded) {
                String js = D7File.getContentsAssetFile(support.activity, "html/common.js");
                view.loadUrl("javascript:" + js);

                if (layoutBottomBar.getVisibility() == View.VISIBLE) {
                    view.loadUrl("javascript:insertBlankOnBottom(" + 60 + ");");
                }

                blankAdded = true;
            }

            if (progress != null) {
                progress.dismiss();
            }

            super.onPageFinished(view, url);
        }

        /**
         * Returns true when the URL was handled here as a command and must not be loaded as a
         * page; false means it is an ordinary URL.
         */
        private boolean checkProtocol(WebView view, String url) {
            if (StringUtils.startsWith(url, FILE_URL)) {
                view.loadUrl(url);
                return true;
            }

            if (StringUtils.startsWith(url, PLAY_SOUND_URL)) {
                String soundFileUrl = null;
                int repeat = 1;
                int fragmentStart = url.indexOf("#");
                if (fragmentStart >= 0) {
                    soundFileUrl = "http://" + url.substring(PLAY_SOUND_URL.length(), fragmentStart);
                    String fragmentStr = url.substring(fragmentStart + 1);
                    if (fragmentStr != null) {
                        String[] fragments = fragmentStr.split(",");
                        for (String f : fragments) {
                            String[] items = f.split("=");
                            if (items.length == 2) {
                                if ("repeat".equals(items[0])) {
                                    repeat = DaumUtils.parseInt(items[1], 1);
                                }
                            }
                        }
                    }
                } else {
                    soundFileUrl = "http://" + url.substring(PLAY_SOUND_URL.length());
                }
                soundPlayer.playUrl(soundFileUrl, repeat);
                return true;
            }
            // Both "wid" and "dic" are required, or the command is dropped. Unlike the native
            // buttons, the page's dic value is passed directly as the wordbook dictionary, and
            // full wordbooks are refused here too.
            if (StringUtils.startsWith(url, ADD_WORD_TO_WORDBOOK_URL)) {
                String params = StringUtils.substringAfter(url, ADD_WORD_TO_WORDBOOK_URL);
                Map<String, String> queryMap = DaumUtils.getQueryMap(params);
                final String wordid = queryMap.get("wid");
                String dic = queryMap.get("dic");
                if (StringUtils.isBlank(wordid) || StringUtils.isBlank(dic)) {
                    return true;
                }
                final Support support = (Support) getActivitySupport();
                final ChooseMyWordbookTask task = new ChooseMyWordbookTask(support.activity, dic, new ChooseMyWordbookTask.OnPostExecuteListener() {
                    @Override
                    public void onPostExecute(Wordbook wordbook) {
                        if (wordbook.getWordCount() >= Constants.MAX_WORD_COUNT_PER_WORDBOOK) {
                            Toast.makeText(DictionaryActivity.this.getActivitySupport().activity,
                                "단어수가 500개를 초과하였습니다.\n다른 단어장에 담아주세요.", Toast.LENGTH_SHORT).show();
                        } else {
                            new AddWordToWordbookTask(DictionaryActivity.this.getActivitySupport().activity, wordid, wordbook.getId())
                                .execute((Void) null);
                        }
                    }
                });
                if (!DaumLogin.isLogin()) {
                    support.afterLoginTask = new Runnable() {
                        @Override
                        public void run() {
                            task.execute((Void) null);
                        }
                    };
                    DaumLogin.startSimpleLogin(support.activity);
                } else {
                    task.execute((Void) null);
                }
                return true;
            }
            // Both "bid" and "dic" are required. The wordbook screen starts with request code 0,
            // and onActivityResult reloads the page for any non-login result, so returning from it
            // refreshes the page.
            if (StringUtils.startsWith(url, OPEN_WORDBOOK_URL)) {
                String params = StringUtils.substringAfter(url, OPEN_WORDBOOK_URL);
                Map<String, String> map = DaumUtils.getQueryMap(params);
                String wordbookId = map.get("bid");
                String dicType = map.get("dic");
                if (StringUtils.isBlank(wordbookId) || StringUtils.isBlank(dicType)) {
                    return true;
                }
                WordbookActivity.Support.startActivityForResult(getActivitySupport().activity, 0, wordbookId, dicType,
                    -7258728);
                return true;
            }

            // The character is URL-decoded and then HTML-unescaped before being appended; if
            // decoding throws, the raw value is appended. Appending goes through the watcher, so
            // suggestions update, and the page is then told to clear its input layer.
            if (StringUtils.startsWith(url, HANDWRITE_INPUT_URL)) {
                String params = StringUtils.substringAfter(url, HANDWRITE_INPUT_URL);
                Map<String, String> map = DaumUtils.getQueryMap(params);
                String inputChar = map.get("inputchar");
                if (StringUtils.isNotBlank(inputChar)) {
                    try {
                        inputChar = URLDecoder.decode(inputChar, "UTF-8");
                        inputChar = StringEscapeUtils.unescapeHtml(inputChar);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    editTextSearch.append(inputChar);
                    browser.loadUrl("javascript:clearMobileInputLayer();");
                }
                return true;
            }
            // Closing from the page uses the same path as the native controls, so the menu gesture
            // and menu key are re-enabled.
            if (StringUtils.startsWith(url, HANDWRITE_CLOSE_URL)) {
                Support support = (Support) getActivitySupport();
                support.closeHandwriteLayer();
                return true;
            }
            // Drops the last character of the field: "abc" becomes "ab". A field holding only
            // whitespace is left as it is, because isNotBlank rejects it.
            if (StringUtils.startsWith(url, HANDWRITE_DELETEQUERY_URL)) {
                String query = editTextSearch.getText().toString();
                if (StringUtils.isNotBlank(query)) {
                    editTextSearch.setText(StringUtils.left(query, StringUtils.length(query) - 1));
                }
                return true;
            }
            if (StringUtils.startsWith(url, HANDWRITE_CLEARQUERY_URL)) {
                String query = editTextSearch.getText().toString();
                if (StringUtils.isNotBlank(query)) {
                    editTextSearch.setText("");
                }
                return true;
            }
            // Shows page-supplied text as a toast after the same URL-decode and HTML-unescape as
            // the other commands.
            if (StringUtils.startsWith(url, SHOW_MESSAGE_URL)) {
                String params = StringUtils.substringAfter(url, SHOW_MESSAGE_URL);
                Map<String, String> map = DaumUtils.getQueryMap(params);
                String msg = map.get("txt");
                if (StringUtils.isNotBlank(msg)) {
                    try {
                        msg = URLDecoder.decode(msg, "UTF-8");
                        msg = StringEscapeUtils.unescapeHtml(msg);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(DictionaryActivity.this.getActivitySupport().activity, msg, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Sets the field to the page's query without starting a suggestion lookup.
            if (StringUtils.startsWith(url, SET_QUERY_URL)) {
                String params = StringUtils.substringAfter(url, SET_QUERY_URL);
                Map<String, String> map = DaumUtils.getQueryMap(params);
                String q = map.get("q");
                if (StringUtils.isNotBlank(q)) {
                    try {
                        q = URLDecoder.decode(q, "UTF-8");
                        q = StringEscapeUtils.unescapeHtml(q);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    Support support = (Support) getActivitySupport();
                    support.setQueryWithoutSuggest(q);
                }
                return true;
            }
            // Updates the content-provider label; a blank name leaves the current label unchanged.
            if (StringUtils.startsWith(url, SET_CP_INFO)) {
                String params = StringUtils.substringAfter(url, SET_CP_INFO);
                Map<String, String> map = DaumUtils.getQueryMap(params);
                String q = map.get("name");
                if (StringUtils.isNotBlank(q)) {
                    try {
                        q = URLDecoder.decode(q, "UTF-8");
                        q = StringEscapeUtils.unescapeHtml(q);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    Support support = (Support) getActivitySupport();
                    support.setCpName(q);
                }
                return true;
            }
            // Login and logout pages are replaced by native flows, and the page reloads after
            // success; neither URL is a prefix of the other, so their order does not matter.
            if (StringUtils.startsWith(url, LOGOUT_URL)) {
                DaumLogin.startLogout(getActivitySupport().activity, new DaumLogin.DaumLoginListener() {
                    @Override
                    public void onLogoutSuccess(LoginStatus loginStatus) {
                        super.onLogoutSuccess(loginStatus);
                        Toast.makeText(DictionaryActivity.this.getActivitySupport().activity, "로그아웃 성공", Toast.LENGTH_SHORT).show();
                        browser.reload();
                    }
                });
                return true;
            }
            if (StringUtils.startsWith(url, LOGIN_URL)) {
                DaumLogin.startSimpleLogin(getActivitySupport().activity, new DaumLogin.DaumLoginListener() {
                    @Override
                    public void onLoginSuccess(LoginStatus loginStatus) {
                        super.onLoginSuccess(loginStatus);
                        Toast.makeText(DictionaryActivity.this.getActivitySupport().activity, "로그인 성공", Toast.LENGTH_SHORT).show();
                        browser.reload();
                    }
                });
                return true;
            }
            // Any other app-scheme URL is logged and consumed, so the WebView never tries to load
            // it.
            if (StringUtils.startsWith(url, URL_SCHEME_PREFIX)) {
                DaumLog.v("Unknown url-scheme detected!!");
                return true;
            }

            // False hands the URL back to shouldOverrideUrlLoading for the base client and normal
            // loading.
            return false;
        }
    }

    /**
     * ACTION_DOWN records the touch Y and the scroll Y as a baseline. A move changes the search
     * bar only after a set distance, and then resets the baseline. Returning false lets the
     * WebView still scroll and receive clicks.
     */
    private View.OnTouchListener webViewOnTouchListener = new View.OnTouchListener() {
        float currentY = 0;
        int currentScrollY = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    currentY = event.getY();
                    currentScrollY = browser.getWebView().getScrollY();
                    DaumUtils.hideInputMethodService(getActivitySupport().activity, editTextSearch);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Any change of scroll position since the last baseline counts as a scroll; it
                    // closes handwriting and is also required before the bar can be hidden.
                    boolean abnormalMove = Math.abs(currentScrollY - browser.getWebView().getScrollY()) > 0;
                    if (abnormalMove) {
                        Support support = (Support) getActivitySupport();
                        support.closeHandwriteLayer();
                    }

                    // Example: a press at y=100 dragged to y=106 exceeds 5 and shows the bar. With
                    // a 48-pixel bar, dragging from 100 to 40 exceeds 48 and hides it, if the page
                    // scrolled. An unmeasured bar uses 20 instead.
                    if (event.getY() - currentY > 5) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            if (layoutSearchBar.getVisibility() != View.VISIBLE) {
                                searchBarShowEffect.setDuration(400);
                                layoutSearchBar.startAnimation(searchBarShowEffect);
                            }
                        } else {
                            layoutSearchBar.setVisibility(View.VISIBLE);
                        }
                        currentY = event.getY();
                        currentScrollY = browser.getWebView().getScrollY();
                    } else if (currentY - event.getY() > (layoutSearchBar.getHeight() > 0 ? layoutSearchBar.getHeight() : 20)) {
                        if (abnormalMove) {
                            layoutSearchBar.setVisibility(View.GONE);
                        }
                        currentY = event.getY();
                        currentScrollY = browser.getWebView().getScrollY();
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    currentY = 0;
                    currentScrollY = 0;
                    break;
                }
            }
            return false;
        }
    };

    /**
     * Runs each frame, setting the bar's alpha from 0 to 1 along the interpolated time and marking
     * it visible; the duration is set before each start.
     */
    private Animation searchBarShowEffect = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            DaumUtils.setAlpha(layoutSearchBar, interpolatedTime);
            layoutSearchBar.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Items from the suggestion adapter are pipe-separated, and the second field is the query, so
     * each must contain at least one "|": "x|apple" searches "apple". Items from the recent-query
     * adapter are searched as they are.
     */
    private AdapterView.OnItemClickListener listViewSuggestOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (parent.getAdapter() instanceof DictionarySearchSuggestAdapter) {
                String query = ((String) parent.getItemAtPosition(position)).split("\\|")[1];
                Support support = (Support) getActivitySupport();
                support.search(query);
            } else {
                // Recent search query
                Support support = (Support) getActivitySupport();
                support.search((String) parent.getItemAtPosition(position));
            }
        }
    };

    /**
     * A lift with no move in between closes the list and hides the keyboard; any move hides the
     * keyboard and marks a drag, so lifting afterwards keeps the list open. Returning false lets
     * item clicks still fire.
     */
    private View.OnTouchListener listViewSuggestOnTouchListener = new View.OnTouchListener() {

        private boolean isMoved = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (!isMoved) {
                        Support support = (Support) getActivitySupport();
                        support.closeSuggest();
                        DaumUtils.hideInputMethodService(getActivitySupport().activity, editTextSearch);
                    }
                    isMoved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    DaumUtils.hideInputMethodService(getActivitySupport().activity, editTextSearch);
                    isMoved = true;
                    break;
            }
            return false;
        }
    };

    /**
     * Single-use task that adds one word to one wordbook for the logged-in user on a background
     * thread, then reports the outcome on the UI thread.
     */
    private class AddWordToWordbookTask extends AsyncTask<Void, Void, Boolean> {

        private Activity activity;

        private String wordid;

        private String wordbookId;

        public AddWordToWordbookTask(Activity activity, String wordid, String wordbookId) {
            this.activity = activity;
            this.wordid = wordid;
            this.wordbookId = wordbookId;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            WordbookWordAddApi api = new WordbookWordAddApi();
            // The request runs in doInBackground so the network call stays off the UI thread, and
            // it uses whatever user id DaumLogin holds at that moment.
            boolean result = api.request(DaumLogin.getUserId(), wordbookId, wordid);
            if (result) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // A null result counts as failure.
            if (result != null && result) {
                Toast.makeText(activity, "단어장에 추가되었습니다.", Toast.LENGTH_SHORT).show();
                // escapeJavaScript keeps quotes in the id from ending the string literal of the
                // injected call early.
                browser.loadUrl("javascript:WordbookappSave('" + StringEscapeUtils.escapeJavaScript(wordbookId) + "');");
            } else {
                Toast.makeText(activity, "단어장에 단어가 추가되지 않았습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clearing afterLoginTask whatever the outcome means a cancelled or failed login never runs a
     * stale action later. Every other request code, including 0 from the wordbook screen, reloads
     * the page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the login screen started by DaumLogin
        if (requestCode == LoginListener.LOGIN_RESULT) {
            Support support = (Support) getActivitySupport();
            if (DaumLogin.isLogin() && support.afterLoginTask != null) {
                support.afterLoginTask.run();
            }
            support.afterLoginTask = null;
        } else {
            if (browser != null)
                browser.reload();
        }
    }
}
