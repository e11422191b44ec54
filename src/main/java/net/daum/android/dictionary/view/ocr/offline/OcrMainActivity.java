/*
 * Shows a live camera preview, recognizes a word in it offline, looks the word up in a local
 * dictionary table, and shows the word, its meaning and its recent history. onCreate checks
 * permissions and calls init to build the views and the Support helper. It then calls
 * startRecognize, which either downloads the dictionary through a dialog or attaches an
 * OcrRecognizer to the camera surface. The recognizer calls process with each word and its
 * rectangle, and two AsyncTasks then place the highlight box and show the lookup result. Support
 * owns the database tables and the list of up to five recent words that the history ListView
 * shows.
 */
package net.daum.android.dictionary.view.ocr.offline;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.PermissionRequestActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.OcrDictionary;
import net.daum.android.dictionary.data.WordbookWord;
import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.db.OcrDictionaryTable;
import net.daum.android.dictionary.db.OcrDictionaryVersionTable;
import net.daum.android.dictionary.db.OcrOfflineHistoryTable;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.util.InheritedViewGroup;
import net.daum.android.dictionary.util.ToggleListener;
import net.daum.android.dictionary.util.ToggleView;
import net.daum.android.dictionary.view.dictionary.DictionaryActivity;
import net.daum.android.dictionary.view.ocr.offline.recognizer.OcrRecognizer;
import net.daum.android.dictionary.view.ocr.offline.recognizer.OcrRecognizerProcessor;
import net.daum.android.dictionary.view.ocr.offline.recognizer.OcrRecognizerResultRefineInterceptor;
import net.daum.android.dictionary.view.wordbook.WordListAdapter;

public class OcrMainActivity extends BaseActivity implements OcrRecognizerProcessor {
    /**
     * Suffix added to the content of a word with no dictionary entry; the result click handler
     * checks for it so that a not-found result does not open the dictionary screen.
     */
    private static final String NOT_FOUNT_RESULT_POSTFIX = "를 찾을 수 없습니다.";
    /**
     * Pixel padding that DrawWordRectTask adds around the recognized rectangle.
     */
    private static final int WORD_AREA_PADDING = 5;

    /**
     * Intent extra key holding the DicType value string; Support.startActivity writes it and init
     * reads it back through DicType.find.
     */
    public static final String OCR_LANGUAGE_FOR_INTENT = "OcrLanguageForIntent";

    /**
     * Checked in onCreate and requested by Support.startActivity; READ_EXTERNAL_STORAGE is
     * included only on API 16 (JELLY_BEAN) and up.
     */
    private static String[] REQUIRED_PERMISSIONS;
    static {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            REQUIRED_PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        } else {
            REQUIRED_PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * Must be set before init, which uses it for the flash feature check and in the result click
     * listener.
     */
    private BaseActivity activity;

    private Constants.DicType dicType;
    private TextView ocrResultWord;
    private TextView ocrResultContent;
    private ToggleView recognizeView;
    private ToggleView flashView;
    private OcrCamera ocrCameraSurface;
    private ImageButton imageButtonOcrFlash;
    private ListView ocrHistoryList;
    private ToggleView historyView;
    private InheritedViewGroup ocrHistoryMoreButton;
    private WordListAdapter searchWordAdapter;
    private View wordArea;
    private ToggleView wordAreaView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Without the permissions the activity finishes before any view or Support is built.
        if (!DaumUtils.hasPermissions(this, REQUIRED_PERMISSIONS)) {
            finish();
            return;
        }
        activity = this;
        init();

        startRecognize();
    }

    @Override
    public void onResume(){
        super.onResume();
        ((Support)getActivitySupport()).initSearchHistory();
    }

    @Override
    protected boolean onBackKeyUp() {
        ((Support)getActivitySupport()).finishActivity();
        return true;
    }

    /**
     * If there is no rear camera, shows a message and finishes. If the version table has no
     * dictionary for dicType, downloads it and starts recognition only on success; otherwise
     * attaches the recognizer at once. Exceptions are only logged.
     */
    public void startRecognize(){
        try {
            Support support = (Support)getActivitySupport();
            if(!support.isCameraEnable()) {
                showMessage("후면 카메라가 존재 하지 않습니다.");
                support.finishActivity();
                return;
            }
            if(support.needOcrDictionary()) {
                support.downloadOcrDictionary();
            } else {
                support.startRecognize();
            }
        }catch(Exception e) {
            DaumLog.e("OcrMainActivity.Exception :: "+e.getMessage());
        }
    }


    @Override
    public void process(String word, Rect area) {
        (new DrawWordRectTask()).execute(area);
        (new SearchWordTask()).execute(word);
    }

    /**
     * Drops the update if either value is null, so the last shown result stays. The regex
     * character class matches a literal pipe, so "a|b" is shown as "a, b".
     */
    private void showResult(String ocrResultWord, String ocrResultContent){
        if(ocrResultWord==null || ocrResultContent==null) return;
        recognizeView.on();
        this.ocrResultWord.setText(ocrResultWord);
        this.ocrResultContent.setText(ocrResultContent.replaceAll("[|]", ", "));
    }

    private void init(){
        // Registered first because every later getActivitySupport call casts to this Support.
        final Support supporter = new Support(this);
        setActivitySupport(supporter);
        dicType = Constants.DicType.find(getIntent().getStringExtra(OCR_LANGUAGE_FOR_INTENT));

        setLayoutTitleBar(R.layout.common_title_bar);
        setLayoutTitleText(dicType.getName() + "사전 카메라 검색");
        setLayoutContent(R.layout.ocr_offline_main);
        getTitleBarRightButton().setVisibility(View.INVISIBLE);
        getTitleBarBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supporter.finishActivity();
             }
        });

        wordArea = findViewById(R.id.wordArea);
        // Highlight box starts off and is turned on by the first DrawWordRectTask.
        wordAreaView = new ToggleView(wordArea, findViewById(R.id.initWordArea), false);

        ocrCameraSurface = (OcrCamera)findViewById(R.id.ocrCameraSurface);

        imageButtonOcrFlash = (ImageButton)findViewById(R.id.imageButtonOcrFlash);
        // Each toggle swaps the button image and switches the camera flash in step.
        flashView = new ToggleView(findViewById(R.id.imageButtonOcrFlash), false, new ToggleListener() {
            @Override
            public void on() {
                imageButtonOcrFlash.setBackgroundResource(R.drawable.ocr_button_flash_on);
                ocrCameraSurface.setFlash(true);
            }
            @Override
            public void off() {
                imageButtonOcrFlash.setBackgroundResource(R.drawable.ocr_button_flash);
                ocrCameraSurface.setFlash(false);
            }
        });

        imageButtonOcrFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flashView.toggle();
            }
        });

        // INVISIBLE rather than GONE, so the button keeps its place in the layout.
        if(!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            imageButtonOcrFlash.setVisibility(View.INVISIBLE);
        }

        recognizeView = new ToggleView((View) findViewById(R.id.ocrResult), findViewById(R.id.ocrGuide), false);
        ocrResultWord = (TextView)findViewById(R.id.ocrResultWord);
        ocrResultContent = (TextView)findViewById(R.id.ocrResultContent);
        // Opens the full dictionary entry for the shown word unless the content ends with the
        // not-found suffix.
        findViewById(R.id.ocrResult).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ocrResultWord = OcrMainActivity.this.ocrResultWord.getText().toString();
                if(!ocrResultContent.getText().toString().endsWith(NOT_FOUNT_RESULT_POSTFIX)){
                    DictionaryActivity.Support.startActivity(activity, dicType, ocrResultWord);
                }
            }
        });

        ViewGroup moreButton =(ViewGroup)findViewById(R.id.ocrHistoryMoreButton);
        moreButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OcrMainActivity.this, OcrHistoryActivity.class);
                        startActivity(intent);
                    }
                }

        );
        ocrHistoryMoreButton = new InheritedViewGroup(moreButton);

        if(supporter.getSearchWordList().isEmpty()) {
        }

        ocrHistoryList = (ListView)findViewById(R.id.ocrHistoryList);
        searchWordAdapter = new WordListAdapter(this, null, false, new WordListAdapter.OnStateChangedListener() {
            @Override
            public void onEditModeChanged() {
            }
            @Override
            public void onViewModeChanged() {
            }
            @Override
            public void onPlayStateChanged() {
            }
        });
        // Initial list from the history table; onResume calls initSearchHistory right after, which
        // rebuilds it and sets the list, empty view and more button again.
        searchWordAdapter.setList(supporter.getSearchWordList());
        searchWordAdapter.setViewMode(WordListAdapter.ViewMode.SIMPLE);
        historyView = new ToggleView(ocrHistoryList, findViewById(R.id.ocrHistoryListNone), supporter.getSearchWordList().isEmpty());
        ocrHistoryMoreButton.setEnabled(!supporter.getSearchWordList().isEmpty());
        ocrHistoryList.setAdapter(searchWordAdapter);
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private class DrawWordRectTask extends AsyncTask<Rect, Rect, Void> {

        @Override
        protected Void doInBackground(Rect... area) {
            // Only republishes the rectangle so that onProgressUpdate can change the layout on the
            // UI thread.
            publishProgress(area);
            return null;
        }

        @Override
        protected void onProgressUpdate(Rect... areas) {
            // Only the first rectangle is used. Example: left 100, top 50, width 80, height 20
            // gives leftMargin 90, topMargin 45, width 95 and height 30, so the box reaches 10 px
            // past the left edge and 5 px past each other edge.
            Rect area = areas[0];
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)wordArea.getLayoutParams();
            param.leftMargin = area.left-(WORD_AREA_PADDING*2);
            param.topMargin = area.top-WORD_AREA_PADDING;
            param.width = area.width()+((WORD_AREA_PADDING*2)+WORD_AREA_PADDING);
            param.height = area.height()+((WORD_AREA_PADDING*2));
            wordArea.setLayoutParams(param);
            wordAreaView.on();
        }
    }

    private class SearchWordTask extends AsyncTask<String, OcrDictionary, Void> {

        @Override
        protected Void doInBackground(String... word) {
            // Words of one character or fewer are skipped and publish nothing. The table lookup
            // runs on the background thread.
            if(word!=null && word.length>0 && word[0].length() > 1) {
                OcrDictionary ocrDictionary = ((Support)getActivitySupport()).findByWord(word[0]);
                if(ocrDictionary!=null) {
                    publishProgress(ocrDictionary);
                } else {
                    // Synthetic entry with a null id, whose content is the word plus the not-found
                    // suffix; the null id keeps it out of history.
                    publishProgress(new OcrDictionary(null, dicType, word[0], word[0]+NOT_FOUNT_RESULT_POSTFIX));
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(OcrDictionary... ocrDictionaries) {
            if(ocrDictionaries!=null && ocrDictionaries.length>0) {
                String[] result = new String[2];
                result[0] = ocrDictionaries[0].getWord();
                result[1] = ocrDictionaries[0].getContents();
                if(result[0]==null || result[1]==null) return;
                showResult(result[0], result[1]);
                // Only real dictionary hits, which carry an id, are stored in history.
                if(ocrDictionaries[0].getId()!=null) {
                    ((Support)getActivitySupport()).addHistory(ocrDictionaries[0]);
                }
            }
        }
    }


    /**
     * Database access and the recent-word list for one OcrMainActivity, plus static entry points
     * that request permissions before launching it.
     */
    public static class Support extends BaseActivity.BaseActivitySupport<OcrMainActivity> {
        /**
         * Upper bound on entries in searchWordList and on rows taken from the history table.
         */
        public static final int SEARCH_WORD_SIZE = 5;

        private OcrDictionaryVersionTable ocrDictionaryVersionTable;
        private OcrDictionaryTable ocrDictionaryTable;
        private OcrOfflineHistoryTable ocrOfflineHistoryTable;
        private LinkedList<WordbookWord> searchWordList;
        /**
         * True when the caller asked that finishing also send the task to the background.
         */
        private boolean seamless = false;

        protected Support(OcrMainActivity activity) {
            super(activity);
            // Read before init, because init loads history through the activity.
            seamless = activity.getIntent().getBooleanExtra("seamless", false);
            init();
        }

        public static final void startActivity(final Activity activity) {
            startActivity(activity, Constants.DicType.ENG, false);
        }

        public static final void startActivity(final Activity activity, final Constants.DicType dicType) {
            startActivity(activity, dicType, false);
        }

        /**
         * Starts the permission screen first; only result code 0 launches this activity, carrying
         * the seamless flag and the dictionary type value.
         */
        public static final void startActivity(final Activity activity, final Constants.DicType dicType, final boolean seamless) {
            PermissionRequestActivity.Support.startActivity(activity, new ResultReceiver(new Handler()) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    if (resultCode == 0) {
                        Intent intent = new Intent(activity, OcrMainActivity.class);
                        intent.putExtra("seamless", seamless);
                        intent.putExtra(OcrMainActivity.OCR_LANGUAGE_FOR_INTENT, dicType.getValue());
                        activity.startActivity(intent);
                    }
                }
            }, REQUIRED_PERMISSIONS);
        }

        /**
         * The activity finishes first; when seamless, the whole task is then moved back so the
         * launching screen is not shown.
         */
        private void finishActivity() {
            this.activity.finish();
            if(seamless) {
                activity.moveTaskToBack(true);
            }
        }

        private boolean isCameraEnable() {
            return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        }

        private boolean needOcrDictionary() {
            // A null version row means no offline dictionary is installed for this language.
            return ocrDictionaryVersionTable.get(activity.dicType) == null;
        }

        private void startRecognize() {
            // The activity is both the context and the OcrRecognizerProcessor, so recognized words
            // come back through process.
            OcrRecognizer ocrRecognizer = new OcrRecognizer(activity, activity.dicType, activity);
            ocrRecognizer.setOcrRecognizerResultInterceptor(new OcrRecognizerResultRefineInterceptor());
            // From here camera preview frames go to the recognizer.
            activity.ocrCameraSurface.setPreviewImageProcessor(ocrRecognizer);
        }

        private void downloadOcrDictionary() {
            // Success records false with updateOcrGuide and starts recognition. Failure and cancel
            // show a message and finish, because recognition cannot run without the data.
            OcrDownloadDialog ocrDownloadDialog = new OcrDownloadDialog(activity, activity.dicType, new OcrDownloadDialogMonitor() {
                @Override
                public void onSuccess() {
                    activity.showMessage("데이터 설치가 완료되었습니다.");
                    (new ConfigureTable(Support.this.activity)).updateOcrGuide(false);
                    Support.this.startRecognize();
                }
                @Override
                public void onFail(String errorMsg) {
                    // Falls back to a generic message when the dialog supplies none.
                    String msg = (errorMsg==null)?"데이터 설치에 실패하였습니다.":errorMsg;
                    activity.showMessage(msg);
                    Support.this.finishActivity();
                }
                @Override
                public void onCancel() {
                    activity.showMessage("카메라 검색은 데이터 다운로드 후 \n사용할 수 있습니다");
                    Support.this.finishActivity();
                }
            });
            ocrDownloadDialog.show();
        }

        private OcrDictionary findByWord(final String word) {
            // Passes the word together with its base-form candidates from WordCandidateHelper, so
            // an inflected form can still match an entry.
            return ocrDictionaryTable.findByWord(activity.dicType, word, WordCandidateHelper.getList(activity.dicType, word));
        }

        /**
         * Loads the list from the table on first use.
         */
        private LinkedList<WordbookWord> getSearchWordList() {
            if(searchWordList==null) {
                initSearchWordList();
            }
            return searchWordList;
        }

        /**
         * The existing list is cleared and refilled, not replaced. Only the first SEARCH_WORD_SIZE
         * rows in the order returned by the table are kept.
         */
        private void initSearchWordList() {
            if(searchWordList == null) {
                searchWordList = new LinkedList<WordbookWord>();
            } else {
                searchWordList.clear();
            }
            List<OcrDictionary> searchedList = ocrOfflineHistoryTable.getList(activity.dicType);
            if(searchedList!=null) {
                for(int i=0; i<searchedList.size(); i++) {
                    if(i<SEARCH_WORD_SIZE) searchWordList.add(convertToWordbookWord(searchedList.get(i)));
                }
            }
        }

        private void addHistory(OcrDictionary ocrDictionary) {
            if(searchWordList==null) {
                initSearchWordList();
            }
            // Saved to the table on every hit, while the in-memory list below changes only for a
            // new id.
            ocrOfflineHistoryTable.insertIfNotExists(ocrDictionary);
            if(searchWordList.isEmpty() || !hasWord(ocrDictionary)) {
                // The newest word goes first; a sixth entry pushes out the oldest, so the list
                // stays at five. A repeated id leaves the order unchanged.
                searchWordList.addFirst(convertToWordbookWord(ocrDictionary));
                if(searchWordList.size()>SEARCH_WORD_SIZE) {
                    searchWordList.removeLast();
                }
                activity.searchWordAdapter.setList(searchWordList);
                activity.historyView.on();
                activity.ocrHistoryMoreButton.setEnabled(true);
            }
        }

        /**
         * Linear scan that matches by id, not by word text; it visits at most five entries.
         */
        private boolean hasWord(OcrDictionary ocrDictionary) {
            if (searchWordList == null || ocrDictionary == null) {
                return false;
            }

            boolean result = false;
            Iterator<WordbookWord> iterator = searchWordList.iterator();
            while (iterator.hasNext()) {
                WordbookWord wordbookWord = iterator.next();
                if (wordbookWord.getId().equals(ocrDictionary.getId())) {
                    result = true;
                    break;
                }
            }

            return result;
        }

        /**
         * Rebuilds the list from the table, then shows either the list or the empty view and
         * enables the more button only when there are entries.
         */
        private void initSearchHistory() {
            initSearchWordList();
            activity.searchWordAdapter.setList(searchWordList);
            if(searchWordList.isEmpty()) {
                activity.historyView.off();
                activity.ocrHistoryMoreButton.setEnabled(false);
            } else {
                activity.historyView.on();
                activity.ocrHistoryMoreButton.setEnabled(true);
            }
        }

        private void init() {
            // The tables must exist before getSearchWordList, which reads the history table.
            ocrDictionaryVersionTable = new OcrDictionaryVersionTable(activity);
            ocrDictionaryTable = new OcrDictionaryTable(activity);
            ocrOfflineHistoryTable = new OcrOfflineHistoryTable(activity);
            searchWordList = getSearchWordList();
        }

        private WordbookWord convertToWordbookWord(final OcrDictionary ocrDictionary) {
            WordbookWord wordbookWord = new WordbookWord();
            wordbookWord.setId(ocrDictionary.getId());
            // The dicid is set to KUEK for every entry, whatever dicType is.
            wordbookWord.setDicid(Constants.DicId.KUEK.getValue());
            wordbookWord.setWord(ocrDictionary.getWord());
            wordbookWord.setSummary(ocrDictionary.getContents());
            return wordbookWord;
        }
    }
}
