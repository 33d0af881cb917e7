package app.billing.purchase

/**
 * Where a billing request stands: connecting, reserving the payment, confirming the purchase, or
 * failed.
 */
enum class BillingRequestState {
    Initializing,
    Reserving,
    Reserved,
    Confirming,
    Confirmed,
    Error
}
