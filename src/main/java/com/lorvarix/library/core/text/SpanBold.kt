package com.lorvarix.library.core.text

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * [text] with every occurrence of [query], ignoring case, set in bold; a search result shows the
 * searched keyword this way. A null or empty query leaves the text plain.
 */
fun spanBold(text: String, query: String?): CharSequence {
    val builder = SpannableStringBuilder(text)
    if (!query.isNullOrEmpty()) {
        var index = text.indexOf(query, ignoreCase = true)
        while (index >= 0) {
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + query.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            index = text.indexOf(query, index + query.length, ignoreCase = true)
        }
    }
    return builder
}
