/*
 * Lists site search results for the web translator as title and URL rows, each with two tap
 * actions. Tapping a row sets the result's language on the WebTranslatorActivity support and loads
 * its link. Tapping the favicon opens the support's input form, unless the URL is already stored
 * in WebTranslatorSiteTable under the English, Japanese or Chinese dictionary type. setList swaps
 * in a new list and refreshes the view.
 */
package net.daum.android.dictionary.view.webtranslator;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.SearchSiteField;
import net.daum.android.dictionary.db.WebTranslatorSiteTable;

import org.apache.commons.lang.StringUtils;

public class WebSiteAddSearchListAdapter extends BaseAdapter{
	private WebTranslatorActivity activity;
	private List<SearchSiteField> list;
	private LayoutInflater inflater;	
	/**
	 * Off-screen TextView used only to turn decoded HTML back into a string before getView parses
	 * it again.
	 */
	private TextView textViewTemp;
	
	public WebSiteAddSearchListAdapter(WebTranslatorActivity activity, List<SearchSiteField> list){
		super();
		
		this.activity = activity;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
		
		textViewTemp = new TextView(activity);
	}
	
	public void setList(List<SearchSiteField> list){
		this.list = list;
		
		this.notifyDataSetChanged();
	}
	
	@Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked for rows until setList supplies
        // data.
        return (this.list == null) ? 0 : this.list.size();
    }

    
    @Override
    public SearchSiteField getItem(int position) {

        return (this.list == null) ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	
    	final SearchSiteField item = getItem(position);
    	ViewHolder holder;
    	
    	View v = convertView;

    	if(item == null){
    		return null;
    	}else{
    		if (v == null) {
	            v = inflater.inflate(R.layout.website_add_item, parent, false);
	            holder = new ViewHolder(v);
	            v.setTag(holder);
	        } else {
	            holder = (ViewHolder)v.getTag();
	        }
    		
    		// Two rounds of Html.fromHtml: the first turns entities into characters, and the
    		// second renders any markup that reveals. So a title of &lt;b&gt;News&lt;/b&gt;
    		// becomes the text <b>News</b>, then a bold News.
    		String title = Html.fromHtml(item.getTitle()).toString();
    		String url = Html.fromHtml(item.getLink()).toString();

    		textViewTemp.setText((title));
    		holder.textViewTitle.setText(Html.fromHtml(textViewTemp.getText().toString()));
    		
    		textViewTemp.setText((url));
    		holder.textViewUrl.setText(Html.fromHtml(textViewTemp.getText().toString()));
    		
    	

    		holder.imageViewFavicon.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					String title = item.getTitle();
	        		String url = item.getLink();
	        		
	        		if(StringUtils.isNotBlank(title)){
	        			// The tap handler decodes the raw title once and strips tag-like text with
	        			// a non-greedy pattern, so the form gets plain text. A blank title is
	        			// passed on unchanged.
	        			title = Html.fromHtml(title).toString().replaceAll("\\<.*?>","");
	        		}
	        		
	        		

	        		boolean urlExistAtDB = false;
					WebTranslatorSiteTable readerTable = new WebTranslatorSiteTable(((WebTranslatorActivity.Support) activity.getActivitySupport()).activity);
					// getIdOfUrl returning more than -1 counts as the URL already being stored for
					// that dictionary type. The checks stop at the first match.
					if(readerTable.getIdOfUrl(url,  Constants.WordbookDicType.ENDIC.getValue()) > -1 
							|| readerTable.getIdOfUrl(url,  Constants.WordbookDicType.JPDIC.getValue()) > -1
							|| readerTable.getIdOfUrl(url,  Constants.WordbookDicType.CNDIC.getValue()) > -1){
						
						urlExistAtDB = true;
					}else{
						urlExistAtDB = false;
					}
					
					if(urlExistAtDB){
						Toast.makeText(((WebTranslatorActivity.Support) activity.getActivitySupport()).activity, "이미 추가되었습니다.", Toast.LENGTH_SHORT).show();
					}else{
						((WebTranslatorActivity.Support) activity.getActivitySupport()).openInputForm(url, title);
					}

				}
    			
    		});

        	// Listeners are reattached on each bind, so a recycled row acts on the item now at its
        	// position and not on the one it first showed.
        	v.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
					((WebTranslatorActivity.Support) activity.getActivitySupport()).setLanguage(item.getLang());
					((WebTranslatorActivity.Support) activity.getActivitySupport()).loadUrl(item.getLink());
			
				}
        		
        	});
	
    	}
    	
    	return v;
    	
    }
    

    class ViewHolder{

        private TextView textViewTitle;
        private TextView textViewUrl;
        private ImageView imageViewFavicon;

        public ViewHolder(View v){
                textViewTitle = (TextView)(v.findViewById(R.id.textViewTitle));
                textViewUrl = (TextView)(v.findViewById(R.id.textViewUrl));
                imageViewFavicon = (ImageView)v.findViewById(R.id.imageViewFavicon);

        }
    }
}
