// Local stand-in for Google Cloud Messaging (com.google.android.gcm.GCMRegistrar), written from the app's callers.
package com.google.android.gcm;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * GCM registration. No push service stands behind this stand-in: register() keeps the sender ids
 * and no registration id ever arrives.
 */
public final class GCMRegistrar {
    private static final String GSF_PACKAGE = "com.google.android.gsf";
    private static final List<String> senderIds = new ArrayList<>();

    private GCMRegistrar() {
    }

    /** Throws UnsupportedOperationException when the device has no Google services framework. */
    public static void checkDevice(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GSF_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new UnsupportedOperationException("Device does not have package " + GSF_PACKAGE);
        }
    }

    public static void checkManifest(Context context) {
    }

    public static synchronized void register(Context context, String... senderIds) {
        GCMRegistrar.senderIds.clear();
        GCMRegistrar.senderIds.addAll(Arrays.asList(senderIds));
    }

    public static synchronized void unregister(Context context) {
        senderIds.clear();
    }

    /** The sender ids of the last register() call, empty after unregister(). */
    public static synchronized List<String> getRegisteredSenderIds() {
        return Collections.unmodifiableList(new ArrayList<>(senderIds));
    }
}
