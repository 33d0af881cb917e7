package io.privonor.sdk.internal

import java.text.ParseException
import java.util.Date

/**
 * The date of a backend timestamp ([parseDate]'s forms), or null when the value is null or in neither
 * form, so one bad field does not fail the whole event.
 */
fun String?.toDate(): Date? {
    val value = this ?: return null
    return try {
        parseDate(value)
    } catch (e: ParseException) {
        null
    }
}
