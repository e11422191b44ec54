/*
 * Lets the user reorder favorite dictionaries in a drag-sort list. onCreate installs an empty
 * adapter, a drop listener and a drag controller, then starts FavoriteDictionaryTask, whose
 * callback fills the adapter and sets favoritesLoaded. Each drop moves one item inside the
 * adapter's list. onPause writes the adapter's favorites to ConfigureTable only after they have
 * loaded, so leaving before the load cannot store the initial empty order.
 */
package net.daum.android.dictionary.view.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.task.FavoriteDictionaryTask;
import net.daum.android.dictionary.util.DaumUtils;

public class FavoriteDictionarySettingActivity extends BaseActivity {
	private DragSortListView listViewDictionary;
	private FavoriteDictionarySettingAdapter listViewDictionaryAdapter;
	/**
	 * Stays false if the task returns null, in which case nothing is saved.
	 */
	private boolean favoritesLoaded = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Support support = new Support(this);
		setActivitySupport(support);
		
		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.favorite_dictionary_setting);
		setLayoutTitleText("사전 편집");
		
		listViewDictionary = (DragSortListView) findViewById(R.id.listViewDictionary);
		listViewDictionaryAdapter = new FavoriteDictionarySettingAdapter(this, null);
		listViewDictionary.setAdapter(listViewDictionaryAdapter);
		listViewDictionary.setDividerHeight(0);
		listViewDictionary.setDropListener(onDropListener);
		
		SectionController controller = new SectionController(this.listViewDictionary, this.listViewDictionaryAdapter);
		// Items cannot be removed by swiping, and dragging starts on touch-down only when it hits
		// the imageViewMove handle.
		controller.setRemoveEnabled(false);
		controller.setDragHandleId(R.id.imageViewMove);
		listViewDictionary.setFloatViewManager(controller);
		// The controller is both the float view manager and the touch listener, so it sees touches
		// to detect handle hits.
		listViewDictionary.setOnTouchListener(controller);
		listViewDictionary.setDragEnabled(true);
		
		FavoriteDictionaryTask favoriteDictionaryTask = new FavoriteDictionaryTask(this, favoriteDictionaryTaskCallback);
		favoriteDictionaryTask.execute((Void) null);
	}

	@Override
	protected void onPause() {
		ConfigureTable configureTable = new ConfigureTable(this);
		// Saving runs on every pause once the favorites have loaded, so the order is stored however the user leaves the screen.
		if(favoritesLoaded) {
			configureTable.updateFavoriteDicionary(listViewDictionaryAdapter.getFavoriteDictionaries());
		}

		super.onPause();
	}

	//==============================
	// Listener
	private DragSortListView.DropListener onDropListener = new DragSortListView.DropListener() {
		@Override
		public void drop(int from, int to) {
			// A drop back onto the same position leaves the list untouched.
			if(from == to) {
				return ;
			}
			
			// The item is removed by value, then inserted at the target index. For example,
			// [A,B,C] dropped from 0 to 2 becomes [B,C] and then [B,C,A]. The adapter's own list
			// is mutated and then passed back through setList.
			List<String> list = listViewDictionaryAdapter.getList();
			String itemString = listViewDictionaryAdapter.getItem(from);
			list.remove(itemString);
			list.add(to, itemString);
			listViewDictionaryAdapter.setList(list);
		}
	};
	
	
	private class SectionController extends DragSortController {
		private FavoriteDictionarySettingAdapter adapter;
		/**
		 * Holds 35 dp converted to pixels; the floating row's top is clamped so it never moves
		 * above this y.
		 */
		private int barHeight = 0;

		public SectionController(DragSortListView dslv, FavoriteDictionarySettingAdapter adapter) {
			super(dslv, 0, DragSortController.ON_DOWN, 0);

			barHeight = (int) DaumUtils.convertDpToPixel(35, FavoriteDictionarySettingActivity.this.getApplicationContext());
			this.adapter = adapter;
		}

		@Override
		public int startDragPosition(MotionEvent ev) {
			// A touch on a separator bar row reports MISS, so separator rows cannot be dragged.
			int res = super.dragHandleHitPosition(ev);
			if (adapter.isSeparatorBarItem(res)) {
				res = DragSortController.MISS;
			}
			return res;
		}

		@Override
		public void onDragFloatView(View floatView, Point floatPoint, Point touchPoint) {
			if (floatPoint.y < barHeight) {
				floatPoint.y = barHeight;
			}
		}
	}

	//==============================
	// Callback
	private FavoriteDictionaryTask.OnPostExecuteListener favoriteDictionaryTaskCallback = new FavoriteDictionaryTask.OnPostExecuteListener() {
		@Override
		public void onPostExecute(List<String> result) {
			// A null result leaves the adapter empty and favoritesLoaded false.
			if(result != null) {
				listViewDictionaryAdapter.setFavoriteDictionaries(result);
				favoritesLoaded = true;
			}
		}
	};
	
	//==============================
	// Support
	public static class Support extends BaseActivity.BaseActivitySupport<FavoriteDictionarySettingActivity> {
		private Support(FavoriteDictionarySettingActivity activity) {
			super(activity);
		}
		
		public static final void startActivity(Activity activity) {
			final Intent intent = new Intent(activity, FavoriteDictionarySettingActivity.class);
			activity.startActivity(intent);
		}
	}

}
