/*
 * Shows a sentence passed in the starting Intent next to its machine translation, and lets the
 * user pick the target language from a spinner. onCreate reads the source text and the source and
 * target dictionary types from the extras. It updates the source-language header through Support,
 * then fills the spinner with every language except the source. Each target choice, from onCreate
 * or from the spinner listener, goes to Support.updateToLang. That method recolours the target
 * panel and runs a TranslateTask in the background, whose result, or a failure toast, appears on
 * the UI thread. The activity's fields are the shared state that Support and the task read and
 * write.
 */
package net.daum.android.dictionary.view.webtranslator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.json.TranslateApi;

import org.apache.commons.lang.StringUtils;

public class TranslateActivity extends BaseActivity {
	
	private TextView originalLanguageTextView;
	private TextView textViewOriginalText;
	private TextView textViewTranslateText;
	private Spinner spinnerTranslationDictionary;
	
	private String sentenceForTranslate;
	/**
	 * Dictionary type values in the form returned by Constants.WordbookDicType.getValue().
	 * translationDictionary is replaced each time the spinner selection changes.
	 */
	private String translationDictionary;
	private String originalDictionary;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Support must be registered before anything calls getActivitySupport(), which the casts
		// below and the spinner listener depend on.
		Support support = new Support(this);
		setActivitySupport(support);
		
        setLayoutTitleBar(R.layout.common_title_bar);
        setLayoutTitleText("번역");
        setLayoutContent(R.layout.translation);
		
        originalLanguageTextView = (TextView)findViewById(R.id.textViewOriginalLang);
        textViewOriginalText = (TextView)findViewById(R.id.textViewOriginalText);
        textViewTranslateText = (TextView)findViewById(R.id.textViewTranslateText);
        spinnerTranslationDictionary = (Spinner)findViewById(R.id.spinnerTranslationLang);
        // The listener is attached here, but it only has rows to report once initSpinnerItems sets
        // the adapter.
        spinnerTranslationDictionary.setOnItemSelectedListener(spinnerOnItemSelectedListener);
        
		Intent intent = getIntent();
		// Both dictionary extras are required; without them nothing is filled in, the spinner gets
		// no adapter and no translation starts. The sentence extra may be absent, and
		// TranslateTask then treats it as blank.
		if(intent != null && intent.getStringExtra("originalDictionary") != null && intent.getStringExtra("translateDictionary") != null){
			this.sentenceForTranslate = intent.getStringExtra("sentenceForTranslate");
			this.originalDictionary = intent.getStringExtra("originalDictionary");
			this.translationDictionary = intent.getStringExtra("translateDictionary"); 
			this.textViewOriginalText.setText(sentenceForTranslate);
			
			((Support)this.getActivitySupport()).updateFromLang(originalDictionary);
			((Support)this.getActivitySupport()).updateToLang(originalDictionary, translationDictionary);
			
			// Must run after the fields above are set, because the list leaves out
			// originalDictionary and the initial selection looks up translationDictionary.
			initSpinnerItems();
			
		}
		

	}
	
	/**
	 * One spinner row: the label, the small icon for drop-down rows, the larger image for the
	 * closed spinner, the dictionary type value it selects and the ARGB colour for its label.
	 */
	class SpinnerData{
		private String langTitle;
		private int imgLangIcon;
		private int imgBackground;
		private String langType;
		private int langColor;
		
		SpinnerData(String langTitle, int imgLangIcon, int imgBackground, String langType, int langColor){
			this.langTitle = langTitle;
			this.imgLangIcon = imgLangIcon;
			this.imgBackground = imgBackground;
			this.langType = langType;
			this.langColor = langColor;
		}
		
	}
	/**
	 * Positions in this list are the spinner positions that the listener and
	 * getSpinnerPositionByLanguageType use.
	 */
	ArrayList<SpinnerData> spinnerDataList = new ArrayList<SpinnerData>();

	/**
	 * Adds one row per language that differs from originalDictionary, in the fixed order English,
	 * Japanese, Chinese, Korean. For example, a source of ENDIC leaves Japanese, Chinese and
	 * Korean at positions 0, 1 and 2.
	 */
	private void initSpinnerItems(){
		int i = 0;
		String[] items = new String[3];
    	if (!StringUtils.equals(originalDictionary, Constants.WordbookDicType.ENDIC.getValue())){
    		items[i] = Constants.WordbookDicType.ENDIC.getName();
    		// Each colour literal matches the panel background that updateToLang sets for the same
    		// language, so the label and the panel share a tint.
    		spinnerDataList.add(new SpinnerData("영어", R.drawable.webtrans_ico_dic_en, R.drawable.webtrans_img_lang_en, 
    				Constants.WordbookDicType.ENDIC.getValue(), 0xff5053ca ) );
    		++i;
    	}	
    	if (!StringUtils.equals(originalDictionary, Constants.WordbookDicType.JPDIC.getValue())){
    		items[i] = Constants.WordbookDicType.JPDIC.getName();
    		spinnerDataList.add(new SpinnerData("일본어", R.drawable.webtrans_ico_dic_jp, R.drawable.webtrans_img_lang_jp,
    				Constants.WordbookDicType.JPDIC.getValue(), 0xff38ade3 ) );
    		++i;
    	}
    	if (!StringUtils.equals(originalDictionary, Constants.WordbookDicType.CNDIC.getValue())){
    		items[i] = Constants.WordbookDicType.CNDIC.getName();
    		spinnerDataList.add(new SpinnerData("중국어", R.drawable.webtrans_ico_dic_cn, R.drawable.webtrans_img_lang_cn,
    				Constants.WordbookDicType.CNDIC.getValue(), 0xff2acad0 ) );
    		++i;
    	}
    	if (!StringUtils.equals(originalDictionary, Constants.WordbookDicType.KRDIC.getValue())){
    		items[i] = Constants.WordbookDicType.KRDIC.getName();
    		spinnerDataList.add(new SpinnerData("한국어", R.drawable.webtrans_ico_dic_ko, R.drawable.webtrans_img_lang_ko,
    				Constants.WordbookDicType.KRDIC.getValue(), 0xff3e8ede ) );
    		++i;
    	}

    	spinnerTranslationDictionary.setPrompt("언어 선택");
    	
    	MyAdapter adapter = new MyAdapter(this, spinnerDataList);
    	
	    spinnerTranslationDictionary.setAdapter(adapter);
	    // With source ENDIC and target KRDIC the list is Japanese, Chinese, Korean, so this
	    // selects position 2. A target that is not in the list falls back to position 0.
	    spinnerTranslationDictionary.setSelection(getSpinnerPositionByLanguageType(this.translationDictionary));
	    
	}
	
	/**
	 * Linear search by dictionary type value. It returns 0 when nothing matches, so the first
	 * remaining language is shown. langType must be non-null, which the check in onCreate ensures
	 * for translationDictionary.
	 */
	private int getSpinnerPositionByLanguageType(String langType){
		for(int i = 0 ; i < spinnerDataList.size(); i ++){
			if(langType.equals(spinnerDataList.get(i).langType)){
				return i;
			}
		}
		
		return 0;
	}
	
	/**
	 * Uses two layouts: translation_spinner_top for the closed spinner, with the coloured label
	 * and the large image, and translation_spinner for drop-down rows, with the small icon.
	 * Resource id 0 goes to the super constructor because both views are inflated here.
	 */
	class MyAdapter extends ArrayAdapter<SpinnerData>{
        public MyAdapter(Context context, List<SpinnerData> objects){
                super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
                ViewHolder holder;

                View v;
                
                // A recycled view carries its ViewHolder in the tag, so the view lookups happen
                // once per inflated view.
                if (convertView == null) {
                	v = LayoutInflater.from(getContext()).inflate(R.layout.translation_spinner_top, null);
                    
                    holder = new ViewHolder(v);
                    v.setTag(holder);
                } else {
                	v = convertView;
                    holder = (ViewHolder)v.getTag();
                }
        	  		
        	  SpinnerData mydata = getItem(position);
                       		  
        		  		
        		  holder.textViewTitle.setText(mydata.langTitle);
        		  holder.textViewTitle.setTextColor(mydata.langColor);
        		  holder.imageViewIcon.setImageResource(mydata.imgBackground);   
                
                return v;
        }
        
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent){
                ViewHolder holder;
                
                View v;
                
                if (convertView == null) {
                	v = LayoutInflater.from(getContext()).inflate(R.layout.translation_spinner, null);
                    
                    holder = new ViewHolder(v);
                    v.setTag(holder);
                } else {
                	v = convertView;
                    holder = (ViewHolder)v.getTag();
                }
               
         	  		
        		  SpinnerData mydata = getItem(position);
        		  // Unlike getView, this does not set the text colour, so drop-down labels keep
        		  // the colour from the layout.
        		  holder.imageViewIcon.setImageResource(mydata.imgLangIcon);
        		  holder.textViewTitle.setText(mydata.langTitle);
        		  
        		 
                
                return v;
        }
        
        /**
         * One holder type serves both spinner layouts, so each layout needs views with these two
         * ids.
         */
        class ViewHolder{

                private TextView textViewTitle;
                private ImageView imageViewIcon;
                

                public ViewHolder(View v){
                        textViewTitle = (TextView)(v.findViewById(R.id.textViewSpinnerItem));
                        imageViewIcon = (ImageView)v.findViewById(R.id.imageViewSpinnerItem);
                
                }
        }
	}
	
	/**
	 * Stores the chosen type and starts a new translation with the current source. position
	 * indexes spinnerDataList directly, so the list and the adapter must stay in step.
	 */
	private AdapterView.OnItemSelectedListener spinnerOnItemSelectedListener = new AdapterView.OnItemSelectedListener(){
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			TranslateActivity.this.translationDictionary = spinnerDataList.get(position).langType;
			((Support)TranslateActivity.this.getActivitySupport()).updateToLang(originalDictionary, translationDictionary);
				
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
	    }
	};
	
	/**
	 * Holds the UI updates for the header and the target panel plus the background translation. It
	 * reaches the activity's private fields through the activity reference it keeps.
	 */
	public static class Support extends BaseActivitySupport<TranslateActivity>{

		private Support(TranslateActivity activity) {
			super(activity);
		}
		
		/**
		 * Starts the screen with no extras, so onCreate skips the setup that needs the dictionary
		 * types.
		 */
		public static final void startActivity(Activity caller){
			Intent intent = new Intent(caller, TranslateActivity.class);
			
			caller.startActivity(intent);
		}
		
		/**
		 * Sets the source label from Constants.DicType and the source image. Only the English,
		 * Japanese and Chinese values match, and any other value leaves both views as the layout
		 * defines them. originalLanguage must be non-null.
		 */
		private void updateFromLang (String originalLanguage){
			if(originalLanguage.equals(Constants.WordbookDicType.ENDIC.getValue())){
				activity.originalLanguageTextView.setText(Constants.DicType.ENG.getName());
				((ImageView)activity.findViewById(R.id.imageViewOriginLang)).setImageResource(R.drawable.webtrans_img_lang_en_normal);

			}else if(originalLanguage.equals(Constants.WordbookDicType.JPDIC.getValue())){
				activity.originalLanguageTextView.setText(Constants.DicType.JP.getName());
				((ImageView)activity.findViewById(R.id.imageViewOriginLang)).setImageResource(R.drawable.webtrans_img_lang_jp_normal);

			}else if(originalLanguage.equals(Constants.WordbookDicType.CNDIC.getValue())){
				activity.originalLanguageTextView.setText(Constants.DicType.CH.getName());
				((ImageView)activity.findViewById(R.id.imageViewOriginLang)).setImageResource(R.drawable.webtrans_img_lang_cn_normal);
			}
			
		}
		
		/**
		 * Shows a placeholder at once, then recolours the target image and panel for the chosen
		 * language, then starts a new TranslateTask. Each call starts its own task.
		 */
		private void updateToLang (String originalLanguage, String transLanguage){
			activity.textViewTranslateText.setText("번역중...");
			
			if(transLanguage.equals(Constants.WordbookDicType.ENDIC.getValue())){
				((ImageView)activity.findViewById(R.id.imageViewTranslationLang)).setImageResource(R.drawable.webtrans_img_lang_en_selected);
				((ScrollView)activity.findViewById(R.id.scrollViewTranslation)).setBackgroundColor(0xff5053ca);
			}else if(transLanguage.equals(Constants.WordbookDicType.JPDIC.getValue())){
				((ImageView)activity.findViewById(R.id.imageViewTranslationLang)).setImageResource(R.drawable.webtrans_img_lang_jp_selected);
				((ScrollView)activity.findViewById(R.id.scrollViewTranslation)).setBackgroundColor(0xff38ade3);
			}else if(transLanguage.equals(Constants.WordbookDicType.CNDIC.getValue())){
				((ImageView)activity.findViewById(R.id.imageViewTranslationLang)).setImageResource(R.drawable.webtrans_img_lang_cn_selected);
				((ScrollView)activity.findViewById(R.id.scrollViewTranslation)).setBackgroundColor(0xff2acad0);
			}else if(transLanguage.equals(Constants.WordbookDicType.KRDIC.getValue())){
				((ImageView)activity.findViewById(R.id.imageViewTranslationLang)).setImageResource(R.drawable.webtrans_img_lang_ko_selected);
				((ScrollView)activity.findViewById(R.id.scrollViewTranslation)).setBackgroundColor(0xff3e8ede);
			}
				
			
			new TranslateTask().execute(activity.sentenceForTranslate, originalLanguage, transLanguage);
			
		}
		
		/**
		 * Parameters are sentence, source type and target type, in that order. An empty string
		 * means no translation, whether the sentence was blank or requestTranslate returned false.
		 */
		private class TranslateTask extends AsyncTask<String, Void, String> {
			@Override
			protected String doInBackground(String... param) {
				String originalText = param[0]; 
				String originalLanguage = param[1];
				String translationLanguage = param[2];
				
				if(StringUtils.isBlank(originalText)){
					return "";
				}
				TranslateApi translateApi = new TranslateApi();
				if(translateApi.requestTranslate(originalText, originalLanguage, translationLanguage)){
					return translateApi.getResult();
				}else{
					return "";
				}
			}

			@Override
			protected void onPostExecute(String result){
				if(StringUtils.isNotBlank(result)){
					activity.textViewTranslateText.setText(result);

				}else{
					Toast.makeText(activity, "번역하지 못하였습니다.\n다시 시도 하여 주세요.", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
