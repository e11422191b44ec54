/*
 * Adapter that flattens the own and favorite wordbook lists into one row list with a section title
 * before each and a placeholder message when a section is empty. Every row uses the same item
 * layout and switches its title, message, wordbook and edit-menu sections on or off. setupList
 * rebuilds the flat list from myList and scrapList after every change, so row positions always
 * follow that order. selectedPosition marks the single row showing its edit menu: a long press
 * sets it, and scrolling, the back key, tapping a wordbook, or finishing a delete or rename clears
 * it. Delete and rename are handed to WordbookActivity.Support, and their callbacks update the
 * rows.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.util.DaumUtils;

import org.apache.commons.lang.StringUtils;

public class MyWordbookListAdapter extends BaseAdapter {

    /**
     * Sentinel for "no row in edit mode"; -1 is never a valid row position.
     */
    private final int UNSELECTED = -1;
    private int selectedPosition = UNSELECTED;

    /**
     * Non-wordbook rows: TYPE_TITLE is a section header and TYPE_MESSAGE is the placeholder for an
     * empty section.
     */
    class TextItem {
        static final int TYPE_TITLE = 0;
        static final int TYPE_MESSAGE = 1;
        private final int type;
        private final String text;

        private TextItem(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    /**
     * Caches the view lookups for one recycled item view; the constructor starts with both edit
     * menus hidden.
     */
    class ViewHolder {

        private ViewGroup layoutBarItem;
        private ViewGroup layoutMessage;
        private ViewGroup layoutWordbook;
        private TextView textViewBarName;
        private TextView textViewMessage;

        private ImageView imageViewLanguageIcon;
        private TextView textViewWordbookName;

        private ViewGroup layoutMyWordbookEdit;
        private ViewGroup layoutOpenWordbookEdit;
        private ViewGroup layoutChangeWordbookName;
        private ViewGroup layoutDeleteWordbook;

        public ViewHolder(View convertView) {
            layoutBarItem = (ViewGroup) convertView.findViewById(R.id.layoutBarItem);
            layoutMessage = (ViewGroup) convertView.findViewById(R.id.layoutMessage);
            layoutWordbook = (ViewGroup) convertView.findViewById(R.id.layoutWordbook);

            // These look-ups search inside their own section group, so each text view comes from
            // the right section of the item layout.
            textViewBarName = (TextView) layoutBarItem.findViewById(R.id.textViewName);
            textViewMessage = (TextView) layoutMessage.findViewById(R.id.textViewMessage);

            imageViewLanguageIcon = (ImageView) layoutWordbook.findViewById(R.id.imageViewLanguageIcon);
            textViewWordbookName = (TextView) layoutWordbook.findViewById(R.id.textViewWordbookName);
            layoutMyWordbookEdit = (ViewGroup) convertView.findViewById(R.id.layoutMyWordbookEdit);
            layoutOpenWordbookEdit = (ViewGroup) convertView.findViewById(R.id.layoutOpenWordbookEdit);
            layoutChangeWordbookName = (ViewGroup) convertView.findViewById(R.id.layoutChangeWordbookName);
            layoutDeleteWordbook = (ViewGroup) convertView.findViewById(R.id.layoutDeleteWordbook);

            layoutMyWordbookEdit.setVisibility(View.GONE);
            layoutOpenWordbookEdit.setVisibility(View.GONE);
            convertView.findViewById(R.id.layoutMyWordbookEdit).setVisibility(View.GONE);
            convertView.findViewById(R.id.layoutOpenWordbookEdit).setVisibility(View.GONE);
        }
    }

    private Activity activity;
    private LayoutInflater inflater;
    private List<Wordbook> myList;
    private List<Wordbook> scrapList;
    /**
     * Mixed rows of TextItem and Wordbook; getView tells them apart with instanceof.
     */
    private List<Object> list;

    public MyWordbookListAdapter(Activity activity, List<Wordbook> myList, List<Wordbook> scrapList) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.scrapList = scrapList;
        setupList();
    }

    /**
     * Example: two own wordbooks and a null or empty favorite list give [title, own1, own2, title,
     * message], so getCount is 5.
     */
    private void setupList() {
        list = new ArrayList<Object>();

        list.add(new TextItem(TextItem.TYPE_TITLE, "내가 만든 단어장"));
        if(myList != null && myList.size() > 0) {
            list.addAll(myList);
        } else {
            list.add(new TextItem(TextItem.TYPE_MESSAGE, "내가 만든 단어장이 없습니다."));
        }

        list.add(new TextItem(TextItem.TYPE_TITLE, "즐겨찾기한 단어장"));
        if(scrapList != null && scrapList.size() > 0) {
            list.addAll(scrapList);
        } else {
            list.add(new TextItem(TextItem.TYPE_MESSAGE, "즐겨찾기한 단어장이 없습니다."));
        }
    }

    /**
     * The lists are stored as given, not copied, so later adds and removes change the caller's
     * lists too.
     */
    public void setList(List<Wordbook> myList, List<Wordbook> scrapList) {
        this.myList = myList;
        this.scrapList = scrapList;
        setupList();
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return (selectedPosition != UNSELECTED);
    }

    /**
     * Notifies only when a row was actually selected, so repeated clears during scrolling do not
     * redraw the list.
     */
    public void clearActionPosition() {
        if(selectedPosition != UNSELECTED) {
            selectedPosition = UNSELECTED;
            notifyDataSetChanged();
        }
    }

    /**
     * Counts only own wordbooks, 0 when the list is null; the activity uses it for the creation
     * limit.
     */
    public int getMyCount() {
        return myList == null ? 0 : myList.size();
    }

    /**
     * The position indexes the own list, not the flat row list; a null own list is replaced by a
     * new empty one first.
     */
    public void addMyWordbook(int position, Wordbook wordbook) {
        if(myList == null) {
            myList = new ArrayList<Wordbook>();
        }
        myList.add(position, wordbook);
        setupList();
        notifyDataSetChanged();
    }

    /**
     * Authority "M" removes from the own list and "R" from the favorites, using
     * List.remove(Object); any other authority removes nothing but still rebuilds the rows.
     */
    public void removeWordbook(Wordbook wordbook) {
        if(wordbook != null) {
            if (StringUtils.equals(wordbook.getAuthority(), "M")) {
                myList.remove(wordbook);
            } else if (StringUtils.equals(wordbook.getAuthority(), "R")) {
                scrapList.remove(wordbook);
            }
            setupList();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so ids shift whenever the rows are rebuilt.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Object object = getItem(position);
        if (object == null) {
            return null;
        }

        ViewHolder viewHolder;
        // Item views are recycled, so each branch below has to set every section's visibility;
        // otherwise a view could keep the previous row's state.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wordbook_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (object instanceof Wordbook) {
            final Wordbook wordbook = (Wordbook)object;

            viewHolder.layoutBarItem.setVisibility(View.GONE);
            viewHolder.layoutMessage.setVisibility(View.GONE);
            viewHolder.layoutWordbook.setVisibility(View.VISIBLE);

            viewHolder.imageViewLanguageIcon.setImageResource(DaumUtils.getLanguageIconResourceId(activity, Constants.WordbookDicType.find(wordbook.getDicType())));
            boolean isMy = StringUtils.equals(wordbook.getAuthority(), "M");

            // Only the row whose position matches selectedPosition swaps its normal section for
            // the edit menu.
            setLayout(position == selectedPosition, isMy, viewHolder);

            StringBuilder wordbookText = new StringBuilder();
            // The title is HTML-escaped before markup is added, so its characters show as plain
            // text. Example: title "A&B" with 12 words becomes "A&amp;B<font color='#BCBCBC'>
            // 12</font>", with the count shown in gray.
            wordbookText.append(DaumUtils.escapeHtml(wordbook.getTitle()));
            wordbookText.append("<font color='#BCBCBC'> ");
            wordbookText.append(wordbook.getWordCount());
            wordbookText.append("</font>");
            viewHolder.textViewWordbookName.setText(Html.fromHtml(wordbookText.toString()));

            // Listeners are attached again on every bind so that they capture this row's wordbook
            // and position, not those of an earlier row that used this view.
            viewHolder.layoutWordbook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearActionPosition();
                    WordbookActivity.Support.startActivity(activity, WordbookActivity.Support.FROM_MY, wordbook, 0xff913d98);
                }
            });
            viewHolder.layoutWordbook.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The redraw makes getView show the edit menu for this position and hide it
                    // for any row that was selected before.
                    selectedPosition = position;
                    MyWordbookListAdapter.this.notifyDataSetChanged();
                    return true;
                }
            });

            viewHolder.layoutDeleteWordbook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On a successful delete the wordbook's row is removed; the selection is
                    // cleared whether or not the delete worked.
                    WordbookActivity.Support.deleteWordbook(activity, wordbook, new WordbookActivity.Support.OnWordbookChangedListener() {
                        @Override
                        public void onChanged(Wordbook wordbook, int changedAction, boolean success) {
                            if(success) {
                                removeWordbook(wordbook);
                            }
                            clearActionPosition();
                        }
                    });
                }
            });

            viewHolder.layoutChangeWordbookName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The rename callback only closes the edit menu; the lists are not rebuilt
                    // here.
                    WordbookActivity.Support.openWordbookInputForm(activity, wordbook, new WordbookActivity.Support.OnWordbookChangedListener() {
                        @Override
                        public void onChanged(Wordbook wordbook, int changedAction, boolean success) {
                            clearActionPosition();
                        }
                    });
                }
            });
        } else if (object instanceof TextItem) {
            TextItem textItem = (TextItem)object;
            // Message and title rows also hide the edit menu, because a recycled view may come
            // from a selected wordbook row.
            if (textItem.type == TextItem.TYPE_MESSAGE) {
                viewHolder.layoutBarItem.setVisibility(View.GONE);
                viewHolder.layoutMessage.setVisibility(View.VISIBLE);
                viewHolder.layoutWordbook.setVisibility(View.GONE);
                viewHolder.layoutMyWordbookEdit.setVisibility(View.GONE);
                viewHolder.textViewMessage.setText(textItem.text);
            } else {
                viewHolder.layoutBarItem.setVisibility(View.VISIBLE);
                viewHolder.layoutMessage.setVisibility(View.GONE);
                viewHolder.layoutWordbook.setVisibility(View.GONE);
                viewHolder.textViewBarName.setText(textItem.text);
                viewHolder.layoutMyWordbookEdit.setVisibility(View.GONE);
            }
        }


        return convertView;
    }

    /**
     * In edit mode, rename is offered only for own wordbooks, and the delete button's background
     * changes depending on whether the rename button sits beside it.
     */
    private void setLayout(boolean isSelectedPosition, boolean isMy, ViewHolder viewHolder) {
        if (!isSelectedPosition) { // 일반 단어장
            viewHolder.layoutWordbook.setVisibility(View.VISIBLE);
            viewHolder.layoutMyWordbookEdit.setVisibility(View.GONE);
        } else { // 편집 모드
            viewHolder.layoutWordbook.setVisibility(View.GONE);
            viewHolder.layoutMyWordbookEdit.setVisibility(View.VISIBLE);
            if (isMy) {
                viewHolder.layoutChangeWordbookName.setVisibility(View.VISIBLE);
                viewHolder.layoutDeleteWordbook.setBackgroundResource(R.drawable.word_bg_menu_right_selector);
            } else {
                viewHolder.layoutChangeWordbookName.setVisibility(View.GONE);
                viewHolder.layoutDeleteWordbook.setBackgroundResource(R.drawable.word_bg_menu_one_selector);
            }
        }
    }

}
