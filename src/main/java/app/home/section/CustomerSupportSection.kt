/*
 * Home section for customer support that carries no data; its identifier defaults to
 * "CustomerSupport".
 */
package app.home.section

data class CustomerSupportSection(
    override val identifier: String = "CustomerSupport"
) : HomeContentSection(BannerType.CustomerSupport) {

    override fun toString() =
        "CustomerSupport(identifier=$identifier)"
}
