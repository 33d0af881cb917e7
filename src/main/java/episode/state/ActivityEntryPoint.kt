package episode.state

/**
 * A one-shot event the free coin zone view model sends to its activity (NavigateToOfferwall,
 * NavigateToBanner, ...); the activity handles it in FreeCoinEffectHandler.
 */
interface ActivityEntryPoint
