/*
 * Parses server birthday strings of the form yyyyMMdd into Calendar values and, for the Korea
 * locale type, rejects dates outside an allowed range. The same class also serves as a view
 * binding for a card layout. The locale constructor builds the formatters and the default, minimum
 * and maximum birthdays. parseBirthday reads the server formatter, the locale and the two bounds
 * back from the shared Any fields by casting them. The view constructor fills those same fields
 * with views, so parseBirthday works only on an instance built from a LocaleSettings, and getRoot
 * only on one built from views.
 */
package app.birthday

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.lorvarix.common.LocaleSettings
import com.google.android.material.card.MaterialCardView
import com.lorvarix.library.core.LorvarixLocaleType
import java.util.Date

/**
 * Holder shared by two roles: birthday handling for a locale and a view binding. What each field
 * holds depends on the constructor used.
 */
class BirthdayBinding : ViewBinding {
    /**
     * Holds either the LocaleSettings or the root card view, depending on the constructor; getRoot
     * and parseBirthday cast it to the type each of them expects.
     */
    val localeRootOrLoader: Any
    val serverFormatLayoutOrArguments: Any
    val localFormatImageOrLoader: Any
    val displayFormatImageOrClass: Any
    val defaultBirthdayImageOrClassId: Any
    val minBirthdayImageOrResult: Any
    val maxBirthdayFrameOrSource: Any

    constructor(locale: LocaleSettings) {
        localeRootOrLoader = locale
        val javaLocale = locale.locale
        val serverFormat: DateFormat = SimpleDateFormat("yyyyMMdd", javaLocale)
        // Server strings are read in UTC, so a bare date such as 19900101 maps to midnight UTC of
        // that day.
        serverFormat.timeZone = TimeZone.getTimeZone("UTC")
        serverFormatLayoutOrArguments = serverFormat
        val localFormat: DateFormat = SimpleDateFormat("yyyyMMdd", javaLocale)
        localFormat.timeZone = TimeZone.getDefault()
        localFormatImageOrLoader = localFormat
        // The Korea type shows the year first, for example 1990-01-31; every other type shows
        // 01-31-1990.
        val displayPattern = when (locale.getLocaleType()) {
            LorvarixLocaleType.KOREA -> "yyyy-MM-dd"
            else -> "MM-dd-yyyy"
        }
        val displayFormat: DateFormat = SimpleDateFormat(displayPattern, javaLocale)
        displayFormat.timeZone = TimeZone.getDefault()
        displayFormatImageOrClass = displayFormat

        val defaultBirthday = Calendar.getInstance()
        val defaultDate = try {
            // For example, in 2024 this parses 19960101, which is January 1 of the year 28 years
            // back. A parse failure becomes an IllegalStateException, so construction fails
            // instead of leaving the field unset.
            serverFormat.parse("${defaultBirthday.get(Calendar.YEAR) - 28}0101")
        } catch (e: Throwable) {
            throw IllegalStateException("Can not parse birthday calender.")
        }
        defaultBirthday.timeInMillis = defaultDate.time
        defaultBirthdayImageOrClassId = defaultBirthday

        val minBirthday = Calendar.getInstance()
        val minDate = try {
            // The lower bound is January 1 of the year 98 years back, for example 19260101 in
            // 2024.
            serverFormat.parse("${minBirthday.get(Calendar.YEAR) - 98}0101")
        } catch (e: Throwable) {
            throw IllegalStateException("Can not parse birthday calender.")
        }
        minBirthday.timeInMillis = minDate.time
        minBirthdayImageOrResult = minBirthday

        val maxBirthday = Calendar.getInstance()
        val maxDate = try {
            when (locale.getLocaleType()) {
                // The Korea and Japan types cap the birthday at December 31 of the year 14 years
                // back, for example 20101231 in 2024; other types allow dates up to the current
                // moment.
                LorvarixLocaleType.KOREA -> serverFormat.parse("${maxBirthday.get(Calendar.YEAR) - 14}1231")
                LorvarixLocaleType.JAPAN -> serverFormat.parse("${maxBirthday.get(Calendar.YEAR) - 14}1231")
                else -> Date(System.currentTimeMillis())
            }
        } catch (e: Throwable) {
            throw IllegalStateException("Can not parse birthday calender.")
        }
        maxBirthday.timeInMillis = maxDate.time
        maxBirthdayFrameOrSource = maxBirthday
    }

    constructor(
        // The card (app.ui.card.RatioCardView, a MaterialCardView) that inflates the layout.
        root: MaterialCardView,
        content: ConstraintLayout,
        firstImage: AppCompatImageView,
        secondImage: AppCompatImageView,
        thirdImage: AppCompatImageView,
        fourthImage: AppCompatImageView,
        frame: FrameLayout,
    ) {
        localeRootOrLoader = root
        serverFormatLayoutOrArguments = content
        localFormatImageOrLoader = firstImage
        displayFormatImageOrClass = secondImage
        defaultBirthdayImageOrClassId = thirdImage
        minBirthdayImageOrResult = fourthImage
        maxBirthdayFrameOrSource = frame
    }

    fun parseBirthday(birthdayStringFromServer: String): Calendar? {
        var parsedDate: Date? = null
        try {
            // Any parse failure leaves parsedDate null, so the method returns null instead of
            // throwing.
            parsedDate = (serverFormatLayoutOrArguments as SimpleDateFormat).parse(birthdayStringFromServer)
        } catch (e: Throwable) {

        }
        parsedDate ?: return null
        val timeInMillis = parsedDate.time

        return Calendar.getInstance().apply {
            // clear() resets all fields before the time is set from the parsed instant.
            clear()
            this.timeInMillis = timeInMillis

            val localeType = (localeRootOrLoader as LocaleSettings).getLocaleType()

            // Korea locale also check range for the date
            if (localeType == LorvarixLocaleType.KOREA) {
                // Only the Korea type is range-checked. A date exactly on either bound passes,
                // because before and after are strict comparisons.
                if (before(minBirthdayImageOrResult as Calendar) || after(maxBirthdayFrameOrSource as Calendar)) {
                    return null
                }
            }
        }
    }

    override fun getRoot(): View {
        return localeRootOrLoader as MaterialCardView
    }
}
