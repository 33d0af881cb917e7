package com.lorvarix.library.core.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * The receiver (empty when null) with every occurrence of [query], ignoring case, drawn in
 * [color]. A null or empty query leaves the text plain. [prefix], when given, goes in front
 * uncoloured.
 */
fun String?.spanColor(query: String?, color: Int, prefix: String? = null): CharSequence {
    val text = this.orEmpty()
    val builder = SpannableStringBuilder()
    if (prefix != null) builder.append(prefix)
    val start = builder.length
    builder.append(text)
    if (!query.isNullOrEmpty()) {
        var index = text.indexOf(query, ignoreCase = true)
        while (index >= 0) {
            builder.setSpan(
                ForegroundColorSpan(color),
                start + index,
                start + index + query.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            index = text.indexOf(query, index + query.length, ignoreCase = true)
        }
    }
    return builder
}
