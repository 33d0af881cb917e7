package app.startup;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.fyber.fairbid.internal.Logger;
import com.tapjoy.TJTracking;

import io.privonor.core.net.v_2;

/**
 * Runs one startup call chosen by taskType. The same context is passed to every branch, and the
 * value is fixed at construction.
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
            // Any taskType other than 0 to 3, negatives included, lands here.
            default:
                v_2.c(this.context);
                break;
        }
    }
}
