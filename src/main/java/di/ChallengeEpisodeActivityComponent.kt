package di

import android.app.Activity
import app.di.AppComponent
import bookmark.BookmarkManager
import com.lorvarix.api.common.enums.Store
import com.lorvarix.ui.challenge.episode.view.ChallengeEpisodeActivity
import episodes.ChallengeApi
import episodes.ChallengeEpisodeViewModel

/** Fills the injected fields of the challenge episode list. */
interface ChallengeEpisodeActivityComponent {
    fun inject(activity: ChallengeEpisodeActivity)
}

/** What the episode list is given, over the challenge lists' module and the application's graph. */
class ChallengeEpisodeActivityModule {
    private val challenge = ChallengeModule()

    /** This build's store (variant "P"), as the program's store header reads it. */
    fun provideStore(): Store = Store.getStoreByStoreVariantCode("P")

    fun provideBookmarkManager(component: AppComponent) = BookmarkManager(challenge.providePreferences(component))

    fun provideUserViewModel(component: AppComponent) = challenge.provideUserViewModel(component)

    fun provideEpisodeViewModel(component: AppComponent) =
        ChallengeEpisodeViewModel(ChallengeApi(challenge.provideChallengeApi(component)))
}

class DaggerChallengeEpisodeActivityComponent(
    private val module: ChallengeEpisodeActivityModule,
    private val component: AppComponent,
    @Suppress("unused") private val activity: Activity,
) : ChallengeEpisodeActivityComponent {
    override fun inject(activity: ChallengeEpisodeActivity) {
        activity.store = module.provideStore()
        activity.bookmarkManager = module.provideBookmarkManager(component)
        activity.userViewModel = module.provideUserViewModel(component)
        activity.challengeEpisodeViewModel = module.provideEpisodeViewModel(component)
    }
}
