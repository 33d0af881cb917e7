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
import app.ui.card.RatioCardView
import com.lorvarix.library.core.LorvarixLocaleType
import app.binding.q1_2
import app.reflect.meta.o_2
import app.reflect.meta.p_2
import Qf.S_2
import Rf.c_2
import tg.u_2
import java.util.Date

/**
 * Holder shared by three roles: birthday handling for a locale, a view binding and an
 * annotation argument visitor. What each field holds depends on the constructor used.
 */
class BirthdayBinding : o_2, ViewBinding {
    /**
     * Each field holds a different type depending on the constructor used. Every member casts to
     * the type it expects, so calling a member of another role throws ClassCastException.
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
        // Server strings are parsed in UTC, so "yyyyMMdd" maps to midnight UTC, not device
        // midnight.
        serverFormat.timeZone = TimeZone.getTimeZone("UTC")
        serverFormatLayoutOrArguments = serverFormat
        val localFormat: DateFormat = SimpleDateFormat("yyyyMMdd", javaLocale)
        localFormat.timeZone = TimeZone.getDefault()
        localFormatImageOrLoader = localFormat
        val displayPattern = when (locale.getLocaleType()) {
            LorvarixLocaleType.KOREA -> "yyyy-MM-dd"
            else -> "MM-dd-yyyy"
        }
        val displayFormat: DateFormat = SimpleDateFormat(displayPattern, javaLocale)
        displayFormat.timeZone = TimeZone.getDefault()
        displayFormatImageOrClass = displayFormat

        // Default birthday: January 1 of the current year minus 28, at UTC midnight. With year Y,
        // the parsed string is "(Y-28)0101".
        val defaultBirthday = Calendar.getInstance()
        val defaultDate = try {
            serverFormat.parse("${defaultBirthday.get(Calendar.YEAR) - 28}0101")
        } catch (e: Throwable) {
            // A parse failure here makes the whole constructor fail, not just this field.
            throw IllegalStateException("Can not parse birthday calender.")
        }
        defaultBirthday.timeInMillis = defaultDate.time
        defaultBirthdayImageOrClassId = defaultBirthday

        val minBirthday = Calendar.getInstance()
        val minDate = try {
            // Lower bound: January 1 of the current year minus 98.
            serverFormat.parse("${minBirthday.get(Calendar.YEAR) - 98}0101")
        } catch (e: Throwable) {
            throw IllegalStateException("Can not parse birthday calender.")
        }
        minBirthday.timeInMillis = minDate.time
        minBirthdayImageOrResult = minBirthday

        val maxBirthday = Calendar.getInstance()
        // Upper bound: December 31 of the current year minus 14 for KOREA and JAPAN. Other locales
        // cap at the current instant.
        val maxDate = try {
            when (locale.getLocaleType()) {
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
        root: RatioCardView,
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

    /**
     * Both localeRootOrLoader and localFormatImageOrLoader hold the loader. The argument map
     * starts empty and is filled by m, n and o before l runs.
     */
    constructor(
        loader: q1_2,
        annotationClass: Qf.f,
        classId: og.b,
        result: MutableList<Any>,
        source: S_2,
    ) {
        localFormatImageOrLoader = loader
        displayFormatImageOrClass = annotationClass
        defaultBirthdayImageOrClassId = classId
        minBirthdayImageOrResult = result
        maxBirthdayFrameOrSource = source
        localeRootOrLoader = loader
        serverFormatLayoutOrArguments = HashMap<og.g, tg.g>()
    }

    /**
     * Returns null for an unparseable string. The min/max range is checked only for KOREA; other
     * locales accept any parseable date, including JAPAN even though its max is computed.
     */
    fun parseBirthday(birthdayStringFromServer: String): Calendar? {
        var parsedDate: Date? = null
        try {
            parsedDate = (serverFormatLayoutOrArguments as SimpleDateFormat).parse(birthdayStringFromServer)
        } catch (e: Throwable) {

        }
        parsedDate ?: return null
        val timeInMillis = parsedDate.time

        return Calendar.getInstance().apply {
            clear()
            this.timeInMillis = timeInMillis

            val localeType = (localeRootOrLoader as LocaleSettings).getLocaleType()

            // Korea locale also check range for the date
            if (localeType == LorvarixLocaleType.KOREA) {
                // before/after are strict, so a date equal to either bound is accepted.
                if (before(minBirthdayImageOrResult as Calendar) || after(maxBirthdayFrameOrSource as Calendar)) {
                    return null
                }
            }
        }
    }

    override fun getRoot(): View {
        return localeRootOrLoader as RatioCardView
    }

    @Suppress("UNCHECKED_CAST")
    override fun l() {
        val arguments = serverFormatLayoutOrArguments as HashMap<og.g, tg.g>
        val loader = localFormatImageOrLoader as q1_2
        val classId = defaultBirthdayImageOrClassId as og.b
        var skip = false
        if (classId == Mf.a_2.b) {
            // the class given as "value" decides whether this annotation is skipped
            val value = arguments[og.g.h("value")] as? u_2
            val classValue = value?.a_5 as? tg.s_2
            if (classValue != null) {
                skip = loader.r(classValue.a.a)
            }
        }
        if (skip || loader.r(classId)) {
            return
        }
        (minBirthdayImageOrResult as MutableList<Any>).add(
            c_2((displayFormatImageOrClass as Qf.f).h(), arguments, maxBirthdayFrameOrSource as S_2)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun m(name: og.g, classLiteral: tg.f) {
        (serverFormatLayoutOrArguments as HashMap<og.g, tg.g>)[name] = u_2(tg.s_2(classLiteral))
    }

    @Suppress("UNCHECKED_CAST")
    override fun n(name: og.g, value: Any?) {
        val constant = q1_2.b(localeRootOrLoader as q1_2, name, value)
        (serverFormatLayoutOrArguments as HashMap<og.g, tg.g>)[name] = constant
    }

    @Suppress("UNCHECKED_CAST")
    override fun o(name: og.g, enumClassId: og.b, entryName: og.g) {
        (serverFormatLayoutOrArguments as HashMap<og.g, tg.g>)[name] = tg.i(enumClassId, entryName)
    }

    /**
     * A nested annotation collects into its own fresh list, passed on to O.a_2 with this visitor
     * and the name.
     */
    override fun p(classId: og.b, name: og.g): o_2 {
        val list = ArrayList<Any>()
        val visitor = (localeRootOrLoader as q1_2).s(classId, S_2.n1, list)
        return O.a_2(visitor, this, name, list)
    }

    override fun q(name: og.g): p_2 {
        return Se.b(localeRootOrLoader as q1_2, name, this)
    }
}
