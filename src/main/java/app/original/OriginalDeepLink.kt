package app.original

/**
 * The original tab's deep link: DeepLinkResolver matches both its authority and its path
 * (lorvarix://homes/comic, as the quick-menu widget and the home's originals "more" send it).
 */
enum class OriginalDeepLink(private val authority: String, private val path: String) {
    Original("homes", "/comic");

    fun authority(): String = authority

    fun path(): String = path
}
