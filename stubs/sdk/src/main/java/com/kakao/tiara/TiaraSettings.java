// Local stand-in for Kakao Tiara (com.kakao.tiara.TiaraSettings), written from the app's callers.
package com.kakao.tiara;

/** Who and what a tracker reports as; the user ids may change after the tracker is made. */
public class TiaraSettings {
    private String kakaoAppKey;
    private String deployment;
    private String appVersion;
    private String daumUserId;
    private String appUserId;
    private String adid;
    private boolean limitAdTracking;

    private TiaraSettings() {
    }

    public String getKakaoAppKey() {
        return kakaoAppKey;
    }

    public String getDeployment() {
        return deployment;
    }

    public String getAppVersion() {
        return appVersion;
    }

    void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDaumUserId() {
        return daumUserId;
    }

    public void setDaumUserId(String daumUserId) {
        this.daumUserId = daumUserId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getAdid() {
        return adid;
    }

    public boolean isLimitAdTracking() {
        return limitAdTracking;
    }

    public void setAdid(String adid, boolean limitAdTracking) {
        this.adid = adid;
        this.limitAdTracking = limitAdTracking;
    }

    public static class Builder {
        private final TiaraSettings settings = new TiaraSettings();

        public Builder kakaoAppKey(String kakaoAppKey) {
            settings.kakaoAppKey = kakaoAppKey;
            return this;
        }

        /** "production", "cbt", "sandbox" or "dev". */
        public Builder deployment(String deployment) {
            settings.deployment = deployment;
            return this;
        }

        public TiaraSettings build() {
            return settings;
        }
    }
}
