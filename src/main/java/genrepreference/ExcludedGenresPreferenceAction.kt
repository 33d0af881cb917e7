package genrepreference

/** What the excluded-genres view model and adapter ask of their screen. */
sealed class ExcludedGenresPreferenceAction {
    /** A tap would exclude every genre. */
    object ShowLimitAlert : ExcludedGenresPreferenceAction()
    object Refresh : ExcludedGenresPreferenceAction()
    object Reload : ExcludedGenresPreferenceAction()
    /** The genres are saved: the screen closes. */
    object Close : ExcludedGenresPreferenceAction()
    data class Error(val throwable: Throwable) : ExcludedGenresPreferenceAction()
}
