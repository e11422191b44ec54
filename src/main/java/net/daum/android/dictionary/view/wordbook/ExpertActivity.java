/*
 * Shows one expert's profile picture, favourite and wordbook counts, and that expert's wordbook
 * list. The expert arrives as the serializable "expert" extra written by Support.startActivity and
 * is kept on the Support object, which the background list task also updates. The profile picture
 * comes from a local PNG named after the expert's user id. If that file is missing,
 * DownloadProfileImageTask downloads the picture, stores it under the same name and hands it to a
 * listener. ExpertListAdapter reuses both this task and the file lookup.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.data.WordbookExpert;
import net.daum.android.dictionary.json.WordbookExpertApi;
import net.daum.android.dictionary.util.D7File;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.view.TransparentProgressDialog;

public class ExpertActivity extends BaseActivity {

	private ImageView imageViewExpertProfile;
	private TextView textViewExpertFavoriteCount;
	private TextView textViewExpertWordbookCount;
	
	private ListView listViewWordbook;
	private OpenWordbookListAdapter listViewWordbookAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The support object is registered first because the list task, started at the end of
		// onCreate and again in onRefresh, reads it back through getActivitySupport.
		Support support = new Support(this);
		this.setActivitySupport(support);
		
		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.expert);
		
		imageViewExpertProfile = (ImageView)this.findViewById(R.id.imageViewExpertProfile);
		textViewExpertFavoriteCount = (TextView)this.findViewById(R.id.textViewExpertFavoriteCount);
		textViewExpertWordbookCount = (TextView)this.findViewById(R.id.textViewExpertWordbookCount);
		
		listViewWordbookAdapter = new OpenWordbookListAdapter(this, null);
		listViewWordbookAdapter.setHideIcon(true);
		listViewWordbookAdapter.setWordbookColor(0xffdc4b67);
		listViewWordbook = (ListView)this.findViewById(R.id.listViewWordbook);
		listViewWordbook.setDividerHeight(0);
		listViewWordbook.setAdapter(listViewWordbookAdapter);
		// Only a touch-driven scroll clears the adapter's action position; fling and idle states
		// leave it in place.
		listViewWordbook.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override public void onScroll(AbsListView view,int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
			@Override public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
					listViewWordbookAdapter.clearActionPosition();
				}
			}
		});
		
		Intent intent = this.getIntent();
		if(intent != null) {
			support.expert = (WordbookExpert)intent.getExtras().get("expert");
		}
		
		setTitleBarBackground(0xffdc4b67);
		setLayoutTitleText(support.expert.getName());
		getTitleBarTextView().setShadowLayer(1, -1, -1, 0x33000000);
		
		// 프로필 이미지 불러오기
		Bitmap profileImage = Support.getProfileImage(this, support.expert);

		if (profileImage != null) {
			profileImage = DaumUtils.getCircleBitmap(profileImage);
			imageViewExpertProfile.setImageBitmap(profileImage);
		} else {
			new DownloadProfileImageTask(this, support.expert, new DownloadProfileImageListener() {
				@Override
				public void onDownload(WordbookExpert expert, Bitmap image) {
					Bitmap profileImage = DaumUtils.getCircleBitmap(image);
					imageViewExpertProfile.setImageBitmap(profileImage);
				}
			}).execute();
		}
		
		// 전문가 단어장 리스트 표시
		new GetExpertWordbookListTask(this).execute(support.expert);
	}
	
	@Override
	protected void onRefresh() {
		super.onRefresh();
		
		Support support = (Support)this.getActivitySupport();
		// 전문가 단어장 리스트 표시
		new GetExpertWordbookListTask(this).execute(support.expert);
	}
	
	public static class Support extends BaseActivitySupport<ExpertActivity> {
		
		private Support(ExpertActivity activity) {
			super(activity);
		}
		
		private WordbookExpert expert;
		
		public static final void startActivity(Activity activity, WordbookExpert expert) {
			Intent intent = new Intent(activity, ExpertActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("expert", expert);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
		
		/**
		 * The name depends only on the user id, so id abc gives expert_profile_abc.png and every
		 * screen showing that expert shares one cached file.
		 */
		public static String getProfileFileUri(WordbookExpert expert) {
			return String.format("expert_profile_%s.png", expert.getUserid());
		}
		
		/**
		 * Returns null when no local file exists, and callers treat that null as the signal to
		 * download.
		 */
		public static Bitmap getProfileImage(Activity activity, WordbookExpert expert) {
			String fileName = getProfileFileUri(expert);
			
			if (D7File.isLocalFile(activity, fileName)) {
				return D7File.loadLocalBitmap(activity, fileName);
			} else {
				return null;
			}
		}
	}
	
	private class GetExpertWordbookListTask extends AsyncTask<WordbookExpert, Void, List<Wordbook>> {
		
		private ProgressDialog progress;
		
		private GetExpertWordbookListTask(Activity activity) {
			progress = TransparentProgressDialog.show(activity);
		}
		
		@Override
		protected List<Wordbook> doInBackground(WordbookExpert... params) {
			WordbookExpert expert = params[0];
			WordbookExpertApi json = new WordbookExpertApi();
			// The request uses the expert's user id and dictionary type. On success the returned
			// counts are written onto the shared expert before the list is returned, and
			// onPostExecute reads them back from there.
			if (json.requestWordbookExpertWordbookList(expert.getUserid(), expert.getDicType())) {
				Support support = (Support)ExpertActivity.this.getActivitySupport();
				support.expert.setWordbookCount(json.getWordbookCount());
				support.expert.setScrapCount(json.getScrappedCount());
				return json.getResult();
			} else {
				return null;
			}
		}
		
		@Override
		protected void onPostExecute(List<Wordbook> result) {
			// A null result means the request failed and an error dialog is shown. The progress
			// dialog is dismissed in both cases.
			if (result == null) {
				showErrorDialog();
			} else {
				Support support = (Support)ExpertActivity.this.getActivitySupport();
				
				String scrapCount = String.valueOf(support.expert.getScrapCount());
				String wordbookCount = String.valueOf(support.expert.getWordbookCount());
				// The counts are converted to strings first, then formatted with comma separators
				// for display.
				textViewExpertFavoriteCount.setText(DaumUtils.makeStringWithComma(scrapCount));
				textViewExpertWordbookCount.setText(DaumUtils.makeStringWithComma(wordbookCount));
				listViewWordbookAdapter.setList(result);
			}
			progress.dismiss();
		}
	}
	
	/*
	 * DownloadImage
	 */
	public static interface DownloadProfileImageListener {
		public void onDownload(WordbookExpert expert, Bitmap image);
	}
	
	public static class DownloadProfileImageTask extends AsyncTask<Void, Void, Bitmap> {

		private Activity activity;
		private WordbookExpert expert;
		private DownloadProfileImageListener listener;

		public DownloadProfileImageTask(Activity activity, WordbookExpert expert, DownloadProfileImageListener listener) {
			this.activity = activity;
			this.expert = expert;
			this.listener = listener;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			// The bitmap is saved as PNG only when the download returned one, so a failed download
			// leaves no file and the next lookup tries again.
			Bitmap image = D7File.downloadBitmap(expert.getProfileImageUrl());
			if (image != null) {
				D7File.saveBitmap(activity, Support.getProfileFileUri(expert), image, Bitmap.CompressFormat.PNG);
			}
			return image;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// The listener runs on the UI thread and receives the result unchanged, which is null
			// when the download failed.
			if (listener != null) {
				listener.onDownload(expert, result);
			}
		}
	}
}
