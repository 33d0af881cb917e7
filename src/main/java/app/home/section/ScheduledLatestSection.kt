/*
 * Home section for the ScheduledLatest banner type, with an optional title and a SectionState.
 */
package app.home.section


data class ScheduledLatestSection(
    override val identifier: String,
    val title: String?,
    val state: SectionState
) : HomeContentSection(BannerType.ScheduledLatest) {

    override fun toString() =
        "ScheduledLatest(identifier=$identifier, title=$title, state=$state)"
}
