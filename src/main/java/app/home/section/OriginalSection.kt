/*
 * Home section for the Original banner type, with an optional title and a SectionState.
 */
package app.home.section


data class OriginalSection(
    override val identifier: String,
    val title: String?,
    val state: SectionState
) : HomeContentSection(BannerType.Original) {

    override fun toString() =
        "Original(identifier=$identifier, title=$title, state=$state)"
}
