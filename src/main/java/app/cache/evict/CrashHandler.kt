/*
 * Handles uncaught and reported exceptions by gathering app, user and device state into an
 * ErrorLog and handing it to background jobs in AdDispatchers.scope. Both entry points first write
 * a level and label into the shared MiscUtils.defaultText and MiscUtils.fallbackLabel fields, and
 * buildReport reads them back as the report's severity and fallback message. uncaughtException
 * builds the report inside a coroutine and sends it through ErrorLogSender. reportCaughtException
 * passes the work to ActionLogJob. The handler that was the process default when this instance was
 * created is kept and called after each uncaught exception.
 */
package app.cache.evict

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import app.ads.AdException
import obleria.config.SdkConfig
import app.query.getObleRiaUser
import app.ads.toAdException
import app.logging.MiscUtils
import app.ads.ErrorLog
import app.types.LogLevel
import com.obleria.sdk.room.ActionLog
import data.log.ActionLogDatabaseProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CrashHandler(
    val context: Context,
) : Thread.UncaughtExceptionHandler {
    /**
     * Opened once per handler instance from the given context; it is not read anywhere in this
     * class.
     */
    val logDatabase = ActionLogDatabaseProvider().getActionLogDatabase(context)
    /**
     * Captured at construction, so whichever handler was the default at that moment is the one
     * chained to later; it is null if none was set.
     */
    private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Marks the shared MiscUtils fields as ERROR/"caughtException" before launching, so a report
     * built from them carries that level and label.
     */
    fun reportCaughtException(e: Exception, log: ActionLog?) {
        MiscUtils.defaultText = LogLevel.ERROR.label()
        MiscUtils.fallbackLabel = "caughtException"
        Log.e("GlobalExceptionHandler", "caughtException")

        // Returns right after launching; ActionLogJob receives this handler, the exception and the
        // optional log, and does its work in the scope.
        AdDispatchers.scope.value.launch(block = ActionLogJob(this, e, log))
    }

    /**
     * Collects every field synchronously on the calling thread; the uncaught path calls it from
     * inside a coroutine, not on the crashing thread.
     */
    fun buildReport(error: AdException?, log: ActionLog?): ErrorLog {
        val appName =
            if (context.applicationInfo.labelRes != 0) {
                context.getString(context.applicationInfo.labelRes)
            } else {
                context.applicationInfo.loadLabel(context.packageManager).toString()
            }

        // Any failure looking up the package, or a null versionName, ends as "unknown" (the null
        // case is mapped where the report is assembled).
        val appVersion =
            try {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                "unknown"
            }

        // True only if this package's process is listed with foreground importance; a missing
        // service, no match or any exception gives false.
        val isForeground =
            try {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                @Suppress("DEPRECATION")
                val appProcess =
                    activityManager
                        ?.runningAppProcesses
                        ?.firstOrNull { it.processName == context.packageName }
                appProcess != null &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            } catch (e: Exception) {
                false
            }

        // Read before the permission lookup below overwrites them
        val severity = MiscUtils.defaultText
        // The error's code wins; without an error the label set by the entry point is used, e.g.
        // "uncaughtException".
        val message = error?.code?.toString() ?: MiscUtils.fallbackLabel
        // Frames come from the cause if there is one, then from the error itself, else the list is
        // empty.
        val stackTrace =
            (
                error?.cause?.let {
                    ErrorLog.stackTraceLines(it.stackTrace)
                } ?: error?.stackTrace?.let { ErrorLog.stackTraceLines(it) } ?: arrayListOf()
            )

        val country =
            getObleRiaUser()
                .getUuid()
        val regionCode =
            getObleRiaUser()
                .getCountryCode()
        // Turns a two-letter region into its three-letter form, e.g. "US" becomes "USA"; a blank,
        // malformed or unknown region yields "UNKNOWN".
        val countryCode =
            if (regionCode.isNotBlank()) {
                try {
                    Locale
                        .Builder()
                        .setRegion(regionCode)
                        .build()
                        .isO3Country
                } catch (e: Exception) {
                    "UNKNOWN"
                }
            } else {
                "UNKNOWN"
            }

        // Requested permissions and whether each one is granted
        val packageManager = context.packageManager
        val permissions = LinkedHashMap<String, String>()
        try {
            @Suppress("DEPRECATION")
            val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            val length = packageInfo.requestedPermissions!!.size
            for (i in 0 until length) {
                // requestedPermissionsFlags runs parallel to requestedPermissions, so index i's
                // flag bit says whether permission i is granted.
                if ((packageInfo.requestedPermissionsFlags!![i] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    permissions[packageInfo.requestedPermissions!![i]] = "granted"
                } else {
                    permissions[packageInfo.requestedPermissions!![i]] = "not_granted"
                }
            }
            val requestedPermissions = packageInfo.requestedPermissions!!.joinToString()
            // This overwrites the shared MiscUtils fields with INFO and the joined permission
            // names, which is why severity and message are read above first.
            MiscUtils.defaultText = LogLevel.INFO.label()
            MiscUtils.fallbackLabel = requestedPermissions
            Log.i("PERMISSIONS", requestedPermissions)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Wall-clock UTC time of report creation, formatted like 2000-01-01T12:00:00.000Z.
        val timestamp =
            LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

        // Battery level as a percentage
        val batteryIntent =
            context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Passing a null receiver just returns the last sticky battery broadcast without
        // registering anything.
        val batteryLevel = batteryIntent?.getIntExtra("level", -1) ?: -1
        val batteryScale = batteryIntent?.getIntExtra("scale", -1) ?: -1
        // Level over scale as a whole percent, e.g. 45 of 100 gives "45%".
        val deviceBattery = "${(batteryLevel.toFloat() / batteryScale * 100).toInt()}%"

        // Wall-clock time at which the device booted, in UTC
        val bootDate = Date(System.currentTimeMillis() - SystemClock.elapsedRealtime())
        val bootFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        bootFormat.timeZone = TimeZone.getTimeZone("UTC")
        val deviceBootTime = bootFormat.format(bootDate)

        val chargingIntent =
            context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val batteryStatus = chargingIntent?.getIntExtra("status", -1) ?: -1
        // A full battery is reported as charging as well.
        val deviceBatteryCharging =
            batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING ||
                batteryStatus == BatteryManager.BATTERY_STATUS_FULL

        val model = Build.MODEL

        val availMemoryManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val availMemoryInfo = ActivityManager.MemoryInfo()
        availMemoryManager.getMemoryInfo(availMemoryInfo)
        // Bytes over 1,048,576 give MiB to one decimal, e.g. 2,147,483,648 bytes gives "2048.0
        // MiB".
        val availDeviceMemory = String.format("%.1f MiB", availMemoryInfo.availMem / 1.048576E06)

        val externalStats = StatFs(Environment.getExternalStorageDirectory().path)
        val externalBlockSize = externalStats.blockSizeLong
        // Free space is available blocks times block size, e.g. 1,000 blocks of 4,096 bytes is
        // 4,096,000 bytes.
        val availStorage = ErrorLog.formatBytes(externalStats.availableBlocksLong * externalBlockSize)

        val lowMemoryManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val lowMemoryInfo = ActivityManager.MemoryInfo()
        lowMemoryManager.getMemoryInfo(lowMemoryInfo)
        val isLowMemory = lowMemoryInfo.lowMemory

        val totalMemoryManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val totalMemoryInfo = ActivityManager.MemoryInfo()
        totalMemoryManager.getMemoryInfo(totalMemoryInfo)
        val deviceTotalMemory = ErrorLog.formatBytes(totalMemoryInfo.totalMem)

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
        val density = metrics.densityDpi

        // Common emulator signatures
        val buildFingerprint = Build.FINGERPRINT
        // Any single matching signature marks the device as a simulator.
        val isEmulated =
            buildFingerprint.contains("generic") ||
                buildFingerprint.contains("unknown") ||
                model.contains("google_sdk") ||
                model.contains("Emulator") ||
                model.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk" == Build.PRODUCT

        val dataStats = StatFs(Environment.getDataDirectory().path)
        val dataBlockSize = dataStats.blockSizeLong
        // Total size of the data partition, counting all blocks rather than only free ones.
        val totalStorage = ErrorLog.formatBytes(dataStats.blockCountLong * dataBlockSize)

        val deviceArchitecture = ArrayList<String>()
        val supportedAbis = Build.SUPPORTED_ABIS
        if (supportedAbis.isEmpty()) {
            deviceArchitecture.add(supportedAbis[0])
        } else {
            deviceArchitecture.addAll(supportedAbis)
        }

        val temperatureIntent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // The extra is in tenths of a degree Celsius, e.g. 312 gives 31.2 and then "31"; with no
        // broadcast it is "0".
        val deviceTemperature =
            ((temperatureIntent?.getIntExtra("temperature", 0) ?: 0) / 10.0f).toInt().toString()

        // The user object is queried again for each user field, and its resourcesView and
        // storageView are forced as Lazy values; network must hold a String or the cast throws.
        return ErrorLog(
            adRequest = log?.adRequest,
            adResponse = log?.adResponse,
            environment = SdkConfig.environment,
            level = severity,
            message = message,
            stackTrace = stackTrace,
            placementCode = log?.placementCode,
            timeoutValue = log?.timeoutValue,
            requestUrl = log?.requestUrl,
            cause = error?.cause?.toString(),
            sdkName = SdkConfig.sdkName,
            viewNames = arrayListOf(context.javaClass.name),
            cuid = country,
            country = countryCode,
            language =
                getObleRiaUser()
                    .getLanguageCode(),
            deviceOrientation =
                (getObleRiaUser().resourcesView as Lazy<*>)
                    .value
                    .toString(),
            screenHeight =
                getObleRiaUser()
                    .getDisplayMetrics()
                    .heightPixels,
            screenWidth =
                getObleRiaUser()
                    .getDisplayMetrics()
                    .widthPixels,
            network =
                (getObleRiaUser().storageView as Lazy<*>)
                    .value as String,
            apiLevel = Build.VERSION.SDK_INT.toString(),
            buildId = context.applicationInfo.packageName,
            buildName = appName,
            buildVersion = appVersion ?: "unknown",
            inForeground = isForeground,
            permissions = permissions,
            startTime = timestamp,
            locale =
                context.resources.configuration
                    .locales[0]
                    .toString(),
            timezone = TimeZone.getDefault().id,
            batteryLevel = deviceBattery,
            bootTime = deviceBootTime,
            charging = deviceBatteryCharging,
            freeMemory = availDeviceMemory,
            freeStorage = availStorage,
            lowMemory = isLowMemory,
            memorySize = deviceTotalMemory,
            online = isConnected,
            screenDpi = density,
            simulator = isEmulated,
            storageSize = totalStorage,
            archs = deviceArchitecture,
            batteryTemperature = deviceTemperature,
            kernelVersion = System.getProperty("os.version") ?: "unknown",
            rooted = Build.TAGS.contains("test-keys"),
        )
    }

    /**
     * Runs on the crashing thread. Building and sending the report happen in a coroutine. After
     * launching it, the exception is passed on to the handler that was the default before this one.
     */
    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // Same shared-field setup as the caught path, with the "uncaughtException" label.
        MiscUtils.defaultText = LogLevel.ERROR.label()
        MiscUtils.fallbackLabel = "uncaughtException"
        Log.e("GlobalExceptionHandler", "uncaughtException")

        AdDispatchers.scope.value.launch {
            // The Throwable is wrapped into an AdException with no extra argument before the
            // report is built.
            val error = toAdException(null, exception)

            val report = buildReport(error, null)

            // Sending switches to the AdDispatchers dispatcher; no ActionLog is attached on this
            // path.
            withContext(AdDispatchers.dispatcher(), ErrorLogSender(report, null, this@CrashHandler))
        }

        // Called straight after the launch without waiting for the coroutine, so the previous
        // handler may act before the report is sent.
        previousHandler?.uncaughtException(thread, exception)
    }
}
