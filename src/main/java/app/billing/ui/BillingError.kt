/*
 * Error type built from a billing error code and an optional external code (default 0); the
 * message, equality, hash and text form all include both.
 */
package app.billing.ui

class BillingError(val detail: BillingErrorCode, val externalErrorCode: Int = 0):
    BaseErrorWithCode(BillingError::class.java.simpleName, detail.errorCode) {
    override val message: String
        get() = "${super.message} externalErrorCode: $externalErrorCode"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BillingError) return false

        return (detail === other.detail) && (externalErrorCode == other.externalErrorCode)
    }

    override fun hashCode(): Int {
        // Combines both fields, e.g. detail hash 7 and external code 2 give 7*31+2 = 219.
        return detail.hashCode() * 31 + externalErrorCode.hashCode()
    }

    override fun toString(): String {
        return "BillingError(detail=$detail, externalErrorCode=$externalErrorCode)"
    }
}
