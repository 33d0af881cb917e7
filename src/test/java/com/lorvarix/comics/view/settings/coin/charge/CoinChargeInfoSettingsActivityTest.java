package com.lorvarix.comics.view.settings.coin.charge;

import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowLooper;

/** The charge history (titled so) as a signed-in user opens it: the wallet's charges from the server (the test's coins, a redeemed coupon), one row each. */
@RunWith(RobolectricTestRunner.class)
public class CoinChargeInfoSettingsActivityTest {

    @Test
    public void listsTheWalletsCharges() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            Wallets.hold(server, account, 10);
            Wallets.post(server, account, "/event/v3/coupon/redeem", "{\"couponId\": \"WELCOME10\"}");
            ActivityController<CoinChargeInfoSettingsActivity> controller = Robolectric.buildActivity(CoinChargeInfoSettingsActivity.class).setup();
            try {
                View screen = controller.get().getWindow().getDecorView();
                assertTrue(Graph.await(() -> {
                    screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                    screen.layout(0, 0, 360, 2000);
                    return shown(screen, "Coin purchase history") && shown(screen, "Test coins") && shown(screen, "Coupon WELCOME10")
                            && shown(screen, "+10 Bonus coins");
                }));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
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
