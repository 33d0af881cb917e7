package episode.state

/**
 * userId and isClient are read from the auth token when the coroutine that emits this event runs.
 */
data class NavigateToOfferwall(
    val offerwallType: AbstractCoinProductItemBinding,
    val userId: Long,
    val isClient: Boolean
) : ActivityEntryPoint
