package net.daum.android.dictionary;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import androidx.navigation.fragment.NavHostFragment;

import net.daum.android.dictionary.screen.home.search.SearchBarHomeFragment;
import net.daum.android.dictionary.screen.home.search.SearchHomeFragment;
import net.daum.android.dictionary.screen.home.search.SimpleSearchFragment;

import org.robolectric.Robolectric;

/** The steps the search tests share: the main screen as the app starts it, the search bar, a search. */
final class SearchScreens {
    private SearchScreens() {
    }

    /** MainActivity as the launcher opens it on a later run, with its search tab shown. */
    static MainActivity main() {
        Robo.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown(main, SearchHomeFragment.class);
        return main;
    }

    /** The search tab's current screen, once it is of the given type and has its view. */
    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        return type.cast(Robo.await(() -> {
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#0");
            Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(shown) && shown.getView() != null ? shown : null;
        }));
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
        return Robo.await(() -> find(root, text));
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

    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
