package com.lorvarix.comics

import ads3.delayedAdInit
import android.accounts.AccountManager
import android.app.Application
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerFactory
import app.analytics3.FcmTokenFetcher
import app.artist3.getDeviceUuid
import app.auth4.UserSessionViewModel
import app.cache.evict.ObleRiaCacheManager
import app.callbacks2.ValueProvider
import app.common.AuthTokenHolder
import app.di.AppComponent
import app.di.AppLifecycleObserver
import app.di.AuthTokenRefresher
import app.di.ContentSyncCollector
import app.download7.DownloadCoordinator
import app.http.headers.PlatformHeader
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.NotificationChannels
import app.lorvarix.common.ServerProvider
import app.preferences.PreferenceDataSource
import app.query.initAds
import app.retry.DownloadReporter
import app.startup2.SocialSignInCoroutine
import app.startup2.TokenAuthenticator
import billing.PlayBillingRemoteDataSourceProvider
import com.lorvarix.library.data.cache.billing.di.BillingCacheDataSourceModule
import com.lorvarix.library.data.cache.billing.di.DefaultPaymentMethodIdCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.billing.di.RecommendCoinProductSnoozeTimeCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.billing.play.di.PlayBillingCacheDataSourceModule
import com.lorvarix.library.data.cache.billing.play.di.PlayBillingReceiptCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicCacheDataSourceModule
import com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataSourceModule
import com.lorvarix.library.data.cache.calendar.di.CalendarCacheDataSourceModule
import com.lorvarix.library.data.cache.calendar.di.CalendarPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsChangedCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsSearchCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkSettingsCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkTimeCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeArtistCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeBannerCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeImageMetaCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodePermissionCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodePreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeSynopsisCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.episodes.di.ComicCollectionsPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.episodes.di.ComicEpisodesCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.episodes.di.ComicEpisodesPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.recents.di.RecentsChangedCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.recents.di.RecentsPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.recents.di.RecentsSearchCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.rental.di.RentalsCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.rental.di.RentalsPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.rental.di.RentalsSearchCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsChangedCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsSearchCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.widget.di.ComicWidgetCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.widget.di.ComicWidgetCacheDataSourceModule
import com.lorvarix.library.data.cache.device.di.DeviceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.device.di.DeviceCacheDataSourceModule
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule
import com.lorvarix.library.data.cache.free.di.FreeCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule
import com.lorvarix.library.data.cache.genre.detail.di.GenreDetailCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.genre.detail.di.GenreDetailCacheDataSourceModule
import com.lorvarix.library.data.cache.genre.di.GenreCacheDataSourceModule
import com.lorvarix.library.data.cache.home.di.HomeCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule
import com.lorvarix.library.data.cache.main.di.MainCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.main.di.MainCacheDataSourceModule
import com.lorvarix.library.data.cache.original.recent.di.RecentOriginalCacheDataSourceModule
import com.lorvarix.library.data.cache.original.recent.di.RecentOriginalComicPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.original.recent.di.RecentOriginalPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.ranking.di.RankingCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.ranking.di.RankingCacheDataSourceModule
import com.lorvarix.library.data.cache.search.di.SearchHistoryCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.search.di.SearchHistoryCacheDataSourceModule
import com.lorvarix.library.data.cache.search.di.TagSearchPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.search.di.TagSearchPreferenceCacheDataSourceModule
import com.lorvarix.library.data.cache.search.di.TagSearchTabPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataSourceModule
import com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataSourceModule
import com.lorvarix.library.data.cache.update.di.UpdateStateCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.update.di.UpdateStateCacheDataSourceModule
import com.lorvarix.library.data.cache.user.di.UserAdultPreferenceDataAccessObjectModule
import com.lorvarix.library.data.cache.user.di.UserBalanceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.user.di.UserCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.user.di.UserCacheDataSourceModule
import com.lorvarix.library.data.cache.user.genre.di.UserGenresCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.user.genre.di.UserGenresCacheDataSourceModule
import com.lorvarix.library.data.comment.di.CommentNetworkModule
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.password_change.di.PasswordChangeNetworkModule
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteApiModule
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteDataSourceModule
import com.lorvarix.library.data.remote.attendance.di.AttendanceRemoteApiModule
import com.lorvarix.library.data.remote.authentication.twitter.di.TwitterAuthenticationRemoteApiModule
import com.lorvarix.library.data.remote.authentication.twitter.di.TwitterAuthenticationRemoteDataSourceModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiActivityModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.billing.di.BillingRemoteApiActivityModule
import com.lorvarix.library.data.remote.billing.di.BillingRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.billing.play.di.PlayBillingRemoteApiModule
import com.lorvarix.library.data.remote.billing.play.di.PlayBillingRemoteDataSourceModule
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule
import com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteApiModule
import com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteDataSourceModule
import com.lorvarix.library.data.remote.calendar.di.CalendarRemoteApiModule
import com.lorvarix.library.data.remote.calendar.di.CalendarRemoteDataSourceModule
import com.lorvarix.library.data.remote.coin.di.CoinRemoteApiActivityModule
import com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.comic.ComicRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.di.ComicRemoteApiModule
import com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteApiModule
import com.lorvarix.library.data.remote.comic.episode.pick.di.ComicEpisodePickRemoteApiModule
import com.lorvarix.library.data.remote.comic.episode.pick.di.ComicEpisodePickRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.episodes.di.ComicEpisodesRemoteApiModule
import com.lorvarix.library.data.remote.comic.episodes.di.ComicEpisodesRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.episodes.purchase.di.ComicEpisodesPurchaseRemoteApiModule
import com.lorvarix.library.data.remote.comic.episodes.purchase.di.ComicEpisodesPurchaseRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.episodes.suggested.di.ComicEpisodesForSuggestedRemoteApiModule
import com.lorvarix.library.data.remote.comic.episodes.suggested.di.ComicEpisodesForSuggestedRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.rental.di.RentalsRemoteApiModule
import com.lorvarix.library.data.remote.comic.rental.di.RentalsRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.restriction.di.RestrictionsRemoteApiModule
import com.lorvarix.library.data.remote.comic.restriction.di.RestrictionsRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule
import com.lorvarix.library.data.remote.coupon.di.CouponRemoteApiModule
import com.lorvarix.library.data.remote.coupon.di.CouponRemoteDataSourceModule
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule
import com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule
import com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule
import com.lorvarix.library.data.remote.genre.detail.di.GenreDetailRemoteApiModule
import com.lorvarix.library.data.remote.genre.detail.di.GenreDetailRemoteDataSourceModule
import com.lorvarix.library.data.remote.genre.di.GenreRemoteApiModule
import com.lorvarix.library.data.remote.genre.di.GenreRemoteDataSourceModule
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiModule
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceModule
import com.lorvarix.library.data.remote.main.di.MainRemoteApiModule
import com.lorvarix.library.data.remote.main.di.MainRemoteDataSourceModule
import com.lorvarix.library.data.remote.membership.di.MembershipRemoteApiModule
import com.lorvarix.library.data.remote.membership.di.MembershipRemoteDataSourceModule
import com.lorvarix.library.data.remote.original.di.OriginalRemoteApiModule
import com.lorvarix.library.data.remote.original.di.OriginalRemoteDataSourceModule
import com.lorvarix.library.data.remote.original.recent.di.RecentOriginalRemoteApiModule
import com.lorvarix.library.data.remote.original.recent.di.RecentOriginalRemoteDataSourceModule
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule
import com.lorvarix.library.data.remote.sale.di.SaleBannersRemoteApiModule
import com.lorvarix.library.data.remote.sale.di.SaleBannersRemoteDataSourceModule
import com.lorvarix.library.data.remote.search.di.SearchRemoteApiModule
import com.lorvarix.library.data.remote.search.di.SearchRemoteDataSourceModule
import com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteApiModule
import com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteDataSourceModule
import com.lorvarix.library.data.remote.service.update.di.UpdateStateRemoteApiModule
import com.lorvarix.library.data.remote.service.update.di.UpdateStateRemoteDataSourceModule
import com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteApiModule
import com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteApiModule
import com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiApplicationModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceApplicationModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteApiModule
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteApiModule
import com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteApiApplicationModule
import com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteDataSourceApplicationModule
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteApiModule
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.present.di.PresentRemoteApiModule
import com.lorvarix.library.data.remote.user.present.di.PresentRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.setting.di.UserSettingRemoteApiModule
import com.lorvarix.library.data.remote.user.social.di.SocialRemoteApiModule
import com.lorvarix.library.data.remote.user.social.di.SocialRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.token.di.UserTokenRemoteApiModule
import com.lorvarix.library.data.remote.user.token.di.UserTokenRemoteDataSourceModule
import com.lorvarix.library.data.remote.xapi.XApiModule
import com.lorvarix.library.data.remote.xapi.XApiRemoteApiModule
import com.lorvarix.library.data.remote.xapi.XApiRemoteDataSourceModule
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.user.di.UserUseCaseModule
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import com.lorvarix.library.domain.user.notification.agreement.di.GetNotificationAgreementModule
import com.lorvarix.library.domain.user.notification.agreement.di.SetNotificationAgreementModule
import com.lorvarix.library.domain.user.notification.agreement.di.SetNotificationTokenApplicationModule
import com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken
import com.lorvarix.library.domain.xapi.di.XApiModuleUseCaseModule
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import offline.xapi.OfflineXApiQueue
import xapi.XApiModuleProvider

/**
 * The application: it creates the program's object graph (app.di.AppComponent) once, on first
 * request, and hands it to the Hilt-style base classes, which ask for it either as a
 * GeneratedComponentManager (InjectableActivity and Hilt's component managers) or as a
 * ValueProvider (HiltSplashActivity and its kin): a ValueProvider is a GeneratedComponentManager
 * whose component is the provided value. Open for the tests' TestComicsApplication, which installs
 * the manifest's content providers first, as Android does.
 */
open class ComicsApplication : Application(), ValueProvider, Configuration.Provider {

    /**
     * Wall-clock time at which the application was created, in milliseconds. Screens pass it to
     * the loads of their lists.
     */
    val launchTime: Long = System.currentTimeMillis()

    /**
     * The sign-in or connect request that is waiting for the Twitter callback: the screen that
     * started it ("login", "connect" or "unknown") and the request token. Set before the browser
     * opens, read once by the callback and cleared after reading.
     */
    @JvmField
    var pendingTwitterRequest: Pair<String?, Any?>? = null

    /**
     * Navigators that the episode list and the collection list leave on the application; each
     * screen clears its own when it is destroyed.
     */
    var episodeNavigator: Any? = null
    var collectionNavigator: Any? = null

    /**
     * Creates the graph on the first call only; later calls return the same instance.
     */
    private val componentManager = ApplicationComponentManager(ComponentSupplier { createComponent() })

    /**
     * The program's object graph, created on first use.
     */
    val component: Any
        get() = componentManager.generatedComponent()

    override fun provideValue(): Any = component

    /**
     * Relaunches the program at its launcher activity in a new task, clearing every screen above.
     */
    fun restartApp() {
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        startActivity(Intent.makeRestartActivityTask(launchIntent.component))
    }

    companion object {
        /**
         * The store code that the program sends as X-LZ-Platform.
         */
        @JvmStatic
        fun variantCode(): String = PlatformHeader.platform.value
    }

    /**
     * Builds the graph: app.di.AppComponent with its modules, the application's context module
     * first.
     */
    private fun createComponent(): Any =
        AppComponent(
            ApplicationContextModule(this),
            ArtistsRemoteApiModule(),
            ArtistsRemoteDataSourceModule(),
            AttendanceRemoteApiModule(),
            BannerRemoteApiActivityModule(),
            BannerRemoteDataSourceActivityModule(),
            BillingCacheDataSourceModule(),
            BillingRemoteApiActivityModule(),
            BillingRemoteDataSourceActivityModule(),
            BookRemoteApiModule(),
            BookRemoteDataSourceModule(),
            CalendarCacheDataSourceModule(),
            CalendarPreferenceCacheDataAccessObjectModule(),
            CalendarRemoteApiModule(),
            CalendarRemoteDataSourceModule(),
            CoinRemoteApiActivityModule(),
            CoinRemoteDataSourceActivityModule(),
            CollectionsCacheDataSourceModule(),
            CollectionsChangedCacheDataAccessObjectModule(),
            CollectionsPreferenceCacheDataAccessObjectModule(),
            CollectionsRemoteApiModule(),
            CollectionsRemoteDataSourceModule(),
            CollectionsSearchCacheDataAccessObjectModule(),
            ComicCollectionsPreferenceCacheDataAccessObjectModule(),
            ComicEpisodeArtistCacheDataAccessObjectModule(),
            ComicEpisodeBannerCacheDataAccessObjectModule(),
            ComicEpisodeBookmarkCacheDataSourceModule(),
            ComicEpisodeBookmarkSettingsCacheDataAccessObjectModule(),
            ComicEpisodeBookmarkTimeCacheDataAccessObjectModule(),
            ComicEpisodeCacheDataAccessObjectModule(),
            ComicEpisodeCacheDataSourceModule(),
            ComicEpisodeImageMetaCacheDataAccessObjectModule(),
            ComicEpisodePermissionCacheDataAccessObjectModule(),
            ComicEpisodePickRemoteApiModule(),
            ComicEpisodePickRemoteDataSourceModule(),
            ComicEpisodePreferenceCacheDataAccessObjectModule(),
            ComicEpisodeRemoteApiModule(),
            ComicEpisodeSynopsisCacheDataAccessObjectModule(),
            ComicEpisodesCacheDataSourceModule(),
            ComicEpisodesForSuggestedRemoteApiModule(),
            ComicEpisodesForSuggestedRemoteDataSourceModule(),
            ComicEpisodesPreferenceCacheDataAccessObjectModule(),
            ComicEpisodesPurchaseRemoteApiModule(),
            ComicEpisodesPurchaseRemoteDataSourceModule(),
            ComicEpisodesRemoteApiModule(),
            ComicEpisodesRemoteDataSourceModule(),
            ComicRemoteApiModule(),
            ComicRemoteDataSourceModule(),
            ComicWidgetCacheDataAccessObjectModule(),
            ComicWidgetCacheDataSourceModule(),
            CommentNetworkModule(),
            CouponRemoteApiModule(),
            CouponRemoteDataSourceModule(),
            DefaultPaymentMethodIdCacheDataAccessObjectModule(),
            DeviceCacheDataAccessObjectModule(),
            DeviceCacheDataSourceModule(),
            EmailRemoteApiModule(),
            EmailRemoteDataSourceModule(),
            XApiModuleProvider(),
            ExploreDetailCacheDataAccessObjectModule(),
            ExploreDetailCacheDataSourceModule(),
            ExploreDetailRemoteApiModule(),
            ExploreDetailRemoteDataSourceModule(),
            FreeCacheDataAccessObjectModule(),
            FreeCacheDataSourceModule(),
            FreeRemoteApiModule(),
            FreeRemoteDataSourceModule(),
            GenreCacheDataSourceModule(),
            GenreDetailCacheDataAccessObjectModule(),
            GenreDetailCacheDataSourceModule(),
            GenreDetailRemoteApiModule(),
            GenreDetailRemoteDataSourceModule(),
            GenreRemoteApiModule(),
            GenreRemoteDataSourceModule(),
            GetNotificationAgreementModule(),
            HomeCacheDataAccessObjectModule(),
            HomeCacheDataSourceModule(),
            HomeRemoteApiModule(),
            HomeRemoteDataSourceModule(),
            LibraryCacheDataAccessObjectModule(),
            LibraryCacheDataSourceModule(),
            MainCacheDataAccessObjectModule(),
            MainCacheDataSourceModule(),
            MainRemoteApiModule(),
            MainRemoteDataSourceModule(),
            MembershipRemoteApiModule(),
            MembershipRemoteDataSourceModule(),
            NotificationAgreementRemoteApiApplicationModule(),
            NotificationAgreementRemoteDataSourceApplicationModule(),
            NotificationRemoteApiModule(),
            NotificationRemoteDataSourceModule(),
            PlayBillingRemoteDataSourceProvider(),
            OriginalRemoteApiModule(),
            OriginalRemoteDataSourceModule(),
            PasswordChangeNetworkModule(),
            PlayBillingCacheDataSourceModule(),
            PlayBillingReceiptCacheDataAccessObjectModule(),
            PlayBillingRemoteApiModule(),
            PlayBillingRemoteDataSourceModule(),
            PresentRemoteApiModule(),
            PresentRemoteDataSourceModule(),
            RankingCacheDataAccessObjectModule(),
            RankingCacheDataSourceModule(),
            RankingRemoteApiModule(),
            RankingRemoteDataSourceModule(),
            RecentBooksCacheDataAccessObjectModule(),
            RecentBooksCacheDataSourceModule(),
            RecentBooksComicCacheDataSourceModule(),
            RecentBooksComicPreferenceCacheDataAccessObjectModule(),
            RecentBooksComicRemoteApiModule(),
            RecentBooksComicRemoteDataSourceModule(),
            RecentOriginalCacheDataSourceModule(),
            RecentOriginalComicPreferenceCacheDataAccessObjectModule(),
            RecentOriginalPreferenceCacheDataAccessObjectModule(),
            RecentOriginalRemoteApiModule(),
            RecentOriginalRemoteDataSourceModule(),
            RecentsCacheDataSourceModule(),
            RecentsChangedCacheDataAccessObjectModule(),
            RecentsPreferenceCacheDataAccessObjectModule(),
            RecentsRemoteApiModule(),
            RecentsRemoteDataSourceModule(),
            RecentsSearchCacheDataAccessObjectModule(),
            RecommendCoinProductSnoozeTimeCacheDataAccessObjectModule(),
            RentalsCacheDataSourceModule(),
            RentalsPreferenceCacheDataAccessObjectModule(),
            RentalsRemoteApiModule(),
            RentalsRemoteDataSourceModule(),
            RentalsSearchCacheDataAccessObjectModule(),
            RestrictionsRemoteApiModule(),
            RestrictionsRemoteDataSourceModule(),
            SaleBannersRemoteApiModule(),
            SaleBannersRemoteDataSourceModule(),
            SearchHistoryCacheDataAccessObjectModule(),
            SearchHistoryCacheDataSourceModule(),
            SearchRemoteApiModule(),
            SearchRemoteDataSourceModule(),
            ServiceStatusRemoteApiModule(),
            ServiceStatusRemoteDataSourceModule(),
            SetNotificationAgreementModule(),
            SetNotificationTokenApplicationModule(),
            SettingsDebugCacheDataAccessObjectModule(),
            SettingsDebugCacheDataSourceModule(),
            SocialRemoteApiModule(),
            SocialRemoteDataSourceModule(),
            SubscriptionsCacheDataSourceModule(),
            SubscriptionsChangedCacheDataAccessObjectModule(),
            SubscriptionsPreferenceCacheDataAccessObjectModule(),
            SubscriptionsRemoteApiModule(),
            SubscriptionsRemoteDataSourceModule(),
            SubscriptionsSearchCacheDataAccessObjectModule(),
            TagDetailCacheDataAccessObjectModule(),
            TagDetailCacheDataSourceModule(),
            TagDetailRemoteApiModule(),
            TagDetailRemoteDataSourceModule(),
            TagSearchPreferenceCacheDataAccessObjectModule(),
            TagSearchPreferenceCacheDataSourceModule(),
            TagSearchTabPreferenceCacheDataAccessObjectModule(),
            TransferAgreementRemoteApiModule(),
            TransferAgreementRemoteDataSourceModule(),
            TwitterAuthenticationRemoteApiModule(),
            TwitterAuthenticationRemoteDataSourceModule(),
            UpdateStateCacheDataAccessObjectModule(),
            UpdateStateCacheDataSourceModule(),
            UpdateStateRemoteApiModule(),
            UpdateStateRemoteDataSourceModule(),
            UserAddedInformationRemoteApiModule(),
            UserAddedInformationRemoteDataSourceModule(),
            UserAdultPreferenceDataAccessObjectModule(),
            UserAgreementRemoteApiModule(),
            UserAgreementRemoteDataSourceModule(),
            UserBalanceCacheDataAccessObjectModule(),
            UserBalanceRemoteApiApplicationModule(),
            UserBalanceRemoteDataSourceApplicationModule(),
            UserCacheDataAccessObjectModule(),
            UserCacheDataSourceModule(),
            UserGenresCacheDataAccessObjectModule(),
            UserGenresCacheDataSourceModule(),
            UserGenresRemoteApiModule(),
            UserGenresRemoteDataSourceModule(),
            UserRemoteApiModule(),
            UserRemoteDataSourceModule(),
            UserSettingRemoteApiModule(),
            UserTokenRemoteApiModule(),
            UserTokenRemoteDataSourceModule(),
            UserUseCaseModule(),
            XApiModule(),
            XApiModuleUseCaseModule(),
            XApiRemoteApiModule(),
            XApiRemoteDataSourceModule()
        )

    private val graph: AppComponent get() = component as AppComponent

    val locale: LocaleSettings by lazy { graph.localeSettings.get() as LocaleSettings }
    val getDeviceUseCAse: GetDeviceUseCase by lazy { graph.deviceUseCase.get() as GetDeviceUseCase }
    val getUserTokenByRefreshToken: GetUserTokenByRefreshToken by lazy { graph.getUserTokenByRefreshToken.get() as GetUserTokenByRefreshToken }
    val syncUserGenres: SyncUserGenres by lazy { graph.syncUserGenres.get() as SyncUserGenres }
    val downloadCoordinator: DownloadCoordinator by lazy { graph.downloadCoordinator.get() as DownloadCoordinator }
    val preferenceDataSource: PreferenceDataSource by lazy { graph.provider26.get() as PreferenceDataSource }

    /** Reports finished downloads and views that were not sent (id 559, one instance: it starts once). */
    val downloadCompletionReporter: DownloadReporter by lazy { graph.downloadReporter.get() as DownloadReporter }

    /** Drains the xAPI events queued while offline (id 560). */
    val offlineXApiEventQueueDrainer: OfflineXApiQueue by lazy { graph.offlineXApiQueue.get() as OfflineXApiQueue }

    private val userSession: UserSessionViewModel by lazy { graph.userSessionViewModel.get() as UserSessionViewModel }
    fun getUserState(): UserSessionViewModel = userSession

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(DelegatingWorkerFactory().apply {
            addFactory(downloadCoordinator.workerFactory)
            // The purchase, account and push-token workers, built from the graph.
            addFactory(graph.provider69.get() as WorkerFactory)
            addFactory(graph.provider89.get() as WorkerFactory)
            addFactory(graph.provider91.get() as WorkerFactory)
        }).build()

    /**
     * Called when the user token can no longer be refreshed: the stored account (where the token
     * lives) and the user's preferences are removed.
     */
    suspend fun signOut() {
        val accountManager = AccountManager.get(this)
        accountManager.getAccountsByType("com.lorvarix").firstOrNull()?.let { accountManager.removeAccountExplicitly(it) }
        userSession.refreshUserFlow(this).collect()
    }

    /** Re-reads the account, so that the user state shows the signed-out user to its observers. */
    fun onSignedOut() {
        userSession.readAuthAccount()
    }

    /** Exchanges the stored refresh token for a new user token, as TokenAuthenticator does on a 401. */
    suspend fun refreshUserToken() {
        val refreshToken = userSession.authToken.userTokenOrNull?.refreshToken ?: return
        val tokenHolder = graph.accountStore.get() as AuthTokenHolder
        val authenticator = TokenAuthenticator(this, graph.store.get() as Store, graph.serverProvider.get() as ServerProvider, tokenHolder)
        val authToken = getDeviceUseCAse.getDevice(getDeviceUuid())
            .transform(SocialSignInCoroutine(0, this, authenticator, refreshToken))
            .catch { }
            .firstOrNull() as AuthToken?
        if (authToken?.userTokenOrNull != null) tokenHolder.updateAuthToken(authToken)
    }

    override fun onCreate() {
        super.onCreate()
        val process = ProcessLifecycleOwner.get()
        // On every return to the foreground: report finished downloads, then drain the xAPI
        // events queued while offline.
        process.lifecycle.addObserver(AppLifecycleObserver(this, 0))
        process.lifecycle.addObserver(AppLifecycleObserver(this, 1))
        // Ad caches and the ad SDK, then the bounded delayed ad setup in the background.
        ObleRiaCacheManager.init(this)
        initAds(this)
        val scope = process.lifecycleScope
        scope.launch { delayedAdInit(this@ComicsApplication) }
        // A stored token that is not a JWT is refreshed and the app restarted.
        scope.launch { AuthTokenRefresher(this@ComicsApplication).refresh() }
        // Follows the user session for content sync, and registers the push token.
        scope.launch { ContentSyncCollector(this@ComicsApplication).run() }
        scope.launch(block = FcmTokenFetcher(this, null) as suspend CoroutineScope.() -> Unit)
        // The notification channels, which a push message's notification is posted to.
        NotificationChannels(this)
    }
}
