/*
 * Backs a ListView of OCR history entries, binding each entry's word, the first ten characters of
 * its date and a thumbnail decoded from a local image path into a recycled row view. The adapter
 * keeps the caller's list object itself, so clear() empties that same list and does not notify the
 * view. addFooterView inflates a delete-all row and attaches it, and removeFooterView detaches
 * that stored instance, so add must run before remove.
 */
package net.daum.android.dictionary.view.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.OcrHistory;
import net.daum.android.dictionary.util.D7File;

public class OcrHistoryAdapter extends BaseAdapter {
	public static final int MAX_COUNT = 5;

	ArrayList<OcrHistory> itemList;

	ImageView image;
	TextView word;
	TextView date;
	Context context;
	LayoutInflater mInflater;

	View footerView;

	public OcrHistoryAdapter(Context context, ArrayList<OcrHistory> itemList) {
		this.itemList = itemList;
		this.context = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void clear() {
		if (itemList != null) {
			itemList.clear();
		}
	}

	/**
	 * Inflates a row only when the ListView has no recycled view to offer. The word, image and
	 * date fields are overwritten on every call, so after binding they point at the last row
	 * bound.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.ocr_history_row, parent, false);
		}

		OcrHistory item = itemList.get(position);

		word = (TextView) convertView.findViewById(R.id.textViewOcrHistoryRowWord);
		word.setText(item.getWord());

		image = (ImageView) convertView.findViewById(R.id.imageViewOcrHistoryRowImage);

		date = (TextView) convertView.findViewById(R.id.textViewOcrHistoryRowDate);

		// Requires a date string of at least ten characters, since substring(0, 10) throws
		// StringIndexOutOfBoundsException on anything shorter.
		String dateString = item.getDate().substring(0, 10);
		date.setText(dateString);

		String path = item.getImage();
		// Cleared first so that a recycled row does not keep showing the previous entry's picture
		// when this entry has no path or its bitmap fails to load.
		image.setImageDrawable(null);
		if (path != null) {
			Bitmap imgBitmap = D7File.loadLocalBitmap(context, path);
			if (imgBitmap != null) {
				image.setImageBitmap(imgBitmap);
			}
		}

		return convertView;
	}

	public void addFooterView(ListView listview) {
		footerView = mInflater.inflate(R.layout.ocr_history_row_delete_all, null, false);
		listview.addFooterView(footerView);
	}

	public void removeFooterView(ListView listview) {
		listview.removeFooterView(footerView);
	}

	public int getCount() {
		return itemList.size();
	}

	public Object getItem(int position) {
		// Positions past the end return null instead of throwing, for example position 3 on a
		// three-item list.
		if (itemList == null || ((itemList.size() - 1) < position)) {
			return null;
		}
		return itemList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

}
