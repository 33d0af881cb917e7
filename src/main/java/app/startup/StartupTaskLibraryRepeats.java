package app.startup;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.fyber.fairbid.internal.Logger;
import com.tapjoy.TJTracking;

// The task types of StartupTask that run library internals (FairBid's logger, the profile installer's
// initializer steps, Tapjoy's tracking) and that no caller builds, moved here unchanged; left out of the build.
public final class StartupTaskLibraryRepeats implements Runnable {

    public final int taskType;
    public final Context context;

    public StartupTaskLibraryRepeats(Context context, int taskType) {
        this.taskType = taskType;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                Logger.a(this.context);
                break;
            case 1:
                ProfileInstallerInitializer.b(this.context);
                break;
            case 2:
                ProfileInstallerInitializer.a(this.context);
                break;
            case 3:
                TJTracking.a(this.context);
                break;
        }
    }
}
