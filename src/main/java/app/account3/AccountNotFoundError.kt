/*
 * Error thrown when no account of the lorvarix type is found at update time. Every instance
 * carries the same fixed message and no cause.
 */
package app.account3

class AccountNotFoundError : Error(MSG, null) {

    override val message = MSG

    override val cause: Throwable? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountNotFoundError) return false
        // The message is a constant, so any two instances compare equal and share one hash code.
        if (this.message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountNotFoundAtUpdate(message=$message, cause=$cause)"
    }

    private companion object {
        const val MSG = "Account not found in account manager at update."
    }
}
