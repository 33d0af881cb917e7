/*
 * Home section for the ComingSoon banner type, with an optional title and a SectionState.
 */
package app.home.section


data class ComingSoonSection(
    override val identifier: String,
    val title: String?,
    val state: SectionState
) : HomeContentSection(BannerType.ComingSoon) {

    override fun toString() =
        "ComingSoon(identifier=$identifier, title=$title, state=$state)"

    companion object {
        /**
         * Keeps the identifier and title and swaps only the state, which gives the same result as
         * copy(state = state).
         */
        fun withState(
            section: ComingSoonSection,
            state: SectionState
        ) = ComingSoonSection(
            identifier = section.identifier,
            title = section.title,
            state = state
        )
    }
}
