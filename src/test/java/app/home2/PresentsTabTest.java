package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import com.lorvarix.ui.main.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The presents tab, opened by its link (lorvarix://present) signed in: the data file's presents
 * from the server in the list, and the first one's redeem button adds its reward (10 bonus coins)
 * to the user's wallet on the server and marks the row as received, and the drawer's bonus coins show it; the
 * screen stays on the link.
 */
@RunWith(RobolectricTestRunner.class)
public class PresentsTabTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theLinkOpensTheListAndRedeemingAddsTheReward() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            account.extra.put("transferAgreement", true);
            String token = server.store.issueToken(account);
            Graph.signIn("reader@example.com", token, account.id);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("lorvarix://present"))).setup();
            try {
                MainActivity activity = controller.get();

                CoinTypeListFragment[] list = new CoinTypeListFragment[1];
                assertTrue(Graph.await(() -> {
                    for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
                        for (Fragment child : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                            list[0] = child instanceof CoinTypeListFragment ? (CoinTypeListFragment) child : list[0];
                        }
                    }
                    return list[0] != null && list[0].getBinding() != null
                            && list[0].getBinding().recyclerView.getAdapter().getItemCount() == 3
                            && list[0].getBinding().recyclerView.isShown();
                }));
                RecyclerView recycler = list[0].getBinding().recyclerView;
                PresentItemViewHolder first = (PresentItemViewHolder) recycler.findViewHolderForAdapterPosition(0);
                assertEquals(View.VISIBLE, first.getItemRedeemAction().getVisibility());
                int before = bonusCoins(server, token);
                // The drawer's bonus coins, shown before the reward.
                app.arcade.attendance.AttendanceFragment[] drawer = new app.arcade.attendance.AttendanceFragment[1];
                assertTrue(Graph.await(() -> (drawer[0] = Graph.find(activity.getSupportFragmentManager(), app.arcade.attendance.AttendanceFragment.class)) != null
                        && drawer[0].getBinding() != null && String.valueOf(before).equals(drawer[0].getBinding().bonusCoinText.getText().toString())));
                first.getItemRedeemAction().performClick();

                String rewarded = "POST /v2/users/" + account.id + "/presents/p-1/reward 200";
                assertTrue(Graph.await(() -> List.copyOf(server.log).contains(rewarded)));
                assertEquals(before + 10, bonusCoins(server, token));
                // The balance is synced after the reward: the drawer shows the new bonus coins.
                assertTrue(Graph.await(() -> String.valueOf(before + 10).equals(drawer[0].getBinding().bonusCoinText.getText().toString())));
                // Up to date, the link's screen stays: the splash it would go back to opens a plain main screen.
                assertFalse(activity.isFinishing());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** The bonus coins of the user's wallet on the server. */
    static int bonusCoins(ApiServer server, String token) throws Exception {
        HttpURLConnection balance = (HttpURLConnection) new URL(server.url() + "/voucher/v3/balance").openConnection();
        balance.setRequestProperty("Authorization", "Bearer " + token);
        return JsonParser.parseString(new String(balance.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("bonusCoin").getAsInt();
    }
}
