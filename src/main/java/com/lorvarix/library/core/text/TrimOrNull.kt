package com.lorvarix.library.core.text

/**
 * The trimmed text, or null when the receiver is null or holds only whitespace.
 */
fun String?.trimOrNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
