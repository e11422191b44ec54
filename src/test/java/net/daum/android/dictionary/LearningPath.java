package net.daum.android.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.daum.android.dictionary.database.DaumDictionaryRoomKt;
import net.daum.android.dictionary.model.domain.LearningParameter;
import net.daum.android.dictionary.model.entity.LearningResultEntity;
import net.daum.android.dictionary.screen.common.SplashActivity;
import net.daum.android.dictionary.screen.common.StartGuideActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The way to the learning jobs: the program's start, the login the app asks for (through the
 * login stand-in and the local server's login page), a wordbook of words on the local server,
 * its word list and "학습하기". Each test class runs in a JVM of its own (surefire's reuseForks),
 * a fresh app process with no login state left in Kotlin objects by another class's test.
 */
final class LearningPath {
    private LearningPath() {
    }

    private static final Map<Activity, ActivityController<?>> controllers = new java.util.HashMap<>();

    /** Builds, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that asker started, with asker paused and stopped beneath it, as Android does. */
    static <T extends Activity> T openOver(Activity asker) {
        Intent next = Robo.nextStarted(asker);
        controllers.get(asker).pause().stop();
        return open(next);
    }

    /** Ends a finishing activity and brings back the one beneath it. */
    static void back(Activity finishing, Activity beneath) {
        Robo.await(finishing::isFinishing);
        controllers.remove(finishing).pause().stop().destroy();
        controllers.get(beneath).restart().resume();
        Robo.settle(300);
    }

    /** From the program's start to a menu of the wordbook tab, logging in as the app asks. */
    static MainActivity wordbookHome(int menu) {
        MainActivity main = start();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.nav_graph_wordbook_home);
        Robo.await(() -> main.findViewById(menu) != null);
        main.findViewById(menu).performClick();
        Intent login = Robo.nextStarted(main);
        controllers.get(main).pause().stop();
        LoginRobo.answerLogin(LoginRobo.start(login));
        controllers.get(main).restart().resume();
        Robo.settle(300);
        return main;
    }

    /**
     * From the program's start to the word list of a new wordbook of the six {@link #ENTRIES} on
     * the local server, logged in as the app asks; "학습하기" then opens the learning selector.
     */
    static Activity wordbookWordList(String title) {
        MainActivity main = wordbookHome(R.id.my_wordbook_menu_layer);
        String wordbook = call("GET", "/wordbook/add.json?dicType=ENGLISH&title=" + title, null);
        String id = wordbook.replaceAll("^\\{\"id\":(\\d+),.*", "$1");
        call("POST", "/wordbook/" + id + "/add-dictionary-word.json", "entryId=" + String.join("&entryId=", ENTRIES));
        Activity home = openOver(main);
        tap(Robo.await(() -> withText(home.getWindow().getDecorView(), title)));
        Robo.await(() -> home.findViewById(R.id.study_button) != null);
        return home;
    }

    /** The window of the bottom sheet the activity's current screen shows, once it shows one. */
    static View sheet(Activity activity) {
        return Robo.await(() -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                    .getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                        && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                    return ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
                }
            }
            return null;
        });
    }

    /** "학습하기" on a word list, the learning type's button on the selector, then the set list. */
    static void selectLearning(Activity home, int typeButton) {
        home.findViewById(R.id.study_button).performClick();
        sheet(home).findViewById(typeButton).performClick();
        Robo.await(() -> withText(home.getWindow().getDecorView(), "SET 1"));
    }

    /**
     * Taps a set on the set list; returns the learning screen it opens. Its words cross a parcel,
     * as they do between the app and the system, so the screen doesn't share the list's objects.
     */
    static Activity openSet(Activity home, String set) {
        tap(withText(home.getWindow().getDecorView(), set));
        android.os.Parcel parcel = android.os.Parcel.obtain();
        Robo.nextStarted(home).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        next.setExtrasClassLoader(home.getClassLoader());
        controllers.get(home).pause().stop();
        return open(next);
    }

    /** Splash -> the start guide on a first run -> the main screen. */
    static MainActivity start() {
        Robo.server();
        Activity splash = open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Activity next = openOver(splash);
        if (next instanceof StartGuideActivity) {
            ((androidx.viewpager2.widget.ViewPager2) next.findViewById(R.id.guide_view_pager)).setCurrentItem(1, false);
            Robo.await(() -> next.findViewById(R.id.guide_end).getVisibility() == View.VISIBLE);
            next.findViewById(R.id.start_button).performClick();
            return openOver(next);
        }
        return (MainActivity) next;
    }

    /** A request to the local server as the logged-in account; returns the answer's body. */
    static String call(String method, String path, String form) {
        return LoginRobo.call(method, "/app-api.dic.daum.net" + path, form);
    }

    /** English words of the local server's data, in the order they are saved, with their summaries. */
    static final String[] ENTRIES = {"ekw000000001", "ekw000000002", "ekw000000003", "ekw000000004", "ekw000000005", "ekw000000006"};
    static final List<String> HEADWORDS = List.of("apple", "banana", "book", "computer", "dictionary", "friend");
    static final List<String> SUMMARIES = List.of("사과, 사과나무", "바나나", "책, 도서, 예약하다", "컴퓨터", "사전", "친구");

    private static final int[] OPTIONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};

    /** Answers the multiple choice page shown, rightly or wrongly, and waits for the next screen. */
    static void choose(Activity quiz, boolean right) {
        View page = page(quiz);
        String summary = SUMMARIES.get(HEADWORDS.indexOf(text(page, R.id.headword)));
        for (int id : OPTIONS) {
            // A searched word's summary joins its meanings with ". ", a saved word's with ", ".
            if (summary.equals(text(page, id).replace(". ", ", ")) == right) {
                tap(page.findViewById(id));
                break;
            }
        }
        idle(2_000);
    }

    /**
     * Fills the blanks of the page shown, each with the right letter, or the first with a wrong
     * one, and waits for the next screen.
     */
    static void fill(Activity quiz, boolean right) {
        View page = page(quiz);
        int word = 0;
        while (withText(page, SUMMARIES.get(word)) == null) {
            word++;
        }
        String shown;
        while ((shown = text(page, R.id.headword)).indexOf('▢') >= 0) {
            String letter = String.valueOf(HEADWORDS.get(word).charAt(shown.indexOf('▢')));
            for (int id : OPTIONS) {
                if (letter.equals(text(page, id)) == right) {
                    tap(page.findViewById(id));
                    break;
                }
            }
            if (!right) {
                break;
            }
        }
        idle(2_000);
    }

    /** The results Room holds for the learning screen's wordbook and type, once there are count of them. */
    static List<LearningResultEntity> saved(Activity learning, int count) {
        LearningParameter parameter = (LearningParameter) learning.getIntent().getSerializableExtra("learning_parameter");
        int wordbookId = parameter.getWordbookId() == null ? 0 : parameter.getWordbookId();
        return Robo.await(() -> {
            List<LearningResultEntity> rows = CompletableFuture.supplyAsync(() -> DaumDictionaryRoomKt.getDaumDictionaryDatabase(learning)
                    .getLearningResultDao().findBy(parameter.getDictionaryType().getCode(), wordbookId, parameter.getType().ordinal())).join();
            return rows.size() == count ? rows : null;
        });
    }

    /** The page the learning screen's pager shows. */
    static View page(Activity learning) {
        androidx.viewpager2.widget.ViewPager2 pager = learning.findViewById(R.id.pager);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        return Robo.await(() -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pager.getCurrentItem());
            return holder == null ? null : holder.itemView;
        });
    }

    /** The text of the view with the given id under root. */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the screen's timers (such as the pause after an answer) run out. */
    static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        Robo.settle(100);
    }

    /** Clicks the view, or the nearest view holding it that listens to clicks, as a tap on it would. */
    static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        Robo.settle(300);
    }

    /** The first visible view under root whose text starts with this one. */
    static View withText(View root, String text) {
        return Robo.find(root, v -> v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().startsWith(text));
    }
}
