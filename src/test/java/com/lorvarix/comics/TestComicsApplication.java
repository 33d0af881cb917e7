package com.lorvarix.comics;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

/**
 * The application that Robolectric creates in the tests (it takes "Test" + the manifest's application
 * class where one exists): ComicsApplication, once the content providers that the manifest declares
 * are installed, as Android installs them before Application.onCreate (Robolectric leaves that step
 * out). Firebase's init provider starts the default FirebaseApp there. Each test's application is a
 * new process: the process-wide instances that an earlier test's application left (the FirebaseApp,
 * WorkManager with that application's workers) are cleared first.
 */
public class TestComicsApplication extends ComicsApplication {
    private static final Thread.UncaughtExceptionHandler RUNTIME_HANDLER =
            (thread, e) -> e.printStackTrace();
    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        // A new process starts with the runtime's handler of uncaught exceptions (Android always has one;
        // Crashlytics hands each crash on to it), not with the handlers an earlier test's application chained.
        Thread.setDefaultUncaughtExceptionHandler(RUNTIME_HANDLER);
        // Android names the application's process after its package unless the manifest names another; here
        // Robolectric may leave it unset, and WorkManager then takes this for a secondary process and runs no work.
        if (getApplicationInfo().processName == null) {
            getApplicationInfo().processName = getPackageName();
        }
        try {
            Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            workManager.setAccessible(true);
            workManager.set(null, null);
            WorkManagerImpl.setDelegate(null);
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
