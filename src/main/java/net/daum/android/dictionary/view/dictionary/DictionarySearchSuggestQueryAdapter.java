/*
 * Lists the stored recent search queries plus one extra final row that offers to delete them all.
 * Each query row also has its own delete control. A click writes the change through ConfigureTable
 * and reloads the list from it. If the list is then empty, the host activity's Support rebuilds
 * its adapter; otherwise this adapter just refreshes. The ViewHolder records the position of the
 * row it last bound, and that position tells the delete-one action which query to remove.
 */
package net.daum.android.dictionary.view.dictionary;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.db.ConfigureTable;

public class DictionarySearchSuggestQueryAdapter extends BaseAdapter {
	protected LayoutInflater inflater;
	protected List<String> list;
	protected Activity activity;
	
	public DictionarySearchSuggestQueryAdapter(Activity activity, List<String> list) {
		this.activity = activity;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
	}
	
	/**
	 * The count is the list size plus one for the delete-all row; a null list yields only that
	 * row.
	 */
	@Override
	public int getCount() {
		//delete search suggest query
		return list == null ? 1 : list.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the list size, such as the delete-all row, return null.
		return list != null && position < list.size() ? list.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		if(view == null) {
			view = inflater.inflate(R.layout.dictionary_search_suggest_query_item, parent, false);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// Holders are recycled between rows, so the position is refreshed on every bind for the
		// click listener to read.
		viewHolder.setPosition(position);
		
		// The row at index list.size() is the delete-all row; the same layout is reused with one
		// section shown and the other hidden.
		if(list == null || position == list.size()) {
			//delete search suggest query
			viewHolder.layoutSearchSuggestQueryDeleteAll.setVisibility(View.VISIBLE);
			viewHolder.layoutSearchSuggestQuery.setVisibility(View.GONE);
		} else {
			final String data = (String) getItem(position);
			if(data == null) {
				return null;
			}
			
			viewHolder.layoutSearchSuggestQueryDeleteAll.setVisibility(View.GONE);
			viewHolder.layoutSearchSuggestQuery.setVisibility(View.VISIBLE);
			viewHolder.textViewSearchSuggestQuery.setText(data);
		}
		
		// The last row gets a lighter underline color than the rows above it.
		if(position == getCount() -1) {
			//underline
			viewHolder.viewSearchSuggestQueryUnderline.setBackgroundColor(0xFFF7F7F7);
		} else {
			viewHolder.viewSearchSuggestQueryUnderline.setBackgroundColor(0xFFE8E8E8);
		}
		
		return view;
	}
	
	class ViewHolder {
		int position;
		
		View layoutSearchSuggestQuery;
		View viewSearchSuggestQueryUnderline;
		TextView textViewSearchSuggestQuery;
		View layoutSearchSuggestQueryDelete;
		
		View layoutSearchSuggestQueryDeleteAll;
		View textViewSearchSuggestQueryDeleteAll;
		
		/**
		 * Listeners are attached once per inflated view and read the holder's current position
		 * when clicked.
		 */
		ViewHolder(View itemView) {
			//delete search suggest query
			layoutSearchSuggestQueryDeleteAll = itemView.findViewById(R.id.layoutSearchSuggestQueryDeleteAll);
			layoutSearchSuggestQueryDeleteAll.setOnClickListener(onClickListener);
			
			layoutSearchSuggestQuery = itemView.findViewById(R.id.layoutSearchSuggestQuery);
			viewSearchSuggestQueryUnderline = itemView.findViewById(R.id.viewSearchSuggestQueryUnderline);
			textViewSearchSuggestQuery = (TextView) itemView.findViewById(R.id.textViewSearchSuggestQuery);
			textViewSearchSuggestQueryDeleteAll = itemView.findViewById(R.id.textViewSearchSuggestQueryDeleteAll);
			layoutSearchSuggestQueryDelete = itemView.findViewById(R.id.layoutSearchSuggestQueryDelete);
			layoutSearchSuggestQueryDelete.setOnClickListener(onClickListener);
		}
		
		private View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ConfigureTable configureTable = new ConfigureTable(activity.getApplicationContext());
				switch(v.getId()) {
				case R.id.layoutSearchSuggestQueryDeleteAll:
					//delete all
					configureTable.updateSuggestQuery(null);
					break;
				case R.id.layoutSearchSuggestQueryDelete:
					//delete one
					final String word = (String) DictionarySearchSuggestQueryAdapter.this.getItem(position);
					if(word != null) {
						List<String> queryList = configureTable.getSuggestQuery();
						int index = queryList.indexOf(word);
						if(index >= 0) {
							queryList.remove(index);
						}
						configureTable.updateSuggestQuery(queryList);						
					}
					break;
				}
				// The adapter's own list field is replaced, so getCount and getView reflect the
				// stored data from now on.
				list = configureTable.getSuggestQuery();
				// When no queries remain, the host's Support rebuilds the list adapter with null
				// instead of this adapter refreshing. For the search screen, that yields an empty
				// suggestion list.
				if(list == null || list.size() <= 0) {
					//reset the activity's suggest list adapter
					if(DictionarySearchSuggestQueryAdapter.this.activity instanceof DictionarySearchActivity) {
						DictionarySearchActivity.Support support = (DictionarySearchActivity.Support) (((DictionarySearchActivity) DictionarySearchSuggestQueryAdapter.this.activity).getActivitySupport());
						support.setListViewAdapter(null);
					} else if(DictionarySearchSuggestQueryAdapter.this.activity instanceof DictionaryActivity) {
						DictionaryActivity.Support support = (DictionaryActivity.Support) (((DictionaryActivity) DictionarySearchSuggestQueryAdapter.this.activity).getActivitySupport());
						support.setListViewSuggestAdapter(null);
					}
				} else {
					DictionarySearchSuggestQueryAdapter.this.notifyDataSetChanged();
				}
			}
		};
		
		public void setPosition(int position) {
			this.position = position;
		}
	}
}
