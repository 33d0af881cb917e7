@file:JvmName("MiscUtilsKt")

package app.util7

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.agreement4.ConsentEventContent
import app.agreement4.ConsentEventDetail
import app.agreement4.ConsentEventNoticeSection
import app.agreement4.ConsentEventPeriod
import beltator.BeltaTor
import app.compose.ui.BackTitle
import app.download4.MiscUtils
import app.home.list.BadgeIcon
import app.image.ComicThumbnail
import app.layout.size.BadgeSize
import app.layout.size.BadgeType
import app.layout.size.BadgeView
import app.platform2.NetworkType
import app.ui.support.ImageDefaults
import app.ui.support.ImageTransform
import app.util2.MathUtils
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.core.design_system_lds.components.card.overlay.BadgeContainerLayout
import consent.event.ConsentEventContentResponse
import jg.G_2
import jg.Q_2
import jg.Z_2
import jg.y_2
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

internal fun mapResponse(response: ConsentEventContentResponse): ConsentEventContent? {
    // With no event there is nothing to show, so null is returned rather than an empty content.
    val event = response.event ?: return null
    // A missing seq falls back to the 1-based position, so the third detail gets 3. A missing id
    // becomes 0.
    val details = (event.eventDetails ?: emptyList()).mapIndexed { index, detail ->
        ConsentEventDetail(
            id = detail.id ?: 0L,
            seq = detail.seq ?: (index + 1),
            description = detail.description ?: "",
            amountText = detail.amountText ?: "",
            issuedAt = detail.issuedAt,
            expiredAt = detail.expiredAt,
            guideTop = detail.guide?.top ?: emptyList(),
            guideBottom = detail.guide?.bottom ?: emptyList(),
        )
    }

    return ConsentEventContent(
        eventId = event.id ?: 0L,
        title = event.title ?: "",
        period = event.period?.let { period ->
            ConsentEventPeriod(
                startAt = period.startAt ?: "",
                endAt = period.endAt ?: "",
            )
        },
        details = details,
        notices = (response.notice ?: emptyList()).map { section ->
            ConsentEventNoticeSection(
                title = section.title,
                items = section.items ?: emptyList(),
            )
        },
    )
}

// Flag bit 4 marks an inline type, bit 8 a type table id.
internal fun valueParameterType(
    valueParameter: Z_2,
    typeTable: Be.a_2,
): Q_2 =
    when {
        (valueParameter.c and 4) == 4 -> valueParameter.f
        (valueParameter.c and 8) == 8 -> typeTable.a(valueParameter.g)
        else -> error("No type in ProtoBuf.ValueParameter")
    }

@Composable
fun EpisodeListTopBar(onBackClick: () -> Unit) {
    BeltaTor(
        title = BackTitle(stringResource(id = 2132018308)),
        backgroundColor = MiscUtils.getThemeColors().background,
        foregroundColor = MiscUtils.getThemeColors().onBackground,
        onBackClick = onBackClick,
    )
}

fun <T : Comparable<T>?> compareNullable(a: T?, b: T?): Int {
    // Identity covers two nulls. Otherwise null sorts before any value.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

fun rangeEquals(
    expected: Array<Any?>,
    expectedOffset: Int,
    size: Int,
    actual: List<*>,
): Boolean {
    // The sizes must match exactly. expected must hold at least expectedOffset + size elements, or
    // indexing throws.
    if (size != actual.size) return false

    repeat(size) { i ->
        if (expected[expectedOffset + i] != actual[i]) {
            return false
        }
    }

    return true
}

fun toFailure(exception: Throwable): mf.o_2 = mf.o_2(exception)

fun throwIfFailure(result: Any?) {
    if (result is mf.o_2) {
        throw result.a
    }
}

fun createBuffer(): of.c_2 {
    return of.c_2(10)
}

fun arrayRangeToString(array: Array<Any?>, start: Int, size: Int, list: nf.j<*>): String {
    // This is a capacity guess of about three chars per element plus the brackets, e.g. 4 elements
    // gives 14. The builder grows past it when needed.
    val result = StringBuilder(size * 3 + 2)
    result.append('[')
    repeat(size) { i ->
        if (i > 0) {
            result.append(", ")
        }
        val value = array[start + i]
        // A collection that holds itself prints a placeholder, which stops toString from recursing
        // forever.
        if (value === list) {
            result.append("(this Collection)")
        } else {
            result.append(value)
        }
    }
    result.append(']')
    return result.toString()
}

// Marks the buffer read-only; an empty buffer is replaced by the shared empty instance.
internal fun finishBuffer(buffer: of.c_2): of.c_2 {
    buffer.e()
    buffer.c = true
    return if (buffer.b > 0) buffer else of.c_2.d
}

internal fun <T> toSingletonList(value: T): List<T> = listOf(value)

val Context.isOnline: Boolean
    get() {
        // A missing connectivity service, no active network or no capabilities all count as
        // offline.
        val capabilities = getActiveNetworkCapabilities() ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

/**
 * On a tie, a is returned.
 */
fun <T : Comparable<T>> maxOf(a: T, b: T): T = if (a >= b) a else b

fun Context.getNetworkType(): NetworkType =
    when {
        // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports reports
        // WIFI. A VPN-only network reports NONE, even though isOnline treats VPN as online.
        isWifi() -> NetworkType.WIFI
        isCellular -> NetworkType.CELLULAR
        else -> NetworkType.NONE
    }

private fun Context.getActiveNetworkCapabilities(): NetworkCapabilities? {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return null

    val activeNetwork = connectivityManager.activeNetwork ?: return null
    return connectivityManager.getNetworkCapabilities(activeNetwork)
}

/**
 * Flag bit 0x20 marks an inline receiver type and bit 0x40 a type table id. With neither bit set,
 * there is no receiver.
 */
internal fun y_2.getReceiverType(typeTable: Be.a_2): Q_2? = when {
    (c and 0x20) == 0x20 -> j
    (c and 0x40) == 0x40 -> typeTable.a(k)
    else -> null
}

/**
 * Bit 0x100 marks an inline abbreviated type and bit 0x200 a type table id.
 */
internal fun Q_2.getAbbreviatedType(typeTable: Be.a_2): Q_2? = when {
    (c and 0x100) == 0x100 -> m
    (c and 0x200) == 0x200 -> typeTable.a(n)
    else -> null
}

/**
 * Bit 8 marks an inline return type and bit 0x10 a type table id. With neither set, error throws
 * IllegalStateException.
 */
internal fun y_2.getFunctionReturnType(typeTable: Be.a_2): Q_2 = when {
    (c and 8) == 8 -> g
    (c and 0x10) == 0x10 -> typeTable.a(h)
    else -> error("No returnType in ProtoBuf.Function")
}

internal fun G_2.getPropertyReturnType(typeTable: Be.a_2): Q_2 = when {
    (c and 8) == 8 -> g
    (c and 0x10) == 0x10 -> typeTable.a(h)
    else -> error("No returnType in ProtoBuf.Property")
}

internal fun Activity.getRootView(): ViewGroup {
    val androidContent = findViewById<View>(android.R.id.content) as ViewGroup
    // This assumes two ViewGroup levels above the content frame. A different window layout throws
    // ClassCastException or NullPointerException.
    return androidContent.parent.parent as ViewGroup
}

@Suppress("UNCHECKED_CAST")
internal fun <E> Array<E>.fillWithNull(startIndex: Int, endIndex: Int) {
    // endIndex is exclusive.
    for (i in startIndex until endIndex) {
        this[i] = null as E
    }
}

internal fun AppBarLayout.setAppBarExtraView(enable: Boolean) {
    if (!enable) {
        outlineProvider = null
        return
    }
    // Every call with true adds another inflated view. The view is inflated with attachToRoot
    // false, so that addView attaches it only once.
    outlineProvider = null
    addView(LayoutInflater.from(context).inflate(2131558574, this, false))
}

// Reads a count followed by that many ints.
@Throws(IOException::class)
fun readIntArray(inputStream: InputStream): kg.a_2 {
    // The stream must start with a big-endian int count, followed by that many big-endian ints. A
    // count of zero or less gives an empty array. If the stream ends early, DataInputStream throws
    // EOFException, which is an IOException.
    val dataInputStream = DataInputStream(inputStream)
    return kg.a_2(
        *(1..dataInputStream.readInt()).map {
            dataInputStream.readInt()
        }.toIntArray(),
    )
}

internal fun Context.isWifi(): Boolean {
    val capabilities = getActiveNetworkCapabilities() ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}

fun selectedBadge(isSelected: Boolean, badge: BadgeIcon): BadgeIcon? {
    return if (isSelected) badge else null
}

fun loadComicImage(
    imageView: AppCompatImageView,
    comic: ComicThumbnail?,
    width: Float,
    height: Float,
    radius: Float,
) {
    val comic = comic ?: return
    // Corners are rounded only for a positive radius.
    val transform = if (radius > 0f) ImageTransform.RoundedCorners else ImageDefaults.defaultScale

    val uri = Uri.parse(comic.server.baseUrl).buildUpon()
        .appendEncodedPath(
            buildString {
                append("v2/comics/")
                append(comic.thumbnailId)
                append("/images/")
                append(comic.type.value)
                append(".webp?updated=")
                append(comic.updatedAt)
                append("&width=")
                append(comic.type.width)
            },
        )
        .build()
        ?: return

    // Sizes are truncated, so 12.7f becomes 12.
    MathUtils.load(
        imageView = imageView,
        url = uri,
        width = width.toInt(),
        height = height.toInt(),
        borderRadius = radius.toInt(),
        scale = transform,
        placeholderDrawable = MiscUtils.getDrawableOrNull(comic.placeholder, imageView.context),
        precision = ImageDefaults.defaultPrecision,
    )
}

internal fun BadgeContainerLayout.bindBadges(
    badges: List<BadgeType>,
    badgeSize: BadgeSize,
    maxLine: Int,
) {
    // Clearing first keeps a rebind from stacking badges on old ones.
    removeAllViews()

    if (badges.isEmpty()) {
        visibility = View.GONE
        return
    }

    visibility = View.VISIBLE

    context.apply {
        itemHorizontalGap = MathUtils.dpToPx(2, this)
        itemVerticalGap = MathUtils.dpToPx(2, this)
    }

    this.maxLine = maxLine

    for (badge in badges) {
        addView(
            BadgeView(context).apply {
                this.badgeSize = badgeSize
                badgeType = badge
            },
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ),
        )
    }
}

internal val Context.isCellular: Boolean
    get() {
        val capabilities = getActiveNetworkCapabilities() ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
