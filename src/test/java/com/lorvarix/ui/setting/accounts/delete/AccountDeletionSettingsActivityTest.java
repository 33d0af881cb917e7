package com.lorvarix.ui.setting.accounts.delete;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Deleting the account: with a wrong password the server refuses, the screen says so and the account stays; with the right one it is gone. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionSettingsActivityTest {

    @Test
    public void deletesTheAccountWithItsPassword() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "secret1");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            ActivityController<AccountDeletionSettingsActivity> controller = Robolectric.buildActivity(AccountDeletionSettingsActivity.class).setup();
            try {
                AccountDeletionSettingsActivity activity = controller.get();
                // A reason is chosen by its button (the group lists them with their words).
                activity.findViewById(R.id.radio_option1).performClick();
                assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.radio_option1)).getText().length() > 0);
                activity.binding.emailInput.setText("wrong-one");
                confirm(activity);
                // The server's refusal shows on the screen.
                assertTrue(server.log.toString(), Graph.await(() -> {
                    ShadowLooper.idleMainLooper();
                    return !Graph.titles(activity.getWindow().getDecorView(), java.util.List.of("The password is wrong.")).isEmpty();
                }));
                assertNotNull(server.store.account(account.id));

                activity.binding.emailInput.setText("secret1");
                confirm(activity);
                assertTrue(server.log.toString(), Graph.await(() -> server.store.account(account.id) == null));
                // The screen tells the user the account is gone (its button restarts the app).
                assertTrue(Graph.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private static void confirm(AccountDeletionSettingsActivity activity) throws Exception {
        activity.binding.submitButton.performClick();
        Graph.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowDialog.reset();
    }
}
