package feature.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.view.ranking.RankingActivity;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The coupon dialog (the drawer's coupon entry), signed in: a wrong code is refused by the server
 * and reported as failed; a code of the data file (WELCOME10, typed into the field's groups of
 * four) is redeemed on the server and reported as redeemed.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponDialogFragmentTest {

    @Test
    public void refusesAWrongCodeAndRedeemsADataOne() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
            CouponDialogFragment dialog = new CouponDialogFragment();
            activity.getSupportFragmentManager().beginTransaction().add(dialog, "coupon").commitNow();

            dialog.binding.inputField.setText("NOPE1234");
            dialog.binding.submitButton.performClick();
            assertTrue(Graph.await(() -> Boolean.FALSE.equals(dialog.getViewModel().getBalanceLiveData().getValue())));

            // The button takes one tap a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            dialog.binding.inputField.setText("WELCOME10");
            dialog.binding.submitButton.performClick();
            assertTrue(Graph.await(() -> Boolean.TRUE.equals(dialog.getViewModel().getBalanceLiveData().getValue())));
            assertEquals(2, List.copyOf(server.log).stream().filter(line -> line.startsWith("POST /event/v3/coupon/redeem")).count());
        }
    }
}
