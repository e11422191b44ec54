/*
 * Static helpers that each build one Android framework object or set one framework field, so
 * callers reach these platform members through a single call; they keep no state and need no call
 * order.
 */
package androidx.emoji2.text.flatbuffer;

import android.app.Notification;
import android.media.session.MediaSessionManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.Map;

public final class Utf8Old$$ExternalSyntheticApiModelOutline0 {
    public static MediaSessionManager.RemoteUserInfo m(String str, int i, int i2) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static Notification.DecoratedMediaCustomViewStyle m() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static void m(EditorInfo editorInfo, String[] strArr) {
        // Assigns the caller's array reference itself, so later changes to strArr show through
        // editorInfo.
        editorInfo.contentMimeTypes = strArr;
    }
}
