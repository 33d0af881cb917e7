package app.home.section


/**
 * The section type is ProductsLorvarix, and title is required here.
 */
data class ProductsInHouseSection(
    override val identifier: String,
    val title: String,
    val state: SectionState
) : HomeContentSection(BannerType.ProductsLorvarix) {

    override fun toString() =
        "ProductsInHouse(identifier=$identifier, title=$title, state=$state)"
}
