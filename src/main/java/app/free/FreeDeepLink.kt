package app.free

/**
 * The free tab's deep link (lorvarix://free): matched on its authority alone (DeepLinkResolver).
 */
enum class FreeDeepLink(private val authority: String) {
    Free("free");

    fun authority(): String = authority
}
