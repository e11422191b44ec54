package net.daum.android.dictionary.view.setting;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Notice;

/**
 * The rows of the notice or guide list: each shows a notice's title and date, and a tap opens its
 * contents in NoticeDetailActivity with the list's type.
 */
public class NoticeAdapter extends BaseAdapter {
	private final Activity activity;
	private final LayoutInflater inflater;
	private List<Notice> list;
	private int type = NoticeActivity.Type.NOTICE;

	public NoticeAdapter(Activity activity, List<Notice> list) {
		this.activity = activity;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setList(List<Notice> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Notice getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.notice_item, parent, false);
		}
		final Notice notice = getItem(position);
		((TextView) convertView.findViewById(R.id.textViewNoticeTitle)).setText(notice.getTitle());
		((TextView) convertView.findViewById(R.id.textViewNoticeDate)).setText(notice.getModdttm());
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The contents are the notice's HTML page, handed to the detail browser as a data URL.
				String url = "data:text/html;charset=utf-8;base64,"
						+ Base64.encodeToString(String.valueOf(notice.getContent()).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
				NoticeDetailActivity.Support.startActivity(activity, url, notice.getTitle(), type);
			}
		});
		return convertView;
	}
}
