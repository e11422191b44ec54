/*
 * Adapts a list of wordbook themes to list rows that show a theme title and an icon. getView
 * reuses rows through a ViewHolder kept in the view's tag, then picks the icon in two steps. The
 * theme's dictionary type string selects one of five title lookups, and that lookup maps exact
 * title strings to a drawable, with a default for each dictionary. A null list counts as empty,
 * and setList swaps in a new list and redraws the rows.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.WordbookTheme;
import net.daum.android.dictionary.util.DaumUtils;

public class WordbookThemeListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<WordbookTheme> list;

    public WordbookThemeListAdapter(Activity activity, List<WordbookTheme> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    public void setList(List<WordbookTheme> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (list == null) ? 0 : list.size();
    }

    @Override
    public WordbookTheme getItem(int position) {
        // For a non-null list, a position outside its size throws IndexOutOfBoundsException from
        // List.get.
        return (list == null) ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WordbookTheme item = getItem(position);
        if (item == null) return null;

        ViewHolder viewHolder;
        // A view is inflated only when no recycled one is offered; the holder stored as its tag
        // spares repeated findViewById calls on reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wordbook_theme_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Icon kept when dicType matches none of the five strings below.
        int resourceId = R.drawable.word_ico_list_en;
        
        // The comparisons are exact and case-sensitive, and a null dicType throws
        // NullPointerException here.
        if(item.dicType.equals("endic"))
        	resourceId = viewHolder.getEnDicIcon(item.title);
        else if(item.dicType.equals("krdic"))
        	resourceId = viewHolder.getKrDicIcon(item.title);
        else if(item.dicType.equals("handic"))
        	resourceId = viewHolder.getHanDicIcon(item.title);
        else if(item.dicType.equals("cndic"))
        	resourceId = viewHolder.getCnDicIcon(item.title);
        else if(item.dicType.equals("jpdic"))
        	resourceId = viewHolder.getJpDicIcon(item.title);
        String wordbookCountString = String.valueOf(item.wordbookCount);
        wordbookCountString = DaumUtils.makeStringWithComma(wordbookCountString);
        // The count goes into a font tag, so Html.fromHtml renders it after the title in that
        // color.
        String wordCount = "<font color='#BCBCBC'> " +wordbookCountString +"</font>";        
        viewHolder.textViewWordbookName.setText(Html.fromHtml(item.title + wordCount));
        viewHolder.textViewWordbookName.setText(item.title);
        viewHolder.imageViewLanguageIcon.setImageResource(resourceId);
        
        return convertView;
    }
    
    /**
     * Caches the row's two views. The icon methods read only the title passed in, not any holder
     * state.
     */
    class ViewHolder {
        private TextView textViewWordbookName;
        private ImageView imageViewLanguageIcon;
        
        public ViewHolder(View convertView) {
            this.textViewWordbookName = (TextView)convertView.findViewById(R.id.textViewWordbookName);
            this.imageViewLanguageIcon = (ImageView)convertView.findViewById(R.id.imageViewLanguageIcon);
        }
        
        /**
         * Titles must match exactly, including spaces. Any other title keeps the initial etc icon.
         */
        public int getKrDicIcon(String title){

        	int resourceId = R.drawable.word_ico_list_ko_etc;

        	if(title.equals("고사성어"))
        		resourceId = R.drawable.word_ico_list_ko_gosa;
        	else if(title.equals("관용구"))
        		resourceId = R.drawable.word_ico_list_ko_kwanyong;
        	else if(title.equals("속담"))
        		resourceId = R.drawable.word_ico_list_ko_saying;
        	else if(title.equals("기타"))
        		resourceId = R.drawable.word_ico_list_ko_etc;
        	return resourceId;

        }
        /**
         * Titles that match none of the listed strings reach the final else and get the etc icon.
         */
        public int getEnDicIcon(String title){

        	int resourceId = R.drawable.word_ico_list_en_neat;

        	if(title.equals("TOEIC"))
        		resourceId = R.drawable.word_ico_list_en_toeic;
        	else if(title.equals("TOEFL"))
        		resourceId = R.drawable.word_ico_list_en_toefl;
        	else if(title.equals("TEPS"))
        		resourceId = R.drawable.word_ico_list_en_teps;
        	else if(title.equals("NEAT/NEPT") || title.equals("NEAT/NEPT"))
        		resourceId = R.drawable.word_ico_list_en_neat;
        	else if(title.equals("초중고 영어"))
        		resourceId = R.drawable.word_ico_list_en_education;
        	else if(title.equals("영어회화"))
        		resourceId = R.drawable.word_ico_list_en_conversation;
        	else if(title.equals("수능영어"))
        		resourceId = R.drawable.word_ico_list_en_scholastic;        	
        	else if(title.equals("영어 기타"))
        		resourceId = R.drawable.word_ico_list_en_etc;
        	else
        		resourceId = R.drawable.word_ico_list_en_etc;        		
        	return resourceId;

        }
        /**
         * Any title outside the listed strings falls through to the etc icon, just as an initial
         * value would.
         */
        public int getJpDicIcon(String title){

        	int resourceId = R.drawable.word_ico_list_jp_etc;

        	if(title.equals("JLPT"))
        		resourceId = R.drawable.word_ico_list_jp_jlpt;
        	else if(title.equals("JPT"))
        		resourceId = R.drawable.word_ico_list_jp_jpt;
        	else if(title.equals("HSK"))
        		resourceId = R.drawable.word_ico_list_cn_hsk;
        	else if(title.equals("일본어회화"))
        		resourceId = R.drawable.word_ico_list_jp_conversation;
        	else if(title.equals("일본어 기타"))
        		resourceId = R.drawable.word_ico_list_jp_etc;
        	else
        		resourceId = R.drawable.word_ico_list_jp_etc;
        	return resourceId;

        }

        /**
         * Exact title match only. An unmatched title returns the etc icon set at the start.
         */
        public int getHanDicIcon(String title){

        	int resourceId = R.drawable.word_ico_list_han_etc;

        	if(title.equals("한자능력검정"))
        		resourceId = R.drawable.word_ico_list_han_hangum;
        	else if(title.equals("한자 기타"))
        		resourceId = R.drawable.word_ico_list_han_etc;
        	else if(title.equals("중고교 한자"))
        		resourceId = R.drawable.word_ico_list_han_educate;
        	else if(title.equals("천자문"))
        		resourceId = R.drawable.word_ico_list_han_cheonjamun;
        	return resourceId;

        }
        /**
         * Exact title match only. An unmatched title keeps the initial etc icon.
         */
        public int getCnDicIcon(String title){

        	int resourceId = R.drawable.word_ico_list_cn_etc;

        	if(title.equals("중국어 회화"))
        		resourceId = R.drawable.word_ico_list_cn_conversation;
        	else if(title.equals("중국어 외래어"))
        		resourceId = R.drawable.word_ico_list_cn_foreign;
        	else if(title.equals("HSK"))
        		resourceId = R.drawable.word_ico_list_cn_hsk;
        	else if(title.equals("중국어 기타"))
        		resourceId = R.drawable.word_ico_list_cn_etc;        	
        	return resourceId;

        }
    }
}
