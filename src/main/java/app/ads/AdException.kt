package app.ads

import ads.obleria.error.AdError
import ads.obleria.error.ObleRiaAdError
import android.content.Context

/**
 * A failed ad request or load, carrying the ad error it ended with; [code] is that error's code.
 */
class AdException(val obleRiaError: ObleRiaAdError) : Exception(obleRiaError.message) {
    val code: Int
        get() = obleRiaError.code
}

/**
 * The ad error a caught throwable reports: an AdException as it is, anything else as UNKNOWN with
 * its message, the throwable kept as the cause (whose frames the error report sends).
 */
@Suppress("UNUSED_PARAMETER")
fun toAdException(context: Context?, throwable: Throwable): AdException =
    throwable as? AdException
        ?: AdException(ObleRiaAdError(AdError.UNKNOWN.code, throwable.message ?: AdError.UNKNOWN.message)).apply { initCause(throwable) }
