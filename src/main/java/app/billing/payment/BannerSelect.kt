/*
 * Holds a banner together with the position string it was chosen for, as one BillingSelection. Two
 * selections are equal only when both position and banner are equal, and the hash combines the
 * same two fields.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.PaymentBanner

class BannerSelect(val position: String, val banner: PaymentBanner): BillingSelection() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerSelect) return false

        if (position != other.position) return false
        if (banner != other.banner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        // Uses the usual 31-multiplier fold. For example, a position hash of 2 and a banner hash
        // of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + banner.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerSelect(position=$position, banner=$banner)"
    }
}
