// Local stand-in for Kakao Tiara (com.kakao.tiara.TiaraTracker), written from the app's callers.
package com.kakao.tiara;

import android.content.Context;
import android.content.pm.PackageManager;

import com.kakao.tiara.data.ActionKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Analytics trackers, one per service domain. Nothing is sent anywhere: every tracked log is kept
 * in memory, in order, where {@link #getTrackedLogs()} reads it.
 */
public class TiaraTracker {
    private static final Map<String, TiaraTracker> trackers = new HashMap<>();
    private static final List<TrackedLog> trackedLogs = new ArrayList<>();
    private static Context context;
    private static TiaraConfiguration configuration;

    private final String svcDomain;
    private final TiaraSettings settings;

    private TiaraTracker(String svcDomain, TiaraSettings settings) {
        this.svcDomain = svcDomain;
        this.settings = settings;
    }

    public static synchronized void initialize(Context ctx, TiaraConfiguration config) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        configuration = config;
    }

    public static synchronized TiaraConfiguration getConfiguration() {
        return configuration;
    }

    /** The tracker made for svcDomain, or null when there is none yet. */
    public static synchronized TiaraTracker get(String svcDomain) {
        return trackers.get(svcDomain);
    }

    /** Makes the tracker for svcDomain, replacing an earlier one. */
    public static synchronized TiaraTracker newInstance(String svcDomain, TiaraSettings settings) {
        if (settings.getAppVersion() == null && context != null) {
            try {
                settings.setAppVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        TiaraTracker tracker = new TiaraTracker(svcDomain, settings);
        trackers.put(svcDomain, tracker);
        return tracker;
    }

    /** Every log tracked so far, oldest first. */
    public static synchronized List<TrackedLog> getTrackedLogs() {
        return Collections.unmodifiableList(new ArrayList<>(trackedLogs));
    }

    public static synchronized void clearTrackedLogs() {
        trackedLogs.clear();
    }

    public TiaraSettings getSettings() {
        return settings;
    }

    public LogBuilder trackPage(String pageName) {
        return new LogBuilder(this, TrackedLog.TYPE_PAGE, pageName);
    }

    public LogBuilder trackEvent(String action) {
        return new LogBuilder(this, TrackedLog.TYPE_EVENT, action);
    }

    public static class LogBuilder {
        private final TiaraTracker tracker;
        private final String type;
        private final String name;
        private String page;
        private ActionKind actionKind;
        private Map<String, String> customProps;
        private Object search;

        LogBuilder(TiaraTracker tracker, String type, String name) {
            this.tracker = tracker;
            this.type = type;
            this.name = name;
        }

        public LogBuilder page(String page) {
            this.page = page;
            return this;
        }

        public LogBuilder actionKind(ActionKind actionKind) {
            this.actionKind = actionKind;
            return this;
        }

        public LogBuilder customProps(Map<String, String> customProps) {
            this.customProps = customProps;
            return this;
        }

        /** Takes a {@code com.kakao.tiara.data.Search}. */
        public LogBuilder search(Object search) {
            this.search = search;
            return this;
        }

        public void track() {
            TiaraSettings settings = tracker.settings;
            TrackedLog log = new TrackedLog(tracker.svcDomain, type, name, page, actionKind,
                    customProps == null ? null : Collections.unmodifiableMap(new HashMap<>(customProps)),
                    search, settings.getDaumUserId(), settings.getAppUserId());
            synchronized (TiaraTracker.class) {
                trackedLogs.add(log);
            }
        }
    }

    /** One tracked log as it was given, with the user ids in force when it was tracked. */
    public static final class TrackedLog {
        public static final String TYPE_PAGE = "page";
        public static final String TYPE_EVENT = "event";

        public final String svcDomain;
        public final String type;
        /** The page name of a page log, the action of an event log. */
        public final String name;
        public final String page;
        public final ActionKind actionKind;
        public final Map<String, String> customProps;
        public final Object search;
        public final String daumUserId;
        public final String appUserId;

        TrackedLog(String svcDomain, String type, String name, String page, ActionKind actionKind,
                   Map<String, String> customProps, Object search, String daumUserId, String appUserId) {
            this.svcDomain = svcDomain;
            this.type = type;
            this.name = name;
            this.page = page;
            this.actionKind = actionKind;
            this.customProps = customProps;
            this.search = search;
            this.daumUserId = daumUserId;
            this.appUserId = appUserId;
        }

        @Override
        public String toString() {
            return type + " " + name + " page=" + page + " actionKind=" + actionKind + " customProps=" + customProps;
        }
    }
}
