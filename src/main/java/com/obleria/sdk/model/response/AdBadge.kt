package com.obleria.sdk.model.response

/**
 * A badge shown on an ad, e.g. "AD"; its text may be missing.
 */
interface AdBadge {
    val value: String?
}
