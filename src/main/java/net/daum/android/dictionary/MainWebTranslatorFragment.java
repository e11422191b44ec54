/*
 * Shows the saved web-translator sites as a list and opens the web translator for a tapped site,
 * or with an empty URL from the add row or when the tab is pressed again. The list is read from
 * WebTranslatorSiteTable on every resume and handed to the inner adapter, which owns the rows. A
 * long press switches one row into an action layout with edit and delete buttons. The adapter's
 * actionPosition records that row, and the back key, a finger scroll, a tap or either action
 * returns it to normal.
 */
package net.daum.android.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.dictionary.data.WebTranslatorSite;
import net.daum.android.dictionary.db.WebTranslatorSiteTable;
import net.daum.android.dictionary.util.TabNavigateListener;
import net.daum.android.dictionary.view.webtranslator.WebTranslatorActivity;

public class MainWebTranslatorFragment extends Fragment implements TabNavigateListener {

	private ViewGroup layoutAddWebSite;
	private View buttonAddWebSite;
	private ListView listViewWebSite;
	private WebSiteListAdapter listViewWebSiteAdapter;

	private String language;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.main_web_translator, container, false);

		layoutAddWebSite = (ViewGroup) v.findViewById(R.id.layoutAddWebSite);
		buttonAddWebSite = v.findViewById(R.id.buttonAddWebSite);
		// One listener serves both the add row and its button, opening the translator with the
		// fragment's language and an empty URL.
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WebTranslatorActivity.Support.startActivity(getActivity(), language, "");
			}
		};
		layoutAddWebSite.setOnClickListener(onClickListener);
		buttonAddWebSite.setOnClickListener(onClickListener);

		listViewWebSite = (ListView) v.findViewById(R.id.listViewWebSite);
		listViewWebSite.setDividerHeight(0);
		// The adapter starts with no list, so getCount returns 0 until onResume supplies data.
		listViewWebSiteAdapter = new WebSiteListAdapter(getActivity(), null);
		listViewWebSite.setAdapter(listViewWebSiteAdapter);

		listViewWebSite.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean result = false;
				// The condition holds for the release of the back key. The key is consumed only
				// when a row is showing its actions; otherwise back passes on to the activity.
				if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK || event.getAction() == KeyEvent.ACTION_DOWN)) {
					if (listViewWebSiteAdapter.getActionPosition() >= 0) {
						listViewWebSiteAdapter.clearActionPosition();
						result = true;
					}
				}
				return result;
			}
		});

		listViewWebSite.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Only a finger-driven scroll hides the open action row; fling and idle state
				// changes leave it as it is.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
					listViewWebSiteAdapter.clearActionPosition();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The table is reread on each resume, so sites added, edited or deleted in the translator
		// screen appear when the user returns.
		WebTranslatorSiteTable reader = new WebTranslatorSiteTable(getActivity());
		List<WebTranslatorSite> readList = reader.getList();
		if (readList != null && readList.size() == 0) {
			reader.insert(readList);
		}
		// setList replaces the adapter's list and redraws; a null list shows as empty because
		// getCount returns 0 for it.
		listViewWebSiteAdapter.setList(readList);
	}

	@Override
	public void onTabDown(Activity activity) {
		WebTranslatorActivity.Support.startActivity(activity, language, "");
	}

	/**
	 * Binds WebTranslatorSite rows. Each row is either in data mode (favicon, name, alternating
	 * background) or, for the single row at actionPosition, in action mode.
	 */
	private class WebSiteListAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private List<WebTranslatorSite> list;

		/**
		 * Index of the row showing edit and delete, or -1 when there is none. Only one row can be
		 * in this mode at a time.
		 */
		private int actionPosition = -1;

		public WebSiteListAdapter(Activity activity, List<WebTranslatorSite> list) {
			inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			this.list = list;
		}

		public void setList(List<WebTranslatorSite> list) {
			this.list = list;
			notifyDataSetChanged();
		}

		/**
		 * Redraws only when a row was actually in action mode, so repeated calls from the key and
		 * scroll listeners cause no extra redraw.
		 */
		public void clearActionPosition() {
			boolean actionPositionExists = actionPosition >= 0;
			this.actionPosition = -1;
			if (actionPositionExists) {
				notifyDataSetChanged();
			}
		}

		public int getActionPosition() {
			return actionPosition;
		}

		@Override
		public int getCount() {
			return this.list == null ? 0 : this.list.size();
		}

		@Override
		public WebTranslatorSite getItem(int position) {
			return this.list == null ? null : this.list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are list positions, so after a delete every later row's id shifts down by one.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// getItem returns null when no list is set, and such a request yields no view.
			final WebTranslatorSite item = getItem(position);
			if (item == null) {
				return null;
			}

			ViewHolder viewHolder;

			// New rows get a ViewHolder stored as the view's tag. Recycled rows reuse it, so
			// findViewById runs once per inflated view.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.website_item, parent, false);
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Every row holds both layouts and visibility picks one. Both visibilities are set on
			// each bind because a recycled view may last have been shown in the other mode.
			if (actionPosition == position) {
				viewHolder.layoutData.setVisibility(View.GONE);
				viewHolder.layoutAction.setVisibility(View.VISIBLE);

				viewHolder.layoutActionEdit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clearActionPosition();
						// Editing is handed to the input form, and the Runnable redraws the list
						// afterwards.
						WebTranslatorActivity.Support.openInputForm(getActivity(), item, new Runnable() {
							@Override
							public void run() {
								notifyDataSetChanged();
							}
						});
					}
				});

				viewHolder.layoutActionDelete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clearActionPosition();
						// position and item are captured when the row was bound. The local list
						// loses the row before the stored site is deleted by its id, and the
						// redraw then shows the shortened list without rereading the table.
						list.remove(position); // for invalidate UI
						WebTranslatorActivity.Support.deleteWebSite(getActivity(), item.getId(), null);
						notifyDataSetChanged();
					}
				});
			} else {
				viewHolder.layoutAction.setVisibility(View.GONE);
				viewHolder.layoutData.setVisibility(View.VISIBLE);

				viewHolder.imageViewFavicon.setScaleType(ImageView.ScaleType.FIT_CENTER);
				ViewGroup.LayoutParams layoutParams = viewHolder.imageViewFavicon.getLayoutParams();
				layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				viewHolder.imageViewFavicon.setLayoutParams(layoutParams);

				// A resource id above 0 selects a bundled icon; 0 or a negative id falls back to
				// the generic web icon.
				if (item.getResourceId() > 0) {
					viewHolder.imageViewFavicon.setImageResource(item.getResourceId());
				} else {
					viewHolder.imageViewFavicon.setImageResource(R.drawable.webtrans_ico_main_list_www);
				}

				viewHolder.textViewTitle.setText(item.getName());

				// Rows alternate backgrounds by index: positions 0 and 2 get the even selector, 1
				// and 3 the odd one. After a delete, the rows below it swap backgrounds.
				if (position % 2 == 0) {
					convertView.setBackgroundResource(R.drawable.main_web_translator_idx_even_background_selector);
				} else {
					convertView.setBackgroundResource(R.drawable.main_web_translator_idx_odd_background_selector);
				}

				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Closes any open action row first, then opens the translator with the
						// site's own language and URL.
						listViewWebSiteAdapter.clearActionPosition();
						WebTranslatorActivity.Support.startActivity(getActivity(), item.getLang(), item.getUrl());
					}
				});

				convertView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						// Marks this row for actions and redraws, so any previously open row
						// reverts. Returning true keeps the long press from also firing the click.
						actionPosition = position;
						notifyDataSetChanged();
						return true;
					}
				});
			}

			return convertView;
		}

		/**
		 * Caches the six child views of a row so getView does not look them up again on reuse.
		 */
		class ViewHolder {

			private View layoutData;
			private View layoutAction;
			private ImageView imageViewFavicon;
			private TextView textViewTitle;
			private View layoutActionEdit;
			private View layoutActionDelete;

			public ViewHolder(View convertView) {
				this.layoutData = convertView.findViewById(R.id.layoutData);
				this.layoutAction = convertView.findViewById(R.id.layoutAction);
				this.imageViewFavicon = (ImageView) convertView.findViewById(R.id.imageViewFavicon);
				this.textViewTitle = (TextView) convertView.findViewById(R.id.textViewTitle);
				this.layoutActionEdit = convertView.findViewById(R.id.layoutActionEdit);
				this.layoutActionDelete = convertView.findViewById(R.id.layoutActionDelete);
			}
		}
	}
}
