package app.base2

/**
 * Home screen event: open the tag search through its deep link.
 * It carries no data, so every such event is the same.
 */
object NavigateToTags : BaseComponent()
