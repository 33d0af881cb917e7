/*
 * Error type carrying an account error detail and that detail's code; two instances are equal only
 * when they hold the very same detail object.
 */
package app.billing.ui

class AccountError(val detail: AccountErrorDetail):
    BaseErrorWithCode(AccountError::class.java.simpleName, detail.code) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AccountError) return false

        return detail === other.detail
    }

    override fun hashCode(): Int {
        return detail.hashCode()
    }

    override fun toString(): String {
        return "LorvarixAccountError(detail=$detail)"
    }
}
