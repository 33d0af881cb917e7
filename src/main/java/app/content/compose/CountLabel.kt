package app.content.compose

import android.content.Context
import app.util7.formatCountWithUnit

/**
 * The like / reply button label (StringSupplier's kinds 0 and 1): the count with its unit for the
 * locale, or the given fallback label when the count is 0 or below.
 */
class CountLabel(
    private val context: Context,
    private val locale: String,
    private val count: Int,
    private val fallback: String,
) : () -> String {
    override fun invoke(): String =
        if (count > 0) formatCountWithUnit(context, count, locale) else fallback
}
