package app.home.section

/**
 * Built without arguments, every instance gets the same fixed identifier.
 */
data class CustomerSupportSection(
    override val identifier: String = "CustomerSupport"
) : HomeContentSection(HomeContentSectionType.CustomerSupport) {

    override fun toString() =
        "CustomerSupport(identifier=$identifier)"
}
