/*
 * Builds one ErrorLog from a CrashException and a snapshot of app and device state, then hands it
 * to ErrorLogSender.send. reportError reads every value in sequence from system services, the
 * sticky battery broadcast, Build, Locale, StatFs and the throwable, and passes them all at once
 * to the ErrorLog constructor. It needs the application object from MiscUtils and does nothing
 * when that is null. Only some lookups are wrapped in try/catch with fallbacks, so an exception
 * from any other lookup leaves reportError before anything is sent. The readings run on the
 * caller's dispatcher, and only the send switches to Dispatchers.IO.
 */
package errorreport

import crash.CrashException
import app.download4.MiscUtils
import app.errorlog.ErrorLog
import app.errorlog.ErrorLogSender
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.WindowManager
import com.lorvarix.comics.ComicsApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Suspends, so it must be called from a coroutine. From the throwable it takes only the message,
 * cause and stack frames. Everything else is read from the device at call time.
 */
suspend fun reportError(throwable: CrashException) {
    // With no application object there is nothing to read from, so the function returns silently
    // and no report is built.
    val context = MiscUtils.application ?: return

    // A labelRes of 0 means there is no string resource id, so the label is loaded through the
    // package manager instead.
    val appName = context.applicationInfo.labelRes.takeIf { it != 0 }?.let { context.getString(it) }
        ?: context.applicationInfo.loadLabel(context.packageManager).toString()

    // Any exception from getPackageInfo is replaced by "unknown" rather than stopping the report.
    val appVersion = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        "unknown"
    }

    // True when this app's own process is currently in the foreground
    val isForeground = try {
        // The safe cast yields null if the service is missing, and the null chain then ends in
        // false.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningAppProcesses = activityManager?.runningAppProcesses
        val appProcess = runningAppProcesses?.find { it.processName == context.packageName }
        // The match is on the exact process name, so a process whose name differs from the package
        // name is not found and counts as not foreground.
        appProcess != null && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    } catch (e: Exception) {
        false
    }

    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    // getMetrics fills displayMetrics in place. The widths and heights below are raw pixel counts.
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val orientation = context.resources.configuration.orientation

    // Any other configuration value, such as undefined, becomes "unknown".
    val orientationText = when (orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> "landscape"
        Configuration.ORIENTATION_PORTRAIT -> "portrait"
        else -> "unknown"
    }
    // isO3Country gives the three-letter code, e.g. "USA" for "US". It throws when no such code
    // exists, and the catch then falls back to the two-letter country.
    val errorResponse = try {
        Locale.getDefault().isO3Country
    } catch (e: Exception) {
        Locale.getDefault().country
    }

    val errorScreenResolution =
        "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
    val deviceOsLanguage = Locale.getDefault().language
    // errorLength and errorWidthCm hold the pixel height and width, e.g. 2400 and 1080 for a
    // "1080x2400" screen, and are sent as height_dp and width_dp.
    val errorLength = displayMetrics.heightPixels
    val errorWidthCm = displayMetrics.widthPixels
    // errorConfigLocale holds the integer API level, which is turned into a string for api_level.
    val errorConfigLocale = Build.VERSION.SDK_INT

    val permissionsMap = mutableMapOf<String, String>()
    try {
        // GET_PERMISSIONS is needed for requestedPermissions and requestedPermissionsFlags to be
        // filled. The two arrays are parallel by index.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        val permissionsCount = packageInfo.requestedPermissions.size
        for (i in 0 until permissionsCount) {
            // The permission is granted when the GRANTED bit is set in its flags. Any other flag
            // bits do not affect the result.
            val isGranted = (packageInfo.requestedPermissionsFlags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0
            if (isGranted) {
                permissionsMap[packageInfo.requestedPermissions[i]] = "granted"
            } else {
                permissionsMap[packageInfo.requestedPermissions[i]] = "not_granted"
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Only NameNotFoundException is caught here. The map then stays empty and the report goes
        // on without permissions.
        e.printStackTrace()
    }
    // UTC time with milliseconds; the 'Z' is quoted, so it is emitted as literal text.
    val errorTimestamp =
        (LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")))
    // The first configured locale as text, e.g. "en_US", which can differ from the default Locale
    // used above.
    val debugLanguage = context.resources.configuration.locales[0].toString()
    val timeZoneId = TimeZone.getDefault().id
    // Registering a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
    // subscribing to anything. The same broadcast is read again for charging state and
    // temperature.
    val batteryStatus = context.applicationContext.registerReceiver(
        null,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    )
    val batteryLevel = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
    val batteryScale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
    // Float division keeps the fraction, e.g. level 45 over scale 100 gives 0.45, then 45, then
    // "45%".
    val errorBatteryLevel =
        ((batteryLevel.toFloat() / batteryScale) * 100).toInt().toString() + "%"
    // Wall-clock time at which the device booted
    val startTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
    val dateAppStart = Date(startTime)
    // Like errorTimestamp, this formatter is pinned to UTC.
    val errorNumber = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    errorNumber.timeZone = TimeZone.getTimeZone("UTC")
    // errorDate is the formatted boot time, and it is sent in the cpu_memory_usage field.
    val errorDate = errorNumber.format(dateAppStart)
    val isPluggedInStatus = context.applicationContext.registerReceiver(
        null,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    )
    // Only CHARGING and FULL count as charging. Discharging, not charging, unknown, or a missing
    // intent (-1) all give false.
    val isCharging =
        when (isPluggedInStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1) {
            BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL -> true
            else -> false
        }
    // errorCpuArchitecture holds the device model name. The emulator check below also tests it.
    val errorCpuArchitecture = Build.MODEL
    val activityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    val availableMemory = memoryInfo.availMem.toDouble()
    // Bytes to MiB with one decimal, e.g. 536870912 / 1048576 gives "512.0 MiB". format uses the
    // default locale, so the separator may be a comma.
    val availableMemoryInMiB = "%.1f MiB".format(availableMemory / (1024 * 1024))
    val externalStoragePath = Environment.getExternalStorageDirectory().path
    val statFs = StatFs(externalStoragePath)
    val blockSize = statFs.blockSizeLong
    val availableBlocks = statFs.availableBlocksLong
    // Free bytes on external storage, e.g. 1,000,000 available blocks of 4096 bytes each give
    // 4,096,000,000. This value is sent as free_storage.
    val freeSpace = availableBlocks * blockSize
    val errorAppInBackground = ErrorLog.convertToByteSize(freeSpace)
    // Each getMemoryInfo call fills a fresh MemoryInfo, so available RAM, the low-memory flag and
    // total RAM come from three separate readings.
    val lowMemoryInfo = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(lowMemoryInfo)
    val isLowMemory = lowMemoryInfo.lowMemory
    val totalMemoryInfo = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(totalMemoryInfo)
    val totalMemory = ErrorLog.convertToByteSize(totalMemoryInfo.totalMem)
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork
    val activeNetworkCapabilities = (
        connectivityManager.getNetworkCapabilities(activeNetwork)
    )
    // True only when the active network reports the internet capability. A missing network or
    // missing capabilities gives false. The result is sent as device_is_active_network_metered.
    val isActiveNetworkInternetAvailable =
        activeNetworkCapabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
            ?: false
    // Heuristic emulator detection based on build properties
    val fingerprint = Build.FINGERPRINT
    // Any single match marks the device as an emulator, e.g. a fingerprint containing "generic" is
    // enough.
    val isEmulator = fingerprint.contains("generic") ||
        fingerprint.contains("unknown") ||
        errorCpuArchitecture.contains("google_sdk") ||
        errorCpuArchitecture.contains("Emulator") ||
        errorCpuArchitecture.contains("Android SDK built for x86") ||
        Build.MANUFACTURER.contains("Genymotion") ||
        (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
        "google_sdk" == Build.PRODUCT
    val dataStatFs = StatFs(Environment.getDataDirectory().path)
    val dataBlockSize = dataStatFs.blockSizeLong
    // Total size of the data partition, block count times block size, e.g. 2,000,000 × 4096 bytes.
    val totalStorage = ErrorLog.convertToByteSize(dataStatFs.blockCountLong * dataBlockSize)
    // When the list is non-empty, every ABI is copied in the order Build.SUPPORTED_ABIS gives
    // them.
    val supportedArchitectures = ArrayList<String>()
    val supportedAbis = Build.SUPPORTED_ABIS
    if (supportedAbis.isEmpty()) {
        supportedArchitectures.add(supportedAbis[0])
    } else {
        supportedArchitectures.addAll(supportedAbis)
    }
    val temperatureStatus = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    // The extra is in tenths of a degree Celsius, e.g. 315 becomes 31.5 and is truncated to "31".
    // A missing intent gives "0".
    val batteryTemperature =
        ((temperatureStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10.0f).toInt().toString()
    val errorPackage = context.applicationInfo.packageName
    // The exception list holds only the ComicsApplication class name, not the class of the
    // throwable.
    val appTasks = ComicsApplication::class.java.name
    val errorDetails = arrayListOf(appTasks)
    val stackTraces = throwable.stackTrace
    val arrayList = mutableListOf<String>()
    // Each frame becomes "Class in method at line N". N is negative when the line is unknown or
    // the method is native.
    for (element in stackTraces) {
        val errorString =
            "${element.className} in ${element.methodName} at line ${element.lineNumber}"
        arrayList.add(errorString)
    }
    val message = throwable.message ?: "No error message"
    // Only the cause's toString is sent, not its stack, and a null cause stays null.
    val cause = throwable.cause

    // The context field is always "unknown". build_build_tags_test_keys_aware is true when
    // Build.TAGS contains "test-keys".
    val errorLog = ErrorLog(
        level = "ERROR",
        message = message,
        error = arrayList,
        cause = cause?.toString(),
        exception = errorDetails,
        context = "unknown",
        os_country = errorResponse,
        os_language = deviceOsLanguage,
        screen_resolution = errorScreenResolution,
        orientation = orientationText,
        height_dp = errorLength,
        width_dp = errorWidthCm,
        api_level = errorConfigLocale.toString(),
        package_name = errorPackage,
        app_name = appName,
        app_version = appVersion,
        app_in_foreground = isForeground,
        permission = permissionsMap,
        timestamp = errorTimestamp,

        language = debugLanguage,
        timeZone = timeZoneId,
        battery = errorBatteryLevel,
        cpu_memory_usage = errorDate,
        device_running = isCharging,
        available_ram = availableMemoryInMiB,
        free_storage = errorAppInBackground,
        device_is_low_memory = isLowMemory,
        total_ram = totalMemory,
        device_is_active_network_metered = isActiveNetworkInternetAvailable,
        density_dpi = displayMetrics.densityDpi,
        device_is_emulator = isEmulator,
        device_total_storage = totalStorage,
        all_supported_device_architectures = supportedArchitectures,
        battery_temperature = batteryTemperature,
        build_os_version = System.getProperty("os.version") ?: "unknown",
        build_build_tags_test_keys_aware = Build.TAGS.contains("test-keys"),

        )
    // Only the send runs on the IO dispatcher. reportError suspends until ErrorLogSender.send
    // returns.
    withContext(Dispatchers.IO) {
        ErrorLogSender.send(errorLog)
    }
}
