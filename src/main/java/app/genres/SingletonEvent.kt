package app.genres

/**
 * A one-shot genre ranking event with no payload (EmitSingletonEvent sends it).
 */
object SingletonEvent : GenreEvent()
