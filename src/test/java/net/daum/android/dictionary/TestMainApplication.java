package net.daum.android.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.os.IBinder;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;

/**
 * MainApplication as Android starts it. Android creates the manifest's content providers (Firebase's
 * and androidx.startup's initializers, the file chooser's FileProvider), each with its manifest entry,
 * before Application.onCreate and runs the services the app
 * binds to; Robolectric does neither by itself. Android also always has a default handler for
 * uncaught exceptions; without one, Crashlytics ends the whole test JVM on a background thread's
 * exception, so this one reports it as the JVM would. And every app Android installs is signed.
 */
public class TestMainApplication extends MainApplication {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("Exception in thread \"" + thread.getName() + "\"");
                e.printStackTrace();
            });
        }
        // Android installs every app signed; Robolectric's package has no signing certificate
        PackageInfo installed = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        if (installed.signatures == null) {
            installed.signatures = new Signature[] {new Signature(getPackageName().getBytes())};
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES);
            ProviderInfo[] providers = info.providers;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo provider) -> provider.initOrder).reversed());
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
            for (ServiceInfo service : info.services) {
                ComponentName name = new ComponentName(this, service.name);
                IBinder binder = Robolectric.buildService((Class<Service>) Class.forName(service.name))
                        .create().get().onBind(new Intent().setComponent(name));
                if (binder != null) {
                    shadowOf(this).setComponentNameAndServiceForBindService(name, binder);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
