/*
 * Pairs a lookup key with the fallback text that Localization returns when its content lacks the
 * key.
 */
package io.privonor.localization

data class LocalizationKey(
    val key: String,
    val defaultValue: String,
)
