/*
 * Builds and holds the application-wide dependency graph as one provider field per integer id,
 * plus a set of named providers and the modules passed in. The constructor stores every module
 * first and then fills the provider fields in a fixed order, either directly or through eight
 * initProvidersFrom helpers for ids 341 upward, and ends with the named ids 538 to 560. Most
 * fields wrap a SwitchingProvider built with this component and the field's id in DoubleCheck or
 * SingleCheck caching; the rest come from ScopedProviderFactory.create or are stored bare. Other
 * code reaches the graph through static getProviderN accessors, which return a field unresolved,
 * and through create and query methods, which call get() at once and build a fresh object on every
 * call. All of them assume construction has finished: until then, any field not yet assigned reads
 * as null.
 */
package app.di;

import app.consent2.ConsentRepository;
import billing.PlayBillingRemoteDataSourceProvider;
import comment.CommentDataSource;
import offline.OfflineRepository;
import providers.ScopedProviderFactory;
import query.SelectorQuery;
import app.preferences.PreferenceDataSource;
import storage.OfflineStorage;
import app.auth4.UserSessionViewModel;
import app.user.session.UserViewModelHolder;
import userstore.UserStoreSelector;
import xapi.XApiModuleProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.lorvarix.library.data.cache.billing.di.BillingCacheDataSourceModule;
import com.lorvarix.library.data.cache.billing.di.DefaultPaymentMethodIdCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.billing.di.RecommendCoinProductSnoozeTimeCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.billing.play.di.PlayBillingCacheDataSourceModule;
import com.lorvarix.library.data.cache.billing.play.di.PlayBillingReceiptCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicCacheDataSourceModule;
import com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataSourceModule;
import com.lorvarix.library.data.cache.calendar.di.CalendarCacheDataSourceModule;
import com.lorvarix.library.data.cache.calendar.di.CalendarPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsChangedCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsSearchCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkSettingsCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkTimeCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeArtistCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeBannerCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeImageMetaCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodePermissionCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodePreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeSynopsisCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.episodes.di.ComicCollectionsPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.episodes.di.ComicEpisodesCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.episodes.di.ComicEpisodesPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsChangedCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsSearchCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.rental.di.RentalsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.rental.di.RentalsPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.rental.di.RentalsSearchCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsChangedCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsSearchCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.widget.di.ComicWidgetCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.widget.di.ComicWidgetCacheDataSourceModule;
import com.lorvarix.library.data.cache.device.di.DeviceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.device.di.DeviceCacheDataSourceModule;
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule;
import com.lorvarix.library.data.cache.free.di.FreeCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule;
import com.lorvarix.library.data.cache.genre.detail.di.GenreDetailCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.genre.detail.di.GenreDetailCacheDataSourceModule;
import com.lorvarix.library.data.cache.genre.di.GenreCacheDataSourceModule;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule;
import com.lorvarix.library.data.cache.main.di.MainCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.main.di.MainCacheDataSourceModule;
import com.lorvarix.library.data.cache.original.recent.di.RecentOriginalCacheDataSourceModule;
import com.lorvarix.library.data.cache.original.recent.di.RecentOriginalComicPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.original.recent.di.RecentOriginalPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.ranking.di.RankingCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.ranking.di.RankingCacheDataSourceModule;
import com.lorvarix.library.data.cache.search.di.SearchHistoryCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.search.di.SearchHistoryCacheDataSourceModule;
import com.lorvarix.library.data.cache.search.di.TagSearchPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.search.di.TagSearchPreferenceCacheDataSourceModule;
import com.lorvarix.library.data.cache.search.di.TagSearchTabPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataSourceModule;
import com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataSourceModule;
import com.lorvarix.library.data.cache.update.di.UpdateStateCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.update.di.UpdateStateCacheDataSourceModule;
import com.lorvarix.library.data.cache.user.di.UserAdultPreferenceDataAccessObjectModule;
import com.lorvarix.library.data.cache.user.di.UserBalanceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.user.di.UserCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.user.di.UserCacheDataSourceModule;
import com.lorvarix.library.data.cache.user.genre.di.UserGenresCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.user.genre.di.UserGenresCacheDataSourceModule;
import com.lorvarix.library.data.comment.di.CommentNetworkModule;
import com.lorvarix.library.data.password_change.di.PasswordChangeNetworkModule;
import com.lorvarix.library.data.remote.ApiHostProvider;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteApiModule;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.attendance.di.AttendanceRemoteApiModule;
import com.lorvarix.library.data.remote.authentication.twitter.di.TwitterAuthenticationRemoteApiModule;
import com.lorvarix.library.data.remote.authentication.twitter.di.TwitterAuthenticationRemoteDataSourceModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiActivityModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteApiActivityModule;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.billing.play.di.PlayBillingRemoteApiModule;
import com.lorvarix.library.data.remote.billing.play.di.PlayBillingRemoteDataSourceModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule;
import com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteApiModule;
import com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteDataSourceModule;
import com.lorvarix.library.data.remote.calendar.di.CalendarRemoteApiModule;
import com.lorvarix.library.data.remote.calendar.di.CalendarRemoteDataSourceModule;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteApiActivityModule;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.comic.ComicRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.di.ComicRemoteApiModule;
import com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteApiModule;
import com.lorvarix.library.data.remote.comic.episode.pick.di.ComicEpisodePickRemoteApiModule;
import com.lorvarix.library.data.remote.comic.episode.pick.di.ComicEpisodePickRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.episodes.di.ComicEpisodesRemoteApiModule;
import com.lorvarix.library.data.remote.comic.episodes.di.ComicEpisodesRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.episodes.purchase.di.ComicEpisodesPurchaseRemoteApiModule;
import com.lorvarix.library.data.remote.comic.episodes.purchase.di.ComicEpisodesPurchaseRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.episodes.suggested.di.ComicEpisodesForSuggestedRemoteApiModule;
import com.lorvarix.library.data.remote.comic.episodes.suggested.di.ComicEpisodesForSuggestedRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.rental.di.RentalsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.rental.di.RentalsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.restriction.di.RestrictionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.restriction.di.RestrictionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comment.CommentRemoteApi;
import com.lorvarix.library.data.remote.coupon.di.CouponRemoteApiModule;
import com.lorvarix.library.data.remote.coupon.di.CouponRemoteDataSourceModule;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule;
import com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.genre.detail.di.GenreDetailRemoteApiModule;
import com.lorvarix.library.data.remote.genre.detail.di.GenreDetailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.genre.di.GenreRemoteApiModule;
import com.lorvarix.library.data.remote.genre.di.GenreRemoteDataSourceModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceModule;
import com.lorvarix.library.data.remote.main.di.MainRemoteApiModule;
import com.lorvarix.library.data.remote.main.di.MainRemoteDataSourceModule;
import com.lorvarix.library.data.remote.membership.di.MembershipRemoteApiModule;
import com.lorvarix.library.data.remote.membership.di.MembershipRemoteDataSourceModule;
import com.lorvarix.library.data.remote.offline.OfflineRemoteApi;
import com.lorvarix.library.data.remote.original.di.OriginalRemoteApiModule;
import com.lorvarix.library.data.remote.original.di.OriginalRemoteDataSourceModule;
import com.lorvarix.library.data.remote.original.recent.di.RecentOriginalRemoteApiModule;
import com.lorvarix.library.data.remote.original.recent.di.RecentOriginalRemoteDataSourceModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule;
import com.lorvarix.library.data.remote.sale.di.SaleBannersRemoteApiModule;
import com.lorvarix.library.data.remote.sale.di.SaleBannersRemoteDataSourceModule;
import com.lorvarix.library.data.remote.search.di.SearchRemoteApiModule;
import com.lorvarix.library.data.remote.search.di.SearchRemoteDataSourceModule;
import com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteApiModule;
import com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteDataSourceModule;
import com.lorvarix.library.data.remote.service.update.di.UpdateStateRemoteApiModule;
import com.lorvarix.library.data.remote.service.update.di.UpdateStateRemoteDataSourceModule;
import com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteApiModule;
import com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteApiModule;
import com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiApplicationModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceApplicationModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteApiModule;
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteApiModule;
import com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteApiApplicationModule;
import com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteDataSourceApplicationModule;
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteApiModule;
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.present.di.PresentRemoteApiModule;
import com.lorvarix.library.data.remote.user.present.di.PresentRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.setting.di.UserSettingRemoteApiModule;
import com.lorvarix.library.data.remote.user.social.di.SocialRemoteApiModule;
import com.lorvarix.library.data.remote.user.social.di.SocialRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.token.di.UserTokenRemoteApiModule;
import com.lorvarix.library.data.remote.user.token.di.UserTokenRemoteDataSourceModule;
import com.lorvarix.library.data.remote.xapi.XApiModule;
import com.lorvarix.library.data.remote.xapi.XApiRemoteApiModule;
import com.lorvarix.library.data.remote.xapi.XApiRemoteDataSourceModule;
import com.lorvarix.library.domain.user.di.UserUseCaseModule;
import com.lorvarix.library.domain.user.notification.agreement.di.GetNotificationAgreementModule;
import com.lorvarix.library.domain.user.notification.agreement.di.SetNotificationAgreementModule;
import com.lorvarix.library.domain.user.notification.agreement.di.SetNotificationTokenApplicationModule;
import com.lorvarix.library.domain.xapi.di.XApiModuleUseCaseModule;

/**
 * Application-scoped dependency graph. Each provider field is named after the id
 * that {@link SwitchingProvider} resolves for it.
 */
public final class AppComponent extends ScopeComponentBase {
    /**
     * The fields in this block run from id 341 to id 537 and have no final modifier. The eight
     * initProvidersFrom helpers assign them, not the constructor body, and Java lets only a
     * constructor or an initializer assign a final instance field. Their declaration order has no
     * effect. What counts is the order of the assignments inside each helper and the order in
     * which the constructor calls the helpers. Each field stays null until the helper that owns it
     * has run.
     */
    public dagger.internal.Provider provider359;
    public dagger.internal.Provider provider413;
    public dagger.internal.Provider provider462;
    public dagger.internal.Provider provider514;
    public dagger.internal.Provider provider356;
    public dagger.internal.Provider provider411;
    public dagger.internal.Provider provider463;
    public dagger.internal.Provider provider515;
    public dagger.internal.Provider provider355;
    public dagger.internal.Provider provider415;
    public dagger.internal.Provider provider464;
    /**
     * provider516 is the head of initProvidersFrom516, the last helper the constructor calls. It
     * is the only DoubleCheck-wrapped id among 516 to 537; the rest are factory-built.
     */
    public dagger.internal.Provider provider516;
    public dagger.internal.Provider provider361;
    public dagger.internal.Provider provider414;
    public dagger.internal.Provider provider465;
    public dagger.internal.Provider provider517;
    public dagger.internal.Provider provider362;
    public dagger.internal.Provider provider410;
    /**
     * provider466 is the head of initProvidersFrom466. That helper assigns it first and then
     * builds ids 467 to 490 through ScopedProviderFactory.create.
     */
    public dagger.internal.Provider provider466;
    public dagger.internal.Provider provider518;
    public dagger.internal.Provider provider366;
    public dagger.internal.Provider provider409;
    public dagger.internal.Provider provider467;
    public dagger.internal.Provider provider519;
    public dagger.internal.Provider provider365;
    /**
     * provider416 is the DoubleCheck-wrapped head of initProvidersFrom416. That helper goes on to
     * build ids 417 to 440, all of them through ScopedProviderFactory.create.
     */
    public dagger.internal.Provider provider416;
    public dagger.internal.Provider provider468;
    public dagger.internal.Provider provider520;
    public dagger.internal.Provider provider364;
    public dagger.internal.Provider provider417;
    public dagger.internal.Provider provider469;
    public dagger.internal.Provider provider521;
    /**
     * provider363 belongs to initProvidersFrom363, not to initProvidersFrom341. So while
     * initProvidersFrom341 runs, and right after it, this field is still null even though 364 to
     * 366 are already set.
     */
    public dagger.internal.Provider provider363;
    public dagger.internal.Provider provider418;
    public dagger.internal.Provider provider470;
    public dagger.internal.Provider provider522;
    public dagger.internal.Provider provider367;
    public dagger.internal.Provider provider419;
    public dagger.internal.Provider provider471;
    public dagger.internal.Provider provider526;
    public dagger.internal.Provider provider368;
    public dagger.internal.Provider provider420;
    public dagger.internal.Provider provider472;
    public dagger.internal.Provider provider525;
    public dagger.internal.Provider provider369;
    public dagger.internal.Provider provider421;
    public dagger.internal.Provider provider473;
    public dagger.internal.Provider provider524;
    public dagger.internal.Provider provider373;
    public dagger.internal.Provider provider422;
    public dagger.internal.Provider provider474;
    public dagger.internal.Provider provider523;
    public dagger.internal.Provider provider372;
    public dagger.internal.Provider provider423;
    public dagger.internal.Provider provider475;
    public dagger.internal.Provider provider527;
    public dagger.internal.Provider provider371;
    public dagger.internal.Provider provider424;
    public dagger.internal.Provider provider476;
    public dagger.internal.Provider provider528;
    public dagger.internal.Provider provider370;
    public dagger.internal.Provider provider425;
    public dagger.internal.Provider provider477;
    public dagger.internal.Provider provider529;
    public dagger.internal.Provider provider374;
    public dagger.internal.Provider provider429;
    public dagger.internal.Provider provider481;
    public dagger.internal.Provider provider530;
    public dagger.internal.Provider provider375;
    public dagger.internal.Provider provider428;
    public dagger.internal.Provider provider480;
    public dagger.internal.Provider provider531;
    public dagger.internal.Provider provider376;
    public dagger.internal.Provider provider431;
    public dagger.internal.Provider provider483;
    public dagger.internal.Provider provider532;
    public dagger.internal.Provider provider377;
    public dagger.internal.Provider provider432;
    public dagger.internal.Provider provider482;
    public dagger.internal.Provider provider533;
    public dagger.internal.Provider provider378;
    public dagger.internal.Provider provider430;
    public dagger.internal.Provider provider479;
    public dagger.internal.Provider provider534;
    public dagger.internal.Provider provider379;
    public dagger.internal.Provider provider427;
    public dagger.internal.Provider provider478;
    public dagger.internal.Provider provider535;
    public dagger.internal.Provider provider383;
    public dagger.internal.Provider provider426;
    public dagger.internal.Provider provider484;
    public dagger.internal.Provider provider536;
    public dagger.internal.Provider provider382;
    public dagger.internal.Provider provider433;
    public dagger.internal.Provider provider485;
    public dagger.internal.Provider provider537;
    public dagger.internal.Provider provider381;
    public dagger.internal.Provider provider434;
    public dagger.internal.Provider provider486;
    public dagger.internal.Provider provider380;
    public dagger.internal.Provider provider435;
    /**
     * provider491 is the DoubleCheck-wrapped head of initProvidersFrom491. The same helper then
     * assigns ids 492 to 515 through the factory.
     */
    public dagger.internal.Provider provider490;
    public dagger.internal.Provider provider384;
    public dagger.internal.Provider provider436;
    public dagger.internal.Provider provider489;
    public dagger.internal.Provider provider385;
    public dagger.internal.Provider provider437;
    public dagger.internal.Provider provider488;
    public dagger.internal.Provider provider389;
    public dagger.internal.Provider provider438;
    public dagger.internal.Provider provider487;
    public dagger.internal.Provider provider388;
    public dagger.internal.Provider provider439;
    public dagger.internal.Provider provider491;
    public dagger.internal.Provider provider391;
    public dagger.internal.Provider provider440;
    public dagger.internal.Provider provider493;
    public dagger.internal.Provider provider390;
    /**
     * provider444 heads initProvidersFrom444. That helper also assigns 441, 442 and 443, so those
     * three lower ids are not set until it runs, although initProvidersFrom416 runs before it.
     */
    public dagger.internal.Provider provider444;
    public dagger.internal.Provider provider492;
    public dagger.internal.Provider provider387;
    public dagger.internal.Provider provider443;
    public dagger.internal.Provider provider495;
    /**
     * provider386 is assigned by initProvidersFrom386, which runs after initProvidersFrom363.
     * While initProvidersFrom363 fills 385 and 387 to 391, this field is still null.
     */
    public dagger.internal.Provider provider386;
    public dagger.internal.Provider provider442;
    public dagger.internal.Provider provider494;
    public dagger.internal.Provider provider392;
    public dagger.internal.Provider provider441;
    public dagger.internal.Provider provider497;
    /**
     * provider341 is the first id that a helper assigns and the only DoubleCheck-wrapped one in
     * initProvidersFrom341. getProvider341 returns it once that helper has run.
     */
    public dagger.internal.Provider provider341;
    public dagger.internal.Provider provider393;
    public dagger.internal.Provider provider448;
    public dagger.internal.Provider provider496;
    public dagger.internal.Provider provider342;
    public dagger.internal.Provider provider394;
    public dagger.internal.Provider provider447;
    public dagger.internal.Provider provider498;
    public dagger.internal.Provider provider343;
    public dagger.internal.Provider provider395;
    public dagger.internal.Provider provider446;
    public dagger.internal.Provider provider499;
    public dagger.internal.Provider provider344;
    public dagger.internal.Provider provider399;
    public dagger.internal.Provider provider445;
    public dagger.internal.Provider provider500;
    public dagger.internal.Provider provider345;
    public dagger.internal.Provider provider398;
    public dagger.internal.Provider provider452;
    public dagger.internal.Provider provider501;
    public dagger.internal.Provider provider346;
    public dagger.internal.Provider provider401;
    public dagger.internal.Provider provider451;
    public dagger.internal.Provider provider502;
    public dagger.internal.Provider provider347;
    public dagger.internal.Provider provider400;
    public dagger.internal.Provider provider450;
    public dagger.internal.Provider provider504;
    public dagger.internal.Provider provider351;
    public dagger.internal.Provider provider397;
    public dagger.internal.Provider provider449;
    public dagger.internal.Provider provider503;
    public dagger.internal.Provider provider350;
    public dagger.internal.Provider provider396;
    public dagger.internal.Provider provider456;
    public dagger.internal.Provider provider505;
    public dagger.internal.Provider provider349;
    public dagger.internal.Provider provider402;
    public dagger.internal.Provider provider455;
    public dagger.internal.Provider provider506;
    public dagger.internal.Provider provider348;
    public dagger.internal.Provider provider403;
    public dagger.internal.Provider provider454;
    public dagger.internal.Provider provider510;
    public dagger.internal.Provider provider352;
    public dagger.internal.Provider provider407;
    public dagger.internal.Provider provider453;
    public dagger.internal.Provider provider509;
    public dagger.internal.Provider provider353;
    public dagger.internal.Provider provider406;
    public dagger.internal.Provider provider460;
    public dagger.internal.Provider provider508;
    public dagger.internal.Provider provider354;
    public dagger.internal.Provider provider405;
    public dagger.internal.Provider provider459;
    public dagger.internal.Provider provider507;
    public dagger.internal.Provider provider358;
    public dagger.internal.Provider provider404;
    public dagger.internal.Provider provider458;
    public dagger.internal.Provider provider511;
    public dagger.internal.Provider provider357;
    public dagger.internal.Provider provider408;
    public dagger.internal.Provider provider457;
    public dagger.internal.Provider provider512;
    public dagger.internal.Provider provider360;
    public dagger.internal.Provider provider412;
    public dagger.internal.Provider provider461;
    public dagger.internal.Provider provider513;
    /**
     * self is a final reference to this same object. An instance field initializer runs before the
     * constructor body, so self is already set when the constructor and the init helpers copy it
     * into their local component aliases. Those aliases therefore always hold this component.
     */
    public final AppComponent self = this;
    /**
     * contextModule is stored first in the constructor and returned by applicationContextModule().
     * The constructor does no null check, so a null argument is kept as null.
     */
    public final ApplicationContextModule contextModule;
    /**
     * The module fields from here to serviceStatusRemoteApiModule are final and each is copied
     * once from the constructor parameter of the same name. None of the methods in this class read
     * them again after storing them. The constructor checks none of them for null, so it stores
     * whatever the caller passes.
     */
    public final SettingsDebugCacheDataSourceModule settingsDebugCacheDataSourceModule;
    public final SettingsDebugCacheDataAccessObjectModule settingsDebugCacheDataAccessObjectModule;
    public final UserUseCaseModule userUseCaseModule;
    public final UserCacheDataSourceModule userCacheDataSourceModule;
    public final UserCacheDataAccessObjectModule userCacheDataAccessObjectModule;
    public final UserAdultPreferenceDataAccessObjectModule userAdultPreferenceDataAccessObjectModule;
    public final UserBalanceCacheDataAccessObjectModule userBalanceCacheDataAccessObjectModule;
    public final UserRemoteDataSourceModule userRemoteDataSourceModule;
    public final UserRemoteApiModule userRemoteApiModule;
    public final UserAgreementRemoteApiModule userAgreementRemoteApiModule;
    public final ComicEpisodeBookmarkCacheDataSourceModule comicEpisodeBookmarkCacheDataSourceModule;
    public final ComicEpisodeBookmarkTimeCacheDataAccessObjectModule comicEpisodeBookmarkTimeCacheDataAccessObjectModule;
    public final ComicEpisodeBookmarkSettingsCacheDataAccessObjectModule comicEpisodeBookmarkSettingsCacheDataAccessObjectModule;
    public final UserGenresCacheDataSourceModule userGenresCacheDataSourceModule;
    public final UserGenresCacheDataAccessObjectModule userGenresCacheDataAccessObjectModule;
    public final UserGenresRemoteDataSourceModule userGenresRemoteDataSourceModule;
    public final UserGenresRemoteApiModule userGenresRemoteApiModule;
    public final DeviceCacheDataSourceModule deviceCacheDataSourceModule;
    public final DeviceCacheDataAccessObjectModule deviceCacheDataAccessObjectModule;
    public final UserTokenRemoteDataSourceModule userTokenRemoteDataSourceModule;
    public final UserTokenRemoteApiModule userTokenRemoteApiModule;
    /**
     * xApiModuleProvider and playBillingRemoteDataSourceProvider are plain classes from the xapi
     * and billing packages rather than module types. They are still taken as constructor arguments
     * and stored in the same way as the modules around them.
     */
    public final XApiModuleProvider xApiModuleProvider;
    public final XApiModule xApiModule;
    public final PlayBillingRemoteDataSourceProvider playBillingRemoteDataSourceProvider;
    public final PlayBillingRemoteDataSourceModule playBillingRemoteDataSourceModule;
    public final PlayBillingRemoteApiModule playBillingRemoteApiModule;
    public final PlayBillingCacheDataSourceModule playBillingCacheDataSourceModule;
    public final PlayBillingReceiptCacheDataAccessObjectModule playBillingReceiptCacheDataAccessObjectModule;
    public final SetNotificationTokenApplicationModule setNotificationTokenApplicationModule;
    public final NotificationAgreementRemoteDataSourceApplicationModule notificationAgreementRemoteDataSourceApplicationModule;
    public final NotificationAgreementRemoteApiApplicationModule notificationAgreementRemoteApiApplicationModule;
    public final ComicRemoteDataSourceModule comicRemoteDataSourceModule;
    public final ComicRemoteApiModule comicRemoteApiModule;
    public final ComicWidgetCacheDataSourceModule comicWidgetCacheDataSourceModule;
    public final ComicWidgetCacheDataAccessObjectModule comicWidgetCacheDataAccessObjectModule;
    public final XApiModuleUseCaseModule xApiModuleUseCaseModule;
    public final XApiRemoteDataSourceModule xApiRemoteDataSourceModule;
    public final XApiRemoteApiModule xApiRemoteApiModule;
    public final BannerRemoteApiActivityModule bannerRemoteApiActivityModule;
    public final CommentNetworkModule commentNetworkModule;
    public final UserAgreementRemoteDataSourceModule userAgreementRemoteDataSourceModule;
    public final GenreCacheDataSourceModule genreCacheDataSourceModule;
    public final GenreRemoteDataSourceModule genreRemoteDataSourceModule;
    public final GenreRemoteApiModule genreRemoteApiModule;
    public final ArtistsRemoteDataSourceModule artistsRemoteDataSourceModule;
    public final ArtistsRemoteApiModule artistsRemoteApiModule;
    public final BillingRemoteDataSourceActivityModule billingRemoteDataSourceActivityModule;
    public final BillingRemoteApiActivityModule billingRemoteApiActivityModule;
    public final BillingCacheDataSourceModule billingCacheDataSourceModule;
    public final RecommendCoinProductSnoozeTimeCacheDataAccessObjectModule recommendCoinProductSnoozeTimeCacheDataAccessObjectModule;
    public final DefaultPaymentMethodIdCacheDataAccessObjectModule defaultPaymentMethodIdCacheDataAccessObjectModule;
    public final BannerRemoteDataSourceActivityModule bannerRemoteDataSourceActivityModule;
    public final UserBalanceRemoteDataSourceApplicationModule userBalanceRemoteDataSourceApplicationModule;
    public final UserBalanceRemoteApiApplicationModule userBalanceRemoteApiApplicationModule;
    public final BookRemoteDataSourceModule bookRemoteDataSourceModule;
    public final BookRemoteApiModule bookRemoteApiModule;
    public final CalendarRemoteDataSourceModule calendarRemoteDataSourceModule;
    public final CalendarRemoteApiModule calendarRemoteApiModule;
    public final CalendarCacheDataSourceModule calendarCacheDataSourceModule;
    public final CalendarPreferenceCacheDataAccessObjectModule calendarPreferenceCacheDataAccessObjectModule;
    public final SubscriptionsRemoteDataSourceModule subscriptionsRemoteDataSourceModule;
    public final SubscriptionsRemoteApiModule subscriptionsRemoteApiModule;
    public final SubscriptionsCacheDataSourceModule subscriptionsCacheDataSourceModule;
    public final SubscriptionsPreferenceCacheDataAccessObjectModule subscriptionsPreferenceCacheDataAccessObjectModule;
    public final SubscriptionsChangedCacheDataAccessObjectModule subscriptionsChangedCacheDataAccessObjectModule;
    public final SubscriptionsSearchCacheDataAccessObjectModule subscriptionsSearchCacheDataAccessObjectModule;
    public final CoinRemoteDataSourceActivityModule coinRemoteDataSourceActivityModule;
    public final CoinRemoteApiActivityModule coinRemoteApiActivityModule;
    public final CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModule;
    public final CollectionsRemoteApiModule collectionsRemoteApiModule;
    public final CollectionsCacheDataSourceModule collectionsCacheDataSourceModule;
    public final CollectionsPreferenceCacheDataAccessObjectModule collectionsPreferenceCacheDataAccessObjectModule;
    public final CollectionsChangedCacheDataAccessObjectModule collectionsChangedCacheDataAccessObjectModule;
    public final CollectionsSearchCacheDataAccessObjectModule collectionsSearchCacheDataAccessObjectModule;
    public final ComicEpisodesRemoteDataSourceModule comicEpisodesRemoteDataSourceModule;
    public final ComicEpisodesRemoteApiModule comicEpisodesRemoteApiModule;
    public final ComicEpisodesForSuggestedRemoteDataSourceModule comicEpisodesForSuggestedRemoteDataSourceModule;
    public final ComicEpisodesForSuggestedRemoteApiModule comicEpisodesForSuggestedRemoteApiModule;
    public final ComicEpisodesCacheDataSourceModule comicEpisodesCacheDataSourceModule;
    public final ComicEpisodesPreferenceCacheDataAccessObjectModule comicEpisodesPreferenceCacheDataAccessObjectModule;
    public final ComicCollectionsPreferenceCacheDataAccessObjectModule comicCollectionsPreferenceCacheDataAccessObjectModule;
    public final ComicEpisodeRemoteApiModule comicEpisodeRemoteApiModule;
    public final ComicEpisodeCacheDataSourceModule comicEpisodeCacheDataSourceModule;
    public final ComicEpisodePermissionCacheDataAccessObjectModule comicEpisodePermissionCacheDataAccessObjectModule;
    public final ComicEpisodeCacheDataAccessObjectModule comicEpisodeCacheDataAccessObjectModule;
    public final ComicEpisodeArtistCacheDataAccessObjectModule comicEpisodeArtistCacheDataAccessObjectModule;
    public final ComicEpisodeImageMetaCacheDataAccessObjectModule comicEpisodeImageMetaCacheDataAccessObjectModule;
    public final ComicEpisodeBannerCacheDataAccessObjectModule comicEpisodeBannerCacheDataAccessObjectModule;
    public final ComicEpisodeSynopsisCacheDataAccessObjectModule comicEpisodeSynopsisCacheDataAccessObjectModule;
    public final ComicEpisodePreferenceCacheDataAccessObjectModule comicEpisodePreferenceCacheDataAccessObjectModule;
    public final UserSettingRemoteApiModule userSettingRemoteApiModule;
    public final HomeCacheDataSourceModule homeCacheDataSourceModule;
    public final HomeCacheDataAccessObjectModule homeCacheDataAccessObjectModule;
    public final HomeRemoteDataSourceModule homeRemoteDataSourceModule;
    public final HomeRemoteApiModule homeRemoteApiModule;
    public final RecentsRemoteDataSourceModule recentsRemoteDataSourceModule;
    public final RecentsRemoteApiModule recentsRemoteApiModule;
    public final RecentsCacheDataSourceModule recentsCacheDataSourceModule;
    public final RecentsPreferenceCacheDataAccessObjectModule recentsPreferenceCacheDataAccessObjectModule;
    public final RecentsChangedCacheDataAccessObjectModule recentsChangedCacheDataAccessObjectModule;
    public final RecentsSearchCacheDataAccessObjectModule recentsSearchCacheDataAccessObjectModule;
    public final ComicEpisodePickRemoteDataSourceModule comicEpisodePickRemoteDataSourceModule;
    public final ComicEpisodePickRemoteApiModule comicEpisodePickRemoteApiModule;
    public final ComicEpisodesPurchaseRemoteDataSourceModule comicEpisodesPurchaseRemoteDataSourceModule;
    public final ComicEpisodesPurchaseRemoteApiModule comicEpisodesPurchaseRemoteApiModule;
    public final SearchHistoryCacheDataSourceModule searchHistoryCacheDataSourceModule;
    public final SearchHistoryCacheDataAccessObjectModule searchHistoryCacheDataAccessObjectModule;
    public final TagSearchPreferenceCacheDataSourceModule tagSearchPreferenceCacheDataSourceModule;
    public final TagSearchTabPreferenceCacheDataAccessObjectModule tagSearchTabPreferenceCacheDataAccessObjectModule;
    public final TagSearchPreferenceCacheDataAccessObjectModule tagSearchPreferenceCacheDataAccessObjectModule;
    public final SearchRemoteDataSourceModule searchRemoteDataSourceModule;
    public final SearchRemoteApiModule searchRemoteApiModule;
    public final CouponRemoteDataSourceModule couponRemoteDataSourceModule;
    public final CouponRemoteApiModule couponRemoteApiModule;
    public final ExploreDetailRemoteDataSourceModule exploreDetailRemoteDataSourceModule;
    public final ExploreDetailRemoteApiModule exploreDetailRemoteApiModule;
    public final ExploreDetailCacheDataSourceModule exploreDetailCacheDataSourceModule;
    public final ExploreDetailCacheDataAccessObjectModule exploreDetailCacheDataAccessObjectModule;
    public final MainCacheDataSourceModule mainCacheDataSourceModule;
    public final MainCacheDataAccessObjectModule mainCacheDataAccessObjectModule;
    public final MainRemoteDataSourceModule mainRemoteDataSourceModule;
    public final MainRemoteApiModule mainRemoteApiModule;
    public final AttendanceRemoteApiModule attendanceRemoteApiModule;
    public final FreeRemoteDataSourceModule freeRemoteDataSourceModule;
    public final FreeRemoteApiModule freeRemoteApiModule;
    public final FreeCacheDataSourceModule freeCacheDataSourceModule;
    public final FreeCacheDataAccessObjectModule freeCacheDataAccessObjectModule;
    public final GenreDetailCacheDataSourceModule genreDetailCacheDataSourceModule;
    public final GenreDetailCacheDataAccessObjectModule genreDetailCacheDataAccessObjectModule;
    public final GenreDetailRemoteDataSourceModule genreDetailRemoteDataSourceModule;
    public final GenreDetailRemoteApiModule genreDetailRemoteApiModule;
    public final LibraryCacheDataSourceModule libraryCacheDataSourceModule;
    public final LibraryCacheDataAccessObjectModule libraryCacheDataAccessObjectModule;
    public final TransferAgreementRemoteDataSourceModule transferAgreementRemoteDataSourceModule;
    public final TransferAgreementRemoteApiModule transferAgreementRemoteApiModule;
    public final GetNotificationAgreementModule getNotificationAgreementModule;
    public final UpdateStateRemoteDataSourceModule updateStateRemoteDataSourceModule;
    public final UpdateStateRemoteApiModule updateStateRemoteApiModule;
    public final UpdateStateCacheDataSourceModule updateStateCacheDataSourceModule;
    public final UpdateStateCacheDataAccessObjectModule updateStateCacheDataAccessObjectModule;
    public final MembershipRemoteDataSourceModule membershipRemoteDataSourceModule;
    public final MembershipRemoteApiModule membershipRemoteApiModule;
    public final SetNotificationAgreementModule setNotificationAgreementModule;
    public final NotificationRemoteDataSourceModule notificationRemoteDataSourceModule;
    public final NotificationRemoteApiModule notificationRemoteApiModule;
    public final PresentRemoteDataSourceModule presentRemoteDataSourceModule;
    public final PresentRemoteApiModule presentRemoteApiModule;
    public final RankingCacheDataSourceModule rankingCacheDataSourceModule;
    public final RankingCacheDataAccessObjectModule rankingCacheDataAccessObjectModule;
    public final RankingRemoteDataSourceModule rankingRemoteDataSourceModule;
    public final RankingRemoteApiModule rankingRemoteApiModule;
    public final RecentBooksComicRemoteDataSourceModule recentBooksComicRemoteDataSourceModule;
    public final RecentBooksComicRemoteApiModule recentBooksComicRemoteApiModule;
    public final RecentBooksComicCacheDataSourceModule recentBooksComicCacheDataSourceModule;
    public final RecentBooksComicPreferenceCacheDataAccessObjectModule recentBooksComicPreferenceCacheDataAccessObjectModule;
    public final RecentBooksCacheDataSourceModule recentBooksCacheDataSourceModule;
    public final RecentBooksCacheDataAccessObjectModule recentBooksCacheDataAccessObjectModule;
    public final RecentOriginalCacheDataSourceModule recentOriginalCacheDataSourceModule;
    public final RecentOriginalPreferenceCacheDataAccessObjectModule recentOriginalPreferenceCacheDataAccessObjectModule;
    public final RecentOriginalComicPreferenceCacheDataAccessObjectModule recentOriginalComicPreferenceCacheDataAccessObjectModule;
    public final RecentOriginalRemoteDataSourceModule recentOriginalRemoteDataSourceModule;
    public final RecentOriginalRemoteApiModule recentOriginalRemoteApiModule;
    public final RentalsRemoteDataSourceModule rentalsRemoteDataSourceModule;
    public final RentalsRemoteApiModule rentalsRemoteApiModule;
    public final RentalsCacheDataSourceModule rentalsCacheDataSourceModule;
    public final RentalsPreferenceCacheDataAccessObjectModule rentalsPreferenceCacheDataAccessObjectModule;
    public final RentalsSearchCacheDataAccessObjectModule rentalsSearchCacheDataAccessObjectModule;
    public final RestrictionsRemoteDataSourceModule restrictionsRemoteDataSourceModule;
    public final RestrictionsRemoteApiModule restrictionsRemoteApiModule;
    public final SaleBannersRemoteDataSourceModule saleBannersRemoteDataSourceModule;
    public final SaleBannersRemoteApiModule saleBannersRemoteApiModule;
    public final UserAddedInformationRemoteDataSourceModule userAddedInformationRemoteDataSourceModule;
    public final UserAddedInformationRemoteApiModule userAddedInformationRemoteApiModule;
    public final EmailRemoteDataSourceModule emailRemoteDataSourceModule;
    public final EmailRemoteApiModule emailRemoteApiModule;
    public final SocialRemoteDataSourceModule socialRemoteDataSourceModule;
    public final SocialRemoteApiModule socialRemoteApiModule;
    public final TagDetailCacheDataSourceModule tagDetailCacheDataSourceModule;
    public final TagDetailCacheDataAccessObjectModule tagDetailCacheDataAccessObjectModule;
    public final TagDetailRemoteDataSourceModule tagDetailRemoteDataSourceModule;
    public final TagDetailRemoteApiModule tagDetailRemoteApiModule;
    public final TwitterAuthenticationRemoteDataSourceModule twitterAuthenticationRemoteDataSourceModule;
    public final TwitterAuthenticationRemoteApiModule twitterAuthenticationRemoteApiModule;
    public final OriginalRemoteDataSourceModule originalRemoteDataSourceModule;
    public final OriginalRemoteApiModule originalRemoteApiModule;
    public final PasswordChangeNetworkModule passwordChangeNetworkModule;
    public final ServiceStatusRemoteDataSourceModule serviceStatusRemoteDataSourceModule;
    public final ServiceStatusRemoteApiModule serviceStatusRemoteApiModule;
    /**
     * Ids 0 to 25, except 2, 11, 19 and 12's neighbour 11, are declared final. The constructor
     * assigns them first, each as DoubleCheck.provider around a SwitchingProvider. The fields are
     * listed here in the same order in which the constructor assigns them: 1, then 0, then 8 down
     * to 3.
     */
    public final dagger.internal.Provider provider1;
    public final dagger.internal.Provider provider0;
    public final dagger.internal.Provider provider8;
    public final dagger.internal.Provider provider7;
    public final dagger.internal.Provider provider6;
    public final dagger.internal.Provider provider5;
    public final dagger.internal.Provider provider4;
    public final dagger.internal.Provider provider3;
    /**
     * provider10 and provider9 are assigned with 10 first and then 9. Both are
     * DoubleCheck-wrapped, so neither builds anything until its first get().
     */
    public final dagger.internal.Provider provider10;
    public final dagger.internal.Provider provider9;
    /**
     * Ids 14, 15 and 16 are assigned before 13, and 22, 21 and 23 before 20. The field order here
     * mirrors the constructor order, not the numeric order.
     */
    public final dagger.internal.Provider provider14;
    public final dagger.internal.Provider provider15;
    public final dagger.internal.Provider provider16;
    public final dagger.internal.Provider provider13;
    public final dagger.internal.Provider provider22;
    public final dagger.internal.Provider provider21;
    public final dagger.internal.Provider provider23;
    public final dagger.internal.Provider provider20;
    /**
     * Only id 19 is typed SwitchingProvider rather than dagger.internal.Provider. It is also stored without the
     * wrapping call its neighbours go through. createRemoteApiFactory passes this object itself to
     * RemoteApiFactory, so the declared type has to stay assignable to whatever that constructor
     * accepts.
     */
    public final SwitchingProvider provider19;

    /**
     * Bindings that the screens, the workers and the application read by name. The ids continue
     * the numbered ones (SwitchingProvider builds them); the user session view model is id 2
     * (userSessionViewModel above).
     */
    public final dagger.internal.Provider sharedPreferences;
    /**
     * serverProvider is id 539, cached by DoubleCheck. The first get() builds the value once and
     * every later call returns that same instance for the life of the component.
     */
    public final dagger.internal.Provider serverProvider;
    /**
     * localeSettings is id 540, cached by DoubleCheck. The constructor assigns it twelve named ids
     * before localeProvider (552).
     */
    public final dagger.internal.Provider localeSettings;
    /** app.lorvarix.common.LocaleProvider over localeSettings (id 552). */
    public final dagger.internal.Provider localeProvider;
    /**
     * store is id 541, wrapped in DoubleCheck like every named binding except agreementRepository.
     */
    public final dagger.internal.Provider store;
    /**
     * deviceUseCase is id 542. It is DoubleCheck-wrapped and assigned after every numbered field,
     * so any numbered provider it reads through the component is already set.
     */
    public final dagger.internal.Provider deviceUseCase;
    /**
     * getUserTokenByRefreshToken is id 543. It is cached by DoubleCheck, so concurrent first calls
     * still produce a single instance.
     */
    public final dagger.internal.Provider getUserTokenByRefreshToken;
    /** SyncUserGenres over the UserGenresRepository of id 34 (id 553). */
    public final dagger.internal.Provider syncUserGenres;
    /**
     * accountStore is id 544 and referenceHolder is id 545. Both are DoubleCheck-wrapped, so each
     * is built on its first get() and kept from then on.
     */
    public final dagger.internal.Provider accountStore;
    public final dagger.internal.Provider referenceHolder;
    /**
     * authDataSource is id 546. It is assigned after accountStore and referenceHolder and wrapped
     * in DoubleCheck like them.
     */
    public final dagger.internal.Provider authDataSource;
    /**
     * fragmentObserverInstaller (547) and inlineErrorCenter (548) are both cached by DoubleCheck.
     * They are the last named ids assigned before the bare agreementRepository.
     */
    public final dagger.internal.Provider fragmentObserverInstaller;
    public final dagger.internal.Provider inlineErrorCenter;
    /** The episode download engine (id 554) over the download database (555), paths (556) and CDN config (557). */
    public final dagger.internal.Provider downloadCoordinator;
    /**
     * episodeDownloadDataBase is id 555, filePathProvider is id 556 and cdnConfig is id 557. Each
     * is DoubleCheck-wrapped. The constructor assigns them right after downloadCoordinator (554),
     * but none is built before its first get().
     */
    public final dagger.internal.Provider episodeDownloadDataBase;
    public final dagger.internal.Provider filePathProvider;
    public final dagger.internal.Provider cdnConfig;
    /** The Play billing receipt database (id 558) of the Play purchase dialog's repository. */
    public final dagger.internal.Provider playRoomDataBase;
    /**
     * What the application sets going on each return to the foreground: the report of finished
     * downloads and views that were not sent (id 559) and the drain of the xAPI events queued
     * while offline (id 560).
     */
    public final dagger.internal.Provider downloadReporter;
    /**
     * offlineXApiQueue is id 560, the last assignment in the constructor. So when it is set, every
     * other provider field in the class has been assigned.
     */
    public final dagger.internal.Provider offlineXApiQueue;
    /**
     * agreementRepository is id 549, stored as a bare SwitchingProvider with no DoubleCheck around
     * it. This class adds no caching to it: each get() goes straight to SwitchingProvider. The
     * field is typed dagger.internal.Provider, so SwitchingProvider has to implement that
     * interface for the assignment to compile.
     */
    public final dagger.internal.Provider agreementRepository;
    /**
     * appWidgetManager is id 550. It is assigned right after the bare agreementRepository and,
     * unlike it, is wrapped in DoubleCheck.
     */
    public final dagger.internal.Provider appWidgetManager;
    /** The Room database that the cache DAOs of the numbered ids are read from. */
    public final dagger.internal.Provider roomDataBase;
    /**
     * provider24 is the id that createRemoteApiFactory resolves and casts to ApiHostProvider. It
     * is DoubleCheck-wrapped, so every factory built there gets the same host provider instance.
     */
    public final dagger.internal.Provider provider24;
    /**
     * provider18, provider25, provider17 and provider12 finish the opening DoubleCheck run.
     * provider12 is the last field assigned before the first ScopedProviderFactory.create call.
     */
    public final dagger.internal.Provider provider18;
    public final dagger.internal.Provider provider25;
    public final dagger.internal.Provider provider17;
    public final dagger.internal.Provider provider12;
    /**
     * provider11 is the first id built through ScopedProviderFactory.create instead of a wrapped
     * SwitchingProvider. getProvider11 returns it.
     */
    public final dagger.internal.Provider provider11;
    public final dagger.internal.Provider provider27;
    public final dagger.internal.Provider provider26;
    /**
     * userSessionViewModel is built by ScopedProviderFactory.create with id 2 rather than through
     * DoubleCheck. This class therefore does not itself ensure that repeated get() calls return
     * one view model; that depends on the factory. createAgreementRepository and
     * createUserStoreSelector each call get() on it again every time they run.
     */
    public final dagger.internal.Provider userSessionViewModel;
    /**
     * Ids 28 to 47 are all factory-built. The constructor assigns them in small descending runs,
     * for example 31 and 32 before 30, 29 and 28, which this field order follows.
     */
    public final dagger.internal.Provider provider31;
    public final dagger.internal.Provider provider32;
    public final dagger.internal.Provider provider30;
    public final dagger.internal.Provider provider29;
    public final dagger.internal.Provider provider28;
    public final dagger.internal.Provider provider36;
    public final dagger.internal.Provider provider35;
    public final dagger.internal.Provider provider38;
    public final dagger.internal.Provider provider37;
    public final dagger.internal.Provider provider34;
    public final dagger.internal.Provider provider33;
    public final dagger.internal.Provider provider42;
    public final dagger.internal.Provider provider41;
    public final dagger.internal.Provider provider40;
    public final dagger.internal.Provider provider39;
    public final dagger.internal.Provider provider46;
    public final dagger.internal.Provider provider45;
    public final dagger.internal.Provider provider44;
    public final dagger.internal.Provider provider43;
    public final dagger.internal.Provider provider47;
    /**
     * provider50 is factory-built, but provider49 and every id up to provider68 after it return to
     * DoubleCheck-wrapped SwitchingProviders.
     */
    public final dagger.internal.Provider provider50;
    public final dagger.internal.Provider provider49;
    public final dagger.internal.Provider provider51;
    public final dagger.internal.Provider provider54;
    public final dagger.internal.Provider provider53;
    /**
     * provider55 is the DoubleCheck-cached id that offlineRepository casts to OfflineRemoteApi.
     * Every OfflineRepository therefore shares this one instance.
     */
    public final dagger.internal.Provider provider55;
    public final dagger.internal.Provider provider52;
    /**
     * provider48 is assigned after 49 to 55 and is still a DoubleCheck-wrapped SwitchingProvider
     * like them.
     */
    public final dagger.internal.Provider provider48;
    public final dagger.internal.Provider provider57;
    public final dagger.internal.Provider provider56;
    public final dagger.internal.Provider provider58;
    public final dagger.internal.Provider provider60;
    public final dagger.internal.Provider provider63;
    public final dagger.internal.Provider provider62;
    public final dagger.internal.Provider provider61;
    public final dagger.internal.Provider provider59;
    public final dagger.internal.Provider provider64;
    public final dagger.internal.Provider provider65;
    public final dagger.internal.Provider provider66;
    public final dagger.internal.Provider provider67;
    public final dagger.internal.Provider provider68;
    /**
     * Ids 70 to 79 are factory-built and assigned before provider69, which is SingleCheck-wrapped.
     */
    public final dagger.internal.Provider provider73;
    public final dagger.internal.Provider provider72;
    public final dagger.internal.Provider provider76;
    public final dagger.internal.Provider provider75;
    public final dagger.internal.Provider provider74;
    public final dagger.internal.Provider provider71;
    public final dagger.internal.Provider provider70;
    public final dagger.internal.Provider provider77;
    public final dagger.internal.Provider provider78;
    public final dagger.internal.Provider provider79;
    /**
     * provider69 is wrapped in SingleCheck. It caches its first value but takes no lock, so two
     * threads that call get() for the first time at once can each build an instance before one is
     * kept.
     */
    public final dagger.internal.Provider provider69;
    /**
     * provider82 is the factory-built id that offlineRepository casts to OfflineStorage.
     */
    public final dagger.internal.Provider provider82;
    public final dagger.internal.Provider provider81;
    public final dagger.internal.Provider provider84;
    public final dagger.internal.Provider provider85;
    public final dagger.internal.Provider provider87;
    public final dagger.internal.Provider provider86;
    public final dagger.internal.Provider provider83;
    public final dagger.internal.Provider provider88;
    /**
     * provider80 is SingleCheck-wrapped. The constructor assigns it after the factory-built ids 81
     * to 88.
     */
    public final dagger.internal.Provider provider80;
    public final dagger.internal.Provider provider90;
    /**
     * provider89 is SingleCheck-wrapped and assigned right after the factory-built provider90.
     */
    public final dagger.internal.Provider provider89;
    public final dagger.internal.Provider provider95;
    /**
     * provider94 is the factory-built id that createAgreementRepository casts to
     * NotificationAgreementRemoteDataSource.
     */
    public final dagger.internal.Provider provider94;
    /**
     * provider93 and provider92 are DoubleCheck-wrapped, although provider95 and provider94 just
     * before them are factory-built.
     */
    public final dagger.internal.Provider provider93;
    public final dagger.internal.Provider provider92;
    /**
     * provider91 is the last of the four SingleCheck-wrapped ids. The constructor assigns it after
     * 92 to 95.
     */
    public final dagger.internal.Provider provider91;
    /**
     * Ids 97 to 117 are all DoubleCheck-wrapped SwitchingProviders. 115 down to 112 are assigned
     * in descending order, and this field list follows the same order.
     */
    public final dagger.internal.Provider provider99;
    public final dagger.internal.Provider provider98;
    public final dagger.internal.Provider provider101;
    public final dagger.internal.Provider provider100;
    public final dagger.internal.Provider provider97;
    public final dagger.internal.Provider provider102;
    public final dagger.internal.Provider provider104;
    public final dagger.internal.Provider provider105;
    public final dagger.internal.Provider provider106;
    public final dagger.internal.Provider provider107;
    public final dagger.internal.Provider provider108;
    public final dagger.internal.Provider provider109;
    public final dagger.internal.Provider provider110;
    public final dagger.internal.Provider provider111;
    public final dagger.internal.Provider provider115;
    public final dagger.internal.Provider provider114;
    public final dagger.internal.Provider provider113;
    public final dagger.internal.Provider provider112;
    public final dagger.internal.Provider provider116;
    public final dagger.internal.Provider provider117;
    /**
     * Ids 118 to 142 are factory-built. The constructor assigns 119 before 118 and several other
     * short descending runs, and this field list matches that order.
     */
    public final dagger.internal.Provider provider119;
    public final dagger.internal.Provider provider118;
    public final dagger.internal.Provider provider120;
    /**
     * provider121 is the factory-built id that createCommentDataSource resolves as
     * CommentRemoteApi.
     */
    public final dagger.internal.Provider provider121;
    /**
     * provider122 is the factory-built id that createAgreementRepository resolves as
     * UserAgreementRemoteDataSource.
     */
    public final dagger.internal.Provider provider122;
    public final dagger.internal.Provider provider124;
    public final dagger.internal.Provider provider123;
    public final dagger.internal.Provider provider125;
    public final dagger.internal.Provider provider128;
    public final dagger.internal.Provider provider130;
    public final dagger.internal.Provider provider129;
    public final dagger.internal.Provider provider127;
    public final dagger.internal.Provider provider126;
    public final dagger.internal.Provider provider134;
    public final dagger.internal.Provider provider133;
    public final dagger.internal.Provider provider132;
    public final dagger.internal.Provider provider131;
    public final dagger.internal.Provider provider138;
    public final dagger.internal.Provider provider137;
    public final dagger.internal.Provider provider140;
    public final dagger.internal.Provider provider141;
    public final dagger.internal.Provider provider139;
    public final dagger.internal.Provider provider136;
    public final dagger.internal.Provider provider135;
    /**
     * Ids 143 to 167 are DoubleCheck-wrapped SwitchingProviders, so each builds at most one
     * instance.
     */
    public final dagger.internal.Provider provider142;
    public final dagger.internal.Provider provider143;
    public final dagger.internal.Provider provider146;
    public final dagger.internal.Provider provider145;
    public final dagger.internal.Provider provider144;
    public final dagger.internal.Provider provider150;
    public final dagger.internal.Provider provider149;
    public final dagger.internal.Provider provider148;
    public final dagger.internal.Provider provider147;
    public final dagger.internal.Provider provider151;
    public final dagger.internal.Provider provider152;
    public final dagger.internal.Provider provider153;
    public final dagger.internal.Provider provider157;
    public final dagger.internal.Provider provider156;
    public final dagger.internal.Provider provider155;
    public final dagger.internal.Provider provider154;
    public final dagger.internal.Provider provider158;
    public final dagger.internal.Provider provider159;
    public final dagger.internal.Provider provider163;
    public final dagger.internal.Provider provider162;
    public final dagger.internal.Provider provider165;
    public final dagger.internal.Provider provider164;
    public final dagger.internal.Provider provider161;
    public final dagger.internal.Provider provider160;
    /**
     * provider166 and provider167 end the DoubleCheck run. From provider168 to provider192 the ids
     * are factory-built.
     */
    public final dagger.internal.Provider provider166;
    public final dagger.internal.Provider provider167;
    public final dagger.internal.Provider provider168;
    public final dagger.internal.Provider provider172;
    public final dagger.internal.Provider provider171;
    public final dagger.internal.Provider provider174;
    public final dagger.internal.Provider provider175;
    public final dagger.internal.Provider provider176;
    public final dagger.internal.Provider provider173;
    public final dagger.internal.Provider provider170;
    public final dagger.internal.Provider provider169;
    public final dagger.internal.Provider provider177;
    public final dagger.internal.Provider provider178;
    public final dagger.internal.Provider provider179;
    public final dagger.internal.Provider provider183;
    public final dagger.internal.Provider provider182;
    public final dagger.internal.Provider provider181;
    public final dagger.internal.Provider provider180;
    public final dagger.internal.Provider provider187;
    public final dagger.internal.Provider provider186;
    public final dagger.internal.Provider provider189;
    public final dagger.internal.Provider provider190;
    public final dagger.internal.Provider provider191;
    public final dagger.internal.Provider provider188;
    public final dagger.internal.Provider provider185;
    public final dagger.internal.Provider provider184;
    /**
     * Ids 193 to 217 are DoubleCheck-wrapped. Except for 210 to 207, the constructor assigns them
     * in ascending order.
     */
    public final dagger.internal.Provider provider192;
    public final dagger.internal.Provider provider193;
    public final dagger.internal.Provider provider194;
    public final dagger.internal.Provider provider195;
    public final dagger.internal.Provider provider196;
    public final dagger.internal.Provider provider197;
    public final dagger.internal.Provider provider198;
    public final dagger.internal.Provider provider199;
    public final dagger.internal.Provider provider200;
    public final dagger.internal.Provider provider201;
    public final dagger.internal.Provider provider202;
    public final dagger.internal.Provider provider203;
    public final dagger.internal.Provider provider204;
    public final dagger.internal.Provider provider205;
    public final dagger.internal.Provider provider206;
    public final dagger.internal.Provider provider210;
    public final dagger.internal.Provider provider209;
    public final dagger.internal.Provider provider212;
    public final dagger.internal.Provider provider211;
    public final dagger.internal.Provider provider214;
    public final dagger.internal.Provider provider215;
    public final dagger.internal.Provider provider213;
    public final dagger.internal.Provider provider208;
    public final dagger.internal.Provider provider207;
    /**
     * In the range from 218 to 239, only provider220 and provider219 are DoubleCheck-wrapped. The
     * others are factory-built, and 221 is assigned before 220.
     */
    public final dagger.internal.Provider provider216;
    public final dagger.internal.Provider provider217;
    public final dagger.internal.Provider provider221;
    public final dagger.internal.Provider provider220;
    public final dagger.internal.Provider provider223;
    public final dagger.internal.Provider provider224;
    public final dagger.internal.Provider provider225;
    public final dagger.internal.Provider provider226;
    public final dagger.internal.Provider provider227;
    public final dagger.internal.Provider provider228;
    public final dagger.internal.Provider provider229;
    public final dagger.internal.Provider provider230;
    public final dagger.internal.Provider provider222;
    public final dagger.internal.Provider provider231;
    public final dagger.internal.Provider provider219;
    public final dagger.internal.Provider provider218;
    public final dagger.internal.Provider provider232;
    public final dagger.internal.Provider provider233;
    public final dagger.internal.Provider provider237;
    public final dagger.internal.Provider provider236;
    public final dagger.internal.Provider provider239;
    public final dagger.internal.Provider provider238;
    public final dagger.internal.Provider provider235;
    public final dagger.internal.Provider provider234;
    /**
     * provider243 is the last final provider field in the declaration list. The constructor
     * assigns it with ScopedProviderFactory.create just before provider242.
     */
    public final dagger.internal.Provider provider243;
    /**
     * provider242 through provider340 are assigned in the constructor body but declared without
     * final. Java accepts this, and the constructor sets them all before it calls the helpers.
     */
    public dagger.internal.Provider provider242;
    public dagger.internal.Provider provider245;
    public dagger.internal.Provider provider246;
    public dagger.internal.Provider provider247;
    public dagger.internal.Provider provider244;
    public dagger.internal.Provider provider241;
    public dagger.internal.Provider provider240;
    public dagger.internal.Provider provider251;
    public dagger.internal.Provider provider250;
    public dagger.internal.Provider provider249;
    public dagger.internal.Provider provider248;
    /**
     * Ids 252 to 265 are factory-built under the component242 alias in the constructor.
     */
    public dagger.internal.Provider provider252;
    public dagger.internal.Provider provider253;
    public dagger.internal.Provider provider254;
    public dagger.internal.Provider provider255;
    public dagger.internal.Provider provider256;
    public dagger.internal.Provider provider257;
    public dagger.internal.Provider provider258;
    public dagger.internal.Provider provider259;
    public dagger.internal.Provider provider263;
    public dagger.internal.Provider provider262;
    public dagger.internal.Provider provider261;
    public dagger.internal.Provider provider260;
    /**
     * Ids 264 and 265 close the component242 group. provider266, the next head, is
     * DoubleCheck-wrapped.
     */
    public dagger.internal.Provider provider264;
    public dagger.internal.Provider provider265;
    public dagger.internal.Provider provider266;
    public dagger.internal.Provider provider268;
    public dagger.internal.Provider provider267;
    public dagger.internal.Provider provider269;
    public dagger.internal.Provider provider270;
    public dagger.internal.Provider provider271;
    public dagger.internal.Provider provider272;
    public dagger.internal.Provider provider273;
    public dagger.internal.Provider provider274;
    public dagger.internal.Provider provider275;
    public dagger.internal.Provider provider276;
    public dagger.internal.Provider provider277;
    public dagger.internal.Provider provider281;
    public dagger.internal.Provider provider280;
    public dagger.internal.Provider provider283;
    public dagger.internal.Provider provider284;
    public dagger.internal.Provider provider282;
    public dagger.internal.Provider provider286;
    public dagger.internal.Provider provider285;
    public dagger.internal.Provider provider279;
    public dagger.internal.Provider provider278;
    /**
     * provider287 is the last factory id assigned before the 291 to 289 run and the DoubleCheck
     * head provider288.
     */
    public dagger.internal.Provider provider287;
    public dagger.internal.Provider provider291;
    public dagger.internal.Provider provider290;
    public dagger.internal.Provider provider289;
    public dagger.internal.Provider provider288;
    public dagger.internal.Provider provider292;
    public dagger.internal.Provider provider296;
    public dagger.internal.Provider provider295;
    public dagger.internal.Provider provider298;
    public dagger.internal.Provider provider297;
    public dagger.internal.Provider provider294;
    public dagger.internal.Provider provider293;
    /**
     * Ids 299 to 302 are factory-built under the component288 alias.
     */
    public dagger.internal.Provider provider299;
    public dagger.internal.Provider provider300;
    public dagger.internal.Provider provider301;
    public dagger.internal.Provider provider302;
    public dagger.internal.Provider provider306;
    public dagger.internal.Provider provider305;
    public dagger.internal.Provider provider308;
    public dagger.internal.Provider provider309;
    public dagger.internal.Provider provider307;
    public dagger.internal.Provider provider304;
    public dagger.internal.Provider provider303;
    public dagger.internal.Provider provider313;
    public dagger.internal.Provider provider312;
    public dagger.internal.Provider provider315;
    public dagger.internal.Provider provider314;
    public dagger.internal.Provider provider311;
    public dagger.internal.Provider provider310;
    /**
     * Ids 316 to 340 form the last group that the constructor body assigns. 316 is the DoubleCheck
     * head and the rest are factory-built under component316.
     */
    public dagger.internal.Provider provider316;
    public dagger.internal.Provider provider317;
    public dagger.internal.Provider provider318;
    public dagger.internal.Provider provider322;
    public dagger.internal.Provider provider321;
    public dagger.internal.Provider provider324;
    public dagger.internal.Provider provider323;
    public dagger.internal.Provider provider320;
    public dagger.internal.Provider provider319;
    public dagger.internal.Provider provider325;
    public dagger.internal.Provider provider326;
    public dagger.internal.Provider provider327;
    public dagger.internal.Provider provider328;
    public dagger.internal.Provider provider329;
    public dagger.internal.Provider provider330;
    public dagger.internal.Provider provider331;
    public dagger.internal.Provider provider332;
    public dagger.internal.Provider provider333;
    public dagger.internal.Provider provider337;
    public dagger.internal.Provider provider336;
    public dagger.internal.Provider provider335;
    public dagger.internal.Provider provider334;
    public dagger.internal.Provider provider338;
    public dagger.internal.Provider provider339;
    /**
     * provider340 is the last field that the constructor assigns directly. Everything numbered
     * above it is left to the init helpers.
     */
    public dagger.internal.Provider provider340;

    /**
     * Takes one argument per module type. Every parameter has a distinct class, so passing two
     * modules in swapped positions does not compile. The parameter order is alphabetical by type
     * name, apart from a few entries, and is not the storage order used below.
     */
    public AppComponent(ApplicationContextModule contextModule, ArtistsRemoteApiModule artistsRemoteApiModule,
            ArtistsRemoteDataSourceModule artistsRemoteDataSourceModule,
            AttendanceRemoteApiModule attendanceRemoteApiModule,
            BannerRemoteApiActivityModule bannerRemoteApiActivityModule,
            BannerRemoteDataSourceActivityModule bannerRemoteDataSourceActivityModule,
            BillingCacheDataSourceModule billingCacheDataSourceModule,
            BillingRemoteApiActivityModule billingRemoteApiActivityModule,
            BillingRemoteDataSourceActivityModule billingRemoteDataSourceActivityModule,
            BookRemoteApiModule bookRemoteApiModule, BookRemoteDataSourceModule bookRemoteDataSourceModule,
            CalendarCacheDataSourceModule calendarCacheDataSourceModule,
            CalendarPreferenceCacheDataAccessObjectModule calendarPreferenceCacheDataAccessObjectModule,
            CalendarRemoteApiModule calendarRemoteApiModule,
            CalendarRemoteDataSourceModule calendarRemoteDataSourceModule,
            CoinRemoteApiActivityModule coinRemoteApiActivityModule,
            CoinRemoteDataSourceActivityModule coinRemoteDataSourceActivityModule,
            CollectionsCacheDataSourceModule collectionsCacheDataSourceModule,
            CollectionsChangedCacheDataAccessObjectModule collectionsChangedCacheDataAccessObjectModule,
            CollectionsPreferenceCacheDataAccessObjectModule collectionsPreferenceCacheDataAccessObjectModule,
            CollectionsRemoteApiModule collectionsRemoteApiModule,
            CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModule,
            CollectionsSearchCacheDataAccessObjectModule collectionsSearchCacheDataAccessObjectModule,
            ComicCollectionsPreferenceCacheDataAccessObjectModule comicCollectionsPreferenceCacheDataAccessObjectModule,
            ComicEpisodeArtistCacheDataAccessObjectModule comicEpisodeArtistCacheDataAccessObjectModule,
            ComicEpisodeBannerCacheDataAccessObjectModule comicEpisodeBannerCacheDataAccessObjectModule,
            ComicEpisodeBookmarkCacheDataSourceModule comicEpisodeBookmarkCacheDataSourceModule,
            ComicEpisodeBookmarkSettingsCacheDataAccessObjectModule comicEpisodeBookmarkSettingsCacheDataAccessObjectModule,
            ComicEpisodeBookmarkTimeCacheDataAccessObjectModule comicEpisodeBookmarkTimeCacheDataAccessObjectModule,
            ComicEpisodeCacheDataAccessObjectModule comicEpisodeCacheDataAccessObjectModule,
            ComicEpisodeCacheDataSourceModule comicEpisodeCacheDataSourceModule,
            ComicEpisodeImageMetaCacheDataAccessObjectModule comicEpisodeImageMetaCacheDataAccessObjectModule,
            ComicEpisodePermissionCacheDataAccessObjectModule comicEpisodePermissionCacheDataAccessObjectModule,
            ComicEpisodePickRemoteApiModule comicEpisodePickRemoteApiModule,
            ComicEpisodePickRemoteDataSourceModule comicEpisodePickRemoteDataSourceModule,
            ComicEpisodePreferenceCacheDataAccessObjectModule comicEpisodePreferenceCacheDataAccessObjectModule,
            ComicEpisodeRemoteApiModule comicEpisodeRemoteApiModule,
            ComicEpisodeSynopsisCacheDataAccessObjectModule comicEpisodeSynopsisCacheDataAccessObjectModule,
            ComicEpisodesCacheDataSourceModule comicEpisodesCacheDataSourceModule,
            ComicEpisodesForSuggestedRemoteApiModule comicEpisodesForSuggestedRemoteApiModule,
            ComicEpisodesForSuggestedRemoteDataSourceModule comicEpisodesForSuggestedRemoteDataSourceModule,
            ComicEpisodesPreferenceCacheDataAccessObjectModule comicEpisodesPreferenceCacheDataAccessObjectModule,
            ComicEpisodesPurchaseRemoteApiModule comicEpisodesPurchaseRemoteApiModule,
            ComicEpisodesPurchaseRemoteDataSourceModule comicEpisodesPurchaseRemoteDataSourceModule,
            ComicEpisodesRemoteApiModule comicEpisodesRemoteApiModule,
            ComicEpisodesRemoteDataSourceModule comicEpisodesRemoteDataSourceModule,
            ComicRemoteApiModule comicRemoteApiModule, ComicRemoteDataSourceModule comicRemoteDataSourceModule,
            ComicWidgetCacheDataAccessObjectModule comicWidgetCacheDataAccessObjectModule,
            ComicWidgetCacheDataSourceModule comicWidgetCacheDataSourceModule,
            CommentNetworkModule commentNetworkModule, CouponRemoteApiModule couponRemoteApiModule,
            CouponRemoteDataSourceModule couponRemoteDataSourceModule,
            DefaultPaymentMethodIdCacheDataAccessObjectModule defaultPaymentMethodIdCacheDataAccessObjectModule,
            DeviceCacheDataAccessObjectModule deviceCacheDataAccessObjectModule,
            DeviceCacheDataSourceModule deviceCacheDataSourceModule, EmailRemoteApiModule emailRemoteApiModule,
            EmailRemoteDataSourceModule emailRemoteDataSourceModule, XApiModuleProvider xApiModuleProvider,
            ExploreDetailCacheDataAccessObjectModule exploreDetailCacheDataAccessObjectModule,
            ExploreDetailCacheDataSourceModule exploreDetailCacheDataSourceModule,
            ExploreDetailRemoteApiModule exploreDetailRemoteApiModule,
            ExploreDetailRemoteDataSourceModule exploreDetailRemoteDataSourceModule,
            FreeCacheDataAccessObjectModule freeCacheDataAccessObjectModule,
            FreeCacheDataSourceModule freeCacheDataSourceModule, FreeRemoteApiModule freeRemoteApiModule,
            FreeRemoteDataSourceModule freeRemoteDataSourceModule,
            GenreCacheDataSourceModule genreCacheDataSourceModule,
            GenreDetailCacheDataAccessObjectModule genreDetailCacheDataAccessObjectModule,
            GenreDetailCacheDataSourceModule genreDetailCacheDataSourceModule,
            GenreDetailRemoteApiModule genreDetailRemoteApiModule,
            GenreDetailRemoteDataSourceModule genreDetailRemoteDataSourceModule,
            GenreRemoteApiModule genreRemoteApiModule, GenreRemoteDataSourceModule genreRemoteDataSourceModule,
            GetNotificationAgreementModule getNotificationAgreementModule,
            HomeCacheDataAccessObjectModule homeCacheDataAccessObjectModule,
            HomeCacheDataSourceModule homeCacheDataSourceModule, HomeRemoteApiModule homeRemoteApiModule,
            HomeRemoteDataSourceModule homeRemoteDataSourceModule,
            LibraryCacheDataAccessObjectModule libraryCacheDataAccessObjectModule,
            LibraryCacheDataSourceModule libraryCacheDataSourceModule,
            MainCacheDataAccessObjectModule mainCacheDataAccessObjectModule,
            MainCacheDataSourceModule mainCacheDataSourceModule, MainRemoteApiModule mainRemoteApiModule,
            MainRemoteDataSourceModule mainRemoteDataSourceModule,
            MembershipRemoteApiModule membershipRemoteApiModule,
            MembershipRemoteDataSourceModule membershipRemoteDataSourceModule,
            NotificationAgreementRemoteApiApplicationModule notificationAgreementRemoteApiApplicationModule,
            NotificationAgreementRemoteDataSourceApplicationModule notificationAgreementRemoteDataSourceApplicationModule,
            NotificationRemoteApiModule notificationRemoteApiModule,
            NotificationRemoteDataSourceModule notificationRemoteDataSourceModule,
            PlayBillingRemoteDataSourceProvider playBillingRemoteDataSourceProvider,
            OriginalRemoteApiModule originalRemoteApiModule,
            OriginalRemoteDataSourceModule originalRemoteDataSourceModule,
            PasswordChangeNetworkModule passwordChangeNetworkModule,
            PlayBillingCacheDataSourceModule playBillingCacheDataSourceModule,
            PlayBillingReceiptCacheDataAccessObjectModule playBillingReceiptCacheDataAccessObjectModule,
            PlayBillingRemoteApiModule playBillingRemoteApiModule,
            PlayBillingRemoteDataSourceModule playBillingRemoteDataSourceModule,
            PresentRemoteApiModule presentRemoteApiModule,
            PresentRemoteDataSourceModule presentRemoteDataSourceModule,
            RankingCacheDataAccessObjectModule rankingCacheDataAccessObjectModule,
            RankingCacheDataSourceModule rankingCacheDataSourceModule, RankingRemoteApiModule rankingRemoteApiModule,
            RankingRemoteDataSourceModule rankingRemoteDataSourceModule,
            RecentBooksCacheDataAccessObjectModule recentBooksCacheDataAccessObjectModule,
            RecentBooksCacheDataSourceModule recentBooksCacheDataSourceModule,
            RecentBooksComicCacheDataSourceModule recentBooksComicCacheDataSourceModule,
            RecentBooksComicPreferenceCacheDataAccessObjectModule recentBooksComicPreferenceCacheDataAccessObjectModule,
            RecentBooksComicRemoteApiModule recentBooksComicRemoteApiModule,
            RecentBooksComicRemoteDataSourceModule recentBooksComicRemoteDataSourceModule,
            RecentOriginalCacheDataSourceModule recentOriginalCacheDataSourceModule,
            RecentOriginalComicPreferenceCacheDataAccessObjectModule recentOriginalComicPreferenceCacheDataAccessObjectModule,
            RecentOriginalPreferenceCacheDataAccessObjectModule recentOriginalPreferenceCacheDataAccessObjectModule,
            RecentOriginalRemoteApiModule recentOriginalRemoteApiModule,
            RecentOriginalRemoteDataSourceModule recentOriginalRemoteDataSourceModule,
            RecentsCacheDataSourceModule recentsCacheDataSourceModule,
            RecentsChangedCacheDataAccessObjectModule recentsChangedCacheDataAccessObjectModule,
            RecentsPreferenceCacheDataAccessObjectModule recentsPreferenceCacheDataAccessObjectModule,
            RecentsRemoteApiModule recentsRemoteApiModule, RecentsRemoteDataSourceModule recentsRemoteDataSourceModule,
            RecentsSearchCacheDataAccessObjectModule recentsSearchCacheDataAccessObjectModule,
            RecommendCoinProductSnoozeTimeCacheDataAccessObjectModule recommendCoinProductSnoozeTimeCacheDataAccessObjectModule,
            RentalsCacheDataSourceModule rentalsCacheDataSourceModule,
            RentalsPreferenceCacheDataAccessObjectModule rentalsPreferenceCacheDataAccessObjectModule,
            RentalsRemoteApiModule rentalsRemoteApiModule, RentalsRemoteDataSourceModule rentalsRemoteDataSourceModule,
            RentalsSearchCacheDataAccessObjectModule rentalsSearchCacheDataAccessObjectModule,
            RestrictionsRemoteApiModule restrictionsRemoteApiModule,
            RestrictionsRemoteDataSourceModule restrictionsRemoteDataSourceModule,
            SaleBannersRemoteApiModule saleBannersRemoteApiModule,
            SaleBannersRemoteDataSourceModule saleBannersRemoteDataSourceModule,
            SearchHistoryCacheDataAccessObjectModule searchHistoryCacheDataAccessObjectModule,
            SearchHistoryCacheDataSourceModule searchHistoryCacheDataSourceModule,
            SearchRemoteApiModule searchRemoteApiModule, SearchRemoteDataSourceModule searchRemoteDataSourceModule,
            ServiceStatusRemoteApiModule serviceStatusRemoteApiModule,
            ServiceStatusRemoteDataSourceModule serviceStatusRemoteDataSourceModule,
            SetNotificationAgreementModule setNotificationAgreementModule,
            SetNotificationTokenApplicationModule setNotificationTokenApplicationModule,
            SettingsDebugCacheDataAccessObjectModule settingsDebugCacheDataAccessObjectModule,
            SettingsDebugCacheDataSourceModule settingsDebugCacheDataSourceModule,
            SocialRemoteApiModule socialRemoteApiModule, SocialRemoteDataSourceModule socialRemoteDataSourceModule,
            SubscriptionsCacheDataSourceModule subscriptionsCacheDataSourceModule,
            SubscriptionsChangedCacheDataAccessObjectModule subscriptionsChangedCacheDataAccessObjectModule,
            SubscriptionsPreferenceCacheDataAccessObjectModule subscriptionsPreferenceCacheDataAccessObjectModule,
            SubscriptionsRemoteApiModule subscriptionsRemoteApiModule,
            SubscriptionsRemoteDataSourceModule subscriptionsRemoteDataSourceModule,
            SubscriptionsSearchCacheDataAccessObjectModule subscriptionsSearchCacheDataAccessObjectModule,
            TagDetailCacheDataAccessObjectModule tagDetailCacheDataAccessObjectModule,
            TagDetailCacheDataSourceModule tagDetailCacheDataSourceModule,
            TagDetailRemoteApiModule tagDetailRemoteApiModule,
            TagDetailRemoteDataSourceModule tagDetailRemoteDataSourceModule,
            TagSearchPreferenceCacheDataAccessObjectModule tagSearchPreferenceCacheDataAccessObjectModule,
            TagSearchPreferenceCacheDataSourceModule tagSearchPreferenceCacheDataSourceModule,
            TagSearchTabPreferenceCacheDataAccessObjectModule tagSearchTabPreferenceCacheDataAccessObjectModule,
            TransferAgreementRemoteApiModule transferAgreementRemoteApiModule,
            TransferAgreementRemoteDataSourceModule transferAgreementRemoteDataSourceModule,
            TwitterAuthenticationRemoteApiModule twitterAuthenticationRemoteApiModule,
            TwitterAuthenticationRemoteDataSourceModule twitterAuthenticationRemoteDataSourceModule,
            UpdateStateCacheDataAccessObjectModule updateStateCacheDataAccessObjectModule,
            UpdateStateCacheDataSourceModule updateStateCacheDataSourceModule,
            UpdateStateRemoteApiModule updateStateRemoteApiModule,
            UpdateStateRemoteDataSourceModule updateStateRemoteDataSourceModule,
            UserAddedInformationRemoteApiModule userAddedInformationRemoteApiModule,
            UserAddedInformationRemoteDataSourceModule userAddedInformationRemoteDataSourceModule,
            UserAdultPreferenceDataAccessObjectModule userAdultPreferenceDataAccessObjectModule,
            UserAgreementRemoteApiModule userAgreementRemoteApiModule,
            UserAgreementRemoteDataSourceModule userAgreementRemoteDataSourceModule,
            UserBalanceCacheDataAccessObjectModule userBalanceCacheDataAccessObjectModule,
            UserBalanceRemoteApiApplicationModule userBalanceRemoteApiApplicationModule,
            UserBalanceRemoteDataSourceApplicationModule userBalanceRemoteDataSourceApplicationModule,
            UserCacheDataAccessObjectModule userCacheDataAccessObjectModule,
            UserCacheDataSourceModule userCacheDataSourceModule,
            UserGenresCacheDataAccessObjectModule userGenresCacheDataAccessObjectModule,
            UserGenresCacheDataSourceModule userGenresCacheDataSourceModule,
            UserGenresRemoteApiModule userGenresRemoteApiModule,
            UserGenresRemoteDataSourceModule userGenresRemoteDataSourceModule, UserRemoteApiModule userRemoteApiModule,
            UserRemoteDataSourceModule userRemoteDataSourceModule,
            UserSettingRemoteApiModule userSettingRemoteApiModule, UserTokenRemoteApiModule userTokenRemoteApiModule,
            UserTokenRemoteDataSourceModule userTokenRemoteDataSourceModule, UserUseCaseModule userUseCaseModule,
            XApiModule xApiModule, XApiModuleUseCaseModule xApiModuleUseCaseModule,
            XApiRemoteApiModule xApiRemoteApiModule, XApiRemoteDataSourceModule xApiRemoteDataSourceModule) {
        // All modules are stored before any provider is created. So every SwitchingProvider and
        // ScopedProviderFactory call below receives a component whose module fields are already
        // set, whatever it reads later.
        this.contextModule = contextModule;
        this.settingsDebugCacheDataSourceModule = settingsDebugCacheDataSourceModule;
        this.settingsDebugCacheDataAccessObjectModule = settingsDebugCacheDataAccessObjectModule;
        this.userUseCaseModule = userUseCaseModule;
        this.userCacheDataSourceModule = userCacheDataSourceModule;
        this.userCacheDataAccessObjectModule = userCacheDataAccessObjectModule;
        this.userAdultPreferenceDataAccessObjectModule = userAdultPreferenceDataAccessObjectModule;
        this.userBalanceCacheDataAccessObjectModule = userBalanceCacheDataAccessObjectModule;
        this.userRemoteDataSourceModule = userRemoteDataSourceModule;
        this.userRemoteApiModule = userRemoteApiModule;
        this.userAgreementRemoteApiModule = userAgreementRemoteApiModule;
        this.comicEpisodeBookmarkCacheDataSourceModule = comicEpisodeBookmarkCacheDataSourceModule;
        this.comicEpisodeBookmarkTimeCacheDataAccessObjectModule = comicEpisodeBookmarkTimeCacheDataAccessObjectModule;
        this.comicEpisodeBookmarkSettingsCacheDataAccessObjectModule = comicEpisodeBookmarkSettingsCacheDataAccessObjectModule;
        this.userGenresCacheDataSourceModule = userGenresCacheDataSourceModule;
        this.userGenresCacheDataAccessObjectModule = userGenresCacheDataAccessObjectModule;
        this.userGenresRemoteDataSourceModule = userGenresRemoteDataSourceModule;
        this.userGenresRemoteApiModule = userGenresRemoteApiModule;
        this.deviceCacheDataSourceModule = deviceCacheDataSourceModule;
        this.deviceCacheDataAccessObjectModule = deviceCacheDataAccessObjectModule;
        this.userTokenRemoteDataSourceModule = userTokenRemoteDataSourceModule;
        this.userTokenRemoteApiModule = userTokenRemoteApiModule;
        // xApiModuleProvider and playBillingRemoteDataSourceProvider are stored among the module
        // fields like any other constructor argument.
        this.xApiModuleProvider = xApiModuleProvider;
        this.xApiModule = xApiModule;
        this.playBillingRemoteDataSourceProvider = playBillingRemoteDataSourceProvider;
        this.playBillingRemoteDataSourceModule = playBillingRemoteDataSourceModule;
        this.playBillingRemoteApiModule = playBillingRemoteApiModule;
        this.playBillingCacheDataSourceModule = playBillingCacheDataSourceModule;
        this.playBillingReceiptCacheDataAccessObjectModule = playBillingReceiptCacheDataAccessObjectModule;
        this.setNotificationTokenApplicationModule = setNotificationTokenApplicationModule;
        this.notificationAgreementRemoteDataSourceApplicationModule = notificationAgreementRemoteDataSourceApplicationModule;
        this.notificationAgreementRemoteApiApplicationModule = notificationAgreementRemoteApiApplicationModule;
        this.comicRemoteDataSourceModule = comicRemoteDataSourceModule;
        this.comicRemoteApiModule = comicRemoteApiModule;
        this.comicWidgetCacheDataSourceModule = comicWidgetCacheDataSourceModule;
        this.comicWidgetCacheDataAccessObjectModule = comicWidgetCacheDataAccessObjectModule;
        this.xApiModuleUseCaseModule = xApiModuleUseCaseModule;
        this.xApiRemoteDataSourceModule = xApiRemoteDataSourceModule;
        this.xApiRemoteApiModule = xApiRemoteApiModule;
        this.bannerRemoteApiActivityModule = bannerRemoteApiActivityModule;
        this.commentNetworkModule = commentNetworkModule;
        this.userAgreementRemoteDataSourceModule = userAgreementRemoteDataSourceModule;
        this.genreCacheDataSourceModule = genreCacheDataSourceModule;
        this.genreRemoteDataSourceModule = genreRemoteDataSourceModule;
        this.genreRemoteApiModule = genreRemoteApiModule;
        this.artistsRemoteDataSourceModule = artistsRemoteDataSourceModule;
        this.artistsRemoteApiModule = artistsRemoteApiModule;
        this.billingRemoteDataSourceActivityModule = billingRemoteDataSourceActivityModule;
        this.billingRemoteApiActivityModule = billingRemoteApiActivityModule;
        this.billingCacheDataSourceModule = billingCacheDataSourceModule;
        this.recommendCoinProductSnoozeTimeCacheDataAccessObjectModule = recommendCoinProductSnoozeTimeCacheDataAccessObjectModule;
        this.defaultPaymentMethodIdCacheDataAccessObjectModule = defaultPaymentMethodIdCacheDataAccessObjectModule;
        this.bannerRemoteDataSourceActivityModule = bannerRemoteDataSourceActivityModule;
        this.userBalanceRemoteDataSourceApplicationModule = userBalanceRemoteDataSourceApplicationModule;
        this.userBalanceRemoteApiApplicationModule = userBalanceRemoteApiApplicationModule;
        this.bookRemoteDataSourceModule = bookRemoteDataSourceModule;
        this.bookRemoteApiModule = bookRemoteApiModule;
        this.calendarRemoteDataSourceModule = calendarRemoteDataSourceModule;
        this.calendarRemoteApiModule = calendarRemoteApiModule;
        this.calendarCacheDataSourceModule = calendarCacheDataSourceModule;
        this.calendarPreferenceCacheDataAccessObjectModule = calendarPreferenceCacheDataAccessObjectModule;
        this.subscriptionsRemoteDataSourceModule = subscriptionsRemoteDataSourceModule;
        this.subscriptionsRemoteApiModule = subscriptionsRemoteApiModule;
        this.subscriptionsCacheDataSourceModule = subscriptionsCacheDataSourceModule;
        this.subscriptionsPreferenceCacheDataAccessObjectModule = subscriptionsPreferenceCacheDataAccessObjectModule;
        this.subscriptionsChangedCacheDataAccessObjectModule = subscriptionsChangedCacheDataAccessObjectModule;
        this.subscriptionsSearchCacheDataAccessObjectModule = subscriptionsSearchCacheDataAccessObjectModule;
        this.coinRemoteDataSourceActivityModule = coinRemoteDataSourceActivityModule;
        this.coinRemoteApiActivityModule = coinRemoteApiActivityModule;
        this.collectionsRemoteDataSourceModule = collectionsRemoteDataSourceModule;
        this.collectionsRemoteApiModule = collectionsRemoteApiModule;
        this.collectionsCacheDataSourceModule = collectionsCacheDataSourceModule;
        this.collectionsPreferenceCacheDataAccessObjectModule = collectionsPreferenceCacheDataAccessObjectModule;
        this.collectionsChangedCacheDataAccessObjectModule = collectionsChangedCacheDataAccessObjectModule;
        this.collectionsSearchCacheDataAccessObjectModule = collectionsSearchCacheDataAccessObjectModule;
        this.comicEpisodesRemoteDataSourceModule = comicEpisodesRemoteDataSourceModule;
        this.comicEpisodesRemoteApiModule = comicEpisodesRemoteApiModule;
        this.comicEpisodesForSuggestedRemoteDataSourceModule = comicEpisodesForSuggestedRemoteDataSourceModule;
        this.comicEpisodesForSuggestedRemoteApiModule = comicEpisodesForSuggestedRemoteApiModule;
        this.comicEpisodesCacheDataSourceModule = comicEpisodesCacheDataSourceModule;
        this.comicEpisodesPreferenceCacheDataAccessObjectModule = comicEpisodesPreferenceCacheDataAccessObjectModule;
        this.comicCollectionsPreferenceCacheDataAccessObjectModule = comicCollectionsPreferenceCacheDataAccessObjectModule;
        this.comicEpisodeRemoteApiModule = comicEpisodeRemoteApiModule;
        this.comicEpisodeCacheDataSourceModule = comicEpisodeCacheDataSourceModule;
        this.comicEpisodePermissionCacheDataAccessObjectModule = comicEpisodePermissionCacheDataAccessObjectModule;
        this.comicEpisodeCacheDataAccessObjectModule = comicEpisodeCacheDataAccessObjectModule;
        this.comicEpisodeArtistCacheDataAccessObjectModule = comicEpisodeArtistCacheDataAccessObjectModule;
        this.comicEpisodeImageMetaCacheDataAccessObjectModule = comicEpisodeImageMetaCacheDataAccessObjectModule;
        this.comicEpisodeBannerCacheDataAccessObjectModule = comicEpisodeBannerCacheDataAccessObjectModule;
        this.comicEpisodeSynopsisCacheDataAccessObjectModule = comicEpisodeSynopsisCacheDataAccessObjectModule;
        this.comicEpisodePreferenceCacheDataAccessObjectModule = comicEpisodePreferenceCacheDataAccessObjectModule;
        this.userSettingRemoteApiModule = userSettingRemoteApiModule;
        this.homeCacheDataSourceModule = homeCacheDataSourceModule;
        this.homeCacheDataAccessObjectModule = homeCacheDataAccessObjectModule;
        this.homeRemoteDataSourceModule = homeRemoteDataSourceModule;
        this.homeRemoteApiModule = homeRemoteApiModule;
        this.recentsRemoteDataSourceModule = recentsRemoteDataSourceModule;
        this.recentsRemoteApiModule = recentsRemoteApiModule;
        this.recentsCacheDataSourceModule = recentsCacheDataSourceModule;
        this.recentsPreferenceCacheDataAccessObjectModule = recentsPreferenceCacheDataAccessObjectModule;
        this.recentsChangedCacheDataAccessObjectModule = recentsChangedCacheDataAccessObjectModule;
        this.recentsSearchCacheDataAccessObjectModule = recentsSearchCacheDataAccessObjectModule;
        this.comicEpisodePickRemoteDataSourceModule = comicEpisodePickRemoteDataSourceModule;
        this.comicEpisodePickRemoteApiModule = comicEpisodePickRemoteApiModule;
        this.comicEpisodesPurchaseRemoteDataSourceModule = comicEpisodesPurchaseRemoteDataSourceModule;
        this.comicEpisodesPurchaseRemoteApiModule = comicEpisodesPurchaseRemoteApiModule;
        this.searchHistoryCacheDataSourceModule = searchHistoryCacheDataSourceModule;
        this.searchHistoryCacheDataAccessObjectModule = searchHistoryCacheDataAccessObjectModule;
        this.tagSearchPreferenceCacheDataSourceModule = tagSearchPreferenceCacheDataSourceModule;
        this.tagSearchTabPreferenceCacheDataAccessObjectModule = tagSearchTabPreferenceCacheDataAccessObjectModule;
        this.tagSearchPreferenceCacheDataAccessObjectModule = tagSearchPreferenceCacheDataAccessObjectModule;
        this.searchRemoteDataSourceModule = searchRemoteDataSourceModule;
        this.searchRemoteApiModule = searchRemoteApiModule;
        this.couponRemoteDataSourceModule = couponRemoteDataSourceModule;
        this.couponRemoteApiModule = couponRemoteApiModule;
        this.exploreDetailRemoteDataSourceModule = exploreDetailRemoteDataSourceModule;
        this.exploreDetailRemoteApiModule = exploreDetailRemoteApiModule;
        this.exploreDetailCacheDataSourceModule = exploreDetailCacheDataSourceModule;
        this.exploreDetailCacheDataAccessObjectModule = exploreDetailCacheDataAccessObjectModule;
        this.mainCacheDataSourceModule = mainCacheDataSourceModule;
        this.mainCacheDataAccessObjectModule = mainCacheDataAccessObjectModule;
        this.mainRemoteDataSourceModule = mainRemoteDataSourceModule;
        this.mainRemoteApiModule = mainRemoteApiModule;
        this.attendanceRemoteApiModule = attendanceRemoteApiModule;
        this.freeRemoteDataSourceModule = freeRemoteDataSourceModule;
        this.freeRemoteApiModule = freeRemoteApiModule;
        this.freeCacheDataSourceModule = freeCacheDataSourceModule;
        this.freeCacheDataAccessObjectModule = freeCacheDataAccessObjectModule;
        this.genreDetailCacheDataSourceModule = genreDetailCacheDataSourceModule;
        this.genreDetailCacheDataAccessObjectModule = genreDetailCacheDataAccessObjectModule;
        this.genreDetailRemoteDataSourceModule = genreDetailRemoteDataSourceModule;
        this.genreDetailRemoteApiModule = genreDetailRemoteApiModule;
        this.libraryCacheDataSourceModule = libraryCacheDataSourceModule;
        this.libraryCacheDataAccessObjectModule = libraryCacheDataAccessObjectModule;
        this.transferAgreementRemoteDataSourceModule = transferAgreementRemoteDataSourceModule;
        this.transferAgreementRemoteApiModule = transferAgreementRemoteApiModule;
        this.getNotificationAgreementModule = getNotificationAgreementModule;
        this.updateStateRemoteDataSourceModule = updateStateRemoteDataSourceModule;
        this.updateStateRemoteApiModule = updateStateRemoteApiModule;
        this.updateStateCacheDataSourceModule = updateStateCacheDataSourceModule;
        this.updateStateCacheDataAccessObjectModule = updateStateCacheDataAccessObjectModule;
        this.membershipRemoteDataSourceModule = membershipRemoteDataSourceModule;
        this.membershipRemoteApiModule = membershipRemoteApiModule;
        this.setNotificationAgreementModule = setNotificationAgreementModule;
        this.notificationRemoteDataSourceModule = notificationRemoteDataSourceModule;
        this.notificationRemoteApiModule = notificationRemoteApiModule;
        this.presentRemoteDataSourceModule = presentRemoteDataSourceModule;
        this.presentRemoteApiModule = presentRemoteApiModule;
        this.rankingCacheDataSourceModule = rankingCacheDataSourceModule;
        this.rankingCacheDataAccessObjectModule = rankingCacheDataAccessObjectModule;
        this.rankingRemoteDataSourceModule = rankingRemoteDataSourceModule;
        this.rankingRemoteApiModule = rankingRemoteApiModule;
        this.recentBooksComicRemoteDataSourceModule = recentBooksComicRemoteDataSourceModule;
        this.recentBooksComicRemoteApiModule = recentBooksComicRemoteApiModule;
        this.recentBooksComicCacheDataSourceModule = recentBooksComicCacheDataSourceModule;
        this.recentBooksComicPreferenceCacheDataAccessObjectModule = recentBooksComicPreferenceCacheDataAccessObjectModule;
        this.recentBooksCacheDataSourceModule = recentBooksCacheDataSourceModule;
        this.recentBooksCacheDataAccessObjectModule = recentBooksCacheDataAccessObjectModule;
        this.recentOriginalCacheDataSourceModule = recentOriginalCacheDataSourceModule;
        this.recentOriginalPreferenceCacheDataAccessObjectModule = recentOriginalPreferenceCacheDataAccessObjectModule;
        this.recentOriginalComicPreferenceCacheDataAccessObjectModule = recentOriginalComicPreferenceCacheDataAccessObjectModule;
        this.recentOriginalRemoteDataSourceModule = recentOriginalRemoteDataSourceModule;
        this.recentOriginalRemoteApiModule = recentOriginalRemoteApiModule;
        this.rentalsRemoteDataSourceModule = rentalsRemoteDataSourceModule;
        this.rentalsRemoteApiModule = rentalsRemoteApiModule;
        this.rentalsCacheDataSourceModule = rentalsCacheDataSourceModule;
        this.rentalsPreferenceCacheDataAccessObjectModule = rentalsPreferenceCacheDataAccessObjectModule;
        this.rentalsSearchCacheDataAccessObjectModule = rentalsSearchCacheDataAccessObjectModule;
        this.restrictionsRemoteDataSourceModule = restrictionsRemoteDataSourceModule;
        this.restrictionsRemoteApiModule = restrictionsRemoteApiModule;
        this.saleBannersRemoteDataSourceModule = saleBannersRemoteDataSourceModule;
        this.saleBannersRemoteApiModule = saleBannersRemoteApiModule;
        this.userAddedInformationRemoteDataSourceModule = userAddedInformationRemoteDataSourceModule;
        this.userAddedInformationRemoteApiModule = userAddedInformationRemoteApiModule;
        this.emailRemoteDataSourceModule = emailRemoteDataSourceModule;
        this.emailRemoteApiModule = emailRemoteApiModule;
        this.socialRemoteDataSourceModule = socialRemoteDataSourceModule;
        this.socialRemoteApiModule = socialRemoteApiModule;
        this.tagDetailCacheDataSourceModule = tagDetailCacheDataSourceModule;
        this.tagDetailCacheDataAccessObjectModule = tagDetailCacheDataAccessObjectModule;
        this.tagDetailRemoteDataSourceModule = tagDetailRemoteDataSourceModule;
        this.tagDetailRemoteApiModule = tagDetailRemoteApiModule;
        this.twitterAuthenticationRemoteDataSourceModule = twitterAuthenticationRemoteDataSourceModule;
        this.twitterAuthenticationRemoteApiModule = twitterAuthenticationRemoteApiModule;
        this.originalRemoteDataSourceModule = originalRemoteDataSourceModule;
        this.originalRemoteApiModule = originalRemoteApiModule;
        this.passwordChangeNetworkModule = passwordChangeNetworkModule;
        this.serviceStatusRemoteDataSourceModule = serviceStatusRemoteDataSourceModule;
        // This is the last module assignment. The provider section that follows reads none of the
        // module fields directly; it only passes this component, or an alias of it, along with
        // each id.
        this.serviceStatusRemoteApiModule = serviceStatusRemoteApiModule;
        // The class comment ties each field to the id SwitchingProvider resolves, so the number in
        // the field name must equal the id passed here. All fields share the dagger.internal.Provider type, so the
        // compiler does not catch a mismatch. The assignment order is not numeric (1 before 0,
        // then 8 down to 3). Keep it that way: a creation call that read another provider field at
        // once would find null in any field assigned after it.
        provider1 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 1));
        provider0 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 0));
        provider8 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 8));
        provider7 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 7));
        provider6 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 6));
        provider5 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 5));
        provider4 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 4));
        provider3 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 3));
        provider10 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 10));
        provider9 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 9));
        provider14 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 14));
        provider15 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 15));
        provider16 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 16));
        provider13 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 13));
        provider22 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 22));
        provider21 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 21));
        provider23 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 23));
        provider20 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 20));
        // provider19 is created between provider20 and provider24. By the time
        // createRemoteApiFactory can run, both of the fields it reads are set.
        provider19 = new SwitchingProvider(this, 19);
        // provider24 is assigned before provider18, so the descending pattern 24, 18, 25, 17
        // follows the order of the field declarations.
        provider24 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 24));
        provider18 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 18));
        provider25 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 25));
        provider17 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 17));
        // provider12 is the last DoubleCheck-wrapped id before the first factory call. Ids 0 to 25
        // other than 2, 11 and 19 are all assigned by this point.
        provider12 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 12));
        // From here the constructor alternates between two forms. Some ids are built with
        // ScopedProviderFactory.create(this, id); others wrap a new SwitchingProvider.
        // Factory-built runs include 11 to 50, 70 to 88, 119 to 142, 168 to 192 and most of 218 to
        // 340. The two forms are not interchangeable in the code shown, so an id keeps the form it
        // is given here. Id 2, which createAgreementRepository and createUserStoreSelector read as
        // the UserSessionViewModel, is one of the factory-built ids.
        provider11 = ScopedProviderFactory.create(this, 11);
        provider27 = ScopedProviderFactory.create(this, 27);
        provider26 = ScopedProviderFactory.create(this, 26);
        // No provider2 field exists. getProvider2 returns this field, so code that looks up id 2
        // by name has to use userSessionViewModel.
        userSessionViewModel = ScopedProviderFactory.create(this, 2);
        provider31 = ScopedProviderFactory.create(this, 31);
        provider32 = ScopedProviderFactory.create(this, 32);
        provider30 = ScopedProviderFactory.create(this, 30);
        provider29 = ScopedProviderFactory.create(this, 29);
        provider28 = ScopedProviderFactory.create(this, 28);
        provider36 = ScopedProviderFactory.create(this, 36);
        provider35 = ScopedProviderFactory.create(this, 35);
        provider38 = ScopedProviderFactory.create(this, 38);
        provider37 = ScopedProviderFactory.create(this, 37);
        provider34 = ScopedProviderFactory.create(this, 34);
        provider33 = ScopedProviderFactory.create(this, 33);
        provider42 = ScopedProviderFactory.create(this, 42);
        provider41 = ScopedProviderFactory.create(this, 41);
        provider40 = ScopedProviderFactory.create(this, 40);
        provider39 = ScopedProviderFactory.create(this, 39);
        provider46 = ScopedProviderFactory.create(this, 46);
        provider45 = ScopedProviderFactory.create(this, 45);
        provider44 = ScopedProviderFactory.create(this, 44);
        provider43 = ScopedProviderFactory.create(this, 43);
        provider47 = ScopedProviderFactory.create(this, 47);
        provider50 = ScopedProviderFactory.create(this, 50);
        // Ids 49 to 68 switch back to DoubleCheck-wrapped SwitchingProviders. provider48 is
        // assigned after 49 to 55, so it is not the first of its run.
        provider49 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 49));
        provider51 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 51));
        provider54 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 54));
        provider53 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 53));
        provider55 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 55));
        provider52 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 52));
        // provider48 comes after provider52 here. Moving it earlier would change which fields are
        // already set when it is created.
        provider48 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 48));
        provider57 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 57));
        provider56 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 56));
        provider58 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 58));
        provider60 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 60));
        provider63 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 63));
        provider62 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 62));
        provider61 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 61));
        provider59 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 59));
        provider64 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 64));
        provider65 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 65));
        provider66 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 66));
        provider67 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 67));
        provider68 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 68));
        // The factory-built run 70 to 79 begins with 73 and 72, then 76 down to 74, 71 and 70,
        // then 77 to 79.
        provider73 = ScopedProviderFactory.create(this, 73);
        provider72 = ScopedProviderFactory.create(this, 72);
        provider76 = ScopedProviderFactory.create(this, 76);
        provider75 = ScopedProviderFactory.create(this, 75);
        provider74 = ScopedProviderFactory.create(this, 74);
        provider71 = ScopedProviderFactory.create(this, 71);
        provider70 = ScopedProviderFactory.create(this, 70);
        provider77 = ScopedProviderFactory.create(this, 77);
        provider78 = ScopedProviderFactory.create(this, 78);
        provider79 = ScopedProviderFactory.create(this, 79);
        // Ids 69, 80, 89 and 91 are the only ones wrapped with SingleCheck.provider instead of DoubleCheck.provider. Each is
        // assigned after a short run of factory-built ids with higher numbers: 70 to 79 before 69,
        // 81 to 88 before 80, 90 before 89, and 92 to 95 before 91. Keep both the wrapper and the
        // position when editing nearby.
        provider69 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this, 69));
        // The factory-built run 81 to 88 goes 82, 81, 84, 85, 87, 86, 83, 88, and then provider80
        // is wrapped in SingleCheck.
        provider82 = ScopedProviderFactory.create(this, 82);
        provider81 = ScopedProviderFactory.create(this, 81);
        provider84 = ScopedProviderFactory.create(this, 84);
        provider85 = ScopedProviderFactory.create(this, 85);
        provider87 = ScopedProviderFactory.create(this, 87);
        provider86 = ScopedProviderFactory.create(this, 86);
        provider83 = ScopedProviderFactory.create(this, 83);
        provider88 = ScopedProviderFactory.create(this, 88);
        provider80 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this, 80));
        provider90 = ScopedProviderFactory.create(this, 90);
        provider89 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this, 89));
        // Ids 95 and 94 are factory-built, and then 93 and 92 are DoubleCheck-wrapped before the
        // SingleCheck-wrapped 91. Three wrapping forms appear within five ids here.
        provider95 = ScopedProviderFactory.create(this, 95);
        provider94 = ScopedProviderFactory.create(this, 94);
        provider93 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 93));
        provider92 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 92));
        provider91 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this, 91));
        // Ids 97 to 117 are all DoubleCheck-wrapped. Apart from the short descending runs, the
        // constructor assigns them in ascending order.
        provider99 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 99));
        provider98 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 98));
        provider101 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 101));
        provider100 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 100));
        provider97 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 97));
        dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 96));
        provider102 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 102));
        dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 103));
        provider104 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 104));
        provider105 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 105));
        provider106 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 106));
        provider107 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 107));
        provider108 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 108));
        provider109 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 109));
        provider110 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 110));
        provider111 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 111));
        provider115 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 115));
        provider114 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 114));
        provider113 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 113));
        provider112 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 112));
        provider116 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 116));
        provider117 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 117));
        // Ids 118 to 142 are factory-built, starting with 119 and then 118.
        provider119 = ScopedProviderFactory.create(this, 119);
        provider118 = ScopedProviderFactory.create(this, 118);
        provider120 = ScopedProviderFactory.create(this, 120);
        provider121 = ScopedProviderFactory.create(this, 121);
        provider122 = ScopedProviderFactory.create(this, 122);
        provider124 = ScopedProviderFactory.create(this, 124);
        provider123 = ScopedProviderFactory.create(this, 123);
        provider125 = ScopedProviderFactory.create(this, 125);
        provider128 = ScopedProviderFactory.create(this, 128);
        provider130 = ScopedProviderFactory.create(this, 130);
        provider129 = ScopedProviderFactory.create(this, 129);
        provider127 = ScopedProviderFactory.create(this, 127);
        provider126 = ScopedProviderFactory.create(this, 126);
        provider134 = ScopedProviderFactory.create(this, 134);
        provider133 = ScopedProviderFactory.create(this, 133);
        provider132 = ScopedProviderFactory.create(this, 132);
        provider131 = ScopedProviderFactory.create(this, 131);
        provider138 = ScopedProviderFactory.create(this, 138);
        provider137 = ScopedProviderFactory.create(this, 137);
        provider140 = ScopedProviderFactory.create(this, 140);
        provider141 = ScopedProviderFactory.create(this, 141);
        provider139 = ScopedProviderFactory.create(this, 139);
        provider136 = ScopedProviderFactory.create(this, 136);
        provider135 = ScopedProviderFactory.create(this, 135);
        provider142 = ScopedProviderFactory.create(this, 142);
        // Ids 143 to 167 are DoubleCheck-wrapped. 146 down to 144 and 150 down to 147 are assigned
        // in descending order.
        provider143 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 143));
        provider146 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 146));
        provider145 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 145));
        provider144 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 144));
        provider150 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 150));
        provider149 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 149));
        provider148 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 148));
        provider147 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 147));
        provider151 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 151));
        provider152 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 152));
        provider153 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 153));
        provider157 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 157));
        provider156 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 156));
        provider155 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 155));
        provider154 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 154));
        provider158 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 158));
        provider159 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 159));
        provider163 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 163));
        provider162 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 162));
        provider165 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 165));
        provider164 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 164));
        provider161 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 161));
        provider160 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 160));
        provider166 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 166));
        provider167 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 167));
        // Ids 168 to 192 are factory-built, including the descending runs 172 to 169 and 187 to
        // 184.
        provider168 = ScopedProviderFactory.create(this, 168);
        provider172 = ScopedProviderFactory.create(this, 172);
        provider171 = ScopedProviderFactory.create(this, 171);
        provider174 = ScopedProviderFactory.create(this, 174);
        provider175 = ScopedProviderFactory.create(this, 175);
        provider176 = ScopedProviderFactory.create(this, 176);
        provider173 = ScopedProviderFactory.create(this, 173);
        provider170 = ScopedProviderFactory.create(this, 170);
        provider169 = ScopedProviderFactory.create(this, 169);
        provider177 = ScopedProviderFactory.create(this, 177);
        provider178 = ScopedProviderFactory.create(this, 178);
        provider179 = ScopedProviderFactory.create(this, 179);
        provider183 = ScopedProviderFactory.create(this, 183);
        provider182 = ScopedProviderFactory.create(this, 182);
        provider181 = ScopedProviderFactory.create(this, 181);
        provider180 = ScopedProviderFactory.create(this, 180);
        provider187 = ScopedProviderFactory.create(this, 187);
        provider186 = ScopedProviderFactory.create(this, 186);
        provider189 = ScopedProviderFactory.create(this, 189);
        provider190 = ScopedProviderFactory.create(this, 190);
        provider191 = ScopedProviderFactory.create(this, 191);
        provider188 = ScopedProviderFactory.create(this, 188);
        provider185 = ScopedProviderFactory.create(this, 185);
        provider184 = ScopedProviderFactory.create(this, 184);
        provider192 = ScopedProviderFactory.create(this, 192);
        // Ids 193 to 217 are DoubleCheck-wrapped. 210 to 207 are assigned out of order, with 213
        // placed before 208 and 207.
        provider193 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 193));
        provider194 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 194));
        provider195 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 195));
        provider196 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 196));
        provider197 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 197));
        provider198 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 198));
        provider199 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 199));
        provider200 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 200));
        provider201 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 201));
        provider202 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 202));
        provider203 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 203));
        provider204 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 204));
        provider205 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 205));
        provider206 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 206));
        provider210 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 210));
        provider209 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 209));
        provider212 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 212));
        provider211 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 211));
        provider214 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 214));
        provider215 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 215));
        provider213 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 213));
        provider208 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 208));
        provider207 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 207));
        provider216 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 216));
        provider217 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 217));
        // provider221 is factory-built, but provider220, assigned right after it, is a
        // DoubleCheck-wrapped SwitchingProvider.
        provider221 = ScopedProviderFactory.create(this, 221);
        provider220 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 220));
        provider223 = ScopedProviderFactory.create(this, 223);
        provider224 = ScopedProviderFactory.create(this, 224);
        provider225 = ScopedProviderFactory.create(this, 225);
        provider226 = ScopedProviderFactory.create(this, 226);
        provider227 = ScopedProviderFactory.create(this, 227);
        provider228 = ScopedProviderFactory.create(this, 228);
        provider229 = ScopedProviderFactory.create(this, 229);
        provider230 = ScopedProviderFactory.create(this, 230);
        provider222 = ScopedProviderFactory.create(this, 222);
        provider231 = ScopedProviderFactory.create(this, 231);
        // provider219 is DoubleCheck-wrapped and provider218, assigned right after it, is
        // factory-built. The two forms sit side by side at ids 218 to 221.
        provider219 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 219));
        provider218 = ScopedProviderFactory.create(this, 218);
        provider232 = ScopedProviderFactory.create(this, 232);
        provider233 = ScopedProviderFactory.create(this, 233);
        provider237 = ScopedProviderFactory.create(this, 237);
        provider236 = ScopedProviderFactory.create(this, 236);
        provider239 = ScopedProviderFactory.create(this, 239);
        provider238 = ScopedProviderFactory.create(this, 238);
        provider235 = ScopedProviderFactory.create(this, 235);
        provider234 = ScopedProviderFactory.create(this, 234);
        // provider243 is assigned before provider242, so in this constructor the head of the
        // component242 group comes second.
        provider243 = ScopedProviderFactory.create(this, 243);
        AppComponent component242;
        // Ids 242, 266, 288 and 316 are built with DoubleCheck.provider around a SwitchingProvider, between
        // runs of factory-built ids. So is the first id of each init helper. Moving one of them to
        // ScopedProviderFactory.create would change its form from the one used here.
        provider242 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component242 = self, 242));
        // component242 holds self, which is this component. Passing it to
        // ScopedProviderFactory.create is the same as passing this. The alias covers every id up
        // to 265.
        provider245 = ScopedProviderFactory.create(component242, 245);
        provider246 = ScopedProviderFactory.create(component242, 246);
        provider247 = ScopedProviderFactory.create(component242, 247);
        provider244 = ScopedProviderFactory.create(component242, 244);
        provider241 = ScopedProviderFactory.create(component242, 241);
        provider240 = ScopedProviderFactory.create(component242, 240);
        provider251 = ScopedProviderFactory.create(component242, 251);
        provider250 = ScopedProviderFactory.create(component242, 250);
        provider249 = ScopedProviderFactory.create(component242, 249);
        provider248 = ScopedProviderFactory.create(component242, 248);
        provider252 = ScopedProviderFactory.create(component242, 252);
        provider253 = ScopedProviderFactory.create(component242, 253);
        provider254 = ScopedProviderFactory.create(component242, 254);
        provider255 = ScopedProviderFactory.create(component242, 255);
        provider256 = ScopedProviderFactory.create(component242, 256);
        provider257 = ScopedProviderFactory.create(component242, 257);
        provider258 = ScopedProviderFactory.create(component242, 258);
        provider259 = ScopedProviderFactory.create(component242, 259);
        provider263 = ScopedProviderFactory.create(component242, 263);
        provider262 = ScopedProviderFactory.create(component242, 262);
        provider261 = ScopedProviderFactory.create(component242, 261);
        provider260 = ScopedProviderFactory.create(component242, 260);
        provider264 = ScopedProviderFactory.create(component242, 264);
        provider265 = ScopedProviderFactory.create(component242, 265);
        AppComponent component266;
        // component266 is set to self inside the DoubleCheck call and then reused for the
        // factory-built ids 267 to 291, except 288.
        provider266 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component266 = self, 266));
        provider268 = ScopedProviderFactory.create(component266, 268);
        provider267 = ScopedProviderFactory.create(component266, 267);
        provider269 = ScopedProviderFactory.create(component266, 269);
        provider270 = ScopedProviderFactory.create(component266, 270);
        provider271 = ScopedProviderFactory.create(component266, 271);
        provider272 = ScopedProviderFactory.create(component266, 272);
        provider273 = ScopedProviderFactory.create(component266, 273);
        provider274 = ScopedProviderFactory.create(component266, 274);
        provider275 = ScopedProviderFactory.create(component266, 275);
        provider276 = ScopedProviderFactory.create(component266, 276);
        provider277 = ScopedProviderFactory.create(component266, 277);
        provider281 = ScopedProviderFactory.create(component266, 281);
        provider280 = ScopedProviderFactory.create(component266, 280);
        provider283 = ScopedProviderFactory.create(component266, 283);
        provider284 = ScopedProviderFactory.create(component266, 284);
        provider282 = ScopedProviderFactory.create(component266, 282);
        provider286 = ScopedProviderFactory.create(component266, 286);
        provider285 = ScopedProviderFactory.create(component266, 285);
        provider279 = ScopedProviderFactory.create(component266, 279);
        provider278 = ScopedProviderFactory.create(component266, 278);
        provider287 = ScopedProviderFactory.create(component266, 287);
        provider291 = ScopedProviderFactory.create(component266, 291);
        provider290 = ScopedProviderFactory.create(component266, 290);
        provider289 = ScopedProviderFactory.create(component266, 289);
        AppComponent component288;
        // component288 starts a new alias for the group 288 to 315, with 289 to 291 already
        // assigned under component266.
        provider288 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component288 = self, 288));
        provider292 = ScopedProviderFactory.create(component288, 292);
        provider296 = ScopedProviderFactory.create(component288, 296);
        provider295 = ScopedProviderFactory.create(component288, 295);
        provider298 = ScopedProviderFactory.create(component288, 298);
        provider297 = ScopedProviderFactory.create(component288, 297);
        provider294 = ScopedProviderFactory.create(component288, 294);
        provider293 = ScopedProviderFactory.create(component288, 293);
        provider299 = ScopedProviderFactory.create(component288, 299);
        provider300 = ScopedProviderFactory.create(component288, 300);
        provider301 = ScopedProviderFactory.create(component288, 301);
        provider302 = ScopedProviderFactory.create(component288, 302);
        provider306 = ScopedProviderFactory.create(component288, 306);
        provider305 = ScopedProviderFactory.create(component288, 305);
        provider308 = ScopedProviderFactory.create(component288, 308);
        provider309 = ScopedProviderFactory.create(component288, 309);
        provider307 = ScopedProviderFactory.create(component288, 307);
        provider304 = ScopedProviderFactory.create(component288, 304);
        provider303 = ScopedProviderFactory.create(component288, 303);
        provider313 = ScopedProviderFactory.create(component288, 313);
        provider312 = ScopedProviderFactory.create(component288, 312);
        provider315 = ScopedProviderFactory.create(component288, 315);
        provider314 = ScopedProviderFactory.create(component288, 314);
        provider311 = ScopedProviderFactory.create(component288, 311);
        provider310 = ScopedProviderFactory.create(component288, 310);
        AppComponent component316;
        // component316 covers ids 316 to 340, the last group that the constructor body assigns.
        provider316 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component316 = self, 316));
        provider317 = ScopedProviderFactory.create(component316, 317);
        provider318 = ScopedProviderFactory.create(component316, 318);
        provider322 = ScopedProviderFactory.create(component316, 322);
        provider321 = ScopedProviderFactory.create(component316, 321);
        provider324 = ScopedProviderFactory.create(component316, 324);
        provider323 = ScopedProviderFactory.create(component316, 323);
        provider320 = ScopedProviderFactory.create(component316, 320);
        provider319 = ScopedProviderFactory.create(component316, 319);
        provider325 = ScopedProviderFactory.create(component316, 325);
        provider326 = ScopedProviderFactory.create(component316, 326);
        provider327 = ScopedProviderFactory.create(component316, 327);
        provider328 = ScopedProviderFactory.create(component316, 328);
        provider329 = ScopedProviderFactory.create(component316, 329);
        provider330 = ScopedProviderFactory.create(component316, 330);
        provider331 = ScopedProviderFactory.create(component316, 331);
        provider332 = ScopedProviderFactory.create(component316, 332);
        provider333 = ScopedProviderFactory.create(component316, 333);
        provider337 = ScopedProviderFactory.create(component316, 337);
        provider336 = ScopedProviderFactory.create(component316, 336);
        provider335 = ScopedProviderFactory.create(component316, 335);
        provider334 = ScopedProviderFactory.create(component316, 334);
        provider338 = ScopedProviderFactory.create(component316, 338);
        provider339 = ScopedProviderFactory.create(component316, 339);
        provider340 = ScopedProviderFactory.create(component316, 340);
        // The eight helpers are called in ascending order of their head ids. Their ranges overlap
        // the names: initProvidersFrom341 also sets 364 to 366, and initProvidersFrom444 sets 441
        // to 443. A changed call order changes which fields are already set while each helper
        // runs.
        initProvidersFrom341();
        initProvidersFrom363();
        initProvidersFrom386();
        initProvidersFrom416();
        initProvidersFrom444();
        initProvidersFrom466();
        initProvidersFrom491();
        initProvidersFrom516();
        // The named ids 538 to 560 are assigned after every numbered field, so all of the numbered
        // providers exist when these are created.
        sharedPreferences = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 538));
        serverProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 539));
        localeSettings = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 540));
        store = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 541));
        deviceUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 542));
        getUserTokenByRefreshToken = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 543));
        accountStore = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 544));
        referenceHolder = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 545));
        authDataSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 546));
        fragmentObserverInstaller = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 547));
        inlineErrorCenter = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 548));
        // agreementRepository, id 549, is the only named binding stored without DoubleCheck. Each
        // of its get() calls reaches SwitchingProvider directly.
        agreementRepository = new SwitchingProvider(this, 549);
        appWidgetManager = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 550));
        // roomDataBase, id 551, is assigned after appWidgetManager and before localeProvider. Like
        // them it is DoubleCheck-cached.
        roomDataBase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 551));
        localeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 552));
        syncUserGenres = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 553));
        // Ids 554 to 557 are assigned in a row, so the engine and its three inputs are all set
        // before downloadReporter (559).
        downloadCoordinator = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 554));
        episodeDownloadDataBase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 555));
        filePathProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 556));
        cdnConfig = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 557));
        playRoomDataBase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 558));
        downloadReporter = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 559));
        // This is the last statement of the constructor. After it returns, every provider field in
        // the class is non-null.
        offlineXApiQueue = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 560));
    }

    /**
     * Overrides the base class accessor. It returns the module stored in the first line of the
     * constructor and performs no lookup of its own.
     */
    @Override
    public ApplicationContextModule applicationContextModule() {
        return contextModule;
    }

    /**
     * Returns provider270 without resolving it, so the caller decides when get() runs. The
     * constructor builds it with ScopedProviderFactory.create under the component266 alias.
     */
    public static dagger.internal.Provider getProvider270(AppComponent component) {
        return component.provider270;
    }

    /**
     * Returns provider275, which is factory-built in the component266 group. It is non-null once
     * the constructor has returned.
     */
    public static dagger.internal.Provider getProvider275(AppComponent component) {
        return component.provider275;
    }

    /**
     * Returns provider276. It is factory-built from component266, which equals this, so the
     * provider is tied to this component.
     */
    public static dagger.internal.Provider getProvider276(AppComponent component) {
        return component.provider276;
    }

    /**
     * Returns provider287, the last factory-built id of the component266 group before the 291 to
     * 289 run.
     */
    public static dagger.internal.Provider getProvider287(AppComponent component) {
        return component.provider287;
    }

    /**
     * Id 288 is one of the ids built with DoubleCheck.provider rather than ScopedProviderFactory.create. The
     * factory-built ids 292 to 315 that follow it reuse the same component alias.
     */
    public static dagger.internal.Provider getProvider288(AppComponent component) {
        return component.provider288;
    }

    /**
     * Returns provider293, which is factory-built under component288. It is one of the 303 to 293
     * ids assigned after 299 to 302 is not true: 293 is assigned before 299.
     */
    public static dagger.internal.Provider getProvider293(AppComponent component) {
        return component.provider293;
    }

    /**
     * Returns provider301, factory-built under component288, without calling get().
     */
    public static dagger.internal.Provider getProvider301(AppComponent component) {
        return component.provider301;
    }

    /**
     * Returns provider316, the DoubleCheck-wrapped head of the last group that the constructor
     * body assigns. Its first get() builds the instance and later calls return that cached
     * instance.
     */
    public static dagger.internal.Provider getProvider316(AppComponent component) {
        return component.provider316;
    }

    /**
     * Returns provider300, factory-built under component288.
     */
    public static dagger.internal.Provider getProvider300(AppComponent component) {
        return component.provider300;
    }

    /**
     * Returns provider319, factory-built under component316 and assigned after 322 down to 320.
     */
    public static dagger.internal.Provider getProvider319(AppComponent component) {
        return component.provider319;
    }

    /**
     * Returns provider317, the first factory-built id after the DoubleCheck head 316.
     */
    public static dagger.internal.Provider getProvider317(AppComponent component) {
        return component.provider317;
    }

    /**
     * Returns provider368, which initProvidersFrom363 assigns. If this is read before that helper
     * runs, the result is null.
     */
    public static dagger.internal.Provider getProvider368(AppComponent component) {
        return component.provider368;
    }

    /**
     * Returns provider318, factory-built under component316 right after 317.
     */
    public static dagger.internal.Provider getProvider318(AppComponent component) {
        return component.provider318;
    }

    /**
     * Returns provider367, the first factory-built id in initProvidersFrom363. It is set just
     * after provider363.
     */
    public static dagger.internal.Provider getProvider367(AppComponent component) {
        return component.provider367;
    }

    /**
     * Returns provider326, factory-built under component316.
     */
    public static dagger.internal.Provider getProvider326(AppComponent component) {
        return component.provider326;
    }

    /**
     * Returns provider271, factory-built under component266. The accessor does not resolve it.
     */
    public static dagger.internal.Provider getProvider271(AppComponent component) {
        return component.provider271;
    }

    /**
     * Returns provider342, the first factory-built id in initProvidersFrom341. It is null until
     * that helper has run.
     */
    public static dagger.internal.Provider getProvider342(AppComponent component) {
        return component.provider342;
    }

    /**
     * Returns provider374, assigned in initProvidersFrom363 after the descending run 373 to 370.
     */
    public static dagger.internal.Provider getProvider374(AppComponent component) {
        return component.provider374;
    }

    /**
     * Returns provider126, factory-built and the last of the 128 to 126 descending run.
     */
    public static dagger.internal.Provider getProvider126(AppComponent component) {
        return component.provider126;
    }

    /**
     * Returns provider92, a DoubleCheck-wrapped SwitchingProvider. Every get() through it yields
     * the same cached instance.
     */
    public static dagger.internal.Provider getProvider92(AppComponent component) {
        return component.provider92;
    }

    /**
     * Returns provider327, factory-built under component316.
     */
    public static dagger.internal.Provider getProvider327(AppComponent component) {
        return component.provider327;
    }

    /**
     * Returns provider142, the last factory-built id of the 118 to 142 run. The DoubleCheck run
     * starts right after it at 143.
     */
    public static dagger.internal.Provider getProvider142(AppComponent component) {
        return component.provider142;
    }

    /**
     * Returns provider329, factory-built under component316.
     */
    public static dagger.internal.Provider getProvider329(AppComponent component) {
        return component.provider329;
    }

    /**
     * Returns provider362, which initProvidersFrom341 assigns, although its head id is 341 and 363
     * belongs to the next helper.
     */
    public static dagger.internal.Provider getProvider362(AppComponent component) {
        return component.provider362;
    }

    /**
     * Returns provider328, factory-built under component316.
     */
    public static dagger.internal.Provider getProvider328(AppComponent component) {
        return component.provider328;
    }

    /**
     * Returns provider344, assigned in initProvidersFrom341 through ScopedProviderFactory.create.
     */
    public static dagger.internal.Provider getProvider344(AppComponent component) {
        return component.provider344;
    }

    /**
     * Returns provider330, factory-built under component316.
     */
    public static dagger.internal.Provider getProvider330(AppComponent component) {
        return component.provider330;
    }

    /**
     * Returns provider343, assigned by initProvidersFrom341 between 342 and 344.
     */
    public static dagger.internal.Provider getProvider343(AppComponent component) {
        return component.provider343;
    }

    /**
     * Returns provider331, factory-built under component316.
     */
    public static dagger.internal.Provider getProvider331(AppComponent component) {
        return component.provider331;
    }

    /**
     * Returns provider11, the first id the constructor builds through
     * ScopedProviderFactory.create.
     */
    public static dagger.internal.Provider getProvider11(AppComponent component) {
        return component.provider11;
    }

    /**
     * Returns provider363, the DoubleCheck head of initProvidersFrom363. It is null until that
     * helper runs, even after initProvidersFrom341 has set 364 to 366.
     */
    public static dagger.internal.Provider getProvider363(AppComponent component) {
        return component.provider363;
    }

    /**
     * Returns provider346, assigned in initProvidersFrom341.
     */
    public static dagger.internal.Provider getProvider346(AppComponent component) {
        return component.provider346;
    }

    /**
     * Returns provider370, the last of the 373 to 370 descending run in initProvidersFrom363.
     */
    public static dagger.internal.Provider getProvider370(AppComponent component) {
        return component.provider370;
    }

    /**
     * Returns provider22, a DoubleCheck-wrapped id from the opening run. It is assigned before 21,
     * 23 and 20.
     */
    public static dagger.internal.Provider getProvider22(AppComponent component) {
        return component.provider22;
    }

    /**
     * Returns provider152, DoubleCheck-wrapped in the 143 to 167 run.
     */
    public static dagger.internal.Provider getProvider152(AppComponent component) {
        return component.provider152;
    }

    /**
     * Returns provider345, assigned by initProvidersFrom341.
     */
    public static dagger.internal.Provider getProvider345(AppComponent component) {
        return component.provider345;
    }

    /**
     * Returns provider135, factory-built and the last of the 141 to 135 run before 142.
     */
    public static dagger.internal.Provider getProvider135(AppComponent component) {
        return component.provider135;
    }

    /**
     * Returns provider151, DoubleCheck-wrapped, so it builds at most one instance.
     */
    public static dagger.internal.Provider getProvider151(AppComponent component) {
        return component.provider151;
    }

    /**
     * Returns provider278, factory-built under component266 and assigned after 279.
     */
    public static dagger.internal.Provider getProvider278(AppComponent component) {
        return component.provider278;
    }

    /**
     * Returns provider33, factory-built and assigned after provider34.
     */
    public static dagger.internal.Provider getProvider33(AppComponent component) {
        return component.provider33;
    }

    /**
     * Returns provider203, a DoubleCheck-wrapped id in the ascending part of the 193 to 217 run.
     */
    public static dagger.internal.Provider getProvider203(AppComponent component) {
        return component.provider203;
    }

    /**
     * Returns provider355, the last of the 360 to 355 ids assigned in initProvidersFrom341.
     */
    public static dagger.internal.Provider getProvider355(AppComponent component) {
        return component.provider355;
    }

    /**
     * Returns provider206, DoubleCheck-wrapped and assigned just before the out-of-order 210 to
     * 207 section.
     */
    public static dagger.internal.Provider getProvider206(AppComponent component) {
        return component.provider206;
    }

    /**
     * Answers id 2 with the userSessionViewModel field, because no field is named provider2.
     * Callers asking for id 2 get the factory-built view model provider.
     */
    public static dagger.internal.Provider getProvider2(AppComponent component) {
        return component.userSessionViewModel;
    }

    /**
     * Returns provider338, factory-built under component316.
     */
    public static dagger.internal.Provider getProvider338(AppComponent component) {
        return component.provider338;
    }

    /**
     * Returns provider202, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider202(AppComponent component) {
        return component.provider202;
    }

    /**
     * Returns provider339, factory-built under component316 just before provider340.
     */
    public static dagger.internal.Provider getProvider339(AppComponent component) {
        return component.provider339;
    }

    /**
     * Returns provider1, the first provider field the constructor assigns. It is
     * DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider1(AppComponent component) {
        return component.provider1;
    }

    /**
     * Returns provider167, the last DoubleCheck-wrapped id before the factory run from 168.
     */
    public static dagger.internal.Provider getProvider167(AppComponent component) {
        return component.provider167;
    }

    /**
     * Delegates to selectorQueryMode0, so each call builds a new SelectorQuery in mode 0 and
     * resolves provider26 at once.
     */
    public static SelectorQuery getSelectorQuery(AppComponent component) {
        return component.selectorQueryMode0();
    }

    /**
     * Returns provider340, the last field that the constructor body assigns directly.
     */
    public static dagger.internal.Provider getProvider340(AppComponent component) {
        return component.provider340;
    }

    /**
     * Builds a new CommentDataSource on every call over the value of provider121, which is
     * resolved now. If that binding returns another type, the cast throws ClassCastException.
     */
    public static CommentDataSource createCommentDataSource(AppComponent component) {
        return new CommentDataSource((CommentRemoteApi) component.provider121.get());
    }

    /**
     * Returns provider39, factory-built and the last of the 42 to 39 descending run.
     */
    public static dagger.internal.Provider getProvider39(AppComponent component) {
        return component.provider39;
    }

    /**
     * Returns provider361, assigned by initProvidersFrom341 after 355.
     */
    public static dagger.internal.Provider getProvider361(AppComponent component) {
        return component.provider361;
    }

    /**
     * Builds a new ConsentRepository (the agreement repository) on every call. Its inputs are, in constructor order, the
     * values from id 122 and id 94, then a fresh UserViewModelHolder around the UserSessionViewModel from id 2.
     * All three get() calls happen here, during this call. Each cast fails with ClassCastException
     * if its id's binding changes type.
     */
    public static ConsentRepository createAgreementRepository(AppComponent component) {
        // Java evaluates the constructor arguments left to right, so 122 is resolved first, then
        // 94, then 2. If an earlier get() or cast throws, the later providers are not asked.
        return new ConsentRepository((UserAgreementRemoteDataSource) component.provider122.get(),
                (NotificationAgreementRemoteDataSource) component.provider94.get(),
                new UserViewModelHolder((UserSessionViewModel) component.userSessionViewModel.get()));
    }

    /**
     * Returns provider217, the last id of the DoubleCheck run 193 to 217.
     */
    public static dagger.internal.Provider getProvider217(AppComponent component) {
        return component.provider217;
    }

    /**
     * Returns provider267, factory-built under component266 and assigned right after 268.
     */
    public static dagger.internal.Provider getProvider267(AppComponent component) {
        return component.provider267;
    }

    /**
     * Builds a new UserStoreSelector on every call from the UserSessionViewModel that id 2 supplies, with 0
     * as the second argument. It reads the same field, userSessionViewModel, as createAgreementRepository, so
     * both are built from whatever that provider returns.
     */
    public static UserStoreSelector createUserStoreSelector(AppComponent component) {
        // A null from get() passes the cast unchanged and reaches the UserStoreSelector
        // constructor. A value of another type fails the cast.
        return new UserStoreSelector((UserSessionViewModel) component.userSessionViewModel.get(), 0);
    }

    /**
     * Returns provider375, assigned by initProvidersFrom363.
     */
    public static dagger.internal.Provider getProvider375(AppComponent component) {
        return component.provider375;
    }

    /**
     * Returns provider147, DoubleCheck-wrapped and the last of the 150 to 147 descending run.
     */
    public static dagger.internal.Provider getProvider147(AppComponent component) {
        return component.provider147;
    }

    /**
     * Resolves provider24 at once and casts it to ApiHostProvider, but passes provider19
     * unresolved. So whatever id 19 yields is requested only when RemoteApiFactory asks for it,
     * possibly more than once, since no DoubleCheck caches it here.
     */
    public static RemoteApiFactory createRemoteApiFactory(AppComponent component) {
        return new RemoteApiFactory(component.provider19, (ApiHostProvider) component.provider24.get());
    }

    /**
     * Returns provider377, assigned by initProvidersFrom363.
     */
    public static dagger.internal.Provider getProvider377(AppComponent component) {
        return component.provider377;
    }

    /**
     * Returns provider43, factory-built and the last of the 46 to 43 run.
     */
    public static dagger.internal.Provider getProvider43(AppComponent component) {
        return component.provider43;
    }

    /**
     * Returns provider79, the last factory-built id before the SingleCheck-wrapped provider69.
     */
    public static dagger.internal.Provider getProvider79(AppComponent component) {
        return component.provider79;
    }

    /**
     * Returns provider347, assigned by initProvidersFrom341.
     */
    public static dagger.internal.Provider getProvider347(AppComponent component) {
        return component.provider347;
    }

    /**
     * Returns provider376, assigned by initProvidersFrom363.
     */
    public static dagger.internal.Provider getProvider376(AppComponent component) {
        return component.provider376;
    }

    /**
     * Returns provider204, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider204(AppComponent component) {
        return component.provider204;
    }

    /**
     * Returns provider379, assigned by initProvidersFrom363 before the 383 to 380 run.
     */
    public static dagger.internal.Provider getProvider379(AppComponent component) {
        return component.provider379;
    }

    /**
     * Returns provider201, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider201(AppComponent component) {
        return component.provider201;
    }

    /**
     * Returns provider131, factory-built and the last of the 134 to 131 run.
     */
    public static dagger.internal.Provider getProvider131(AppComponent component) {
        return component.provider131;
    }

    /**
     * Returns provider200, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider200(AppComponent component) {
        return component.provider200;
    }

    /**
     * Returns provider158, DoubleCheck-wrapped and assigned after the 157 to 154 run.
     */
    public static dagger.internal.Provider getProvider158(AppComponent component) {
        return component.provider158;
    }

    /**
     * Returns provider9, DoubleCheck-wrapped and assigned right after provider10.
     */
    public static dagger.internal.Provider getProvider9(AppComponent component) {
        return component.provider9;
    }

    /**
     * Returns provider159, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider159(AppComponent component) {
        return component.provider159;
    }

    /**
     * Returns provider3, the last of the 8 down to 3 descending run at the start of the provider
     * section.
     */
    public static dagger.internal.Provider getProvider3(AppComponent component) {
        return component.provider3;
    }

    /**
     * Returns provider154, DoubleCheck-wrapped and the last of the 157 to 154 run.
     */
    public static dagger.internal.Provider getProvider154(AppComponent component) {
        return component.provider154;
    }

    /**
     * Returns provider0, DoubleCheck-wrapped and assigned second, after provider1.
     */
    public static dagger.internal.Provider getProvider0(AppComponent component) {
        return component.provider0;
    }

    /**
     * Returns provider168, the first factory-built id after the DoubleCheck run 143 to 167.
     */
    public static dagger.internal.Provider getProvider168(AppComponent component) {
        return component.provider168;
    }

    /**
     * Returns provider257, factory-built under component242.
     */
    public static dagger.internal.Provider getProvider257(AppComponent component) {
        return component.provider257;
    }

    /**
     * Returns provider179, factory-built and assigned just before the 183 to 180 run.
     */
    public static dagger.internal.Provider getProvider179(AppComponent component) {
        return component.provider179;
    }

    /**
     * Returns provider292, the first factory-built id after the DoubleCheck head 288.
     */
    public static dagger.internal.Provider getProvider292(AppComponent component) {
        return component.provider292;
    }

    /**
     * Returns provider180, factory-built and the last of the 183 to 180 run.
     */
    public static dagger.internal.Provider getProvider180(AppComponent component) {
        return component.provider180;
    }

    /**
     * Returns provider199, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider199(AppComponent component) {
        return component.provider199;
    }

    /**
     * Returns provider143, the first DoubleCheck-wrapped id after the factory run that ends at
     * 142.
     */
    public static dagger.internal.Provider getProvider143(AppComponent component) {
        return component.provider143;
    }

    /**
     * Returns provider198, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider198(AppComponent component) {
        return component.provider198;
    }

    /**
     * Returns provider196, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider196(AppComponent component) {
        return component.provider196;
    }

    /**
     * Returns provider197, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider197(AppComponent component) {
        return component.provider197;
    }

    /**
     * Returns provider195, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider195(AppComponent component) {
        return component.provider195;
    }

    /**
     * Returns provider254, factory-built under component242.
     */
    public static dagger.internal.Provider getProvider254(AppComponent component) {
        return component.provider254;
    }

    /**
     * Returns provider194, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider194(AppComponent component) {
        return component.provider194;
    }

    /**
     * Returns provider252, factory-built under component242.
     */
    public static dagger.internal.Provider getProvider252(AppComponent component) {
        return component.provider252;
    }

    /**
     * Returns provider193, the first DoubleCheck-wrapped id after the factory run that ends at
     * 192.
     */
    public static dagger.internal.Provider getProvider193(AppComponent component) {
        return component.provider193;
    }

    /**
     * Returns provider341, the DoubleCheck head of initProvidersFrom341 and the first field any
     * helper assigns.
     */
    public static dagger.internal.Provider getProvider341(AppComponent component) {
        return component.provider341;
    }

    /**
     * Returns provider216, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider216(AppComponent component) {
        return component.provider216;
    }

    /**
     * Returns provider205, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getProvider205(AppComponent component) {
        return component.provider205;
    }

    /**
     * Returns provider354, assigned by initProvidersFrom341.
     */
    public static dagger.internal.Provider getProvider354(AppComponent component) {
        return component.provider354;
    }

    /**
     * Returns provider207, DoubleCheck-wrapped and the last of the out-of-order 210 to 207
     * section.
     */
    public static dagger.internal.Provider getProvider207(AppComponent component) {
        return component.provider207;
    }

    /**
     * Returns provider353, assigned by initProvidersFrom341.
     */
    public static dagger.internal.Provider getProvider353(AppComponent component) {
        return component.provider353;
    }

    /**
     * Returns provider265, the last factory-built id under component242 before the head
     * provider266.
     */
    public static dagger.internal.Provider getProvider265(AppComponent component) {
        return component.provider265;
    }

    /**
     * Returns provider233, factory-built.
     */
    public static dagger.internal.Provider getProvider233(AppComponent component) {
        return component.provider233;
    }

    /**
     * Returns provider218, factory-built and assigned after the DoubleCheck-wrapped provider219.
     */
    public static dagger.internal.Provider getProvider218(AppComponent component) {
        return component.provider218;
    }

    /**
     * Returns provider259, factory-built under component242.
     */
    public static dagger.internal.Provider getProvider259(AppComponent component) {
        return component.provider259;
    }

    /**
     * Returns provider266, a DoubleCheck-wrapped head built while component266 is set to self.
     */
    public static dagger.internal.Provider getProvider266(AppComponent component) {
        return component.provider266;
    }

    /**
     * Returns provider248, factory-built under component242 and the last of the 251 to 248 run.
     */
    public static dagger.internal.Provider getProvider248(AppComponent component) {
        return component.provider248;
    }

    /**
     * Returns provider234, factory-built and the last of the 239 to 234 run.
     */
    public static dagger.internal.Provider getProvider234(AppComponent component) {
        return component.provider234;
    }

    /**
     * Returns provider277, factory-built under component266.
     */
    public static dagger.internal.Provider getProvider277(AppComponent component) {
        return component.provider277;
    }

    /**
     * Returns provider272, factory-built under component266.
     */
    public static dagger.internal.Provider getProvider272(AppComponent component) {
        return component.provider272;
    }

    /**
     * Builds a new SelectorQuery on every call over the PreferenceDataSource from id 26, in mode 0. The
     * only modes this class builds are 0 here and 3 in selectorQueryMode3. Both read provider26,
     * so they query the same source.
     */
    public final SelectorQuery selectorQueryMode0() {
        return new SelectorQuery((PreferenceDataSource) provider26.get(), 0);
    }

    /**
     * Differs from selectorQueryMode0 only in passing mode 3. It also builds a new SelectorQuery
     * on every call and resolves provider26, which is factory-built, at that moment.
     */
    public final SelectorQuery selectorQueryMode3() {
        return new SelectorQuery((PreferenceDataSource) provider26.get(), 3);
    }

    /**
     * Assigns 341 and then 342 to 362 and 364 to 366, leaving 363 to the next helper. The
     * constructor calls it first among the helpers. Calling it again would replace every one of
     * these fields with a new provider.
     */
    public final void initProvidersFrom341() {
        AppComponent component;
        // component is set to self inside the DoubleCheck call. Every later line in this helper
        // passes that same alias, which is this component.
        provider341 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component = self, 341));
        provider342 = ScopedProviderFactory.create(component, 342);
        provider343 = ScopedProviderFactory.create(component, 343);
        provider344 = ScopedProviderFactory.create(component, 344);
        provider345 = ScopedProviderFactory.create(component, 345);
        provider346 = ScopedProviderFactory.create(component, 346);
        provider347 = ScopedProviderFactory.create(component, 347);
        provider351 = ScopedProviderFactory.create(component, 351);
        provider350 = ScopedProviderFactory.create(component, 350);
        provider349 = ScopedProviderFactory.create(component, 349);
        provider348 = ScopedProviderFactory.create(component, 348);
        provider352 = ScopedProviderFactory.create(component, 352);
        provider353 = ScopedProviderFactory.create(component, 353);
        provider354 = ScopedProviderFactory.create(component, 354);
        provider358 = ScopedProviderFactory.create(component, 358);
        provider357 = ScopedProviderFactory.create(component, 357);
        provider360 = ScopedProviderFactory.create(component, 360);
        provider359 = ScopedProviderFactory.create(component, 359);
        provider356 = ScopedProviderFactory.create(component, 356);
        provider355 = ScopedProviderFactory.create(component, 355);
        provider361 = ScopedProviderFactory.create(component, 361);
        provider362 = ScopedProviderFactory.create(component, 362);
        provider366 = ScopedProviderFactory.create(component, 366);
        provider365 = ScopedProviderFactory.create(component, 365);
        // provider364 is the last field this helper sets. At this point provider363 is still null,
        // until initProvidersFrom363 runs next.
        provider364 = ScopedProviderFactory.create(component, 364);
    }

    /**
     * Assigns 363, then 367 to 391, except 386, which initProvidersFrom386 assigns. Id 363 is the
     * one wrapped with DoubleCheck.provider; the rest go through ScopedProviderFactory.create.
     */
    public final void initProvidersFrom363() {
        AppComponent component;
        // The head id here, 363, is assigned after 364 to 366. The helper that runs before this
        // one sets those three.
        provider363 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component = self, 363));
        provider367 = ScopedProviderFactory.create(component, 367);
        provider368 = ScopedProviderFactory.create(component, 368);
        provider369 = ScopedProviderFactory.create(component, 369);
        provider373 = ScopedProviderFactory.create(component, 373);
        provider372 = ScopedProviderFactory.create(component, 372);
        provider371 = ScopedProviderFactory.create(component, 371);
        provider370 = ScopedProviderFactory.create(component, 370);
        provider374 = ScopedProviderFactory.create(component, 374);
        provider375 = ScopedProviderFactory.create(component, 375);
        provider376 = ScopedProviderFactory.create(component, 376);
        provider377 = ScopedProviderFactory.create(component, 377);
        provider378 = ScopedProviderFactory.create(component, 378);
        provider379 = ScopedProviderFactory.create(component, 379);
        provider383 = ScopedProviderFactory.create(component, 383);
        provider382 = ScopedProviderFactory.create(component, 382);
        provider381 = ScopedProviderFactory.create(component, 381);
        provider380 = ScopedProviderFactory.create(component, 380);
        provider384 = ScopedProviderFactory.create(component, 384);
        provider385 = ScopedProviderFactory.create(component, 385);
        provider389 = ScopedProviderFactory.create(component, 389);
        provider388 = ScopedProviderFactory.create(component, 388);
        provider391 = ScopedProviderFactory.create(component, 391);
        provider390 = ScopedProviderFactory.create(component, 390);
        // provider387 is assigned last, after 391 and 390, and provider386 stays null until the
        // next helper runs.
        provider387 = ScopedProviderFactory.create(component, 387);
    }

    /**
     * Assigns 386 and then every id from 392 to 415. The constructor calls it third, after
     * initProvidersFrom363.
     */
    public final void initProvidersFrom386() {
        AppComponent component;
        provider386 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component = self, 386));
        provider392 = ScopedProviderFactory.create(component, 392);
        provider393 = ScopedProviderFactory.create(component, 393);
        provider394 = ScopedProviderFactory.create(component, 394);
        provider395 = ScopedProviderFactory.create(component, 395);
        provider399 = ScopedProviderFactory.create(component, 399);
        provider398 = ScopedProviderFactory.create(component, 398);
        provider401 = ScopedProviderFactory.create(component, 401);
        provider400 = ScopedProviderFactory.create(component, 400);
        provider397 = ScopedProviderFactory.create(component, 397);
        provider396 = ScopedProviderFactory.create(component, 396);
        provider402 = ScopedProviderFactory.create(component, 402);
        provider403 = ScopedProviderFactory.create(component, 403);
        provider407 = ScopedProviderFactory.create(component, 407);
        provider406 = ScopedProviderFactory.create(component, 406);
        provider405 = ScopedProviderFactory.create(component, 405);
        provider404 = ScopedProviderFactory.create(component, 404);
        provider408 = ScopedProviderFactory.create(component, 408);
        provider412 = ScopedProviderFactory.create(component, 412);
        provider413 = ScopedProviderFactory.create(component, 413);
        provider411 = ScopedProviderFactory.create(component, 411);
        provider415 = ScopedProviderFactory.create(component, 415);
        provider414 = ScopedProviderFactory.create(component, 414);
        provider410 = ScopedProviderFactory.create(component, 410);
        provider409 = ScopedProviderFactory.create(component, 409);
    }

    /**
     * Assigns 416 as the DoubleCheck head and then 417 to 440 through the factory. It leaves 441
     * to 443 to initProvidersFrom444.
     */
    public final void initProvidersFrom416() {
        AppComponent component;
        provider416 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component = self, 416));
        provider417 = ScopedProviderFactory.create(component, 417);
        provider418 = ScopedProviderFactory.create(component, 418);
        provider419 = ScopedProviderFactory.create(component, 419);
        provider420 = ScopedProviderFactory.create(component, 420);
        provider421 = ScopedProviderFactory.create(component, 421);
        provider422 = ScopedProviderFactory.create(component, 422);
        provider423 = ScopedProviderFactory.create(component, 423);
        provider424 = ScopedProviderFactory.create(component, 424);
        provider425 = ScopedProviderFactory.create(component, 425);
        provider429 = ScopedProviderFactory.create(component, 429);
        provider428 = ScopedProviderFactory.create(component, 428);
        provider431 = ScopedProviderFactory.create(component, 431);
        provider432 = ScopedProviderFactory.create(component, 432);
        provider430 = ScopedProviderFactory.create(component, 430);
        provider427 = ScopedProviderFactory.create(component, 427);
        provider426 = ScopedProviderFactory.create(component, 426);
        provider433 = ScopedProviderFactory.create(component, 433);
        provider434 = ScopedProviderFactory.create(component, 434);
        provider435 = ScopedProviderFactory.create(component, 435);
        provider436 = ScopedProviderFactory.create(component, 436);
        provider437 = ScopedProviderFactory.create(component, 437);
        provider438 = ScopedProviderFactory.create(component, 438);
        provider439 = ScopedProviderFactory.create(component, 439);
        provider440 = ScopedProviderFactory.create(component, 440);
    }

    /**
     * Assigns 444 first and then the lower ids 443 to 441 and 445 to 465. So until this helper
     * runs, 441 to 443 are null although their numbers precede 444.
     */
    public final void initProvidersFrom444() {
        AppComponent component;
        provider444 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component = self, 444));
        provider443 = ScopedProviderFactory.create(component, 443);
        provider442 = ScopedProviderFactory.create(component, 442);
        provider441 = ScopedProviderFactory.create(component, 441);
        provider448 = ScopedProviderFactory.create(component, 448);
        provider447 = ScopedProviderFactory.create(component, 447);
        provider446 = ScopedProviderFactory.create(component, 446);
        provider445 = ScopedProviderFactory.create(component, 445);
        provider452 = ScopedProviderFactory.create(component, 452);
        provider451 = ScopedProviderFactory.create(component, 451);
        provider450 = ScopedProviderFactory.create(component, 450);
        provider449 = ScopedProviderFactory.create(component, 449);
        provider456 = ScopedProviderFactory.create(component, 456);
        provider455 = ScopedProviderFactory.create(component, 455);
        provider454 = ScopedProviderFactory.create(component, 454);
        provider453 = ScopedProviderFactory.create(component, 453);
        provider460 = ScopedProviderFactory.create(component, 460);
        provider459 = ScopedProviderFactory.create(component, 459);
        provider458 = ScopedProviderFactory.create(component, 458);
        provider457 = ScopedProviderFactory.create(component, 457);
        provider461 = ScopedProviderFactory.create(component, 461);
        provider462 = ScopedProviderFactory.create(component, 462);
        provider463 = ScopedProviderFactory.create(component, 463);
        provider464 = ScopedProviderFactory.create(component, 464);
        provider465 = ScopedProviderFactory.create(component, 465);
    }

    /**
     * Assigns 466 as the DoubleCheck head and then 467 to 490, with the runs 481 to 478 and 490 to
     * 487 in descending order.
     */
    public final void initProvidersFrom466() {
        AppComponent component;
        provider466 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component = self, 466));
        provider467 = ScopedProviderFactory.create(component, 467);
        provider468 = ScopedProviderFactory.create(component, 468);
        provider469 = ScopedProviderFactory.create(component, 469);
        provider470 = ScopedProviderFactory.create(component, 470);
        provider471 = ScopedProviderFactory.create(component, 471);
        provider472 = ScopedProviderFactory.create(component, 472);
        provider473 = ScopedProviderFactory.create(component, 473);
        provider474 = ScopedProviderFactory.create(component, 474);
        provider475 = ScopedProviderFactory.create(component, 475);
        provider476 = ScopedProviderFactory.create(component, 476);
        provider477 = ScopedProviderFactory.create(component, 477);
        provider481 = ScopedProviderFactory.create(component, 481);
        provider480 = ScopedProviderFactory.create(component, 480);
        provider483 = ScopedProviderFactory.create(component, 483);
        provider482 = ScopedProviderFactory.create(component, 482);
        provider479 = ScopedProviderFactory.create(component, 479);
        provider478 = ScopedProviderFactory.create(component, 478);
        provider484 = ScopedProviderFactory.create(component, 484);
        provider485 = ScopedProviderFactory.create(component, 485);
        provider486 = ScopedProviderFactory.create(component, 486);
        provider490 = ScopedProviderFactory.create(component, 490);
        provider489 = ScopedProviderFactory.create(component, 489);
        provider488 = ScopedProviderFactory.create(component, 488);
        provider487 = ScopedProviderFactory.create(component, 487);
    }

    /**
     * Assigns 491 as the DoubleCheck head and then 492 to 515 through
     * ScopedProviderFactory.create.
     */
    public final void initProvidersFrom491() {
        AppComponent component;
        provider491 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component = self, 491));
        provider493 = ScopedProviderFactory.create(component, 493);
        provider492 = ScopedProviderFactory.create(component, 492);
        provider495 = ScopedProviderFactory.create(component, 495);
        provider494 = ScopedProviderFactory.create(component, 494);
        provider497 = ScopedProviderFactory.create(component, 497);
        provider496 = ScopedProviderFactory.create(component, 496);
        provider498 = ScopedProviderFactory.create(component, 498);
        provider499 = ScopedProviderFactory.create(component, 499);
        provider500 = ScopedProviderFactory.create(component, 500);
        provider501 = ScopedProviderFactory.create(component, 501);
        provider502 = ScopedProviderFactory.create(component, 502);
        provider504 = ScopedProviderFactory.create(component, 504);
        provider503 = ScopedProviderFactory.create(component, 503);
        provider505 = ScopedProviderFactory.create(component, 505);
        provider506 = ScopedProviderFactory.create(component, 506);
        provider510 = ScopedProviderFactory.create(component, 510);
        provider509 = ScopedProviderFactory.create(component, 509);
        provider508 = ScopedProviderFactory.create(component, 508);
        provider507 = ScopedProviderFactory.create(component, 507);
        provider511 = ScopedProviderFactory.create(component, 511);
        provider512 = ScopedProviderFactory.create(component, 512);
        provider513 = ScopedProviderFactory.create(component, 513);
        provider514 = ScopedProviderFactory.create(component, 514);
        provider515 = ScopedProviderFactory.create(component, 515);
    }

    /**
     * Assigns 516 as the DoubleCheck head and then 517 to 537. When it returns, every numbered
     * field in the class is set.
     */
    public final void initProvidersFrom516() {
        AppComponent component;
        provider516 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component = self, 516));
        provider517 = ScopedProviderFactory.create(component, 517);
        provider518 = ScopedProviderFactory.create(component, 518);
        provider519 = ScopedProviderFactory.create(component, 519);
        provider520 = ScopedProviderFactory.create(component, 520);
        provider521 = ScopedProviderFactory.create(component, 521);
        provider522 = ScopedProviderFactory.create(component, 522);
        provider526 = ScopedProviderFactory.create(component, 526);
        provider525 = ScopedProviderFactory.create(component, 525);
        provider524 = ScopedProviderFactory.create(component, 524);
        provider523 = ScopedProviderFactory.create(component, 523);
        provider527 = ScopedProviderFactory.create(component, 527);
        provider528 = ScopedProviderFactory.create(component, 528);
        provider529 = ScopedProviderFactory.create(component, 529);
        provider530 = ScopedProviderFactory.create(component, 530);
        provider531 = ScopedProviderFactory.create(component, 531);
        provider532 = ScopedProviderFactory.create(component, 532);
        provider533 = ScopedProviderFactory.create(component, 533);
        provider534 = ScopedProviderFactory.create(component, 534);
        provider535 = ScopedProviderFactory.create(component, 535);
        provider536 = ScopedProviderFactory.create(component, 536);
        provider537 = ScopedProviderFactory.create(component, 537);
    }

    /**
     * Builds a new OfflineRepository on every call. The remote API comes from the
     * DoubleCheck-cached provider55, so it is shared; the storage comes from the factory-built
     * provider82. Both are resolved now, remote API first, and each cast fails if its binding
     * changes type.
     */
    public final OfflineRepository offlineRepository() {
        return new OfflineRepository((OfflineRemoteApi) provider55.get(), (OfflineStorage) provider82.get());
    }
}
