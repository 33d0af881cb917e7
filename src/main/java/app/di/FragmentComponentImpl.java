package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The component of one fragment, built by Hilt's FragmentComponentManager from the component of
 * the fragment's activity. The fragments' injectors read the singleton component from it
 * (ViewModelComponent) and the fragment-scoped bindings below. The fragment base classes cast it to
 * marker interfaces first; the implements clause names each of them.
 */
public final class FragmentComponentImpl extends ViewModelComponent implements dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, app.di.base.FragmentComponent,
        app.hilt2.HiltGeneratedComponent, app.splash.SplashFragmentInjector,
        app.arcade.attendance.DialogComponent, app.arcade.attendance.FragmentComponentE,
        app.arcade.attendance.HomeFragmentComponentH, app.artistfilter.ArtistFilterFragmentInjector,
        app.artist.detail.ActivityEntryPoint,
        app.artists.ArtistsFragmentInjector, app.books.home.BooksHomeFragmentEntryPoint,
        app.books.home.DetailFragmentEntryPoint, app.books.home.GenreListFragmentEntryPoint,
        app.browse.AllProductFragmentEntryPoint, app.browse.HostFragmentEntryPoint,
        app.browse.ui.InjectableBottomSheetComponent, app.browse.ui.InjectableSearchComponent,
        app.browse.ui.TagSearchContainerComponent, app.coin.charge.CoinChargeFragmentInjector,
        app.coin.ui.CoinShopFragment_GeneratedInjector, app.coin.ui2.CoinFragmentInjector,
        app.collections.ui.HiltBaseFragmentInjector, app.comic.dialog.EpisodePurchaseDialog2Injector,
        app.comic.dialog.EpisodePurchaseDialogInjector, app.comic.dialog.EpisodeRentalDialogInjector,
        app.content2.ContentComponent, app.comics.ActivityEntryPoint, app.comics.feed.FragmentEntryPoint, app.comicdata.BillingSelection, app.calendar2.CalendarDayViewHolder,
        ranking.FragmentInjector, app.signup.SignUpEmailListener, app.signup.birthday.AgreementInfo,
        signuppassword.SignUpComponent, app.settings.account2.AgreementInfo, app.settings2.SettingsFragmentInjector,
        app.auth.terms.DeleteSharedStatement, app.settings.account3.SettingsAccountFragmentInjector,
        app.product2.ProductComponent, app.sale.banners.SaleFragment_GeneratedInjector, app.ranking.RankingFragment_GeneratedInjector,
        app.recent.books.SearchTabFragmentInjector, app.settings.notification.NotificationSettingsFragment_GeneratedInjector,
        app.rental.ui.RentalsEntryPoint, app.rental.ui.AbstractButtonClickBinding, app.billing.ComicEpisodeLoader,
        app.thumbnail.HomeBannerFragmentInjector, app.sections.SearchResultArtistsInjector,
        app.artist.detail2.ArtistFragmentInjector, app.arcade.attendance.HomeFragmentComponentQ,
        app.genre.detail.ComponentEntryPoint, app.banner.FragmentEntryPoint, app.search.preview2.PreviewFragmentInjector,
        billing.ui.BillingListener, app.ui.DownloadDialogFragmentInjector,
        app.settings3.ComicEpisodeViewerFragment, app.comment.input2.ActivityEntryPoint, app.base.Holder {
    /** Fragment-scoped ids, built by {@link FragmentProvider}. */
    static final int SIGN_UP_VIEW_MODEL = 0;
    static final int COMPONENT_WRAPPER = 1;
    static final int SIGN_UP_EMAIL_VIEW_MODEL = 2;
    static final int BIRTHDAY_VIEW_MODEL = 3;
    static final int PASSWORD_VIEW_MODEL = 4;

    public final Fragment fragment;

    /** SignUpViewModel of the sign-up gender step. */
    public final dagger.internal.Provider signUpViewModelProvider;
    /** ComponentWrapper of the sign-up gender step. */
    public final dagger.internal.Provider componentWrapperProvider;
    /** SignUpEmailViewModel of the sign-up e-mail step. */
    public final dagger.internal.Provider viewModelProvider;
    /** The view model of the sign-up birthday step. */
    public final dagger.internal.Provider providerG;
    /** PasswordViewModel of the sign-up password step. */
    public final dagger.internal.Provider passwordViewModelProvider;

    public FragmentComponentImpl(ActivityComponent activityComponent, Fragment fragment) {
        super(activityComponent);
        this.fragment = fragment;
        this.signUpViewModelProvider = dagger.internal.DoubleCheck.provider(new FragmentProvider(this, SIGN_UP_VIEW_MODEL));
        this.componentWrapperProvider = dagger.internal.DoubleCheck.provider(new FragmentProvider(this, COMPONENT_WRAPPER));
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(new FragmentProvider(this, SIGN_UP_EMAIL_VIEW_MODEL));
        this.providerG = dagger.internal.DoubleCheck.provider(new FragmentProvider(this, BIRTHDAY_VIEW_MODEL));
        this.passwordViewModelProvider = dagger.internal.DoubleCheck.provider(new FragmentProvider(this, PASSWORD_VIEW_MODEL));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(activityComponent.getViewModelKeys(),
                activityComponent.subcomponent.viewModelComponentBuilder());
    }

    /**
     * Builds the fragment-scoped binding of one id on its first get (the fields wrap it in
     * DoubleCheck).
     */
    static final class FragmentProvider implements dagger.internal.Provider, di.InjectProvider {
        private final FragmentComponentImpl fragmentComponent;
        private final int id;

        FragmentProvider(FragmentComponentImpl fragmentComponent, int id) {
            this.fragmentComponent = fragmentComponent;
            this.id = id;
        }

        @Override
        public Object get() {
            switch (id) {
                // The sign-up steps' view models, from the same parts ActivityComponent's
                // SOCIAL_ACCOUNT_VIEW_MODEL case builds its own from.
                case SIGN_UP_VIEW_MODEL: {
                    AppComponent component = fragmentComponent.appComponent;
                    app.lorvarix.common.ServerProvider server = (app.lorvarix.common.ServerProvider) component.serverProvider.get();
                    com.lorvarix.library.data.xapi.XApiRepository xApi = SubcomponentImpl.ViewModelScope.ViewModelProvider.xApiRepository(component);
                    return new app.signup3.SignUpViewModel(server,
                            (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                            (app.auth3.AuthDataSource) component.authDataSource.get(),
                            new com.lorvarix.library.domain.user.token.DefaultGetUserTokenByPasswordLogin(
                                    (com.lorvarix.library.data.user.token.UserTokenRepository) component.provider44.get()),
                            (com.lorvarix.library.domain.user.SyncUser) new com.lorvarix.library.domain.user.di.SyncUserModule_ProvideSyncUserFactory(
                                    new com.lorvarix.library.domain.user.di.SyncUserModule(), SwitchingProvider.link(component.provider12)).get(),
                            (app.preferences.PreferenceDataSource) component.provider26.get(),
                            new com.lorvarix.library.domain.xapi.DefaultLogXApiSignUp(xApi));
                }
                // base.BaseViewModel's kind is stored only (its no-arg constructor passes 0).
                case COMPONENT_WRAPPER:
                    return new app.signup.gender.ComponentWrapper(0);
                case SIGN_UP_EMAIL_VIEW_MODEL:
                    return new app.signup.SignUpEmailViewModel((app.auth3.AuthDataSource) fragmentComponent.appComponent.authDataSource.get());
                // As HiltAccountPasswordChangeSettingsActivityBase builds its presenter.
                case PASSWORD_VIEW_MODEL:
                    return new app.settings.password.PasswordViewModel((com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApi)
                            new com.lorvarix.library.data.password_change.di.PasswordChangeNetworkModule_ProvidePasswordChangeRemoteApiFactory(
                                    fragmentComponent.appComponent.passwordChangeNetworkModule, fragmentComponent.appComponent.provider18).get());
                case BIRTHDAY_VIEW_MODEL:
                    return new app.signup.birthday.SignUpBirthdayViewModel(
                            (app.lorvarix.common.LocaleSettings) fragmentComponent.appComponent.localeSettings.get());
                default:
                    throw new AssertionError(id);
            }
        }
    }

    public static final class Builder implements FragmentComponentBuilder {
        private final ActivityComponent activityComponent;
        private Fragment fragment;

        Builder(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }
}
