/*
 * Turns a consent event into a spec of localized strings and shows it through a dialog built from
 * the context, for as long as the Compose effect lives. The host builds the spec during
 * composition and keys a DisposableEffect on the spec and the key. It creates the dialog, centers
 * its title and message views, and dismisses the dialog in onDispose. For the date-pattern event,
 * the raw date text goes through a chain of parse attempts into a local date, is reformatted with
 * a localized pattern, and falls back to a default message when any step fails.
 */
package consent.event2

import com.lorvarix.comics.R
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.consent.state.ConsentEventBadRequest
import app.consent.state.ConsentEventDialog
import app.consent.state.ConsentEventTypeDate
import app.consent.state.ConsentEventTypeDatePattern
import app.consent.state.ConsentEventTypeInfo
import app.consent.state.ConsentEventTypeNone
import app.consent.state.ConsentEventTypeNotice
import app.consent.state.LoginContentLoadFailed
import app.consent.state.LoginError
import app.consent.state.LoginRequired
import app.consent.state.NotificationPrompt

/**
 * Used only by the first parse attempt. It matches a four-digit year, month and day, a space, then
 * 24-hour time with seconds.
 */
private val dateTimeFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.KOREA)

/**
 * Shows the dialog that belongs to [eventType]; the effect restarts whenever the spec or [key] changes.
 */
@Composable
fun ConsentEventDialogHost(
    eventType: ConsentEventDialog?,
    key: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The dialog's listeners are created once per effect run. Reading the callbacks through
    // rememberUpdatedState lets those listeners call the latest lambdas without restarting the
    // effect when the caller passes new ones.
    val context = LocalContext.current
    val currentOnConfirm =
        rememberUpdatedState(onConfirm)
    val currentOnDismiss =
        rememberUpdatedState(onDismiss)

    // toSpec must run here in composition because it reads string resources. A null event yields a
    // null spec.
    val spec = eventType?.toSpec()
    // The spec is a data class, so the key compares the four strings: an equal spec rebuilt on
    // recomposition keeps the open dialog. Changing key forces a new dialog even when the spec is
    // unchanged.
    DisposableEffect(
        spec,
        key,
    ) {
        // Without an event there is nothing to show.
        if (spec == null) {
            // An empty onDispose is still returned because the effect block must produce a dispose
            // result.
            return@DisposableEffect onDispose { }
        }

        // On confirm, the dismiss callback runs before the confirm callback. On cancel, only
        // dismiss runs. A null cancelText is passed through as is for single-button events.
        val dialog = context.AlertDialog(
            title = spec.title,
            message = spec.message,
            confirmText = spec.confirmText,
            cancelText = spec.cancelText,
            onConfirm = {
                currentOnDismiss.value()
                currentOnConfirm.value()
            },
            onCancel = {
                currentOnDismiss.value()
            },
            cancelable = false
        )

        // Both text views are forced visible and centered on both axes after the dialog is built.
        dialog.titleView().apply {
            visibility = View.VISIBLE
            gravity = Gravity.CENTER
        }
        dialog.messageView().apply {
            visibility = View.VISIBLE
            gravity = Gravity.CENTER
        }

        // On a spec or key change, Compose runs this before the next effect run, so the old dialog
        // closes before the new one is created. Leaving composition closes it too.
        onDispose {
            dialog.dismiss()
        }
    }
}

/**
 * Object events are matched by equality and class events with is. Any other subtype reaches the
 * else branch and throws NoWhenBranchMatchedException.
 */
@Composable
private fun ConsentEventDialog.toSpec(): ConsentEventDialogSpec {
    return when (this) {

        LoginRequired.INSTANCE -> {
            ConsentEventDialogSpec(
                title = stringResource(R.string.signin),
                message = stringResource(R.string.signin_required),
                confirmText = stringResource(R.string.confirm),
                cancelText = null,
            )
        }

        NotificationPrompt -> {
            ConsentEventDialogSpec(
                title = stringResource(R.string.notifications),
                message = stringResource(R.string.consent_event_notifications_off_message),
                confirmText = stringResource(R.string.confirm),
                cancelText = stringResource(R.string.cancel),
            )
        }

        ConsentEventTypeNone -> {
            ConsentEventDialogSpec(
                title = stringResource(R.string.consent_event_no_data_title),
                message = stringResource(R.string.consent_event_no_data_message),
                confirmText = stringResource(R.string.confirm),
                cancelText = null,
            )
        }

        is ConsentEventTypeDate -> {
            ConsentEventDialogSpec(
                title = stringResource(R.string.consent_event_winning_date_exists_title),
                message = stringResource(R.string.consent_event_winning_date_exists_message),
                confirmText = stringResource(R.string.confirm),
                cancelText = null,
            )
        }

        is ConsentEventTypeDatePattern -> {
            // Blank or null dateText becomes null and skips formatting. For example, "   " trims
            // to "" and yields null, as does text that fails to parse. In both cases the message
            // falls back to the default string.
            val title = stringResource(R.string.consent_event_verifying_winner_title)
            val displayPattern = stringResource(R.string.consent_event_date_display_pattern)
            val formattedDate = this.dateText
                ?.trim()
                .orEmpty()
                .takeIf { rawDate ->
                    rawDate.isNotEmpty()
                }
                ?.formatToKoreaDateTime(displayPattern)
            ConsentEventDialogSpec(
                title = title,
                message = formattedDate
                    ?.let { date ->
                        stringResource(
                            R.string.consent_event_verifying_winner_date_format,
                            date,
                        )
                    }
                    ?: stringResource(R.string.consent_event_verifying_winner_default_message),
                confirmText = stringResource(R.string.confirm),
                cancelText = null,
            )
        }

        is LoginContentLoadFailed -> {
            // A network failure gets the network title with the retry text as message. Otherwise
            // the retry text becomes the title and the generic error text the message. Here the
            // confirm button is labeled with R.string.cancel and the second button with
            // R.string.ok.
            val isNetworkError = this.isNetwork
            ConsentEventDialogSpec(
                title = stringResource(
                    if (isNetworkError) R.string.network_generic_error_title
                    else R.string.connection_retry
                ),
                message = stringResource(
                    if (isNetworkError) R.string.connection_retry
                    else R.string.generic_error_message
                ),
                confirmText = stringResource(R.string.cancel),
                cancelText = stringResource(R.string.ok),
            )
        }

        is ConsentEventBadRequest -> {
            ConsentEventDialogSpec(
                title = stringResource(R.string.consent_event_bad_request_title),
                message = "",
                confirmText = stringResource(R.string.confirm),
                cancelText = null,
            )
        }

        is ConsentEventTypeNotice -> {
            ConsentEventDialogSpec(
                title = stringResource(R.string.consent_event_non_target_title),
                message = stringResource(R.string.consent_event_non_target_message),
                confirmText = stringResource(R.string.confirm),
                cancelText = null,
            )
        }

        is ConsentEventTypeInfo -> {
            ConsentEventDialogSpec(
                title = stringResource(R.string.consent_event_won_title),
                message = "",
                confirmText = stringResource(R.string.confirm),
                cancelText = null,
            )
        }

        is LoginError -> {
            // Uses the same title and message choice as LoginContentLoadFailed, but with a single
            // confirm button.
            val isNetworkError = this.isNetwork
            ConsentEventDialogSpec(
                title = stringResource(
                    if (isNetworkError) R.string.network_generic_error_title
                    else R.string.connection_retry
                ),
                message = stringResource(
                    if (isNetworkError) R.string.connection_retry
                    else R.string.generic_error_message
                ),
                confirmText = stringResource(R.string.confirm),
                cancelText = null,
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Returns null when parsing fails or the pattern cannot be applied. runCatching catches an invalid
 * pattern from ofPattern as well as a format error. Since the value is a LocalDate, any hour or
 * minute field in displayPattern throws and gives null.
 */
private fun String.formatToKoreaDateTime(displayPattern: String): String? {
    val temporal = parseToTemporal(this) ?: return null

    return runCatching {
        temporal.format(DateTimeFormatter.ofPattern(displayPattern, Locale.KOREA))
    }.getOrNull()
}

/**
 * Tries the formats in order and keeps the first that parses. The result is null if all fail.
 * Zone-less date-times are read as UTC and then converted to the system zone, so the day can
 * shift. For example, 23:30 UTC falls on the next calendar day in a UTC+9 zone.
 */
private fun parseToTemporal(raw: String): LocalDate? {
    val zoneId = ZoneId.systemDefault()

    return runCatching {
        LocalDateTime.parse(raw, dateTimeFormatter)
            .toInstant(ZoneOffset.UTC)
            .atZone(zoneId)
            .toLocalDate()
    }.recoverCatching {
        // ISO text with an offset suffix such as +09:00 is moved to the same instant in the system
        // zone before taking the date.
        OffsetDateTime.parse(raw).atZoneSameInstant(zoneId).toLocalDate()
    }.recoverCatching {
        // ISO instant text ending in Z.
        Instant.parse(raw).atZone(zoneId).toLocalDate()
    }.recoverCatching {
        // ISO local date-time with the T separator, read as UTC like the first attempt.
        LocalDateTime.parse(raw)
            .toInstant(ZoneOffset.UTC)
            .atZone(zoneId)
            .toLocalDate()
    }.recoverCatching {
        // A plain ISO date is taken as is, with no zone conversion.
        LocalDate.parse(raw)
    }.recoverCatching {
        // Digits are read as epoch milliseconds, so 86400000 is one day after the epoch in UTC.
        // Non-numeric text throws NumberFormatException, which ends the chain as null.
        Instant.ofEpochMilli(raw.toLong()).atZone(zoneId).toLocalDate()
    }.getOrNull()
}
