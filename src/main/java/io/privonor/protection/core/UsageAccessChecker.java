/*
 * Checks the GET_USAGE_STATS app-op for this app's own uid and package. It uses PlatformCompat on
 * Android Q and later and checkOpNoThrow below that, and returns true whenever the op is not
 * MODE_ALLOWED.
 */
package io.privonor.protection.core;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

@TargetApi(26)
public final class UsageAccessChecker {

    // true when usage stats access is not granted
    public static boolean hasUsageAccess(@NonNull Context context) {
        AppOpsManager manager = ContextCompat.getSystemService(context, AppOpsManager.class);
        // With no AppOpsManager available, the method gives the same answer as a denied op.
        if (manager == null) {
            return true;
        }
        int uid = Process.myUid();
        String packageName = context.getPackageName();

        int usage =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                PlatformCompat.checkUsageStatsOp(manager, uid, packageName) :
                manager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);

        // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_DEFAULT, yields true.
        return usage != AppOpsManager.MODE_ALLOWED;
    }
}
