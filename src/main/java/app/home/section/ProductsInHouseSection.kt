package app.home.section

import app.lorvarix.common.CommonUtils

/**
 * The section type is ProductsLorvarix, and title is required here.
 */
data class ProductsInHouseSection(
    override val identifier: String,
    val title: String,
    val state: CommonUtils
) : HomeContentSection(HomeContentSectionType.ProductsLorvarix) {

    override fun toString() =
        "ProductsInHouse(identifier=$identifier, title=$title, state=$state)"
}
