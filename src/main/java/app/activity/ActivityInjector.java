/*
 * Performs one-time member injection for one of many activity classes, picked by the integer given
 * at construction, once the activity's context becomes available. An activity registers an
 * ActivityInjector as its OnContextAvailableListener, and InjectableActivity does so with index 0.
 * onContextAvailable then casts the stored activity to the class tied to that index. It then does
 * one of three things: fills the activity's fields from the singleton AppComponent reached through
 * the activity's generated component, only checks that component's type, or hands off to the
 * activity's own inject(). Most branches guard with a per-activity flag, so later callbacks do
 * nothing. The index and the activity class must match, or the cast throws ClassCastException.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.auth4.UserSessionViewModel;

import app.base.BaseActivityComponent;

import app.calendar.CalendarComponentMarker;

import app.calendar2.CalendarDetailComponentMarker;

import app.coin.charge.CoinChargeComponent;

import app.coin.ui.GeneratedComponentMarker;

import app.coin.ui2.CoinUsageComponent;

import app.comics.ComicsComponent;

import app.comics.deserialization.ComicsHolder;

import app.comic.detail.ComicDetailComponent;

import app.deeplink.DeeplinkIntents;

import app.di.ActivityComponent;

import app.di.AppComponent;

import app.di.base.DiBaseComponent;

import app.episodes.EpisodesComponent;

import app.genre.detail.GenreDetailActivityBase;

import app.genre.detail.GenreDetailComponent;

import app.hilt.ActivityComponentMarker;

import app.base.WeakReferenceHolder;

import app.home.HomeComponent;

import app.injection.InjectionComponent;

import app.lorvarix.common.LocaleSettings;

import app.lorvarix.common.ServerProvider;

import app.recent.RecentComponent;


import app.tapjoy.coinzone.TapjoyCoinZoneComponent;

import app.ui.ranking.RankingDetailComponent;

import app.viewer2.BaseHiltActivity;

import app.viewer2.ViewerComponent;

import episode.state.EpisodeStateComponent;

import ranking.RankingComponent;

import com.lorvarix.comics.view.calendar.CalendarActivity;
import com.lorvarix.comics.view.calendar.detail.CalendarDetailActivity;
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity;
import com.lorvarix.comics.view.comic.episodes.ComicCollectionsActivity;
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity;
import com.lorvarix.comics.view.genre.detail.GenreDetailActivity;
import com.lorvarix.comics.view.notifications.NotificationsActivity;
import com.lorvarix.comics.view.original.recent.RecentOriginalActivity;
import com.lorvarix.comics.view.ranking.RankingActivity;
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity;
import com.lorvarix.comics.view.restriction.RestrictionsActivity;
import com.lorvarix.comics.view.reward.FreeCoinZoneActivity;
import com.lorvarix.comics.view.reward.kr.eltetec.EltetecKrFreeCoinZoneActivity;
import com.lorvarix.comics.view.reward.kr.tapjoy.TapjoyKrFreeCoinZoneActivity;
import com.lorvarix.comics.view.service.japan.JapanServiceEndActivity;
import com.lorvarix.comics.view.settings.SettingsActivity;
import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity;
import com.lorvarix.comics.view.settings.account.information.added.information.SettingsAccountAddedInformationActivity;
import com.lorvarix.comics.view.settings.coin.charge.CoinChargeInfoSettingsActivity;
import com.lorvarix.comics.view.settings.coin.expiration.SettingsCoinExpirationActivity;
import com.lorvarix.comics.view.settings.coin.usage.SettingsCoinUsageActivity;
import com.lorvarix.feature.sso.SsoActivity;
import com.lorvarix.ui.company.CompanyInformationActivity;
import com.lorvarix.ui.webview.CustomerSupportActivity;
import com.lorvarix.ui.webview.FreeCoinActivity;
import com.lorvarix.ui.webview.FreeUserGuideActivity;
import com.lorvarix.ui.webview.WebBrowserActivity;
import com.lorvarix.ui.webview.WebPaymentActivity;

// Runs the member injection of the activity selected by typeIndex once its context is available.
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the switch branch in onContextAvailable and never changes after construction. Values
     * 0 to 26 and 28 have branches of their own. Any other value, such as 27 or a negative number,
     * reaches default and so requires a ComicCollectionsActivity.
     */
    public final int typeIndex;

    /**
     * Kept as the AppCompatActivity supertype; each branch casts it to the concrete class it
     * expects.
     */
    public final AppCompatActivity activity;

    /**
     * Nothing here checks that typeIndex fits the activity's class; a mismatch only surfaces as a
     * ClassCastException when onContextAvailable runs.
     */
    public ActivityInjector(AppCompatActivity activity, int typeIndex) {
        this.typeIndex = typeIndex;
        this.activity = activity;
    }

    /**
     * The context parameter is never read; typeIndex and activity alone decide the work. Flagged
     * branches set their flag before touching the component, so a second callback on the same
     * activity returns at once. An exception thrown after the flag is set leaves it true, so no
     * later callback retries.
     */
    @Override
    public final void onContextAvailable(Context context) {
        AppCompatActivity appCompatActivity;
        // Branches take three shapes. Some read bindings from the AppComponent (0 to 3, 22 and
        // 26). Some only cast the generated component to a type and check that it is non-null (4
        // to 9, 15 to 21, 23 and default). The rest delegate to the activity's inject() (10 to 14,
        // 24, 25 and 28).
        switch (this.typeIndex) {
            case 0: {
                appCompatActivity = this.activity;
                SsoActivity ssoActivity = (SsoActivity) appCompatActivity;
                // This branch needs the component to be an ActivityComponent whose
                // singletonComponent exposes serverProvider and localeSettings, both read through
                // it below.
                if (!(ssoActivity).injected) {
                    ssoActivity.injected = true;
                    // The value from generatedComponent() is cast through ClickHandler to reach ActivityComponent.
                    // Either cast throws if the component has another type.
                    ActivityComponent activityComponent = (ActivityComponent) (ClickHandler) ssoActivity.generatedComponent();
                    // getClass() throws NullPointerException when generatedComponent() returned null, so a missing
                    // component fails here rather than at first use.
                    activityComponent.getClass();
                    // appConfig gets a new DeeplinkIntents built here with no arguments, not one
                    // obtained from the component.
                    ssoActivity.appConfig = new DeeplinkIntents();
                    Object obj = ComicsHolder.screenHandler;
                    // singletonComponent is an AppComponent whose serverProvider and
                    // localeSettings fields are read through get(). The results are cast to their
                    // concrete types, so a binding of another type throws ClassCastException.
                    AppComponent appComponent = activityComponent.singletonComponent;
                    ServerProvider serverProvider = (ServerProvider) appComponent.serverProvider.get();
                    LocaleSettings localeSettings = (LocaleSettings) appComponent.localeSettings.get();
                    // ComicsHolder takes the locale first and the server provider second, the
                    // reverse of the order in which they are fetched above.
                    ssoActivity.analytics = new ComicsHolder(localeSettings, serverProvider);
                    return;
                }
                return;
            }
            case 1: {
                appCompatActivity = this.activity;
                JapanServiceEndActivity japanServiceEndActivity = (JapanServiceEndActivity) appCompatActivity;
                // Branch 1 pulls two values from the same AppComponent: userSessionViewModel into
                // userState and localeSettings into locale.
                if (!japanServiceEndActivity.injected) {
                    japanServiceEndActivity.injected = true;
                    // The intermediate cast to ActivityComponentMarker must also succeed, so the
                    // component has to implement both that type and ActivityComponent.
                    AppComponent appComponent = ((ActivityComponent) (ActivityComponentMarker) japanServiceEndActivity.generatedComponent()).singletonComponent;
                    japanServiceEndActivity.userState = (UserSessionViewModel) appComponent.userSessionViewModel.get();
                    japanServiceEndActivity.locale = (LocaleSettings) appComponent.localeSettings.get();
                    return;
                }
                return;
            }
            case 2: {
                appCompatActivity = this.activity;
                CalendarActivity calendarActivity = (CalendarActivity) appCompatActivity;
                if (!calendarActivity.injected) {
                    calendarActivity.injected = true;
                    // Branch 2 reads only localeSettings. As in branch 1, the component must pass
                    // a cast to a marker type, here CalendarComponentMarker, before the cast to
                    // ActivityComponent.
                    calendarActivity.localeSettings = (LocaleSettings) ((ActivityComponent) (CalendarComponentMarker) calendarActivity.generatedComponent()).singletonComponent.localeSettings.get();
                    return;
                }
                return;
            }
            case 3: {
                appCompatActivity = this.activity;
                CalendarDetailActivity calendarDetailActivity = (CalendarDetailActivity) appCompatActivity;
                if (!calendarDetailActivity.injected) {
                    calendarDetailActivity.injected = true;
                    // Same chain as branch 2 with CalendarDetailComponentMarker as the marker
                    // type, but the value lands in a field named locale.
                    calendarDetailActivity.locale = (LocaleSettings) ((ActivityComponent) (CalendarDetailComponentMarker) calendarDetailActivity.generatedComponent()).singletonComponent.localeSettings.get();
                    return;
                }
                return;
            }
            case 4: {
                appCompatActivity = this.activity;
                // The cast checks for NotificationsActivity, while the variable keeps the base
                // type that holds injected and generatedComponent().
                app.base.InjectableActivity injectableActivity = (NotificationsActivity) appCompatActivity;
                if (!injectableActivity.injected) {
                    // Nothing is assigned in this branch. The cast to BaseActivityComponent and
                    // getClass() only make injection fail when the component has the wrong type
                    // (ClassCastException) or is missing (NullPointerException).
                    injectableActivity.injected = true;
                    ((BaseActivityComponent) injectableActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            }
            case 5: {
                appCompatActivity = this.activity;
                app.di.base.InjectableActivity injectableActivity2 = (SettingsActivity) appCompatActivity;
                // Branch 5 uses a differently named flag, hiltHasInjected, read through
                // app.di.base.InjectableActivity; otherwise it mirrors branch 4, with
                // DiBaseComponent as the checked type.
                if (!injectableActivity2.hiltHasInjected) {
                    injectableActivity2.hiltHasInjected = true;
                    ((DiBaseComponent) injectableActivity2.generatedComponent()).getClass();
                    return;
                }
                return;
            }
            case 6: {
                appCompatActivity = this.activity;
                app.home.HiltBaseActivity hiltBaseActivity = (SettingsAccountActivity) appCompatActivity;
                if (!hiltBaseActivity.injected) {
                    // Branch 6 checks SettingsAccountActivity's component against HomeComponent,
                    // through the app.home.HiltBaseActivity view of the activity.
                    hiltBaseActivity.injected = true;
                    ((HomeComponent) hiltBaseActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            }
            case 7: {
                appCompatActivity = this.activity;
                BaseHiltActivity baseHiltActivity = (ComicEpisodeActivity) appCompatActivity;
                if (!baseHiltActivity.injected) {
                    baseHiltActivity.injected = true;
                    ((ViewerComponent) baseHiltActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            }
            case 8: {
                appCompatActivity = this.activity;
                app.recent.RecentOriginalBaseActivity recentOriginalBaseActivity = (RecentOriginalActivity) appCompatActivity;
                if (!recentOriginalBaseActivity.injected) {
                    recentOriginalBaseActivity.injected = true;
                    ((RecentComponent) recentOriginalBaseActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            }
            case 9: {
                appCompatActivity = this.activity;
                app.injection.HiltActivityBase hiltBaseActivity2 = (SettingsAccountAddedInformationActivity) appCompatActivity;
                if (!hiltBaseActivity2.injected) {
                    // In branches 9, 16 to 23 and 26 the return sits after the if, which behaves
                    // the same as returning from both paths.
                    hiltBaseActivity2.injected = true;
                    ((InjectionComponent) hiltBaseActivity2.generatedComponent()).getClass();
                }
                return;
            }
            case 10: {
                // Branches 10 to 14, 24, 25 and 28 keep no flag here; each calls the activity's
                // inject() on every callback, so any guard against repeated injection has to live
                // in that method.
                CustomerSupportActivity customerSupportActivity = (CustomerSupportActivity) this.activity;
                customerSupportActivity.inject();
                return;
            }
            case 11: {
                FreeCoinActivity freeCoinActivity = (FreeCoinActivity) this.activity;
                freeCoinActivity.inject();
                return;
            }
            case 12: {
                FreeUserGuideActivity freeUserGuideActivity = (FreeUserGuideActivity) this.activity;
                freeUserGuideActivity.inject();
                return;
            }
            case 13: {
                WebBrowserActivity webBrowserActivity = (WebBrowserActivity) this.activity;
                webBrowserActivity.inject();
                return;
            }
            case 14: {
                WebPaymentActivity webPaymentActivity = (WebPaymentActivity) this.activity;
                webPaymentActivity.inject();
                return;
            }
            case 15: {
                appCompatActivity = this.activity;
                app.comic.detail.HiltBaseActivity hiltBaseActivity2 = (ExploreDetailActivity) appCompatActivity;
                if (!hiltBaseActivity2.injected) {
                    hiltBaseActivity2.injected = true;
                    ((ComicDetailComponent) hiltBaseActivity2.generatedComponent()).getClass();
                    return;
                }
                return;
            }
            case 16: {
                appCompatActivity = this.activity;
                ranking.InjectableActivity hiltBaseActivity3 = (RankingActivity) appCompatActivity;
                if (!hiltBaseActivity3.injected) {
                    hiltBaseActivity3.injected = true;
                    ((RankingComponent) hiltBaseActivity3.generatedComponent()).getClass();
                }
                return;
            }
            case 17: {
                appCompatActivity = this.activity;
                app.ui.ranking.HiltActivityBase hiltBaseActivity4 = (RankingDetailActivity) appCompatActivity;
                if (!hiltBaseActivity4.injected) {
                    hiltBaseActivity4.injected = true;
                    ((RankingDetailComponent) hiltBaseActivity4.generatedComponent()).getClass();
                }
                return;
            }
            case 18: {
                appCompatActivity = this.activity;
                app.coin.charge.HiltCoinChargeActivityBase hiltBaseActivity5 = (CoinChargeInfoSettingsActivity) appCompatActivity;
                if (!hiltBaseActivity5.injected) {
                    hiltBaseActivity5.injected = true;
                    ((CoinChargeComponent) hiltBaseActivity5.generatedComponent()).getClass();
                }
                return;
            }
            case 19: {
                appCompatActivity = this.activity;
                GenreDetailActivityBase hiltBaseActivity6 = (GenreDetailActivity) appCompatActivity;
                if (!hiltBaseActivity6.injected) {
                    hiltBaseActivity6.injected = true;
                    ((GenreDetailComponent) hiltBaseActivity6.generatedComponent()).getClass();
                }
                return;
            }
            case 20: {
                appCompatActivity = this.activity;
                app.coin.ui.HiltBaseActivity injectableActivity3 = (SettingsCoinExpirationActivity) appCompatActivity;
                // Branch 20's flag is named activityInjected, and its component is checked as
                // GeneratedComponentMarker.
                if (!injectableActivity3.activityInjected) {
                    injectableActivity3.activityInjected = true;
                    ((GeneratedComponentMarker) injectableActivity3.generatedComponent()).getClass();
                }
                return;
            }
            case 21: {
                appCompatActivity = this.activity;
                app.coin.ui2.InjectableActivity injectableActivity4 = (SettingsCoinUsageActivity) appCompatActivity;
                if (!injectableActivity4.injected) {
                    injectableActivity4.injected = true;
                    ((CoinUsageComponent) injectableActivity4.generatedComponent()).getClass();
                }
                return;
            }
            case 22: {
                appCompatActivity = this.activity;
                app.comics.InjectableActivity injectableActivity2 = (RestrictionsActivity) appCompatActivity;
                if (!injectableActivity2.injected) {
                    injectableActivity2.injected = true;
                    LocaleSettings localeSettings = (LocaleSettings) ((ActivityComponent) (ComicsComponent) injectableActivity2.generatedComponent()).singletonComponent.localeSettings.get();
                }
                return;
            }
            case 23: {
                appCompatActivity = this.activity;
                episode.state.InjectableActivity detailActivity = (FreeCoinZoneActivity) appCompatActivity;
                if (!detailActivity.injected) {
                    detailActivity.injected = true;
                    ((EpisodeStateComponent) detailActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 24: {
                EltetecKrFreeCoinZoneActivity eltetecKrFreeCoinZoneActivity = (EltetecKrFreeCoinZoneActivity) this.activity;
                eltetecKrFreeCoinZoneActivity.inject();
                return;
            }
            case 25: {
                // Casting to the shared WeakReferenceHolder type means any subclass of it is
                // accepted for index 25.
                WeakReferenceHolder weakReferenceHolder = (WeakReferenceHolder) this.activity;
                weakReferenceHolder.inject();
                return;
            }
            case 26: {
                appCompatActivity = this.activity;
                TapjoyKrFreeCoinZoneActivity freeCoinZoneActivity = (TapjoyKrFreeCoinZoneActivity) appCompatActivity;
                if (!freeCoinZoneActivity.injected) {
                    freeCoinZoneActivity.injected = true;
                    // Branch 26 goes through TapjoyCoinZoneComponent to ActivityComponent and
                    // stores the singleton userSessionViewModel in userViewModel.
                    freeCoinZoneActivity.userViewModel = (UserSessionViewModel) ((ActivityComponent) (TapjoyCoinZoneComponent) freeCoinZoneActivity.generatedComponent()).singletonComponent.userSessionViewModel.get();
                }
                return;
            }
            // No case 27 exists, so index 27 falls through to default rather than to this branch.
            case 28: {
                CompanyInformationActivity companyInformationActivity = (CompanyInformationActivity) this.activity;
                companyInformationActivity.inject();
                return;
            }
            // Default serves every unlisted index. It is the only branch that fetches the
            // component through provideValue() instead of generatedComponent(), and its flag is
            // the field named inject on app.episodes.HiltComicCollectionsActivity.
            default: {
                appCompatActivity = this.activity;
                app.episodes.HiltComicCollectionsActivity comicCollectionsActivity = (ComicCollectionsActivity) appCompatActivity;
                if (!comicCollectionsActivity.inject) {
                    comicCollectionsActivity.inject = true;
                    ((EpisodesComponent) comicCollectionsActivity.provideValue()).getClass();
                    return;
                }
                return;
            }
        }
    }
}
