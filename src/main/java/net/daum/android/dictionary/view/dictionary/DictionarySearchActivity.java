/*
 * Runs the search screen, where each edit to the text field starts a WordSuggestTask whose result
 * goes to Support.setListViewAdapter. When there is no query text, that method shows the stored
 * recent queries from ConfigureTable instead of suggestions. The search button, the keyboard's
 * search action or Enter, and a tap on a list row all call Support.searchWord. That method moves
 * the word to the front of the stored query list, hides the keyboard, opens DictionaryActivity and
 * finishes this screen. The listeners are fields wired in onCreate, and each one casts
 * getActivitySupport() to Support, so the Support must be set before any of them fires.
 */
package net.daum.android.dictionary.view.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.task.WordSuggestTask;
import net.daum.android.dictionary.util.DaumUtils;

import org.apache.commons.lang.StringUtils;

public class DictionarySearchActivity extends BaseActivity {
	private EditText editTextSearch;
	private View buttonSearch;
	private View buttonClear;
	private ListView listViewSuggest;
	
	/**
	 * Shared by the search and clear buttons and dispatched on the view id, so any other view
	 * given this listener does nothing.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch(v.getId()) {
			case R.id.buttonSearch:
				final String word = editTextSearch.getText().toString();
				((Support) getActivitySupport()).searchWord(word);
				break;
			case R.id.buttonClear:
				// Setting empty text fires afterTextChanged with "", which hides the clear button
				// and starts a suggest task for the empty query. Its result then reaches
				// setListViewAdapter, which falls back to the stored queries when the result's
				// query is empty.
				editTextSearch.setText("");
				DaumUtils.showInputMethodService(getActivitySupport().activity, editTextSearch);
				break;
			}
		}
	};
	
	private TextWatcher editTextSearchWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
			final String searchWord = s.toString();
			// INVISIBLE keeps the button's layout space while the field is empty; GONE is used
			// only for the initial state in onCreate.
			buttonClear.setVisibility(StringUtils.isEmpty(searchWord) ? View.INVISIBLE : View.VISIBLE);
			
			// Each edit starts a new task, and every callback replaces the list adapter with its
			// own result.
			WordSuggestTask task = new WordSuggestTask(Constants.DicType.ALL, new WordSuggestTask.OnPostExecuteListener() {
				@Override
				public void onPostExecute(WordSuggestTask.SuggestData result) {
					((Support) getActivitySupport()).setListViewAdapter(result);
				}
			});
			task.execute(searchWord);
		}
	};
	
	private TextView.OnEditorActionListener editTextOnEditorActionListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// The search action comes with a null event from soft keyboards, so the null check
			// must come before reading the key code.
			if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
				// A hardware Enter key arrives as both key down and key up; only key down searches.
				if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
					final String word = editTextSearch.getText().toString();
					((Support) getActivitySupport()).searchWord(word);
				}
				// Returning true consumes both the key-down and key-up Enter events; other actions
				// return false and get the default handling.
				return true;
			}
			return false;
		}
	};

	private AdapterView.OnItemClickListener listViewSuggestOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Suggestion rows are "|"-separated strings with the word in field 1, so "0|apple|a
			// fruit" searches "apple". Rows of the recent-query adapter are plain strings and are
			// searched as they are.
			if(parent.getAdapter() instanceof DictionarySearchSuggestAdapter) {
				String[] splitDatas = ((String) parent.getItemAtPosition(position)).split("\\|");
				((Support) getActivitySupport()).searchWord(splitDatas[1]);
			} else {
				((Support) getActivitySupport()).searchWord((String) parent.getItemAtPosition(position));
			}
		}
	};
	
	private View.OnTouchListener listViewSuggestOnTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// A scroll gesture hides the keyboard. Returning false lets the list still scroll and
			// deliver item clicks.
			if(event.getAction() == MotionEvent.ACTION_MOVE) {
				DaumUtils.hideInputMethodService(getActivitySupport().activity, editTextSearch);
			}
			return false;
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setSlidingMenuGuestureEnabled(false);
		
		// The Support is created before the views are wired, because every listener and the first
		// setListViewAdapter call depend on it.
		Support support = new Support(this);
		setActivitySupport(support);
		
		setLayoutContent(R.layout.dictionary_search);
		
		editTextSearch = (EditText) findViewById(R.id.editTextSearch);
		editTextSearch.requestFocus();
		editTextSearch.setOnEditorActionListener(editTextOnEditorActionListener);
		editTextSearch.addTextChangedListener(editTextSearchWatcher);
		
		buttonSearch = findViewById(R.id.buttonSearch);
		buttonSearch.setOnClickListener(onClickListener);
		
		buttonClear = findViewById(R.id.buttonClear);
		buttonClear.setOnClickListener(onClickListener);
		buttonClear.setVisibility(View.GONE);

		listViewSuggest = (ListView) findViewById(R.id.listViewSuggest);
		// The empty view appears whenever the current adapter reports zero rows, for example a
		// suggestion adapter built with a null list.
		listViewSuggest.setEmptyView(findViewById(android.R.id.empty));
		listViewSuggest.setDividerHeight(0);
		listViewSuggest.setOnItemClickListener(listViewSuggestOnItemClickListener);
		listViewSuggest.setOnTouchListener(listViewSuggestOnTouchListener);
		
		//start search	
		DaumUtils.showInputMethodService(DictionarySearchActivity.this, editTextSearch);
		// Passing null shows the stored recent queries, or an empty suggestion list if none are
		// stored.
		support.setListViewAdapter(null);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		if(editTextSearch != null) {
			// show the keyboard after a short delay
			Handler mHandler = new Handler();
			// The Handler is created on the main thread, so the delayed keyboard request runs on
			// the UI thread 100 ms after resume.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					DaumUtils.showInputMethodService(getActivitySupport().activity, editTextSearch);
				}
			}, 100);
		}
	}
	
	//==============================
	// Support
	public static class Support extends BaseActivity.BaseActivitySupport<DictionarySearchActivity> {
		/**
		 * Private, so only the activity's onCreate creates its Support.
		 */
		private Support(DictionarySearchActivity activity) {
			super(activity);
		}
		
		public static final void startActivity(Activity activity) {
			final Intent intent = new Intent(activity, DictionarySearchActivity.class);
			activity.startActivity(intent);
		}
		
		/**
		 * The fallback to stored queries applies only when data is null or its query is null or
		 * "", and only when the stored list is non-empty. For example, a null data with stored
		 * ["cat","dog"] gives the query adapter. Every other case builds a suggestion adapter
		 * using the field's current text for highlighting; a null data gives a null list, so the
		 * empty view shows.
		 */
		public void setListViewAdapter(WordSuggestTask.SuggestData data) {
			activity.listViewSuggest.setScrollingCacheEnabled(false);
			if(data == null || data.query == null || data.query.equals("")) {
				ConfigureTable configureTable = new ConfigureTable(activity.getApplicationContext());
				List<String> querys = configureTable.getSuggestQuery();
				if(querys != null && querys.size() > 0) {
					activity.listViewSuggest.setAdapter(new DictionarySearchSuggestQueryAdapter(activity, querys));
					return ;
				}
			}
			activity.listViewSuggest.setAdapter(new DictionarySearchSuggestAdapter(activity, activity.editTextSearch.getText().toString(), data == null ? null : data.result));
		}
		
		/**
		 * A null, empty or all-space word only shows a short toast and stays on this screen. Any
		 * other word is moved to the front of the stored list before navigating. For example,
		 * ["a","b","c"] with "b" becomes ["b","a","c"], and a new word "d" becomes
		 * ["d","a","b","c"]. indexOf finds only the first equal entry, so only that copy is
		 * removed.
		 */
		public void searchWord(String word) {
			if(StringUtils.isBlank(word)) {
				 Toast.makeText(activity, "검색어를 입력하세요.", Toast.LENGTH_SHORT).show();
			} else {
				ConfigureTable configureTable = new ConfigureTable(activity.getApplicationContext());
				List<String> queryList = configureTable.getSuggestQuery();
				int index = queryList.indexOf(word);
				if(index >= 0) {
					queryList.remove(index);
				}
				queryList.add(0, word);
				configureTable.updateSuggestQuery(queryList);
			
				DaumUtils.hideInputMethodService(activity, activity.editTextSearch);
				DictionaryActivity.Support.startActivity(activity, Constants.DicType.ALL, word);
				// Finishing means Back from the dictionary screen does not return here.
				activity.finish();
			}
		}
	}
}
