/*
 * Returns the first PurchaseCategory whose type matches the string exactly, or null if none
 * matches.
 */
package app.billing.coinproduct

fun findByType(type: String): PurchaseCategory? = PurchaseCategory.values()
    .firstOrNull { it.type == type }
