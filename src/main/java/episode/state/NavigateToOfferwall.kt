/*
 * Navigation event naming the offerwall to open, with the user's id and client flag as read when
 * the event is built.
 */
package episode.state

data class NavigateToOfferwall(
    @JvmField val offerwallType: OfferwallType,
    @JvmField val userId: Long,
    @JvmField val isClient: Boolean
) : ActivityEntryPoint
