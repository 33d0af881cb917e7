package app.comic.viewmodel

/**
 * Wraps one emitted value, so each emission is a new object even when the value repeats.
 */
class Event<T>(val content: T)
