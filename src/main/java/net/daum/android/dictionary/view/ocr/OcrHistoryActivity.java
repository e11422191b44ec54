/*
 * Lists saved OCR lookups read from OcrHistoryTable through OcrHistoryAdapter. Tapping a record
 * opens the dictionary with its type and word. Tapping the row whose view id is
 * layoutOcrHistoryRowDeleteAll asks for confirmation, then clearAll removes the records' image
 * files, the list contents, the table rows and the footer. Support launches the screen and reads
 * the record count without an instance.
 */
package net.daum.android.dictionary.view.ocr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.OcrHistory;
import net.daum.android.dictionary.db.OcrHistoryTable;
import net.daum.android.dictionary.util.D7File;
import net.daum.android.dictionary.view.dictionary.DictionaryActivity;

public class OcrHistoryActivity extends BaseActivity {
	private ListView listViewOcrHistory;

	/**
	 * Created while the activity is constructed, with the activity as its context.
	 */
	OcrHistoryTable ocrHistoryTable = new OcrHistoryTable(this);
	ArrayList<OcrHistory> itemList;
	OcrHistoryAdapter ocrHistoryAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.ocr_history);
		
		setLayoutTitleText("히스토리");
		getTitleBarRightButton().setVisibility(View.GONE);
		setSlidingMenuGuestureEnabled(false);
		
		listViewOcrHistory = (ListView) findViewById(R.id.listViewOcrHistory);

		itemList = ocrHistoryTable.getList();
		ocrHistoryAdapter = new OcrHistoryAdapter(this, itemList);
		
		ocrHistoryTable.getCount(0);
		ocrHistoryAdapter.addFooterView(listViewOcrHistory);
		listViewOcrHistory.setAdapter(ocrHistoryAdapter);

		listViewOcrHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The delete-all row is detected by its view id rather than its position.
				if (view.getId() == R.id.layoutOcrHistoryRowDeleteAll) {

					new AlertDialog.Builder(OcrHistoryActivity.this).setTitle("모든 검색기록을 삭제하시겠습니까?").setPositiveButton("예", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							clearAll();
						}
					}).setNegativeButton("아니오", null).show();
				} else {
					// Positions past the end of the list are ignored, so taps there do nothing.
					if (position < itemList.size()) {
						if (itemList.get(position) != null) {
							OcrHistory item = itemList.get(position);
							DictionaryActivity.Support.startActivity(OcrHistoryActivity.this, item.getDicType(),
									item.getWord());
						}
					}
				}
			}
		});

	}

	/**
	 * Image files are deleted first because their paths come from the records being cleared.
	 * clearAll then empties this same itemList object, clears the table and notifies the adapter
	 * so the list shows empty.
	 */
	private void clearAll() {
		int totalCount = itemList.size();
		for (int i = 0; i < totalCount; i++) {
			OcrHistory item = itemList.get(i);
			if (item != null) {
				String path = item.getImage();
				if (path != null)
					D7File.deleteLocalFile(getApplicationContext(), path);
			}
		}

		itemList.clear();
		ocrHistoryTable.deleteAll();
		ocrHistoryAdapter.removeFooterView(listViewOcrHistory);
		ocrHistoryAdapter.notifyDataSetChanged();

	}

	/**
	 * Static helpers only; the private constructor means callers never create it outside this
	 * class.
	 */
	public static class Support extends BaseActivitySupport<OcrHistoryActivity> {
		private Support(OcrHistoryActivity activity) {
			super(activity);
		}

		public final static void startActivity(Activity activity) {
			Intent intent = new Intent(activity, OcrHistoryActivity.class);
			activity.startActivity(intent);
		}

		/**
		 * Opens its own table on the given activity and returns getCount(0), so it works without
		 * this screen being open.
		 */
		public final static int getHistoryCount(Activity activity) {
			OcrHistoryTable table = new OcrHistoryTable(activity);
			return table.getCount(0);
		}
	}
}
