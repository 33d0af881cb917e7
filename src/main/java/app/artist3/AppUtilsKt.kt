/*
 * Helpers that read the app launch time and the primary locale from a Context, pick a locale and
 * an ICU number format for a currency code, format prices, build date formats, and size bitmaps.
 * Others close resources while keeping a primary exception, convert between Java and Kotlin class
 * objects, and copy streams. The rest rewrite color-name tags as hex, derive a device UUID,
 * compute the last element of an int progression, and start activities without throwing. The
 * currency pair is meant to be used together: createCurrencyFormat builds the format that
 * formatCurrency then fills, both keyed by the same currency code.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.artist3

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.icu.math.BigDecimal
import android.icu.text.NumberFormat
import android.icu.text.SimpleDateFormat
import android.icu.util.Currency
import android.icu.util.TimeZone
import android.provider.Settings
import android.text.TextUtils
import android.util.Pair
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.ComicsApplication
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.annotation.Annotation
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Returns -1 when the context is null or its application context is not a ComicsApplication.
 */
fun Context?.getAppLaunchTime(): Long {
    return (this?.applicationContext as? ComicsApplication)?.launchTime ?: -1L
}

/**
 * A null context yields null; Locale.getDefault() is used only when reading the configuration
 * throws.
 */
fun Context?.getPrimaryLocale(): Locale? {
    return try {
        this?.resources?.configuration?.locales?.get(0)
    } catch (e: Throwable) {
        Locale.getDefault()
    }
}

/**
 * A null code counts as "USD" and matching ignores case; any other code takes the device's primary
 * locale, then Locale.US.
 */
fun getLocaleForCurrency(context: Context?, currencyCode: String?): Locale {
    return when ((currencyCode ?: "USD").lowercase()) {
        "krw" -> Locale.KOREA
        "usd" -> Locale.US
        else -> context.getPrimaryLocale() ?: Locale.US
    }
}

/**
 * "KRW" maps to Locale.KOREA and gets a plain grouped number; "USD" gets exactly two fraction
 * digits and no symbol, because formatCurrency adds "$". Other locales get a currency instance
 * with its own symbol.
 */
fun createCurrencyFormat(context: Context?, currencyCode: String?): NumberFormat {
    val locale = getLocaleForCurrency(context, currencyCode)
    return when (locale) {
        Locale.JAPAN, Locale.KOREA -> NumberFormat.getNumberInstance(locale)
        Locale.US -> NumberFormat.getNumberInstance(locale).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
        else -> NumberFormat.getCurrencyInstance(locale)
    }
}

// format price like
// - $1.10 (US)
// - 1,000원 (KR)
// - 1,000円 (JP)
fun formatCurrency(numberFormat: NumberFormat, currencyCode: String?, price: Double): String {
    // Codes other than krw/usd use Locale.getDefault() here, not the primary locale, so the JAPAN
    // branch needs a default locale equal to Locale.JAPAN.
    val locale = when ((currencyCode ?: "USD").lowercase()) {
        "krw", "usd" -> getLocaleForCurrency(null, currencyCode)
        else -> Locale.getDefault()
    }

    return when (locale) {
        // toInt truncates the fraction, so 1000.9 becomes "1,000원".
        Locale.KOREA -> "${numberFormat.format(price.toInt())}원"
        Locale.JAPAN -> "${numberFormat.format(price.toInt())}円"
        // Building the BigDecimal from the string form and rounding down to scale 2 turns 1.109
        // into "$1.10".
        Locale.US -> "$${numberFormat.format(BigDecimal(price.toString()).setScale(2, BigDecimal.ROUND_DOWN))}"
        else -> {
            // This mutates the caller's format, and Currency.getInstance throws for an unknown
            // code.
            numberFormat.currency = Currency.getInstance(currencyCode ?: "USD")
            val priceLong = price.toLong()
            // Whole prices print without a fraction: 5.0 is formatted as 5L, while 5.5 stays a
            // double.
            if (priceLong.toDouble() == price) numberFormat.format(priceLong) else numberFormat.format(price)
        }
    }
}

fun createDateFormat(context: Context?, pattern: String?): SimpleDateFormat {
    return android.icu.text.SimpleDateFormat(
        pattern,
        context.getPrimaryLocale()
    ).apply {
        // The zone is fixed when the format is created, so later changes to the default zone are
        // not followed.
        timeZone = TimeZone.getDefault()
    }
}

fun Bitmap.getAllocationSize(): Int {
    // A recycled bitmap has no valid size, so this throws instead of returning a number.
    if (this.isRecycled) {
        throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: $this "
                    + "[$width x $height] + $config"
        )
    }
    try {
        return allocationByteCount
    } catch (e: Exception) {
        // Fall back to an estimate from the bitmap's dimensions below.
    }
    // Estimate from bytes per pixel: a 100x50 RGB_565 bitmap gives 10,000 bytes; a null or
    // unlisted config counts 4 bytes.
    return width * height * when (this.config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        Bitmap.Config.RGBA_F16 -> 8
        else -> 4
    }
}

/**
 * With no cause, close exceptions propagate; with a cause, they are attached to it as suppressed
 * and not thrown.
 */
fun AutoCloseable?.closeSuppressed(cause: Throwable?) {
    if (this == null) return
    if (cause == null) {
        this.close()
    } else {
        try {
            this.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

fun Annotation.toKClass(): KClass<out Annotation> {
    return annotationType().toKotlinClass() as KClass<out Annotation>
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
    // Throws ClassCastException if the KClass implementation is not class-based.
    return (this as ClassBasedDeclarationContainer).jClass as Class<T>
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Class<T>.toKotlinClass(): KClass<T> {
    return Reflection.getOrCreateKotlinClass(this) as KClass<T>
}

@Throws(IOException::class)
fun InputStream.copyStream(stream: OutputStream) {
    // Copies until read returns -1; neither stream is flushed or closed.
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var bytesRead = read(buffer)
    while (bytesRead >= 0) {
        stream.write(buffer, 0, bytesRead)
        bytesRead = read(buffer)
    }
}

@Throws(IOException::class)
fun InputStream.readBytes(): ByteArray {
    // available() is only a size hint; the buffer starts at no less than DEFAULT_BUFFER_SIZE and
    // grows as needed.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    this.copyStream(buffer)
    return buffer.toByteArray()
}

// Replaces every "=#colorName>" tag with "=#RRGGBB>" taken from the color resource of that name.
fun resolveColorTags(context: Context, origin: String): String {
    var result = origin
    // Tag positions come from the untouched origin, so replacements never shift them. An opaque
    // color 0xFF112233 formats as "FF112233", and dropping the first two characters leaves
    // "112233". Tags with no closing ">" or an unknown name throw and are skipped. Replacing the
    // first of two identical tags updates both, so the second pass finds nothing to replace.
    Regex("=#", RegexOption.IGNORE_CASE).findAll(origin).map { it.range.first }.toList().forEach { tagStart ->
        val start = tagStart + 2
        try {
            val colorName = origin.substring(start, origin.indexOf(">", start))
            val elementId = context.resources.getIdentifier(colorName, "color", context.packageName)
            val color = context.resources.getColor(elementId, null)
            val target = "=#$colorName>"
            result = result.replace(target, "=#${String.format("%X", color).substring(2)}>")
        } catch (e: Exception) {
        }
    }
    return result
}

fun Context.getDeviceUuid(): String {
    // A missing ANDROID_ID becomes an empty string before hashing.
    val androidId: String =
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    // The same ID always gives the same UUID, but only its 32-bit hash goes into the high bits, so
    // distinct IDs can collide.
    return UUID(androidId.hashCode().toLong(), 0L).toString()
}

/**
 * Gives the last value reached from start by step without passing end. For start 0, end 10, step
 * 3: endMod 1, startMod 0, diff 1, result 9.
 */
fun lastElementOfProgression(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        if (start < end) {
            val endMod = end % step
            val startMod = start % step
            // Both remainders are normalized into [0, step) so negative bounds work: start -5, end
            // 5, step 3 gives 2 - 1 = 1, result 4.
            val diff = ((if (endMod < 0) endMod + step else endMod) - (if (startMod < 0) startMod + step else startMod)) % step
            return end - (if (diff < 0) diff + step else diff)
        }
    } else {
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // For start 10, end 0, step -3: absStep 3, startMod 1, endMod 0, diff 1, result 1 (10, 7,
        // 4, 1).
        if (start > end) {
            val absStep = -step
            val startMod = start % absStep
            val endMod = end % absStep
            val diff = ((if (startMod < 0) startMod + absStep else startMod) - (if (endMod < 0) endMod + absStep else endMod)) % absStep
            return (if (diff < 0) diff + absStep else diff) + end
        }
    }
    // Reached when the range is empty or has one element for its direction; end is returned
    // unchanged.
    return end
}

/**
 * Every throwable is swallowed, including a missing target activity and a Crashlytics failure, so
 * the caller cannot tell that nothing started.
 */
fun Context.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (ignored: Throwable) {
        }
    }
}
