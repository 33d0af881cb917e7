package app.billing.payment

/**
 * Load state of the coin shop's payment banners; the shop's list is built once both the content
 * and the banners are Initialized.
 */
enum class BannerLoadStatus {
    Initializing,
    Initialized,
    Error,
}
