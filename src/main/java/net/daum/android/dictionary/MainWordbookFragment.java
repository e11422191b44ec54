/*
 * Builds the wordbook tab's menu and sends each tap to the matching screen. The targets are
 * dictionary search, OCR, the personal and searched-word wordbooks, expert lists, or a theme list
 * for one of five dictionary types. Every clickable view shares a single listener that dispatches
 * on the view id, and pressing the tab again does nothing.
 */
package net.daum.android.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.dictionary.util.TabNavigateListener;
import net.daum.android.dictionary.view.dictionary.DictionarySearchActivity;
import net.daum.android.dictionary.view.ocr.offline.OcrMainActivity;
import net.daum.android.dictionary.view.wordbook.ExpertListActivity;
import net.daum.android.dictionary.view.wordbook.MySearchWordbookListActivity;
import net.daum.android.dictionary.view.wordbook.MyWordbookListActivity;
import net.daum.android.dictionary.view.wordbook.WordbookThemeListActivity;

public class MainWordbookFragment extends Fragment implements TabNavigateListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.main_wordbook, container, false);

		// onClickListener is a field initialized during construction, so it is already set here
		// even though it is declared further down.
		v.findViewById(R.id.layoutSearch).setOnClickListener(onClickListener);
		v.findViewById(R.id.buttonSearch).setOnClickListener(onClickListener);
		v.findViewById(R.id.buttonOcr).setOnClickListener(onClickListener);
		v.findViewById(R.id.layoutMyWordbook).setOnClickListener(onClickListener);
		v.findViewById(R.id.layoutMySearchWord).setOnClickListener(onClickListener);
		// Any view wired here needs a matching case in the switch; an id with no case is silently
		// ignored.
		v.findViewById(R.id.layoutExpert).setOnClickListener(onClickListener);

		v.findViewById(R.id.layoutWordbookThemeEn).setOnClickListener(onClickListener);
		v.findViewById(R.id.layoutWordbookThemeJp).setOnClickListener(onClickListener);
		v.findViewById(R.id.layoutWordbookThemeCn).setOnClickListener(onClickListener);
		v.findViewById(R.id.layoutWordbookThemeHanja).setOnClickListener(onClickListener);
		v.findViewById(R.id.layoutWordbookThemeKr).setOnClickListener(onClickListener);

		return v;
	}

	/**
	 * Reselecting this tab is left as a no-op, unlike the web translator tab.
	 */
	@Override
	public void onTabDown(Activity activity) {
	}

	// The last argument of the theme list screens is an ARGB color value
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// The search row and the search button share one case and open the same screen.
			case R.id.layoutSearch:
			case R.id.buttonSearch:
				DictionarySearchActivity.Support.startActivity(getActivity());
				break;
			case R.id.buttonOcr:
				OcrMainActivity.Support.startActivity(getActivity());
				break;
			case R.id.layoutMyWordbook:
				MyWordbookListActivity.Support.startActivity(getActivity());
				break;
			case R.id.layoutMySearchWord:
				MySearchWordbookListActivity.Support.startActivity(getActivity());
				break;
			case R.id.layoutExpert:
				ExpertListActivity.Support.startActivity(getActivity());
				break;
			// Each theme entry differs only in the dictionary type constant and the fixed color it
			// passes along.
			case R.id.layoutWordbookThemeEn:
				WordbookThemeListActivity.Support.startActivity(getActivity(), Constants.WordbookDicType.ENDIC, -1872547);
				break;
			case R.id.layoutWordbookThemeJp:
				WordbookThemeListActivity.Support.startActivity(getActivity(), Constants.WordbookDicType.JPDIC, -356781);
				break;
			case R.id.layoutWordbookThemeCn:
				WordbookThemeListActivity.Support.startActivity(getActivity(), Constants.WordbookDicType.CNDIC, -415404);
				break;
			case R.id.layoutWordbookThemeHanja:
				WordbookThemeListActivity.Support.startActivity(getActivity(), Constants.WordbookDicType.HANDIC, -801956);
				break;
			case R.id.layoutWordbookThemeKr:
				WordbookThemeListActivity.Support.startActivity(getActivity(), Constants.WordbookDicType.KRDIC, -1330370);
				break;
			}
		}
	};

}
