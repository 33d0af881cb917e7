package app.presents

/**
 * The presents tab's deep link (lorvarix://present, as the quick-menu widget sends it): matched on its authority alone (DeepLinkResolver).
 */
enum class PresentsDeepLink(private val authority: String) {
    Presents("present");

    fun authority(): String = authority
}
