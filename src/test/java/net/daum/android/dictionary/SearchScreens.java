package net.daum.android.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.home.search.DictionarySelectFragment;
import net.daum.android.dictionary.screen.home.search.SearchBarHomeFragment;
import net.daum.android.dictionary.screen.home.search.SearchHomeFragment;
import net.daum.android.dictionary.screen.home.search.SimpleSearchFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The steps the search tests share: the main screen as the app starts it, the search bar, a search. */
final class SearchScreens {
    private static ActivityController<MainActivity> mainController;

    private SearchScreens() {
    }

    /**
     * MainActivity as the launcher opens it on a later run, with its search tab shown and the
     * named dictionary picked (the app starts in the last one used, which an earlier test may have changed).
     */
    static MainActivity main(String dictionary) {
        MainActivity main = launch(null);
        pickDictionary(main, dictionary);
        return main;
    }

    /** MainActivity as Android starts it for the given intent (null: from the launcher). */
    static MainActivity launch(Intent intent) {
        Robo.server();
        mainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return mainController.get();
    }

    /** The search tab's current screen, once it is of the given type and has its view. */
    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        return type.cast(Robo.await(() -> {
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#0");
            Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(shown) && shown.getView() != null ? shown : null;
        }));
    }

    /** The dictionary picker the selector button opened. */
    static DictionarySelectFragment picker(MainActivity main) {
        return Robo.await(() -> {
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#0");
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof DictionarySelectFragment && fragment.getView() != null) {
                    return (DictionarySelectFragment) fragment;
                }
            }
            return null;
        });
    }

    /** Picks the named dictionary in the picker, as the search home's selector button opens it. */
    static void pickDictionary(MainActivity main, String name) {
        TextView selector = shown(main, SearchHomeFragment.class).requireView().findViewById(R.id.dictionary_selector_button);
        selector.performClick();
        DictionarySelectFragment picker = picker(main);
        RecyclerView list = picker.requireView().findViewById(R.id.dictionary_list);
        Robo.await(() -> {
            if (Robo.shownText(list, name) != null) {
                return true;
            }
            list.scrollBy(0, 300);
            return false;
        });
        tap(list, name);
        Robo.await(() -> picker.getView() == null && (name + "사전").contentEquals(selector.getText()));
    }

    /**
     * The HomeModalActivity the main screen (the one last launched) started next, opened over it
     * as Android would: the main screen goes to the background.
     */
    static HomeModalActivity modal(MainActivity main) {
        Intent intent = Robo.nextStarted(main);
        mainController.pause().stop();
        return Robolectric.buildActivity(HomeModalActivity.class, intent).setup().get();
    }

    /** The URL the first WebView under root was last given, once it has one. */
    static String loadedUrl(View root) {
        return Robo.await(() -> {
            WebView webView = Robo.find(root, WebView.class);
            return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
        });
    }

    /** Taps the home search bar and gives the search bar screen's text field. */
    static EditText openSearchBar(MainActivity main) {
        main.findViewById(R.id.search_bar).performClick();
        return shown(main, SearchBarHomeFragment.class).requireView().findViewById(R.id.search_bar);
    }

    /** Types the query into the search bar and presses the keyboard's search key. */
    static SimpleSearchFragment search(MainActivity main, String query) {
        EditText bar = openSearchBar(main);
        bar.setText(query);
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shown(main, SimpleSearchFragment.class);
    }

    /** The shown view under root whose text is the given one, once there is one. */
    static TextView withText(View root, String text) {
        return Robo.await(() -> Robo.shownText(root, text));
    }

    /** Taps the shown text as a finger would: the nearest view that takes the click gets it. */
    static void tap(View root, String text) {
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The shown texts under root, in order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
