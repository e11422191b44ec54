/*
 * Turns a list of Wordbook items into rows of the shared wordbook_item layout. Each row shows only
 * its wordbook section, with a language icon, title and word count, and tapping it opens
 * WordbookActivity for that wordbook. Rows are reused through a ViewHolder kept in the view tag.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.util.DaumUtils;

public class MySearchWordbookListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Wordbook> searchList;
	private Activity activity;
	
	class TextItem {
		static final int TYPE_TITLE = 0;
		static final int TYPE_MESSAGE = 1;
	}
	
	public MySearchWordbookListAdapter(Activity activity, List<Wordbook> searchList) {
		this.activity = activity;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.searchList = searchList;
	}

	@Override
	public int getCount() {
		// The list passed to the constructor must not be null, since it is read directly here and
		// in getItem.
		return searchList.size();
	}

	@Override
	public Object getItem(int position) {
		return searchList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = getItem(position);
		ViewHolder holder;
		View view = null;
		// getItem is List.get, so this triggers only for a null element in the list.
		if(item == null) {
			return null;
		}
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.wordbook_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final Wordbook wordbook = searchList.get(position);

		// Every element is a Wordbook, so bound rows always hide the bar and message sections.
		if(item instanceof Wordbook) {
			holder.layoutBarItem.setVisibility(View.GONE);
			holder.layoutMessage.setVisibility(View.GONE);
			holder.layoutWordbook.setVisibility(View.VISIBLE);
			holder.imageViewLanguageIcon.setImageResource(DaumUtils.getLanguageIconResourceId(activity, Constants.WordbookDicType.find(wordbook.getDicType())));
			// The count is appended as an HTML font span, so Html.fromHtml renders it in its own
			// colour after the title; the title is parsed as HTML too.
			String wordCount = "<font color='#BCBCBC'> " + wordbook.getWordCount() + "</font>";
			holder.textViewWordbookName.setText(Html.fromHtml(wordbook.getTitle() + wordCount));
			holder.layoutWordbook.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the wordbook with 0 and the same colour this screen's title bar uses.
					WordbookActivity.Support.startActivity(activity, 0, wordbook, 0xFFC04B8D);
				}
			});
		}
		view = convertView;
		return view;
	}

	class ViewHolder {
    	private ViewGroup layoutBarItem;
    	private ViewGroup layoutMessage;
    	private ViewGroup layoutWordbook;
    	private ImageView imageViewLanguageIcon;
    	private TextView textViewWordbookName;

		public ViewHolder(View convertView) {
			layoutBarItem = (ViewGroup) convertView.findViewById(R.id.layoutBarItem);
			layoutMessage = (ViewGroup) convertView.findViewById(R.id.layoutMessage);
			layoutWordbook = (ViewGroup) convertView.findViewById(R.id.layoutWordbook);
			// Icon and name are looked up inside layoutWordbook, so the layout must nest them
			// there.
			imageViewLanguageIcon = (ImageView) layoutWordbook.findViewById(R.id.imageViewLanguageIcon);
			textViewWordbookName = (TextView) layoutWordbook.findViewById(R.id.textViewWordbookName);
			
			// Edit controls for own and open wordbooks are hidden once per inflated view; recycled
			// views keep that state.
			convertView.findViewById(R.id.layoutMyWordbookEdit).setVisibility(View.GONE);
			convertView.findViewById(R.id.layoutOpenWordbookEdit).setVisibility(View.GONE);
		}
	}
}
