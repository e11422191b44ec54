/*
 * Shows a three-page swipeable guide to the web translator, closed by tapping anywhere on the
 * content or on the close button. onCreate sizes the pager to the tallest of the three guide
 * bitmaps, the adapter creates an ImageView for each page on demand, and the page listener lights
 * the dot for the current page. When the activity is destroyed, however it was closed, it passes
 * false to ConfigureTable.updateShowWebTranslatorGuide.
 */
package net.daum.android.dictionary.view.webtranslator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.db.ConfigureTable;

public class WebTranslatorGuideActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setSlidingMenuGuestureEnabled(false);
		
		Support support = new Support(this);
		setActivitySupport(support);
		
		setLayoutContent(R.layout.web_translator_guide);
		
		// The content root and the close button share onClickListener, so a tap on either one
		// finishes the activity.
		findViewById(android.R.id.content).setOnClickListener(onClickListener);
		findViewById(R.id.buttonClose).setOnClickListener(onClickListener);
		
		viewPagerGuide = (ViewPager)findViewById(R.id.viewPagerGuide);
		viewPagerGuide.setAdapter(viewPagerAdapter);
		viewPagerGuide.setOnPageChangeListener(onPageChangeListener);
		
		// Starts at 0 and keeps the largest of the three bitmap heights, so every page fits
		// without resizing the pager. For bitmaps 400, 520 and 480 pixels high, the pager gets
		// 520.
		int viewPagerGuideHeight = 0;
		
		BitmapDrawable guide = (BitmapDrawable)getResources().getDrawable(R.drawable.webtrans_guide_1);
		imageViewGuide1 = new ImageView(this);
		imageViewGuide1.setImageBitmap(guide.getBitmap());
		viewPagerGuideHeight = Math.max(viewPagerGuideHeight, guide.getBitmap().getHeight());
		
		imageViewGuide2 = new ImageView(this);
		guide = (BitmapDrawable)getResources().getDrawable(R.drawable.webtrans_guide_2);
		imageViewGuide2.setImageBitmap(guide.getBitmap());
		viewPagerGuideHeight = Math.max(viewPagerGuideHeight, guide.getBitmap().getHeight());
		
		guide = (BitmapDrawable)getResources().getDrawable(R.drawable.webtrans_guide_3);
		imageViewGuide3 = new ImageView(this);
		imageViewGuide3.setImageBitmap(guide.getBitmap());
		viewPagerGuideHeight = Math.max(viewPagerGuideHeight, guide.getBitmap().getHeight());
		
		ViewGroup.LayoutParams params = viewPagerGuide.getLayoutParams(); 
	    // A pager with no layout params gets fill-parent width and the measured height. Otherwise
	    // only the height is replaced, and the width from the layout stays.
	    if(params == null){
	    	params = new ViewGroup.LayoutParams(
	                ViewGroup.LayoutParams.FILL_PARENT,
	                viewPagerGuideHeight);
	    }else{
	    	params.height = viewPagerGuideHeight;
	    }

	    viewPagerGuide.setLayoutParams(params);
	    
	    imageViewGuideIndex1 = (ImageView)findViewById(R.id.imageViewGuideIndex1);
	    imageViewGuideIndex2 = (ImageView)findViewById(R.id.imageViewGuideIndex2);
	    imageViewGuideIndex3 = (ImageView)findViewById(R.id.imageViewGuideIndex3);
	    // The index order matches the page order, which onPageSelected relies on.
	    imageViewGuideIndexs = new ImageView[] {imageViewGuideIndex1, imageViewGuideIndex2, imageViewGuideIndex3};
		
	}
	
	@Override
	protected void onDestroy() {
		// Runs on every destroy, including the finish() called from onClickListener.
		ConfigureTable configureTable = new ConfigureTable(this);
		configureTable.updateShowWebTranslatorGuide(false);
		
		super.onDestroy();
	}
	
	public static class Support extends BaseActivitySupport<WebTranslatorGuideActivity>{

		private Support(WebTranslatorGuideActivity activity) {
			super(activity);
		}
		
		public static final void startActivity(Activity activity){
			Intent intent = new Intent(activity, WebTranslatorGuideActivity.class);
			activity.startActivity(intent);
		}
	}
	
	private ViewPager viewPagerGuide;
	private ImageView imageViewGuide1, imageViewGuide2, imageViewGuide3;
	private ImageView imageViewGuideIndex1, imageViewGuideIndex2, imageViewGuideIndex3;
	private ImageView[] imageViewGuideIndexs;
	
	private PagerAdapter viewPagerAdapter  = new PagerAdapter() {
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		
		@Override
		public int getCount() {
			return 3;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}
		
		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager rebuild its pages whenever the adapter reports a data
			// change.
			return POSITION_NONE;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = new ImageView(WebTranslatorGuideActivity.this.getActivitySupport().activity);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// Any position other than 0 or 1 gets the third image. The pager only asks for
			// positions below getCount, which is 3.
			if(position == 0){
				imageView.setImageResource(R.drawable.webtrans_guide_1);
			}else if(position == 1){
				imageView.setImageResource(R.drawable.webtrans_guide_2);
			}else{
				imageView.setImageResource(R.drawable.webtrans_guide_3);
			}
			
			// The returned view is itself the page key, which is why isViewFromObject compares by
			// identity and destroyItem removes the object directly.
			container.addView(imageView,0);
			return imageView;	
		}
	};
	
	private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
		
		@Override
		public void onPageSelected(int position) {
			// Walks all three dots, giving the selected image to the one at position and the
			// normal image to the rest, so for positions 0 to 2 exactly one dot is highlighted.
			for(int i = imageViewGuideIndexs.length - 1; i >= 0 ; i --){
				if(i == position) imageViewGuideIndexs[i].setImageResource(R.drawable.webtrans_guide_more_select);
				else imageViewGuideIndexs[i].setImageResource(R.drawable.webtrans_guide_more_nor);
			}
			
		}
		
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
		
		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};
	
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			finish();
		}
		
	};
}
