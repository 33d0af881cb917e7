/*
 * Zero-argument callback that performs one of three navigations from a MainActivity on behalf of a
 * HomeFragment, picked by the action code given at construction. FreeCoinActionCoroutine builds it
 * with 0 and NotificationActionCoroutine with 1. Each branch uses the fragment's launchers or
 * fields and the activity as the intent context, and returns Unit.
 */
package app.arcade.attendance;

import android.content.Intent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics2.AnalyticsTracker;
import app.main.MainInitializer;

import com.lorvarix.comics.view.notifications.NotificationsActivity;
import com.lorvarix.comics.view.reward.FreeCoinZoneActivity;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.ui.main.MainActivity;
import com.lorvarix.ui.webview.FreeCoinActivity;

public final class MainNavigationAction implements kotlin.jvm.functions.Function0 {
    // 0: free coin screen, 1: notifications, anything else: the default branch
    public final int action;
    public final HomeFragment fragment;
    public final MainActivity activity;

    /**
     * Stores all three values without checks, so a null fragment or activity only fails later,
     * inside invoke.
     */
    public MainNavigationAction(HomeFragment homeFragment, MainActivity mainActivity, int i) {
        this.action = i;
        this.fragment = homeFragment;
        this.activity = mainActivity;
    }

    @Override
    final public Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        HomeFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // Switching on a null locale type would throw NullPointerException, so
                // loadLocaleType must return a value.
                LorvarixLocaleType localeType = fragment.getLocale().loadLocaleType();
                switch (localeType) {
                    case US:
                        // US starts FreeCoinZoneActivity directly, with no result expected.
                        fragment.startActivity(new Intent(mainActivity, FreeCoinZoneActivity.class));
                        break;
                    default:
                        // Every other locale opens FreeCoinActivity through altResultLauncher, so
                        // its result goes to whatever callback the fragment registered for that
                        // launcher.
                        Intent intent = new Intent(mainActivity, FreeCoinActivity.class);
                        fragment.altResultLauncher.launch(intent);
                        break;
                }
                return unit;
            case 1:
                int DEFAULT_FLAG1 = NotificationsActivity.defaultIndex;
                Intent intent2 = new Intent(mainActivity, NotificationsActivity.class);
                // The notifications screen is started through resultLauncher, so its result comes
                // back to the fragment's callback for that launcher.
                fragment.resultLauncher.launch(intent2);
                return unit;
            default:
                // Throws NullPointerException if sidebarTracker is null, before any other step of
                // this branch runs.
                fragment.sidebarTracker.getClass();
                AnalyticsTracker.setUserId2(mainActivity, null);
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Starts MainInitializer on the main dispatcher in the activity's lifecycle scope,
                // so the work is cancelled if that activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MainInitializer(mainActivity, true, null));
                return unit;
        }
    }
}
