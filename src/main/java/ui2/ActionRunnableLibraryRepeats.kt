package ui2

import android.content.Context
import android.widget.FrameLayout
import com.braze.communication.e
import com.braze.requests.util.d_2
import app.unit.i
import io.privonor.core.net.c1_2
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.internal.PlaytimePartnerApp
import io.privonor.sdk.internal.g
import org.json.JSONObject
import java.util.HashMap

/**
 * Kinds 4 and 5 of ActionRunnable, moved here: they drive the privonor SDK's internals (left out of
 * the build), and no caller constructs ActionRunnable with these kinds. Kind 0 (a braze internal, no
 * caller either) joined them. This file stays out of the
 * build with io/privonor.
 */
internal fun ActionRunnable.invokeLibraryKind(): Any? {
    when (caseId) {
            0 -> {
                return e.a(target as i?, firstArg as d_2?, secondArg as e?, thirdArg as HashMap<String?, String?>?, fourthArg as JSONObject?)
            }
            // Cases 4 and 5 call different overloads of a on g, chosen by the argument and
            // listener types.
            4 -> {
                val adView: FrameLayout? = thirdArg as FrameLayout?
                val listener: PlaytimePartnerApp.ClickListener? = fourthArg as PlaytimePartnerApp.ClickListener?
                return (target as g).a(firstArg as c1_2?, secondArg as Context?, adView, listener)
            }
            5 -> {
                val adView: FrameLayout? = thirdArg as FrameLayout?
                val listener: PlaytimePartnerApp.ViewListener? = fourthArg as PlaytimePartnerApp.ViewListener?
                return (target as g).a(firstArg as PlaytimeParams?, secondArg as Context?, adView, listener)
            }
    }
    throw IllegalArgumentException("caseId " + caseId)
}
