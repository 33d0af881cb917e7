package app.events3

/**
 * The argument keys of HomeBannerFragment. The books home puts the content identifier under
 * Identifier, and the fragment reads its banners and title by it.
 */
enum class HomeBannerArgument(val value: String) {
    Identifier("identifier")
}
