package app.presents

/**
 * The presents tab's deep link (lorvarix://presents): matched on its authority alone (DeepLinkResolver).
 */
enum class PresentsDeepLink(private val authority: String) {
    Presents("presents");

    fun authority(): String = authority
}
