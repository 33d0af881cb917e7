package com.lorvarix.comics.view.settings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.AccountArea;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The account screen's e-mail row for an address not yet verified: its second option mails a code
 * to the address and opens the verification screen for it, where a wrong code is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountEmailVerifyTest {

    @Test
    public void anUnverifiedAddressGetsACodeAndTheVerificationScreen() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            account.extra.put("emailVerified", false);
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(
                    "com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity")
                    .asSubclass(Activity.class)).setup();
            try {
                Activity activity = screen.get();
                assertTrue(Graph.await(() -> {
                    View row = activity.findViewById(R.id.price_status);
                    while (!row.hasOnClickListeners()) {
                        row = (View) row.getParent();
                    }
                    row.performClick();
                    ShadowLooper.idleMainLooper();
                    return ShadowDialog.getLatestDialog() != null;
                }));
                ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                assertEquals(2, options.getCount());
                options.performItemClick(options.getChildAt(1), 1, 1);
                Intent[] next = new Intent[1];
                assertTrue(Graph.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
                assertEquals("com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity",
                        next[0].getComponent().getClassName());
                assertNotNull(AccountArea.mailedCode("reader@example.com"));
                // The verification screen opens on the address it was given; a wrong code is refused by the server
                // (its failed-verification code) and said under the field.
                ActivityController<com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity> verify = Robolectric.buildActivity(
                        com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity.class, next[0]).setup();
                app.binding.ScrollFormBinding form = verify.get().getBinding();
                form.editFormText.setText(AccountArea.mailedCode("reader@example.com").equals("000000") ? "111111" : "000000");
                com.lorvarix.ui.signin.SignInActivityTest.tap(form.editFormButton);
                assertTrue(server.log.toString(), com.lorvarix.ui.signin.SignInActivityTest.awaitTicking(
                        () -> "Verification failed.".equals(form.editFormInputDescription.getText().toString())));
                verify.pause().stop().destroy();
            } finally {
                screen.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
