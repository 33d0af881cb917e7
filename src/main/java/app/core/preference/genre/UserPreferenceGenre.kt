package app.core.preference.genre

/**
 * A genre the user picked in the preference settings, for one service locale. Its columns are
 * those of the UserPreferenceGenres table: the primary key is (genreId, userLocale).
 */
data class UserPreferenceGenre(
    val genreId: String,
    val genreLabel: String,
    val userLocale: String,
    val userId: String
)
