package genreinjection

import com.lorvarix.ui.setting.preference.ExcludedGenresPreferenceActivity

/** The excluded-genres preference screen's component: it fills the screen's view model. */
interface ExcludedGenresPreferenceComponent {
    fun inject(activity: ExcludedGenresPreferenceActivity)
}
