package app.clicks

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.user.NotificationState
import java.util.Date
import java.util.Locale
import app.flow.FlowAdapter
import app.flow.clicks
import app.util4.hideKeyboard
import com.google.firebase.analytics.ktx.ParametersBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Static helpers shared by the screens: view click flows, the keyboard, one-shot request flows and
 * the analytics event value. Open, so the default handlers can share one instance of it.
 */
open class ViewClicks {

    companion object {

        /** The clicks on [view], one Unit each; see [app.flow.clicks]. */
        @JvmStatic
        fun clicks(view: View): Flow<Unit> = view.clicks()

        /** Hides the soft keyboard of [activity]'s window. */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            activity.window.decorView.hideKeyboard()
        }

        /**
         * A cold flow that runs [request] once per collection and emits its result passed through
         * [mapper].
         */
        @JvmStatic
        fun requestFlow(request: suspend () -> Any?, mapper: (Any?) -> Any?): FlowAdapter =
            FlowAdapter { emit(mapper(request())) }

        /**
         * A cold flow that runs [block] once per collection and emits its result passed through
         * [transform].
         */
        @JvmStatic
        fun <T, R> fromSuspend(block: suspend () -> T, transform: (T) -> R): Flow<R> =
            flow { emit(transform(block())) }

        /**
         * The dialog that confirms a saved push agreement: which agreement [state] changed, and when
         * (now, in [locale]). Its one button closes it and then runs [onConfirm], if any. The caller
         * shows it.
         */
        @JvmStatic
        fun buildDialog(
            builder: MaterialAlertDialogBuilder,
            locale: Locale,
            state: NotificationState,
            onConfirm: (() -> Unit)?,
        ): AlertDialog.Builder {
            val context = builder.context
            val pattern = context.getString(R.string.settings_push_date_time_pattern)
            val now = java.text.SimpleDateFormat(pattern, locale).format(Date())
            val message = when (state) {
                NotificationState.DaytimeOn -> R.string.push_agreement_daytime_on
                NotificationState.DaytimeOff -> R.string.push_agreement_daytime_off
                NotificationState.DaytimeOffNightOff, NotificationState.NightOffPushOff -> R.string.push_agreement_all_off
                NotificationState.NightOn -> R.string.push_agreement_night_on
                NotificationState.NightOnDaytimeOn -> R.string.push_agreement_night_on_daytime_on
                NotificationState.NightOffPushOn -> R.string.push_agreement_night_off
            }
            return builder
                .setTitle(R.string.push_agreement_result_title)
                .setMessage(context.getString(message, now))
                .setCancelable(false)
                .setPositiveButton(R.string.confirm) { dialog, _ ->
                    dialog.dismiss()
                    onConfirm?.invoke()
                }
        }

        /** Adds the "event_value" parameter of an analytics event. */
        @JvmStatic
        fun putEventValue(builder: ParametersBuilder, value: String) {
            builder.param("event_value", value)
        }
    }
}
