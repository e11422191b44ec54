/*
 * Builds the rows of a sliding side menu and draws them in a list. initListData fills one list
 * with fixed navigation entries, then one entry per stored favorite dictionary, with separator
 * rows in between, and then notifies the list. Each row is either an ImageText (icon, label and
 * click action) or the shared Line separator, and each row carries the id of the child view that
 * displays it. getView shows only that child of a shared layout and lets setup fill it in. Every
 * click action first brings the SlidingMenu back to its content and then starts the target screen.
 */
package net.daum.android.dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.view.dictionary.DictionaryActivity;
import net.daum.android.dictionary.view.dictionary.FavoriteDictionarySettingActivity;
import net.daum.android.dictionary.view.ocr.offline.OcrMainActivity;
import net.daum.android.dictionary.view.setting.SettingActivity;
import net.daum.android.dictionary.view.wordbook.MySearchWordbookListActivity;
import net.daum.android.dictionary.view.wordbook.MyWordbookListActivity;

public class SlidingMenuAdapter extends android.widget.BaseAdapter {
    /**
     * A single Line instance serves every separator position, because isEnabled and getView only
     * look at its type and layoutId.
     */
    private final Line line = new Line();
    private BaseActivity activity;
    private LayoutInflater inflater;
    private List<MenuItem> list;
    private SlidingMenu menu;

    public SlidingMenuAdapter(BaseActivity activity, SlidingMenu menu) {
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.menu = menu;
        initListData();
    }

    /**
     * Can be called again to rebuild the menu: an existing list is cleared rather than replaced,
     * and the final notifyDataSetChanged redraws it with the current favorites.
     */
    public void initListData() {
        if (list == null) {
            list = new ArrayList<MenuItem>();
        }
        else {
            list.clear();
        }

        list.add(new ImageText(R.drawable.menu_ico_dichome, "사전 홈").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false shows the content without animation before the next screen starts;
                // every entry below does the same.
                menu.showContent(false);
                MainActivity.Support.startActivity(activity, MainActivity.TabInfo.DICTIONARY);
            }
        }));

        list.add(line);
        list.add(new ImageText(R.drawable.menu_ico_setting, "설정").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.showContent(false);
                SettingActivity.Support.startActivity(activity);
            }
        }));

        list.add(line);
        list.add(new ImageText(R.drawable.menu_ico_list_myword, "내 단어장").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.showContent(false);
                MyWordbookListActivity.Support.startActivity(activity);
            }
        }));

        list.add(line);
        list.add(new ImageText(R.drawable.menu_ico_list_mysearch, "내가 찾은 단어").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.showContent(false);
                MySearchWordbookListActivity.Support.startActivity(activity);
            }
        }));

        // The shared Line is added four times here, which gives four separator rows in a row that
        // cannot be clicked.
        list.add(line);
        list.add(line);
        list.add(line);
        list.add(line);
        list.add(new ImageText(R.drawable.menu_ico_add_dic, "사전 편집").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.showContent(false);
                FavoriteDictionarySettingActivity.Support.startActivity(activity);
            }
        }));
        list.add(line);

        // Favorites are added in the order ConfigureTable returns them. A stored value that
        // DicType.find maps to null is skipped and gets neither a row nor a separator.
        List<String> favoriteDictionaries = new ConfigureTable(activity).getFavoriteDictionary();
        for (String dic : favoriteDictionaries) {
            final Constants.DicType dicType = Constants.DicType.find(dic);
            if (dicType != null) {
                int dictionaryIconResId;

                // Known types use fixed icons; others are looked up by resource name
                if(dicType == Constants.DicType.ENG) {
                    dictionaryIconResId = R.drawable.webtrans_ico_dic_enko;
                }
                else if(dicType == Constants.DicType.EE) {
                    dictionaryIconResId = R.drawable.webtrans_ico_dic_enen;
                }
                else if(dicType == Constants.DicType.KOR) {
                    dictionaryIconResId = R.drawable.webtrans_ico_dic_ko;
                }
                else if(dicType == Constants.DicType.JP) {
                    dictionaryIconResId = R.drawable.webtrans_ico_dic_jp;
                }
                else if(dicType == Constants.DicType.CH) {
                    dictionaryIconResId = R.drawable.webtrans_ico_dic_cn;
                }
                else if(dicType == Constants.DicType.HANJA) {
                    dictionaryIconResId = R.drawable.webtrans_ico_dic_han;
                }
                else if(dicType == Constants.DicType.ENCAM) {
                    dictionaryIconResId = R.drawable.menu_ico_list_enocr;
                } else {
                    // Other types build a drawable name from their value, so a type with value v
                    // needs a drawable named webtrans_ico_dic_v. getIdentifier returns 0 when no
                    // such drawable exists.
                    dictionaryIconResId = activity.getResources().getIdentifier("webtrans_ico_dic_" + dicType.getValue(), "drawable", activity.getPackageName());
                }

                list.add(new ImageText(dictionaryIconResId, dicType.getName()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menu.showContent(false);
                        // ENCAM is listed among the dictionaries but opens the OCR screen; every
                        // other type opens DictionaryActivity for that type.
                        if (dicType == Constants.DicType.ENCAM) {
                            OcrMainActivity.Support.startActivity(activity);
                        }
                        else {
                            DictionaryActivity.Support.startActivity(activity, dicType, "");
                        }
                    }
                }));
                list.add(line);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay stable when initListData rebuilds the list.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        MenuItem item = getItem(position);
        // Separator rows report themselves as disabled, so the list does not treat them as
        // clickable.
        return item != null && !(item instanceof Line);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row uses the same layout, so any recycled view can be reused; which child is
        // visible is decided below on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sliding_menu_item, parent, false);
        }
        MenuItem item = getItem(position);
        if (item != null) {
            final ViewGroup view = ((ViewGroup) convertView);
            int layoutItemCount = view.getChildCount();
            for (int index = 0; index < layoutItemCount; index++) {
                View itemView = view.getChildAt(index);
                // Only the child whose id equals the row's layoutId is made visible. For example,
                // a Line row shows viewLine and hides layoutMenu, so a view recycled from an
                // ImageText row is switched back correctly.
                if (itemView.getId() == item.layoutId) {
                    itemView.setVisibility(View.VISIBLE);
                    setup(itemView, item);
                }
                else {
                    itemView.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    private void setup(final View view, final MenuItem item) {

        switch (item.layoutId) {
            case R.id.layoutMenu:
                // The cast relies on ImageText being the only MenuItem built with layoutMenu.
                ImageText imageTextItem = (ImageText) item;
                ((ImageView) view.findViewById(R.id.imageViewIcon)).setImageResource(imageTextItem.imageResId);
                ((TextView) view.findViewById(R.id.textViewName)).setText(imageTextItem.name);
                // A row without a listener would leave whatever listener the view already had;
                // every ImageText built in initListData sets one, so each bind replaces it.
                if (imageTextItem.onClickListener != null) {
                    view.setOnClickListener(imageTextItem.onClickListener);
                }
                break;
            case R.id.viewLine:
                break;
        }
    }

    /**
     * A clickable row holding an icon resource, a label and the action run on tap, all drawn in
     * the layoutMenu child.
     */
    private class ImageText extends MenuItem {
        final int imageResId;
        final String name;
        View.OnClickListener onClickListener;

        ImageText(int imageResId, String name) {
            super(R.id.layoutMenu);
            this.imageResId = imageResId;
            this.name = name;
        }

        MenuItem setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }
    }

    private class Line extends MenuItem {
        public Line() {
            super(R.id.viewLine);
        }

    }

    /**
     * Base row type. layoutId names the child of sliding_menu_item that displays the row; getView
     * uses it to pick the visible child and setup uses it to choose how to fill it.
     */
    private abstract class MenuItem {
        final int layoutId;

        public MenuItem(int layoutId) {
            this.layoutId = layoutId;
        }
    }
}
