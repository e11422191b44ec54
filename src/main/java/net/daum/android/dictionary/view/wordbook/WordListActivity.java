/*
 * Base screen for a wordbook's word list. It builds the title-bar buttons, edit bar, bottom bar
 * and player controls around a ListView backed by WordListAdapter. Clicks go either to a
 * WordListActionListener supplied later or straight to adapter playback calls. Edit mode is driven
 * by setEditMode, which switches the bars and title buttons and then updates the adapter.
 * AsyncTasks load words page by page and delete, move or copy the checked words through the JSON
 * APIs; each shows a progress dialog from construction until onPostExecute, where it also resets
 * the action or edit state.
 */
package net.daum.android.dictionary.view.wordbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants.WordbookDicType;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.data.WordbookWord;
import net.daum.android.dictionary.json.WordbookMySearchWordListApi;
import net.daum.android.dictionary.json.WordbookWordAddApi;
import net.daum.android.dictionary.json.WordbookWordCopyApi;
import net.daum.android.dictionary.json.WordbookWordDeleteApi;
import net.daum.android.dictionary.json.WordbookWordListApi;
import net.daum.android.dictionary.json.WordbookWordMoveApi;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.util.SoundPlayer;
import net.daum.android.dictionary.view.TransparentProgressDialog;
import net.daum.android.dictionary.view.wordbook.WordListAdapter.OnCheckedItemChangedListener;
import net.daum.android.dictionary.view.wordbook.WordListAdapter.OnStateChangedListener;
import net.daum.android.dictionary.view.wordbook.WordListAdapter.ViewMode;

public abstract class WordListActivity extends BaseActivity {
	/**
	 * Each constant carries a fixed numeric type (0, 1 or 2) that getType returns. setEditMode
	 * compares constants directly rather than their numbers.
	 */
	protected enum WordbookType {
		MY_WORDBOOK(0),
		MY_SEARCH(1),
		MY_OCR_OFFLINE_SEARCH(2);
		private int type;
		
		WordbookType(int type) {
			this.type = type;
		}
		
		public int getType() {
			return type;
		}
	}
	
	/**
	 * Callbacks for the five edit-bar and bottom-bar containers, dispatched by the shared click
	 * listener built in onCreate.
	 */
	protected interface WordListActionListener {
		void onButtonCopyClick();
		
		void onButtonMoveClick();
		
		void onButtonDeleteClick();
		
		void onButtonToggleAllItems();
		
		void onButtonLearningClick();
	}
	
	/**
	 * Not assigned in this class. In setEditMode, MY_WORDBOOK and MY_OCR_OFFLINE_SEARCH get the
	 * edit button, and any other value, null included, gets the scrap toggle.
	 */
	protected WordbookType wordbookType;
	protected int wordbookColor;

	protected WordListAdapter listViewWordAdapter;
	protected ListView listViewWord;
	protected ToggleButton toggleButtonViewMode;
	protected ToggleButton toggleButtonScrap;
	protected ToggleButton toggleButtonSelected;
	protected ImageButton imageButtonPlay;
	protected ImageButton imageButtonEditMode;
	protected ImageButton buttonStop;
	protected ImageButton buttonPrev;
	protected ImageButton buttonNext;
	protected ViewGroup layoutViewMode;
	protected ViewGroup layoutWordListEditBar;
	protected ViewGroup layoutBottomBar;
	protected ViewGroup layoutCopy;
	protected ViewGroup layoutMove;
	protected ViewGroup layoutDelete;
	protected ViewGroup layoutToggleAllItems;
	protected ViewGroup layoutPlayerControl;
	protected ViewGroup layoutListenAll;
	protected ViewGroup layoutLearning; 

	protected Spinner spinnerFilterRemember;
	protected Spinner spinnerFilterSound;
	
	protected Button buttonCancelEditMode;
	protected SoundPlayer soundPlayer;
	
	/**
	 * Stays null until setWordListActionListener is called; until then clicks on copy, move,
	 * delete, toggle-all and learning do nothing.
	 */
	private WordListActionListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The content layout must be set before the findViewById calls below, which look up views
		// inside word_list.
		this.setLayoutTitleBar(R.layout.common_title_bar);
		this.setLayoutContent(R.layout.word_list);

		// Created first so the same player can be handed to the adapter and then stopped and
		// released by the lifecycle methods.
		soundPlayer = new SoundPlayer(this);

		layoutWordListEditBar = (ViewGroup)findViewById(R.id.layoutWordListEditBar);
		toggleButtonViewMode = (ToggleButton)findViewById(R.id.toggleButtonViewMode);
		toggleButtonSelected = (ToggleButton)findViewById(R.id.toggleButtonSelected);

		layoutCopy = (ViewGroup)findViewById(R.id.layoutCopy);
		layoutMove = (ViewGroup)findViewById(R.id.layoutMove);
		layoutDelete = (ViewGroup)findViewById(R.id.layoutDelete);
		layoutToggleAllItems = (ViewGroup)findViewById(R.id.layoutToggleAllItems);
		layoutListenAll = (ViewGroup)findViewById(R.id.layoutListenAll);
		layoutLearning = (ViewGroup)findViewById(R.id.layoutLearning);
		layoutViewMode = (ViewGroup)findViewById(R.id.layoutViewMode);
		
		spinnerFilterRemember = (Spinner)findViewById(R.id.spinnerFilterRemember);
		spinnerFilterSound = (Spinner)findViewById(R.id.spinnerFilterSound);

		layoutBottomBar = (ViewGroup)findViewById(R.id.layoutWordListBottomBar);
		layoutPlayerControl = (ViewGroup)findViewById(R.id.layoutWordListPlayerControl);
		buttonStop = (ImageButton)findViewById(R.id.buttonStop);
		buttonPrev = (ImageButton)findViewById(R.id.buttonPrev);
		buttonNext = (ImageButton)findViewById(R.id.buttonNext);
		imageButtonPlay = (ImageButton)findViewById(R.id.imageButtonPlay);
		
		// One listener serves five containers and picks the callback by view id; a click on any
		// other id falls through the switch untouched.
		OnClickListener onClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if ( listener != null )
				{
					switch ( v.getId() )
					{
						case R.id.layoutCopy:
							listener.onButtonCopyClick();
							break;
							
						case R.id.layoutMove:
							listener.onButtonMoveClick();
							break;
							
						case R.id.layoutDelete:
							listener.onButtonDeleteClick();
							break;
							
						case R.id.layoutToggleAllItems:
							listener.onButtonToggleAllItems();
							break;
							
						case R.id.layoutLearning:
							listener.onButtonLearningClick();
							break;
					}
				}
			}
		};
		
		layoutCopy.setOnClickListener(onClickListener);
		layoutMove.setOnClickListener(onClickListener);
		layoutDelete.setOnClickListener(onClickListener);
		layoutLearning.setOnClickListener(onClickListener);
		layoutToggleAllItems.setOnClickListener(onClickListener);
		// The click lands on the container, so the toggle's state is flipped by hand. Starting
		// unchecked gives isSimpleMode true, the toggle becomes checked and the adapter switches
		// to SIMPLE; a second click returns it to ALL.
		layoutViewMode.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean isSimpleMode = !toggleButtonViewMode.isChecked();
				toggleButtonViewMode.setChecked(isSimpleMode);
				listViewWordAdapter.setViewMode(isSimpleMode ? ViewMode.SIMPLE : ViewMode.ALL);
			}
		});
		// This listener is a field initializer, so it already exists when onCreate runs.
		layoutListenAll.setOnClickListener (playerControlButtonOnClickListener);
		buttonStop.setOnClickListener(playerControlButtonOnClickListener);
		imageButtonPlay.setOnClickListener(playerControlButtonOnClickListener);
		buttonPrev.setOnClickListener(playerControlButtonOnClickListener);
		buttonNext.setOnClickListener(playerControlButtonOnClickListener);

		listViewWord = (ListView)findViewById(R.id.listViewWord);
		// The adapter starts with a null list, which GetWordListTask fills later. Its edit-mode
		// callback mirrors the adapter's state back into the screen's bars.
		listViewWordAdapter = new WordListAdapter(this, null, new OnStateChangedListener() {
			public void onEditModeChanged() {
				setEditMode(listViewWordAdapter.isEditMode());
			}

			public void onPlayStateChanged() {
			}

			public void onViewModeChanged() {
			}
			
		});
		listViewWordAdapter.setSoundPlayer(soundPlayer);
		listViewWord.setAdapter(listViewWordAdapter);
		listViewWord.setDividerHeight(0);

		// Cancel button for edit mode, placed left of the title bar's right button with a 9dp
		// right margin converted to pixels. It stays invisible until setEditMode(true).
		buttonCancelEditMode = (Button)DaumUtils.inflateView(this, R.layout.right_button_cancel);
		buttonCancelEditMode.setVisibility(View.INVISIBLE);
		buttonCancelEditMode.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setEditMode(false);
			}
		});

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.LEFT_OF, R.id.imageButtonTitleBarRight);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		params.setMargins(0, 0, (int)DaumUtils.convertDpToPixel(9, this), 0);
		getTitleBar().addView(buttonCancelEditMode, params);

		// The extra right title button acts as the edit-mode entry. It starts invisible, and
		// setEditMode(false) shows it only for own wordbooks; setDisableActions sets it to GONE.
		imageButtonEditMode = getTitleBarExtraRightButton();
		imageButtonEditMode.setImageResource(R.drawable.word_btn_top_edit_selector);
		imageButtonEditMode.setVisibility(View.INVISIBLE);
		imageButtonEditMode.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setEditMode(true);
			}
		});

		// Scrap toggle, 23dp wide and full title-bar height, placed left of the same right button
		// with a 13dp margin. The string is its accessibility description.
		toggleButtonScrap = (ToggleButton)DaumUtils.inflateView(this, R.layout.right_button_scrap);
		
		params = new RelativeLayout.LayoutParams((int)DaumUtils.convertDpToPixel(23, this), LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.LEFT_OF, R.id.imageButtonTitleBarRight);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		params.setMargins(0, 0, (int)DaumUtils.convertDpToPixel(13, this), 0);
		toggleButtonScrap.setLayoutParams(params);
		toggleButtonScrap.setContentDescription("즐겨찾기 추가 버튼");
		
		getTitleBar().addView(toggleButtonScrap);
		
		// The select-all toggle doubles as a counter: its text shows the number of checked items,
		// and it is checked only when the adapter reports that all items are selected.
		OnCheckedItemChangedListener checkedItemChangeListener = new OnCheckedItemChangedListener() {
			@Override
			public void onCheckedItemChanged(int selectedCount, boolean isSelectedAll) {
				toggleButtonSelected.setChecked(isSelectedAll);
				toggleButtonSelected.setText(String.valueOf(selectedCount));
			}
		};
		listViewWordAdapter.setOnCheckedItemChangedListener(checkedItemChangeListener);
	}
	
	/**
	 * Listen-all swaps the bottom bar for the player controls, disables the action-bar controls
	 * and starts playback through the play case. Stop reverses all of that. Prev and next pass
	 * straight to the adapter.
	 */
	private OnClickListener playerControlButtonOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch ( v.getId() )
			{
				case R.id.layoutListenAll:
					layoutBottomBar.setVisibility(View.GONE);
					layoutPlayerControl.setVisibility(View.VISIBLE);
					setActionBarButtonsEnabled(false);
					// Goes through this same listener's imageButtonPlay case. With the play button
					// unselected, as it is after stop or completion, this click starts playback.
					imageButtonPlay.performClick();
					break;
	
				case R.id.buttonStop:
					layoutBottomBar.setVisibility(View.VISIBLE);
					layoutPlayerControl.setVisibility(View.GONE);
					imageButtonPlay.setSelected(false);
					listViewWordAdapter.stop();
					setActionBarButtonsEnabled(true);
					break;
	
				case R.id.imageButtonPlay:
					// The play button's selected state is the only record of play versus pause, so
					// each click inverts it. Selected means playing, with prev and next enabled
					// and the screen kept on.
					boolean isPlayingAll = imageButtonPlay.isSelected();
					isPlayingAll = !isPlayingAll;
					imageButtonPlay.setSelected(isPlayingAll);
					if ( isPlayingAll ) {
						imageButtonPlay.setContentDescription("일시정지");
						listViewWordAdapter.playAll(playerOnComplete, new net.daum.android.dictionary.view.wordbook.WordListAdapter.OnPlayWordListener() {
							@Override
							public void onPlayed(int playedPosition) {
								listViewWord.smoothScrollToPosition(playedPosition);
							}
							@Override
							public void onPlayerError() {
								// Simulates a click on play. Since the button is selected while
								// playing, this takes the pause branch: the button is deselected,
								// the keep-screen-on flag is cleared and prev and next are
								// disabled, and then the toast explains why.
								imageButtonPlay.performClick();
								Toast.makeText(getActivitySupport().activity, "네트워크가 불안정하여 연속듣기가 취소되었습니다.", Toast.LENGTH_SHORT).show();
							}
						});
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						buttonPrev.setEnabled(true);
						buttonNext.setEnabled(true);
					}
					else 
					{
						imageButtonPlay.setContentDescription("재생하기");
						listViewWordAdapter.pause();
						getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						buttonPrev.setEnabled(false);
						buttonNext.setEnabled(false);
					}
					break;
					
				case R.id.buttonPrev:
					listViewWordAdapter.prev();
					break;
					
				case R.id.buttonNext:
					listViewWordAdapter.next();
					break;
			}
		}
	};
	
	/**
	 * Runs when playAll finishes. It returns the play button to unselected so the next click
	 * starts a new run. The player control bar stays visible until stop is pressed.
	 */
	private Runnable playerOnComplete = new Runnable() 
	{
		@Override
		public void run() 
		{
			imageButtonPlay.setSelected(false);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			buttonPrev.setEnabled(false);
			buttonNext.setEnabled(false);
		}
	};
	
	@Override
	protected void onStop() {
		super.onStop();

		// Playback is stopped on pause as well, so audio does not keep running after the screen
		// leaves the foreground.
		if(soundPlayer != null && soundPlayer.isPlaying()) {
			soundPlayer.stop();
		}
	}

	@Override
	protected void onPause() {
		// Stops before super.onPause so the player is idle by the time the base pause logic runs.
		if(soundPlayer != null && soundPlayer.isPlaying()) {
			soundPlayer.stop();
		}

		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Releases the player before super.onDestroy; after this the player is not used again.
		if(soundPlayer != null) {
			soundPlayer.release();
		}

		super.onDestroy();
	}

	/**
	 * Returns true when the base class consumed the key or when edit mode was open and has just
	 * been closed. It returns false only when neither applies, leaving the back press to the
	 * caller.
	 */
	@Override
	public boolean onBackKeyUp() {
		boolean result = true;
		if (!super.onBackKeyUp())
		{
			if (listViewWordAdapter.isEditMode()) {
				setEditMode(false);
			} else {
				result = false;
			}
		}
		return result;
	}
	
	protected void setWordListActionListener(WordListActionListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Used while listening to all words, so filters, view mode, edit and scrap cannot change the
	 * list during playback. Stop turns them back on.
	 */
	private void setActionBarButtonsEnabled(boolean enabled) {
		imageButtonEditMode.setEnabled(enabled);
		setEnabledForCustomView(spinnerFilterRemember, enabled);
		setEnabledForCustomView(spinnerFilterSound, enabled);
		layoutViewMode.setEnabled(enabled);
		toggleButtonScrap.setEnabled(enabled);
	}

	/**
	 * Only the container itself is enabled or disabled. Its direct children keep their own enabled
	 * state and only have their alpha set, 1 when enabled and 0.5 when disabled. A container with
	 * no children just changes its enabled flag.
	 */
	@SuppressLint("NewApi")
	protected void setEnabledForCustomView(ViewGroup buttonContainer, boolean enabled) {
		buttonContainer.setEnabled(enabled);

		int childViewCount = buttonContainer.getChildCount();
		float alpha = enabled ? 1f : 0.5f;
		for(int i=0; i<childViewCount; i++) {
			DaumUtils.setAlpha(buttonContainer.getChildAt(i), alpha);
		}
	}
	
	/**
	 * Entering edit mode hides the bottom bar, player controls, edit button and scrap toggle,
	 * shows cancel and the edit bar, and dims both filters. Leaving it restores the bottom bar,
	 * enables the remember filter only when logged in, enables the sound filter always, and shows
	 * the title button that fits wordbookType. The adapter is updated last in both cases.
	 */
	protected void setEditMode(boolean isEditMode) {
		if (isEditMode) {
			buttonCancelEditMode.setVisibility(View.VISIBLE);
			imageButtonEditMode.setVisibility(View.INVISIBLE);
			layoutBottomBar.setVisibility(View.INVISIBLE);
			layoutWordListEditBar.setVisibility(View.VISIBLE);
			layoutPlayerControl.setVisibility(View.INVISIBLE);
			toggleButtonScrap.setVisibility(View.INVISIBLE);

			setEnabledForCustomView(spinnerFilterRemember, false);
			setEnabledForCustomView(spinnerFilterSound, false);
		} else {
			// Sampled before the adapter leaves edit mode. With zero words, setDisableActions
			// below dims every action again right after the bottom bar is shown.
			boolean isEmptyWordbook = (listViewWordAdapter.getCount() == 0);

			buttonCancelEditMode.setVisibility(View.INVISIBLE);
			layoutBottomBar.setVisibility(View.VISIBLE);
			layoutWordListEditBar.setVisibility(View.INVISIBLE);
			layoutPlayerControl.setVisibility(View.INVISIBLE);
			
			if (DaumLogin.isLogin()) {
				setEnabledForCustomView(spinnerFilterRemember, true);
			} else {
				setEnabledForCustomView(spinnerFilterRemember, false);
			}
			setEnabledForCustomView(spinnerFilterSound, true);

			// Only one of the two title controls is made visible here, and the other keeps
			// whatever visibility it had.
			if (wordbookType == WordbookType.MY_WORDBOOK || wordbookType == WordbookType.MY_OCR_OFFLINE_SEARCH ) {
				imageButtonEditMode.setVisibility(View.VISIBLE);
			} else {
				toggleButtonScrap.setVisibility(View.VISIBLE);
			}
			
			if (isEmptyWordbook)
			{
				setDisableActions();
			}
		}

		listViewWordAdapter.setEditMode(isEditMode);
	}
	
	/**
	 * Puts the screen into its empty state: listen-all, learning and view mode are dimmed, the
	 * extra right button is set to GONE, scrap is disabled, and the adapter's list is cleared with
	 * null.
	 */
	protected void setDisableActions()
	{
		setEnabledForCustomView(layoutListenAll, false);
		setEnabledForCustomView(layoutLearning, false);
		setEnabledForCustomView(layoutViewMode, false);
		getTitleBarExtraRightButton().setVisibility(View.GONE);
		toggleButtonScrap.setEnabled(false);
		listViewWordAdapter.setList(null);
	}
	
	/**
	 * Superclass resource id 0 is unused because both views are inflated by hand. getView gives
	 * the collapsed spinner's top layout and getDropDownView gives each dropdown row. Both keep a
	 * ViewHolder in the view's tag, so a recycled view skips findViewById.
	 */
	class SpinnerFilterAdapter extends ArrayAdapter<String> {
		public SpinnerFilterAdapter(Context context, String[] objects) {
			super(context, 0, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			ViewHolder holder;
			
			if(convertView == null) {
				v = LayoutInflater.from(getContext()).inflate(R.layout.wordbook_spinner_filter_top, null);
				holder = new ViewHolder((TextView)v.findViewById(R.id.textViewSpinnerFilter));
				v.setTag(holder);
			} else {
				v = convertView;
				holder = (ViewHolder)v.getTag();
			}
			holder.textViewSpinnerFilter.setText(getItem(position));
	        
	        return v;
		}
		
		@Override		
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			View v;
			ViewHolder holder;
			
			if(convertView == null) {
				v = LayoutInflater.from(getContext()).inflate(R.layout.wordbook_spinner_filter_item, null);
				holder = new ViewHolder((TextView)v.findViewById(R.id.textViewSpinnerFilter));
				v.setTag(holder);
			} else {
				v = convertView;
				holder = (ViewHolder)v.getTag();
			}
	        
			holder.textViewSpinnerFilter.setText(getItem(position));
	        
	        return v;
		}

		class ViewHolder {
			private TextView textViewSpinnerFilter;

			public ViewHolder(TextView textViewSpinnerFilter) {
				this.textViewSpinnerFilter = textViewSpinnerFilter;
			}
		}
	}
	
	/**
	 * Constructing the task shows the progress dialog, so it has to be created on the UI thread.
	 * params[0] is the wordbook being edited. Checked positions are read from the adapter on the
	 * background thread.
	 */
	protected class DeleteWordTask extends AsyncTask<Wordbook, Void, Boolean> {
		private Activity activity;
		private ProgressDialog progress;
		
		protected DeleteWordTask(Activity activity) {
			this.activity = activity;
			this.progress = TransparentProgressDialog.show(activity);
		}
		
		@Override
		protected Boolean doInBackground(Wordbook... params) {
			Wordbook wordbook = params[0];
			WordbookWordDeleteApi json = new WordbookWordDeleteApi();
			List<String> wordidToDelete = new ArrayList<String>();
			boolean isSuccess;
			// Recent-search entries are deleted by word ids through requestDeleteRecent, which
			// takes no wordbook id; other wordbooks use request with their id. Both branches
			// collect ids the same way and skip positions that return a null item.
			if (wordbook.getType() == Wordbook.Type.SEARCH_WORD)
			{
				for (Integer position : listViewWordAdapter.getCheckedPositionSet()) {
					WordbookWord word = listViewWordAdapter.getItem(position);
					if (word != null) {
						wordidToDelete.add(word.getId());
					}
				}
				isSuccess = json.requestDeleteRecent(DaumLogin.getUserId(), wordidToDelete, wordbook.getDicType());
			}
			else
			{
				for (Integer position : listViewWordAdapter.getCheckedPositionSet()) {
					WordbookWord word = listViewWordAdapter.getItem(position);
					if (word != null) {
						wordidToDelete.add(word.getId());
					}
				}
				isSuccess = json.request(DaumLogin.getUserId(), wordbook.getId(), wordidToDelete, wordbook.getDicType());
			}
			return isSuccess;
		}
		
		@Override
		protected void onPostExecute(Boolean isSuccess) {
			// Only on success are the checked rows removed and the toast shown. Edit mode is
			// closed and the dialog dismissed whatever the outcome, with no message on failure.
			if (isSuccess) {
				removeCheckedWords();
				Toast.makeText(activity, "단어가 삭제되었습니다.", Toast.LENGTH_SHORT).show();
			}
			setEditMode(false);
			progress.dismiss();
		}
	}

	/**
	 * Drops the checked words from the list on the UI thread, after the server took the change.
	 */
	private void removeCheckedWords() {
		// Removes every checked position and notifies the adapter once, after the last removal,
		// rather than once per word.
		for (Integer position : listViewWordAdapter.getCheckedPositionSet()) {
			listViewWordAdapter.remove(position);
		}
		listViewWordAdapter.notifyDataSetChanged();
	}

	/**
	 * params[0] is the source wordbook and params[1] the target. On success the moved words are
	 * removed from this list, and no toast is shown either way.
	 */
	public class MoveWordTask extends AsyncTask<Wordbook, Void, Boolean> {
		private ProgressDialog progress;

		protected MoveWordTask(Activity activity) {
			this.progress = TransparentProgressDialog.show(activity);
		}

		@Override
		protected Boolean doInBackground(Wordbook... params) {
			Wordbook wordbookFrom = params[0];
			Wordbook wordbookToMove = params[1];
			List<String> wordidToMove = new ArrayList<String>();

			for (Integer position : listViewWordAdapter.getCheckedPositionSet()) {
				WordbookWord word = listViewWordAdapter.getItem(position);
				if (word != null) {
					wordidToMove.add(word.getId());
				}
			}
			WordbookWordMoveApi json = new WordbookWordMoveApi();
			return json.request(DaumLogin.getUserId(), wordbookFrom.getId(), wordidToMove, wordbookToMove.getId());
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				removeCheckedWords();
			}
			setEditMode(false);
			progress.dismiss();
		}
	}

	/**
	 * params[0] is the source and params[1] the target. The copied words stay in this list, and a
	 * toast reports success or failure before edit mode is closed.
	 */
	protected class CopyWordTask extends AsyncTask<Wordbook, Void, Boolean> {
		private Activity activity;
		private ProgressDialog progress;

		protected CopyWordTask(Activity activity) {
			this.activity = activity;
			this.progress = TransparentProgressDialog.show(activity);
		}

		@Override
		protected Boolean doInBackground(Wordbook... params) {
			Boolean result;
			Wordbook wordbookFrom = params[0];
			Wordbook wordbookToCopy = params[1];

			// A WORDBOOK source uses the copy API with both wordbook ids. Any other source type
			// adds the words to the target by id through the add API.
			if (wordbookFrom.getType() == Wordbook.Type.WORDBOOK)
			{
				List<String> wordidToCopy = new ArrayList<String>();
				for (Integer position : listViewWordAdapter.getCheckedPositionSet()) {
					WordbookWord word = listViewWordAdapter.getItem(position);
					if (word != null) {
						wordidToCopy.add(word.getId());
					}
				}
				WordbookWordCopyApi json = new WordbookWordCopyApi();
				result = json.request(DaumLogin.getUserId(), wordbookFrom.getId(), wordidToCopy, wordbookToCopy.getId());
			}
			else
			{
				List<String> wordidToCopy = new ArrayList<String>();
				for (Integer position : listViewWordAdapter.getCheckedPositionSet()) {
					WordbookWord word = listViewWordAdapter.getItem(position);
					if (word != null) {
						wordidToCopy.add(word.getId());
					}
				}
				WordbookWordAddApi json = new WordbookWordAddApi();
				// The add API returns a count, and any positive value counts as success. A return
				// of 0 gives false and the failure toast.
				result = json.request(DaumLogin.getUserId(), wordbookToCopy.getId(), wordidToCopy) > 0;				
			}
			return result;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				Toast.makeText(activity, "내 단어장에 복사되었습니다.", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, "내 단어장에 복사하지 못했습니다.", Toast.LENGTH_SHORT).show();
			}
			setEditMode(false);
			progress.dismiss();
		}
	}
	
	protected interface GetWordListTaskOnPostExecute {
		void onPostExecute(GetWordListTaskResult result);
	}
	
	/**
	 * Pairs the wordbook with its loaded words. In the non-search path the wordbook comes from the
	 * API response rather than from the task's input.
	 */
	protected final class GetWordListTaskResult {
		final Wordbook wordbook;
		final List<WordbookWord> wordlist;
		
		public GetWordListTaskResult(Wordbook wordbook, List<WordbookWord> wordlist) {
			this.wordbook = wordbook;
			this.wordlist = wordlist;
		}
	}
	
	/**
	 * rememberYn is null with the one-argument constructor and is passed unchanged to both list
	 * APIs as a filter. The post-execute callback is optional, and its setter returns this so it
	 * can be chained before execute.
	 */
	protected class GetWordListTask extends AsyncTask<Wordbook, Void, GetWordListTaskResult> {
		private ProgressDialog progress;
		private String rememberYn;
		private GetWordListTaskOnPostExecute onPostExecuteCallback;

		protected GetWordListTask(Activity activity) {
			this.progress = TransparentProgressDialog.show(activity);
		}

		protected GetWordListTask(Activity activity, String rememberYn) {
			this(activity);
			this.rememberYn = rememberYn;
		}
		
		protected GetWordListTask setOnPostExecuteCallback(GetWordListTaskOnPostExecute onPostExecuteCallback) {
			this.onPostExecuteCallback = onPostExecuteCallback;
			return this;
		}

		@Override
		protected GetWordListTaskResult doInBackground(Wordbook... params) {
			GetWordListTaskResult result = null;
			Wordbook wordbook = params[0];

			// An unknown dictionary type skips every request and leaves result null, so
			// onPostExecute falls into the disabled state.
			if (WordbookDicType.find(wordbook.getDicType()) != null) {
				final int wordCountPerPage = 50;
				int pageCount = 1;
	
				if (wordbook.getType() == Wordbook.Type.SEARCH_WORD) {
					WordbookMySearchWordListApi json = new WordbookMySearchWordListApi();
					List<WordbookWord> wordlist = new ArrayList<WordbookWord>();
					// Pages of 50 are requested in turn. For example, 120 words gives ceil(2.4) =
					// 3 pages and requests 1 to 3, while 0 words gives 0 pages and an empty list.
					// Any failed page returns null and discards the pages already fetched.
					pageCount = (int)Math.ceil(((double)wordbook.getWordCount()/(double)wordCountPerPage));
					for (int i = 1; i <= pageCount; i++) {
						if (json.request(DaumLogin.getUserId(), wordbook.getDicType(), rememberYn, i, wordCountPerPage)) {
							wordlist.addAll(json.getResult());
						} else {
							return null;
						}
					}
					result = new GetWordListTaskResult(wordbook, wordlist);
				} else {
					final WordbookWordListApi json = new WordbookWordListApi();
					int wordCount = wordbook.getWordCount();
					// A negative count means the total is unknown. pageCount then stays 1, so page
					// 1 is fetched first and its total sets the real page count.
					if (wordCount >= 0)
					{
						pageCount = (int)Math.ceil(((double)wordCount/(double)wordCountPerPage));
					}
					List<WordbookWord> wordlist = new ArrayList<WordbookWord>();
					for (int i = 1; i <= pageCount; i++) 
					{
						if (json.request(wordbook.getId(), DaumLogin.getUserId(), rememberYn, i, wordCountPerPage)) {
							wordlist.addAll(json.getResult());
							
							// Unknown word count: take the total from the first response
							if (wordCount < 0)
							{
								wordCount = json.getWordbook().getWordCount();
								// The loop bound is read again on each pass, so the new pageCount
								// takes effect. For example, a count of -1 fetches page 1, learns
								// a total of 130, sets 3 pages and then fetches pages 2 and 3.
								pageCount = (int)Math.ceil(((double)wordCount/(double)wordCountPerPage));
							}
						}
						else 
						{
							return null;
						}
					}
					result = new GetWordListTaskResult(json.getWordbook(), wordlist);
				}
			}
			else 
			{
				DaumLog.e("GetWordListTask - Unknown lang type.");
			}
			return result;
		}

		@Override
		protected void onPostExecute(GetWordListTaskResult result) {
			// A null result, meaning a failed request or an unknown type, or an empty word list,
			// puts the screen into its empty state. Otherwise scrap, learning and view mode are
			// enabled, and listen-all follows the dictionary type's listen flag.
			if (result == null || (result.wordlist != null && result.wordlist.size() == 0)) {
				setDisableActions();
			} else {
				toggleButtonScrap.setEnabled(true);
				WordbookDicType dicType = WordbookDicType.find(result.wordbook.getDicType());
				setEnabledForCustomView(layoutListenAll, dicType.isListenEnabled());
				setEnabledForCustomView(layoutLearning, true);
				setEnabledForCustomView(layoutViewMode, true);
				listViewWordAdapter.setList(result.wordlist);
			}
			// The dialog is dismissed before the callback runs. The callback receives the same
			// result, so it sees null on failure.
			progress.dismiss();
			
			if (onPostExecuteCallback != null) {
				onPostExecuteCallback.onPostExecute(result);
			}
		}
	}
}
