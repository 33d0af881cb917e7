/*
 * Home section for the ComicNew banner type, with an optional title and a SectionState for its
 * contents.
 */
package app.home.section


data class ComicNewSection(
    override val identifier: String,
    val title: String?,
    val state: SectionState
) : HomeContentSection(BannerType.ComicNew) {

    override fun toString() =
        "ComicNew(identifier=$identifier, title=$title, state=$state)"
}
