package app.genre.detail2

/**
 * Events of GenreFilterViewModel's user genres.
 */
sealed class GenreFilterState

/**
 * Sent by GenreFilterViewModel.refreshUser.
 */
object BillingViewModel : GenreFilterState()
