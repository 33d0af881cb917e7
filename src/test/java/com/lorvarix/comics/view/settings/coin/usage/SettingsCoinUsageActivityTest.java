package com.lorvarix.comics.view.settings.coin.usage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import com.lorvarix.server.Wallets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The coin usage history (titled so) as a signed-in user opens it: the user's coin uses from the server (two episodes bought
 * with the test's coins), one row each with its amount ("3 Coins"; the list lays them out); a tab with none says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsCoinUsageActivityTest {

    @Test
    public void listsTheUsersCoinUses() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            Wallets.hold(server, account, 10);
            for (String episode : new String[] {"100803", "100603"}) {
                Wallets.post(server, account, "/v2/users/" + account.id + "/purchases", "{\"items\": [" + episode + "]}");
            }
            ActivityController<SettingsCoinUsageActivity> controller = Robolectric.buildActivity(SettingsCoinUsageActivity.class).setup();
            try {
                View screen = controller.get().getWindow().getDecorView();
                assertTrue(Graph.await(() -> {
                    screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                    screen.layout(0, 0, 360, 2000);
                    return shown(screen, "Coin usage history") && shown(screen, "Quiet Harbor 3") && shown(screen, "Crimson Night 3")
                            && shown(screen, "3 Coins");
                }));
                // The points tab: none used, and its empty state says so.
                assertTrue(Graph.tap(screen, "Points", true));
                assertTrue(Graph.await(() -> {
                    screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                    screen.layout(0, 0, 360, 2000);
                    return shown(screen, "No coins used") && !shown(screen, "Quiet Harbor 3");
                }));
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    private static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
