// Local stand-in for the old Kakao SDK session (com.kakao.auth.Session), written from the app's callers.
package com.kakao.auth;

import android.content.Intent;

import com.kakao.sdk.auth.TokenManagerProvider;
import com.kakao.sdk.auth.model.OAuthToken;

/**
 * The old SDK's session, reading the token the v2 stand-in keeps. No activity of the old SDK runs,
 * so it never takes an activity result.
 */
public class Session {
    private static final Session currentSession = new Session();

    private Session() {
    }

    public static Session getCurrentSession() {
        return currentSession;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** The access token of the logged-in local account, or null when logged out. */
    public String getAccessToken() {
        OAuthToken token = TokenManagerProvider.getInstance().getManager().getToken();
        return token == null ? null : token.getAccessToken();
    }
}
