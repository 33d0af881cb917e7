/*
 * Thin wrappers around newer Android platform calls: the usage-stats app-op check, typed image
 * asset opening and TLS session ticket enabling.
 */
package io.privonor.protection.core;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Bundle;

import java.io.FileNotFoundException;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {
	public static int checkUsageStatsOp(final AppOpsManager appOpsManager, final int uid, final String callingPkg) {
		// Returns the AppOpsManager mode for the usage-stats op, for example MODE_ALLOWED, without
		// throwing on denial.
		return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", uid, callingPkg);
	}

	public static AssetFileDescriptor openImageAsset(final ContentResolver contentResolver, final Uri uri, final Bundle opts)
			throws FileNotFoundException {
		return contentResolver.openTypedAssetFile(uri, "image/*", opts, null);
	}

	public static void enableSessionTickets(final SSLSocket socket) {
		SSLSockets.setUseSessionTickets(socket, true);
	}

}
