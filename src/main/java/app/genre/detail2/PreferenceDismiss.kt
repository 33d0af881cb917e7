package app.genre.detail2

/**
 * Sent when the preference sheet closes without a change.
 */
object PreferenceDismiss : GenreBase()
