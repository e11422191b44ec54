/*
 * Describes where traffic came from, filled in through a fluent builder.
 */
package com.kakao.tiara.data;

public class TrafficSource {
    /**
     * These fields are package-private, so other classes in this package can read them directly
     * without getters.
     */
    String source;              //traffic source id
    String channel;             //traffic source channel id
    String object;              //traffic source object id
    String messageId;           //message id

    /**
     * The builder owns one instance from creation, and build returns that same object each time,
     * so later setter calls still modify it.
     */
    public static class Builder {
        TrafficSource trafficSource = new TrafficSource();

        public Builder source(String source) {
            trafficSource.source = source;
            return this;
        }

        public Builder channel(String channel) {
            trafficSource.channel = channel;
            return this;
        }

        public Builder object(String object) {
            trafficSource.object = object;
            return this;
        }

        public Builder messageId(String messageId) {
            trafficSource.messageId = messageId;
            return this;
        }

        public TrafficSource build() {
            return trafficSource;
        }
    }
}
