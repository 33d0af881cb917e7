/*
 * Bundles coin product groups with an optional first-paid flag defaulting to null.
 */
package com.lorvarix.library.data.core.billing

data class CoinCatalog(val productGroups: List<CoinProductGroup>,
                       val firstPaid: Boolean? = null)
