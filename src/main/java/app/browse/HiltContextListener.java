package app.browse;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvarix.comics.view.book.BooksActivity;
import com.lorvarix.comics.view.book.home.BooksHomeActivity;
import com.lorvarix.comics.view.book.recent.RecentBooksActivity;
import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity;
import com.lorvarix.feature.offline.episodelist.DownloadedEpisodeListActivity;
import com.lorvarix.feature.offline.viewer.OfflineViewerActivity;
import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity;
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;
import com.lorvarix.ui.signin.SignInActivity;
import com.lorvarix.ui.signup.SignUpActivity;

import app.offerwall.obleria.BaseHiltActivity;
import app.offerwall.obleria.ObleRiaEntryPoint;
import app.books.home.BooksHomeEntryPoint;
import app.event.PasswordChangeGuideEntryPoint;
import app.recent.books.RecentBooksEntryPoint;
import offline.episodelist.DownloadedEpisodeListEntryPoint;
import offline.episodelist.InjectedComponentActivity;
import offline.viewer.HiltActivityBase;
import offline.viewer.OfflineViewerEntryPoint;

/**
 * Runs the one-time injection for one activity type, chosen by kind, when the activity's context
 * becomes available.
 */
public final class HiltContextListener implements OnContextAvailableListener {

    public final int kind;
    public final ComponentActivity activity;

    /**
     * The activity must be the exact class that the branch for this kind casts to; any other class
     * throws ClassCastException.
     */
    public HiltContextListener(ComponentActivity jeez, int kind) {
        this.kind = kind;
        this.activity = jeez;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ComponentActivity jeezy = activity;
        // Kinds 0 to 9 each map to one activity class. Any other value falls to default, which
        // expects PasswordChangeGuideActivity.
        switch (kind) {
            case 0:
            {
                InjectableActivity injectable = (BooksActivity) jeezy;
                // The injected flag is set before the component is fetched, so this branch runs
                // once per activity even if the listener fires again.
                if (!injectable.injected) {
                    injectable.injected = true;
                    BooksEntryPoint epArgh = (BooksEntryPoint) injectable.provideValue();
                    // getClass() only dereferences the entry point. A null component throws
                    // NullPointerException here, and no field is assigned.
                    epArgh.getClass();
                }
                return;
            }
            case 1:
            {
                BaseHiltActivity base = (ObleRiaKrFreeCoinZoneActivity) jeezy;
                if (!base.injected) {
                    base.injected = true;
                    ObleRiaEntryPoint ePoint = (ObleRiaEntryPoint) base.provideValue();
                    ePoint.getClass();
                }
                return;
            }
            case 2:
                ((AccountPasswordChangeSettingsActivity) jeezy).injectDependencies();
                return;
            case 3:
            {
                app.books.home.InjectableActivity injectable = (BooksHomeActivity) jeezy;
                if (!injectable.injected) {
                    injectable.injected = true;
                    BooksHomeEntryPoint epArgh = (BooksHomeEntryPoint) injectable.provideValue();
                    epArgh.getClass();
                }
                return;

            }
            case 4:
            {
                InjectedComponentActivity injectable = (DownloadedEpisodeListActivity) jeezy;
                if (!injectable.injected) {
                    injectable.injected = true;
                    DownloadedEpisodeListEntryPoint epArgh = (DownloadedEpisodeListEntryPoint) injectable.provideValue();
                    epArgh.getClass();
                }
                return;
            }
            case 5:
                ((AccountPasswordRegistrationSettingsActivity) jeezy).inject();
                return;

            case 6:
                ((SignInActivity) jeezy).inject();
                return;

            case 7:
            {
                HiltActivityBase base = (OfflineViewerActivity) jeezy;
                if (!base.injected) {
                    base.injected = true;
                    OfflineViewerEntryPoint ePoint = (OfflineViewerEntryPoint) base.provideValue();
                    ePoint.getClass();
                }
                return;
            }
            case 8:
            {
                app.recent.books.InjectableActivity injectable = (RecentBooksActivity) jeezy;
                if (!injectable.injected) {
                    injectable.injected = true;
                    RecentBooksEntryPoint epArgh = (RecentBooksEntryPoint) injectable.provideValue();
                    epArgh.getClass();
                }
                return;
            }
            case 9:
            {
                ((SignUpActivity) jeezy).inject();
                return;

            }
            // Every unmatched kind lands here, so a mistyped kind fails as a cast error, not
            // silently.
            default:
            {
                app.event.BaseHiltActivity base = (PasswordChangeGuideActivity) jeezy;
                if (!base.componentInjected) {
                    base.componentInjected = true;
                    PasswordChangeGuideEntryPoint ePoint = (PasswordChangeGuideEntryPoint) base.generatedComponent();
                    ePoint.getClass();
                }
                return;
            }
        }
    }


}
