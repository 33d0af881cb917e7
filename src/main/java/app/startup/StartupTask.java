package app.startup;

import android.content.Context;

import io.privonor.core.net.InstalledAppsReceiver;

/**
 * Runs one startup call chosen by taskType. The same context is passed to every branch, and the
 * value is fixed at construction. The only caller (InstalledAppsReceiver.startInstalledAppsCheck)
 * builds type 4, which queues the installed-apps check; types 0 to 3 ran library internals and are
 * in StartupTaskLibraryRepeats.
 */
public final class StartupTask implements Runnable {

    public final int taskType;
    public final Context context;

    public StartupTask(Context context, int taskType) {
        this.taskType = taskType;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Any taskType other than 0 to 3, negatives included, lands here.
            default:
                InstalledAppsReceiver.enqueueInstalledApps(this.context);
                break;
        }
    }
}
