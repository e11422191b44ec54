/*
 * Adapts "|"-separated suggestion strings to rows, showing field 1 as the word and field 2 as the
 * summary. Wherever the typed search text appears in either field, it is wrapped in a colored font
 * tag, and the result is rendered through Html.fromHtml. setList swaps the text and data together
 * and refreshes the list.
 */
package net.daum.android.dictionary.view.dictionary;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Pattern;

import net.daum.android.dictionary.R;

import org.apache.commons.lang.StringUtils;

public class DictionarySearchSuggestAdapter extends BaseAdapter {
	protected LayoutInflater inflater;
	protected String searchWord;
	protected List<String> list;
	
	private static final String whitespace = " ";
	/**
	 * Matches a whitespace character followed by one or more others, so only runs of two or more
	 * whitespace characters are matched.
	 */
	private static final Pattern multipleWhitespacePattern = Pattern.compile("\\s(\\s)+");
	
	public DictionarySearchSuggestAdapter(Activity activity, final String searchWord, List<String> list) {
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.searchWord = searchWord;
		this.list = list;
	}
	
	public void setList(final String searchWord, List<String> list) {
		this.searchWord = searchWord;
		this.list = list;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero rows, which lets the ListView show its empty view.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final String data = (String) getItem(position);
		if(data == null) {
			return null;
		}
		
		// "0|apple|a fruit" gives word "apple" and summary "a fruit". Any missing field becomes
		// "", so a string without "|" shows an empty row.
		final String[] splitData = data.split("\\|");
		
		ViewHolder viewHolder;
		if(view == null) {
			view = inflater.inflate(R.layout.dictionary_search_suggest_item, parent, false);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		
		String word = splitData.length > 1 ? splitData[1] : "";
		String summary = splitData.length > 2 ? splitData[2] : "";
		
		if(StringUtils.isNotBlank(searchWord)) {
			// Runs of whitespace in the typed text are collapsed to one space before matching, so
			// "ice  cream" matches "ice cream". The inserted markup keeps the uncollapsed
			// searchWord. The replacement is literal and case-sensitive.
			String regexWord = multipleWhitespacePattern.matcher(searchWord).replaceAll(whitespace);
			word = word.replace(regexWord, "<font color='#E53B2E'>"+ searchWord +"</font>");
			summary = summary.replace(regexWord, "<font color='#E53B2E'>"+ searchWord +"</font>");
		}
		
		// fromHtml also interprets any markup already present in the word or summary fields.
		viewHolder.textViewSearchSuggestWord.setText(Html.fromHtml(word));
		viewHolder.textViewSearchSuggestSummary.setText(Html.fromHtml(summary));

		return view;
	}
	
	class ViewHolder {
		private TextView textViewSearchSuggestWord;
		private TextView textViewSearchSuggestSummary;
		
		private ViewHolder(View itemView) {
			textViewSearchSuggestWord = (TextView) itemView.findViewById(R.id.textViewSearchSuggestWord);
			textViewSearchSuggestSummary = (TextView) itemView.findViewById(R.id.textViewSearchSuggestSummary);
		}
	}

}
