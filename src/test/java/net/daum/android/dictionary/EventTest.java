package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import net.daum.android.dictionary.view.EventActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older event screen: its page, whose script reaches the app's bridge, and the links on it. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    @Test
    public void theEventPageLoadsOverHttps() {
        EventActivity activity = Robolectric.buildActivity(EventActivity.class).setup().get();
        WebView page = Robo.find(activity.getWindow().getDecorView(), WebView.class);
        assertEquals("https", Uri.parse(shadowOf(page).getLastLoadedUrl()).getScheme());
    }

    @Test
    public void theEventsOwnLinksOpenInTheEventScreenAndOtherSitesInTheSystemsBrowser() {
        EventActivity activity = Robolectric.buildActivity(EventActivity.class).setup().get();
        WebView page = Robo.find(activity.getWindow().getDecorView(), WebView.class);
        String own = "https://" + Uri.parse(shadowOf(page).getLastLoadedUrl()).getHost() + "/event/dicapp2x.do?act=detail";
        // a link on the event's own host stays in the event screen
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, own);
        assertEquals(own, shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a link to another site opens in the system's browser, not beside the bridge
        String other = "https://shop.example.com/event";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, other);
        assertEquals(own, shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(other, browser.getDataString());
    }
}
