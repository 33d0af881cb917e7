package app.comment

/**
 * Base of the one-shot actions of the tag detail screen; collectors tell them apart by type.
 */
abstract class TagDetailAction
