package com.lorvarix.comics

import android.app.Application
import android.content.Intent
import app.callbacks2.ValueProvider
import app.http.headers.PlatformHeader
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * The application: it creates the program's object graph (app.di.AppComponent) once, on first
 * request, and hands it to the Hilt-style base classes, which ask for it either as a
 * GeneratedComponentManager (InjectableActivity and Hilt's component managers) or as a
 * ValueProvider (HiltSplashActivity and its kin): a ValueProvider is a GeneratedComponentManager
 * whose component is the provided value.
 */
class ComicsApplication : Application(), ValueProvider {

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
     * first. AppComponent is not in the build yet (it compiles once the data layer does), so until
     * then there is no graph and asking for one fails here.
     *
     * To switch the graph on, once app.di.AppComponent compiles:
     * 1. give this function the body in the block below and add the imports listed with it;
     * 2. move the members and onCreate of the second block into the class.
     */
    private fun createComponent(): Any =
        throw IllegalStateException("app.di.AppComponent is not in the build yet")

    /* Switched on once app.di.AppComponent compiles. Imports:
     *   dagger.hilt.android.internal.modules.ApplicationContextModule
     *   app.di.AppComponent
     *   billing.PlayBillingRemoteDataSourceProvider
     *   com.lorvarix.library.data.cache.billing.di.BillingCacheDataSourceModule
     *   com.lorvarix.library.data.cache.billing.di.DefaultPaymentMethodIdCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.billing.di.RecommendCoinProductSnoozeTimeCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.billing.play.di.PlayBillingCacheDataSourceModule
     *   com.lorvarix.library.data.cache.billing.play.di.PlayBillingReceiptCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicCacheDataSourceModule
     *   com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataSourceModule
     *   com.lorvarix.library.data.cache.calendar.di.CalendarCacheDataSourceModule
     *   com.lorvarix.library.data.cache.calendar.di.CalendarPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule
     *   com.lorvarix.library.data.cache.comic.collections.di.CollectionsChangedCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.collections.di.CollectionsPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.collections.di.CollectionsSearchCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkCacheDataSourceModule
     *   com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkSettingsCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkTimeCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeArtistCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeBannerCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeCacheDataSourceModule
     *   com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeImageMetaCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodePermissionCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodePreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeSynopsisCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.episodes.di.ComicCollectionsPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.episodes.di.ComicEpisodesCacheDataSourceModule
     *   com.lorvarix.library.data.cache.comic.episodes.di.ComicEpisodesPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataSourceModule
     *   com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule
     *   com.lorvarix.library.data.cache.comic.recents.di.RecentsChangedCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.recents.di.RecentsPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.recents.di.RecentsSearchCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.rental.di.RentalsCacheDataSourceModule
     *   com.lorvarix.library.data.cache.comic.rental.di.RentalsPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.rental.di.RentalsSearchCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule
     *   com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsChangedCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsSearchCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.widget.di.ComicWidgetCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.comic.widget.di.ComicWidgetCacheDataSourceModule
     *   com.lorvarix.library.data.cache.device.di.DeviceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.device.di.DeviceCacheDataSourceModule
     *   com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule
     *   com.lorvarix.library.data.cache.free.di.FreeCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule
     *   com.lorvarix.library.data.cache.genre.detail.di.GenreDetailCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.genre.detail.di.GenreDetailCacheDataSourceModule
     *   com.lorvarix.library.data.cache.genre.di.GenreCacheDataSourceModule
     *   com.lorvarix.library.data.cache.home.di.HomeCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule
     *   com.lorvarix.library.data.cache.main.di.MainCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.main.di.MainCacheDataSourceModule
     *   com.lorvarix.library.data.cache.original.recent.di.RecentOriginalCacheDataSourceModule
     *   com.lorvarix.library.data.cache.original.recent.di.RecentOriginalComicPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.original.recent.di.RecentOriginalPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.ranking.di.RankingCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.ranking.di.RankingCacheDataSourceModule
     *   com.lorvarix.library.data.cache.search.di.SearchHistoryCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.search.di.SearchHistoryCacheDataSourceModule
     *   com.lorvarix.library.data.cache.search.di.TagSearchPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.search.di.TagSearchPreferenceCacheDataSourceModule
     *   com.lorvarix.library.data.cache.search.di.TagSearchTabPreferenceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataSourceModule
     *   com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataSourceModule
     *   com.lorvarix.library.data.cache.update.di.UpdateStateCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.update.di.UpdateStateCacheDataSourceModule
     *   com.lorvarix.library.data.cache.user.di.UserAdultPreferenceDataAccessObjectModule
     *   com.lorvarix.library.data.cache.user.di.UserBalanceCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.user.di.UserCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.user.di.UserCacheDataSourceModule
     *   com.lorvarix.library.data.cache.user.genre.di.UserGenresCacheDataAccessObjectModule
     *   com.lorvarix.library.data.cache.user.genre.di.UserGenresCacheDataSourceModule
     *   com.lorvarix.library.data.comment.di.CommentNetworkModule
     *   com.lorvarix.library.data.password_change.di.PasswordChangeNetworkModule
     *   com.lorvarix.library.data.remote.artist.di.ArtistsRemoteApiModule
     *   com.lorvarix.library.data.remote.artist.di.ArtistsRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.attendance.di.AttendanceRemoteApiModule
     *   com.lorvarix.library.data.remote.authentication.twitter.di.TwitterAuthenticationRemoteApiModule
     *   com.lorvarix.library.data.remote.authentication.twitter.di.TwitterAuthenticationRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.banner.di.BannerRemoteApiActivityModule
     *   com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceActivityModule
     *   com.lorvarix.library.data.remote.billing.di.BillingRemoteApiActivityModule
     *   com.lorvarix.library.data.remote.billing.di.BillingRemoteDataSourceActivityModule
     *   com.lorvarix.library.data.remote.billing.play.di.PlayBillingRemoteApiModule
     *   com.lorvarix.library.data.remote.billing.play.di.PlayBillingRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.book.di.BookRemoteApiModule
     *   com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteApiModule
     *   com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.calendar.di.CalendarRemoteApiModule
     *   com.lorvarix.library.data.remote.calendar.di.CalendarRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.coin.di.CoinRemoteApiActivityModule
     *   com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceActivityModule
     *   com.lorvarix.library.data.remote.comic.ComicRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule
     *   com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.comic.di.ComicRemoteApiModule
     *   com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteApiModule
     *   com.lorvarix.library.data.remote.comic.episode.pick.di.ComicEpisodePickRemoteApiModule
     *   com.lorvarix.library.data.remote.comic.episode.pick.di.ComicEpisodePickRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.comic.episodes.di.ComicEpisodesRemoteApiModule
     *   com.lorvarix.library.data.remote.comic.episodes.di.ComicEpisodesRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.comic.episodes.purchase.di.ComicEpisodesPurchaseRemoteApiModule
     *   com.lorvarix.library.data.remote.comic.episodes.purchase.di.ComicEpisodesPurchaseRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.comic.episodes.suggested.di.ComicEpisodesForSuggestedRemoteApiModule
     *   com.lorvarix.library.data.remote.comic.episodes.suggested.di.ComicEpisodesForSuggestedRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule
     *   com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.comic.rental.di.RentalsRemoteApiModule
     *   com.lorvarix.library.data.remote.comic.rental.di.RentalsRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.comic.restriction.di.RestrictionsRemoteApiModule
     *   com.lorvarix.library.data.remote.comic.restriction.di.RestrictionsRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule
     *   com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.coupon.di.CouponRemoteApiModule
     *   com.lorvarix.library.data.remote.coupon.di.CouponRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule
     *   com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule
     *   com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.genre.detail.di.GenreDetailRemoteApiModule
     *   com.lorvarix.library.data.remote.genre.detail.di.GenreDetailRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.genre.di.GenreRemoteApiModule
     *   com.lorvarix.library.data.remote.genre.di.GenreRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule
     *   com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiModule
     *   com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.main.di.MainRemoteApiModule
     *   com.lorvarix.library.data.remote.main.di.MainRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.membership.di.MembershipRemoteApiModule
     *   com.lorvarix.library.data.remote.membership.di.MembershipRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.original.di.OriginalRemoteApiModule
     *   com.lorvarix.library.data.remote.original.di.OriginalRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.original.recent.di.RecentOriginalRemoteApiModule
     *   com.lorvarix.library.data.remote.original.recent.di.RecentOriginalRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule
     *   com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.sale.di.SaleBannersRemoteApiModule
     *   com.lorvarix.library.data.remote.sale.di.SaleBannersRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.search.di.SearchRemoteApiModule
     *   com.lorvarix.library.data.remote.search.di.SearchRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteApiModule
     *   com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.service.update.di.UpdateStateRemoteApiModule
     *   com.lorvarix.library.data.remote.service.update.di.UpdateStateRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteApiModule
     *   com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteApiModule
     *   com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
     *   com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiApplicationModule
     *   com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceApplicationModule
     *   com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
     *   com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.user.email.di.EmailRemoteApiModule
     *   com.lorvarix.library.data.remote.user.email.di.EmailRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteApiModule
     *   com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteApiApplicationModule
     *   com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteDataSourceApplicationModule
     *   com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteApiModule
     *   com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.user.present.di.PresentRemoteApiModule
     *   com.lorvarix.library.data.remote.user.present.di.PresentRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.user.setting.di.UserSettingRemoteApiModule
     *   com.lorvarix.library.data.remote.user.social.di.SocialRemoteApiModule
     *   com.lorvarix.library.data.remote.user.social.di.SocialRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.user.token.di.UserTokenRemoteApiModule
     *   com.lorvarix.library.data.remote.user.token.di.UserTokenRemoteDataSourceModule
     *   com.lorvarix.library.data.remote.xapi.XApiModule
     *   com.lorvarix.library.data.remote.xapi.XApiRemoteApiModule
     *   com.lorvarix.library.data.remote.xapi.XApiRemoteDataSourceModule
     *   com.lorvarix.library.domain.user.di.UserUseCaseModule
     *   com.lorvarix.library.domain.user.notification.agreement.di.GetNotificationAgreementModule
     *   com.lorvarix.library.domain.user.notification.agreement.di.SetNotificationAgreementModule
     *   com.lorvarix.library.domain.user.notification.agreement.di.SetNotificationTokenApplicationModule
     *   com.lorvarix.library.domain.xapi.di.XApiModuleUseCaseModule
     *   xapi.XApiModuleProvider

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
     */

    /* Switched on with the graph: what the program's classes read from the application, and what
     * the application sets going at start. Imports: androidx.lifecycle.ProcessLifecycleOwner,
     * androidx.lifecycle.lifecycleScope, kotlinx.coroutines.launch, app.di.AppLifecycleObserver,
     * app.di.ContentSyncCollector, app.di.AuthTokenRefresher, app.analytics3.FcmTokenFetcher,
     * app.cache.evict.ObleRiaCacheManager, app.query.initAds, ads3.delayedAdInit,
     * app.lorvarix.common.LocaleSettings, com.lorvarix.library.domain.device.GetDeviceUseCase,
     * com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken,
     * com.lorvarix.library.domain.user.genre.SyncUserGenres, app.retry.DownloadReporter,
     * offline.xapi.OfflineXApiQueue, app.preferences.PreferenceDataSource,
     * app.auth4.UserSessionViewModel, app.download7.DownloadCoordinator, androidx.work.Configuration,
     * android.accounts.AccountManager, app.artist3.getDeviceUuid, app.common.AuthTokenHolder,
     * app.lorvarix.common.ServerProvider, app.startup2.SocialSignInCoroutine, app.startup2.TokenAuthenticator,
     * com.lorvarix.library.data.core.AuthToken, com.lorvarix.library.data.core.store.Store,
     * kotlinx.coroutines.flow.catch, kotlinx.coroutines.flow.collect, kotlinx.coroutines.flow.firstOrNull,
     * kotlinx.coroutines.flow.transform. Add androidx.work.Configuration.Provider to the class's
     * supertypes: WorkManager then builds the download workers through the coordinator's factory.
     * Each member is read from the graph on first use. The callers' names for the types stand in
     * the tree as: download completion reporter = app.retry.DownloadReporter (start(scope));
     * offline xAPI event queue drainer = offline.xapi.OfflineXApiQueue (retryUnreported());
     * offline user id and cache-auth-for-offline = app.preferences.PreferenceDataSource over the
     * offline auth store (readPreferences() / saveLongPreference(userId), AppComponent id 26);
     * user state = app.auth4.UserSessionViewModel (AppComponent id 2); the download engine =
     * app.download7.DownloadCoordinator (id 554). Waiting, with no AppComponent id yet: the download
     * completion reporter (its RepositoryHolder's app.download.EpisodeDownloadRepository needs the
     * OfflineRemoteApi of id 55) and the offline xAPI queue (OfflineXApiEventRepository, XApiRemote
     * and NetworkMonitor have no provider); AppLifecycleObserver 0/1 and NetworkStatusHandler read
     * them as downloadCompletionReporter / offlineXApiEventQueueDrainer. Also read by a caller and
     * still to be written: lazyHolder (UserGenresFetcher).

    private val graph: AppComponent get() = component as AppComponent

    val locale: LocaleSettings by lazy { graph.localeSettings.get() as LocaleSettings }
    val getDeviceUseCAse: GetDeviceUseCase by lazy { graph.deviceUseCase.get() as GetDeviceUseCase }
    val getUserTokenByRefreshToken: GetUserTokenByRefreshToken by lazy { graph.getUserTokenByRefreshToken.get() as GetUserTokenByRefreshToken }
    val syncUserGenres: SyncUserGenres by lazy { graph.syncUserGenres.get() as SyncUserGenres }
    val downloadCoordinator: DownloadCoordinator by lazy { graph.downloadCoordinator.get() as DownloadCoordinator }
    val preferenceDataSource: PreferenceDataSource by lazy { graph.provider26.get() as PreferenceDataSource }
    private val userState: UserSessionViewModel by lazy { graph.userSessionViewModel.get() as UserSessionViewModel }
    fun getUserState(): UserSessionViewModel = userState

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(downloadCoordinator.workerFactory).build()

    /**
     * Called when the user token can no longer be refreshed: the stored account (where the token
     * lives) and the user's preferences are removed.
     */
    suspend fun signOut() {
        val accountManager = AccountManager.get(this)
        accountManager.getAccountsByType("com.lorvarix").firstOrNull()?.let { accountManager.removeAccountExplicitly(it) }
        userState.refreshUserFlow(this).collect()
    }

    /** Re-reads the account, so that the user state shows the signed-out user to its observers. */
    fun onSignedOut() {
        userState.readAuthAccount()
    }

    /** Exchanges the stored refresh token for a new user token, as TokenAuthenticator does on a 401. */
    suspend fun refreshUserToken() {
        val refreshToken = userState.authToken.userTokenOrNull?.refreshToken ?: return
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
        scope.launch(block = FcmTokenFetcher(this, null))
    }
     */
}
