/*
 * Lists the deployment targets, each pairing a short name with a collector URL; production and CBT
 * share one endpoint, while sandbox and dev share the other.
 */
package com.kakao.tiara.data;

public enum Deployment {
    PRODUCTION("production", "https://stat.collector.example/track"),
    CBT("cbt", "https://stat.collector.example/track"),
    SANDBOX("sandbox", "https://sandbox-stat.collector.example/track"),
    DEV("dev", "https://sandbox-stat.collector.example/track");

    private final String name;
    private final String collectorHost;

    private Deployment(final String name, final String collectorHost) {
        this.name = name;
        this.collectorHost = collectorHost;
    }

    public String getName() {
        return name;
    }

    public String getCollectorHost() {
        return collectorHost;
    }

}
