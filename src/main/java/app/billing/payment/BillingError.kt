/*
 * Wraps a failure as a BillingSelection. Two instances are equal when their causes are equal, and
 * hashCode returns the cause's own hash.
 */
package app.billing.payment

class BillingError(val cause: Throwable): BillingSelection() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingError) return false

        if (cause != other.cause) return false

        return true
    }

    override fun hashCode(): Int {
        return cause.hashCode()
    }

    override fun toString(): String {
        return "BillingError(cause=$cause)"
    }
}
