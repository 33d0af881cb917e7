/*
 * Holds standalone helpers for several layers of the app. One part turns a nullable consent event
 * response into non-null domain objects, filling gaps with defaults. Another part resolves
 * ProtoBuf metadata types, which are stored either inline or as an id into a TypeTable. A third
 * part works on ListBuilder buffers and array ranges, and reads a version from a stream. The rest
 * queries the active network through ConnectivityManager and fills views such as the app bar,
 * badge containers and comic thumbnails.
 */
@file:JvmName("MiscUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import app.compose.ui.BackTitleAppBar
import app.download4.MiscUtils
import app.home.list.BadgeIcon
import app.image.ComicThumbnail
import app.layout.size.BadgeSize
import app.layout.size.BadgeType
import app.layout.size.BadgeView
import app.platform2.NetworkType
import app.ui.support.ImageDefaults
import app.util2.MathUtils
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.core.design_system_lds.components.card.overlay.BadgeContainerLayout
import consent.event.ConsentEventContentResponse
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import java.io.DataInputStream
import kotlin.collections.builders.ListBuilder
import java.io.IOException
import java.io.InputStream

/**
 * Returns null only when the response has no event; every other missing field gets a default (0,
 * empty string or empty list), while issuedAt, expiredAt, period and notice section titles keep
 * their nulls.
 */
internal fun mapResponse(response: ConsentEventContentResponse): ConsentEventContent? {
    val event = response.event ?: return null
    // A detail without seq takes its 1-based position, so the third detail with a null seq gets 3.
    val details = (event.eventDetails ?: emptyList()).mapIndexedTo(ArrayList()) { index, detail ->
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
        notice = (response.notice ?: emptyList()).mapTo(ArrayList()) { section ->
            ConsentEventNoticeSection(
                title = section.title,
                items = section.items ?: emptyList(),
            )
        },
    )
}

// An inline type comes first, then a type table id.
internal fun valueParameterType(
    valueParameter: ValueParameter,
    typeTable: TypeTable,
): Type =
    when {
        // With neither form present, error throws IllegalStateException.
        valueParameter.hasType() -> valueParameter.type
        valueParameter.hasTypeId() -> typeTable.get(valueParameter.typeId)
        else -> error("No type in ProtoBuf.ValueParameter")
    }

/**
 * Shows the back-title app bar, reading both colors from the current theme on each composition and
 * passing back clicks to onBackClick.
 */
@Composable
fun EpisodeListTopBar(onBackClick: () -> Unit) {
    BackTitleAppBar.render(
        title = stringResource(id = 2132018308),
        titleColor = MiscUtils.getThemeColors().colorSlotH,
        backgroundColor = MiscUtils.getThemeColors().colorSlotA,
        onClick = onBackClick,
    )
}

/**
 * Null sorts before any value, and two nulls are equal through the identity check, so
 * compareNullable(null, 3) is -1 and compareNullable(null, null) is 0.
 */
fun <T : Comparable<T>?> compareNullable(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

/**
 * Compares expected[expectedOffset until expectedOffset + size] with actual element by element,
 * using equals; a size that differs from actual.size fails at once without reading the array.
 */
fun rangeEquals(
    expected: Array<Any?>,
    expectedOffset: Int,
    size: Int,
    actual: List<*>,
): Boolean {
    if (size != actual.size) return false

    repeat(size) { i ->
        if (expected[expectedOffset + i] != actual[i]) {
            return false
        }
    }

    return true
}

/**
 * Wraps the exception in Result.Failure and returns it untyped, so throwIfFailure below can detect
 * it with an is check.
 */
fun toFailure(exception: Throwable): Any = Result.Failure(exception)

fun throwIfFailure(result: Any?) {
    if (result is Result.Failure) {
        throw result.exception
    }
}

/** The form for a Kotlin Result: passed as Any? it would be boxed and never match Failure. */
@JvmName("throwIfResultFailure")
fun throwIfFailure(result: Result<Any?>) {
    result.getOrThrow()
}

/**
 * The buffer starts with room for 10 elements and stays mutable until finishBuffer is called.
 */
fun <E> createBuffer(): MutableList<E> {
    return ListBuilder<E>(10)
}

/**
 * The capacity guesses about three characters per element plus the brackets. An element that is
 * the list itself prints as "(this Collection)" to avoid endless recursion, so values 1 and 2 give
 * "[1, 2]".
 */
fun arrayRangeToString(array: Array<Any?>, start: Int, size: Int, list: Collection<*>): String {
    val result = StringBuilder(size * 3 + 2)
    result.append('[')
    repeat(size) { i ->
        if (i > 0) {
            result.append(", ")
        }
        val value = array[start + i]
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
internal fun <E> MutableList<E>.finishBuffer(): List<E> = (this as ListBuilder<E>).build()

/**
 * listOf with one argument gives a read-only list of exactly that element.
 */
internal fun <T> toSingletonList(value: T): List<T> = listOf(value)

/**
 * True when the active network uses cellular, Wi-Fi or VPN transport; false when there is no
 * ConnectivityManager, no active network or no capabilities.
 */
val Context.isOnline: Boolean
    get() {
        val capabilities = getActiveNetworkCapabilities() ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

/**
 * On a tie a is returned, so maxOf(x, y) with equal values yields x.
 */
fun <T : Comparable<T>> maxOf(a: T, b: T): T = if (a >= b) a else b

/**
 * Wi-Fi is checked first, so a network with both Wi-Fi and cellular reports WIFI, and a VPN-only
 * network reports NONE even though isOnline is true.
 */
fun Context.getNetworkType(): NetworkType =
    when {
        isWifi() -> NetworkType.WIFI
        isCellular -> NetworkType.CELLULAR
        else -> NetworkType.NONE
    }

/**
 * Shared by isOnline, isWifi and isCellular; each call queries the system again, so getNetworkType
 * may look up the network twice.
 */
private fun Context.getActiveNetworkCapabilities(): NetworkCapabilities? {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return null

    val activeNetwork = connectivityManager.activeNetwork ?: return null
    return connectivityManager.getNetworkCapabilities(activeNetwork)
}

/**
 * An inline receiver type comes first, then a type table id. With neither, there is no receiver.
 */
internal fun Function.getReceiverType(typeTable: TypeTable): Type? = when {
    hasReceiverType() -> receiverType
    hasReceiverTypeId() -> typeTable.get(receiverTypeId)
    else -> null
}

/**
 * An inline abbreviated type comes first, then a type table id.
 */
internal fun Type.getAbbreviatedType(typeTable: TypeTable): Type? = when {
    hasAbbreviatedType() -> abbreviatedType
    hasAbbreviatedTypeId() -> typeTable.get(abbreviatedTypeId)
    else -> null
}

/**
 * An inline return type comes first, then a type table id. With neither, error throws
 * IllegalStateException.
 */
internal fun Function.getFunctionReturnType(typeTable: TypeTable): Type = when {
    hasReturnType() -> returnType
    hasReturnTypeId() -> typeTable.get(returnTypeId)
    else -> error("No returnType in ProtoBuf.Function")
}

/**
 * An inline return type comes first, then a type table id; with neither, error throws
 * IllegalStateException.
 */
internal fun Property.getPropertyReturnType(typeTable: TypeTable): Type = when {
    hasReturnType() -> returnType
    hasReturnTypeId() -> typeTable.get(returnTypeId)
    else -> error("No returnType in ProtoBuf.Property")
}

/**
 * Climbs two parents above the content frame and casts the result to ViewGroup, which throws if
 * either parent is not one.
 */
internal fun Activity.getRootView(): ViewGroup {
    val androidContent = findViewById<View>(android.R.id.content) as ViewGroup
    return androidContent.parent.parent as ViewGroup
}

@Suppress("UNCHECKED_CAST")
internal fun <E> Array<E>.fillWithNull(startIndex: Int, endIndex: Int) {
    for (i in startIndex until endIndex) {
        this[i] = null as E
    }
}

/**
 * Both branches clear outlineProvider, which removes the app bar's elevation shadow; each call
 * with true inflates and appends one more view.
 */
internal fun AppBarLayout.setAppBarExtraView(enable: Boolean) {
    if (!enable) {
        outlineProvider = null
        return
    }
    outlineProvider = null
    addView(LayoutInflater.from(context).inflate(2131558574, this, false))
}

// Reads a count followed by that many ints.
@Throws(IOException::class)
fun readIntArray(inputStream: InputStream): BuiltInsBinaryVersion {
    // A stream holding 2, 5, 7 yields a version built from [5, 7]; a count of zero or less reads
    // nothing more, and a stream that ends too soon throws EOFException.
    val dataInputStream = DataInputStream(inputStream)
    return BuiltInsBinaryVersion(
        *(1..dataInputStream.readInt()).map {
            dataInputStream.readInt()
        }.toIntArray(),
    )
}

internal fun Context.isWifi(): Boolean {
    val capabilities = getActiveNetworkCapabilities() ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}

/**
 * Returns the badge only while selected, otherwise null.
 */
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
    // A null comic loads nothing and leaves the image view untouched.
    val comic = comic ?: return

    // The path is appended without further encoding, giving for example v2/comics/42/images/
    // followed by the type value, then ".webp?updated=", the update time and "&width=", and the
    // type width.
    val uri = Uri.parse(comic.server.baseUrl).buildUpon()
        .appendEncodedPath(
            buildString {
                append("v2/comics/")
                append(comic.id)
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

    // Sizes are truncated, so 12.7f becomes 12. Corners are rounded only for a positive radius.
    MathUtils.loadImage(
        imageView = imageView,
        imageUrl = uri,
        width = width.toInt(),
        height = height.toInt(),
        cornerRadiusPixel = radius.toInt(),
        placeholderImage = comic.placeholder?.let { MiscUtils.getDrawableOrNull(it, imageView.context) },
        diskCacheStrategy = ImageDefaults.defaultPrecision,
    )
}

/**
 * Removes existing children first, so binding again replaces the badges rather than adding to
 * them.
 */
internal fun BadgeContainerLayout.bindBadges(
    badges: List<BadgeType>,
    badgeSize: BadgeSize,
    maxLine: Int,
) {
    removeAllViews()

    // An empty list hides the container with GONE so it takes no layout space.
    if (badges.isEmpty()) {
        visibility = View.GONE
        return
    }

    visibility = View.VISIBLE

    // Sets 2dp gaps between badges horizontally and vertically, converted to pixels for this
    // context.
    context.apply {
        itemHorizontalGap = MathUtils.dpToPx(2, this)
        itemVerticalGap = MathUtils.dpToPx(2, this)
    }

    this.maxLine = maxLine

    // Each badge gets a new BadgeView, in list order, with wrap-content margin layout params.
    for (badge in badges) {
        addView(
            BadgeView(context).apply {
                setBadgeSize(badgeSize)
                setBadgeType(badge)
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
