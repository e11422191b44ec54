/*
 * Holds four strings that the package-private constructor sets once: an app key, an Android key
 * hash, a header value and an account id.
 */
package net.daum.mf.login.impl;

class KakaoAccountMeta {
    final String appKey;
    final String appAndroidKeyHash;
    final String appKaHeader;
    final String accountId;

    KakaoAccountMeta(String appKey, String appAndroidKeyHash, String appKaHeader, String accountId) {
        this.appKey = appKey;
        this.appAndroidKeyHash = appAndroidKeyHash;
        this.appKaHeader = appKaHeader;
        this.accountId = accountId;
    }
}
