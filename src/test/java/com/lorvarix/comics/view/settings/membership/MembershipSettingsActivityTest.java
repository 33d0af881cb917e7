package com.lorvarix.comics.view.settings.membership;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.membership2.MembershipFragment;
import app.membership2.PaymentMethodFragment;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import com.lorvarix.server.Wallets;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Membership settings, signed in with two memberships of the monthly product (the test gives them: nothing here pays
 * for one), by credit card and by Google Play: the screen loads them from the server and lays out a row per membership. A web membership's Stop goes to the server through the stop dialog; a
 * Google Play one's action opens Play's subscriptions page for its product (nothing pays here); a paused one's Retry
 * purchase comes back unpaid with the payment's problem shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipSettingsActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void stopsAWebMembershipAndSendsPlayOnesToPlay() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Wallets.member(server, account, 201, "credit", "membership");
            Wallets.member(server, account, 201, "inapp", "membership");
            Wallets.member(server, account, 201, "credit", "pause");
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            ActivityController<MembershipSettingsActivity> controller = Robolectric.buildActivity(MembershipSettingsActivity.class).setup();
            try {
                MembershipSettingsActivity activity = controller.get();
                assertEquals("Membership", String.valueOf(activity.getSupportActionBar().getTitle()));
                MembershipFragment screen = (MembershipFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
                PaymentMethodFragment[] rows = new PaymentMethodFragment[1];
                for (Fragment child : screen.getChildFragmentManager().getFragments()) {
                    rows[0] = child instanceof PaymentMethodFragment ? (PaymentMethodFragment) child : rows[0];
                }
                RecyclerView list = rows[0].getBinding().recycler;
                assertTrue(Graph.await(() -> list.getChildCount() > 1));
                View play = list.getChildAt(1);
                assertEquals("$7.99 / Google Play", ((TextView) play.findViewById(R.id.membership_settings_item_name)).getText().toString());

                play.findViewById(R.id.membership_settings_item_button_0).performClick();
                shadowOf(getMainLooper()).idle();
                Intent page = shadowOf(activity).getNextStartedActivity();
                assertEquals("com.android.vending", page.getPackage());
                assertTrue(page.getDataString(), page.getDataString().startsWith("https://play.google.com/store/account/subscriptions?sku=membership_500"));

                list.getChildAt(0).findViewById(R.id.membership_settings_item_button_0).performClick();
                shadowOf(getMainLooper()).idle();
                View[] confirm = new View[1];
                assertTrue(Graph.await(() -> (confirm[0] = rows[0].getChildFragmentManager().getFragments().isEmpty() ? null
                        : rows[0].getChildFragmentManager().getFragments().get(0).getView()) != null));
                confirm[0].findViewById(R.id.m_btn_primary).performClick();
                assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.startsWith("PUT /v2/memberships/") && line.endsWith(" 200"))));

                // A paused one's Retry purchase: the store takes no payment here, so the membership comes back still
                // paused and the screen says the payment had a problem.
                assertTrue(Graph.await(() -> list.getChildCount() > 2));
                list.getChildAt(2).findViewById(R.id.membership_settings_item_button_1).performClick();
                assertTrue(server.log.toString(), Graph.await(() -> "A problem occurred with the payment.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            } finally {
                controller.pause().stop().destroy();
                shadowOf(getMainLooper()).idle();
            }
        }
    }
}
