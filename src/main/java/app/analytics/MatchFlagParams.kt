package app.analytics

import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * Adds the tag search's match mode to an analytics event: "1" for a total match, "0" otherwise.
 */
fun ParametersBuilder.putMatchFlag(flag: String) {
    param("match_flag", flag)
}
