package app.clicks

import android.app.Activity
import android.view.View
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

        /** Adds the "event_value" parameter of an analytics event. */
        @JvmStatic
        fun putEventValue(builder: ParametersBuilder, value: String) {
            builder.param("event_value", value)
        }
    }
}
