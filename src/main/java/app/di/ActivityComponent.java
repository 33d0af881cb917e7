package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.Map;

/**
 * The component of one activity, built by Hilt's ActivityComponentManager through the
 * activity-retained component (SubcomponentImpl). The activities' injectors read the singleton
 * component from it (singletonComponent, also read as appComponent: the same object) and the
 * activity-scoped bindings below; the fragments of the activity build their components from it.
 * The activity base classes cast their component to marker interfaces before casting it to this
 * class; the implements clause names each of them.
 */
public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        app.hilt2.ActivityFactoryEntryPoint, app.hilt2.HiltActivityComponent,
        app.splash.SplashComponent, app.activity.ClickHandler, app.artists.ArtistsComponent,
        app.base.BaseActivityComponent, app.billing.PaymentMethodComponent,
        app.calendar.CalendarComponentMarker, app.calendar2.CalendarDetailComponentMarker,
        app.coin.charge.CoinChargeComponent, app.coin.ui.GeneratedComponentMarker,
        app.coin.ui2.CoinUsageComponent, app.comic.detail.ComicDetailComponent, app.comics.ComicsComponent,
        app.comics.episodes.ComicEpisodesDetailComponent, app.comment3.CommentListComponent,
        app.di.base.DiBaseComponent, app.episodes.EpisodesComponent, app.genre.detail.GenreDetailComponent,
        app.hilt.ActivityComponentMarker, app.home.HomeComponent, app.injection.InjectionComponent,
        app.ixvafen.IxvaFenComponent, app.login.TwitterCallbackComponent,
        app.membership2.MembershipSettingsComponent, app.notifications.settings.SettingsNotificationComponent,
        app.recent.RecentComponent, app.sale.banners.SaleComponent, app.search.SearchComponent,
        app.settings.licenses.LicensesComponent, app.tags2.TagDetailComponent,
        app.tapjoy.coinzone.TapjoyCoinZoneComponent, app.ui.consent.ConsentEventComponent,
        app.ui.proxy.CoinZoneProxyComponent, app.ui.proxy.ContentUriProxyComponent,
        app.ui.proxy.LorvarixPushProxyComponent, app.ui.proxy.MainUriProxyComponent,
        app.ui.proxy.WidgetProxyComponent, app.ui.ranking.RankingDetailComponent, app.viewer2.ViewerComponent,
        app.webpage.AdultAuthComponent, billing.ui.BillingComponent, deeplink.activity.AppLinksComponent,
        episode.state.EpisodeStateComponent, ranking.RankingComponent, app.ads2.FyberUsCoinZoneBase,
        reward.tapjoy.TapjoyUsCoinZoneBase, deeplink.activity.SingularLinksApplicationHolder,
        app.callback2.BillingSelection, app.callback2.WebBrowserCallback, app.callback2.WebEventListener,
        app.main.MainComponent, app.reward.EltetecKrComponent, app.signin.SignInComponent,
        permission.agreement.PermissionAgreementComponent, app.books.home.BooksHomeEntryPoint,
        app.browse.BooksEntryPoint, app.event.PasswordChangeGuideEntryPoint,
        app.offerwall.obleria.ObleRiaEntryPoint, app.recent.books.RecentBooksEntryPoint,
        offline.episodelist.DownloadedEpisodeListEntryPoint, offline.viewer.OfflineViewerEntryPoint,
        emailchange.AccountEmailComponent, deletion.AccountDeletionComponent {
    /** Activity-scoped ids, built by {@link ActivityProvider}. */
    static final int MAIN_VIEW_MODEL = 0;
    static final int SOCIAL_ACCOUNT_VIEW_MODEL = 1;
    static final int LOGIN_MANAGER = 2;
    static final int GOOGLE_SIGN_IN_CLIENT = 3;
    static final int ACCOUNT_EMAIL_CONTROLLER = 4;
    static final int VERIFICATION_CODE_PRESENTER = 5;
    static final int AUTH_REPOSITORY = 6;
    static final int ACCOUNT_DELETION_VIEW_MODEL = 7;

    public final AppComponent singletonComponent;
    /** The same object as singletonComponent; some injectors read it under this name. */
    public final AppComponent appComponent;
    public final SubcomponentImpl subcomponent;
    public final Activity activity;

    /** app.main.MainViewModel of MainActivity and of the fragments it hosts. */
    public final dagger.internal.Provider mainViewModelProvider;
    /** SocialAccountViewModel of SignInActivity. */
    public final dagger.internal.Provider deviceProvider;
    /** Facebook LoginManager of SignInActivity. */
    public final dagger.internal.Provider tokenProvider;
    /** GoogleSignInClient of SignInActivity. */
    public final dagger.internal.Provider workerProvider;
    /** app.account2.AccountEmailController of AccountEmailSettingsActivity. */
    public final dagger.internal.Provider purchaseProvider;
    /** app.signup2.VerificationCodePresenter of SignUpVerificationCodeFragment. */
    public final dagger.internal.Provider verificationCodePresenterProvider;
    /** app.auth.AuthRepository (e-mail verification calls) shared by the two above. */
    public final dagger.internal.Provider authRepositoryProvider;
    /** app.account.delete.AccountDeletionViewModel of AccountDeletionSettingsActivity. */
    public final dagger.internal.Provider libraryProvider;

    public ActivityComponent(AppComponent singletonComponent, SubcomponentImpl subcomponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.appComponent = singletonComponent;
        this.subcomponent = subcomponent;
        this.activity = activity;
        this.mainViewModelProvider = dagger.internal.DoubleCheck.provider(new ActivityProvider(this, MAIN_VIEW_MODEL));
        this.deviceProvider = dagger.internal.DoubleCheck.provider(new ActivityProvider(this, SOCIAL_ACCOUNT_VIEW_MODEL));
        this.tokenProvider = dagger.internal.DoubleCheck.provider(new ActivityProvider(this, LOGIN_MANAGER));
        this.workerProvider = dagger.internal.DoubleCheck.provider(new ActivityProvider(this, GOOGLE_SIGN_IN_CLIENT));
        this.authRepositoryProvider = dagger.internal.DoubleCheck.provider(new ActivityProvider(this, AUTH_REPOSITORY));
        this.purchaseProvider = new ActivityProvider(this, ACCOUNT_EMAIL_CONTROLLER);
        this.verificationCodePresenterProvider = new ActivityProvider(this, VERIFICATION_CODE_PRESENTER);
        this.libraryProvider = new ActivityProvider(this, ACCOUNT_DELETION_VIEW_MODEL);
    }

    /**
     * The view models Hilt's factories build from this graph, by class: those of
     * SubcomponentImpl.ViewModelScope. Every other view model goes to the activity's default factory.
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
        com.google.common.collect.ImmutableMap.Builder<Class<?>, Boolean> keys =
                com.google.common.collect.ImmutableMap.builderWithExpectedSize(SubcomponentImpl.ViewModelScope.VIEW_MODELS.length);
        for (Class<?> viewModel : SubcomponentImpl.ViewModelScope.VIEW_MODELS) {
            keys.put(viewModel, true);
        }
        return keys.build();
    }

    /** The view-model component's builder, which Hilt's factory of a composed screen (hiltViewModel) asks the activity for. */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return subcomponent.viewModelComponentBuilder();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                subcomponent.viewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl.Builder(this);
    }

    /**
     * Builds the activity-scoped binding of one id on its first get (the fields wrap it in
     * DoubleCheck).
     */
    static final class ActivityProvider implements dagger.internal.Provider, di.InjectProvider {
        private final ActivityComponent activityComponent;
        private final int id;

        ActivityProvider(ActivityComponent activityComponent, int id) {
            this.activityComponent = activityComponent;
            this.id = id;
        }

        @Override
        public Object get() {
            switch (id) {
                case MAIN_VIEW_MODEL:
                    return new app.main.MainViewModel((app.auth4.UserSessionViewModel) activityComponent.singletonComponent.userSessionViewModel.get(),
                            (app.lorvarix.common.LocaleSettings) activityComponent.singletonComponent.localeSettings.get());
                case SOCIAL_ACCOUNT_VIEW_MODEL: {
                    // The user token use cases and SyncUser sit on the repositories of ids 44 and 12.
                    AppComponent component = activityComponent.singletonComponent;
                    com.lorvarix.library.data.user.token.UserTokenRepository tokens =
                            (com.lorvarix.library.data.user.token.UserTokenRepository) component.provider44.get();
                    app.auth4.UserSessionViewModel session = (app.auth4.UserSessionViewModel) component.userSessionViewModel.get();
                    com.lorvarix.library.data.xapi.XApiRepository xApi = SubcomponentImpl.ViewModelScope.ViewModelProvider.xApiRepository(component);
                    return new app.signin.SocialAccountViewModel(android.accounts.AccountManager.get(component.context()),
                            new coroutine.continuation.DeviceIdProvider(component.context(), session,
                                    (com.lorvarix.library.data.device.DeviceRepository) component.provider40.get()),
                            (com.lorvarix.library.domain.user.SyncUser) new com.lorvarix.library.domain.user.di.SyncUserModule_ProvideSyncUserFactory(
                                    new com.lorvarix.library.domain.user.di.SyncUserModule(), SwitchingProvider.link(component.provider12)).get(),
                            (com.lorvarix.library.data.core.store.Store) component.store.get(),
                            new com.lorvarix.library.domain.user.token.DefaultGetUserTokenBySocialLogin(tokens),
                            new com.lorvarix.library.domain.user.token.DefaultGetUserTokenByPasswordLogin(tokens),
                            "com.lorvarix",
                            new app.signin.SnsPreferenceStore((android.content.SharedPreferences) component.sharedPreferences.get()),
                            (app.preferences.PreferenceDataSource) component.provider26.get(),
                            new com.lorvarix.library.domain.xapi.DefaultLogXApiLogin(xApi), new com.lorvarix.library.domain.xapi.DefaultLogXApiSignUp(xApi),
                            (app.auth3.AuthDataSource) component.authDataSource.get());
                }
                case LOGIN_MANAGER:
                    if (!com.facebook.FacebookSdk.isInitialized()) {
                        // The SDK's own start-up provider is not in the manifest: it starts on first use.
                        com.facebook.FacebookSdk.sdkInitialize(activityComponent.activity.getApplicationContext());
                    }
                    return com.facebook.login.LoginManager.getInstance();
                case GOOGLE_SIGN_IN_CLIENT:
                    return app.flow7.GoogleSignInClients.INSTANCE.getClient(activityComponent.activity);
                case ACCOUNT_EMAIL_CONTROLLER:
                    return new app.account2.AccountEmailController((app.auth4.UserSessionViewModel) activityComponent.singletonComponent.userSessionViewModel.get(),
                            (app.auth3.AuthDataSource) activityComponent.singletonComponent.authDataSource.get(),
                            (app.auth.AuthRepository) activityComponent.authRepositoryProvider.get());
                case VERIFICATION_CODE_PRESENTER:
                    return new app.signup2.VerificationCodePresenter((app.auth.AuthRepository) activityComponent.authRepositoryProvider.get());
                case ACCOUNT_DELETION_VIEW_MODEL:
                    return new app.account.delete.AccountDeletionViewModel((app.auth.AuthRepository) activityComponent.authRepositoryProvider.get(),
                            (app.auth4.UserSessionViewModel) activityComponent.singletonComponent.userSessionViewModel.get(),
                            new app.signin.SnsPreferenceStore((android.content.SharedPreferences) activityComponent.singletonComponent.sharedPreferences.get()));
                case AUTH_REPOSITORY: {
                    // The legacy verification and user services, from RemoteApiFactory 18 under /v2/.
                    com.lorvarix.library.data.remote.di.RemoteApiFactory api =
                            (com.lorvarix.library.data.remote.di.RemoteApiFactory) activityComponent.singletonComponent.provider18.get();
                    return new app.auth.AuthRepository(api.createV2(com.lorvarix.api.common.service.IVerificationApi.class),
                            api.createV2(com.lorvarix.api.common.service.IUserApi.class),
                            (app.auth4.UserSessionViewModel) activityComponent.singletonComponent.userSessionViewModel.get());
                }
                default:
                    throw new AssertionError(id);
            }
        }
    }

    public static final class Builder implements ActivityComponentBuilder {
        private final AppComponent singletonComponent;
        private final SubcomponentImpl subcomponent;
        private Activity activity;

        Builder(AppComponent singletonComponent, SubcomponentImpl subcomponent) {
            this.singletonComponent = singletonComponent;
            this.subcomponent = subcomponent;
        }

        @Override
        public Builder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(singletonComponent, subcomponent, activity);
        }
    }
}
