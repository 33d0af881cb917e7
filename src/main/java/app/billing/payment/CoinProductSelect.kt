/*
 * Carries a single coin product as a BillingSelection. Equality compares only the product, and
 * hashCode returns the product's hash, so equal selections always share a hash.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.CoinProduct

class CoinProductSelect(val coinProduct: CoinProduct): BillingSelection() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinProductSelect) return false

        if (coinProduct != other.coinProduct) return false

        return true
    }

    override fun hashCode(): Int {
        return coinProduct.hashCode()
    }

    override fun toString(): String {
        return "CoinProductSelect(coinProduct=$coinProduct)"
    }
}
