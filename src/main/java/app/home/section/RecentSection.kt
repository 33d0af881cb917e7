/*
 * Home section for the Recent banner type, with an optional title and a SectionState.
 */
package app.home.section


data class RecentSection(
    override val identifier: String,
    val title: String?,
    val state: SectionState
) : HomeContentSection(BannerType.Recent) {

    override fun toString() =
        "Recent(identifier=$identifier, title=$title, state=$state)"
}
