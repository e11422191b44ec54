/*
 * Builds the rows of a list of dictionaries split into two sections: a header row, the favorite
 * dictionaries in their given order, a second header row, then every other dictionary type except
 * ALL, in enum order. Headers and dictionary values share one flat list, so the header positions
 * are what divide the sections, and getFavoriteDictionaries reads favorites back as the span
 * between them. getView draws both row kinds from one layout by toggling which part is visible.
 */
package net.daum.android.dictionary.view.dictionary;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.Constants.DicType;
import net.daum.android.dictionary.R;

public class FavoriteDictionarySettingAdapter extends BaseAdapter {
    private List<String> list;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Header labels are stored as ordinary items. They are told apart from dictionaries because
     * DicType.find returns null for them, and the sections are located by their exact text.
     */
    private static final String FAVORITE = "자주 사용하는 사전";
    private static final String UNFAVORITE = "자주 사용하지 않는 사전";

    public FavoriteDictionarySettingAdapter(Activity activity, List<String> favoriteDictionaries) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        list = new ArrayList<String>();
        list.add(FAVORITE);
        // A null favorites list gives an empty first section, so every type except ALL lands in
        // the second.
        if (favoriteDictionaries != null) {
            list.addAll(favoriteDictionaries);
        }
        list.add(UNFAVORITE);
        for (DicType dicType : DicType.values()) {
            // Skipping values already listed as favorites keeps a favorite from appearing again
            // after the second header; for example, favorites [a] put a between the headers and
            // leave it out below.
            if (dicType != DicType.ALL && (favoriteDictionaries == null || !favoriteDictionaries.contains(dicType.getValue()))) {
                list.add(dicType.getValue());
            }
        }
    }

    /**
     * Rebuilds the constructor's layout in place on the current list object, then redraws.
     */
    public void setFavoriteDictionaries(List<String> favoriteDictionaries) {
        list.clear();
        list.add(FAVORITE);
        if (favoriteDictionaries != null) {
            list.addAll(favoriteDictionaries);
        }
        list.add(UNFAVORITE);
        for (DicType dicType : DicType.values()) {
            if (dicType != DicType.ALL && (favoriteDictionaries == null || !favoriteDictionaries.contains(dicType.getValue()))) {
                list.add(dicType.getValue());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a view backed by list, not a copy: for [FAVORITE, a, b, UNFAVORITE, c], start is 1
     * and end is 3, giving [a, b]. Clearing or resizing list afterwards, as
     * setFavoriteDictionaries does, leaves an earlier view unusable.
     */
    public List<String> getFavoriteDictionaries() {
        int start = list.indexOf(FAVORITE) + 1;
        int end = list.indexOf(UNFAVORITE);
        return list.subList(start, end);
    }

    /**
     * The given list is used as is, not copied, and must keep both header strings for
     * getFavoriteDictionaries to find the sections.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return list;
    }

    public boolean isSeparatorBarItem(int index) {
        // Out-of-range indexes count as not a separator instead of throwing.
        return (index >= 0 && index < list.size()) && DicType.find(getItem(index), null) == null;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String dictionary = getItem(position);
        DicType dicType = DicType.find(dictionary, null);
        if (dictionary == null) return null;

        ViewHolder holder;
        // A new row is inflated and its children cached only when no recycled view is passed in. A
        // recycled row may have been either kind, so both branches below set every visibility.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.favorite_dictionary_item, parent, false);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Header row: shows the bar with the header text and hides the dictionary part and the
        // move icon.
        if (dicType == null) { // 분리자
            convertView.findViewById(R.id.layoutBarItem).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.layoutDictionary).setVisibility(View.GONE);
            holder.imageViewMove.setVisibility(View.GONE);
            holder.textViewBarTitle.setText(dictionary);
        } else {
            convertView.findViewById(R.id.layoutBarItem).setVisibility(View.GONE);
            convertView.findViewById(R.id.layoutDictionary).setVisibility(View.VISIBLE);
            holder.imageViewMove.setVisibility(View.VISIBLE);
            holder.imageViewDictionaryIcon.setImageResource(getDictionaryIconResource(dicType));
            holder.textViewDictionaryName.setText(dicType.getName());
        }
        return convertView;
    }



    /**
     * Seven types map to fixed drawables. Any other type is looked up by the name
     * comm_ico_diclist_ followed by its value, and getIdentifier returns 0 when no such drawable
     * exists.
     */
    private int getDictionaryIconResource(DicType dicType) {
        return dicType == DicType.ENG ? R.drawable.comm_ico_diclist_enko :
                dicType == DicType.ENCAM ? R.drawable.comm_ico_diclist_enocr :
                        dicType == DicType.EE ? R.drawable.comm_ico_diclist_enen :
                                dicType == DicType.KOR ? R.drawable.comm_ico_diclist_ko :
                                        dicType == DicType.JP ? R.drawable.comm_ico_diclist_jp :
                                                dicType == DicType.CH ? R.drawable.comm_ico_diclist_cn :
                                                        dicType == DicType.HANJA ? R.drawable.comm_ico_diclist_han :
                                                                activity.getResources().getIdentifier("comm_ico_diclist_" + dicType.getValue(), "drawable", activity.getPackageName());
    }

    /**
     * Holds the four child views, looked up once per inflated row.
     */
    class ViewHolder{
        private ImageView imageViewDictionaryIcon;
        private TextView textViewDictionaryName;
        private ImageView imageViewMove;
        private TextView textViewBarTitle;

        public ViewHolder(View convertView) {
            imageViewDictionaryIcon = (ImageView) convertView.findViewById(R.id.imageViewDictionaryIcon);
            textViewDictionaryName = (TextView) convertView.findViewById(R.id.textViewDictionaryName);
            imageViewMove = (ImageView) convertView.findViewById(R.id.imageViewMove);
            textViewBarTitle = (TextView) convertView.findViewById(R.id.textViewBarTitle);
        }
    }
}
