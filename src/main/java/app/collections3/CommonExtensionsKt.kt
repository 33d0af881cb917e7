/*
 * Top-level helpers shared across screens: Crashlytics logging, string and preference lookup, date
 * and duration formatting, badge text with spans, comment-result messages, rating icons, image
 * scale ratios, account-manager writes, activity lookup and blank checks. The functions keep no
 * state of their own and do not call each other, apart from small pairs such as bindRatingIcons
 * with bindPlatformIcon and the two blank checks. The Crashlytics and AccountManager helpers go
 * through shared singletons or an account that must already exist.
 */
@file:JvmName("CommonExtensionsKt")
@file:JvmMultifileClass

package app.collections3


import com.lorvarix.comics.R
import common.leadingBadge
import common.middleBadge
import common.trailingBadge
import coil.size.Scale
import app.account3.AccountNotFoundError
import app.account3.EmitFalseOnSubscribe
import app.account3.SetUserDataOnSubscribe
import app.account3.UpdateRefreshTokenOnSubscribe
import app.account3.toBundle
import app.flow.FlowAdapter
import app.lorvarix.common.HighlightSpan
import app.lorvarix.common.ServerProvider
import comment.result.AuthorBlocked
import comment.result.CommentResult
import comment.result.CommentingDisabled
import comment.result.EmptyContent
import comment.result.EpisodeServiceClosed
import comment.result.NetworkError
import comment.result.ParentCommentBlocked
import comment.result.ParentCommentDeleted
import comment.result.ParentCommentHidden
import comment.result.TooFrequentSubmission
import comment.result.UnknownServerApiError
import comment.result.WorkServiceClosed

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View

import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.User

import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Null arguments appear literally as "null" in the template, e.g. (null, "Home", "x") logs "[null
 * (was Home before)] x".
 */
fun logCrashlyticsMessage(activityName: String?, previousScreenName: String?, message: String?) =
    FirebaseCrashlytics.getInstance().log("[$activityName (was $previousScreenName before)] $message")

/**
 * getText returns a CharSequence, and toString keeps only the plain characters, dropping any
 * styling spans.
 */
fun Context.getStringResource(resId: Int): String = getText(resId).toString()

/** The same text, for callers that hold the context as an argument. */
fun getStringResource(resId: Int, context: Context): String = context.getStringResource(resId)

/**
 * Always renders in UTC regardless of device zone, e.g. 0 gives "1970-01-01T00:00:00Z".
 */
fun formatIsoInstant(millis: Long): String =
    Instant.ofEpochMilli(millis)
        .atOffset(ZoneOffset.UTC)
        .format(DateTimeFormatter.ISO_INSTANT)

/**
 * Null yields an empty string rather than throwing; otherwise 0 in UTC gives "1970.01.01".
 */
fun formatDateYmd(epochMillis: Long?, locale: Locale = Locale.getDefault(), zoneId: ZoneId = ZoneId.systemDefault()) : String {
    if (epochMillis == null) return ""
    val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd", locale)
    return Instant.ofEpochMilli(epochMillis).atZone(zoneId).format(formatter)
}

/**
 * Formats a duration in milliseconds to a string in the format "hh:mm:ss".
 *
 * @param validTime The duration in milliseconds.
 * @return The formatted time string.
 */
fun formatDuration(validTime: Long): String {
    val duration = maxOf(0, validTime) // Ensure duration is non-negative

    // Leftover milliseconds are truncated, and hours are not wrapped at 24, so 3_723_500 gives
    // "01:02:03" and 100 hours prints "100:00:00".
    val seconds = duration / 1000
    val hr = seconds / 3600
    val min = (seconds % 3600) / 60
    val sec = seconds % 60

    return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hr, min, sec)
}

/**
 * With a null context, nothing is appended and an empty builder is returned.
 */
fun String.buildHighlightedText(context: Context?): SpannableStringBuilder {
    return try {
        SpannableStringBuilder().apply {
            context?.let { ctx ->
                // At most one of u, x and n is shown, in that priority, then e, then i.
                val badges = this@buildHighlightedText
                // Each badge helper yields a (text, image resource) pair; empty texts are skipped,
                // so the builder contains only the badges present, in leading, middle, trailing
                // order.
                val tags = listOf(leadingBadge(badges), middleBadge(badges), trailingBadge(badges))

                tags.forEach { (text, imageRes) ->
                    if (text.isNotEmpty()) {
                        append(text)
                        setSpan(
                            HighlightSpan(ctx, imageRes),
                            indexOf(text),
                            indexOf(text.trim()) + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    } catch (e: Throwable) {
        // Any failure while building spans yields empty text instead of propagating.
        SpannableStringBuilder()
    }
}

/**
 * Several results share one message, e.g. WorkServiceClosed and CommentingDisabled both map to
 * lorvarix_comment_parent_deleted; any subtype not listed falls back to the unknown-error text.
 */
fun CommentResult.getErrorMessageRes(): Int {
    return when (this) {
        is NetworkError -> R.string.comment_error_network
        is UnknownServerApiError -> R.string.comment_error_unknown
        is EmptyContent -> R.string.comment_filter_option_input_field_writing
        is TooFrequentSubmission -> R.string.lorvarix_submit_essay_submit_many
        is EpisodeServiceClosed,
        is WorkServiceClosed,
        is CommentingDisabled -> R.string.lorvarix_comment_parent_deleted
        is ParentCommentDeleted,
        is ParentCommentBlocked,
        is ParentCommentHidden,
        is AuthorBlocked -> R.string.lorvarix_comment_deleted
        else -> R.string.comment_error_unknown
    }
}

/**
 * Every caller in the same package gets the same private file.
 */
fun getAppPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

/**
 * When the lowercased receiver contains "r", the first view shows the age icon and the platform
 * icon moves to the second view; otherwise the platform icon takes the first view and the second
 * is cleared and hidden. E.g. "RW" shows the age icon then ico_openapi, while "pw" shows
 * star_promotion and hides the second.
 */
fun String.bindRatingIcons(first: AppCompatImageView, second: AppCompatImageView) {
    val isUser = lowercase().contains("r")
    if (isUser) {
        first.setImageResource(R.drawable.lz_ic_rating_age_by_user)
        first.visibility = View.VISIBLE
        bindPlatformIcon(second)
    } else {
        bindPlatformIcon(first)
        second.setImageDrawable(null)
        second.visibility = View.GONE
    }
}

private fun String.bindPlatformIcon(view: AppCompatImageView) {
    val isLg = lowercase().contains("p")
    val isAp = lowercase().contains("w")
    // "p" wins over "w"; with neither, the view is cleared and set GONE so it takes no space.
    val icon = if (isLg) R.drawable.star_promotion else if (isAp) R.drawable.ico_openapi else null
    if (icon != null) {
        view.setImageResource(icon)
        view.visibility = View.VISIBLE
    } else {
        view.setImageDrawable(null)
        view.visibility = View.GONE
    }
}

/**
 * FILL picks the larger ratio so the destination is covered, FIT the smaller so the source fits
 * inside. For 100x50 into 200x200, FILL gives 4.0 and FIT gives 2.0. A zero source side gives
 * Infinity, or NaN if the destination side is also zero.
 */
fun calculateScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
    val widthRatio = dstWidth.toDouble() / srcWidth
    val heightRatio = dstHeight.toDouble() / srcHeight
    return when (scale) {
        Scale.FILL -> maxOf(widthRatio, heightRatio)
        Scale.FIT -> minOf(widthRatio, heightRatio)
    }
}

/**
 * The work is done by UpdateRefreshTokenOnSubscribe, which is handed the adapter lambda's receiver
 * through subscribe.
 */
fun AccountManager.updateRefreshToken(token: String, lorvarixServer: ServerProvider) =
    FlowAdapter { UpdateRefreshTokenOnSubscribe(this@updateRefreshToken, lorvarixServer, token).subscribe(this) }

fun AccountManager.saveUserData(user: User, server: ServerProvider) {
    // Only the first account of type "com.lorvarix" is written. With no such account the call throws
    // AccountNotFoundError.
    val account = getAccountsByType("com.lorvarix").firstOrNull() ?: throw AccountNotFoundError()
    // Every key in the user's bundle is written as a string entry on that account.
    val bundle = user.toBundle()
    for (key in bundle.keySet()) {
        setUserData(account, key, bundle.getString(key))
    }
}

fun AccountManager.saveUserDataFlow(user: User, server: ServerProvider) =
    FlowAdapter { SetUserDataOnSubscribe(this@saveUserDataFlow, server, user).subscribe(this) }

fun findActivity(context: Context?): Activity? {
    // Activity is itself a ContextWrapper, so this check must come first. Wrappers are then
    // unwound through baseContext until an Activity or a non-wrapper ends the search with null.
    if (context is Activity) return context
    if (context is ContextWrapper) return findActivity(context.baseContext)
    return null
}

fun isNotNullOrBlankValue(value: String?): Boolean = !isNullOrBlankValue(value)

// Trims the same characters as java.lang.String.trim().
fun isNullOrBlankValue(value: String?): Boolean = value == null || value.trim { it <= ' ' } == ""

fun OnBackPressedDispatcher.safeOnBackPressed() {
    try {
        onBackPressed()
    } catch (e: Throwable) {
        // Reporting is guarded too, so nothing thrown by either call escapes to the caller.
        try {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (ignored: Throwable) {
        }
    }
}
