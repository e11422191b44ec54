/*
 * Supplies the pages of a ViewPager where each page holds ten toggle buttons, one per wordbook
 * dictionary type, and tracks which single type is selected. The constructor orders every enum
 * value so the configured favorites come first, then computes the page count by rounding up.
 * instantiateItem inflates a page, binds each button to its type, checks the button matching
 * selectedItem and routes clicks to setSelectedItem. setSelectedItem stores the choice, makes
 * every page rebuild through POSITION_NONE, and notifies the listener. getPageIndexOfItem lets a
 * caller find the page that holds a given type.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.daum.android.dictionary.Constants.WordbookDicType;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.db.ConfigureTable;

public class WordbookInputFormLanguagePagerAdapter extends PagerAdapter {
    /**
     * Must equal the number of toggle buttons looked up in instantiateItem, because the page loop
     * indexes that button list from 0 up to this value.
     */
    private static final int itemCountPerPage = 10;

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Fixed-size list backed by the array from values(); it can be sorted in place but not
     * resized, and its order decides which page and slot each type gets.
     */
    private List<WordbookDicType> list;

    private int totalPageCount = 0;

    /**
     * Type whose button is shown checked on every page; compared by identity when a page is built.
     */
    private WordbookDicType selectedItem;

    private OnSelectedChangeListener onSelectedChangeListener;

    interface OnSelectedChangeListener {
        void onSelectedChanged(WordbookDicType item);
    }

    public WordbookInputFormLanguagePagerAdapter(Activity activity, WordbookDicType selectedItem) {
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.list = Arrays.asList(WordbookDicType.values());

        // Favorite dictionaries come first, in their configured order; the rest follow.
        ConfigureTable table = new ConfigureTable(activity);
        List<String> favoriteDictionaries = table.getFavoriteDictionary();
        // Types not found among the favorites get Integer.MAX_VALUE and so sort after every
        // favorite, and because Collections.sort is stable they keep enum declaration order among
        // themselves. For example, if the favorites hold B's value and then A's value, B gets 0, A
        // gets 1 and every other type ties at MAX_VALUE. Both indexes are non-negative, so the
        // subtraction cannot overflow.
        Collections.sort(this.list, new Comparator<WordbookDicType>() {
            @Override
            public int compare(WordbookDicType lhs, WordbookDicType rhs) {
                int indexOfLhs = favoriteDictionaries.indexOf(lhs.getDicType().getValue());
                if(indexOfLhs < 0) indexOfLhs = Integer.MAX_VALUE;

                int indexOfRhs = favoriteDictionaries.indexOf(rhs.getDicType().getValue());
                if(indexOfRhs < 0) indexOfRhs = Integer.MAX_VALUE;

                return indexOfLhs - indexOfRhs;
            }
        });

        // Rounds up so a partly filled last page still counts: 12 types give ceil(1.2) = 2 pages,
        // and the second page shows 2 buttons. An empty list gives 0 pages.
        this.totalPageCount = (int) Math.ceil((double)list.size()/(double)itemCountPerPage);

        // Without a given selection, the first type after sorting is selected, which is the top
        // favorite when any favorite matches.
        this.selectedItem = (selectedItem != null) ? selectedItem : list.get(0);
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    /**
     * Also reached from every button click. The data set is invalidated before the listener runs,
     * and the listener fires even when the item equals the current selection. A null item leaves
     * no button checked.
     */
    public void setSelectedItem(WordbookDicType item) {
        this.selectedItem = item;

        notifyDataSetChanged();
        if (onSelectedChangeListener != null)
            onSelectedChangeListener.onSelectedChanged(item);
    }

    public WordbookDicType getSelectedItem() {
        return selectedItem;
    }

    /**
     * Integer division maps a list position to its page, so position 13 falls on page 1. A type
     * that is not in the list gives page 0.
     */
    public int getPageIndexOfItem(WordbookDicType wordbookDicType) {
        int index = list.indexOf(wordbookDicType);
        return (index >= 0) ? index / itemCountPerPage : 0;
    }

    @Override
    public int getCount() {
        return totalPageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * POSITION_NONE makes the ViewPager destroy and re-create every page on notifyDataSetChanged,
     * which is how the checked states refresh after a selection.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;

        // Positions outside the page range return null and add nothing to the container.
        if (position < 0 || position >= totalPageCount)
            return view;

        int startIndex = position * itemCountPerPage;

        view = inflater.inflate(R.layout.wordbook_input_form_language_item, container, false);
        List<ToggleButton> toggleButtons = new ArrayList<ToggleButton>();
        toggleButtons.add((ToggleButton) view.findViewById(R.id.toggleButton1));
        toggleButtons.add((ToggleButton) view.findViewById(R.id.toggleButton2));
        toggleButtons.add((ToggleButton) view.findViewById(R.id.toggleButton3));
        toggleButtons.add((ToggleButton) view.findViewById(R.id.toggleButton4));
        toggleButtons.add((ToggleButton) view.findViewById(R.id.toggleButton5));
        toggleButtons.add((ToggleButton) view.findViewById(R.id.toggleButton6));
        toggleButtons.add((ToggleButton) view.findViewById(R.id.toggleButton7));
        toggleButtons.add((ToggleButton) view.findViewById(R.id.toggleButton8));
        toggleButtons.add((ToggleButton) view.findViewById(R.id.toggleButton9));
        toggleButtons.add((ToggleButton) view.findViewById(R.id.toggleButton10));

        // Fills the page's slots from startIndex in list order. Slots past the end of the list on
        // the last page are made INVISIBLE, which keeps their layout space, and disabled so they
        // cannot be clicked.
        for (int i = 0; i < itemCountPerPage; i++) {
            int index = startIndex + i;
            final ToggleButton toggleButton = toggleButtons.get(i);

            if (index >= 0 && index < list.size()) {
                final WordbookDicType wordbookDicType = list.get(index);

                toggleButton.setButtonDrawable(getStates(wordbookDicType));
                toggleButton.setChecked(wordbookDicType == selectedItem);
                toggleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSelectedItem(wordbookDicType);
                    }
                });

            } else {
                toggleButton.setVisibility(View.INVISIBLE);
                toggleButton.setEnabled(false);
            }
        }

        // The page view must be added to the container here, because destroyItem later removes
        // this same object.
        container.addView(view, 0);
        return view;
    }


    /**
     * Builds the button image. The selected drawable shows when the button is both enabled and
     * checked; otherwise the empty state set, which matches any state, supplies the normal
     * drawable. That catch-all has to be added last, because a StateListDrawable uses the first
     * state that matches.
     */
    private StateListDrawable getStates(WordbookDicType wordbookDicType) {
        Resources resources = activity.getResources();
        StateListDrawable states = new StateListDrawable();

        if (wordbookDicType == WordbookDicType.ENDIC) {
            states.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    resources.getDrawable(R.drawable.dic_btn_wordbook_en_selected));
            states.addState(new int[]{},
                    resources.getDrawable(R.drawable.dic_btn_wordbook_en_normal));

        } else if (wordbookDicType == WordbookDicType.JPDIC) {
            states.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    resources.getDrawable(R.drawable.dic_btn_wordbook_jp_selected));
            states.addState(new int[]{},
                    resources.getDrawable(R.drawable.dic_btn_wordbook_jp_normal));

        } else if (wordbookDicType == WordbookDicType.CNDIC) {
            states.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    resources.getDrawable(R.drawable.dic_btn_wordbook_cn_selected));
            states.addState(new int[]{},
                    resources.getDrawable(R.drawable.dic_btn_wordbook_cn_normal));

        } else if (wordbookDicType == WordbookDicType.HANDIC) {
            states.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    resources.getDrawable(R.drawable.dic_btn_wordbook_han_selected));
            states.addState(new int[]{},
                    resources.getDrawable(R.drawable.dic_btn_wordbook_han_normal));

        } else if (wordbookDicType == WordbookDicType.KRDIC) {
            states.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    resources.getDrawable(R.drawable.dic_btn_wordbook_ko_selected));
            states.addState(new int[]{},
                    resources.getDrawable(R.drawable.dic_btn_wordbook_ko_normal));


        } else {
            // Other dictionaries: drawables are looked up by name from the dictionary value.
            int selectedResourceId = resources.getIdentifier(String.format("dic_btn_wordbook_%s_selected", wordbookDicType.getDicType().getValue()), "drawable", activity.getPackageName());
            // getIdentifier returns 0 when no drawable has the composed name, and getDrawable(0)
            // then throws Resources.NotFoundException.
            int normalResourceId = resources.getIdentifier(String.format("dic_btn_wordbook_%s_normal", wordbookDicType.getDicType().getValue()), "drawable", activity.getPackageName());

            states.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    resources.getDrawable(selectedResourceId));
            states.addState(new int[]{},
                    resources.getDrawable(normalResourceId));


        }
        return states;
    }
}
