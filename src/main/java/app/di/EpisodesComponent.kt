package app.di

import android.content.Context
import app.agreement.UserAgreementUseCase
import id.ViewBinderItem
import dagger.internal.Preconditions as ProvidesChecks
import app.data.comic.ComicDataSources
import app.data.store.StoreRemoteDataSource
import app.dispatch5.MultiTypeDelegate
import app.brinolin.ActionRemoteSource
import app.video.Analytics
import app.hilt2.HiltEntryPoint
import app.hilt2.ViewModelComponentBase
import dagger.hilt.internal.GeneratedComponent
import com.fyber.a_2
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.banner.BannerRemoteApi
import com.lorvarix.library.data.remote.xapi.XApiRemote

/**
 * This component holds one factory per index and, in its companion, builders that assemble objects
 * from the app component's providers and static provide methods.
 */
class EpisodesComponent(component: AppComponent, subcomponent: SubcomponentImpl) : ViewModelComponentBase, HiltEntryPoint, GeneratedComponent {
    /**
     * This is assigned before any factory is created, so it is already set whenever a factory or a
     * companion method reads it through this component.
     */
    val component: AppComponent = component
    /**
     * Kotlin initializes properties in declaration order, so when this factory is built, provider1
     * to provider130 are still null. No factory may read a sibling provider from its constructor.
     * All 131 factories share the same component and the same last argument, 2, and differ only in
     * their index, which runs 0 to 130 with no gaps.
     */
    val provider0: ProviderFactory = ProviderFactory(component, this, 0, 2)
    val provider1: ProviderFactory = ProviderFactory(component, this, 1, 2)
    val provider2: ProviderFactory = ProviderFactory(component, this, 2, 2)
    val provider3: ProviderFactory = ProviderFactory(component, this, 3, 2)
    val provider4: ProviderFactory = ProviderFactory(component, this, 4, 2)
    val provider5: ProviderFactory = ProviderFactory(component, this, 5, 2)
    val provider6: ProviderFactory = ProviderFactory(component, this, 6, 2)
    val provider7: ProviderFactory = ProviderFactory(component, this, 7, 2)
    val provider8: ProviderFactory = ProviderFactory(component, this, 8, 2)
    val provider9: ProviderFactory = ProviderFactory(component, this, 9, 2)
    val provider10: ProviderFactory = ProviderFactory(component, this, 10, 2)
    val provider11: ProviderFactory = ProviderFactory(component, this, 11, 2)
    val provider12: ProviderFactory = ProviderFactory(component, this, 12, 2)
    val provider13: ProviderFactory = ProviderFactory(component, this, 13, 2)
    val provider14: ProviderFactory = ProviderFactory(component, this, 14, 2)
    val provider15: ProviderFactory = ProviderFactory(component, this, 15, 2)
    val provider16: ProviderFactory = ProviderFactory(component, this, 16, 2)
    val provider17: ProviderFactory = ProviderFactory(component, this, 17, 2)
    val provider18: ProviderFactory = ProviderFactory(component, this, 18, 2)
    val provider19: ProviderFactory = ProviderFactory(component, this, 19, 2)
    val provider20: ProviderFactory = ProviderFactory(component, this, 20, 2)
    val provider21: ProviderFactory = ProviderFactory(component, this, 21, 2)
    val provider22: ProviderFactory = ProviderFactory(component, this, 22, 2)
    val provider23: ProviderFactory = ProviderFactory(component, this, 23, 2)
    val provider24: ProviderFactory = ProviderFactory(component, this, 24, 2)
    val provider25: ProviderFactory = ProviderFactory(component, this, 25, 2)
    val provider26: ProviderFactory = ProviderFactory(component, this, 26, 2)
    val provider27: ProviderFactory = ProviderFactory(component, this, 27, 2)
    val provider28: ProviderFactory = ProviderFactory(component, this, 28, 2)
    val provider29: ProviderFactory = ProviderFactory(component, this, 29, 2)
    val provider30: ProviderFactory = ProviderFactory(component, this, 30, 2)
    val provider31: ProviderFactory = ProviderFactory(component, this, 31, 2)
    val provider32: ProviderFactory = ProviderFactory(component, this, 32, 2)
    val provider33: ProviderFactory = ProviderFactory(component, this, 33, 2)
    val provider34: ProviderFactory = ProviderFactory(component, this, 34, 2)
    val provider35: ProviderFactory = ProviderFactory(component, this, 35, 2)
    val provider36: ProviderFactory = ProviderFactory(component, this, 36, 2)
    val provider37: ProviderFactory = ProviderFactory(component, this, 37, 2)
    val provider38: ProviderFactory = ProviderFactory(component, this, 38, 2)
    val provider39: ProviderFactory = ProviderFactory(component, this, 39, 2)
    val provider40: ProviderFactory = ProviderFactory(component, this, 40, 2)
    val provider41: ProviderFactory = ProviderFactory(component, this, 41, 2)
    val provider42: ProviderFactory = ProviderFactory(component, this, 42, 2)
    val provider43: ProviderFactory = ProviderFactory(component, this, 43, 2)
    val provider44: ProviderFactory = ProviderFactory(component, this, 44, 2)
    val provider45: ProviderFactory = ProviderFactory(component, this, 45, 2)
    val provider46: ProviderFactory = ProviderFactory(component, this, 46, 2)
    val provider47: ProviderFactory = ProviderFactory(component, this, 47, 2)
    val provider48: ProviderFactory = ProviderFactory(component, this, 48, 2)
    val provider49: ProviderFactory = ProviderFactory(component, this, 49, 2)
    val provider50: ProviderFactory = ProviderFactory(component, this, 50, 2)
    val provider51: ProviderFactory = ProviderFactory(component, this, 51, 2)
    val provider52: ProviderFactory = ProviderFactory(component, this, 52, 2)
    val provider53: ProviderFactory = ProviderFactory(component, this, 53, 2)
    val provider54: ProviderFactory = ProviderFactory(component, this, 54, 2)
    val provider55: ProviderFactory = ProviderFactory(component, this, 55, 2)
    val provider56: ProviderFactory = ProviderFactory(component, this, 56, 2)
    val provider57: ProviderFactory = ProviderFactory(component, this, 57, 2)
    val provider58: ProviderFactory = ProviderFactory(component, this, 58, 2)
    val provider59: ProviderFactory = ProviderFactory(component, this, 59, 2)
    val provider60: ProviderFactory = ProviderFactory(component, this, 60, 2)
    val provider61: ProviderFactory = ProviderFactory(component, this, 61, 2)
    val provider62: ProviderFactory = ProviderFactory(component, this, 62, 2)
    val provider63: ProviderFactory = ProviderFactory(component, this, 63, 2)
    val provider64: ProviderFactory = ProviderFactory(component, this, 64, 2)
    val provider65: ProviderFactory = ProviderFactory(component, this, 65, 2)
    val provider66: ProviderFactory = ProviderFactory(component, this, 66, 2)
    val provider67: ProviderFactory = ProviderFactory(component, this, 67, 2)
    val provider68: ProviderFactory = ProviderFactory(component, this, 68, 2)
    val provider69: ProviderFactory = ProviderFactory(component, this, 69, 2)
    val provider70: ProviderFactory = ProviderFactory(component, this, 70, 2)
    val provider71: ProviderFactory = ProviderFactory(component, this, 71, 2)
    val provider72: ProviderFactory = ProviderFactory(component, this, 72, 2)
    val provider73: ProviderFactory = ProviderFactory(component, this, 73, 2)
    val provider74: ProviderFactory = ProviderFactory(component, this, 74, 2)
    val provider75: ProviderFactory = ProviderFactory(component, this, 75, 2)
    val provider76: ProviderFactory = ProviderFactory(component, this, 76, 2)
    val provider77: ProviderFactory = ProviderFactory(component, this, 77, 2)
    val provider78: ProviderFactory = ProviderFactory(component, this, 78, 2)
    val provider79: ProviderFactory = ProviderFactory(component, this, 79, 2)
    val provider80: ProviderFactory = ProviderFactory(component, this, 80, 2)
    val provider81: ProviderFactory = ProviderFactory(component, this, 81, 2)
    val provider82: ProviderFactory = ProviderFactory(component, this, 82, 2)
    val provider83: ProviderFactory = ProviderFactory(component, this, 83, 2)
    val provider84: ProviderFactory = ProviderFactory(component, this, 84, 2)
    val provider85: ProviderFactory = ProviderFactory(component, this, 85, 2)
    val provider86: ProviderFactory = ProviderFactory(component, this, 86, 2)
    val provider87: ProviderFactory = ProviderFactory(component, this, 87, 2)
    val provider88: ProviderFactory = ProviderFactory(component, this, 88, 2)
    val provider89: ProviderFactory = ProviderFactory(component, this, 89, 2)
    val provider90: ProviderFactory = ProviderFactory(component, this, 90, 2)
    val provider91: ProviderFactory = ProviderFactory(component, this, 91, 2)
    val provider92: ProviderFactory = ProviderFactory(component, this, 92, 2)
    val provider93: ProviderFactory = ProviderFactory(component, this, 93, 2)
    val provider94: ProviderFactory = ProviderFactory(component, this, 94, 2)
    val provider95: ProviderFactory = ProviderFactory(component, this, 95, 2)
    val provider96: ProviderFactory = ProviderFactory(component, this, 96, 2)
    val provider97: ProviderFactory = ProviderFactory(component, this, 97, 2)
    val provider98: ProviderFactory = ProviderFactory(component, this, 98, 2)
    val provider99: ProviderFactory = ProviderFactory(component, this, 99, 2)
    val provider100: ProviderFactory = ProviderFactory(component, this, 100, 2)
    val provider101: ProviderFactory = ProviderFactory(component, this, 101, 2)
    val provider102: ProviderFactory = ProviderFactory(component, this, 102, 2)
    val provider103: ProviderFactory = ProviderFactory(component, this, 103, 2)
    val provider104: ProviderFactory = ProviderFactory(component, this, 104, 2)
    val provider105: ProviderFactory = ProviderFactory(component, this, 105, 2)
    val provider106: ProviderFactory = ProviderFactory(component, this, 106, 2)
    val provider107: ProviderFactory = ProviderFactory(component, this, 107, 2)
    val provider108: ProviderFactory = ProviderFactory(component, this, 108, 2)
    val provider109: ProviderFactory = ProviderFactory(component, this, 109, 2)
    val provider110: ProviderFactory = ProviderFactory(component, this, 110, 2)
    val provider111: ProviderFactory = ProviderFactory(component, this, 111, 2)
    val provider112: ProviderFactory = ProviderFactory(component, this, 112, 2)
    val provider113: ProviderFactory = ProviderFactory(component, this, 113, 2)
    val provider114: ProviderFactory = ProviderFactory(component, this, 114, 2)
    val provider115: ProviderFactory = ProviderFactory(component, this, 115, 2)
    val provider116: ProviderFactory = ProviderFactory(component, this, 116, 2)
    val provider117: ProviderFactory = ProviderFactory(component, this, 117, 2)
    val provider118: ProviderFactory = ProviderFactory(component, this, 118, 2)
    val provider119: ProviderFactory = ProviderFactory(component, this, 119, 2)
    val provider120: ProviderFactory = ProviderFactory(component, this, 120, 2)
    val provider121: ProviderFactory = ProviderFactory(component, this, 121, 2)
    val provider122: ProviderFactory = ProviderFactory(component, this, 122, 2)
    val provider123: ProviderFactory = ProviderFactory(component, this, 123, 2)
    val provider124: ProviderFactory = ProviderFactory(component, this, 124, 2)
    val provider125: ProviderFactory = ProviderFactory(component, this, 125, 2)
    val provider126: ProviderFactory = ProviderFactory(component, this, 126, 2)
    val provider127: ProviderFactory = ProviderFactory(component, this, 127, 2)
    val provider128: ProviderFactory = ProviderFactory(component, this, 128, 2)
    val provider129: ProviderFactory = ProviderFactory(component, this, 129, 2)
    val provider130: ProviderFactory = ProviderFactory(component, this, 130, 2)

    companion object {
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
            ProvidesChecks.checkNotNull(context)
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
            ProvidesChecks.checkNotNull(component.context())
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
}
