package app.di

import android.content.Context
import app.agreement.UserAgreementUseCase
import id.ViewBinderItem
import dagger.internal.Preconditions
import app.data.comic.ComicDataSources
import app.data.store.StoreRemoteDataSource
import app.dispatch5.MultiTypeDelegate
import app.brinolin.ActionRemoteSource
import app.video.Analytics
import com.fyber.a_2
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.banner.BannerRemoteApi
import com.lorvarix.library.data.remote.xapi.XApiRemote

// The companion builders of EpisodesComponent, app code of another version split out verbatim: nothing calls them
// (ProviderFactory ties no index to them), and they build classes and read AppComponent members that exist nowhere
// (app.agreement.UserAgreementUseCase, app.data.store.StoreRemoteDataSource, the fyber adapter, xApiRemoteProvider,
// fyber*/…TrackerProvider, provideCommentRemoteProvider, bannerRemoteApiProvider, comicEpisodesPurchaseRemoteApiProvider).
// Left out of the build.
internal object EpisodesComponentOtherVersion {
        // Each call builds a new use case over whatever
        // AppComponent.provideUserAgreementRepository returns. Nothing here caches the result.
        @JvmStatic
        fun createUserAgreementUseCase(episodesComponent: EpisodesComponent): UserAgreementUseCase = UserAgreementUseCase(AppComponent.provideUserAgreementRepository(episodesComponent.component))

        // Store and remote come from the app component's providers on every call. The data source
        // is wrapped with 5, where its sibling below uses 15.
        @JvmStatic
        fun createStoreRemoteRepository(episodesComponent: EpisodesComponent): MultiTypeDelegate {
            val component = episodesComponent.component
            val store: Store = component.store.get() as Store
            val remote: XApiRemote = component.xApiRemoteProvider.get()
            val dataSource = StoreRemoteDataSource(store, remote)
            return MultiTypeDelegate(dataSource, 5)
        }

        // Two of the three arguments come from providers, while the user data comes from a direct
        // call on the component on every build.
        @JvmStatic
        fun createFyberAdapter(episodesComponent: EpisodesComponent): a_2 = a_2(episodesComponent.component.fyberConfigProvider.get(), episodesComponent.component.provideFyberUserData(), episodesComponent.component.fyberTrackerProvider.get())

        // This differs from createActionRemoteSourceSecond only in its first argument, 1 against
        // 2. Each call gets its comment remote from AppComponent.provideCommentRemoteProvider.
        @JvmStatic
        fun createActionRemoteSourceFirst(episodesComponent: EpisodesComponent): ActionRemoteSource = ActionRemoteSource(1, AppComponent.provideCommentRemoteProvider(episodesComponent.component))

        @JvmStatic
        fun createActionRemoteSourceSecond(episodesComponent: EpisodesComponent): ActionRemoteSource = ActionRemoteSource(2, AppComponent.provideCommentRemoteProvider(episodesComponent.component))

        // Comic, episode and comic event tracking each wrap a separate tracker provider, so each
        // of these builders returns an Analytics bound to one tracker only.
        @JvmStatic
        fun createComicTrackerAnalytics(episodesComponent: EpisodesComponent): Analytics = Analytics(episodesComponent.component.comicTrackerProvider.get())

        // This has the same body as createUserAgreementUseCase. Each call builds a separate use
        // case, so editing one builder does not change the other.
        @JvmStatic
        fun createUserAgreementUseCaseCopy(episodesComponent: EpisodesComponent): UserAgreementUseCase = UserAgreementUseCase(AppComponent.provideUserAgreementRepository(episodesComponent.component))

        @JvmStatic
        fun createEpisodeTrackerAnalytics(episodesComponent: EpisodesComponent): Analytics = Analytics(episodesComponent.component.episodeTrackerProvider.get())

        @JvmStatic
        fun createBannerAnalytics(episodesComponent: EpisodesComponent): Analytics {
            val component = episodesComponent.component
            // context() already throws when the context module holds no context, so the check on
            // the next line only runs on a non-null Context.
            val context: Context = component.context()
            Preconditions.checkNotNull(context)
            val api: BannerRemoteApi = component.bannerRemoteApiProvider.get()
            // The banner API is carried with 5 (PageViewModel casts remoteApi to BannerRemoteApi).
            return Analytics(api, 5)
        }

        // The context and banner API are fetched and then thrown away, and the item returned
        // depends only on 17. The fetches still run, so a bad context or a failing provider throws
        // here just as it does in createBannerAnalytics.
        @JvmStatic
        fun createBannerViewBinderItem(episodesComponent: EpisodesComponent): ViewBinderItem {
            val component = episodesComponent.component
            Preconditions.checkNotNull(component.context())
            component.bannerRemoteApiProvider.get()
            return ViewBinderItem(17)
        }

        // The purchase API is wrapped twice, first in MultiTypeDelegate and then in Analytics with
        // 18.
        @JvmStatic
        fun createPurchaseAnalytics(episodesComponent: EpisodesComponent): Analytics = Analytics(MultiTypeDelegate(episodesComponent.component.comicEpisodesPurchaseRemoteApiProvider.get()), 18)

        // This matches createStoreRemoteRepository except that it wraps ComicDataSources instead
        // of StoreRemoteDataSource and passes 15 instead of 5. Both take the same store and remote
        // providers.
        @JvmStatic
        fun createStoreRemoteRepositoryAlt(episodesComponent: EpisodesComponent): MultiTypeDelegate {
            val component = episodesComponent.component
            val store: Store = component.store.get() as Store
            val remote: XApiRemote = component.xApiRemoteProvider.get()
            val dataSources = ComicDataSources(store, remote)
            return MultiTypeDelegate(dataSources, 15)
        }

        @JvmStatic
        fun createComicEventTrackerAnalytics(episodesComponent: EpisodesComponent): Analytics = Analytics(episodesComponent.component.comicEventTrackerProvider.get())
}
