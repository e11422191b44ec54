/*
 * Lists a wordbook's learning sets one row each, reusing row views through a ViewHolder stored as
 * the view tag. For each row getView first calls calculate on the set. The holder then fills the
 * shared range text and shows either the flash-card memorized counts or the quiz progress graph,
 * chosen by the set's learning type. Tapping a row opens the flash-card screen or the quiz screen
 * for that set. It passes the color theme from setColorTheme and the wordbook color given at
 * construction.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.LearningBlankLetter;
import net.daum.android.dictionary.data.LearningFlashCard;
import net.daum.android.dictionary.data.LearningMultipleChoice;
import net.daum.android.dictionary.data.LearningSet;

public class LearningSetAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<LearningSet> list;
	private Activity activity;
	/**
	 * Forwarded only to the quiz screen when a row is tapped.
	 */
	private int wordbookColor;
	/**
	 * Read when a row is clicked, not when it is drawn, so setting it after rows are shown still
	 * affects the screen that opens.
	 */
	private LearningColorTheme colorTheme;

	public LearningSetAdapter(Activity activity, List<LearningSet> list, int wordbookColor) {
		this.activity = activity;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
		this.wordbookColor = wordbookColor;
	}
	
	public void setList(List<LearningSet> list) {
		this.list = list;
		notifyDataSetChanged();
	}
	
	public void setColorTheme(LearningColorTheme colorTheme) {
		this.colorTheme = colorTheme;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public LearningSet getItem(int position) {
		// list.get throws for an out-of-range position; only a null list yields null.
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Does not call notifyDataSetChanged, so the caller must refresh the list after removing.
	 */
	public void remove(int idx) {
		if(list != null)
			list.remove(idx);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final LearningSet learningSet = getItem(position);
		// Stays null when the set is null, so that row gets no view.
		View view = null;
		if(learningSet != null) {
			ViewHolder holder;
		    if(convertView == null) {
				convertView = inflater.inflate(R.layout.learning_set_item, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
		    } else {
		    	holder = (ViewHolder) convertView.getTag();
		    }
		    // calculate runs before setLayout so the counts the holder reads are current for this
		    // draw.
		    learningSet.calculate();
		    holder.setLayout(learningSet);
		    
		    // A fresh listener is attached on every bind; otherwise a recycled row would keep the
		    // listener of the set it showed before.
		    holder.layoutLearningSetContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 0: flash card, 1 and 2: quiz
					switch (learningSet.getLearning().getType()) {
					case LearningFlashCard.LEARNING_TYPE:
						LearningFlashCardActivity.Support.startActivity(activity, learningSet, colorTheme);
						break;
					case LearningMultipleChoice.LEARNING_TYPE:
					// Both quiz types share one screen, and only they also receive the wordbook
					// color.
					case LearningBlankLetter.LEARNING_TYPE:
						LearningQuizActivity.Support.startActivity(activity, learningSet, colorTheme, wordbookColor);
						break;
					}
				}
			});
		    view = convertView;
		}
		return view;
	}
	
	class ViewHolder {
    	private ViewGroup layoutLearningSetContainer;
    	private ViewGroup layoutLearningSet;
    	private TextView textViewLearningSetRange;
    	private TextView textViewLearningSetCountO;
    	private TextView textViewLearningSetCountX;
    	private ImageView imageViewLearningSetO;
    	private ImageView imageViewLearningSetX;
    	private ViewGroup layoutLearningSetGraphType;
    	private ViewGroup layoutLearningGraphFrame;
    	private ViewGroup layoutLearningGraphCorrectBar;
    	private ViewGroup layoutLearningGraphWrongBar;
    	private TextView textViewLearningSetGraphType;
    	private TextView textViewLeaningGraphStatus;

		public ViewHolder(View convertView) {
			layoutLearningSetContainer = (ViewGroup) convertView.findViewById(R.id.layoutLearningSetContainer);
			layoutLearningSet = (ViewGroup) convertView.findViewById(R.id.layoutLearningSet);
			textViewLearningSetRange = (TextView) convertView.findViewById(R.id.textViewLearningSetRange);
			textViewLearningSetCountO = (TextView) convertView.findViewById(R.id.textViewLearningSetCountO);
			textViewLearningSetCountX = (TextView) convertView.findViewById(R.id.textViewLearningSetCountX);
			imageViewLearningSetO = (ImageView) convertView.findViewById(R.id.imageViewLearningSetO);
			imageViewLearningSetX = (ImageView) convertView.findViewById(R.id.imageViewLearningSetX);
			layoutLearningSetGraphType = (ViewGroup) convertView.findViewById(R.id.layoutLearningSetGraphType);
			layoutLearningGraphFrame = (ViewGroup) convertView.findViewById(R.id.layoutLearningGraphFrame);
			layoutLearningGraphCorrectBar = (ViewGroup) convertView.findViewById(R.id.layoutLearningGraphCorrectBar);
			layoutLearningGraphWrongBar = (ViewGroup) convertView.findViewById(R.id.layoutLearningGraphWrongBar);
			textViewLearningSetGraphType = (TextView) convertView.findViewById(R.id.textViewLearningSetGraphType);
			textViewLeaningGraphStatus = (TextView) convertView.findViewById(R.id.textViewLeaningGraphStatus);
		}
		
		public void setLayout(LearningSet learningSet) {
	    	// Start index is zero-based, while the label is one-based and inclusive. Example:
	    	// start index 20 and size 10 give No. 021 ~ 030.
	    	int index = learningSet.getStartIndex() + 1;
	    	String range = String.format(Locale.KOREAN, "No. %03d ~ %03d", index, learningSet.size() + index - 1);
	    	textViewLearningSetRange.setText(range);
	    	textViewLearningSetGraphType.setText(range);
	    	
	    	// type 0 is the flash card, every other type shows the quiz graph
	    	if (learningSet.getLearning().getType() == LearningFlashCard.LEARNING_TYPE) {
				setFlashCardLayout(learningSet);
			} else {
				setGraphLayout(learningSet);
			}
	    }
		
		private void setFlashCardLayout(LearningSet learningSet) {
	    	layoutLearningSet.setVisibility(View.VISIBLE);
	    	layoutLearningSetGraphType.setVisibility(View.GONE);
	    	
	    	textViewLearningSetCountO.setText(String.valueOf(learningSet.getMemorizedCount()));
	    	textViewLearningSetCountX.setText(String.valueOf(learningSet.getNoMemorizedCount()));
	    	// A zero memorized count gives both counts and both icons the disabled look, even when
	    	// the not-memorized count is above zero.
	    	if(learningSet.getMemorizedCount() == 0) {
	    		textViewLearningSetCountO.setTextColor(0xFFD2D4D8);
	    		textViewLearningSetCountX.setTextColor(0xFFD2D4D8);
	    		imageViewLearningSetO.setEnabled(false);
	    		imageViewLearningSetX.setEnabled(false);
	    	} else {
	    		textViewLearningSetCountO.setTextColor(0xFF3C98FF);
	    		textViewLearningSetCountX.setTextColor(0xFFFF5C46);
	    		imageViewLearningSetO.setEnabled(true);
	    		imageViewLearningSetX.setEnabled(true);
	    	}
	    }
	    
	    private void setGraphLayout(LearningSet learningSet) {
	    	// Bar widths are proportional to the frame's layout width. Example: width 300, 10
	    	// words, 7 correct and 2 wrong give 210 and 60, with integer division rounding down.
	    	int maxGraphWidth = layoutLearningGraphFrame.getLayoutParams().width;
	    	int correctBarWidth = (learningSet.getCorrectAnswerCount() * maxGraphWidth) / learningSet.size();
	    	int wrongBarWidth = (learningSet.getWrongAnswerCount() * maxGraphWidth) / learningSet.size();
	    	
	    	layoutLearningSet.setVisibility(View.GONE);
	    	layoutLearningSetGraphType.setVisibility(View.VISIBLE);
	    	
	    	// Shows answered over total, e.g. 9/10 for the example above.
	    	textViewLeaningGraphStatus.setText(String.format("%d/%d", learningSet.getCorrectAnswerCount() + learningSet.getWrongAnswerCount(), learningSet.size()));
	    	// The correct bar gets new RelativeLayout params, while the wrong bar's width is set
	    	// on its existing params.
	    	layoutLearningGraphCorrectBar.setLayoutParams(new RelativeLayout.LayoutParams(correctBarWidth, ViewGroup.LayoutParams.MATCH_PARENT));
	    	layoutLearningGraphWrongBar.getLayoutParams().width = wrongBarWidth;
	    }
	}
}
