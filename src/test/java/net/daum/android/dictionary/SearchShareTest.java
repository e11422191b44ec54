/*
 * Searches the 영어 dictionary for "apple" and taps the card's KakaoTalk share twice, first with no
 * KakaoTalk package installed and then with one installed. It then rebuilds, from the shared URI's
 * appkey and template_args, the link that KakaoTalk would hand back. That link must resolve to
 * MainActivity, and once launched it must show the same card with its pronunciation.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import net.daum.android.dictionary.screen.home.search.SimpleSearchFragment;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SearchShareTest {

    @Test
    public void aSharedCardNeedsKakaoTalkAndItsLinkOpensTheCardInTheApp() throws JSONException {
        MainActivity main = SearchScreens.main("영어");
        View cards = SearchScreens.search(main, "apple").requireView().findViewById(R.id.simple_search_list);
        SearchScreens.tap(cards, "카카오톡 공유");
        // Without the com.kakao.talk package the tap only raises this toast, so the install below
        // is what lets the second tap start an activity.
        Robo.await(() -> "KakaoTalk not installed".equals(ShadowToast.getTextOfLatestToast()));

        PackageInfo kakaoTalk = new PackageInfo();
        kakaoTalk.packageName = "com.kakao.talk";
        // Registering the package with the shadow package manager is enough for the app to see
        // KakaoTalk; the started intent is only read back and never run.
        shadowOf(main.getPackageManager()).installPackage(kakaoTalk);
        SearchScreens.tap(cards, "카카오톡 공유");
        Uri shared = Robo.nextStarted(main).getData();
        // Scheme and host are compared as one string, so a share that used another host under
        // kakaolink would fail here.
        assertEquals("kakaolink://send", shared.getScheme() + "://" + shared.getHost());

        // KakaoTalk hands the receiver kakao<app key>://kakaolink with the template's arguments.
        Uri.Builder received = new Uri.Builder().scheme("kakao" + shared.getQueryParameter("appkey")).authority("kakaolink");
        // template_args is a JSON object, and each key becomes a query parameter of the same name:
        // an argument x with value y becomes ?x=y, and getString turns non-string values into
        // text.
        JSONObject arguments = new JSONObject(shared.getQueryParameter("template_args"));
        for (Iterator<String> names = arguments.keys(); names.hasNext(); ) {
            String name = names.next();
            received.appendQueryParameter(name, arguments.getString(name));
        }
        Intent link = new Intent(Intent.ACTION_VIEW, received.build()).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the browsable VIEW intent checks that the manifest's filter for the kakao<app
        // key> scheme names MainActivity, before the activity is built straight from the link.
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        MainActivity opened = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        View card = SearchScreens.shown(opened, SimpleSearchFragment.class).requireView();
        // Finding the phonetic text in the new activity's list shows the link carried enough to
        // run the apple search again.
        SearchScreens.withText(card.findViewById(R.id.simple_search_list), "[ǽpl]");
    }
}
