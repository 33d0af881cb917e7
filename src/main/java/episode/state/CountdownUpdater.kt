package episode.state

/**
 * A user action on the free coin zone screen (ClickOfferwall, ...) that
 * FreeCoinZoneViewModel.handleEvent receives.
 */
interface CountdownUpdater
