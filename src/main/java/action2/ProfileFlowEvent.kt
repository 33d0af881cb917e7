package action2

/**
 * Asks the downloaded episode list to load again (UiEventCollector answers it with onRetry).
 */
object ProfileFlowEvent : EpisodeListUiEvent
