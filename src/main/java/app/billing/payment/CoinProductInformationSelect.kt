/*
 * Carries a coin product group as a BillingSelection. Two selections are equal only when their
 * groups are equal.
 */
package app.billing.payment

import app.billing.coinproduct.CoinProductGroup2

class CoinProductInformationSelect(val productGroup: CoinProductGroup2): BillingSelection() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinProductInformationSelect) return false

        if (productGroup != other.productGroup) return false

        return true
    }

    /**
     * Returns the group's own hash, so selections that are equal by group also hash alike.
     */
    override fun hashCode(): Int {
        return productGroup.hashCode()
    }

    override fun toString(): String {
        return "CoinProductInformationSelect(productGroup=$productGroup)"
    }
}
