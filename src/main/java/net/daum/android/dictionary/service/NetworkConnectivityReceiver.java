/*
 * Shows a long toast asking the user to check the network when a connectivity-change broadcast
 * carries EXTRA_NO_CONNECTIVITY as true. An instance is registered with register and removed with
 * unregister on the same Context; the static setEnabled switch mutes the toast for every instance
 * without unregistering any of them.
 */
package net.daum.android.dictionary.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.dictionary.util.DaumLog;

public class NetworkConnectivityReceiver extends BroadcastReceiver {

    private static final String ACTION_NAME = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * Static and initially true, so toasts show until setEnabled(false) is called anywhere in the
     * process.
     */
    private static final AtomicBoolean isEnabled = new AtomicBoolean(true);
    private final AtomicBoolean isRegistered = new AtomicBoolean(false);

    public static void setEnabled(boolean enabled) {
        isEnabled.set(enabled);

        DaumLog.v("NetworkConnectivityReceiver.setEnabled(" + enabled + ")");
    }
    
    public void register(Context context) {
        final IntentFilter filter = new IntentFilter(ACTION_NAME);
        context.registerReceiver(this, filter);
        isRegistered.set(true);

        DaumLog.v("NetworkConnectivityReceiver.register()");
    }

    public void unregister(Context context) {
        // Skips unregisterReceiver when not registered, which Android would reject with an
        // IllegalArgumentException.
        if (isRegistered.get()) {
            context.unregisterReceiver(this);
            isRegistered.set(false);

            DaumLog.v("NetworkConnectivityReceiver.unregister()");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Warn only when no network is available at all.
        if (isEnabled.get() && intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            Toast.makeText(context, "네트워크 연결을 확인해주세요.", Toast.LENGTH_LONG).show();
        }
    }
}
