/*
 * Feeds a ViewPager with flash cards built from LearningWord items. setList keeps the real list
 * and a separate view list. In circular mode the view list gets the last word prepended and the
 * first word appended, so view positions are one ahead of real ones, and getRealPosition maps back
 * by lookup. instantiateItem inflates a card with one side hidden unless its position equals
 * showNextPosition. showNext sets that position, and because getItemPosition returns
 * POSITION_NONE, every page is rebuilt.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.Constants.DicId;
import net.daum.android.dictionary.Constants.DicType;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.LearningWord;

import org.apache.commons.lang.StringUtils;

public class LearningFlashCardPagerAdapter extends PagerAdapter {
	private List<LearningWord> list = new ArrayList<LearningWord>();
	/**
	 * Pager-facing copy of list; it equals list unless isCircular adds the two wrap-around pages.
	 */
	private List<LearningWord> listForView = new ArrayList<LearningWord>();
	private LayoutInflater inflater;
	private boolean isCircular = false;
	/**
	 * View-list position whose hidden side is revealed; -1 matches no page, so every card starts
	 * with one side hidden.
	 */
	private int showNextPosition = -1;
	private boolean isWordFirst = true;
	private boolean isAccentUK = false;
	private LearningColorTheme colorTheme;

	public LearningFlashCardPagerAdapter(Activity activity, List<LearningWord> list, boolean isWordFirst, boolean isCircular, boolean isAccentUK) {
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.isWordFirst = isWordFirst;
		this.isCircular = isCircular;
		this.isAccentUK = isAccentUK;
		setList(list);
	}
	
	public void setThemeColor(LearningColorTheme colorTheme) {
		this.colorTheme = colorTheme;
	}
	
	public void setList(List<LearningWord> list) {
		if(list != null) {
			this.list.clear();
			this.list.addAll(list);
			
			this.listForView.clear();
			this.listForView.addAll(list);
			// Example: words A,B,C become C,A,B,C,A, so the pager has 5 pages, and pages 0 and 4
			// are copies that let the user swipe past either end.
			if(isCircular) {
				LearningWord first = listForView.get(0);
				LearningWord last = listForView.get(list.size() - 1);
				listForView.add(0, last);
				listForView.add(first);
			}
			notifyDataSetChanged();
		}
	}
	
	public void showNext(int position) {
		this.showNextPosition = position;
		notifyDataSetChanged();
	}
	
	public boolean isWordFirst() {
		return isWordFirst;
	}
	
	public boolean isCircular() {
		return isCircular;
	}
	
	public LearningWord getItem(int position) {
		// Out-of-range positions give null, which instantiateItem turns into no page.
		return listForView != null && position < listForView.size() ? listForView.get(position) : null;
	}
		
	@Override
	public int getCount() {
		return listForView == null ? 0 : listForView.size();
	}
	
	public int getRealCount() {
		return list == null ? 0 : list.size();
	}
	
	public int getRealPosition(int position) {
		LearningWord word = getItem(position);
		// indexOf finds the first equal element, so the wrap-around copies map to the real ends;
		// in the C,A,B,C,A example page 0 gives 2 and page 4 gives 0.
		return word == null ? 0 : list.indexOf(word);
	}
	
	public int getPosition(LearningWord word) {
		return listForView == null ? -1 : listForView.indexOf(word);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes notifyDataSetChanged destroy and recreate all live pages, which is
		// how showNext and setList refresh visible cards.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View layout = null;
		
	    LearningWord learningWord = getItem(position);
		if(learningWord != null) {
		    layout = inflater.inflate(R.layout.learning_flash_card_item, container, false);
		    TextView textViewWord = (TextView) layout.findViewById(R.id.textViewWord);
		    textViewWord.setText(learningWord.getWord());
		    TextView textViewPronSymbol = (TextView) layout.findViewById(R.id.textViewPronSymbol);
		    DicId dicid = Constants.DicId.find(learningWord.getDicid());
		    if(dicid != null && dicid.getDicType() == DicType.HANJA) {
	    		textViewPronSymbol.setText(Html.fromHtml(String.format("획수 %d &nbsp; 부수 %s",learningWord.getStrokeCount(), learningWord.getBusu())));
			} else {
				// With the UK accent on for ENG or EE words, a non-empty UK symbol and sound
				// replace the word's own values on the shared LearningWord object, not only in
				// this view.
				if(dicid != null && (dicid.getDicType() == DicType.ENG || dicid.getDicType() == DicType.EE) && isAccentUK) {
					if(StringUtils.isNotEmpty(learningWord.getSymbolUK()))
						learningWord.setSymbol(learningWord.getSymbolUK());
					if(StringUtils.isNotEmpty(learningWord.getSoundUK()))
						learningWord.setSound(learningWord.getSoundUK());
				}
				if(StringUtils.isNotBlank(learningWord.getSymbol())) {
					textViewPronSymbol.setText(String.format("[%s]", learningWord.getSymbolOfParse()));
					textViewPronSymbol.setVisibility(View.VISIBLE);
				}
				else {
					textViewPronSymbol.setVisibility(View.GONE);
				}
			}		    
		    TextView textViewSummary = (TextView) layout.findViewById(R.id.textViewSummary);
		    textViewSummary.setText(learningWord.getSummaryOfParse());
		    // Word-first cards hide the summary, and meaning-first cards hide the word and
		    // pronunciation. INVISIBLE keeps their space, so the card does not shift when
		    // revealed.
		    if(isWordFirst) {
		    	textViewSummary.setVisibility(position == showNextPosition ? View.VISIBLE : View.INVISIBLE);
		    } else {
		    	textViewWord.setVisibility(position == showNextPosition ? View.VISIBLE : View.INVISIBLE);
		    	textViewPronSymbol.setVisibility(position == showNextPosition ? View.VISIBLE : View.INVISIBLE);
		    }

		    textViewPronSymbol.setTextColor(colorTheme.getPronouncationColor());
	    	textViewWord.setTextColor(colorTheme.getTextColor());
	    	textViewSummary.setTextColor(colorTheme.getTextColor());
		    // Index 0 puts the page first among the container's children; a position with no word
		    // adds nothing and returns null.
		    container.addView(layout, 0);
		}
		return layout;
	}
}
