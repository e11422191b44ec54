// Local stand-in for Kakao Tiara (com.kakao.tiara.TiaraConfiguration), written from the app's callers.
package com.kakao.tiara;

public class TiaraConfiguration {
    private boolean syncTiaraUserToWebview;

    private TiaraConfiguration() {
    }

    public boolean isSyncTiaraUserToWebview() {
        return syncTiaraUserToWebview;
    }

    public static class Builder {
        private final TiaraConfiguration configuration = new TiaraConfiguration();

        public Builder syncTiaraUserToWebview(boolean sync) {
            configuration.syncTiaraUserToWebview = sync;
            return this;
        }

        public TiaraConfiguration build() {
            return configuration;
        }
    }
}
