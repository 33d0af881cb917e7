package app.billing.payment

/**
 * Load state of the coin shop's content: Preparing is the first load (list hidden behind the
 * loading indicator), Loading a refresh (list kept under the swipe spinner), then Initialized or
 * Failed.
 */
enum class LoadStatus {
    Preparing,
    Loading,
    Initialized,
    Failed,
}
