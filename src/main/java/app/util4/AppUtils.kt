/*
 * Provides standalone helpers used across the app: string and path normalization, Compose
 * auto-scroll and shape defaults, gzip and HMAC byte utilities, DOM text reading, kotlin-reflect
 * lookups, view and LiveData conveniences, and a channel send fallback. The functions share no
 * state apart from the top-level cornerShapeResolver property, and none of them requires calls in
 * a set order.
 */
@file:JvmName("AppUtils")

package app.util4

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.billing.flow.TransformFlow
import app.compose.locals.AppShapes
import app.flow.FlowAdapter
import app.remote.ResponseCheckSuspend
import autoscroll.AutoScrollSpeed
import app.viewer.slider.LazyListScrollLoop
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.io.ByteArrayOutputStream
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMappingUtilsKt
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking
import org.w3c.dom.CharacterData
import org.w3c.dom.Node

/**
 * Returns false for an empty string; otherwise true as soon as one character is outside ASCII or
 * is a letter.
 */
fun containsNonAsciiOrLetter(s: String): Boolean =
    s.any { it.code >= 128 || it.isLetter() }

@Composable
fun AutoScrollEffect(
    listState: LazyListState,
    isEnabled: Boolean,
    speed: AutoScrollSpeed,
    scrollAmount: Float
) {
    // Returning early drops the LaunchedEffect from composition, so turning the effect off cancels
    // the running scroll loop.
    if (!isEnabled) return

    // Keying on speed restarts the loop when the speed changes, but changes to listState or
    // scrollAmount alone do not restart a loop that is already running.
    LaunchedEffect(isEnabled, speed) {
        LazyListScrollLoop(isEnabled, listState, speed, scrollAmount)
    }
}

/**
 * Lateinit with no assignment in this file, so reading it before something assigns it throws
 * UninitializedPropertyAccessException.
 */
lateinit var cornerShapeResolver: kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

/**
 * Each call builds new shape instances, growing from 0 to 24 dp, plus a 999 dp full entry.
 */
fun defaultCornerShapes(): AppShapes =
    AppShapes(
        none = RoundedCornerShape(0.dp),
        extraSmall = RoundedCornerShape(2.dp),
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(6.dp),
        large = RoundedCornerShape(8.dp),
        extraLarge = RoundedCornerShape(12.dp),
        extraExtraLarge = RoundedCornerShape(16.dp),
        extraExtraExtraLarge = RoundedCornerShape(20.dp),
        extraExtraExtraExtraLarge = RoundedCornerShape(24.dp),
        full = RoundedCornerShape(999.dp)
    )

/**
 * Example: " Dir\\Sub\\File.TXT.enc" yields dir/sub/file.txt.enc, file.txt.enc, dir/sub/file.txt,
 * file.txt, dir/sub/file and file, in that order.
 */
fun normalizedPathVariants(value: String): Set<String> {
    val cleaned = value.trim()

    val normalized = cleaned
        .replace('\\', '/')
        .lowercase()

    // A blank input returns an empty set rather than a set of blank variants.
    if (normalized.isBlank()) {
        return emptySet()
    }
    val withoutEnc = normalized.removeSuffix(".enc")
    // The extension is cut only when the last dot comes after the last slash, so a dot in a
    // directory name such as a.b/c is kept.
    val withoutExtension =
        if (withoutEnc.lastIndexOf('.') > withoutEnc.lastIndexOf('/')) withoutEnc.substringBeforeLast('.') else withoutEnc
    // The linked set keeps insertion order and drops duplicates, and the filter removes empty
    // names left by trailing slashes.
    return linkedSetOf(
        normalized,
        normalized.substringAfterLast('/'),
        withoutEnc,
        withoutEnc.substringAfterLast('/'),
        withoutExtension,
        withoutExtension.substringAfterLast('/')
    ).filterNot { it.isBlank() }.toSet()
}

fun toTransformFlow(source: FlowAdapter): TransformFlow =
    TransformFlow(source, ResponseCheckSuspend(2, null), 5)

fun gzipCompress(data: ByteArray): ByteArray {
    val baos = ByteArrayOutputStream(data.size)
    baos.use { bos ->
        java.util.zip.GZIPOutputStream(bos).use { gzip ->
            gzip.write(data)
            // finish writes the gzip trailer before the stream is closed; closing a
            // ByteArrayOutputStream has no effect, so toByteArray still works afterwards.
            gzip.finish()
        }
    }
    return baos.toByteArray()
}

// Returns the first non-empty trimmed text child, or the last trimmed text when all are empty.
fun Node.getTrimmedText(): String? {
    val children = childNodes
    var text: String? = null
    for (index in 0 until children.length) {
        // Every child must be CharacterData or the cast throws; trimming removes all characters up
        // to and including space, control characters among them. A node with no children returns
        // null.
        text = (children.item(index) as CharacterData).data.trim { it <= ' ' }
        if (text.isNotEmpty()) return text
    }
    return text
}

/**
 * The class with its Kotlin metadata header, read by kotlin-reflect; null when the class carries no
 * usable metadata.
 */
fun readKotlinMetadata(klass: Class<*>): ReflectKotlinClass? {
    // The factory is a static field of the same name as its class, so it is read as a value.
    val factory: ReflectKotlinClass.Factory = ReflectKotlinClass.Factory
    return factory.create(klass)
}

fun smoothStepProgress(
    startPosition: Float,
    endPosition: Float,
    trackSize: Float,
    isVertical: Boolean,
    isReverseLayout: Boolean
): Float {
    if (trackSize <= 0f) return 0f
    val center = (startPosition + endPosition) * 0.5f
    val positionFromStart = if (isReverseLayout) center else trackSize - center
    // Example, vertical and not reversed: center 95 on a track of 100 gives 0.05, e = 0.05/0.18 ≈
    // 0.278, result ≈ 0.189; any raw progress of 0.18 or more returns 1.
    val rawProgress = if (isVertical) positionFromStart / trackSize else 1f - positionFromStart / trackSize
    val e = (rawProgress.coerceIn(0f, 1f) / 0.18f).coerceIn(0f, 1f)
    return e * e * (3f - 2f * e)
}

fun View.hideKeyboard() {
    context
        .getSystemService(Context.INPUT_METHOD_SERVICE)
        ?.let { it as? InputMethodManager }
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun isBuiltInClass(descriptor: ClassDescriptor): Boolean =
    CompanionObjectMappingUtilsKt.isMappedIntrinsicCompanionObject(CompanionObjectMapping.INSTANCE, descriptor)

fun Context?.logFacebookSubmit(eventPrefix: String, screenName: String) {
    try {
        // A null context or an SDK that is not initialized logs nothing; prefix "signup" produces
        // the event "signup_submit".
        if (this != null && FacebookSdk.isInitialized()) {
            AppEventsLogger.newLogger(this).logEvent(
                "${eventPrefix}_submit",
                Bundle().apply { putString("label", screenName) }
            )
        }
    } catch (ex: Throwable) {
        // Analytics failures are ignored.
    }
}

fun <T> MutableLiveData<T>.postIfChanged(value: T) {
    // The check compares against the current value, and postValue applies later, so two quick
    // posts of the same new value can both go through.
    if (this.value != value) postValue(value)
}

fun TextView.setTextAppearancePreservingColor(@StyleRes textAppearanceId: Int) {
    // The colour state list is saved first because applying the appearance would replace it with
    // the style's colour.
    val color = textColors
    setTextAppearance(textAppearanceId)
    setTextColor(color)
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

// Expands the key material to 32 bytes with chained HMAC-SHA256 blocks.
fun hkdfSha256(ikm: ByteArray, info: ByteArray): ByteArray {
    // ikm is used directly as the HMAC key; each block is HMAC(previous block, info, counter
    // byte).
    val mac = javax.crypto.Mac.getInstance("HmacSHA256")
    mac.init(javax.crypto.spec.SecretKeySpec(ikm, "HmacSHA256"))

    val out = java.io.ByteArrayOutputStream()
    var t = ByteArray(0)
    var block = 1

    // One HMAC-SHA256 output is already 32 bytes, so the loop runs once and copyOf(32) leaves it
    // unchanged.
    while (out.size() < 32) {
        mac.reset()
        mac.update(t)
        mac.update(info)
        mac.update(block.toByte())
        t = mac.doFinal()
        out.write(t)
        block++
    }
    return out.toByteArray().copyOf(32)
}

// Tries a non-suspending send first and falls back to a blocking send.
@OptIn(InternalCoroutinesApi::class)
fun <E> sendOrSuspend(channel: SendChannel<E>, element: E): ChannelResult<Unit> {
    if (channel.trySend(element).isSuccess) {
        return ChannelResult.success(Unit)
    }
    // runBlocking blocks the calling thread until send returns; any failure, including a closed
    // channel, becomes a closed result that carries the exception.
    return runBlocking {
        val sent = runCatching { channel.send(element) }
        if (sent.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(sent.exceptionOrNull())
    }
}
