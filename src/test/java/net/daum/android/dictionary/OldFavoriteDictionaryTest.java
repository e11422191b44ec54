/*
 * Exercises the older favourite-dictionary settings screen against the ConfigureTable store. Each
 * test builds FavoriteDictionarySettingActivity, waits for its adapter to load the favourites,
 * moves rows in the DragSortListView, and then runs pause, stop and destroy. Only after that is
 * the stored order read back, because leaving the screen is what saves it. One test then shows
 * MainDictionaryFragment listing the saved order, and another blocks the load to check that
 * leaving early keeps the stored list.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.view.dictionary.FavoriteDictionarySettingActivity;
import net.daum.android.dictionary.view.dictionary.FavoriteDictionarySettingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The older screens: favourite dictionaries reordered and saved, the dictionary tab following. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class OldFavoriteDictionaryTest {

    @Test
    public void aReorderedFavouriteIsSavedAndTheDictionaryTabFollows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavoriteDictionarySettingActivity.class);
        ActivityController<FavoriteDictionarySettingActivity> controller =
                Robolectric.buildActivity(FavoriteDictionarySettingActivity.class, intent).setup();
        DragSortListView list = controller.get().findViewById(R.id.listViewDictionary);
        FavoriteDictionarySettingAdapter adapter = (FavoriteDictionarySettingAdapter) list.getInputAdapter();
        // The adapter loads the favourites after setup, so the snapshot is taken only once more
        // than one favourite is there. A copy is kept because the adapter's own list changes with
        // the drag.
        List<String> before = Robo.await(() -> adapter.getFavoriteDictionaries().size() > 1 ? new ArrayList<>(adapter.getFavoriteDictionaries()) : null);

        // the second favourite (row 2, under the header) dragged above the first
        list.moveItem(2, 1);
        // The table is read only after destroy, since the new order is written on leaving and not
        // on the drag.
        controller.pause().stop().destroy();
        List<String> after = new ArrayList<>(before);
        // The expected order mirrors the drag. With favourites [a, b, c], removing index 1 and
        // inserting it at 0 gives [b, a, c].
        after.add(0, after.remove(1));
        assertEquals(after, new ConfigureTable(RuntimeEnvironment.getApplication()).getFavoriteDictionary());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainDictionaryFragment tab = new MainDictionaryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ListAdapter shown = ((ListView) tab.getView().findViewById(R.id.listViewDictionary)).getAdapter();
        // The tab lists one row more than the favourites, and its first two rows must follow the
        // saved order.
        assertEquals(after.size() + 1, shown.getCount());
        assertEquals(after.get(0), shown.getItem(0));
        assertEquals(after.get(1), shown.getItem(1));
    }

    @Test
    public void theEnglishCamDictionaryMovedOutOfTheFavouritesStaysOut() {
        String encam = Constants.DicType.ENCAM.getValue();
        ActivityController<FavoriteDictionarySettingActivity> controller = Robolectric.buildActivity(
                FavoriteDictionarySettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), FavoriteDictionarySettingActivity.class)).setup();
        DragSortListView list = controller.get().findViewById(R.id.listViewDictionary);
        FavoriteDictionarySettingAdapter adapter = (FavoriteDictionarySettingAdapter) list.getInputAdapter();
        // The wait ends once the dictionary is among the loaded favourites, so indexOf below finds
        // its row.
        Robo.await(() -> adapter.getFavoriteDictionaries().contains(encam));

        // dragged onto the second header, so it lands first among the dictionaries not used often
        list.moveItem(adapter.getList().indexOf(encam), adapter.getFavoriteDictionaries().size() + 1);
        controller.pause().stop().destroy();
        // Only its absence from the stored favourites is checked.
        assertFalse(new ConfigureTable(RuntimeEnvironment.getApplication()).getFavoriteDictionary().contains(encam));
    }

    @Test
    public void leavingBeforeTheFavouritesHaveLoadedKeepsThem() {
        ConfigureTable config = new ConfigureTable(RuntimeEnvironment.getApplication());
        List<String> saved = new ArrayList<>(config.getFavoriteDictionary());
        Collections.reverse(saved);
        // Writing a reversed order first means the check below passes only if leaving wrote
        // nothing over it, or wrote this same list back.
        config.updateFavoriteDicionary(saved);

        // the screen's load never gets to run before the user leaves
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Robolectric.buildActivity(FavoriteDictionarySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FavoriteDictionarySettingActivity.class)).setup().pause().stop().destroy();
        assertEquals(saved, config.getFavoriteDictionary());
    }
}
