/*
 * Records app installs in the app database. trackEvent reads the static context reference and runs
 * a task with the package and source through TaskExecutor. saveInstalledApp sets the record's time
 * and source, creating a record first if the package is unknown, and upserts it. An InstallTracker
 * must be constructed before trackEvent is called, because the constructor sets that static
 * reference.
 */
package io.privonor.core.net;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Collections;

import privonor.tasks.StringPairTask;
import kotlin.Unit;

public final class InstallTracker {

    public static InstallTracker instance;
    public static WeakReference<Context> contextRef;

    public InstallTracker(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static Unit saveInstalledApp(final Context context,
                                             final String packageName,
                                             final String source) {
        final AppDatabase db = AppDatabase.Companion.getInstance(context);

        // An existing record is updated in place, so fields other than timestamp and source keep
        // their stored values.
        AppRecord installedApp = db.findByPackage(packageName);

        if (null == installedApp) {
            installedApp = new AppRecord(0);
            installedApp.packageName = packageName;
        }

        installedApp.timestamp = System.currentTimeMillis();
        installedApp.source = source;
        AppDatabase.Companion.getInstance(context).upsertApps(Collections.singleton(installedApp));
        return null;
    }

    public static void trackEvent(final String source, final String packageName) {
        final Context context = contextRef.get();
        // Once the context has been garbage-collected, events are dropped without any log.
        if (context == null) {
            return;
        }
        TaskExecutor.run(new StringPairTask(context, 0, packageName, source));
    }
}
