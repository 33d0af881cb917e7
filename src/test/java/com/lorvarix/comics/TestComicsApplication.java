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
    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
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
