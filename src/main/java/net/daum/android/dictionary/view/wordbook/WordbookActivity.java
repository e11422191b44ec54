/*
 * Shows the words of a single wordbook on top of WordListActivity, and offers static helpers that
 * other screens use to create, rename, delete or scrap a wordbook. Support holds the displayed
 * wordbook and the `from` code. onCreate fills both from the intent and uses them to set up the
 * toolbar buttons, the scrap toggle and the filter spinners. It then loads the word list through
 * executeGetWordListTask, which merges the server's copy of the wordbook back into
 * support.wordbook. The add, change, delete and scrap operations each run on an AsyncTask and
 * report through OnWordbookChangedListener on the UI thread. setActivitySupport must run before
 * any listener that calls getActivitySupport() fires.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.json.WordbookAddApi;
import net.daum.android.dictionary.json.WordbookChangeApi;
import net.daum.android.dictionary.json.WordbookDeleteApi;
import net.daum.android.dictionary.json.WordbookScrapApi;
import net.daum.android.dictionary.task.ChooseMyWordbookTask;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.view.TransparentDialogBuilder;
import net.daum.android.dictionary.view.TransparentProgressDialog;
import net.daum.mf.login.LoginStatus;

import org.apache.commons.lang.StringUtils;

/**
 * Relies on inherited list and toolbar fields such as listViewWordAdapter, toggleButtonScrap,
 * layoutMove, layoutDelete and wordbookColor, which are read and set below.
 */
public class WordbookActivity extends WordListActivity {

	// -------------------------------------------------------------------
	// Support classes
	// -------------------------------------------------------------------
	public static class Support extends BaseActivity.BaseActivitySupport<WordbookActivity> {
		/**
		 * Launch-source codes stored in `from`. onCreate treats only FROM_MY specially; every
		 * other value, including the unset -1, gets the scrap toggle and disabled move/delete
		 * buttons.
		 */
		public static final int                FROM_MY        = 0;
		public static final int                FROM_MY_SEARCH = 1;
		public static final int                FROM_OPEN      = 2;
		public static final int                FROM_EXPERT    = 3;

		/**
		 * The wordbook being shown. onCreate sets it from the intent, and each list load updates
		 * its title, count and status in place, so any holder of the same object sees the refresh.
		 */
		private Wordbook              				wordbook;

		/**
		 * Stays -1 until onCreate reads the "from" extra, which also defaults to -1 when absent.
		 */
		private int                                 from 		   = -1;

		/**
		 * Only onCreate creates a Support, passing this activity so support.activity refers to it.
		 */
		private Support(WordbookActivity activity) {
			super(activity);
		}

		/**
		 * Builds a stub wordbook from just an id and dictionary type, with own authority "M" and
		 * word count -1. The title and counts are filled in later from the first GetWordListTask
		 * result. The activity is started with request code 0.
		 */
		public static final void startActivityForResult(
				Activity activity, int from, String wordbookId, String wordbookDicType, 
				int color
		) {
			Wordbook wordbook = new Wordbook(Wordbook.Type.WORDBOOK, wordbookId, "M", null, null, wordbookDicType, -1, null, null, null);

			Intent intent = new Intent(activity, WordbookActivity.class);
			Bundle extras = new Bundle();
			extras.putInt("from", from);
			extras.putSerializable("wordbook",  wordbook);
			intent.putExtras(extras);
			// The color goes straight onto the intent rather than into the bundle. onCreate reads
			// it with getIntExtra on the same intent, so both paths reach it.
			intent.putExtra("color", color);

			activity.startActivityForResult(intent, 0);
		}

		/**
		 * Starts the screen for a wordbook the caller already holds in full, without expecting a
		 * result.
		 */
		public static final void startActivity(Activity activity, int from, Wordbook wordbook, int color) {
			Intent intent = new Intent(activity, WordbookActivity.class);
			Bundle extras = new Bundle();
			extras.putInt("from", from);
			extras.putSerializable("wordbook",  wordbook);
			intent.putExtras(extras);

			intent.putExtra("color", color);

			activity.startActivity(intent);
		}

		/**
		 * Callers receive the affected wordbook, one of the ACTION_ codes and a success flag.
		 * Cancelling a dialog also arrives here, as a false result.
		 */
		public interface OnWordbookChangedListener {
			public static int  ACTION_ADD	   = 0;
			public static int  ACTION_UPDATE   = 1;
			public static int  ACTION_DELETE   = 2;
			public static int  ACTION_SCRAP	 = 3;

			public void onChanged(Wordbook wordbook, int action, boolean isSuccess);
		}

		/**
		 * Opens a name dialog in add mode when wordbook is null or has a blank id, and in edit
		 * mode otherwise. For example, a wordbook with id "123" and authority "M" opens as "edit",
		 * while one with authority "R" only gets a toast and no callback. The dialog stays open
		 * until the add or change task dismisses it.
		 */
		public static void openWordbookInputForm(
				final Activity activity, final Wordbook wordbook, final OnWordbookChangedListener callback
		) {
			// -------------------------------------------------------------------
			// (a) Define types
			// -------------------------------------------------------------------
			final boolean addForm 		 = (wordbook == null || StringUtils.isBlank(wordbook.getId())) ? true : false;
			// Stays null when there is no wordbook or its dic type is blank. In that case the
			// language picker stays visible in add mode.
			final String  defaultDicType = (wordbook != null && !StringUtils.isBlank(wordbook.getDicType()))
												   ? wordbook.getDicType() : null;

			// -------------------------------------------------------------------
			// (b) Only own wordbooks can be edited
			// -------------------------------------------------------------------
			if (!addForm && !StringUtils.equals(wordbook.getAuthority(), "M")) {
				// Non-own wordbooks stop here. The listener is not called, so callers get no
				// ACTION_UPDATE for this refusal.
				Toast.makeText(activity, "내 단어장만 편집 가능합니다.", Toast.LENGTH_SHORT).show();
				return;
			}

			// -------------------------------------------------------------------
			// (c) Inflate/Reference input form
			// -------------------------------------------------------------------
			final View inputForm = DaumUtils.inflateView(activity, R.layout.wordbook_input_form);

			final EditText editTextName = (EditText)inputForm.findViewById(R.id.editTextName);

			final ViewPager viewPagerLanguage = (ViewPager)inputForm.findViewById(R.id.viewPagerLanguage);
			// The adapter supplies the language pages and tracks which dictionary type is
			// selected. Its selection is read back when the add is confirmed.
			final WordbookInputFormLanguagePagerAdapter viewPagerLanguageAdapter = new WordbookInputFormLanguagePagerAdapter(activity, null);
			viewPagerLanguage.setAdapter(viewPagerLanguageAdapter);

			// Holds one indicator image per page. Child index i stands for page i.
			final ViewGroup layoutPage = (ViewGroup)inputForm.findViewById(R.id.layoutPage);
			viewPagerLanguage.setOnPageChangeListener(
					new ViewPager.OnPageChangeListener() {
						@Override
						public void onPageScrollStateChanged(int state) {
						}

						@Override
						public void onPageScrolled(
								int pos, float posOffset, int posOffsetPixels
						) {
						}

						@Override
						public void onPageSelected(int position) {
							// Bounded by both the page count and the child count, so a layout with
							// fewer indicators than pages does not throw. Children that are not
							// ImageViews are skipped.
							for (int i = 0; i < viewPagerLanguageAdapter.getCount(); i++) {
								if (i < layoutPage.getChildCount()) {
									View child = layoutPage.getChildAt(i);
									if (child instanceof ImageView) {
										if (i == position) {
											((ImageView)child).setImageResource(R.drawable.dic_ico_paging_selected);
										} else {
											((ImageView)child).setImageResource(R.drawable.dic_ico_paging_normal);
										}
									}
								}
							}
						}
					}
			);

			// Changes the name field's background to match the chosen language group. The padding
			// is 8dp converted to pixels, e.g. 16px at density 2.0. It is reapplied after the
			// background because a new background drawable can replace the view's padding.
			viewPagerLanguageAdapter.setOnSelectedChangeListener(
					new WordbookInputFormLanguagePagerAdapter.OnSelectedChangeListener() {
						@Override
						public void onSelectedChanged(Constants.WordbookDicType selectedDicType) {
							int padding = (int)TypedValue.applyDimension(
												  TypedValue.COMPLEX_UNIT_DIP, 8, 
												  activity.getResources().getDisplayMetrics()
										  );

							// Types that match no group fall through to the same "en" background
							// as the first group.
							if ((selectedDicType == Constants.WordbookDicType.ENDIC) ||
								(selectedDicType == Constants.WordbookDicType.PLDIC) ||
								(selectedDicType == Constants.WordbookDicType.RUDIC)
							) {
								editTextName.setBackgroundResource(R.drawable.dic_img_wordbook_input_en);
							} else if (
									(selectedDicType == Constants.WordbookDicType.THDIC) ||
									(selectedDicType == Constants.WordbookDicType.PTDIC)
							) {
								editTextName.setBackgroundResource(R.drawable.dic_img_wordbook_input_ee);
							} else if (
									(selectedDicType == Constants.WordbookDicType.CNDIC) ||
									(selectedDicType == Constants.WordbookDicType.ITDIC) ||
									(selectedDicType == Constants.WordbookDicType.ARDIC) ||
									(selectedDicType == Constants.WordbookDicType.FADIC)
							) {
								editTextName.setBackgroundResource(R.drawable.dic_img_wordbook_input_cn);
							} else if (
									(selectedDicType == Constants.WordbookDicType.HANDIC) ||
									(selectedDicType == Constants.WordbookDicType.IDDIC) ||
									(selectedDicType == Constants.WordbookDicType.SVDIC) ||
									(selectedDicType == Constants.WordbookDicType.NLDIC)
							) {
								editTextName.setBackgroundResource(R.drawable.dic_img_wordbook_input_han);
							} else if (
									(selectedDicType == Constants.WordbookDicType.KRDIC) ||
									(selectedDicType == Constants.WordbookDicType.TRDIC) ||
									(selectedDicType == Constants.WordbookDicType.CSDIC) ||
									(selectedDicType == Constants.WordbookDicType.RODIC)
							) {
								editTextName.setBackgroundResource(R.drawable.dic_img_wordbook_input_kr);
							} else if (
									(selectedDicType == Constants.WordbookDicType.JPDIC) ||
									(selectedDicType == Constants.WordbookDicType.FRDIC) ||
									(selectedDicType == Constants.WordbookDicType.HUDIC) ||
									(selectedDicType == Constants.WordbookDicType.SWDIC)
							) {
								editTextName.setBackgroundResource(R.drawable.dic_img_wordbook_input_jp);
							} else if (
									(selectedDicType == Constants.WordbookDicType.VIDIC) ||
									(selectedDicType == Constants.WordbookDicType.HIDIC)
							) {
								editTextName.setBackgroundResource(R.drawable.dic_img_wordbook_input_vi);
							} else {
								editTextName.setBackgroundResource(R.drawable.dic_img_wordbook_input_en);
							}

							editTextName.setPadding(padding, 0, padding, 0);
						}
					}
			);

			// -------------------------------------------------------------------
			// (d) Make adjustments for add/edit
			// -------------------------------------------------------------------
			if (!addForm) {
				// In edit mode the dictionary type is fixed, so the picker and its indicators are
				// hidden and only the title can change.
				viewPagerLanguage.setVisibility(View.GONE);
				layoutPage.setVisibility(View.GONE);

				editTextName.setText(wordbook.getTitle());

				if (StringUtils.isNotEmpty(wordbook.getTitle())) {
					// Puts the cursor after the prefilled title, capped at 20. A 25-character
					// title puts it at 20, and a 7-character title at 7.
					editTextName.setSelection(
								 Math.min(
										 wordbook.getTitle().length(),
										 20
								 )
					);
				}
			} else if (StringUtils.isNotBlank(defaultDicType)) {
				// Add mode with a preset type preselects that type, moves the pager to its page,
				// and hides the picker so the type cannot be changed.
				Constants.WordbookDicType selectedDicType = Constants.WordbookDicType.find(defaultDicType);

				viewPagerLanguageAdapter.setSelectedItem(selectedDicType);
				viewPagerLanguage.setCurrentItem(
						  viewPagerLanguageAdapter.getPageIndexOfItem(selectedDicType)
				);

				viewPagerLanguage.setVisibility(View.GONE);
				layoutPage.setVisibility(View.GONE);
			}

			// -------------------------------------------------------------------
			// (e) Popup dialog
			// -------------------------------------------------------------------
			final String title = addForm ? "단어장 추가" : "단어장 편집"; 
			(new TransparentDialogBuilder(activity))
					.setTitle(title)
					.setView(inputForm)
					.setDismissAfterButtonClick(false)
					.setPositiveButton(
							"확인",
							new DialogInterface.OnClickListener() {
								// Because setDismissAfterButtonClick(false) keeps the dialog open,
								// a blank name or one with a surrogate pair only shows a toast,
								// and the user can correct it. On valid input the dialog is handed
								// to the task, which dismisses it when the request finishes.
								@Override
								public void onClick(DialogInterface dialog, int which) {
									String title = editTextName.getText().toString().trim();

									if (title.length() == 0) {
										Toast.makeText(
												activity, 
												"단어장 이름을 입력해 주세요.", 
												Toast.LENGTH_SHORT
										).show();
									} else {
										// Returns the offending surrogate-pair text, which is
										// named in the toast. A blank result means the title is
										// accepted.
										String desc = DaumUtils.findSurrogatePair(title);
										if (StringUtils.isNotBlank(desc)) {
											Toast.makeText(
													activity,
													String.format(
															"'%s'는 단어장 이름으로 사용할 수 없습니다.",
															desc
													),
													Toast.LENGTH_SHORT
											).show();
										} else {
											// In edit mode this is the caller's own object, so its
											// title changes before the request runs. In add mode a
											// fresh own-authority wordbook with no id is built.
											final Wordbook target = (wordbook != null) ? wordbook
													: new Wordbook(Wordbook.Type.WORDBOOK, null, "M", null, null, null, -1, null, null, null);
											if (addForm) {
												// Only add mode takes the type from the picker. An
												// edited wordbook keeps its existing dic type.
												String dicType = viewPagerLanguageAdapter.getSelectedItem().getValue();
												target.setDicType(dicType);
											}

											// ---------------------------------------------------------
											// Set wordbook.title
											// ---------------------------------------------------------
											target.setTitle(title);

											// ---------------------------------------------------------
											// Execute add/change task
											// ---------------------------------------------------------
											if (addForm) {
												new WordbookAddTask(
														activity, 
														target, 
														dialog, 
														callback
												).execute();
											} else {
												new WordbookChangeTask(
														activity, 
														target, 
														dialog, 
														callback
												).execute();
											}
										}
									}
								}
							}
					)
					.setNegativeButton(
							"취소",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Cancel reports ACTION_UPDATE with false in both modes. It
									// passes the original argument, which is null when adding from
									// scratch.
									dialog.dismiss();

									if (callback != null) {
										callback.onChanged(
												wordbook, 
												OnWordbookChangedListener.ACTION_UPDATE, 
												false
										);
									}
								}
							}
					)
					.show();
		}

		/**
		 * Asks for confirmation, then calls the delete API with the wordbook id and the logged-in
		 * user id. A scrapped ("R") wordbook gets unfavorite wording but goes through the same
		 * delete request.
		 */
		public static void deleteWordbook(
				final Activity activity, final Wordbook wordbook, final OnWordbookChangedListener callback
		) {
			String title = "단어장 삭제";
			String msg   = "단어장을 삭제 하시겠습니까?\n삭제하면 복구가 불가능합니다.";
			if (StringUtils.equals(wordbook.getAuthority(), "R")) {
				title = "즐겨찾기 해제";
				msg   = "즐겨찾기한 단어장을 해제하시겠습니까?\n해제하면 내 단어장 목록에서 삭제됩니다.";
			}

			(new TransparentDialogBuilder(activity))
					.setTitle(title)
					.setMessage(msg)
					.setPositiveButton(
							"확인",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Declared inside the click handler so it can capture
									// activity, wordbook and callback. The progress dialog appears
									// in the constructor, which runs on the UI thread before
									// execute().
									class DeleteWordbookTask extends AsyncTask<Wordbook, Void, Boolean> {
										private ProgressDialog progress;

										protected DeleteWordbookTask(Activity activity) {
											progress = TransparentProgressDialog.show(activity);
										}

										@Override
										protected Boolean doInBackground(Wordbook... params) {
											WordbookDeleteApi json = new WordbookDeleteApi();

											// The varargs params are not used; the id comes from
											// the captured wordbook.
											return json.request(wordbook.getId(), DaumLogin.getUserId());
										}

										@Override
										protected void onPostExecute(Boolean isSuccess) {
											progress.dismiss();

											if (isSuccess) {
												Toast.makeText(
														activity, 
														"삭제 되었습니다.", 
														Toast.LENGTH_SHORT
												).show();
											}

											// The listener hears the outcome whether or not the
											// delete succeeded. Only success shows the
											// confirmation toast.
											if (callback != null) {
												callback.onChanged(
														wordbook, 
														OnWordbookChangedListener.ACTION_DELETE, 
														isSuccess
												);
											}
										}
									}

									new DeleteWordbookTask(activity).execute();
								}
							}
					)
					.setNegativeButton(
							"취소",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Declining is reported as a failed ACTION_DELETE, so
									// listeners can undo any optimistic UI change.
									if (callback != null) {
										callback.onChanged(
												wordbook, 
												OnWordbookChangedListener.ACTION_DELETE, 
												false
										);
									}
								}
							}
					)
					.show();
		}

		/**
		 * Scraps at once, with no confirmation and no progress dialog. The listener gets
		 * ACTION_SCRAP and the result.
		 */
		public static void scrapWordbook(
				final Activity activity, final Wordbook wordbook, 
				final OnWordbookChangedListener callback
		) {
			// Its fields hold the same wordbook and listener as the enclosing parameters.
			class ScrapWordbookTask extends AsyncTask<Void, Void, Boolean> {
				private Wordbook   				      wordbook;
				private OnWordbookChangedListener     callback;

				public ScrapWordbookTask(
						Wordbook wordbook, OnWordbookChangedListener callback
				) {
					this.wordbook = wordbook;
					this.callback = callback;
				}

				@Override
				protected Boolean doInBackground(Void... params) {
					WordbookScrapApi json   = new WordbookScrapApi();
					Boolean 		 isSuccess = false;

					// On success the shared wordbook's authority becomes "R", which is the value
					// onCreate and deleteWordbook check for a scrapped book. The write happens on
					// the background thread, before onPostExecute reads it.
					if (json.request(DaumLogin.getUserId(), wordbook.getId()) == true) { 
						wordbook.setAuthority("R");
						isSuccess = true; 
					}

					return isSuccess;
				}

				@Override
				protected void onPostExecute(Boolean isSuccess) {
					if (callback != null) {
						callback.onChanged(
								wordbook, 
								OnWordbookChangedListener.ACTION_SCRAP, 
								isSuccess.booleanValue()
						);
					}
				}
			}

			new ScrapWordbookTask(wordbook, callback).execute();
		}

		/**
		 * Short toast helpers shared by the listeners in this activity.
		 */
		public static void showNeedLoginToast(Activity activity) {
			Toast.makeText(
					activity, 
					"로그인이 필요합니다.", 
					Toast.LENGTH_SHORT
			).show();
		}

		public static void showNoSelectedItemsToast(Activity activity) {
			Toast.makeText(
					activity,
					"단어를 선택해 주세요.",
					Toast.LENGTH_SHORT
			).show();
		}

		public static void showScrappedToast(Activity activity) {
			Toast.makeText(
					activity, 
					"내 단어장에 즐겨찾기 되었습니다.",
					Toast.LENGTH_SHORT
			).show();
		}

		public static void showAlreadyScrappedToast(Activity activity) {
			Toast.makeText(
					activity, 
					"이미 즐겨찾기 되었습니다.", 
					Toast.LENGTH_SHORT
			).show();
		}

		/**
		 * Renames an existing wordbook, sending id, user id, dic type and new title. It must be
		 * constructed on the UI thread because the constructor shows the progress dialog.
		 */
		public static class WordbookChangeTask extends AsyncTask<Void, Void, WordbookChangeApi> {
			private Activity 				  			  activity;
			private Wordbook 				  			  wordbook;
			private DialogInterface 		  			  dialog;
			private ProgressDialog 			  			  progress;

			private OnWordbookChangedListener 			  callback;

			public WordbookChangeTask(
						   Activity activity, Wordbook wordbook, DialogInterface dialog, 
						   OnWordbookChangedListener callback
			) {
				this.activity = activity;
				this.wordbook = wordbook;
				this.dialog   = dialog;
				this.callback = callback;

				progress      = TransparentProgressDialog.show(activity);
			}

			/**
			 * Written in doInBackground and read in onPostExecute. AsyncTask makes the background
			 * write visible to the UI-thread callback.
			 */
			private boolean isSuccess;
			private void handleCallback(boolean isSuccess) {
				if (callback != null) {
					callback.onChanged(
							wordbook, 
							OnWordbookChangedListener.ACTION_UPDATE, 
							isSuccess
					);
				}
			}

			@Override      
			protected WordbookChangeApi doInBackground(Void... params) {
				WordbookChangeApi json = new WordbookChangeApi();
				isSuccess = json.request(wordbook.getId(), DaumLogin.getUserId(), wordbook.getDicType(), wordbook.getTitle());
				return json;
			}                                                                           

			@Override
			protected void onPostExecute(WordbookChangeApi json) {
				// Progress and dialog are dismissed on every outcome. The listener then hears
				// success or failure, and only success adds a toast.
				progress.dismiss();

				dialog.dismiss();

				handleCallback(isSuccess);

				if (isSuccess == true) {
					Toast.makeText(activity, "변경 되었습니다.", Toast.LENGTH_SHORT).show();
				}
			}
		}

		/**
		 * Creates a new wordbook on the server from the target's dic type and title. The returned
		 * id is written into that same object.
		 */
		public static class WordbookAddTask extends AsyncTask<Void, Void, WordbookAddApi> {
			private Activity 				  			  activity;
			private ProgressDialog 			  			  progress;

			private Wordbook 				  			  wordbook;
			private DialogInterface 		  			  dialog;

			private OnWordbookChangedListener 			  callback;

			public WordbookAddTask(
						   Activity activity, Wordbook wordbook, 
						   DialogInterface dialog, OnWordbookChangedListener callback
			) {
				this.activity = activity;

				progress      = TransparentProgressDialog.show(activity);

				this.wordbook = wordbook;
				this.dialog   = dialog;
				this.callback = callback;
			}

			private boolean isSuccess;
			private void handleCallback(boolean isSuccess) {
				if (callback != null) {
					callback.onChanged(
							wordbook, 
							OnWordbookChangedListener.ACTION_ADD, 
							isSuccess
					);
				}
			}

			@Override      
			protected WordbookAddApi doInBackground(Void... params) {
				WordbookAddApi json = new WordbookAddApi();
				isSuccess = json.request(DaumLogin.getUserId(), wordbook.getDicType(), wordbook.getTitle());
				return json;
			}                                                                           

			@Override
			protected void onPostExecute(WordbookAddApi json) {
				// Success with a non-blank returned id stores the id and notifies the listener.
				// Success with a blank id gives neither a callback nor a toast.
				if (isSuccess == true) {
					if (StringUtils.isNotBlank(json.getWordbookId())) {
						wordbook.setId(json.getWordbookId());

						handleCallback(true);

						Toast.makeText(activity, "단어장이 추가 되었습니다.", Toast.LENGTH_SHORT).show();
					}

				} else {
					// Hitting the server's wordbook limit shows a toast and does not call the
					// listener; any other failure reports false.
					if (StringUtils.equals(json.getResultMessage(), "MAX_WORDBOOK_COUNT_ERROR")) {
						Toast.makeText(activity, "단어장은 최대 50개까지\n생성 가능합니다.", Toast.LENGTH_SHORT).show();

					} else { 
						handleCallback(false);
					}
				}

				// Both dialogs close on every path, after the result has been handled.
				dialog.dismiss();

				progress.dismiss();
			}
		}
	}

	public WordbookActivity() {
		super();		
	}

	/**
	 * Handlers for the word-list action bar. Copy, move and delete first require at least one
	 * checked row, otherwise they only show a toast.
	 */
	private WordListActionListener wordListActionListener = new WordListActionListener() {
		@Override
		public void onButtonCopyClick() {
			final Support support = (Support)getActivitySupport();

			if (listViewWordAdapter.getCheckedPositionSet().size() == 0) {
				Support.showNoSelectedItemsToast(support.activity);
			} else {
				// Lets the user pick a target among their own wordbooks, passing the current
				// wordbook's dic type and id. CopyWordTask then gets (source, target) in that
				// order.
				new ChooseMyWordbookTask(
						support.activity, support.wordbook.getDicType(), support.wordbook.getId(),
						new ChooseMyWordbookTask.OnPostExecuteListener() {
							@Override
							public void onPostExecute(Wordbook wordbook) {
								new CopyWordTask(support.activity).execute(
										support.wordbook, wordbook
								);
							}
						}
				).execute((Void) null);
			}
		} 
		
		@Override
		public void onButtonMoveClick() {
			final Support support = (Support)getActivitySupport();

			if (listViewWordAdapter.getCheckedPositionSet().size() == 0) {
				Support.showNoSelectedItemsToast(support.activity);
			} else {
				new ChooseMyWordbookTask(
						support.activity,
						support.wordbook.getDicType(), support.wordbook.getId(),
						new ChooseMyWordbookTask.OnPostExecuteListener() {
							@Override
							public void onPostExecute(Wordbook wordbook) {
								// Same flow as copy, but runs MoveWordTask with (source, target).
								new MoveWordTask(support.activity).execute(
										support.wordbook, wordbook
								);
							}
						}
				).execute((Void) null);
			}
		} 
		
		@Override
		public void onButtonDeleteClick() {
			final Support support = (Support)getActivitySupport();

			if (listViewWordAdapter.getCheckedPositionSet().size() == 0) {
				Support.showNoSelectedItemsToast(support.activity);
			} else {
				// Deletes the checked words from the current wordbook.
				new DeleteWordTask(support.activity).execute(support.wordbook);
			}
		} 
		
		@Override
		public void onButtonLearningClick() {
			final Support support = (Support)getActivitySupport();

			// Passes the current title-bar color on so the learning screen keeps it.
			LearningActivity.Support.startActivity(
					support.activity, support.wordbook, wordbookColor
			);
		} 
		
		@Override
		public void onButtonToggleAllItems() {
			listViewWordAdapter.toggleAllItems();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// -------------------------------------------------------------------
		// (a) Set up 'Support' class
		// -------------------------------------------------------------------
		final Support support = new Support(this);
		// Must come before any code that calls getActivitySupport(), including the listeners
		// registered below.
		setActivitySupport(support);

		// -------------------------------------------------------------------
		// (b) Get 'intent'
		// -------------------------------------------------------------------
		Intent intent                = getIntent();
		// A missing "wordbook" extra leads to a toast and finish(), so the rest of onCreate can
		// assume support.wordbook is non-null.
		Wordbook wordbook 			 = (intent != null) ? (Wordbook)intent.getExtras().get("wordbook") : null;

		if (wordbook == null) {
			String msg = "단어장 정보가 없습니다.";

			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		// Falls back to a fixed dark color when no "color" extra was sent.
		this.wordbookColor			 = intent.getIntExtra("color", 0xFF373D44);

		// -------------------------------------------------------------------
		// (c) Set up UI variables and event listener
		// -------------------------------------------------------------------
		setTitleBarBackground(wordbookColor);

		getTitleBarTextView().setShadowLayer(1, -1, -1, 0x33000000);

		// -------------------------------------------------------------------
		// (d) Set up support properties
		// -------------------------------------------------------------------
		support.wordbook = wordbook;
		support.from     = intent.getIntExtra("from", -1);

		if (StringUtils.isNotBlank(wordbook.getTitle())) {
			setLayoutTitleText(wordbook.getTitle());
		}

		// The adapter needs the dictionary type to show words of this wordbook.
		listViewWordAdapter.setWordbookDicType(support.wordbook.getDicType());

		// -------------------------------------------------------------------
		// (e) Handle "from"
		// -------------------------------------------------------------------
		if (support.from == Support.FROM_MY) {
			// Own-list launch: move and delete are both enabled for "M" wordbooks, delete only for
			// SEARCH_WORD wordbooks, and neither for any others.
			wordbookType = WordbookType.MY_WORDBOOK;

			toggleButtonScrap.setVisibility(View.GONE);
			imageButtonEditMode.setVisibility(View.VISIBLE);
			if (StringUtils.equals(support.wordbook.getAuthority(), "M")) {
				setEnabledForCustomView(layoutMove, true);
				setEnabledForCustomView(layoutDelete, true);
			} else if (support.wordbook.getType().equals(Wordbook.Type.SEARCH_WORD)) {
				setEnabledForCustomView(layoutMove, false);
				setEnabledForCustomView(layoutDelete, true);
			} else {
				setEnabledForCustomView(layoutMove, false);
				setEnabledForCustomView(layoutDelete, false);
			}

		} else {
			// Other launch sources show the scrap toggle, checked when the authority is already
			// "R". The listener is attached after setChecked, so this initial state does not start
			// a scrap request.
			toggleButtonScrap.setVisibility(View.VISIBLE);
			toggleButtonScrap.setChecked(StringUtils.equals(wordbook.getAuthority(), "R"));

			toggleButtonScrap.setOnCheckedChangeListener(toggleButtonScrapOnCheckedChangeListener);

			setEnabledForCustomView(layoutMove, false);
			setEnabledForCustomView(layoutDelete, false);
		}

		setWordListActionListener(wordListActionListener);

		// -----------------------------------------------------------------------
		// (c) Set up event listeners
		// -----------------------------------------------------------------------     
		if (DaumLogin.isLogin() == false) {
			// Edit mode is hidden when not logged in.
			imageButtonEditMode.setVisibility(View.GONE);
		}

		// The view id is used as a flag: -1 means the spinner's first selection event, which the
		// handler only turns into 0. Later selections reload the list, or show a login toast when
		// logged out.
		spinnerFilterRemember.setId(-1);
		spinnerFilterRemember.setAdapter(new SpinnerFilterAdapter(WordbookActivity.this, new String[] { "전체단어", "암기 단어", "미암기 단어" }));
		spinnerFilterRemember.setSelection(0);
		spinnerFilterRemember.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(
							AdapterView<?> parent, View view, int position, long id
					) {
						// -------------------------------------------------------------------
						// Workaround: skip the initial selection event
						// -------------------------------------------------------------------
						if (spinnerFilterRemember.getId() == -1) {
							spinnerFilterRemember.setId(0);
						} else {
							if (DaumLogin.isLogin()) {
								executeGetWordListTask();
							} else {
								Support.showNeedLoginToast(getActivitySupport().activity);
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				}
		);

		// The US/UK pronunciation spinner appears only for English wordbooks.
		if (StringUtils.equals(support.wordbook.getDicType(), Constants.WordbookDicType.ENDIC.getValue())) {
			spinnerFilterSound.setVisibility(View.VISIBLE);

			spinnerFilterSound.setId(-1);
			spinnerFilterSound.setAdapter(new SpinnerFilterAdapter(WordbookActivity.this, new String[] { "미국식", "영국식" }));

			// A stored "UK" preference selects index 1 and switches the adapter. Any other stored
			// value leaves index 0 (US) and the adapter's own default.
			if (StringUtils.equals("UK", new ConfigureTable(support.activity).getEnglishWordbookSoundType())) {
				spinnerFilterSound.setSelection(1);
				listViewWordAdapter.setEnglishSoundType(WordListAdapter.EnglishSoundType.UK);
			} else {
				spinnerFilterSound.setSelection(0);
			}

			spinnerFilterSound.setOnItemSelectedListener(
					new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(
								AdapterView<?> parent, View view, int position, long id
						) {
							// -------------------------------------------------------------------
							// Workaround: skip the initial selection event
							// -------------------------------------------------------------------
							if (spinnerFilterSound.getId() == -1) {
								spinnerFilterSound.setId(0);
							} else {
								// Each later choice updates the adapter and saves the preference,
								// so the next English wordbook opens with it.
								switch (spinnerFilterSound.getSelectedItemPosition()) {
								case 0:
									listViewWordAdapter.setEnglishSoundType(WordListAdapter.EnglishSoundType.US);
									new ConfigureTable(support.activity).updateEnglishWordbookSoundType("US");
									break;

								case 1: 
									listViewWordAdapter.setEnglishSoundType(WordListAdapter.EnglishSoundType.UK);                                                       
									new ConfigureTable(support.activity).updateEnglishWordbookSoundType("UK");
									break;
								}
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}
					}
			);

		} else {
			spinnerFilterSound.setVisibility(View.GONE);
		}

		// -----------------------------------------------------------------------
		// (d) Execute 'GetWordListTask' here
		// -----------------------------------------------------------------------
		if (support.from == Support.FROM_MY) { 
			// Own-list launches need a login first and load the list only after it succeeds. Other
			// sources load right away.
			if (DaumLogin.isLogin() == true) {
				executeGetWordListTask();
			} else {
				DaumLogin.startSimpleLogin(
						WordbookActivity.this,
						new DaumLogin.DaumLoginListener() {
							@Override
							public void onLoginSuccess(LoginStatus status) {
								super.onLoginSuccess(status);
								executeGetWordListTask();
							}
						}
				);
			}
		} else {
			executeGetWordListTask();
		}
	}

	/**
	 * Checking the toggle scraps the wordbook; unchecking is set back to checked with an "already
	 * scrapped" toast. Logged-out users only get a login toast, and the toggle keeps its new
	 * state.
	 */
	private CompoundButton.OnCheckedChangeListener toggleButtonScrapOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			final Support support = (Support)getActivitySupport();

			if (!DaumLogin.isLogin()) {
				Support.showNeedLoginToast(support.activity);
			} else {
				if (isChecked) {
					Support.scrapWordbook(
							support.activity, support.wordbook, 
							new Support.OnWordbookChangedListener() {
								@Override
								public void onChanged(Wordbook wordbook, int action, boolean isSuccess) {
									if (isSuccess) {
										Support.showScrappedToast(support.activity);
									} else {
										// The listener is removed while reverting a failed scrap,
										// so setChecked(false) does not re-enter onCheckedChanged
										// and trigger the unchecked branch.
										toggleButtonScrap.setOnCheckedChangeListener(null);
										toggleButtonScrap.setChecked(false);
										toggleButtonScrap.setOnCheckedChangeListener(toggleButtonScrapOnCheckedChangeListener);
									}
								}
							}
					);

				} else {
					buttonView.setChecked(true);
					Support.showAlreadyScrappedToast(support.activity);
				}
			}
		}
	};

	/**
	 * Maps the remember filter to a request value: position 0 gives null (all words), 1 gives "Y"
	 * and 2 gives "N".
	 */
	private void executeGetWordListTask() {
		String rememberYn = null;
		switch (spinnerFilterRemember.getSelectedItemPosition()) {
		case 1:
			rememberYn = "Y"; 
			break;

		case 2: 
			rememberYn = "N"; 
			break;
		}

		final Support support = (Support)getActivitySupport();
		new GetWordListTask(support.activity, rememberYn).setOnPostExecuteCallback(
				new GetWordListTaskOnPostExecute() {
					@Override
					public void onPostExecute(GetWordListTaskResult result) {
						// The empty view is attached only once a load has finished.
						listViewWord.setEmptyView(findViewById(android.R.id.empty));              

						// A null result or a result without a wordbook leaves the title and
						// support.wordbook unchanged. Otherwise the existing object is updated
						// field by field rather than replaced, so other holders of it stay
						// current.
						if (result != null && result.wordbook != null) {
							setLayoutTitleText(result.wordbook.getTitle());

							Support support = (Support)getActivitySupport();
							if (support.wordbook == null) {
								support.wordbook  = result.wordbook;
							} else {
								support.wordbook.setTitle(result.wordbook.getTitle());
								support.wordbook.setWordCount(result.wordbook.getWordCount());
								support.wordbook.setOpenType(result.wordbook.getOpenType());
								support.wordbook.setModdttm(result.wordbook.getModdttm());
								support.wordbook.setStatus(result.wordbook.getStatus());
							}
						}

						// Every load, successful or not, ends with edit mode switched off.
						setEditMode(false);
					}
				}
		).execute(support.wordbook);
	}
}
