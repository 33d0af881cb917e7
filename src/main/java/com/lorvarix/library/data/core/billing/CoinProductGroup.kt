/*
 * Immutable holder for a titled group of coin products, carrying a type, optional store, ordering
 * number, base time and optional display metadata nested as its own value type.
 */
package com.lorvarix.library.data.core.billing

data class CoinProductGroup(val id: Long,
                            val title: String,
                            val type: String,
                            val store: String?,
                            val seq: Int,
                            val meta: CoinProductGroupMeta?,
                            val products: List<CoinProduct>,
                            val baseTime: Long) {
    /**
     * Every field is nullable, so callers must handle a missing color, timer flag or time bound.
     */
    data class CoinProductGroupMeta(val titleColor: String?,
                                    val timer: Boolean?,
                                    val startedAt: Long?,
                                    val endedAt: Long?)
}
