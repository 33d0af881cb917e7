package explore.detail

/**
 * Sent after a new tag list is stored, once the selected tag has been cleared.
 */
object TagsUpdatedEvent : UiEvent()
