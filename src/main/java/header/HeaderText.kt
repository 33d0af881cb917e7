package header

import android.content.Context
import app.R

/**
 * The label of a library tab's filter button: the filter and order labels, then the item count,
 * e.g. "All · Recently read (12)". A missing label is left out; a missing count or context gives
 * the labels alone.
 */
fun Context?.buildHeaderText(filter: String?, order: String?, count: Int?): String {
    val labels = listOfNotNull(filter, order).joinToString(" · ")
    if (this == null || count == null) return labels
    return getString(R.string.library_header_text, labels, count)
}
