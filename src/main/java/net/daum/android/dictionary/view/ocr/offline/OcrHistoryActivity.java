/*
 * Shows the locally stored camera-search history of English words as a word list, reusing the list
 * view, adapter and edit-mode toolbar inherited from WordListActivity. onCreate sets up the
 * inherited layout, opens OcrOfflineHistoryTable and fills the adapter with history rows converted
 * to WordbookWord items. The action listener deletes checked rows from both the adapter and the
 * table. It also copies checked words into an online wordbook: ChooseMyWordbookTask picks the
 * wordbook, then CopyWordTask sends the word ids and reports the result. The dimmed listen-all and
 * learning buttons only open an explanatory dialog.
 */
package net.daum.android.dictionary.view.ocr.offline;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.OcrDictionary;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.data.WordbookWord;
import net.daum.android.dictionary.db.OcrOfflineHistoryTable;
import net.daum.android.dictionary.json.WordbookWordAddApi;
import net.daum.android.dictionary.task.ChooseMyWordbookTask;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.view.TransparentDialogBuilder;
import net.daum.android.dictionary.view.TransparentProgressDialog;
import net.daum.android.dictionary.view.wordbook.WordListActivity;

public class OcrHistoryActivity extends WordListActivity {	

	/**
	 * Fixed to ENG in onCreate; it selects the history rows to load and the wordbook type offered
	 * when copying.
	 */
	private Constants.DicType dicType;
	private OcrOfflineHistoryTable ocrOfflineHistoryTable;
	
	private WordListActionListener ocrHistoryActionListener = new WordListActionListener() {
		
		@Override
		public void onButtonToggleAllItems() {
			listViewWordAdapter.toggleAllItems();
		}
		
		@Override
		public void onButtonLearningClick() {
		}
		
		@Override
		public void onButtonDeleteClick() {
			
			// With nothing checked, delete only shows a toast and stays in edit mode.
			if (listViewWordAdapter.getCheckedPositionSet().size() == 0) {
				Toast.makeText(OcrHistoryActivity.this, "단어를 선택해 주세요.", Toast.LENGTH_SHORT).show();
			} else {
				// Ids are collected first so the table is updated in one call after the loop;
				// positions whose item is null are skipped.
				List<String> deleteIds = new LinkedList<String>();
				for (Integer pos : listViewWordAdapter.getCheckedPositionSet()) {
					WordbookWord word = listViewWordAdapter.getItem(pos);
					if (word == null) {
						continue;
					}
					listViewWordAdapter.remove(pos);
					deleteIds.add(word.getId());
				}
				
				// These ids came from OcrDictionary.getId in convertToWordbookWords, so they match
				// the table rows.
				ocrOfflineHistoryTable.delete(deleteIds);
				listViewWordAdapter.notifyDataSetChanged();
				
				// Re-attaching the empty view makes it appear once every row has been deleted.
				listViewWord.setEmptyView(findViewById(android.R.id.empty));
				
				setEditMode(false);
			}
		}
		
		@Override
		public void onButtonMoveClick() {
		}
		
		@Override
		public void onButtonCopyClick() {
			final Support support = (Support) getActivitySupport();
			
			// Checks run in order (network, then login, then selection), and only the first one
			// that fails shows its toast.
			if (!isConnected(support.activity)) {
				Toast.makeText(support.activity, "네트워크 연결을 확인해주세요.", Toast.LENGTH_SHORT).show();	
			} else if (!DaumLogin.isLogin()) {
				Toast.makeText(support.activity, "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();	
			} else if (listViewWordAdapter.getCheckedPositionSet().size() == 0) {
				Toast.makeText(OcrHistoryActivity.this, "단어를 선택해 주세요.", Toast.LENGTH_SHORT).show();
			} else {
				// The wordbook is picked asynchronously, and the copy starts only when the picker
				// reports a selection.
				new ChooseMyWordbookTask(support.activity, dicType.getWordbookDicType().getValue(), new ChooseMyWordbookTask.OnPostExecuteListener() {
					@Override
					public void onPostExecute(Wordbook selectedWordbook) {
	    			    new CopyWordTask(support.activity).execute(selectedWordbook);
					}
				}).execute((Void) null);
			}
		}
		
		// Returns true if either Wi-Fi or mobile reports CONNECTED; a null NetworkInfo counts as
		// not connected.
		private boolean isConnected(Context context) { 
		    ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		    NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		    
		    return ((wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)
		    		|| (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED));
		}
	};	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setLayoutTitleText("내가 찾은 단어");
		// Must run before the list is loaded because it creates ocrOfflineHistoryTable, which
		// getSearchWordList reads.
		init();
		
		dicType = Constants.DicType.ENG;
		
		Support support = new Support(this);
		setActivitySupport(support);
		
		// Runs after dicType is set, since the history query is filtered by it.
		listViewWordAdapter.setList(getSearchWordList());

	}
	
	private List<WordbookWord> getSearchWordList() {	
		return convertToWordbookWords(ocrOfflineHistoryTable.getList(dicType));
	}
	
	/**
	 * A null input yields an empty list. Each entry gets the KUEK dictionary id, and the stored
	 * contents become its summary.
	 */
	private List<WordbookWord> convertToWordbookWords(List<OcrDictionary> ocrDictionaries) {
		List<WordbookWord> ret = new LinkedList<WordbookWord>();
		if (ocrDictionaries == null) {
			return ret;
		}
		
		for (OcrDictionary ocrDictionary : ocrDictionaries) {
			WordbookWord wordbookWord = new WordbookWord();
			wordbookWord.setId(ocrDictionary.getId());
			wordbookWord.setDicid(Constants.DicId.KUEK.getValue());
			wordbookWord.setWord(ocrDictionary.getWord());
			wordbookWord.setSummary(ocrDictionary.getContents());
			ret.add(wordbookWord);
		}
		
		return ret;
	}

	private void init() {
		wordbookType = WordbookType.MY_OCR_OFFLINE_SEARCH;
		findViewById(R.id.layoutWordCategory).setVisibility(View.INVISIBLE);
		
		// Copies the list's current params and adds a 51 dp bottom margin, converted to pixels.
		// The same params are shared with the empty view so both sit above the bottom toolbar.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(listViewWord.getLayoutParams());
		int bottom = (int)DaumUtils.convertDpToPixel(51, this);
		params.setMargins(0, 0, 0, bottom);
		
		listViewWord.setLayoutParams(params);
		findViewById(android.R.id.empty).setLayoutParams(params);
		
		// These two are only dimmed, not disabled, so their clicks still reach AlertClickListener
		// and show the explanation.
		setFakeEnabled(layoutListenAll, false);
		setFakeEnabled(layoutLearning, false);
		setEnabledForCustomView(layoutCopy, true);
		setEnabledForCustomView(layoutMove, false);
		
		AlertClickListener listener = new AlertClickListener();
		layoutListenAll.setOnClickListener(listener);
		layoutLearning.setOnClickListener(listener);
		
		imageButtonEditMode.setVisibility(View.VISIBLE);
		toggleButtonScrap.setVisibility(View.INVISIBLE);
		
		setWordListActionListener(ocrHistoryActionListener);
		
		ocrOfflineHistoryTable = new OcrOfflineHistoryTable(this);
	} 
	
	// Only dims the children; the container stays clickable.
	protected void setFakeEnabled(ViewGroup layout, boolean enabled) {
        final int count = layout.getChildCount();

        // Disabled children are drawn at half opacity; enabled ones are fully opaque.
        final float alpha = enabled ? 1f : 0.5f;
        for (int i = 0; i < count; i++) {
            View child = layout.getChildAt(i);
            DaumUtils.setAlpha(child, alpha);
        }
    }
	
	/**
	 * Gives the base class access to this activity; startActivity is the static entry point that
	 * launches it.
	 */
	public static class Support extends BaseActivity.BaseActivitySupport<OcrHistoryActivity> {
    	private Support(OcrHistoryActivity activity) {
    		super(activity);
    	}
		
    	public static final void startActivity(Activity activity) {
			Intent intent = new Intent(activity, OcrHistoryActivity.class);
						
			activity.startActivity(intent);
		}
	}
	
	/**
	 * The progress dialog appears as soon as the task is constructed, before execute, and is
	 * closed in onPostExecute.
	 */
	protected class CopyWordTask extends AsyncTask<Wordbook, Void, Integer> {
		private Activity activity;
		private ProgressDialog progress;

		protected CopyWordTask(Activity activity) {
			super();
			this.activity = activity;
			progress = TransparentProgressDialog.show(activity);
		}

		@Override
		protected Integer doInBackground(Wordbook... params) {
			Wordbook wordbookToCopy = params[0];
			List<String> wordidToCopy = new ArrayList<String>();
			
			// Gathers the ids of every checked row that still has an item at the time the
			// background work runs.
			for (Integer pos : listViewWordAdapter.getCheckedPositionSet()) {
				WordbookWord word = listViewWordAdapter.getItem(pos);
				if (word == null) {
					continue;
				}
				
				wordidToCopy.add(word.getId());
			}
			
			return new WordbookWordAddApi().request(DaumLogin.getUserId(), wordbookToCopy.getId(), wordidToCopy);
		}
		
		@Override
		protected void onPostExecute(Integer successCount) {
			// Zero is reported as a duplicate-word refusal, a negative count as a copy error, and
			// any positive count as success.
			if (successCount == 0) {
				Toast.makeText(activity, "중복 단어는 복사할 수 없습니다.", Toast.LENGTH_SHORT).show();
			} else if (successCount < 0) {
				Toast.makeText(activity, "단어장에 복사 중 오류가 발생하였습니다.", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, "내 단어장에 복사되었습니다.", Toast.LENGTH_SHORT).show();
			}

			// Edit mode is left in every outcome, then the progress dialog is dismissed.
			setEditMode(false);
			
			progress.dismiss();
		}
	}
	
	/**
	 * Attached to the listen-all and learning buttons; it only shows a dialog saying the words
	 * must first be saved to a wordbook, and OK dismisses it.
	 */
	private class AlertClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View view) {
			TransparentDialogBuilder builder = new TransparentDialogBuilder(getActivitySupport().activity);
			builder.setTitle("영어사전 카메라검색");
			builder.setMessage("단어장에 등록 후 해당 단어장으로 \n이동하여 사용할 수 있습니다."
					+ "\n" + "전체 목록을 단어장에 저장하시거나" + "\n" + "편집 메뉴에서 원하는 단어를 저장하세요.");
			builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).show();
		}
		
	}
}
