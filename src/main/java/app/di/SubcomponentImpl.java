package app.di;


import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

/**
 * The activity-retained component: it outlives configuration changes of one activity, builds that
 * activity's ActivityComponent, and builds the components of the view models the activity's
 * factories create. The screens reach it as activityComponent.subcomponent.
 */
public final class SubcomponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent,
        GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Cleared (dispatchOnCleared) by ActivityRetainedComponentManager when the activity finishes.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public SubcomponentImpl(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponent.Builder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /**
     * Builds the component of one view model.
     */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelScope.Builder(appComponent, this);
    }

    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent appComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public SubcomponentImpl build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new SubcomponentImpl(appComponent, savedStateHandleHolder);
        }
    }

    /**
     * The component of one view model, built by Hilt's HiltViewModelFactory for the classes in
     * the activity's view-model keys. It hands out the providers of those view models by class.
     */
    public static final class ViewModelScope implements dagger.hilt.android.components.ViewModelComponent,
            GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        public final AppComponent appComponent;
        public final SubcomponentImpl subcomponent;
        public final SavedStateHandle savedStateHandle;
        public final ViewModelLifecycle viewModelLifecycle;

        ViewModelScope(AppComponent appComponent, SubcomponentImpl subcomponent, SavedStateHandle savedStateHandle,
                ViewModelLifecycle viewModelLifecycle) {
            this.appComponent = appComponent;
            this.subcomponent = subcomponent;
            this.savedStateHandle = savedStateHandle;
            this.viewModelLifecycle = viewModelLifecycle;
        }

        /**
         * The view models this component builds, by id: VIEW_MODELS[id] is the class of id's
         * binding. ActivityComponent.getViewModelKeys() keys the same classes.
         */
        static final Class<?>[] VIEW_MODELS = {app.update.UpdateViewModel.class, app.errorflow.MainViewModel.class,
                app.errorflow.MainViewModel2.class, app.shared.UserViewModel.class, app.billing.state.PaymentViewModel.class,
                app.billing.payment.BillingViewModel.class, app.query.SearchViewModel.class, app.comic.loader.SearchViewModel.class,
                app.pages.PageViewModel.class, app.browse.viewmodel.MainViewModel.class, app.library.viewmodel.LibraryViewModel.class,
                app.main.viewmodel.PresentsViewModel.class, app.download3.UpdateViewModel.class, app.livedata2.ExpandableViewModel.class,
                app.flow8.SearchHistoryViewModel.class, app.calendar.sync.SearchPublisherViewModel.class, app.collector.SearchArtistViewModel.class,
                app.emit.SearchComicsViewModel.class, app.flow2.SearchTagSectionsViewModel.class, app.state2.BannerViewModel.class,
                app.banner4.SaleBannersViewModel.class, app.coin.CoinExpirationViewModel.class, app.coin.viewmodel.CoinUsageViewModel.class,
                app.recentbooks.RecentBooksListViewModel.class, app.calendar3.CalendarPreferenceViewModel2.class,
                app.errorflow.UserBalanceViewModel.class, app.social.login.SocialLoginViewModel.class,
                app.agreement3.TransferAgreementViewModel.class, app.data.TransferAgreementViewModel.class,
                app.calendar4.CalendarPreferenceViewModel.class, app.comic.viewmodel.CouponViewModel.class, app.comment.TagDetailViewModel3.class,
                app.collections.CollectionsPreferenceViewModel.class, app.terms.AgreementViewModel.class, auth.AuthTokenProvider.class,
                app.ui.viewmodel.CoinChargeViewModel.class, app.notification.agreement.DefaultNotificationViewModel.class,
                app.viewmodel.EmailVerificationViewModel.class, comic.viewmodel.SyncViewModel.class, app.genre.detail2.GenreDetailViewModel2.class,
                app.main.viewmodel.RewardViewModel.class, app.util7.NotificationViewModel.class, app.search5.SearchViewModel.class,
                app.pribeto.SearchViewModel.class, app.tagsearch.TagSearchTabViewModel.class, app.agreement2.AgreementViewModel.class,
                app.artist.ui.DefaultArtistViewModel.class, app.artist2.ArtistsViewModel.class, app.membership.MembershipViewModel.class,
                app.profile.UserAddedViewModel.class, app.tagsearch.TagSearchViewModel.class, app.calendar3.CalendarViewModel2.class,
                app.profile.base.ComicEpisodePreferenceViewModel.class, app.episode.viewer.EpisodeImageViewModel.class,
                app.settings.SettingsViewModel.class, app.viewmodel2.ComicEpisodesViewModel.class, app.collections.CollectionsViewModel2.class,
                app.home5.HomeViewModel.class, app.main2.MainViewModel.class, app.recents.RecentsViewModel2.class,
                app.subscriptions.SubscriptionsViewModel2.class, app.feed.RentalsViewModel.class, comic.ranking.RankingViewModel.class,
                app.genres.GenreRankingViewModel.class, app.errorflow.UserGenreSyncViewModel.class, app.calendar4.CalendarViewModel.class,
                app.recent2.RecentOriginalViewModel.class, app.recent2.RecentOriginalViewModel2.class, app.recent2.BannerViewModel.class,
                app.browse.viewmodel.GenreViewModel2.class, app.recent3.RecentBooksViewModel.class, app.genre.DefaultGenreViewModel.class,
                explore.detail.ExploreDetailViewModel.class, app.comic.ui2.RestrictionViewModel.class, app.genre.detail2.GenreDetailViewModel.class,
                app.comic.state.IxvaFenViewModel.class, episode.state.FreeCoinZoneViewModel.class, app.auth2.UserAwareViewModel.class,
                app.ui.consent.ConsentEventViewModel.class, app.comic.episodes.EpisodeListViewModel2.class,
                app.episode.ComicEpisodeViewModel.class, app.episodedownload.EpisodePurchaseViewModel.class,
                app.billing.purchase.PurchaseViewModel.class, app.feed.RentalsPreferenceViewModel.class,
                app.errorflow.GenreEditViewModel.class, app.oauth2.TwitterAuthViewModel.class,
                app.recents.RecentsViewModel.class, app.comment.TagDetailViewModel.class, app.booklist.GenreViewModel.class,
                app.browse.viewmodel.GenreFreeViewModel.class, app.activity.WebLoginViewModel.class, app.comic.episodes.ComicEpisodesViewModel2.class,
                app.comic6.EpisodeViewModel.class, app.viewer.EpisodeViewerViewModel.class, comment.post.CommentViewModel.class,
                app.comicdata.LibraryViewModel.class, app.event.EventParticipationViewModel.class, app.comic3.ComicViewModel.class,
                app.comment.TagDetailViewModel2.class, comic.ranking.RankingDetailViewModel.class, comic.ranking.RankingViewModel2.class,
                app.browse.viewmodel.BrowseViewModel.class, app.subscriptions.SubscriptionsEditViewModel.class,
                app.comment.screen.CommentViewModel.class, explore.detail.ExploreDetailViewModel2.class,
                offline.episodelist.DownloadedEpisodeListViewModel.class, offline.viewer.OfflineViewerViewModel.class,
                app.download5.DownloadSettingsViewModel.class, comment.reply.CommentViewModel.class};
        static final int UPDATE_VIEW_MODEL = 0;
        static final int MAIN_VIEW_MODEL = 1;
        static final int MAIN_VIEW_MODEL2 = 2;
        static final int USER_VIEW_MODEL = 3;
        static final int PAYMENT_VIEW_MODEL = 4;
        static final int BILLING_VIEW_MODEL = 5;
        static final int SEARCH_QUERY_VIEW_MODEL = 6;
        static final int SEARCH_PREVIEW_VIEW_MODEL = 7;
        static final int PAGE_VIEW_MODEL = 8;
        static final int FREE_VIEW_MODEL = 9;
        static final int LIBRARY_VIEW_MODEL = 10;
        static final int PRESENTS_VIEW_MODEL = 11;
        static final int UPDATE_DIALOG_VIEW_MODEL = 12;
        static final int EXPANDABLE_VIEW_MODEL = 13;
        static final int SEARCH_HISTORY_VIEW_MODEL = 14;
        static final int SEARCH_PUBLISHER_VIEW_MODEL = 15;
        static final int SEARCH_ARTIST_VIEW_MODEL = 16;
        static final int SEARCH_COMICS_VIEW_MODEL = 17;
        static final int SEARCH_TAG_SECTIONS_VIEW_MODEL = 18;
        static final int BANNER_VIEW_MODEL = 19;
        static final int SALE_BANNERS_VIEW_MODEL = 20;
        static final int COIN_EXPIRATION_VIEW_MODEL = 21;
        static final int COIN_USAGE_VIEW_MODEL = 22;
        static final int RECENT_BOOKS_LIST_VIEW_MODEL = 23;
        static final int CALENDAR_PREFERENCE_VIEW_MODEL = 24;
        static final int USER_BALANCE_VIEW_MODEL = 25;
        static final int SOCIAL_LOGIN_VIEW_MODEL = 26;
        static final int TRANSFER_AGREEMENT_VIEW_MODEL = 27;
        static final int TRANSFER_AGREEMENT_SETTER_VIEW_MODEL = 28;
        static final int CALENDAR_PREFERENCE_VIEW_MODEL2 = 29;
        static final int COUPON_VIEW_MODEL = 30;
        static final int TAG_DETAIL_PREFERENCE_VIEW_MODEL = 31;
        static final int COLLECTIONS_PREFERENCE_VIEW_MODEL = 32;
        static final int AGREEMENT_VIEW_MODEL = 33;
        static final int AUTH_TOKEN_VIEW_MODEL = 34;
        static final int COIN_CHARGE_VIEW_MODEL = 35;
        static final int NOTIFICATION_AGREEMENT_VIEW_MODEL = 36;
        static final int EMAIL_VERIFICATION_VIEW_MODEL = 37;
        static final int SYNC_VIEW_MODEL = 38;
        static final int GENRE_DETAIL_PREFERENCE_VIEW_MODEL = 39;
        static final int REWARD_VIEW_MODEL = 40;
        static final int NOTIFICATION_VIEW_MODEL = 41;
        static final int SEARCH_ALL_VIEW_MODEL = 42;
        static final int TAG_SEARCH_VIEW_MODEL = 43;
        static final int TAG_SEARCH_TAB_VIEW_MODEL = 44;
        static final int USER_AGREEMENT_VIEW_MODEL = 45;
        static final int ARTIST_VIEW_MODEL = 46;
        static final int ARTISTS_VIEW_MODEL = 47;
        static final int MEMBERSHIP_VIEW_MODEL = 48;
        static final int USER_ADDED_VIEW_MODEL = 49;
        static final int TAG_SEARCH_COMICS_VIEW_MODEL = 50;
        static final int CALENDAR_VIEW_MODEL = 51;
        static final int COMIC_EPISODE_PREFERENCE_VIEW_MODEL = 52;
        static final int EPISODE_IMAGE_VIEW_MODEL = 53;
        static final int SETTINGS_VIEW_MODEL = 54;
        static final int COMIC_EPISODES_VIEW_MODEL = 55;
        static final int COLLECTIONS_VIEW_MODEL = 56;
        static final int HOME_VIEW_MODEL = 57;
        static final int ORIGINAL_VIEW_MODEL = 58;
        static final int RECENTS_VIEW_MODEL = 59;
        static final int SUBSCRIPTIONS_VIEW_MODEL = 60;
        static final int RENTALS_VIEW_MODEL = 61;
        static final int RANKING_VIEW_MODEL = 62;
        static final int GENRE_RANKING_VIEW_MODEL = 63;
        static final int USER_GENRE_SYNC_VIEW_MODEL = 64;
        static final int CALENDAR_SUBSCRIPTIONS_VIEW_MODEL = 65;
        static final int RECENT_ORIGINAL_VIEW_MODEL = 66;
        static final int RECENT_ORIGINAL_PREFERENCE_VIEW_MODEL = 67;
        static final int RECENT_ORIGINAL_BANNER_VIEW_MODEL = 68;
        static final int FREE_GENRES_VIEW_MODEL = 69;
        static final int RECENT_BOOKS_VIEW_MODEL = 70;
        static final int BOOKS_HOME_VIEW_MODEL = 71;
        static final int EXPLORE_DETAIL_VIEW_MODEL = 72;
        static final int RESTRICTION_VIEW_MODEL = 73;
        static final int GENRE_DETAIL_VIEW_MODEL = 74;
        static final int IXVA_FEN_VIEW_MODEL = 75;
        static final int FREE_COIN_ZONE_VIEW_MODEL = 76;
        static final int USER_AWARE_VIEW_MODEL = 77;
        static final int CONSENT_EVENT_VIEW_MODEL = 78;
        static final int EPISODE_LIST_VIEW_MODEL2 = 79;
        static final int COMIC_EPISODE_VIEW_MODEL = 80;
        static final int EPISODE_PURCHASE_VIEW_MODEL = 81;
        static final int PURCHASE_VIEW_MODEL = 82;
        static final int RENTALS_PREFERENCE_VIEW_MODEL = 83;
        static final int GENRE_EDIT_VIEW_MODEL = 84;
        static final int TWITTER_AUTH_VIEW_MODEL = 85;
        static final int RECENTS_PREFERENCE_VIEW_MODEL = 86;
        static final int TAG_DETAIL_VIEW_MODEL = 87;
        static final int BOOKS_GENRE_VIEW_MODEL = 88;
        static final int FREE_GENRE_LIST_VIEW_MODEL = 89;
        static final int WEB_LOGIN_VIEW_MODEL = 90;
        static final int COMIC_DETAIL_EPISODES_VIEW_MODEL = 91;
        static final int EPISODE_VIEWER_STATE_VIEW_MODEL = 92;
        static final int EPISODE_VIEWER_VIEW_MODEL = 93;
        static final int COMMENT_INPUT_VIEW_MODEL = 94;
        static final int DOWNLOADS_LIBRARY_VIEW_MODEL = 95;
        static final int PASSWORD_CHANGE_GUIDE_VIEW_MODEL = 96;
        // Abstract classes that screens ask for by class: each id builds the class that implements it.
        static final int VIEWER_COMIC_VIEW_MODEL = 97;
        static final int TAG_DETAIL_VIEW_MODEL2 = 98;
        static final int RANKING_DETAIL_VIEW_MODEL = 99;
        static final int RANKING_RESULTS_VIEW_MODEL = 100;
        static final int FREE_RECENTS_VIEW_MODEL = 101;
        static final int SUBSCRIPTIONS_PREFERENCE_VIEW_MODEL = 102;
        static final int COMMENT_LIST_VIEW_MODEL = 103;
        static final int EXPLORE_DETAIL_PREFERENCE_VIEW_MODEL = 104;
        static final int DOWNLOADED_EPISODE_LIST_VIEW_MODEL = 105;
        static final int OFFLINE_VIEWER_VIEW_MODEL = 106;
        static final int DOWNLOAD_SETTINGS_VIEW_MODEL = 107;
        static final int REPLY_COMMENT_VIEW_MODEL = 108;

        /**
         * Keyed like ActivityComponent.getViewModelKeys(): one ViewModelProvider per class of
         * VIEW_MODELS.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
            com.google.common.collect.ImmutableMap.Builder map = com.google.common.collect.ImmutableMap.builderWithExpectedSize(VIEW_MODELS.length);
            for (int id = 0; id < VIEW_MODELS.length; id++) {
                map.put(VIEW_MODELS[id], new ViewModelProvider(this, id));
            }
            return map.build();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }

        /**
         * Builds the view model of one id from the app component's providers and this
         * component's SavedStateHandle; a new one on each get (the view model store keeps it).
         */
        static final class ViewModelProvider implements dagger.internal.Provider, di.InjectProvider {
            private final ViewModelScope viewModelScope;
            private final int id;

            ViewModelProvider(ViewModelScope viewModelScope, int id) {
                this.viewModelScope = viewModelScope;
                this.id = id;
            }

            @Override
            public Object get() {
                AppComponent component = viewModelScope.appComponent;
                switch (id) {
                    case UPDATE_VIEW_MODEL: {
                        // The service status of the ServiceStatusRemoteApi (ServerProvider 539, Retrofit builder 19);
                        // the update state of its remote API (RemoteApiFactory 18) and its Room cache (551).
                        com.lorvarix.library.data.service.status.ServiceStatusRepository serviceStatus =
                                new com.lorvarix.library.data.service.status.DefaultServiceStatusRepository(component.serviceStatusRemoteDataSourceModule.provideServiceStatusRemoteDataSource(
                                        component.serviceStatusRemoteApiModule.provideServiceStatusRemoteApi((app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                                (retrofit2.Retrofit.Builder) component.provider19.get())));
                        com.lorvarix.library.data.update.UpdateStateRepository updateState = updateStateRepository(component);
                        return new app.update.UpdateViewModel(new app.deeplink.DeeplinkIntents(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                new com.lorvarix.library.domain.service.status.DefaultGetServiceStatus(serviceStatus),
                                new com.lorvarix.library.domain.update.DefaultGetUpdateStateInformation(updateState),
                                new com.lorvarix.library.domain.update.DefaultGetUpdateStateSnoozeTime(updateState),
                                new com.lorvarix.library.domain.update.DefaultSetUpdateStateSnoozeTime(updateState));
                    }
                    case MAIN_VIEW_MODEL: {
                        // The user of UserRepository 12; the main navigation of MainRepository; the device of id 542.
                        return new app.errorflow.MainViewModel(
                                (com.lorvarix.library.domain.user.GetStateUser) new com.lorvarix.library.domain.user.di.GetStateUserModule_ProvideGetStateUserFactory(
                                        new com.lorvarix.library.domain.user.di.GetStateUserModule(), SwitchingProvider.link(component.provider12)).get(),
                                new com.lorvarix.library.domain.main.DefaultGetStateMainNavigation(mainRepository(component)),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get());
                    }
                    case MAIN_VIEW_MODEL2: {
                        // MainActivity's view model: the user (12, 11, 34 and the balance repository), the main
                        // navigation, the transfer agreement, the notification agreement (93, 92), the banners, the
                        // library preference, the bookmarks (29), the update state, and PreferenceDataSource 26.
                        com.lorvarix.library.data.main.MainRepository main = mainRepository(component);
                        com.lorvarix.library.data.update.UpdateStateRepository updateState = updateStateRepository(component);
                        com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository bookmarks =
                                (com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository) component.provider29.get();
                        com.lorvarix.library.data.user.balance.UserBalanceRepository balance = userBalanceRepository(component);
                        com.lorvarix.library.data.comic.library.LibraryRepository library = libraryRepository(component);
                        app.preferences.PreferenceDataSource preferences = (app.preferences.PreferenceDataSource) component.provider26.get();
                        return new app.errorflow.MainViewModel2((android.content.SharedPreferences) component.sharedPreferences.get(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                (com.lorvarix.library.data.core.store.Store) component.store.get(),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.domain.user.SetUser) component.provider11.get(),
                                (com.lorvarix.library.domain.user.genre.SyncUserGenres) component.syncUserGenres.get(),
                                syncUserAdultPreference(component),
                                (com.lorvarix.library.domain.user.balance.SyncUserBalance) new com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory(
                                        new com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule(), SwitchingProvider.link(() -> balance)).get(),
                                new com.lorvarix.library.domain.main.DefaultGetStateMainNavigation(main),
                                new com.lorvarix.library.domain.main.DefaultSyncMainNavigation(main),
                                new com.lorvarix.library.domain.main.DefaultSetValidate(main),
                                new com.lorvarix.library.domain.main.DefaultGetValidate(main),
                                new com.lorvarix.library.domain.isms.DefaultGetTransferAgreementState(transferAgreementRepository(component)),
                                (com.lorvarix.library.domain.user.notification.agreement.GetNotificationAgreement) new com.lorvarix.library.domain.user.notification.agreement.di.GetNotificationAgreementModule_ProvideGetNotificationAgreementFactory(
                                        component.getNotificationAgreementModule, component.provider93).get(),
                                (com.lorvarix.library.domain.user.notification.agreement.SetNotificationToken) component.provider92.get(),
                                new com.lorvarix.library.domain.banner.DefaultGetBanners(bannerRepository(component)),
                                new com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory(
                                        new com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule(), SwitchingProvider.link(() -> library)).get(),
                                new com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmarkTime(bookmarks),
                                new com.lorvarix.library.domain.comic.episode.bookmark.DefaultGetComicEpisodeBookmarkTime(bookmarks),
                                new com.lorvarix.library.domain.comic.episode.bookmark.DefaultGetComicEpisodeBookmarkSettings(bookmarks),
                                new com.lorvarix.library.domain.update.DefaultGetUpdateStateInformation(updateState),
                                new com.lorvarix.library.domain.update.DefaultGetUpdateStateSnoozeTime(updateState),
                                new com.lorvarix.library.domain.update.DefaultSetUpdateStateSnoozeTime(updateState),
                                preferences, preferences, preferences);
                    }
                    case USER_VIEW_MODEL:
                        // The session (2), the account store (544), SyncUser over UserRepository 12, the device (542)
                        // and the token refresh (543).
                        return new app.shared.UserViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                android.accounts.AccountManager.get(component.context()),
                                (app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                (app.common.AccountStore) component.accountStore.get(),
                                syncUser(component),
                                (com.lorvarix.library.data.core.store.Store) component.store.get(),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get(),
                                (com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken) component.getUserTokenByRefreshToken.get());
                    case PAYMENT_VIEW_MODEL: {
                        com.lorvarix.library.data.billing.BillingRepository billing = billingRepository(component);
                        return new app.billing.state.PaymentViewModel((app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                new com.lorvarix.library.domain.billing.DefaultGetDefaultPaymentMethodId(billing),
                                new com.lorvarix.library.domain.billing.DefaultSetDefaultPaymentMethodId(billing),
                                new com.lorvarix.library.domain.billing.DefaultRemoveDefaultPaymentMethodId(billing),
                                new com.lorvarix.library.domain.billing.DefaultGetPaymentMethods(billing));
                    }
                    case BILLING_VIEW_MODEL: {
                        com.lorvarix.library.data.billing.BillingRepository billing = billingRepository(component);
                        com.lorvarix.library.data.user.balance.UserBalanceRepository balance = userBalanceRepository(component);
                        return new app.billing.payment.BillingViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                (com.lorvarix.library.data.core.store.Store) component.store.get(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                new com.lorvarix.library.domain.billing.DefaultGetRecommendCoinProductSnoozeTime(billing),
                                new com.lorvarix.library.domain.billing.DefaultSetRecommendCoinProductSnoozeTime(billing),
                                new com.lorvarix.library.domain.billing.DefaultGetCoinProductGroups(billing),
                                new com.lorvarix.library.domain.banner.DefaultGetBanners(bannerRepository(component)),
                                new com.lorvarix.library.domain.user.balance.DefaultGetUserBalance(balance),
                                (com.lorvarix.library.domain.user.balance.SyncUserBalance) new com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory(
                                        new com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule(), SwitchingProvider.link(() -> balance)).get(),
                                new com.lorvarix.library.domain.billing.DefaultGetPaymentMessages(billing),
                                new com.lorvarix.library.domain.billing.DefaultGetPaymentMethods(billing));
                    }
                    case SEARCH_QUERY_VIEW_MODEL: // MainFragment's search history
                        return new app.query.SearchViewModel(new com.lorvarix.library.domain.search.DefaultSetSearchHistory(searchRepository(component)),
                                new app.deeplink.DeeplinkIntents());
                    case SEARCH_PREVIEW_VIEW_MODEL: // MainFragment's search preview
                        return new app.comic.loader.SearchViewModel(new com.lorvarix.library.domain.search.DefaultGetSearchPreview(searchRepository(component)),
                                new app.deeplink.DeeplinkIntents());
                    case PAGE_VIEW_MODEL: // the home tab's main banners: the banner API (RemoteApiFactory 18) carried with 5
                        return new app.pages.PageViewModel(new app.deeplink.DeeplinkIntents(),
                                new app.video.Analytics(component.bannerRemoteApiActivityModule.provideBannerRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get()), 5),
                                (com.lorvarix.comics.ComicsApplication) component.application());
                    case FREE_VIEW_MODEL: { // the free tab: the free preference of FreeRepository (its API over RemoteApiFactory 18, its DAO of 551)
                        com.lorvarix.library.data.free.FreeRepository free = new com.lorvarix.library.data.free.DefaultFreeRepository(
                                component.freeRemoteDataSourceModule.provideFreeRemoteDataSource(component.freeRemoteApiModule.provideFreeRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                component.freeCacheDataSourceModule.provideFreeCacheDataSource(component.freeCacheDataAccessObjectModule.provideFreeCacheDataAccessObject(
                                        (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get())));
                        return new app.browse.viewmodel.MainViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                syncUserAdultPreference(component),
                                new com.lorvarix.library.domain.main.DefaultGetStateMainNavigation(mainRepository(component)),
                                new com.lorvarix.library.domain.free.DefaultGetFreePreference(free),
                                new com.lorvarix.library.domain.free.DefaultSetFreePreference(free));
                    }
                    case LIBRARY_VIEW_MODEL: { // the library tab
                        com.lorvarix.library.data.comic.library.LibraryRepository library = libraryRepository(component);
                        return new app.library.viewmodel.LibraryViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                syncUserAdultPreference(component),
                                new com.lorvarix.library.domain.main.DefaultGetStateMainNavigation(mainRepository(component)),
                                new com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory(
                                        new com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule(), SwitchingProvider.link(() -> library)).get(),
                                new com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory(
                                        new com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule(), SwitchingProvider.link(() -> library)).get());
                    }
                    case PRESENTS_VIEW_MODEL: // the presents tab's navigation
                        return new app.main.viewmodel.PresentsViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                syncUserAdultPreference(component),
                                new com.lorvarix.library.domain.main.DefaultGetStateMainNavigation(mainRepository(component)));
                    case UPDATE_DIALOG_VIEW_MODEL: // DownloadDialogFragment's update state
                        return new app.download3.UpdateViewModel(new com.lorvarix.library.domain.update.DefaultGetUpdateStateInformation(updateStateRepository(component)),
                                (com.lorvarix.library.data.core.store.Store) component.store.get());
                    case EXPANDABLE_VIEW_MODEL:
                        return new app.livedata2.ExpandableViewModel(new app.deeplink.DeeplinkIntents());
                    case SEARCH_HISTORY_VIEW_MODEL:
                        return new app.flow8.SearchHistoryViewModel(new com.lorvarix.library.domain.search.DefaultClearSearchHistory(searchRepository(component)),
                                new app.deeplink.DeeplinkIntents());
                    case SEARCH_PUBLISHER_VIEW_MODEL:
                        return new app.calendar.sync.SearchPublisherViewModel(new com.lorvarix.library.domain.search.DefaultGetSearchPublisherSectionsPaging(searchRepository(component)),
                                new app.deeplink.DeeplinkIntents());
                    case SEARCH_ARTIST_VIEW_MODEL:
                        return new app.collector.SearchArtistViewModel(new com.lorvarix.library.domain.search.DefaultGetSearchArtistSectionsPaging(searchRepository(component)),
                                new app.deeplink.DeeplinkIntents());
                    case SEARCH_COMICS_VIEW_MODEL:
                        return new app.emit.SearchComicsViewModel(new com.lorvarix.library.domain.search.DefaultGetSearchComicsPaging(searchRepository(component)),
                                new app.deeplink.DeeplinkIntents());
                    case SEARCH_TAG_SECTIONS_VIEW_MODEL:
                        return new app.flow2.SearchTagSectionsViewModel(new com.lorvarix.library.domain.search.DefaultGetSearchTagSectionsPaging(searchRepository(component)),
                                new app.deeplink.DeeplinkIntents());
                    case BANNER_VIEW_MODEL:
                        return new app.state2.BannerViewModel((com.lorvarix.library.data.core.store.Store) component.store.get(),
                                new com.lorvarix.library.domain.banner.DefaultGetBanners(bannerRepository(component)));
                    case SALE_BANNERS_VIEW_MODEL:
                        return new app.banner4.SaleBannersViewModel((com.lorvarix.library.data.core.store.Store) component.store.get(),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.sale.DefaultGetSaleBannersContents(new com.lorvarix.library.data.sale.DefaultSaleBannersRepository(
                                        component.saleBannersRemoteDataSourceModule.provideSaleBannersRemoteDataSource(component.saleBannersRemoteApiModule.provideSaleBannersRemoteApi(
                                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())))));
                    case COIN_EXPIRATION_VIEW_MODEL:
                        return new app.coin.CoinExpirationViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.coin.DefaultGetCoinExpirations(coinRepository(component)));
                    case COIN_USAGE_VIEW_MODEL:
                        return new app.coin.viewmodel.CoinUsageViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.coin.DefaultGetCoinUsages(coinRepository(component)));
                    case RECENT_BOOKS_LIST_VIEW_MODEL: { // RecentBooksRepository over its DAO (551)
                        com.lorvarix.library.data.book.recent.RecentBooksRepository recentBooks = new com.lorvarix.library.data.book.recent.DefaultRecentBooksRepository(
                                new com.lorvarix.library.data.cache.book.recent.DefaultRecentBooksCacheDataSource(
                                        ((com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get()).getRecentBooksDao()));
                        return new app.recentbooks.RecentBooksListViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.book.recent.DefaultGetStateRecentBooksPreference(recentBooks),
                                new com.lorvarix.library.domain.book.recent.DefaultSetRecentBooksPreference(recentBooks));
                    }
                    case CALENDAR_PREFERENCE_VIEW_MODEL: {
                        com.lorvarix.library.data.calendar.CalendarRepository calendar = calendarRepository(component);
                        return new app.calendar3.CalendarPreferenceViewModel2(new com.lorvarix.library.domain.calendar.DefaultSetCalendarPreference(calendar),
                                new com.lorvarix.library.domain.calendar.DefaultGetCalendarPreference(calendar));
                    }
                    case USER_BALANCE_VIEW_MODEL:
                        return new app.errorflow.UserBalanceViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.user.balance.DefaultGetStateUserBalance(userBalanceRepository(component)),
                                new com.lorvarix.library.domain.main.DefaultGetTodayAttendanceStatus(mainRepository(component)));
                    case SOCIAL_LOGIN_VIEW_MODEL:
                        return new app.social.login.SocialLoginViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.user.social.DefaultSetSocial(new com.lorvarix.library.data.user.social.DefaultSocialRepository(
                                        component.socialRemoteDataSourceModule.provideSocialRemoteDataSource(component.socialRemoteApiModule.provideSocialRemoteApi(
                                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())))));
                    case TRANSFER_AGREEMENT_VIEW_MODEL:
                        return new app.agreement3.TransferAgreementViewModel((app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.isms.DefaultGetTransferAgreementState(transferAgreementRepository(component)));
                    case TRANSFER_AGREEMENT_SETTER_VIEW_MODEL:
                        return new app.data.TransferAgreementViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.isms.DefaultSetTransferAgreementState(transferAgreementRepository(component)));
                    case CALENDAR_PREFERENCE_VIEW_MODEL2: {
                        com.lorvarix.library.data.calendar.CalendarRepository calendar = calendarRepository(component);
                        return new app.calendar4.CalendarPreferenceViewModel(new com.lorvarix.library.domain.calendar.DefaultSetCalendarPreference(calendar),
                                new com.lorvarix.library.domain.calendar.DefaultGetCalendarPreference(calendar));
                    }
                    case COUPON_VIEW_MODEL: { // CouponRepository over the coupon API (RemoteApiFactory 18), Store 541 and LocaleSettings 540
                        com.lorvarix.library.data.coupon.CouponRepository coupons = new com.lorvarix.library.data.coupon.DefaultCouponRepository(
                                (com.lorvarix.library.data.core.store.Store) component.store.get(), (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                component.couponRemoteDataSourceModule.provideCouponRemoteDataSource(component.couponRemoteApiModule.provideCouponRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
                        com.lorvarix.library.data.user.balance.UserBalanceRepository balance = userBalanceRepository(component);
                        return new app.comic.viewmodel.CouponViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.coupon.DefaultGetCouponDescription(coupons),
                                new com.lorvarix.library.domain.coupon.DefaultRedeemCoupon(coupons),
                                (com.lorvarix.library.domain.user.balance.SyncUserBalance) new com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory(
                                        new com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule(), SwitchingProvider.link(() -> balance)).get());
                    }
                    case TAG_DETAIL_PREFERENCE_VIEW_MODEL: { // TagDetailRepository over its DAO (551) and its API (RemoteApiFactory 18)
                        com.lorvarix.library.data.tag.detail.TagDetailRepository tagDetail = new com.lorvarix.library.data.tag.detail.DefaultTagDetailRepository(
                                component.tagDetailCacheDataSourceModule.provideTagDetailCacheDataSource(component.tagDetailCacheDataAccessObjectModule.provideTagDetailCacheDataAccessObject(
                                        (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get())),
                                component.tagDetailRemoteDataSourceModule.provideTagDetailRemoteDataSource(component.tagDetailRemoteApiModule.provideTagDetailRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
                        return new app.comment.TagDetailViewModel3(new com.lorvarix.library.domain.tag.detail.DefaultSetTagDetailPreference(tagDetail),
                                new com.lorvarix.library.domain.tag.detail.DefaultGetTagDetailPreference(tagDetail));
                    }
                    case COLLECTIONS_PREFERENCE_VIEW_MODEL: {
                        com.lorvarix.library.data.comic.collections.CollectionsRepository collections = collectionsRepository(component);
                        return new app.collections.CollectionsPreferenceViewModel(new com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsPreference(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultGetCollectionsPreference(collections));
                    }
                    case AGREEMENT_VIEW_MODEL:
                        return new app.terms.AgreementViewModel((app.lorvarix.common.LocaleSettings) component.localeSettings.get());
                    case AUTH_TOKEN_VIEW_MODEL:
                        return new auth.AuthTokenProvider((app.auth4.UserSessionViewModel) component.userSessionViewModel.get());
                    case COIN_CHARGE_VIEW_MODEL:
                        return new app.ui.viewmodel.CoinChargeViewModel((app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.coin.DefaultGetCoinCharges(coinRepository(component)));
                    case NOTIFICATION_AGREEMENT_VIEW_MODEL: // NotificationAgreementRepository 93
                        return new app.notification.agreement.DefaultNotificationViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.user.notification.agreement.DefaultSetNotificationAgreement(
                                        (com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository) component.provider93.get()));
                    case EMAIL_VERIFICATION_VIEW_MODEL: // EmailRepository over the e-mail API (RemoteApiFactory 18)
                        return new app.viewmodel.EmailVerificationViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.user.email.DefaultSendEmailVerificationCode(new com.lorvarix.library.data.user.email.DefaultEmailRepository(
                                        component.emailRemoteDataSourceModule.provideEmailRemoteDataSource(component.emailRemoteApiModule.provideEmailRemoteApi(
                                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())))));
                    case SYNC_VIEW_MODEL:
                        return new comic.viewmodel.SyncViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                android.accounts.AccountManager.get(component.context()),
                                (app.lorvarix.common.ServerProvider) component.serverProvider.get(), syncUser(component));
                    case GENRE_DETAIL_PREFERENCE_VIEW_MODEL: { // GenreDetailRepository over its DAO (551) and its API (RemoteApiFactory 18)
                        com.lorvarix.library.data.genre.detail.GenreDetailRepository genreDetail = new com.lorvarix.library.data.genre.detail.DefaultGenreDetailRepository(
                                component.genreDetailCacheDataSourceModule.provideGenreDetailCacheDataSource(component.genreDetailCacheDataAccessObjectModule.provideGenreDetailCacheDataAccessObject(
                                        (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get())),
                                component.genreDetailRemoteDataSourceModule.provideGenreDetailRemoteDataSource(component.genreDetailRemoteApiModule.provideGenreDetailRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
                        return new app.genre.detail2.GenreDetailViewModel2(new com.lorvarix.library.domain.genre.detail.DefaultSetGenreDetailPreference(genreDetail),
                                new com.lorvarix.library.domain.genre.detail.DefaultGetGenreDetailPreference(genreDetail));
                    }
                    case REWARD_VIEW_MODEL: { // PresentRepository over the present API (RemoteApiFactory 18)
                        com.lorvarix.library.data.user.present.PresentRepository presents = new com.lorvarix.library.data.user.present.DefaultPresentRepository(
                                component.presentRemoteDataSourceModule.providePresentRemoteDataSource(component.presentRemoteApiModule.providePresentRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
                        return new app.main.viewmodel.RewardViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.user.present.DefaultGetPresentsPaging(presents),
                                new com.lorvarix.library.domain.user.present.DefaultRewardPresent(presents));
                    }
                    case NOTIFICATION_VIEW_MODEL: { // NotificationRepository over the notification API (RemoteApiFactory 18)
                        com.lorvarix.library.data.user.notification.NotificationRepository notifications = new com.lorvarix.library.data.user.notification.DefaultNotificationRepository(
                                component.notificationRemoteDataSourceModule.provideNotificationRemoteDataSource(component.notificationRemoteApiModule.provideNotificationRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
                        return new app.util7.NotificationViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.user.notification.DefaultGetNotifications(notifications),
                                new com.lorvarix.library.domain.user.notification.DefaultSetNotificationRead(notifications));
                    }
                    case SEARCH_ALL_VIEW_MODEL:
                        return new app.search5.SearchViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.search.DefaultGetSearchAllPaging(searchRepository(component)),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get(),
                                new com.lorvarix.library.domain.xapi.DefaultLogXApiTextSearch(xApiRepository(component)), new app.deeplink.DeeplinkIntents());
                    case TAG_SEARCH_VIEW_MODEL: {
                        com.lorvarix.library.data.search.SearchRepository search = searchRepository(component);
                        return new app.pribeto.SearchViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.search.DefaultGetStateSearchHistory(search), new com.lorvarix.library.domain.search.DefaultGetSearchTags(search),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get(),
                                new com.lorvarix.library.domain.xapi.DefaultLogXApiPopularTagClick(xApiRepository(component)), new app.deeplink.DeeplinkIntents());
                    }
                    case TAG_SEARCH_TAB_VIEW_MODEL: {
                        com.lorvarix.library.data.search.SearchRepository search = searchRepository(component);
                        return new app.tagsearch.TagSearchTabViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                new com.lorvarix.library.domain.search.DefaultGetTagSearchTabPreference(search),
                                new com.lorvarix.library.domain.search.DefaultSetTagSearchTabPreference(search),
                                new com.lorvarix.library.domain.search.DefaultSetTagSearchPreference(search),
                                new com.lorvarix.library.domain.search.DefaultGetTagSearchPreference(search),
                                new com.lorvarix.library.domain.search.DefaultGetTagSearchGroups(search),
                                new com.lorvarix.library.domain.search.DefaultClearTagSearchGroups(search),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get(),
                                new com.lorvarix.library.domain.xapi.DefaultLogXApiTagSearchPageView(xApiRepository(component)), new app.deeplink.DeeplinkIntents());
                    }
                    case USER_AGREEMENT_VIEW_MODEL: { // UserAgreementRepository over UserAgreementRemoteDataSource 122; NotificationAgreementRepository 93
                        com.lorvarix.library.data.user.agreement.UserAgreementRepository agreements = new com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository(
                                (com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource) component.provider122.get());
                        com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository notificationAgreements =
                                (com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository) component.provider93.get();
                        return new app.agreement2.AgreementViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.user.agreement.DefaultGetUserAgreements(agreements),
                                new com.lorvarix.library.domain.user.agreement.DefaultSetUserAgreements(agreements),
                                new com.lorvarix.library.domain.user.notification.agreement.DefaultGetNotificationAgreement(notificationAgreements),
                                new com.lorvarix.library.domain.user.notification.agreement.DefaultSetNotificationAgreement(notificationAgreements));
                    }
                    case ARTIST_VIEW_MODEL:
                        return new app.artist.ui.DefaultArtistViewModel(new com.lorvarix.library.domain.artist.DefaultGetArtists(artistsRepository(component)));
                    case ARTISTS_VIEW_MODEL:
                        return new app.artist2.ArtistsViewModel(new com.lorvarix.library.domain.artist.DefaultGetArtists(artistsRepository(component)));
                    case MEMBERSHIP_VIEW_MODEL: { // MembershipRepository over the membership API (RemoteApiFactory 18); the payment methods of BillingRepository
                        com.lorvarix.library.data.membership.MembershipRepository memberships = new com.lorvarix.library.data.membership.DefaultMembershipRepository(
                                component.membershipRemoteDataSourceModule.provideMembershipRemoteDataSource(component.membershipRemoteApiModule.provideMembershipRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
                        return new app.membership.MembershipViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.membership.DefaultGetMemberships(memberships),
                                new com.lorvarix.library.domain.billing.DefaultGetPaymentMethods(billingRepository(component)),
                                new com.lorvarix.library.domain.membership.DefaultSetMembership(memberships),
                                new com.lorvarix.library.domain.membership.DefaultSetMembershipPoll(memberships));
                    }
                    case USER_ADDED_VIEW_MODEL: // UserAddedInformationRepository over UserCacheDataSource 13, its API (RemoteApiFactory 18) and UserAgreementRemoteApi 25
                        return new app.profile.UserAddedViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                android.accounts.AccountManager.get(component.context()),
                                (app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                new com.lorvarix.library.domain.user.added.DefaultSetUserAddedInformation(new com.lorvarix.library.data.user.added.DefaultUserAddedInformationRepository(
                                        (com.lorvarix.library.data.cache.user.UserCacheDataSource) component.provider13.get(),
                                        component.userAddedInformationRemoteDataSourceModule.provideUserAddedInformationRemoteDataSource(
                                                component.userAddedInformationRemoteApiModule.provideUserAddedInformationRemoteApi((com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get()),
                                                (com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi) component.provider25.get()))));
                    case TAG_SEARCH_COMICS_VIEW_MODEL: {
                        com.lorvarix.library.data.search.SearchRepository search = searchRepository(component);
                        return new app.tagsearch.TagSearchViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                new com.lorvarix.library.domain.search.DefaultGetTagSearchGroups(search),
                                new com.lorvarix.library.domain.search.DefaultGetTagSearchPreference(search),
                                new com.lorvarix.library.domain.search.DefaultSetTagSearchPreference(search),
                                new com.lorvarix.library.domain.search.DefaultGetTagSearchComicsPaging(search),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get(),
                                new com.lorvarix.library.domain.xapi.DefaultLogXApiTagSearch(xApiRepository(component)), new app.deeplink.DeeplinkIntents());
                    }
                    case CALENDAR_VIEW_MODEL: { // the user of UserRepository 12, CalendarRepository, SubscriptionsRepository (its API over RemoteApiFactory 18, its three DAOs of 551)
                        com.lorvarix.library.data.calendar.CalendarRepository calendar = calendarRepository(component);
                        com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                        com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository subscriptions = new com.lorvarix.library.data.comic.subscriptions.DefaultSubscriptionsRepository(
                                component.subscriptionsRemoteDataSourceModule.provideSubscriptionsRemoteDataSource(component.subscriptionsRemoteApiModule.provideSubscriptionsRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                new com.lorvarix.library.data.cache.comic.subscriptions.DefaultSubscriptionsCacheDataSource(dataBase.getSubscriptionsPreferenceDao(),
                                        dataBase.getSubscriptionsChangedDao(), dataBase.getSubscriptionsSearchDao()));
                        return new app.calendar3.CalendarViewModel2((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.domain.user.GetStateUser) new com.lorvarix.library.domain.user.di.GetStateUserModule_ProvideGetStateUserFactory(
                                        new com.lorvarix.library.domain.user.di.GetStateUserModule(), SwitchingProvider.link(component.provider12)).get(),
                                new com.lorvarix.library.domain.calendar.DefaultSetCalendarPreference(calendar),
                                new com.lorvarix.library.domain.calendar.DefaultGetCalendarPreference(calendar),
                                new com.lorvarix.library.domain.calendar.DefaultGetCalendarMonth(calendar),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionUseCase(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsChangedUseCase(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultGetStateSubscriptionsChanged(subscriptions));
                    }
                    case COMIC_EPISODE_PREFERENCE_VIEW_MODEL:
                        return new app.profile.base.ComicEpisodePreferenceViewModel(
                                new com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePreferenceState(comicEpisodeRepository(component)));
                    case EPISODE_IMAGE_VIEW_MODEL:
                        return new app.episode.viewer.EpisodeImageViewModel((app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                new com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodeImageSignature(comicEpisodeRepository(component)),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get(),
                                new com.lorvarix.library.domain.xapi.DefaultLogXApiViewerContent(xApiRepository(component)));
                    case SETTINGS_VIEW_MODEL: { // UserRepository 12, the bookmarks (29), ComicWidgetRepository (the comic API over RemoteApiFactory 18, the widget DAO of 551)
                        com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository bookmarks =
                                (com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository) component.provider29.get();
                        return new app.settings.SettingsViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                new com.lorvarix.library.domain.user.DefaultSetUserLocale((com.lorvarix.library.data.user.UserRepository) component.provider12.get()),
                                new com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmarkSettings(bookmarks),
                                new com.lorvarix.library.domain.comic.episode.bookmark.DefaultGetStateComicEpisodeBookmarkSettings(bookmarks),
                                new com.lorvarix.library.domain.comic.widget.DefaultRemoveComicWidgetAlias(new com.lorvarix.library.data.comic.widget.DefaultComicWidgetRepository(
                                        component.comicRemoteDataSourceModule.provideComicRemoteDataSource(component.comicRemoteApiModule.provideComicRemoteApi(
                                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                        component.comicWidgetCacheDataSourceModule.provideComicWidgetCacheDataSource(component.comicWidgetCacheDataAccessObjectModule.provideComicWidgetCacheDataAccessObject(
                                                (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get())))));
                    }
                    case COMIC_EPISODES_VIEW_MODEL: { // ComicEpisodesRepository over its two APIs (RemoteApiFactory 18) and its two preference DAOs (551), for the comic and its suggested comics; the user of 12
                        com.lorvarix.library.data.remote.di.RemoteApiFactory api = (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get();
                        com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                        com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository episodes = new com.lorvarix.library.data.comic.episodes.DefaultComicEpisodesRepository(
                                        component.comicEpisodesRemoteDataSourceModule.provideComicEpisodesRemoteDataSource(component.comicEpisodesRemoteApiModule.provideComicEpisodesRemoteApi(api)),
                                        component.comicEpisodesForSuggestedRemoteDataSourceModule.provideComicEpisodesForSuggestedRemoteDataSource(
                                                component.comicEpisodesForSuggestedRemoteApiModule.provideComicEpisodesForSuggestedRemoteApi(api)),
                                        new com.lorvarix.library.data.cache.comic.episodes.DefaultComicEpisodesCacheDataSource(dataBase.getComicEpisodesPreferenceDao(),
                                                dataBase.getComicCollectionsPreferenceDao()));
                        return new app.viewmodel2.ComicEpisodesViewModel(new com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodes(episodes),
                                (com.lorvarix.library.domain.user.GetStateUser) new com.lorvarix.library.domain.user.di.GetStateUserModule_ProvideGetStateUserFactory(
                                        new com.lorvarix.library.domain.user.di.GetStateUserModule(), SwitchingProvider.link(component.provider12)).get(),
                                new com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodesForSuggested(episodes));
                    }
                    case COLLECTIONS_VIEW_MODEL: {
                        com.lorvarix.library.data.comic.collections.CollectionsRepository collections = collectionsRepository(component);
                        return new app.collections.CollectionsViewModel2((app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.comic.collections.DefaultGetCollections(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultGetCollectionsForNovel(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultGetCollectionsForInvisible(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultGetCollectionsFilterForNovel(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultRemoveCollections(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultRemoveCollectionsForNovel(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultRemoveCollectionsForInvisible(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultInvisibleCollections(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultInvisibleCollectionsForNovel(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultVisibleCollectionsForInvisible(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsPreference(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultGetCollectionsPreference(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultGetStateCollectionsChanged(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultInitializeCollectionsSearch(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsSearch(collections),
                                new com.lorvarix.library.domain.comic.collections.DefaultGetStateCollectionsSearch(collections));
                    }
                    case HOME_VIEW_MODEL: { // the home tab: HomeRepository, the episode repository, SubscriptionsRepository, RecentsRepository, RankingRepository and GenreRepository
                        com.lorvarix.library.data.home.HomeRepository home = homeRepository(component);
                        com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository subscriptions = subscriptionsRepository(component);
                        com.lorvarix.library.data.comic.recents.RecentsRepository recents = recentsRepository(component);
                        com.lorvarix.library.data.ranking.RankingRepository ranking = rankingRepository(component);
                        return new app.home5.HomeViewModel(new app.deeplink.DeeplinkIntents(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                syncUserAdultPreference(component),
                                new com.lorvarix.library.domain.main.DefaultGetStateMainNavigation(mainRepository(component)),
                                new com.lorvarix.library.domain.home.DefaultGetHomeContents(home),
                                new com.lorvarix.library.domain.home.DefaultGetHomeCurations(home),
                                new com.lorvarix.library.domain.comic.episode.DefaultRemoveComicEpisode(comicEpisodeRepository(component)),
                                new com.lorvarix.library.domain.home.DefaultGetHomeComicNew(home),
                                new com.lorvarix.library.domain.home.DefaultGetHomeComicScheduledLatest(home),
                                new com.lorvarix.library.domain.home.GetHomeComicComingSoonUseCase(home),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionUseCase(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsChangedUseCase(subscriptions),
                                new com.lorvarix.library.domain.home.DefaultGetHomeComicOriginal(home),
                                new com.lorvarix.library.domain.home.DefaultGetHomeProductsLorvarix(home),
                                new com.lorvarix.library.domain.home.DefaultGetHomeRecents(home),
                                new com.lorvarix.library.domain.comic.recents.DefaultSetRecentsPreference(recents),
                                new com.lorvarix.library.domain.comic.recents.DefaultSetRecentsChanged(recents),
                                new com.lorvarix.library.domain.home.GetHomeRecommendedTagsUseCase(home),
                                new com.lorvarix.library.domain.home.DefaultGetHomeSubscriptions(home),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsPreference(subscriptions),
                                new com.lorvarix.library.domain.ranking.DefaultGetRankingSection(ranking),
                                new com.lorvarix.library.domain.ranking.DefaultSetRankingPreference(ranking),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)));
                    }
                    case ORIGINAL_VIEW_MODEL: // the original tab: the main navigation, the genres and OriginalRepository (its API over RemoteApiFactory 18)
                        return new app.main2.MainViewModel((app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                syncUserAdultPreference(component),
                                new com.lorvarix.library.domain.main.DefaultGetStateMainNavigation(mainRepository(component)),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.original.DefaultGetOriginals(new com.lorvarix.library.data.original.DefaultOriginalRepository(
                                        component.originalRemoteDataSourceModule.provideOriginalRemoteDataSource(component.originalRemoteApiModule.provideOriginalRemoteApi(
                                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())))),
                                new app.deeplink.DeeplinkIntents());
                    case RECENTS_VIEW_MODEL: { // the library's recents tab: RecentsRepository
                        com.lorvarix.library.data.comic.recents.RecentsRepository recents = recentsRepository(component);
                        return new app.recents.RecentsViewModel2((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.comic.recents.DefaultGetRecents(recents),
                                new com.lorvarix.library.domain.comic.recents.DefaultRemoveRecents(recents),
                                new com.lorvarix.library.domain.comic.recents.DefaultGetRecentsPreference(recents),
                                new com.lorvarix.library.domain.comic.recents.DefaultGetStateRecentsChanged(recents),
                                new com.lorvarix.library.domain.comic.recents.DefaultInitializeRecentsSearch(recents),
                                new com.lorvarix.library.domain.comic.recents.DefaultSetRecentsSearch(recents),
                                new com.lorvarix.library.domain.comic.recents.DefaultGetStateRecentsSearch(recents));
                    }
                    case SUBSCRIPTIONS_VIEW_MODEL: { // the library's subscriptions tab: SubscriptionsRepository; UserAgreementRepository over 122
                        com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository subscriptions = subscriptionsRepository(component);
                        com.lorvarix.library.data.user.agreement.UserAgreementRepository agreements = new com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository(
                                (com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource) component.provider122.get());
                        return new app.subscriptions.SubscriptionsViewModel2((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultGetSubscriptions(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultRemoveSubscriptions(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultGetSubscriptionsPreference(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsChangedUseCase(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultGetStateSubscriptionsChanged(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultInitializeSubscriptionsSearch(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsSearch(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultGetStateSubscriptionsSearch(subscriptions),
                                new com.lorvarix.library.domain.user.agreement.DefaultGetUserAgreements(agreements),
                                new com.lorvarix.library.domain.user.agreement.DefaultSetUserAgreements(agreements),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetNotification(subscriptions));
                    }
                    case RENTALS_VIEW_MODEL: { // the library's rentals tab: RentalsRepository (its API over RemoteApiFactory 18, its two DAOs of 551); the recents change state
                        com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                        com.lorvarix.library.data.comic.rental.RentalsRepository rentals = new com.lorvarix.library.data.comic.rental.DefaultRentalsRepository(
                                component.rentalsRemoteDataSourceModule.provideRentalsRemoteDataSource(component.rentalsRemoteApiModule.provideRentalsRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                component.rentalsCacheDataSourceModule.provideRentalsCacheDataSource(dataBase.getRentalsPreferenceDao(), dataBase.getRentalsSearchDao()));
                        return new app.feed.RentalsViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                new com.lorvarix.library.domain.comic.rental.DefaultGetRentalsPaging(rentals),
                                new com.lorvarix.library.domain.comic.rental.DefaultRemoveRentals(rentals),
                                new com.lorvarix.library.domain.comic.rental.DefaultInvisibleRentals(rentals),
                                new com.lorvarix.library.domain.comic.rental.DefaultVisibleRentals(rentals),
                                new com.lorvarix.library.domain.comic.rental.DefaultSetRentalsPreference(rentals),
                                new com.lorvarix.library.domain.comic.rental.DefaultGetRentalsPreference(rentals),
                                new com.lorvarix.library.domain.comic.recents.DefaultGetStateRecentsChanged(recentsRepository(component)),
                                new com.lorvarix.library.domain.comic.rental.DefaultInitializeRentalsSearch(rentals),
                                new com.lorvarix.library.domain.comic.rental.DefaultSetRentalsSearch(rentals),
                                new com.lorvarix.library.domain.comic.rental.DefaultGetStateRentalsSearch(rentals));
                    }
                    case RANKING_RESULTS_VIEW_MODEL: // ranking.SearchFragment2's results (its years sheet ComicDialogFragment takes the same), keyed by RankingViewModel2, which RankingViewModel implements
                    case RANKING_VIEW_MODEL: { // the ranking screen: RankingRepository, the genres and the user's genres (SyncUserGenres)
                        com.lorvarix.library.data.ranking.RankingRepository ranking = rankingRepository(component);
                        return new comic.ranking.RankingViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                new com.lorvarix.library.domain.ranking.DefaultSetRankingPreference(ranking),
                                new com.lorvarix.library.domain.ranking.DefaultGetRankingPreference(ranking),
                                (com.lorvarix.library.domain.user.genre.SyncUserGenres) component.syncUserGenres.get(),
                                new com.lorvarix.library.domain.ranking.DefaultGetRankingYears(ranking),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.ranking.DefaultGetRanking(ranking));
                    }
                    case GENRE_RANKING_VIEW_MODEL: // the genres' ranking list
                        return new app.genres.GenreRankingViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.domain.user.genre.SyncUserGenres) component.syncUserGenres.get(),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.ranking.DefaultGetRanking(rankingRepository(component)));
                    case USER_GENRE_SYNC_VIEW_MODEL:
                        return new app.errorflow.UserGenreSyncViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                (com.lorvarix.library.domain.user.genre.SyncUserGenres) component.syncUserGenres.get());
                    case CALENDAR_SUBSCRIPTIONS_VIEW_MODEL: { // the calendar's comic lists: the user of 12, CalendarRepository, SubscriptionsRepository, the genres
                        com.lorvarix.library.data.calendar.CalendarRepository calendar = calendarRepository(component);
                        com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository subscriptions = subscriptionsRepository(component);
                        return new app.calendar4.CalendarViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.domain.user.GetStateUser) new com.lorvarix.library.domain.user.di.GetStateUserModule_ProvideGetStateUserFactory(
                                        new com.lorvarix.library.domain.user.di.GetStateUserModule(), SwitchingProvider.link(component.provider12)).get(),
                                new com.lorvarix.library.domain.calendar.DefaultSetCalendarPreference(calendar),
                                new com.lorvarix.library.domain.calendar.DefaultGetCalendarPreference(calendar),
                                (com.lorvarix.library.domain.user.genre.SyncUserGenres) component.syncUserGenres.get(),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.calendar.DefaultGetCalendar(calendar),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionUseCase(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsChangedUseCase(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultGetStateSubscriptionsChanged(subscriptions));
                    }
                    case RECENT_ORIGINAL_VIEW_MODEL: { // the recent originals: RecentOriginalRepository, the genres
                        com.lorvarix.library.data.original.recent.RecentOriginalRepository recentOriginals = recentOriginalRepository(component);
                        return new app.recent2.RecentOriginalViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.original.recent.DefaultSetRecentOriginalComicPreference(recentOriginals),
                                new com.lorvarix.library.domain.original.recent.DefaultGetRecentOriginalComicPreference(recentOriginals),
                                new com.lorvarix.library.domain.original.recent.DefaultGetRecentOriginals(recentOriginals));
                    }
                    case RECENT_ORIGINAL_PREFERENCE_VIEW_MODEL: {
                        com.lorvarix.library.data.original.recent.RecentOriginalRepository recentOriginals = recentOriginalRepository(component);
                        return new app.recent2.RecentOriginalViewModel2((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.original.recent.DefaultSetRecentOriginalPreference(recentOriginals),
                                new com.lorvarix.library.domain.original.recent.DefaultGetStateRecentOriginalPreference(recentOriginals));
                    }
                    case RECENT_ORIGINAL_BANNER_VIEW_MODEL: // the recent originals' banners: Store 541, BannerRepository
                        return new app.recent2.BannerViewModel((com.lorvarix.library.data.core.store.Store) component.store.get(),
                                new com.lorvarix.library.domain.banner.DefaultGetBanners(bannerRepository(component)));
                    case FREE_GENRES_VIEW_MODEL: { // the free tab's genre filter: FreeRepository (as FREE_VIEW_MODEL builds it), the genres
                        com.lorvarix.library.data.free.FreeRepository free = new com.lorvarix.library.data.free.DefaultFreeRepository(
                                component.freeRemoteDataSourceModule.provideFreeRemoteDataSource(component.freeRemoteApiModule.provideFreeRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                component.freeCacheDataSourceModule.provideFreeCacheDataSource(component.freeCacheDataAccessObjectModule.provideFreeCacheDataAccessObject(
                                        (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get())));
                        return new app.browse.viewmodel.GenreViewModel2((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.free.DefaultGetFreePreference(free),
                                (com.lorvarix.library.domain.user.genre.SyncUserGenres) component.syncUserGenres.get(),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)));
                    }
                    case RECENT_BOOKS_VIEW_MODEL: { // the recent books: RecentBooksComicRepository (its API over RemoteApiFactory 18, its DAO of 551), the genres
                        com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository recentBooks = new com.lorvarix.library.data.book.recent.comic.DefaultRecentBooksComicRepository(
                                component.recentBooksComicRemoteDataSourceModule.provideRecentBooksComicRemoteDataSource(component.recentBooksComicRemoteApiModule.provideRecentBooksComicRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                new com.lorvarix.library.data.cache.book.recent.comic.DefaultRecentBooksComicCacheDataSource(
                                        ((com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get()).getRecentBooksComicPreferenceDao()));
                        return new app.recent3.RecentBooksViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.book.recent.comic.DefaultSetRecentBooksComicOrder(recentBooks),
                                new com.lorvarix.library.domain.book.recent.comic.DefaultGetRecentBooksComicOrder(recentBooks),
                                new com.lorvarix.library.domain.book.recent.comic.DefaultGetRecentBooksComicPaging(recentBooks));
                    }
                    case BOOKS_HOME_VIEW_MODEL: { // the books home: BookRepository (its API over RemoteApiFactory 18), the genres
                        com.lorvarix.library.data.book.BookRepository books = new com.lorvarix.library.data.book.DefaultBookRepository(
                                component.bookRemoteDataSourceModule.provideBookRemoteDataSource(component.bookRemoteApiModule.provideBookRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
                        return new app.genre.DefaultGenreViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.book.DefaultGetBooksHomeContents(books),
                                (com.lorvarix.library.domain.user.genre.SyncUserGenres) component.syncUserGenres.get(),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.book.DefaultGetBooksHome(books));
                    }
                    case EXPLORE_DETAIL_VIEW_MODEL: { // the explore screen: ExploreDetailRepository (its API over RemoteApiFactory 18, its DAO of 551)
                        com.lorvarix.library.data.explore.detail.ExploreDetailRepository explore = new com.lorvarix.library.data.explore.detail.DefaultExploreDetailRepository(
                                component.exploreDetailRemoteDataSourceModule.provideExploreDetailRemoteDataSource(component.exploreDetailRemoteApiModule.provideExploreDetailRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                new com.lorvarix.library.data.cache.explore.detail.DefaultExploreDetailCacheDataSource(
                                        ((com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get()).getExploreDetailDao()));
                        return new explore.detail.ExploreDetailViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailTags(explore),
                                new com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailPreference(explore),
                                new com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailComics(explore),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)));
                    }
                    case EXPLORE_DETAIL_PREFERENCE_VIEW_MODEL: { // the explore screen's filter sheet (app/comic/detail/ExploreDetailFragment): the stored preference of ExploreDetailRepository
                        com.lorvarix.library.data.explore.detail.ExploreDetailRepository explore = new com.lorvarix.library.data.explore.detail.DefaultExploreDetailRepository(
                                component.exploreDetailRemoteDataSourceModule.provideExploreDetailRemoteDataSource(component.exploreDetailRemoteApiModule.provideExploreDetailRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                new com.lorvarix.library.data.cache.explore.detail.DefaultExploreDetailCacheDataSource(
                                        ((com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get()).getExploreDetailDao()));
                        return new explore.detail.ExploreDetailViewModel2(new com.lorvarix.library.domain.explore.detail.DefaultSetExploreDetailPreference(explore),
                                new com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailPreference(explore));
                    }
                    case RESTRICTION_VIEW_MODEL: // the restricted comics: RestrictionsRepository (its API over RemoteApiFactory 18), the genres
                        return new app.comic.ui2.RestrictionViewModel(new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.comic.restriction.DefaultGetRestrictionsPaging(new com.lorvarix.library.data.comic.restriction.DefaultRestrictionsRepository(
                                        component.restrictionsRemoteDataSourceModule.provideRestrictionsRemoteDataSource(component.restrictionsRemoteApiModule.provideRestrictionsRemoteApi(
                                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())))));
                    case GENRE_DETAIL_VIEW_MODEL: { // the genre detail's comics: GenreDetailRepository (as GENRE_DETAIL_PREFERENCE_VIEW_MODEL builds it), the genres
                        com.lorvarix.library.data.genre.detail.GenreDetailRepository genreDetail = new com.lorvarix.library.data.genre.detail.DefaultGenreDetailRepository(
                                component.genreDetailCacheDataSourceModule.provideGenreDetailCacheDataSource(component.genreDetailCacheDataAccessObjectModule.provideGenreDetailCacheDataAccessObject(
                                        (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get())),
                                component.genreDetailRemoteDataSourceModule.provideGenreDetailRemoteDataSource(component.genreDetailRemoteApiModule.provideGenreDetailRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
                        return new app.genre.detail2.GenreDetailViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.domain.user.genre.SyncUserGenres) component.syncUserGenres.get(),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.genre.detail.DefaultGetGenreDetailPreference(genreDetail),
                                new com.lorvarix.library.domain.genre.detail.DefaultGetGenreDetailComics(genreDetail));
                    }
                    case IXVA_FEN_VIEW_MODEL: // an artist's comics: ArtistsRepository, the genres
                        return new app.comic.state.IxvaFenViewModel(new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.artist.DefaultGetIxvaFen(artistsRepository(component)));
                    case FREE_COIN_ZONE_VIEW_MODEL: // the free-coin zone: Store 541, BannerRepository
                        return new episode.state.FreeCoinZoneViewModel((com.lorvarix.library.data.core.store.Store) component.store.get(),
                                new com.lorvarix.library.domain.banner.DefaultGetBanners(bannerRepository(component)),
                                (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new app.deeplink.DeeplinkIntents());
                    case USER_AWARE_VIEW_MODEL:
                        return new app.auth2.UserAwareViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get());
                    case CONSENT_EVENT_VIEW_MODEL: // the consent event API (RemoteApiFactory 18, v2); the agreement repository (122, 94, 2)
                        return new app.ui.consent.ConsentEventViewModel(new app.consent2.ConsentServiceHolder(
                                ((com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get()).createV2(app.consent.ConsentApi.class)),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                AppComponent.createAgreementRepository(component));
                    case EPISODE_LIST_VIEW_MODEL2: { // the episode list's preferences (ComicEpisodesRepository as in 55), downloads (554, 26, device id), offline xAPI
                        com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository episodes = comicEpisodesRepository(component);
                        app.preferences.SettingsStore settings = new app.preferences.SettingsStore(component.offlineRepository());
                        app.preferences.PreferenceDataSource preferences = (app.preferences.PreferenceDataSource) component.provider26.get();
                        return new app.comic.episodes.EpisodeListViewModel2(component.context(),
                                new com.lorvarix.library.domain.comic.episodes.DefaultSetComicEpisodesPreference(episodes),
                                new com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodesPreferenceState(episodes),
                                episodeDownloadManagerFactory(component, preferences),
                                offlineXApiTracker(component),
                                settings, settings, settings, settings,
                                preferences);
                    }
                    case COMIC_EPISODE_VIEW_MODEL: { // balances (UserBalanceRepository), the episode repository, collections, the purchase xAPI tracker, device
                        com.lorvarix.library.data.user.balance.UserBalanceRepository balance = userBalanceRepository(component);
                        com.lorvarix.library.data.comic.episode.ComicEpisodeRepository episode = comicEpisodeRepository(component);
                        return new app.episode.ComicEpisodeViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.domain.user.balance.SyncUserBalance) new com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory(
                                        new com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule(), SwitchingProvider.link(() -> balance)).get(),
                                new com.lorvarix.library.domain.user.balance.DefaultGetUserBalanceForComic(balance),
                                new com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePermission(episode),
                                new com.lorvarix.library.domain.comic.episodes.purchase.DefaultSetComicEpisodesPurchase(comicEpisodesPurchaseRepository(component)),
                                new com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsChanged(collectionsRepository(component)),
                                new com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeFreeTimer(episode),
                                new com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeRental(episode),
                                eventTracker(component),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get());
                    }
                    case EPISODE_PURCHASE_VIEW_MODEL: { // balances, the episodes purchase API, collections, the purchase xAPI tracker, device
                        com.lorvarix.library.data.user.balance.UserBalanceRepository balance = userBalanceRepository(component);
                        com.lorvarix.library.data.comic.episodes.purchase.ComicEpisodesPurchaseRepository purchase = comicEpisodesPurchaseRepository(component);
                        com.lorvarix.library.data.comic.collections.CollectionsRepository collections = collectionsRepository(component);
                        return new app.episodedownload.EpisodePurchaseViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.domain.user.balance.SyncUserBalance) new com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory(
                                        new com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule(), SwitchingProvider.link(() -> balance)).get(),
                                new com.lorvarix.library.domain.user.balance.DefaultGetUserBalanceForComic(balance),
                                new com.lorvarix.library.domain.comic.episodes.purchase.DefaultSetComicEpisodesPurchase(purchase),
                                new com.lorvarix.library.domain.comic.episodes.purchase.DefaultGetComicEpisodesPurchase(purchase),
                                new com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsChanged(collections),
                                new app.datastore.CollectionsRepository(component.comicEpisodesPurchaseRemoteApiModule.provideComicEpisodesPurchaseRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                eventTracker(component),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get());
                    }
                    case PURCHASE_VIEW_MODEL: { // the Play purchase dialog: PlayBillingRepository (its API at the root of RemoteApiFactory 18, the receipt database 558)
                        com.lorvarix.library.data.billing.play.PlayBillingRepository play = playBillingRepository(component);
                        return new app.billing.purchase.PurchaseViewModel((app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                new com.lorvarix.library.domain.billing.play.DefaultConfirmPlayPayment(play),
                                new com.lorvarix.library.domain.billing.play.DefaultReservePlayBillingPayment(play),
                                new com.lorvarix.library.domain.billing.play.DefaultSetPlayBillingReceipt(play),
                                new com.lorvarix.library.domain.billing.play.DefaultRemovePlayBillingReceipt(play));
                    }
                    case RENTALS_PREFERENCE_VIEW_MODEL: { // the rentals preference sheet: the RentalsRepository of 61
                        com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                        com.lorvarix.library.data.comic.rental.RentalsRepository rentals = new com.lorvarix.library.data.comic.rental.DefaultRentalsRepository(
                                component.rentalsRemoteDataSourceModule.provideRentalsRemoteDataSource(component.rentalsRemoteApiModule.provideRentalsRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                component.rentalsCacheDataSourceModule.provideRentalsCacheDataSource(dataBase.getRentalsPreferenceDao(), dataBase.getRentalsSearchDao()));
                        return new app.feed.RentalsPreferenceViewModel((app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                                new com.lorvarix.library.domain.comic.rental.DefaultSetRentalsPreference(rentals),
                                new com.lorvarix.library.domain.comic.rental.DefaultGetRentalsPreference(rentals));
                    }
                    case GENRE_EDIT_VIEW_MODEL: { // the drawer's genre dialog: the genre repository, the UserGenresRepository of 34 (as 553 uses it)
                        com.lorvarix.library.data.user.genre.UserGenresRepository userGenres =
                                (com.lorvarix.library.data.user.genre.UserGenresRepository) component.provider34.get();
                        return new app.errorflow.GenreEditViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.user.genre.DefaultRemoveUserGenres(userGenres),
                                (com.lorvarix.library.domain.user.genre.SyncUserGenres) component.syncUserGenres.get(),
                                new com.lorvarix.library.domain.genre.DefaultGetGenreTemplates(genreRepository(component)),
                                new com.lorvarix.library.domain.user.genre.DefaultSetUserGenresTemplate(userGenres),
                                new com.lorvarix.library.domain.user.genre.DefaultSetUserGenres(userGenres));
                    }
                    case TWITTER_AUTH_VIEW_MODEL: { // the Twitter sign-in dialog: both OAuth 1 steps over the Twitter authentication API
                        com.lorvarix.library.data.authentication.twitter.TwitterAuthenticationRepository twitterRepository =
                                new com.lorvarix.library.data.authentication.twitter.DefaultTwitterAuthenticationRepository(
                                        component.twitterAuthenticationRemoteDataSourceModule.provideTwitterAuthenticationRemoteDataSource(
                                                component.twitterAuthenticationRemoteApiModule.provideTwitterAuthenticationRemoteApi()));
                        return new app.oauth2.TwitterAuthViewModel(
                                new com.lorvarix.library.domain.authentication.twitter.DefaultRequestTokenForTwitterAuthentication(twitterRepository),
                                new com.lorvarix.library.domain.authentication.twitter.DefaultAccessTokenForTwitterAuthentication(twitterRepository));
                    }
                    case COMMENT_LIST_VIEW_MODEL: // the comment list screen (CommentListActivity's CommentScreen, hiltViewModel): the comment API (121), the posting log as the comment input's
                        return new app.comment.screen.CommentViewModel((com.lorvarix.library.data.remote.comment.CommentRemoteApi) component.provider121.get(),
                                new app.dispatch5.MultiTypeDelegate(new app.data.comic.ComicDataSources((com.lorvarix.library.data.core.store.Store) component.store.get(),
                                        new com.lorvarix.library.data.remote.xapi.XApiModule().provideXApiRemote((app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                                (okhttp3.OkHttpClient) component.provider20.get())), 15));
                    case SUBSCRIPTIONS_PREFERENCE_VIEW_MODEL: { // the subscriptions tab's filter sheet (app/comic/view/LanguageFragment): SubscriptionsRepository
                        com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository subscriptions = subscriptionsRepository(component);
                        return new app.subscriptions.SubscriptionsEditViewModel(new com.lorvarix.library.domain.comic.subscriptions.DefaultGetSubscriptionsPreference(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsPreference(subscriptions));
                    }
                    case RECENTS_PREFERENCE_VIEW_MODEL: { // the library's language/filter sheet (app/fragment3/LanguageFragment): RecentsRepository
                        com.lorvarix.library.data.comic.recents.RecentsRepository recents = recentsRepository(component);
                        return new app.recents.RecentsViewModel(new com.lorvarix.library.domain.comic.recents.DefaultGetRecentsPreference(recents),
                                new com.lorvarix.library.domain.comic.recents.DefaultSetRecentsPreference(recents));
                    }
                    case TAG_DETAIL_VIEW_MODEL2: // keyed by TagDetailViewModel2, which TagDetailViewModel implements (the tag filter sheet, app/tags2/TagDetailFragment, takes the list's TagDetailViewModel)
                    case TAG_DETAIL_VIEW_MODEL: { // the tag list screen (app/tags2/TagListFragment): TagDetailRepository as TAG_DETAIL_PREFERENCE_VIEW_MODEL, the genres
                        com.lorvarix.library.data.tag.detail.TagDetailRepository tagDetail = new com.lorvarix.library.data.tag.detail.DefaultTagDetailRepository(
                                component.tagDetailCacheDataSourceModule.provideTagDetailCacheDataSource(component.tagDetailCacheDataAccessObjectModule.provideTagDetailCacheDataAccessObject(
                                        (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get())),
                                component.tagDetailRemoteDataSourceModule.provideTagDetailRemoteDataSource(component.tagDetailRemoteApiModule.provideTagDetailRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
                        return new app.comment.TagDetailViewModel(new com.lorvarix.library.domain.tag.detail.DefaultGetTagDetailPreference(tagDetail),
                                new com.lorvarix.library.domain.tag.detail.DefaultGetTagDetail(tagDetail),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)));
                    }
                    case BOOKS_GENRE_VIEW_MODEL: { // the books' genre lists (app/browse AllProductFragment / HostFragment): BookRepository as BOOKS_HOME_VIEW_MODEL, the genres
                        com.lorvarix.library.data.book.BookRepository books = new com.lorvarix.library.data.book.DefaultBookRepository(
                                component.bookRemoteDataSourceModule.provideBookRemoteDataSource(component.bookRemoteApiModule.provideBookRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
                        return new app.booklist.GenreViewModel(new com.lorvarix.library.domain.book.DefaultGetBooks(books),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)));
                    }
                    case FREE_GENRE_LIST_VIEW_MODEL: { // the free genres screen (app/free/FreeGenresFragment): FreeRepository as FREE_GENRES_VIEW_MODEL, the genres
                        com.lorvarix.library.data.free.FreeRepository free = new com.lorvarix.library.data.free.DefaultFreeRepository(
                                component.freeRemoteDataSourceModule.provideFreeRemoteDataSource(component.freeRemoteApiModule.provideFreeRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                component.freeCacheDataSourceModule.provideFreeCacheDataSource(component.freeCacheDataAccessObjectModule.provideFreeCacheDataAccessObject(
                                        (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get())));
                        return new app.browse.viewmodel.GenreFreeViewModel(new com.lorvarix.library.domain.free.DefaultGetFree(free),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.free.DefaultSetFreePreference(free));
                    }
                    case WEB_LOGIN_VIEW_MODEL: { // SsoActivity: the app-to-app authorize and user-agreement APIs (RemoteApiFactory 18, v2 as the other user-agreement API), the session (2)
                        com.lorvarix.library.data.remote.di.RemoteApiFactory remoteApis = (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get();
                        return new app.activity.WebLoginViewModel(new app.video.Analytics(remoteApis.createV2(api.LanvoNoAuthApi.class)),
                                new app.video.Analytics(remoteApis.createV2(api.UserAgreementApi.class)),
                                new app.user.session.UserViewModelWrapper((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(), 0),
                                new app.deeplink.DeeplinkIntents());
                    }
                    case COMIC_DETAIL_EPISODES_VIEW_MODEL: { // the comic's episode list (EpisodeListFragment and its sheets): the user of 12, agreements (122), genres,
                        // ComicEpisodesRepository, SubscriptionsRepository, the episode repository, recents, the comment count (121), device, the purchases, downloads (554)
                        com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository episodes = comicEpisodesRepository(component);
                        com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository subscriptions = subscriptionsRepository(component);
                        com.lorvarix.library.data.comic.episode.ComicEpisodeRepository episode = comicEpisodeRepository(component);
                        return new app.comic.episodes.ComicEpisodesViewModel2((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.domain.user.GetStateUser) new com.lorvarix.library.domain.user.di.GetStateUserModule_ProvideGetStateUserFactory(
                                        new com.lorvarix.library.domain.user.di.GetStateUserModule(), SwitchingProvider.link(component.provider12)).get(),
                                new com.lorvarix.library.domain.user.agreement.DefaultGetUserAgreementsNullable(new com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository(
                                        (com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource) component.provider122.get())),
                                new com.lorvarix.library.domain.genre.DefaultGetGenres(genreRepository(component)),
                                new com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodes(episodes),
                                new com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodesForUser(episodes),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionUseCase(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsChangedUseCase(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetNotification(subscriptions),
                                new com.lorvarix.library.domain.comic.episodes.DefaultSetComicEpisodesLike(episodes),
                                new com.lorvarix.library.domain.comic.episode.GetComicEpisodeUseCase(episode),
                                new com.lorvarix.library.domain.comic.episode.DefaultRemoveComicEpisode(episode),
                                new com.lorvarix.library.domain.comic.recents.DefaultGetStateRecentsChanged(recentsRepository(component)),
                                commentSource(component),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get(),
                                new com.lorvarix.library.domain.comic.episodes.purchase.DefaultGetComicEpisodesPurchase(comicEpisodesPurchaseRepository(component)),
                                (coordinator.DownloadCoordinatorApi) component.downloadCoordinator.get(),
                                // The purchase API carried with 18, as the episodes component of the other version wraps it.
                                new app.video.Analytics(new app.dispatch5.MultiTypeDelegate(component.comicEpisodesPurchaseRemoteApiModule.provideComicEpisodesPurchaseRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())), 18));
                    }
                    case EPISODE_VIEWER_STATE_VIEW_MODEL: { // the viewer's episode (its contents, comment input and episodes dialog): the user of 12, the episode repository,
                        // HomeRepository, recents, SubscriptionsRepository, the picks (its API over RemoteApiFactory 18), the bookmarks (29), the comment count (121)
                        com.lorvarix.library.data.comic.episode.ComicEpisodeRepository episode = comicEpisodeRepository(component);
                        com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository subscriptions = subscriptionsRepository(component);
                        com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository picks = new com.lorvarix.library.data.comic.episode.pick.DefaultComicEpisodePickRepository(
                                component.comicEpisodePickRemoteDataSourceModule.provideComicEpisodePickRemoteDataSource(component.comicEpisodePickRemoteApiModule.provideComicEpisodePickRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
                        return new app.comic6.EpisodeViewModel((app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.domain.user.GetStateUser) new com.lorvarix.library.domain.user.di.GetStateUserModule_ProvideGetStateUserFactory(
                                        new com.lorvarix.library.domain.user.di.GetStateUserModule(), SwitchingProvider.link(component.provider12)).get(),
                                new com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodePreference(episode),
                                new com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePreferenceState(episode),
                                new com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePermissionCache(episode),
                                new com.lorvarix.library.domain.comic.episode.GetComicEpisodeUseCase(episode),
                                new com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeViewed(episode, homeRepository(component)),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get(),
                                new com.lorvarix.library.domain.comic.recents.DefaultSetRecentsChanged(recentsRepository(component)),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionUseCase(subscriptions),
                                new com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsChangedUseCase(subscriptions),
                                new com.lorvarix.library.domain.comic.episode.pick.DefaultGetComicEpisodePicks(picks),
                                new com.lorvarix.library.domain.comic.episode.pick.DefaultRemoveComicEpisodePick(picks),
                                new com.lorvarix.library.domain.comic.episode.DefaultRemoveComicEpisode(episode),
                                new com.lorvarix.library.domain.comic.episode.DefaultRemoveComicEpisodeExcluded(episode),
                                new com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmarkTime(
                                        (com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository) component.provider29.get()),
                                commentSource(component));
                    }
                    case EPISODE_VIEWER_VIEW_MODEL: { // the viewer's pages: the comments (121), the image signature of the episode repository, device, the viewer xAPI logs
                        com.lorvarix.library.data.xapi.XApiRepository xApi = xApiRepository(component);
                        return new app.viewer.EpisodeViewerViewModel((app.lorvarix.common.ServerProvider) component.serverProvider.get(), commentSource(component),
                                new com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodeImageSignature(comicEpisodeRepository(component)),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get(),
                                new com.lorvarix.library.domain.xapi.DefaultLogXApiViewerContent(xApi),
                                new com.lorvarix.library.domain.xapi.DefaultLogXApiViewerAutoScroll(xApi));
                    }
                    case COMMENT_INPUT_VIEW_MODEL: // the comment input sheet: the comments (121), the comment posting log (Store 541 and the xAPI remote, carried with 15), device
                        return new comment.post.CommentViewModel(commentSource(component),
                                new com.lorvarix.library.domain.xapi.LogXApiCommentPostingUseCase(xApiRepository(component)),
                                (com.lorvarix.library.domain.device.GetDeviceUseCase) component.deviceUseCase.get(),
                                new app.dispatch5.MultiTypeDelegate(new app.data.comic.ComicDataSources((com.lorvarix.library.data.core.store.Store) component.store.get(),
                                        new com.lorvarix.library.data.remote.xapi.XApiModule().provideXApiRemote((app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                                (okhttp3.OkHttpClient) component.provider20.get())), 15),
                                (app.auth4.UserSessionViewModel) component.userSessionViewModel.get());
                    case DOWNLOADS_LIBRARY_VIEW_MODEL: { // the downloads library (its filter sheet): the download repository (555, 556, 557, 552), the hidden comics and
                        // downloads preference stores of the app context, PreferenceDataSource 26, offline xAPI, ReferenceHolder 545
                        usecase.RepositoryHolder downloads = new usecase.RepositoryHolder(episodeDownloadRepository(component), 0);
                        usecase.UserPreferencesStore hidden = new usecase.UserPreferencesStore(new app.flow.HiddenComicsRepository(new app.datastore.HiddenComicsKeys(component.context())), 0);
                        usecase.LocalDataHolder downloadsPreference = new usecase.LocalDataHolder(new app.flow.DownloadsPreferenceHolder(new app.datastore.DownloadsContext(component.context())), 0);
                        return new app.comicdata.LibraryViewModel(downloads, downloads, downloads, downloads, downloads, hidden, hidden, hidden, downloads, downloads,
                                (app.preferences.PreferenceDataSource) component.provider26.get(), downloadsPreference, downloadsPreference, offlineXApiTracker(component),
                                (session.ReferenceHolder) component.referenceHolder.get(), component.context(), new app.deeplink.DeeplinkIntents());
                    }
                    case DOWNLOADED_EPISODE_LIST_VIEW_MODEL: { // the downloaded episodes of one comic: the download repository as DOWNLOADS_LIBRARY_VIEW_MODEL, the inline errors (548),
                        // the coordinator (554), the offline repository, the download manager as EPISODE_LIST_VIEW_MODEL2
                        usecase.EpisodeDownloadProvider downloads = new usecase.EpisodeDownloadProvider(episodeDownloadRepository(component), 0);
                        app.preferences.SettingsStore settings = new app.preferences.SettingsStore(component.offlineRepository());
                        app.preferences.PreferenceDataSource preferences = (app.preferences.PreferenceDataSource) component.provider26.get();
                        app.download7.DownloadCoordinator coordinator = (app.download7.DownloadCoordinator) component.downloadCoordinator.get();
                        return new offline.episodelist.DownloadedEpisodeListViewModel(downloads, downloads, downloads, downloads, preferences,
                                (app.download9.InlineErrorCenter) component.inlineErrorCenter.get(), offlineXApiTracker(component), coordinator,
                                settings, settings, settings, component.context(),
                                episodeDownloadManagerFactory(component, preferences),
                                new app.deeplink.DeeplinkIntents());
                    }
                    case OFFLINE_VIEWER_VIEW_MODEL: { // a downloaded episode's pages: its zip decrypted (the download database, the locale), keyed by the last signed-in
                        // user of PreferenceDataSource 26; the action log, offline xAPI, the offline viewer mode and global viewer preferences
                        download.EpisodeDownloadDao dao =
                                ((com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase) component.episodeDownloadDataBase.get()).episodeDownloadDao();
                        app.preferences.PreferenceDataSource preferences = (app.preferences.PreferenceDataSource) component.provider26.get();
                        source.LongProvider lastUser = continuation -> preferences.readPreferences((kotlin.coroutines.Continuation) continuation);
                        return new offline.viewer.OfflineViewerViewModel(new app.comics.deserialization.DecryptRequestSource(new app.imagedata.ImageRepository(dao,
                                new app.crypto.CryptoConfig(new app.comic.archive.ComicArchive(), new app.comic.archive.ComicArchive(), new app.zip.decrypt.DefaultsProvider() {}),
                                (app.lorvarix.common.LocaleProvider) component.localeProvider.get()), lastUser),
                                new usecase.EpisodeDownloadProvider(episodeDownloadRepository(component), 0),
                                preferences, new data.log.ActionLogDatabaseProvider().getActionLogDatabase(component.context()).actionLogDao(), offlineXApiTracker(component),
                                new app.offline.viewermode.OfflineViewerModeStore(component.context()), new app.prefs.ViewerGlobalRepository(component.context()),
                                component.context(), new app.deeplink.DeeplinkIntents());
                    }
                    case DOWNLOAD_SETTINGS_VIEW_MODEL: { // the settings screen's download card: the download folder (FilePathProvider), the coordinator (554),
                        // the download settings store of the offline repository for both its reads and its writes
                        app.preferences.SettingsStore settings = new app.preferences.SettingsStore(component.offlineRepository());
                        return new app.download5.DownloadSettingsViewModel((app.FilePathProvider) component.filePathProvider.get(),
                                (app.preferences.PreferenceDataSource) component.provider26.get(),
                                (app.download7.DownloadCoordinator) component.downloadCoordinator.get(), settings, settings,
                                new app.deeplink.DeeplinkIntents());
                    }
                    case PASSWORD_CHANGE_GUIDE_VIEW_MODEL: { // the password change guide: the password change API (RemoteApiFactory 18) for both the change and the postpone
                        app.dispatch5.MultiTypeDelegate passwordChange = new app.dispatch5.MultiTypeDelegate((com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApi)
                                new com.lorvarix.library.data.password_change.di.PasswordChangeNetworkModule_ProvidePasswordChangeRemoteApiFactory(
                                        component.passwordChangeNetworkModule, component.provider18).get());
                        return new app.event.EventParticipationViewModel(new app.clock.Clock(), new app.state.StateHolder(passwordChange),
                                new app.state.StateHolder(passwordChange), new app.deeplink.DeeplinkIntents());
                    }
                    case VIEWER_COMIC_VIEW_MODEL: // keyed by app.comic3.ComicViewModel, which app.comic3.EpisodeViewModel implements (the viewer's screens take ComicEpisodeActivity's, keyed by EpisodeViewModel)
                        return new app.comic3.EpisodeViewModel();
                    case RANKING_DETAIL_VIEW_MODEL: // RankingActivity's state and ranking.SearchFragment2's search (activity scope), keyed by RankingDetailViewModel, which GenreListViewModel implements
                        return new comic.ranking.GenreListViewModel();
                    case FREE_RECENTS_VIEW_MODEL: { // the free tab's recent comics (app/free/FreeFragment, in its parent's store): the session (2), FreeRepository as FREE_GENRE_LIST_VIEW_MODEL
                        com.lorvarix.library.data.free.FreeRepository free = new com.lorvarix.library.data.free.DefaultFreeRepository(
                                component.freeRemoteDataSourceModule.provideFreeRemoteDataSource(component.freeRemoteApiModule.provideFreeRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                                component.freeCacheDataSourceModule.provideFreeCacheDataSource(component.freeCacheDataAccessObjectModule.provideFreeCacheDataAccessObject(
                                        (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get())));
                        return new app.browse.viewmodel.BrowseViewModel((app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                new com.lorvarix.library.domain.free.DefaultGetFreeRecent(free));
                    }
                    case REPLY_COMMENT_VIEW_MODEL: // the comment list's reply screen (hiltViewModel): the comment API (121) for each source, the one that deletes with a kind other than 2; the posting log as the list's
                        return new comment.reply.CommentViewModel(new app.deeplink.DeeplinkIntents(), commentSource(component), commentSource(component), commentSource(component),
                                new app.brinolin.ActionRemoteSource(0, new app.video.Analytics(component.provider121.get())), commentSource(component), commentSource(component),
                                new app.dispatch5.MultiTypeDelegate(new app.data.comic.ComicDataSources((com.lorvarix.library.data.core.store.Store) component.store.get(),
                                        new com.lorvarix.library.data.remote.xapi.XApiModule().provideXApiRemote((app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                                (okhttp3.OkHttpClient) component.provider20.get())), 15));
                    default:
                        throw new AssertionError(id);
                }
            }

            /** PlayBillingRepository over its API (RemoteApiFactory 18, root) and the receipt DAO of the Play database (558). */
            static com.lorvarix.library.data.billing.play.PlayBillingRepository playBillingRepository(AppComponent component) {
                return new com.lorvarix.library.data.billing.play.DefaultPlayBillingRepository(
                        component.playBillingRemoteDataSourceModule.providePlayBillingRemoteDataSource(component.playBillingRemoteApiModule.providePlayBillingRemoteApi(
                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                        new com.lorvarix.library.data.cache.billing.play.DefaultPlayBillingCacheDataSource(
                                ((com.lorvarix.library.data.cache.core.database.play.PlayRoomDataBase) component.playRoomDataBase.get()).getPlayReceiptCacheDataAccessObject()));
            }

            /** RecentOriginalRepository over its two DAOs (551) and its API (RemoteApiFactory 18). */
            static com.lorvarix.library.data.original.recent.RecentOriginalRepository recentOriginalRepository(AppComponent component) {
                com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                return new com.lorvarix.library.data.original.recent.DefaultRecentOriginalRepository(
                        component.recentOriginalCacheDataSourceModule.provideRecentOriginalCacheDataSource(dataBase.getRecentOriginalPreferenceDao(),
                                dataBase.getRecentOriginalComicPreferenceDao()),
                        component.recentOriginalRemoteDataSourceModule.provideRecentOriginalRemoteDataSource(component.recentOriginalRemoteApiModule.provideRecentOriginalRemoteApi(
                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
            }

            /** HomeRepository over the home DAO (551) and the home API (RemoteApiFactory 18). */
            static com.lorvarix.library.data.home.HomeRepository homeRepository(AppComponent component) {
                return new com.lorvarix.library.data.home.DefaultHomeRepository(
                        new com.lorvarix.library.data.cache.home.DefaultHomeCacheDataSource(((com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get()).getHomeDao()),
                        component.homeRemoteDataSourceModule.provideHomeRemoteDataSource(component.homeRemoteApiModule.provideHomeRemoteDataSourceApi(
                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
            }

            /** SubscriptionsRepository over its API (RemoteApiFactory 18) and its three DAOs (551). */
            static com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository subscriptionsRepository(AppComponent component) {
                com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                return new com.lorvarix.library.data.comic.subscriptions.DefaultSubscriptionsRepository(
                        component.subscriptionsRemoteDataSourceModule.provideSubscriptionsRemoteDataSource(component.subscriptionsRemoteApiModule.provideSubscriptionsRemoteApi(
                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                        new com.lorvarix.library.data.cache.comic.subscriptions.DefaultSubscriptionsCacheDataSource(dataBase.getSubscriptionsPreferenceDao(),
                                dataBase.getSubscriptionsChangedDao(), dataBase.getSubscriptionsSearchDao()));
            }

            /** RecentsRepository over its API (RemoteApiFactory 18) and its three DAOs (551). */
            static com.lorvarix.library.data.comic.recents.RecentsRepository recentsRepository(AppComponent component) {
                com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                return new com.lorvarix.library.data.comic.recents.DefaultRecentsRepository(
                        component.recentsRemoteDataSourceModule.provideRecentsRemoteDataSource(component.recentsRemoteApiModule.provideRecentsRemoteApi(
                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                        new com.lorvarix.library.data.cache.comic.recents.DefaultRecentsCacheDataSource(dataBase.getRecentsPreferenceDao(),
                                dataBase.getRecentsChangedDao(), dataBase.getRecentsSearchDao()));
            }

            /** RankingRepository over the ranking DAO (551) and the ranking API (RemoteApiFactory 18). */
            static com.lorvarix.library.data.ranking.RankingRepository rankingRepository(AppComponent component) {
                return new com.lorvarix.library.data.ranking.DefaultRankingRepository(
                        new com.lorvarix.library.data.cache.ranking.DefaultRankingCacheDataSource(((com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get()).getRankingDao()),
                        component.rankingRemoteDataSourceModule.provideRankingRemoteDataSource(component.rankingRemoteApiModule.provideRankingRemoteApi(
                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
            }

            /** EpisodeDownloadRepository over the download database's DAO, the file paths, the CDN config and the locale. */
            static app.flow.EpisodeDownloadRepository episodeDownloadRepository(AppComponent component) {
                return new app.flow.EpisodeDownloadRepository(
                        ((com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase) component.episodeDownloadDataBase.get()).episodeDownloadDao(),
                        (app.FilePathProvider) component.filePathProvider.get(), (app.download7.CdnConfig) component.cdnConfig.get(),
                        (app.lorvarix.common.LocaleProvider) component.localeProvider.get());
            }

            /** The episode download manager factory over the coordinator (554), PreferenceDataSource 26 and the device id. */
            static app.download8.EpisodeDownloadManagerFactory episodeDownloadManagerFactory(AppComponent component, app.preferences.PreferenceDataSource preferences) {
                return new app.download8.EpisodeDownloadManagerFactory((app.download7.DownloadCoordinator) component.downloadCoordinator.get(), preferences,
                        new coroutine.continuation.DeviceIdProvider(component.context(), (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.data.device.DeviceRepository) component.provider40.get()));
            }

            /** GenreRepository over the in-memory genre cache and the genre API (RemoteApiFactory 18). */
            static com.lorvarix.library.data.genre.GenreRepository genreRepository(AppComponent component) {
                return new com.lorvarix.library.data.genre.DefaultGenreRepository(new com.lorvarix.library.data.cache.genre.DefaultGenreCacheDataSource(),
                        component.genreRemoteDataSourceModule.provideGenreRemoteDataSource(component.genreRemoteApiModule.provideGenreRemoteDataSourceApi(
                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
            }

            /** CollectionsRepository over its API (RemoteApiFactory 18) and its three DAOs (551). */
            static com.lorvarix.library.data.comic.collections.CollectionsRepository collectionsRepository(AppComponent component) {
                com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                return new com.lorvarix.library.data.comic.collections.DefaultCollectionsRepository(component.collectionsRemoteDataSourceModule.provideCollectionsRemoteDataSource(
                        component.collectionsRemoteApiModule.provideCollectionsRemoteApi((com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                        component.collectionsCacheDataSourceModule.provideCollectionsCacheDataSource(dataBase.getCollectionsPreferenceDao(),
                                dataBase.getCollectionsChangedDao(), dataBase.getCollectionsSearchDao()));
            }

            /**
             * ComicEpisodeRepository over Store 541, LocaleSettings 540, the episode API (RemoteApiFactory 18, as id 554
             * builds it), the seven episode DAOs (551) with the viewer's global preferences, and the user setting API.
             */
            static com.lorvarix.library.data.comic.episode.ComicEpisodeRepository comicEpisodeRepository(AppComponent component) {
                com.lorvarix.library.data.remote.di.RemoteApiFactory api = (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get();
                com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                return new com.lorvarix.library.data.comic.episode.DefaultComicEpisodeRepository((com.lorvarix.library.data.core.store.Store) component.store.get(),
                        (app.lorvarix.common.LocaleSettings) component.localeSettings.get(),
                        com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteDataSourceModule_ProvideComicEpisodeRemoteDataSourceFactory.provideComicEpisodeRemoteDataSource(
                                new com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteDataSourceModule(),
                                com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory.provideComicEpisodeRemoteApi(
                                        component.comicEpisodeRemoteApiModule, api)),
                        new com.lorvarix.library.data.cache.comic.episode.DefaultComicEpisodeCacheDataSource(dataBase.getComicEpisodePermissionDao(), dataBase.getComicEpisodeDao(),
                                dataBase.getComicEpisodeArtistDao(), dataBase.getComicEpisodeImageMetaDao(), dataBase.getComicEpisodeBannerDao(),
                                dataBase.getComicEpisodeSynopsisDao(), dataBase.getComicEpisodePreferenceDao(), new app.prefs.ViewerGlobalRepository(component.context())),
                        new com.lorvarix.library.data.remote.user.setting.DefaultUserSettingRemoteDataSource(component.userSettingRemoteApiModule.provideUserSettingRemoteApi(api)));
            }

            /** ArtistsRepository over the artists API (RemoteApiFactory 18). */
            static com.lorvarix.library.data.artist.ArtistsRepository artistsRepository(AppComponent component) {
                return new com.lorvarix.library.data.artist.DefaultArtistsRepository(component.artistsRemoteDataSourceModule.provideArtistsRemoteDataSource(
                        component.artistsRemoteApiModule.provideArtistsRemoteApi((com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
            }

            /** The comment calls over CommentRemoteApi 121: 2 loads the comments (any other kind deletes them). */
            static app.brinolin.ActionRemoteSource commentSource(AppComponent component) {
                return new app.brinolin.ActionRemoteSource(2, new app.video.Analytics(component.provider121.get()));
            }

            /** ComicEpisodesRepository over its two APIs (RemoteApiFactory 18) and its two preference DAOs, as COMIC_EPISODES_VIEW_MODEL builds it. */
            static com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository comicEpisodesRepository(AppComponent component) {
                com.lorvarix.library.data.remote.di.RemoteApiFactory api = (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get();
                com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                return new com.lorvarix.library.data.comic.episodes.DefaultComicEpisodesRepository(
                        component.comicEpisodesRemoteDataSourceModule.provideComicEpisodesRemoteDataSource(component.comicEpisodesRemoteApiModule.provideComicEpisodesRemoteApi(api)),
                        component.comicEpisodesForSuggestedRemoteDataSourceModule.provideComicEpisodesForSuggestedRemoteDataSource(
                                component.comicEpisodesForSuggestedRemoteApiModule.provideComicEpisodesForSuggestedRemoteApi(api)),
                        new com.lorvarix.library.data.cache.comic.episodes.DefaultComicEpisodesCacheDataSource(dataBase.getComicEpisodesPreferenceDao(),
                                dataBase.getComicCollectionsPreferenceDao()));
            }

            /** The offline xAPI event database, opened once ("LZ-XApi-db", named like the download database "LZ-Download-db"). */
            private static volatile com.lorvarix.core.local.db.xapi.database.OfflineXApiRoomDataBase offlineXApiDataBase;

            static synchronized com.lorvarix.core.local.db.xapi.database.OfflineXApiRoomDataBase offlineXApiDataBase(AppComponent component) {
                if (offlineXApiDataBase == null) {
                    offlineXApiDataBase = androidx.room.Room.databaseBuilder(component.context(),
                            com.lorvarix.core.local.db.xapi.database.OfflineXApiRoomDataBase.class, "LZ-XApi-db").build();
                }
                return offlineXApiDataBase;
            }

            /**
             * OfflineXApiTracker over Store 541, the xAPI remote (XApiModule over ServerProvider 539 and the API's OkHttpClient 20),
             * a NetworkMonitor of the app context and the offline event queue (its Room database above).
             */
            static offline.xapi.OfflineXApiTracker offlineXApiTracker(AppComponent component) {
                return new offline.xapi.OfflineXApiTracker((com.lorvarix.library.data.core.store.Store) component.store.get(),
                        new com.lorvarix.library.data.remote.xapi.XApiModule().provideXApiRemote((app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                (okhttp3.OkHttpClient) component.provider20.get()),
                        new app.availability.NetworkMonitor(component.context()),
                        new app.offline.xapi.OfflineXApiEventRepository(offlineXApiDataBase(component).eventDao()));
            }

            /**
             * The episode purchase xAPI tracker (app.tracker.EventTracker) over Store 541 and the xAPI remote (XApiModule over
             * ServerProvider 539 and the API's OkHttpClient 20), as offlineXApiTracker builds its remote.
             */
            static app.tracker.EventTracker eventTracker(AppComponent component) {
                return new app.tracker.EventTracker((com.lorvarix.library.data.core.store.Store) component.store.get(),
                        new com.lorvarix.library.data.remote.xapi.XApiModule().provideXApiRemote((app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                (okhttp3.OkHttpClient) component.provider20.get()));
            }

            /** ComicEpisodesPurchaseRepository over its API (RemoteApiFactory 18, v2). */
            static com.lorvarix.library.data.comic.episodes.purchase.ComicEpisodesPurchaseRepository comicEpisodesPurchaseRepository(AppComponent component) {
                return new com.lorvarix.library.data.comic.episodes.purchase.DefaultComicEpisodesPurchaseRepository(
                        component.comicEpisodesPurchaseRemoteDataSourceModule.provideComicEpisodesPurchaseRemoteDataSource(
                                component.comicEpisodesPurchaseRemoteApiModule.provideComicEpisodesPurchaseRemoteApi(
                                        (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
            }

            /**
             * XApiRepository over the xAPI remote data source (its API on ServerProvider 539 and Retrofit builder 19,
             * LocaleSettings 540, Store 541); the activity and fragment components' account view models log through it too.
             */
            static com.lorvarix.library.data.xapi.XApiRepository xApiRepository(AppComponent component) {
                app.lorvarix.common.ServerProvider server = (app.lorvarix.common.ServerProvider) component.serverProvider.get();
                app.xapi2.XApiRemoteDataSource xApiRemote = com.lorvarix.library.data.remote.xapi.XApiRemoteDataSourceModule_ProvideXApiRemoteDataSourceFactory.provideXApiRemoteDataSource(
                        component.xApiRemoteDataSourceModule, com.lorvarix.library.data.remote.xapi.XApiRemoteApiModule_ProvideXApiRemoteApiFactory.provideXApiRemoteApi(
                                component.xApiRemoteApiModule, server, (retrofit2.Retrofit.Builder) component.provider19.get()),
                        (app.lorvarix.common.LocaleSettings) component.localeSettings.get(), server, (com.lorvarix.library.data.core.store.Store) component.store.get());
                return (com.lorvarix.library.data.xapi.XApiRepository) new com.lorvarix.library.data.di.RepositoryModule_ProvideXApiRepositoryFactory(() -> xApiRemote).get();
            }

            /** SyncUser over UserRepository 12. */
            static com.lorvarix.library.domain.user.SyncUser syncUser(AppComponent component) {
                return (com.lorvarix.library.domain.user.SyncUser) new com.lorvarix.library.domain.user.di.SyncUserModule_ProvideSyncUserFactory(
                        new com.lorvarix.library.domain.user.di.SyncUserModule(), SwitchingProvider.link(component.provider12)).get();
            }

            /** TransferAgreementRepository over its API (RemoteApiFactory 18). */
            static com.lorvarix.library.data.isms.TransferAgreementRepository transferAgreementRepository(AppComponent component) {
                return new com.lorvarix.library.data.isms.DefaultTransferAgreementRepository(component.transferAgreementRemoteDataSourceModule.provideTransferAgreementRemoteDataSource(
                        component.transferAgreementRemoteApiModule.provideTransferAgreementRemoteApi((com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
            }

            /** CalendarRepository over its API (RemoteApiFactory 18) and its preference DAO (551). */
            static com.lorvarix.library.data.calendar.CalendarRepository calendarRepository(AppComponent component) {
                return new com.lorvarix.library.data.calendar.DefaultCalendarRepository(component.calendarRemoteDataSourceModule.provideCalendarRemoteDataSource(
                        component.calendarRemoteApiModule.provideCalendarRemoteApi((com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                        new com.lorvarix.library.data.cache.calendar.DefaultCalendarCacheDataSource(
                                ((com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get()).getCalendarPreferenceDao()));
            }

            /** UserBalanceRepository over UserCacheDataSource 13 and the balance API (RemoteApiFactory 18). */
            static com.lorvarix.library.data.user.balance.UserBalanceRepository userBalanceRepository(AppComponent component) {
                return new com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository((com.lorvarix.library.data.cache.user.UserCacheDataSource) component.provider13.get(),
                        component.userBalanceRemoteDataSourceApplicationModule.provideUserBalanceRemoteDataSource(component.userBalanceRemoteApiApplicationModule.provideUserBalanceRemoteApi(
                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
            }

            /** CoinRepository over the coin API (RemoteApiFactory 18). */
            static com.lorvarix.library.data.coin.CoinRepository coinRepository(AppComponent component) {
                return new com.lorvarix.library.data.coin.DefaultCoinRepository(component.coinRemoteDataSourceActivityModule.provideCoinRemoteDataSource(
                        component.coinRemoteApiActivityModule.provideCoinRemoteApi((com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
            }

            /** BannerRepository over the banner API (RemoteApiFactory 18). */
            static com.lorvarix.library.data.banner.BannerRepository bannerRepository(AppComponent component) {
                return new com.lorvarix.library.data.banner.DefaultBannerRepository(component.bannerRemoteDataSourceActivityModule.provideBannerRemoteDataSource(
                        component.bannerRemoteApiActivityModule.provideBannerRemoteApi((com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
            }

            /** SyncUserAdultPreference over UserRepository 12. */
            static com.lorvarix.library.domain.user.SyncUserAdultPreference syncUserAdultPreference(AppComponent component) {
                return (com.lorvarix.library.domain.user.SyncUserAdultPreference) new com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule_ProvideSyncUserAdultPreferenceFactory(
                        new com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule(), SwitchingProvider.link(component.provider12)).get();
            }

            /** LibraryRepository over the library DAO (551). */
            static com.lorvarix.library.data.comic.library.LibraryRepository libraryRepository(AppComponent component) {
                return new com.lorvarix.library.data.comic.library.DefaultLibraryRepository(new com.lorvarix.library.data.cache.comic.library.DefaultLibraryCacheDataSource(
                        ((com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get()).getLibraryDao()));
            }

            /** SearchRepository over the search history and tag search DAOs (551) and the search API (RemoteApiFactory 18). */
            static com.lorvarix.library.data.search.SearchRepository searchRepository(AppComponent component) {
                com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                return new com.lorvarix.library.data.search.DefaultSearchRepository(
                        new com.lorvarix.library.data.cache.search.DefaultSearchHistoryCacheDataSource(dataBase.getSearchHistoryDao()),
                        new com.lorvarix.library.data.cache.search.DefaultTagSearchPreferenceCacheDataSource(dataBase.getTagSearchTabPreferenceDao(), dataBase.getTagSearchPreferenceDao()),
                        component.searchRemoteDataSourceModule.provideSearchRemoteDataSource(component.searchRemoteApiModule.provideSearchRemoteApi(
                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())));
            }

            /**
             * BillingRepository over the billing API of the server (the mock server's own API beside it, as the
             * data source module picks) and the two billing DAOs (551).
             */
            static com.lorvarix.library.data.billing.BillingRepository billingRepository(AppComponent component) {
                app.lorvarix.common.ServerProvider server = (app.lorvarix.common.ServerProvider) component.serverProvider.get();
                com.lorvarix.library.data.cache.core.database.RoomDataBase dataBase = (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get();
                return new com.lorvarix.library.data.billing.DefaultBillingRepository(component.billingRemoteDataSourceActivityModule.provideBillingRemoteDataSource(server,
                        new com.lorvarix.library.data.remote.billing.di.BillingRemoteApiModule().provideBillingRemoteApi(server, (retrofit2.Retrofit.Builder) component.provider19.get()),
                        component.billingRemoteApiActivityModule.provideMockBillingRemoteApi(server, (retrofit2.Retrofit.Builder) component.provider19.get(),
                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                        new com.lorvarix.library.data.cache.billing.DefaultBillingCacheDataSource(dataBase.getRecommendCoinProductSnoozeTimeDao(), dataBase.getDefaultPaymentMethodIdDao()));
            }

            /** UpdateStateRepository over its remote API (RemoteApiFactory 18) and its Room DAO (551). */
            static com.lorvarix.library.data.update.UpdateStateRepository updateStateRepository(AppComponent component) {
                return new com.lorvarix.library.data.update.DefaultUpdateStateRepository(
                        component.updateStateRemoteDataSourceModule.provideUpdateStateRemoteDataSource(component.updateStateRemoteApiModule.provideUpdateStateRemoteApi(
                                (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())),
                        component.updateStateCacheDataSourceModule.provideUpdateStateCacheDataSource(component.updateStateCacheDataAccessObjectModule.provideUpdateStateCacheDataAccessObject(
                                (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get())));
            }

            /** MainRepository over the main navigation DAO (551) and the main and attendance APIs (RemoteApiFactory 18). */
            static com.lorvarix.library.data.main.MainRepository mainRepository(AppComponent component) {
                com.lorvarix.library.data.remote.di.RemoteApiFactory api = (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get();
                return new com.lorvarix.library.data.main.DefaultMainRepository(
                        new com.lorvarix.library.data.cache.main.DefaultMainCacheDataSource(((com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get()).getMainNavigationDao()),
                        component.mainRemoteDataSourceModule.provideMainRemoteDataSource(component.mainRemoteApiModule.provideMainRemoteApi(api),
                                component.attendanceRemoteApiModule.provideAttendanceRemoteApi(api)));
            }
        }

        public static final class Builder implements ViewModelComponentBuilder {
            private final AppComponent appComponent;
            private final SubcomponentImpl subcomponent;
            private SavedStateHandle savedStateHandle;
            private ViewModelLifecycle viewModelLifecycle;

            Builder(AppComponent appComponent, SubcomponentImpl subcomponent) {
                this.appComponent = appComponent;
                this.subcomponent = subcomponent;
            }

            @Override
            public Builder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public Builder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
                return this;
            }

            @Override
            public ViewModelScope build() {
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
                return new ViewModelScope(appComponent, subcomponent, savedStateHandle, viewModelLifecycle);
            }
        }
    }
}
