/*
 * Cancels a download's system notification by turning its long ID into an int notification ID.
 */
package download2;

import android.app.NotificationManager;

import androidx.annotation.NonNull;

import app.dispatch5.MultiTypeDelegate;
import app.system.SystemServices;
import app.util.AppHelpers;

public final class NotificationCanceller {

    public final MultiTypeDelegate delegate;

    public NotificationCanceller(@NonNull AppHelpers helpers, @NonNull MultiTypeDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * 기존 Notification 취소
     *
     * @param localComicDownloadID id
     */
    public final void cancelNotification(long localComicDownloadID) {
        // Long.hashCode XORs the high and low halves; masking the sign bit keeps the result
        // non-negative.
        int intID = Long.valueOf(localComicDownloadID).hashCode() & Integer.MAX_VALUE;
        // Lands in 1000000..1099999; ID 5 gives 1000005.
        int notificationModuleID = (intID % 100000) + 1000000;
        // The casts throw unless delegate.target is a SystemServices whose extra is a
        // NotificationManager.
        NotificationManager manager = (NotificationManager) ((SystemServices) delegate.target).extra;
        manager.cancel(notificationModuleID);
    }
}
