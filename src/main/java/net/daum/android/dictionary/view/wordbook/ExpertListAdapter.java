/*
 * Turns a flat list of experts into a sectioned list. Experts are grouped by dictionary type, and
 * each group follows a header string, in the order English, Japanese, Chinese, Hanja, Korean.
 * getView inflates one row layout for both kinds of item and shows either the header bar or the
 * expert part. Expert rows show a cached circular profile picture or start a download through
 * ExpertActivity's task, and tapping one opens ExpertActivity.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.WordbookExpert;
import net.daum.android.dictionary.util.DaumUtils;

public class ExpertListAdapter extends BaseAdapter {
	
	private Activity activity;
	private LayoutInflater inflater;
	private Map<String, List<WordbookExpert>> map;
	/**
	 * Mixed list of header strings and WordbookExpert items that getCount, getItem and getView
	 * index into; it is rebuilt on every setList.
	 */
	private List<Object> list;
	
	public ExpertListAdapter(Activity activity, List<WordbookExpert> list) {
		this.activity = activity;
		this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		map = new HashMap<String, List<WordbookExpert>>();
		setupList(list);
	}
	
	private void setupList(List<WordbookExpert> list) {
		// A null input yields an empty list, and experts keep their input order within each group.
		map.clear();
		if (list != null) {
			for (WordbookExpert expert : list) {
				if (!map.containsKey(expert.getDicType())) {
					map.put(expert.getDicType(), new ArrayList<WordbookExpert>());
				}
				map.get(expert.getDicType()).add(expert);
			}
		}
		this.list = new ArrayList<Object>();
		List<WordbookExpert> fieldList;
		// Only these five types get a section, so experts of any other type are left out. For
		// example, English experts a and c and Japanese expert b become "영어", a, c, "일본어", b,
		// which is five rows.
		if ((fieldList = map.get(Constants.WordbookDicType.ENDIC.getValue())) != null) {
			this.list.add("영어");
			this.list.addAll(fieldList);
		}
		if ((fieldList = map.get(Constants.WordbookDicType.JPDIC.getValue())) != null) {
			this.list.add("일본어");
			this.list.addAll(fieldList);
		}
		if ((fieldList = map.get(Constants.WordbookDicType.CNDIC.getValue())) != null) {
			this.list.add("중국어");
			this.list.addAll(fieldList);
		}
		if ((fieldList = map.get(Constants.WordbookDicType.HANDIC.getValue())) != null) {
			this.list.add("한자");
			this.list.addAll(fieldList);
		}
		if ((fieldList = map.get(Constants.WordbookDicType.KRDIC.getValue())) != null) {
			this.list.add("한국어");
			this.list.addAll(fieldList);
		}
	}
	
	public void setList(List<WordbookExpert> list) {
		setupList(list);
		// notifyDataSetChanged makes the list view redraw its rows against the rebuilt list.
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object object = getItem(position);
		if (object == null) {
			return null;
		}
		
		ViewHolder holder;
		// Rows are recycled, and the holder cached in the view's tag saves repeated findViewById
		// calls.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.expert_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		if (object instanceof WordbookExpert) {
			final WordbookExpert expert = (WordbookExpert)object;
			holder.layoutBarItem.setVisibility(View.GONE);
			holder.layoutExpert.setVisibility(View.VISIBLE);
			
			// 프로필 이미지 불러오기
			Bitmap profileImage = ExpertActivity.Support.getProfileImage(activity, expert);
			// Tagging the image view with the expert lets a later download check whether this
			// recycled view still shows the same expert.
			holder.imageViewExpertProfile.setTag(expert);
			
			if (profileImage != null) {
				profileImage = DaumUtils.getCircleBitmap(profileImage);
				holder.imageViewExpertProfile.setImageBitmap(profileImage);
			} else {
				// The old picture is cleared so a recycled row does not keep another expert's
				// image while the download runs.
				holder.imageViewExpertProfile.setImageBitmap(null);
				new ExpertActivity.DownloadProfileImageTask(activity, expert, new ExpertActivity.DownloadProfileImageListener() {
					@Override
					public void onDownload(WordbookExpert expert2, Bitmap image) {
						// The check compares by reference, so if the row was reused for another
						// expert the image is not applied. notifyDataSetChanged then redraws the
						// rows, which now find the saved file.
						if (holder.imageViewExpertProfile.getTag() == expert) {
							Bitmap profileImage = DaumUtils.getCircleBitmap(image);
							holder.imageViewExpertProfile.setImageBitmap(profileImage);
						}
						notifyDataSetChanged();
					}
				}).execute();
			}
			
			holder.textViewExpertName.setText(expert.getName());
			holder.textViewExpertCount.setText(DaumUtils.makeStringWithComma(Integer.toString(expert.getWordbookCount())));
			holder.layoutExpert.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ExpertActivity.Support.startActivity(activity, expert);
				}
			});
		} else {
			// Any item that is not an expert is a section header and is shown through its
			// toString.
			holder.layoutBarItem.setVisibility(View.VISIBLE);
			holder.layoutExpert.setVisibility(View.GONE);
			holder.textViewBarName.setText(object.toString());
		}
		
		return convertView;
	}
	
	class ViewHolder {
		private ViewGroup layoutBarItem;
		private ViewGroup layoutExpert;
		
		private TextView textViewBarName;
		private ImageView imageViewExpertProfile;
		private TextView textViewExpertName;
		private TextView textViewExpertCount;
		
		public ViewHolder(View convertView) {
			layoutBarItem = (ViewGroup)convertView.findViewById(R.id.layoutBarItem);
			layoutExpert = (ViewGroup)convertView.findViewById(R.id.layoutExpert);
			
			textViewBarName = (TextView)layoutBarItem.findViewById(R.id.textViewName);
			imageViewExpertProfile = (ImageView)layoutExpert.findViewById(R.id.imageViewProfile);
			textViewExpertName = (TextView)layoutExpert.findViewById(R.id.textViewExpertName);
			textViewExpertCount = (TextView)layoutExpert.findViewById(R.id.textViewExpertCount);
		}
	}
}
