/*
 * Groups a mutable enabled flag with a replaceable list of reward tiers.
 */
package com.lorvarix.library.data.core.bundle

public data class BulkPurchaseRewardScopes(
    var enabled: Boolean,
    var bundleRewardScopes: List<BulkPurchaseRewardScope>,
)
