package explore.detail

/**
 * One-off events of the explore detail screen (tag id ready or changed, shortcut menu ready).
 */
sealed class UiEvent
