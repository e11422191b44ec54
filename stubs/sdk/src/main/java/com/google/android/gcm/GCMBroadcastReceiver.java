// Local stand-in for Google Cloud Messaging (com.google.android.gcm.GCMBroadcastReceiver), written from the app's callers.
package com.google.android.gcm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands each GCM broadcast to the app's intent service, by default {@code <package>.GCMIntentService}. */
public class GCMBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.setClassName(context, getGCMIntentServiceClassName(context));
        context.startService(intent);
        setResult(Activity.RESULT_OK, null, null);
    }

    protected String getGCMIntentServiceClassName(Context context) {
        return context.getPackageName() + ".GCMIntentService";
    }
}
