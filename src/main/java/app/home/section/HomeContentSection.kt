package app.home.section

/**
 * A section of the home screen: a banner item of the given type whose label, the key the list
 * diffs items by, is the section's identifier.
 */
abstract class HomeContentSection(type: BannerType) : BannerItem(type) {
    abstract val identifier: String

    override fun getLabel(): String = identifier
}
