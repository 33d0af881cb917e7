package app.ads

import ads.obleria.error.ObleRiaAdError

/**
 * A failed ad request or load, carrying the ad error it ended with; [code] is that error's code.
 */
class AdException(val obleRiaError: ObleRiaAdError) : Exception(obleRiaError.message) {
    val code: Int
        get() = obleRiaError.code
}
