/*
 * Shows the words of a wordbook, each with a pronunciation button, and supports three behaviours:
 * single-word playback from a row's button, sequential play-all with prev, next, jump, pause and
 * stop, and an edit mode where checkboxes collect positions. Play-all state lives in
 * soundPlayPosition and isNowPlaying. Each step moves the position and calls notifyDataSetChanged,
 * and getView reads both fields to mark the playing row and to turn row taps into jumps.
 * setSoundPlayer must be called before any playback method, since those use the player without a
 * null check. Arabic and Persian words get a separate right-to-left row layout.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.daum.android.dictionary.Constants.DicId;
import net.daum.android.dictionary.Constants.DicType;
import net.daum.android.dictionary.Constants.WordbookDicType;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.WordbookWord;
import net.daum.android.dictionary.util.SoundPlayer;
import net.daum.android.dictionary.view.dictionary.DictionaryActivity;

import org.apache.commons.lang.StringUtils;

public class WordListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<WordbookWord> list;
	private Activity activity;
	private SoundPlayer soundPlayer;
	/**
	 * Index of the word being played, or to be played next, in play-all; -1 means none, and
	 * playAll then starts from 0.
	 */
	private int soundPlayPosition = -1;
	private boolean isNowPlaying = false;
	private boolean editable = true;
	/**
	 * Playback errors since the last playAll call; the first one skips the word, and the second
	 * stops playback and reports onPlayerError.
	 */
	private int consecutivePlayErrorCount = 0;
	/**
	 * Saved by playAll so prev, next and jump can restart play-all with the same completion and
	 * per-word callbacks.
	 */
	private Runnable playAllOnComplte = null;
	private OnPlayWordListener playAllOnPlayWordListener = null;
	private OnCheckedItemChangedListener checkedItemChangedListener = null;
	private boolean isEditMode = false;

	// Keeps positions in descending order
	private Set<Integer> checkedPositionSet = new TreeSet<Integer>(new Comparator<Integer>() {
		// Reversed order: positions 1, 5 and 3 iterate as 5, 3, 1, so removing items while walking
		// the set never shifts a position still to come.
		public int compare(Integer first, Integer second) {
			return first < second ? 1 : first > second ? -1 : 0;
		}
	});

	private WordListAdapter.ViewMode viewMode = WordListAdapter.ViewMode.ALL;
	private WordListAdapter.EnglishSoundType englishSoundType = WordListAdapter.EnglishSoundType.US;
	private WordListAdapter.OnStateChangedListener stateChangedListener;
	private String wordbookDicType;
	
	public WordListAdapter(Activity activity, List<WordbookWord> list, OnStateChangedListener stateChangedListener) {
		this(activity, list, true, stateChangedListener);
	}
	
	public WordListAdapter(Activity activity, List<WordbookWord> list, boolean editable, OnStateChangedListener stateChangedListener) {
		this.activity = activity;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
		this.stateChangedListener = stateChangedListener;
		this.editable = editable;
	}

	public void setOnCheckedItemChangedListener(OnCheckedItemChangedListener checkedItemChangedListener) {
		this.checkedItemChangedListener = checkedItemChangedListener;
	}
	
	public void setSoundPlayer(SoundPlayer soundPlayer) {
		this.soundPlayer = soundPlayer;
	}
	
	public int getSoundPlayPosition() {
		return soundPlayPosition;
	}

	public void setWordbookDicType(String wordbookDicType) {
		this.wordbookDicType = wordbookDicType;
	}
	
	public void setViewMode(ViewMode mode) {
		// Changing the mode resets the play position, so the next playAll starts at the first
		// word.
		if (this.viewMode != mode) {
			this.viewMode = mode;
			this.soundPlayPosition = -1;
			this.notifyDataSetChanged();
		}
	}

	public void setEnglishSoundType(EnglishSoundType type) {
		if (this.englishSoundType != type) {
			this.englishSoundType = type;
			this.notifyDataSetChanged();
		}
	}

	public void setEditMode(boolean editMode) {
		// Entering or leaving edit mode drops all checks and the play position, so each edit
		// session starts with nothing checked.
		if (this.isEditMode != editMode) {
			this.isEditMode = editMode;
			this.soundPlayPosition = -1;
			this.checkedPositionSet.clear();
			this.notifyDataSetChanged();
		}
	}

	public boolean isEditMode() {
		return this.isEditMode;
	}

	public Set<Integer> getCheckedPositionSet() {
		return Collections.unmodifiableSet(checkedPositionSet);
	}

	public void setList(List<WordbookWord> list) {
		this.list = list;
		this.notifyDataSetChanged();
	}

	/**
	 * Plays one word. A word without sound is skipped at once: the position advances and the
	 * next-word callback runs synchronously. Otherwise the player's completion listener advances
	 * and continues, and its error listener does the same on the first error but stops everything
	 * on the second.
	 */
	private void play(int position, final Runnable playNextWordCallback, final OnPlayWordListener onPlayWordListener) {
		Runnable playCompleteListener = new Runnable() {
			@Override
			public void run() {
				soundPlayPosition++;
				if (playNextWordCallback != null) {
					playNextWordCallback.run();
				}
			}
		};

		Runnable playErrorListener = new Runnable() {
			@Override
			public void run() {
				consecutivePlayErrorCount++;
				if (consecutivePlayErrorCount >= 2) {
					stop();
					if (onPlayWordListener != null) {
						onPlayWordListener.onPlayerError();
					}
				} else {
					soundPlayPosition++;
					if (playNextWordCallback != null) {
						playNextWordCallback.run();
					}
				}
			}
		};

		WordbookWord wordbookWord = getItem(position);
		String soundString = getWordSound(wordbookWord);

		if (wordbookWord == null || StringUtils.isBlank(soundString)) {
			soundPlayPosition++;
			if (playNextWordCallback != null) {
				playNextWordCallback.run();
			}
			return;
		}

		isNowPlaying = true;

		if (soundPlayer.isPlaying()) {
			soundPlayer.stop();
		}

		soundPlayer.playUrl(SoundPlayer.getPronounceFileUrl(soundString), 2, playCompleteListener, playErrorListener);
	}

	/**
	 * The inner callback passes itself to play, so each finished word re-enters it and starts the
	 * next; once the position passes the last word it clears the state and runs onComplete.
	 */
	public void playAll(final Runnable onComplete, final OnPlayWordListener onPlayWordListener) {
		this.isNowPlaying = true;
		this.consecutivePlayErrorCount = 0;

		this.playAllOnComplte = onComplete;
		this.playAllOnPlayWordListener = onPlayWordListener;

		// Out-of-range positions, such as -1 after stop, restart from the first word; a position
		// kept by pause resumes at that word.
		if (this.soundPlayPosition < 0 || this.soundPlayPosition >= this.getCount()) {
			this.soundPlayPosition = 0;
		}

		Runnable callback = new Runnable() {
			@Override
			public void run() {
				if (soundPlayPosition >= getCount()) {
					isNowPlaying = false;
					soundPlayPosition = -1;

					if (onComplete != null) {
						onComplete.run();
					}
				} else {
					// If playback was paused in between, the chain ends here and only the rows are
					// refreshed.
					if (isNowPlaying) {
						int playingPosition = soundPlayPosition;
						play(playingPosition, this, onPlayWordListener);

						// onPlayed fires only when play did not advance synchronously, that is,
						// when the word actually started. With three words where word 1 has no
						// sound, finishing word 0 runs play(1), which advances to 2, starts word 2
						// and reports onPlayed(2); back in the outer call the position is 2, not
						// 1, so word 1 is not reported.
						if (onPlayWordListener != null && soundPlayPosition == playingPosition) {
							onPlayWordListener.onPlayed(playingPosition);
						}
					}
				}
				notifyDataSetChanged();
			}
		};

		callback.run();
	}

	public void playAll(Runnable onCompleteListener) {
		playAll(onCompleteListener, null);
	}

	public void prev() {
		if (!isNowPlaying) {
			return;
		}

		if (this.soundPlayer.isPlaying()) {
			this.soundPlayer.stop();
		}

		// Walks back to the nearest earlier word with sound: from position 3, with words 2 and 1
		// silent, it stops at 0. If it falls below 0 it clamps to 0, so prev on the first word
		// replays that word.
		while (soundPlayPosition >= 0) {
			soundPlayPosition--;
			if (soundPlayPosition >= 0) {
				WordbookWord wordbookWord = getItem(soundPlayPosition);
				String soundString = getWordSound(wordbookWord);
				if (wordbookWord != null && StringUtils.isNotBlank(soundString)) {
					break;
				}
			} else {
				soundPlayPosition = 0;
				break;
			}
		}

		playAll(this.playAllOnComplte, this.playAllOnPlayWordListener);
	}

	public void next() {
		if (!isNowPlaying) {
			return;
		}

		if (this.soundPlayer.isPlaying()) {
			this.soundPlayer.stop();
		}

		// Clamped to the last index, so next on the last word replays it; with an empty list the
		// position becomes -1, and playAll resets it and completes at once.
		soundPlayPosition++;
		if (soundPlayPosition >= this.getCount()) {
			soundPlayPosition = this.getCount() - 1;
		}

		playAll(this.playAllOnComplte, this.playAllOnPlayWordListener);
	}

	/**
	 * Row taps during play-all land here; targets past the end are clamped to the last word before
	 * play-all restarts.
	 */
	private void jump(int targetPosition) {
		if (this.isNowPlaying) {
			if (this.soundPlayer.isPlaying()) {
				this.soundPlayer.stop();
			}
		}

		this.soundPlayPosition = targetPosition;
		if (this.soundPlayPosition >= this.getCount()) {
			this.soundPlayPosition = this.getCount() - 1;
		}
		this.playAll(this.playAllOnComplte, this.playAllOnPlayWordListener);
	}

	public void pause() {
		// Keeps soundPlayPosition so a later playAll resumes at the same word; stop instead resets
		// it to -1.
		isNowPlaying = false;
		if (this.soundPlayer.isPlaying()) {
			this.soundPlayer.stop();
		}
		this.notifyDataSetChanged();
	}

	public void stop() {
		isNowPlaying = false;
		soundPlayPosition = -1;
		if (this.soundPlayer.isPlaying()) {
			this.soundPlayer.stop();
		}
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public WordbookWord getItem(int position) {
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Two view types keep recycled rows of one layout from being reused for the other, so
		// getView can rely on convertView's layout.
		return 2;
	}

	/** 1 for a right-to-left word (Arabic, Persian), which has a layout of its own; else 0. */
	@Override
	public int getItemViewType(int position) {
		WordbookWord wordbookWord = getItem(position);
		DicId dicId = wordbookWord == null ? null : DicId.find(wordbookWord.getDicid());
		return dicId != null && (dicId.getDicType() == DicType.AR || dicId.getDicType() == DicType.FA) ? 1 : 0;
	}

	public void remove(int worldPosition) {
		// Does not refresh the list or shift checked positions.
		if (list != null) {
			list.remove(worldPosition);
		}
	}

	public void toggleAllItems() {
		if (checkedPositionSet == null || list == null) {
			return;
		}

		// Checks every position unless all are already checked, in which case it clears them: 3 of
		// 5 checked becomes 5, and 5 of 5 becomes 0. The checked-item listener is called here
		// without a null check, so it must be set before this method is used.
		if (checkedPositionSet.size() < list.size()) {
			for (int i = 0; i < list.size(); i++) {
				checkedPositionSet.add(i);
			}
		} else {
			checkedPositionSet.clear();
		}

		checkedItemChangedListener.onCheckedItemChanged(checkedPositionSet.size(), (checkedPositionSet.size() == list.size()));
		this.notifyDataSetChanged();
	}

	public DicType getDicType(DicId dicId) {
		// Uses the word's own dictionary type when its id is known, otherwise the wordbook's type,
		// and ALL when that is unknown too.
		DicType dicType = DicType.ALL;
		
		if (dicId == null) {
			WordbookDicType wordbookDicType = WordbookDicType.find(this.wordbookDicType);
			dicType =  wordbookDicType == null ? DicType.ALL : wordbookDicType.getDicType();
		} else {
			dicType = dicId.getDicType();
		}
		
		return dicType;
	}
	private String getWordSound(WordbookWord wordbookWord) {
		String soundString;
		// The UK recording is used only for English or English-English words, and only when UK
		// sound is chosen and the word has one; every other case uses getSound.
		DicId dicId = DicId.find(wordbookWord.getDicid());
		if (dicId != null
				&& (dicId.getDicType() == DicType.ENG || dicId.getDicType() == DicType.EE)
				&& this.englishSoundType == EnglishSoundType.UK
				&& StringUtils.isNotEmpty(wordbookWord.getSoundUK())) {
			soundString = wordbookWord.getSoundUK();
		} else {
			soundString = wordbookWord.getSound();
		}
		return soundString;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final WordbookWord wordbookWord = getItem(position);

		if (wordbookWord == null) {
			return null;
		}

		ViewHolder holder = null;
		if (convertView == null) {
			boolean isRtlLanguage = getItemViewType(position) == 1;
			int layoutId = isRtlLanguage ? R.layout.word_item_rtl : R.layout.word_item;
			convertView = inflater.inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.textViewWord.setText(wordbookWord.getWord());

		// Simple mode hides the summary and enlarges the word text from 19 to 22.5 dip.
		if (viewMode == ViewMode.SIMPLE) {
			holder.textViewSummary.setVisibility(View.GONE);
			holder.textViewWord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.5f);
		} else {
			holder.textViewWord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19.0f);
			holder.textViewSummary.setVisibility(View.VISIBLE);
		}

		holder.textViewSummary.setText(wordbookWord.getSummaryOfParse());

		// The listener is replaced before setChecked runs below, so a change fired while binding a
		// recycled checkbox updates this row's position, not the one the row showed before.
		holder.checkBoxWord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					checkedPositionSet.add(position);
				} else {
					checkedPositionSet.remove(position);
				}
				if (checkedItemChangedListener != null) {
					checkedItemChangedListener.onCheckedItemChanged(checkedPositionSet.size(), (checkedPositionSet.size() == list.size()));
				}
			}
		});

		final ViewHolder finalHolder = holder;
		final String sound = getWordSound(wordbookWord);

		holder.imageButtonListen.setEnabled(soundPlayer != null && StringUtils.isNotBlank(sound));
		holder.imageButtonListen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Outside play-all, the button plays its own word and stays selected and disabled
				// until the runnable, passed in all three callback arguments of playUrl, restores
				// it; during play-all a tap jumps to this word instead.
				if (!isNowPlaying) {
					finalHolder.imageButtonListen.setSelected(true);
					finalHolder.imageButtonListen.setEnabled(false);

					if (soundPlayer.isPlaying()) {
						soundPlayer.stop();
					}

					if (StringUtils.isNotBlank(sound)) {
						Runnable callback = new Runnable() {
							@Override
							public void run() {
								finalHolder.imageButtonListen.setEnabled(true);
								finalHolder.imageButtonListen.setSelected(false);
							}
						};
						soundPlayer.playUrl(SoundPlayer.getPronounceFileUrl(sound), 2, callback, callback, callback);
					}
				} else {
					jump(position);
				}
			}
		});

		// During play-all the playing row's button is selected and disabled; other rows, and every
		// row when nothing is playing, are enabled and unselected.
		if (isNowPlaying) {
			holder.imageButtonListen.setEnabled(!(position == soundPlayPosition));
			holder.imageButtonListen.setSelected(position == soundPlayPosition ? true : false);
		} else {
			holder.imageButtonListen.setEnabled(true);
			holder.imageButtonListen.setSelected(false);
		}

		if (isEditMode) {
			holder.checkBoxWord.setVisibility(View.VISIBLE);
			holder.checkBoxWord.setChecked(checkedPositionSet.contains(position));
			holder.imageButtonListen.setVisibility(View.GONE);
			// In edit mode the listen button is hidden, and a tap on the control area clicks the
			// checkbox, which also fires its change listener.
			holder.layoutWordControl.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					finalHolder.checkBoxWord.performClick();
				}
			});
		} else {
			holder.checkBoxWord.setVisibility(View.GONE);
			// Outside edit mode, the control area forwards taps to the listen button only for
			// words with sound.
			if (StringUtils.isNotBlank(sound)) {
				holder.imageButtonListen.setVisibility(View.VISIBLE);
				holder.layoutWordControl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						finalHolder.imageButtonListen.performClick();
					}
				});
			} else {
				holder.imageButtonListen.setVisibility(View.GONE);
			}
		}

		holder.layoutWordItemContainer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A row tap jumps to the word while playing, toggles the checkbox in edit mode,
				// and otherwise opens the dictionary for the word using the type from getDicType.
				if (WordListAdapter.this.isNowPlaying) {
					jump(position);
				} else {
					if (isEditMode) {
						finalHolder.checkBoxWord.toggle();
					} else {
						DicId dicId = DicId.find(wordbookWord.getDicid());
						DicType dicType = getDicType(dicId);
						DictionaryActivity.Support.startActivity(activity, dicType, wordbookWord.getWord());
					}
				}
			}
		});

		holder.layoutWordItemContainer.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// A long press is swallowed while playing or when the adapter is not editable;
				// otherwise it enters edit mode with this row checked, after setEditMode has
				// cleared the set.
				if (WordListAdapter.this.isNowPlaying || !editable) {
					return true;
				}

				if (!isEditMode) {
					WordListAdapter.this.setEditMode(true);
					checkedPositionSet.add(position);
					finalHolder.checkBoxWord.setChecked(true);
					if (stateChangedListener != null) {
						stateChangedListener.onEditModeChanged();
					}
				}
				return true;
			}
		});

		return convertView;
	}

	/**
	 * SIMPLE shows only the word, in larger text; ALL also shows the parsed summary.
	 */
	public enum ViewMode {
		ALL, SIMPLE
	}

	/**
	 * Chooses which recording getWordSound prefers for English words; UK falls back to the default
	 * sound when a word has no UK recording.
	 */
	public enum EnglishSoundType {
		US, UK
	}

	public interface OnStateChangedListener {
		public void onPlayStateChanged();

		public void onEditModeChanged();

		public void onViewModeChanged();
	}

	public interface OnPlayWordListener {
		public void onPlayed(int playPosition);

		public void onPlayerError();
	}

	public interface OnCheckedItemChangedListener {
		public void onCheckedItemChanged(int checkedItemCount, boolean checkedAll);
	}

	class ViewHolder {
		private CheckBox checkBoxWord;
		private TextView textViewWord;
		private TextView textViewSummary;
		private ImageButton imageButtonListen;
		private View layoutWordControl;
		private ViewGroup layoutWordItemContainer;

		public ViewHolder(View convertView) {
			this.layoutWordItemContainer = (ViewGroup) convertView.findViewById(R.id.layoutWordItemContainer);
			this.layoutWordControl = convertView.findViewById(R.id.layoutWordControl);
			this.imageButtonListen = (ImageButton) convertView.findViewById(R.id.imageButtonListen);
			this.checkBoxWord = (CheckBox) convertView.findViewById(R.id.checkBoxWord);
			this.textViewWord = (TextView) convertView.findViewById(R.id.textViewWord);
			this.textViewSummary = (TextView) convertView.findViewById(R.id.textViewSummary);
		}
	}
}
