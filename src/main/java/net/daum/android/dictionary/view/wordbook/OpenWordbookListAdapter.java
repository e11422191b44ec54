/*
 * Binds a list of Wordbook records to rows inflated from wordbook_item. Each row shows a language
 * icon and the title followed by a gray word count. Tapping a row opens the wordbook screen. A
 * long press stores that row's position in selectedPosition and rebinds, so only that row swaps
 * its content for an action panel whose scrap and study buttons act on the same wordbook.
 * clearActionPosition returns every row to the normal view.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.util.DaumUtils;

public class OpenWordbookListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Wordbook> list;
	private Activity activity;

	private final int UNSELECTED = -1;
	/**
	 * Position of the one row showing the action panel, or UNSELECTED when none; a second long
	 * press moves the panel rather than adding another.
	 */
	private int selectedPosition = UNSELECTED;

	private boolean hideIcon;

	/**
	 * Theme color passed to the wordbook and learning screens; the click listeners read this field
	 * at click time, so a change also applies to rows already bound.
	 */
	private int wordbookColor = WordbookColor.DEFAULT;
	
	public OpenWordbookListAdapter(Activity activity, List<Wordbook> list) {
		this.activity = activity;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
	}

	public void setList(List<Wordbook> list) {
		this.list = list;
		this.notifyDataSetChanged();
	}
	
	public void setHideIcon(boolean hideIcon) {
		// No rebind here: the new visibility shows only on rows bound after this call, for example
		// after the next notifyDataSetChanged.
		this.hideIcon = hideIcon;
	}
	
	public void setWordbookColor(int wordbookColor) {
		this.wordbookColor = wordbookColor;
	}
	
	public void clearActionPosition() {
		// Rebinds only when a row was actually selected, so clearing with nothing selected costs
		// nothing.
		if (selectedPosition != UNSELECTED) {
			selectedPosition = UNSELECTED;
			this.notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Wordbook getItem(int position) {
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Wordbook wordbook = getItem(position);
		if (wordbook == null) {
			return null;
		}

		ViewHolder holder = null;
		// A recycled row keeps its ViewHolder in the tag, so the view lookups in the ViewHolder
		// constructor run once per inflated row.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.wordbook_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		int visibility = hideIcon ? View.GONE : View.VISIBLE;
		// Every section is reset on each bind because a recycled row may carry state from another
		// position; the bar and message sections of the shared layout stay hidden in this list.
		holder.imageViewLanguageIcon.setVisibility(visibility);
		holder.layoutBarItem.setVisibility(View.GONE);
		holder.layoutWordbook.setVisibility(View.VISIBLE);
		holder.layoutMessage.setVisibility(View.GONE);

		int resId = DaumUtils.getLanguageIconResourceId(activity, Constants.WordbookDicType.find(wordbook.getDicType()));
		holder.imageViewLanguageIcon.setImageResource(resId);
		// Runs after layoutWordbook was made visible, so for the selected row it hides that
		// section again and shows the action panel.
		setLayout(selectedPosition == position, holder);
		// For a title "Basic" with 12 words the text becomes "Basic<font color='#BCBCBC'>
		// 12</font>", which Html.fromHtml renders with the count in gray.
		String wordCountText = "<font color='#BCBCBC'> " + wordbook.getWordCount() + "</font>";
		holder.textViewWordbookName.setText(Html.fromHtml(wordbook.getTitle() + wordCountText));
		
		holder.layoutWordbook.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				WordbookActivity.Support.startActivity(activity, WordbookActivity.Support.FROM_OPEN, wordbook, wordbookColor);
			}
		});
		
		holder.layoutScrapWordbook.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Scrapping needs a logged-in user, and an authority of "R" only shows the
				// already-scrapped toast; otherwise the scrap callback shows the success toast.
				if (!DaumLogin.isLogin()) {
					WordbookActivity.Support.showNeedLoginToast(activity);
					return;
				}

				if ("R".equals(wordbook.getAuthority())) {
					WordbookActivity.Support.showAlreadyScrappedToast(activity);
					return;
				}

				WordbookActivity.Support.scrapWordbook(activity, wordbook, new WordbookActivity.Support.OnWordbookChangedListener() {
					@Override
					public void onChanged(Wordbook wordbook, int changeType, boolean isMyWordbookChanged) {
						WordbookActivity.Support.showScrappedToast(activity);
					}
				});
			}
		});
		
		holder.layoutStudyWordbook.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				LearningActivity.Support.startActivity(activity, wordbook, wordbookColor);
			}
		});
		
		holder.layoutWordbook.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Rebinding every row lets the previously selected row drop its panel; returning
				// true consumes the press, so the click listener does not also open the wordbook.
				selectedPosition = position;
				OpenWordbookListAdapter.this.notifyDataSetChanged();
				return true;
			}
		});

		return convertView;
	}

	private void setLayout(boolean showBeingEdited, ViewHolder viewHolder) {
		if (!showBeingEdited) {
			viewHolder.layoutWordbook.setVisibility(View.VISIBLE);
			viewHolder.layoutOpenWordbookEdit.setVisibility(View.GONE);
		} else {
			viewHolder.layoutWordbook.setVisibility(View.GONE);
			viewHolder.layoutOpenWordbookEdit.setVisibility(View.VISIBLE);
		}
	}

	class ViewHolder {
		private ViewGroup layoutBarItem;
		private ViewGroup layoutWordbook;
		private ViewGroup layoutMessage;
		private ImageView imageViewLanguageIcon;
		private TextView textViewWordbookName;
		
		private ViewGroup layoutOpenWordbookEdit;
		private ViewGroup layoutScrapWordbook;
		private ViewGroup layoutStudyWordbook;
		
		public ViewHolder(View convertView) {
			this.layoutBarItem = (ViewGroup) convertView.findViewById(R.id.layoutBarItem);
			this.layoutWordbook = (ViewGroup) convertView.findViewById(R.id.layoutWordbook);
			this.layoutMessage = (ViewGroup) convertView.findViewById(R.id.layoutMessage);
			this.imageViewLanguageIcon = (ImageView) layoutWordbook.findViewById(R.id.imageViewLanguageIcon);
			this.textViewWordbookName = (TextView) layoutWordbook.findViewById(R.id.textViewWordbookName);
			
			this.layoutOpenWordbookEdit = (ViewGroup) convertView.findViewById(R.id.layoutOpenWordbookEdit);
			this.layoutScrapWordbook = (ViewGroup) convertView.findViewById(R.id.layoutScrapWordbook);
			this.layoutStudyWordbook = (ViewGroup) convertView.findViewById(R.id.layoutStudyWordbook);
			
			// Done once per inflated row, since this adapter uses only the open-wordbook action
			// panel of the shared layout.
			convertView.findViewById(R.id.layoutMyWordbookEdit).setVisibility(View.GONE);
		}
	}
}
