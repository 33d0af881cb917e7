/*
 * Home section for company information that carries no data; its identifier defaults to the
 * constant "CompanyInformation".
 */
package app.home.section

data class CompanyInformationSection(
    override val identifier: String = "CompanyInformation"
) : HomeContentSection(BannerType.CompanyInformation) {

    override fun toString() =
        "CompanyInformation(identifier=$identifier)"
}
