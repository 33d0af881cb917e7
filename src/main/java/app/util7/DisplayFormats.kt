@file:JvmName("DisplayFormatsKt")
package app.util7

import android.content.Context
import android.icu.text.NumberFormat
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import app.download4.MiscUtils
import app.image.Thumbnail
import app.util2.MathUtils
import com.lorvarix.comics.R
import java.text.DecimalFormat
import java.util.Locale

public fun formatWithSeparators(value: Int): String {
    // A fixed US locale keeps comma grouping on every device, for example 1234567 gives
    // "1,234,567".
    val format: String = NumberFormat.getInstance(Locale.US).format(value);
    return format;
}

public fun loadImageUrl(
    appCompatImageView: AppCompatImageView,
    thumbnail: Thumbnail?,
    borderRadius: Float
) {
    val thumbnail2: Thumbnail = thumbnail ?: return;
    // A thumbnail that fails to parse leaves the view untouched and loads nothing.
    val uri: Uri? = try {
        Uri.parse(thumbnail2.uri);
    } catch (th: Throwable) {
        null;
    }
    if (uri == null) {
        return;
    }
    val context: Context = appCompatImageView.getContext()
    MathUtils.loadImage(appCompatImageView, uri, 0, 0, borderRadius.toInt(), null, thumbnail2.placeholder?.let { MiscUtils.getDrawableOrNull(it, context) }, null);
}

public fun loadImagePath(
    appCompatImageView: AppCompatImageView,
    thumbnail: Thumbnail?,
    borderRadius: Float
) {
    val thumbnail2: Thumbnail = thumbnail ?: return;
    val uri: Uri? = try {
        // appendEncodedPath keeps the thumbnail path as given, without encoding it again.
        Uri.parse(thumbnail2.server.url()).buildUpon().appendEncodedPath(thumbnail2.uri).build();
    } catch (th: Throwable) {
        null;
    }
    if (uri == null) {
        return;
    }
    val context: Context = appCompatImageView.getContext()
    MathUtils.loadImage(appCompatImageView, uri, 0, 0, borderRadius.toInt(), null, thumbnail2.placeholder?.let { MiscUtils.getDrawableOrNull(it, context) }, null);
}

public fun formatCountWithUnit(context: Context, value: Int, locale: String): String {
    // Negative counts also land here, for example -1234 gives "-1,234".
    if (value < 1000) {
        return formatWithSeparators(value);
    }
    // The match is exact and case-sensitive; any other value takes the thousands-based branch.
    if (locale == "KR") {
        if (value < 10000) {
            return formatWithSeparators(value);
        }
        if (value < 1000000) {
            // The count is rounded to one decimal in units of 10,000. 12,345 gives round(12.345) /
            // 10 = 1.2, shown as "1.2", while 20,000 gives "2". 999,999 rounds up to "100".
            val v: Double = Math.round(value / 10000.0 * 10) / 10.0;
            val whole: Int = v.toInt();
            val format: String = if (v == whole.toDouble()) whole.toString() else DecimalFormat("#.#").format(v);
            return context.getString(R.string.count_format_man, format);
        }
        if (value < 100000000) {
            // Integer division truncates, so 2,500,000 gives 2.
            return context.getString(R.string.count_format_million, value / 1000000);
        }
        return context.getString(R.string.count_format_hundred_million, value / 100000000);
    }
    if (value < 10000) {
        return formatWithSeparators(value);
    }
    if (value < 1000000) {
        // 12,345 gives 12.3. 999,999 rounds to 1000.0 and is shown as "1000".
        val v: Double = Math.round(value / 1000.0 * 10) / 10.0;
        val whole: Int = v.toInt();
        val format: String = if (v == whole.toDouble()) whole.toString() else DecimalFormat("#.#").format(v);
        return context.getString(R.string.count_format_man, format);
    }
    if (value < 100000000) {
        val v: Double = Math.round(value / 1000000.0 * 10) / 10.0;
        val whole: Int = v.toInt();
        val format: String = if (v == whole.toDouble()) whole.toString() else DecimalFormat("#.#").format(v);
        return context.getString(R.string.count_format_million, format);
    }
    // From 100,000,000 up, one fixed string is used with no number.
    return context.getString(R.string.count_format_max);
}
