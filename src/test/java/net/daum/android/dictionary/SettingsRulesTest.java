/*
 * Pins how DictionaryProtocolUri.Companion.build sorts link strings into typed URIs: widget
 * actions, detail links with their cleanwordId, and the feedback link. It also pins which strings
 * the build refuses by returning null.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.daum.android.dictionary.model.domain.DictionaryProtocolUri;
import net.daum.android.dictionary.model.domain.OpenFeedbackUri;
import net.daum.android.dictionary.model.domain.ShowDetailResultUri;
import net.daum.android.dictionary.model.domain.WidgetUri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the settings jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    @Test
    public void appLinksAreToldApartAndOneWithoutItsWordIsIgnored() {
        assertEquals("openWordbookHome", ((WidgetUri) build("daummldapp://openWordbookHome")).getAction());
        assertEquals("ekw1", ((ShowDetailResultUri) build("daummldapp://openDetailSearch?cleanwordId=ekw1")).getCleanwordId());
        // openDetailSearch with no cleanwordId yields null, not a ShowDetailResultUri with an
        // empty id.
        assertNull(build("daummldapp://openDetailSearch"));
        // openSettings is not an accepted daummldapp action, so it yields null as well.
        assertNull(build("daummldapp://openSettings"));
        assertTrue(build("daumdics://openFeedback") instanceof OpenFeedbackUri);
    }

    private static DictionaryProtocolUri build(String url) {
        return DictionaryProtocolUri.Companion.build(url);
    }
}
