/*
 * Performs one-time member injection for a fixed set of activities once androidx signals that an
 * activity's context is available. Each registration builds an instance from the activity itself
 * and an integer kind. onContextAvailable switches on that kind and casts the stored activity to
 * the matching class. Most branches check and set the activity's injected flag before asking the
 * activity for its component. A few branches copy singletons from the application-wide component
 * into activity fields, and kinds 2 and 11 hand the work to the activity's own inject method.
 */
package app.episodes;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.ads2.FyberUsCoinZoneBase;
import app.ixvafen.IxvaFenComponent;
import app.artists.ArtistsComponent;
import app.auth4.UserSessionViewModel;
import app.billing.PaymentMethodComponent;
import app.comics.episodes.ComicEpisodesDetailComponent;
import app.comment3.CommentListComponent;
import app.tracking.ConsentTracker;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.lorvarix.common.LocaleProvider;
import app.lorvarix.common.LocaleSettings;
import app.membership2.MembershipSettingsComponent;
import app.notifications.settings.SettingsNotificationComponent;
import app.sale.banners.SaleComponent;
import app.search.SearchComponent;
import app.splash.SplashComponent;
import app.tags2.TagDetailComponent;
import app.ui.consent.ConsentEventComponent;
import app.ui.proxy.CoinZoneProxyComponent;
import app.ui.proxy.ContentUriProxyComponent;
import app.ui.proxy.LorvarixPushProxyComponent;
import app.ui.proxy.MainUriProxyComponent;
import app.ui.proxy.WidgetProxyComponent;
import app.webpage.AdultAuthComponent;
import billing.ui.BillingComponent;
import deeplink.activity.AppLinksComponent;
import deeplink.activity.SingularLinksApplicationHolder;
import reward.tapjoy.TapjoyUsCoinZoneBase;

import com.lorvarix.comics.deeplink.AppLinksActivity;
import com.lorvarix.comics.deeplink.SingularLinksActivity;
import com.lorvarix.comics.view.artist.ArtistsActivity;
import com.lorvarix.comics.view.artist.comic.IxvaFenActivity;
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity;
import com.lorvarix.comics.view.billing.BillingActivity;
import com.lorvarix.comics.view.billing.method.PaymentMethodActivity;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import com.lorvarix.comics.view.comic.episodes.detail.ComicEpisodesDetailActivity;
import com.lorvarix.comics.view.reward.us.fyber.FyberUsFreeCoinZoneActivity;
import com.lorvarix.comics.view.reward.us.tapjoy.TapjoyUsFreeCoinZoneActivity;
import com.lorvarix.comics.view.sale.SaleActivity;
import com.lorvarix.comics.view.search.SearchActivity;
import com.lorvarix.comics.view.settings.membership.MembershipSettingsActivity;
import com.lorvarix.comics.view.settings.notification.information.SettingsNotificationActivity;
import com.lorvarix.comics.view.splash.SplashActivity;
import com.lorvarix.comics.view.tag.detail.TagDetailActivity;
import com.lorvarix.feature.comment.CommentListActivity;
import com.lorvarix.feature.consent_event.ConsentEventActivity;
import com.lorvarix.ui.main.MainActivity;
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity;
import com.lorvarix.ui.proxy.CoinZoneProxyActivity;
import com.lorvarix.ui.proxy.ContentUriProxyActivity;
import com.lorvarix.ui.proxy.LorvarixPushProxyActivity;
import com.lorvarix.ui.proxy.MainUriProxyActivity;
import com.lorvarix.ui.proxy.WidgetProxyActivity;

/**
 * Injects the members of an activity once its context becomes available; {@code kind} selects the activity.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
  /**
   * Picks the switch branch and must match the concrete class of activity. Each branch casts
   * without checking, so a mismatch throws ClassCastException when the context arrives.
   */
  public final int kind;
  /**
   * Typed as ComponentActivity so one listener class can serve every kind; each branch narrows it
   * with a cast to its own activity class.
   */
  public final ComponentActivity activity;

  /**
   * Only stores both values. Registering the listener through addOnContextAvailableListener is the
   * caller's job, as GeneratedComponentActivity does with kind 0.
   */
  public ActivityContextListener(ComponentActivity componentActivity, int i) {
    this.kind = i;
    this.activity = componentActivity;
  }

  /**
   * Kinds 0 to 28 (but 18, 25 and 27, now injected by their activities themselves) each name one
   * activity class. Any other value falls to the default branch, which does nothing.
   */
  @Override // androidx.activity.contextaware.OnContextAvailableListener
  public final void onContextAvailable(Context context) {
    // Example: an instance built with kind 13 casts to SingularLinksActivity and fills locale and
    // userState, while kind 18 lands in default and changes nothing.
    switch (this.kind) {
      case 0:
        ComicEpisodesActivity comicEpisodesActivity = (ComicEpisodesActivity) this.activity;
        // The injected flag makes repeat deliveries harmless: once set, any later call for the
        // same activity returns at once.
        if (comicEpisodesActivity.injected) {
          return;
        } else {
          // The flag is set before provideValue is called, so if obtaining or casting the
          // component throws, later deliveries skip this activity instead of retrying. getClass on
          // a null component throws NullPointerException.
          comicEpisodesActivity.injected = true;
          ((EpisodesComponent) comicEpisodesActivity.provideValue()).getClass();
          return;
        }
      // Kinds 1, 3, 4, 14, 15, 16, 17, 24 and 26 repeat kind 0: guard on injected, set it, cast
      // the provideValue result to the activity's component type, and assign no field. A component
      // of the wrong type throws ClassCastException at the cast.
      case 1:
        MembershipSettingsActivity membershipSettingsActivity = (MembershipSettingsActivity) this.activity;
        if (membershipSettingsActivity.injected) {
          return;
        }
        membershipSettingsActivity.injected = true;
        ((MembershipSettingsComponent) membershipSettingsActivity.provideValue()).getClass();
        return;
      // Kind 2 skips the injected guard and calls MainActivity.inject on every delivery, so any
      // protection against repeated injection has to live in that method.
      case 2:
        ((MainActivity) this.activity).inject();
        return;
      case 3:
        CommentListActivity commentListActivity = (CommentListActivity) this.activity;
        if (commentListActivity.injected) {
          return;
        }
        commentListActivity.injected = true;
        ((CommentListComponent) commentListActivity.provideValue()).getClass();
        return;
      case 4:
        ArtistsActivity artistsActivity = (ArtistsActivity) this.activity;
        if (artistsActivity.injected) {
          return;
        }
        artistsActivity.injected = true;
        ((ArtistsComponent) artistsActivity.provideValue()).getClass();
        return;
      case 5:
        FyberUsFreeCoinZoneActivity fyberUsFreeCoinZoneActivity = (FyberUsFreeCoinZoneActivity) this.activity;
        if (fyberUsFreeCoinZoneActivity.injected) {
          return;
        }
        fyberUsFreeCoinZoneActivity.injected = true;
        // The user session view model is reached through the activity component's
        // singletonComponent field. Its provider is queried once, here, and the result is kept in
        // userViewModel.
        fyberUsFreeCoinZoneActivity.userViewModel = (UserSessionViewModel) ((ActivityComponent) ((FyberUsCoinZoneBase) fyberUsFreeCoinZoneActivity.provideValue())).singletonComponent.userSessionViewModel.get();
        return;
      // Kinds 6, 8, 9, 10, 12 and 19 to 23 obtain the component through generatedComponent instead
      // of provideValue, but otherwise follow the same guard, flag and cast steps.
      case 6:
        IxvaFenActivity ixvaFenActivity = (IxvaFenActivity) this.activity;
        if (ixvaFenActivity.injected) {
          return;
        }
        ixvaFenActivity.injected = true;
        ((IxvaFenComponent) ixvaFenActivity.generatedComponent()).getClass();
        return;
      case 7:
        TapjoyUsFreeCoinZoneActivity tapjoyUsFreeCoinZoneActivity = (TapjoyUsFreeCoinZoneActivity) this.activity;
        if (tapjoyUsFreeCoinZoneActivity.injected) {
          return;
        }
        tapjoyUsFreeCoinZoneActivity.injected = true;
        // Same lookup as kind 5, with the component cast through TapjoyUsCoinZoneBase instead of
        // FyberUsCoinZoneBase.
        tapjoyUsFreeCoinZoneActivity.userViewModel = (UserSessionViewModel) ((ActivityComponent) ((TapjoyUsCoinZoneBase) tapjoyUsFreeCoinZoneActivity.provideValue())).singletonComponent.userSessionViewModel.get();
        return;
      case 8:
        SaleActivity saleActivity = (SaleActivity) this.activity;
        if (saleActivity.injected) {
          return;
        }
        saleActivity.injected = true;
        ((SaleComponent) saleActivity.generatedComponent()).getClass();
        return;
      case 9:
        ComicEpisodesDetailActivity comicEpisodesDetailActivity = (ComicEpisodesDetailActivity) this.activity;
        if (comicEpisodesDetailActivity.injected) {
          return;
        }
        comicEpisodesDetailActivity.injected = true;
        ((ComicEpisodesDetailComponent) comicEpisodesDetailActivity.generatedComponent()).getClass();
        return;
      case 10:
        SettingsNotificationActivity settingsNotificationActivity = (SettingsNotificationActivity) this.activity;
        if (settingsNotificationActivity.injected) {
          return;
        }
        settingsNotificationActivity.injected = true;
        ((SettingsNotificationComponent) settingsNotificationActivity.generatedComponent()).getClass();
        return;
      // Like kind 2, kind 11 bypasses the flag and leaves repeat handling to
      // PermissionAgreementActivity.inject.
      case 11:
        ((PermissionAgreementActivity) this.activity).inject();
        return;
      case 12:
        AppLinksActivity appLinksActivity = (AppLinksActivity) this.activity;
        if (appLinksActivity.injected) {
          return;
        }
        appLinksActivity.injected = true;
        ((AppLinksComponent) appLinksActivity.generatedComponent()).getClass();
        return;
      case 13:
        SingularLinksActivity singularLinksActivity = (SingularLinksActivity) this.activity;
        if (singularLinksActivity.injected) {
          return;
        }
        singularLinksActivity.injected = true;
        // Both singletons below come from this one AppComponent, so locale and userState are
        // filled from the same graph.
        AppComponent appComponent = ((ActivityComponent) ((SingularLinksApplicationHolder) singularLinksActivity.generatedComponent())).singletonComponent;
        // get is called on each provider at this moment, and the activity keeps the returned
        // instances in its fields.
        singularLinksActivity.locale = (LocaleSettings) appComponent.localeSettings.get();
        singularLinksActivity.userState = (UserSessionViewModel) appComponent.userSessionViewModel.get();
        return;
      case 14:
        SearchActivity searchActivity = (SearchActivity) this.activity;
        if (searchActivity.injected) {
          return;
        }
        searchActivity.injected = true;
        ((SearchComponent) searchActivity.provideValue()).getClass();
        return;
      case 15:
        SplashActivity splashActivity = (SplashActivity) this.activity;
        if (splashActivity.injected) {
          return;
        }
        splashActivity.injected = true;
        ((SplashComponent) splashActivity.provideValue()).getClass();
        return;
      case 16:
        AdultAuthenticationActivity adultAuthenticationActivity = (AdultAuthenticationActivity) this.activity;
        if (adultAuthenticationActivity.injected) {
          return;
        }
        adultAuthenticationActivity.injected = true;
        ((AdultAuthComponent) adultAuthenticationActivity.provideValue()).getClass();
        return;
      case 17:
        TagDetailActivity tagDetailActivity = (TagDetailActivity) this.activity;
        if (tagDetailActivity.injected) {
          return;
        }
        tagDetailActivity.injected = true;
        ((TagDetailComponent) tagDetailActivity.provideValue()).getClass();
        return;
      case 19:
        CoinZoneProxyActivity coinZoneProxyActivity = (CoinZoneProxyActivity) this.activity;
        if (coinZoneProxyActivity.injected) {
          return;
        }
        coinZoneProxyActivity.injected = true;
        ((CoinZoneProxyComponent) coinZoneProxyActivity.generatedComponent()).getClass();
        return;
      case 20:
        ContentUriProxyActivity contentUriProxyActivity = (ContentUriProxyActivity) this.activity;
        if (contentUriProxyActivity.injected) {
          return;
        }
        contentUriProxyActivity.injected = true;
        ((ContentUriProxyComponent) contentUriProxyActivity.generatedComponent()).getClass();
        return;
      case 21:
        LorvarixPushProxyActivity lorvarixPushProxyActivity = (LorvarixPushProxyActivity) this.activity;
        if (lorvarixPushProxyActivity.injected) {
          return;
        }
        lorvarixPushProxyActivity.injected = true;
        ((LorvarixPushProxyComponent) lorvarixPushProxyActivity.generatedComponent()).getClass();
        return;
      case 22:
        MainUriProxyActivity mainUriProxyActivity = (MainUriProxyActivity) this.activity;
        if (mainUriProxyActivity.injected) {
          return;
        }
        mainUriProxyActivity.injected = true;
        ((MainUriProxyComponent) mainUriProxyActivity.generatedComponent()).getClass();
        return;
      case 23:
        WidgetProxyActivity widgetProxyActivity = (WidgetProxyActivity) this.activity;
        if (widgetProxyActivity.injected) {
          return;
        }
        widgetProxyActivity.injected = true;
        ((WidgetProxyComponent) widgetProxyActivity.generatedComponent()).getClass();
        return;
      case 24:
        BillingActivity billingActivity = (BillingActivity) this.activity;
        if (billingActivity.injected) {
          return;
        }
        billingActivity.injected = true;
        ((BillingComponent) billingActivity.provideValue()).getClass();
        return;
      case 26:
        PaymentMethodActivity paymentMethodActivity = (PaymentMethodActivity) this.activity;
        if (paymentMethodActivity.injected) {
          return;
        }
        paymentMethodActivity.injected = true;
        ((PaymentMethodComponent) paymentMethodActivity.provideValue()).getClass();
        return;
      // Kind 28 is the only branch that creates objects itself rather than taking all of them from
      // a component.
      case 28:
        ConsentEventActivity consentEventActivity = (ConsentEventActivity) this.activity;
        if (consentEventActivity.injected) {
          return;
        }
        consentEventActivity.injected = true;
        // The double cast requires the component to be both a ConsentEventComponent and an
        // ActivityComponent. If provideValue returned null, the getClass call below throws
        // NullPointerException before any field is assigned.
        ActivityComponent consentComponent = (ActivityComponent) ((ConsentEventComponent) consentEventActivity.provideValue());
        consentComponent.getClass();
        // Each activity gets two fresh ConsentTracker instances that are not shared with the
        // graph. Only localeProvider comes from the singleton component.
        consentEventActivity.consentTracker = new ConsentTracker();
        consentEventActivity.consentLogger = new ConsentTracker();
        consentEventActivity.localeProvider = (LocaleProvider) consentComponent.singletonComponent.localeProvider.get();
        return;
      // No cast happens here, so an unknown kind never throws, whatever the activity's class.
      default:
        return;
    }
  }
}
