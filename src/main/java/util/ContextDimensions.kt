package util

import android.content.Context
import android.util.TypedValue

/**
 * Converts dp to pixels with this context's display metrics. Callers round the result.
 */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
