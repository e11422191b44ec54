/*
 * Process-wide holder that passes Kakao SDK token data from one login step to another. Each
 * *AndClear getter returns its value and nulls it, so each value can be read once. valid()
 * requires four fields to be non-null; accountId is not part of valid() or clear().
 */
package net.daum.mf.login.impl.kakao;

public class SdkTokenInfoCarrier {
    private static SdkTokenInfoCarrier sdkTokenInfoCarrier;

    private String refreshToken;
    private String appKey;
    private String appAndroidKeyHash;
    private String appKaHeader;
    private String accountId;

    /**
     * Lazily created without synchronization, so all use is assumed to happen on one thread.
     */
    public static SdkTokenInfoCarrier getInstance() {
        if (sdkTokenInfoCarrier == null) {
            sdkTokenInfoCarrier = new SdkTokenInfoCarrier();
        }

        return sdkTokenInfoCarrier;
    }

    /**
     * For example, after setRefreshToken("r") the first call returns "r" and the next returns
     * null.
     */
    public String getRefreshTokenAndClear() {
        String preRefreshToken = refreshToken;
        refreshToken = null;
        return preRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppAndroidKeyHash(String appAndroidKeyHash) {
        this.appAndroidKeyHash = appAndroidKeyHash;
    }

    public void setAppKaHeader(String appKaHeader) {
        this.appKaHeader = appKaHeader;
    }

    public String getAppKeyAndClear() {
        String preAppKey = appKey;
        appKey = null;
        return preAppKey;
    }

    public String getAppAndroidKeyHashAndClear() {
        String preAppAndroidKeyHash = appAndroidKeyHash;
        appAndroidKeyHash = null;
        return preAppAndroidKeyHash;
    }

    public String getAppKaHeaderAndClear() {
        String preAppKaHeader = this.appKaHeader;
        this.appKaHeader = null;
        return preAppKaHeader;
    }

    public boolean valid() {
        // Reading any of these four fields through its getter makes this false afterwards, so call
        // valid() before reading them.
        if (refreshToken == null || appKey == null || appAndroidKeyHash == null || appKaHeader == null) {
            return false;
        }

        return true;
    }

    /**
     * Leaves accountId untouched; only getAccountIdAndClear resets it.
     */
    public void clear() {
        refreshToken = null;
        appKey = null;
        appAndroidKeyHash = null;
        appKaHeader = null;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountIdAndClear() {
        String preAccountId = accountId;
        accountId = null;
        return preAccountId;
    }
}
