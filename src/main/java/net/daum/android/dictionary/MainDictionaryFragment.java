/*
 * Builds the main dictionary screen: a list of the user's favourite dictionaries loaded from
 * ConfigureTable, search entry points, and an OCR guide and banner controlled by a stored flag.
 * onCreateView wires the click listener and creates the adapter. onResume reloads favourites and
 * re-reads the guide flag, so settings changed on other screens appear when the user returns.
 * Tapping a list entry opens that dictionary, or the OCR screen for the camera entry. A trailing
 * row opens favourite-dictionary settings. onTabDown from the tab host opens search.
 */
package net.daum.android.dictionary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.dictionary.Constants.DicType;
import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.util.TabNavigateListener;
import net.daum.android.dictionary.view.dictionary.DictionaryActivity;
import net.daum.android.dictionary.view.dictionary.DictionarySearchActivity;
import net.daum.android.dictionary.view.dictionary.FavoriteDictionarySettingActivity;
import net.daum.android.dictionary.view.ocr.offline.OcrMainActivity;

import org.apache.commons.lang.StringUtils;

public class MainDictionaryFragment extends Fragment implements TabNavigateListener {
	private ListView listViewDictionary;
	private DictionaryAdapter listViewDictionaryAdapter;
	private View mainOcrGuide;
	private View mainOcrBanner;
	private View mainOcrGuideButton;
	
	/**
	 * One listener serves every clickable view of the layout and dispatches on view id.
	 * mainOcrGuideLayer is registered with it but has no case, so its clicks fall through with no
	 * action.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.layoutSearch:
			case R.id.buttonSearch:
				DictionarySearchActivity.Support.startActivity(getActivity());
				break;
				
			case R.id.buttonOcr:
			case R.id.mainOcrBanner:
				// The guide flag is cleared before leaving, so the next initOcrGuideBanner in
				// onResume hides both guide and banner.
				new ConfigureTable(getActivity()).updateOcrGuide(false);
				OcrMainActivity.Support.startActivity(getActivity());
				break;
				
			case R.id.mainOcrGuideButton:
				// Only the guide is hidden here. The banner keeps its visibility until
				// initOcrGuideBanner runs again on the next resume and reads the cleared flag.
				mainOcrGuide.setVisibility(View.GONE);
				new ConfigureTable(getActivity()).updateOcrGuide(false);
				break;
			}
		}
	};

	/**
	 * Presents favourite dictionary codes plus one extra last row that opens settings. With 3
	 * favourites getCount is 4, and position 3 yields addKey. A null list still yields that single
	 * settings row.
	 */
	private class DictionaryAdapter extends BaseAdapter {
		private static final String addKey = "+";
		private LayoutInflater inflater;
		private List<String> list;

		public DictionaryAdapter(Activity activity, List<String> list) {
			inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.list = list;
		}
		
		public void setList(List<String> list) {
			this.list = list;
			notifyDataSetChanged();
		}

		/**
		 * Twelve colours cycled by position modulo 12, for example position 13 uses index 1. The
		 * sequence runs forward then back, so colours change gradually down a long list.
		 */
		private final int[] backgroundColors = { 0xff5053ca, 0xff3a69d5, 0xff3e8ede, 0xff38ade3, 0xff2acae0, 0xff4dd7a7, 0xff2fbf96, 0xff4dd7a7, 0xff2acae0, 0xff38ade3, 0xff3e8ede, 0xff3a69d5 };
		public int getBackgroundColor(int position) {
			int backgroundIndex = (position % backgroundColors.length);
			return backgroundColors[backgroundIndex];
		}
		
		@Override
		public int getCount() {
			return list == null ? 1 : list.size() + 1;
		}

		@Override
		public String getItem(int position) {
			return (list == null || position >= list.size()) ? addKey : list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final String item = getItem(position);
			ViewHolder holder;
			
			// Views are recycled. A new view gets a ViewHolder stored in its tag, and a reused
			// view takes its holder back from the tag.
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.main_dictionary_item, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder)convertView.getTag();
			}

			// Because a recycled view may previously have shown the other kind of row, each branch
			// sets the visibility of both layouts.
			if(StringUtils.equals(item, addKey)) {
				holder.layoutDictionaryItem.setVisibility(View.GONE);
				holder.layoutDictionarySetting.setVisibility(View.VISIBLE);
				holder.layoutDictionarySetting.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						FavoriteDictionarySettingActivity.Support.startActivity(getActivity());
					}
				});
			} else {
				// The single-argument find returns ALL for codes it does not know.
				final DicType dicType = DicType.find(item);
				
				if(item == null || dicType == null) {
					convertView = null;
				} else {
					View itemView = holder.layoutDictionaryItem;
					
					holder.layoutDictionaryItem.setVisibility(View.VISIBLE);
					holder.layoutDictionarySetting.setVisibility(View.GONE);
					
					// Six kinds and ENCAM use fixed icons. Any other kind looks up a drawable
					// named "dic_ico_main_list_" plus its code, for example
					// "dic_ico_main_list_ru", and getIdentifier returns 0 if no such drawable
					// exists.
					if (dicType == DicType.ENG) {
						holder.imageViewDictionaryIcon.setImageResource(R.drawable.dic_ico_main_list_enko);
					} else if (dicType == DicType.EE) {
						holder.imageViewDictionaryIcon.setImageResource(R.drawable.dic_ico_main_list_enen);
					} else if (dicType == DicType.KOR) {
						holder.imageViewDictionaryIcon.setImageResource(R.drawable.dic_ico_main_list_ko);
					} else if (dicType == DicType.JP) {
						holder.imageViewDictionaryIcon.setImageResource(R.drawable.dic_ico_main_list_jp);
					} else if (dicType == DicType.CH) {
						holder.imageViewDictionaryIcon.setImageResource(R.drawable.dic_ico_main_list_cn);
					} else if (dicType == DicType.HANJA) {
						holder.imageViewDictionaryIcon.setImageResource(R.drawable.dic_ico_main_list_han);
					} else if (dicType == DicType.ENCAM) {
						holder.imageViewDictionaryIcon.setImageResource(R.drawable.dic_ico_main_list_enocr);
					} else {
						int resId = getActivity().getResources().getIdentifier("dic_ico_main_list_" + dicType.getValue(), "drawable", getActivity().getPackageName());
						holder.imageViewDictionaryIcon.setImageResource(resId);
					}

					holder.layoutDictionaryItem.setBackgroundColor(getBackgroundColor(position));

					// The display name gets the dictionary suffix appended, except for EE and
					// ENCAM, whose names are used unchanged.
					String dictionaryName = dicType.getName() + "사전";
					if (dicType == DicType.EE || dicType == DicType.ENCAM) {
						dictionaryName = dicType.getName();
					}
					holder.textViewDictionaryName.setText(dictionaryName);

					// The camera entry opens the OCR screen. Every other kind opens
					// DictionaryActivity for that kind with an empty string argument.
					holder.layoutDictionaryItem.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (dicType == DicType.ENCAM) {
								OcrMainActivity.Support.startActivity(getActivity());
							} else {
								DictionaryActivity.Support.startActivity(getActivity(), dicType, "");
							}
						}
					});
					
					// itemView is the same view whose background colour was just set. Touching
					// dims it to half alpha and up or cancel restores it. Returning false leaves
					// the event unconsumed, so the click listener still fires.
					itemView.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								v.getBackground().setAlpha(127);
								break;
							case MotionEvent.ACTION_UP:
							case MotionEvent.ACTION_CANCEL:
								v.getBackground().setAlpha(255);
								break;
							}
							return false;
						}
					});					
				}
			}
			return convertView;
		}
		
		/**
		 * Caches the four child lookups so getView does not call findViewById again on recycled
		 * rows.
		 */
		class ViewHolder {
			private View layoutDictionaryItem;
			private ImageView imageViewDictionaryIcon;
			private TextView textViewDictionaryName;
			private View layoutDictionarySetting;
	
			public ViewHolder(View convertView) {
				layoutDictionaryItem = convertView.findViewById(R.id.layoutDictionaryItem);
				imageViewDictionaryIcon = (ImageView) convertView.findViewById(R.id.imageViewDictionaryIcon);
				textViewDictionaryName = (TextView) convertView.findViewById(R.id.textViewDictionaryName);
				layoutDictionarySetting = convertView.findViewById(R.id.layoutDictionarySetting);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.main_dictionary, container, false);
		
		v.findViewById(R.id.layoutSearch).setOnClickListener(onClickListener);
		v.findViewById(R.id.buttonSearch).setOnClickListener(onClickListener);
		v.findViewById(R.id.buttonOcr).setOnClickListener(onClickListener);
		v.findViewById(R.id.mainOcrGuideLayer).setOnClickListener(onClickListener); // 가이드를 보여주고 있을 때는 전체 비활성화 시킴		
		mainOcrGuide = v.findViewById(R.id.mainOcrGuide);
		mainOcrBanner = v.findViewById(R.id.mainOcrBanner);
		mainOcrGuideButton = v.findViewById(R.id.mainOcrGuideButton);
		mainOcrGuideButton.setOnClickListener(onClickListener);
		mainOcrBanner.setOnClickListener(onClickListener);
		
		listViewDictionary = (ListView) v.findViewById(R.id.listViewDictionary);
		listViewDictionary.setDividerHeight(0);
		// Favourites are read once here and then reread on every onResume through setList, which
		// also notifies the list to redraw.
		listViewDictionaryAdapter = new DictionaryAdapter(getActivity(), new ConfigureTable(getActivity()).getFavoriteDictionary());
		listViewDictionary.setAdapter(listViewDictionaryAdapter);
		
		initOcrGuideBanner();
		
		return v;
	}

	/**
	 * Guide and banner follow the same stored flag. INVISIBLE keeps their layout space, unlike the
	 * GONE used by the guide button's handler.
	 */
	private void initOcrGuideBanner() {
		boolean isShow = new ConfigureTable(getActivity()).showOcrGuide();
		mainOcrGuide.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
		mainOcrBanner.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		listViewDictionaryAdapter.setList(new ConfigureTable(getActivity()).getFavoriteDictionary());
		initOcrGuideBanner();
	}
	
	/**
	 * Uses the activity passed in by the tab navigation callback rather than getActivity.
	 */
	public void onTabDown(Activity activity) {
		DictionarySearchActivity.Support.startActivity(activity);
	}
}
