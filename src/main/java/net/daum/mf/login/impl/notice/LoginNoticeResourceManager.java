/*
 * Keeps notice strings from Android resources in a lazily created singleton, keyed by an enum
 * whose only value is SSO. initialize must run with a Context before getResource can return
 * anything but null.
 */
package net.daum.mf.login.impl.notice;

import android.content.Context;

import java.util.HashMap;

import net.daum.mf.login.R;

public class LoginNoticeResourceManager {
    private static LoginNoticeResourceManager manager = null;

    private HashMap<TYPE, String> data = new HashMap<TYPE, String>();
    
    public enum TYPE{SSO
    }

    private LoginNoticeResourceManager() {
    }

    public static LoginNoticeResourceManager getInstance() {
        if(manager == null) {
            manager = new LoginNoticeResourceManager();         
        }
        return manager;
    }
    
    public void initialize(Context context) {
        data.put(TYPE.SSO, context.getResources().getString(R.string.notice_kakao_account_sso));
    }
    
    /**
     * Package-private lookup that returns null for any type that initialize has not put into the
     * map.
     */
    String getResource(TYPE type) {
        return data.get(type);
    }
}
