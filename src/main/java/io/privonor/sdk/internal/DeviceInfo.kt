package io.privonor.sdk.internal

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.ConfigurationCompat
import io.privonor.logger.LogTag
import io.privonor.protection.core.UsageAccessChecker
import java.io.Closeable
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JvmField
val TAG = LogTag("DeviceInfo")

/** Timestamps go to and come from the backend as ISO 8601 in UTC, with or without milliseconds. */
private const val TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
private const val TIMESTAMP_PATTERN_NO_MILLIS = "yyyy-MM-dd'T'HH:mm:ss'Z'"

private fun timestampFormat(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

fun formatTimestamp(millis: Long): String = timestampFormat(TIMESTAMP_PATTERN).format(Date(millis))

/**
 * Parses a backend timestamp; a value in neither form throws [ParseException].
 */
@Throws(ParseException::class)
fun parseDate(value: String): Date = try {
    timestampFormat(TIMESTAMP_PATTERN).parse(value)!!
} catch (e: ParseException) {
    timestampFormat(TIMESTAMP_PATTERN_NO_MILLIS).parse(value)!!
}

/**
 * Log data from alternating keys and values: ("a", 1, "b", 2) gives {a=1, b=2}.
 */
fun logDataOf(vararg keysAndValues: Any?): Map<String, Any?> {
    val data = LinkedHashMap<String, Any?>()
    var i = 0
    while (i < keysAndValues.size) {
        data[keysAndValues[i].toString()] = keysAndValues.getOrNull(i + 1)
        i += 2
    }
    return data
}

fun safeEquals(a: Any?, b: Any?): Boolean = a == b

fun closeQuietly(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (_: IOException) {
    }
}

/** True when the user has granted this app usage access. */
fun hasUsageAccess(context: Context): Boolean = !UsageAccessChecker.hasUsageAccess(context)

fun isScreenOn(context: Context): Boolean =
    (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

fun canShowNotifications(context: Context): Boolean =
    NotificationManagerCompat.from(context).areNotificationsEnabled()

fun getLocale(context: Context): Locale =
    ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()

/**
 * The package that installed [packageName], or "" when none is recorded; "error_reading" when
 * the package cannot be looked up.
 */
fun PackageManager.readInstallSource(packageName: String): String = try {
    val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        getInstallSourceInfo(packageName).installingPackageName
    } else {
        @Suppress("DEPRECATION")
        getInstallerPackageName(packageName)
    }
    installer.orEmpty()
} catch (e: Exception) {
    "error_reading"
}
