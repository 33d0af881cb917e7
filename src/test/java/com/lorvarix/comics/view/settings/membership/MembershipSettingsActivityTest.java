package com.lorvarix.comics.view.settings.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.membership2.MembershipFragment;
import app.membership2.PaymentMethodFragment;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Membership settings, signed in: the screen loads the payment methods and then the user's
 * memberships from the server, and lays out a row per membership (its price and payment).
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipSettingsActivityTest {

    @Test
    public void showsARowPerMembership() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            MembershipSettingsActivity activity = Robolectric.buildActivity(MembershipSettingsActivity.class).setup().get();

            MembershipFragment screen = (MembershipFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            PaymentMethodFragment[] rows = new PaymentMethodFragment[1];
            for (Fragment child : screen.getChildFragmentManager().getFragments()) {
                rows[0] = child instanceof PaymentMethodFragment ? (PaymentMethodFragment) child : rows[0];
            }
            RecyclerView list = rows[0].getBinding().recycler;
            assertTrue(Graph.await(() -> list.getChildCount() > 0));
            assertEquals("$7.99 / Google Play", ((TextView) list.getChildAt(0).findViewById(R.id.membership_settings_item_name)).getText().toString());
        }
    }
}
