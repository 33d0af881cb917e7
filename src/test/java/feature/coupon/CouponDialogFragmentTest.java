package feature.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.arcade.attendance.AttendanceFragment;
import app.arcade.attendance.HomeFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import com.lorvarix.ui.main.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The coupon dialog (the drawer's coupon button), signed in: it shows the server's coupon notice; a wrong code is refused by the server
 * and reported as failed; a code of the data file (WELCOME10, typed into the field's groups of
 * four) is redeemed on the server and reported as redeemed, and the drawer's bonus coins show the
 * coupon's 10 coins.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponDialogFragmentTest {

    @Test
    public void refusesAWrongCodeAndRedeemsADataOne() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            account.extra.put("transferAgreement", true);
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                MainActivity activity = main.get();
                main.get().openDrawerAndReload();
                AttendanceFragment[] tab = new AttendanceFragment[1];
                assertTrue(Graph.await(() -> {
                    Fragment drawer = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout_fragment_activity);
                    for (Fragment child : drawer == null ? List.<Fragment>of() : drawer.getChildFragmentManager().getFragments()) {
                        tab[0] = child instanceof AttendanceFragment ? (AttendanceFragment) child : tab[0];
                    }
                    return tab[0] != null && tab[0].getBinding() != null && tab[0].getBinding().bonusCoinText.getText().length() > 0;
                }));
                int bonus = Integer.parseInt(tab[0].getBinding().bonusCoinText.getText().toString());
                HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_layout_fragment_activity);
                home.getBinding().profileButton.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
                CouponDialogFragment dialog = Graph.find(home.getChildFragmentManager(), CouponDialogFragment.class);
                // The coupon notice of the server's messages (position coupon_bottom) under the field.
                assertTrue(Graph.await(() -> dialog.binding.messageText.getText().toString().equals("A coupon code can be used once per account.")));

                dialog.binding.inputField.setText("NOPE1234");
                dialog.binding.submitButton.performClick();
                assertTrue(Graph.await(() -> Boolean.FALSE.equals(dialog.getViewModel().getBalanceLiveData().getValue())));

                // The button takes one tap a second.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
                dialog.binding.inputField.setText("WELCOME10");
                dialog.binding.submitButton.performClick();
                assertTrue(Graph.await(() -> Boolean.TRUE.equals(dialog.getViewModel().getBalanceLiveData().getValue())));
                assertEquals(2, List.copyOf(server.log).stream().filter(line -> line.startsWith("POST /event/v3/coupon/redeem")).count());
                assertTrue(Graph.await(() -> String.valueOf(bonus + 10).equals(tab[0].getBinding().bonusCoinText.getText().toString())));
            } finally {
                main.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
