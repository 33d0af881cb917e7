package genreinjection

import app.di.AppComponent
import com.lorvarix.library.domain.genre.di.GetGenresActivityModule
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresActivityModule
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresActivityModule
import com.lorvarix.ui.setting.preference.ExcludedGenresPreferenceActivity

/** The excluded-genres preference screen's component over the program's graph. */
class DaggerExcludedGenresPreferenceComponent(
    private val module: ExcludedGenresPreferenceModule,
    private val getGenresActivityModule: GetGenresActivityModule,
    private val getExcludedGenresActivityModule: GetExcludedGenresActivityModule,
    private val setExcludedGenresActivityModule: SetExcludedGenresActivityModule,
    private val appComponent: AppComponent,
    private val activity: ExcludedGenresPreferenceActivity
) : ExcludedGenresPreferenceComponent {

    override fun inject(activity: ExcludedGenresPreferenceActivity) {
        activity.preferenceGenreViewModel = module.providePreferenceGenreViewModel(appComponent)
    }
}
