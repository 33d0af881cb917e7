/*
 * Wraps a failure as a billing event that prints only its cause.
 */
package app.billing.purchase

data class ErrorEvent(val cause: Throwable): BillingEvent() {
    override fun toString() = "Error(cause=$cause)"
}
