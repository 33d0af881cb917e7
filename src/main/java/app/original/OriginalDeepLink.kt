package app.original

/**
 * The original tab's deep link: DeepLinkResolver matches both its authority and its path
 * (lorvarix://original, no path).
 */
enum class OriginalDeepLink(private val authority: String, private val path: String) {
    Original("original", "");

    fun authority(): String = authority

    fun path(): String = path
}
