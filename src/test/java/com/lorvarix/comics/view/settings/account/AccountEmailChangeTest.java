package com.lorvarix.comics.view.settings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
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
 * The account screen's e-mail row: a tap offers the e-mail options, and "Change email" opens the
 * e-mail change screen; typed in its fields, its toolbar submit mails a code to the new address (a wrong current
 * password is refused on its field) and opens the verification screen on it, where the mailed code typed and
 * confirmed changes the address.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountEmailChangeTest {

    @Test
    public void theEmailRowOffersTheChangeScreen() throws Exception {
        com.lorvarix.comics.TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn(server, account, "pw"); // as the program's own sign-in stores it (the account, its tokens)
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(
                    "com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity")
                    .asSubclass(Activity.class)).setup();
            try {
                Activity activity = controller.get();
                assertTrue(Graph.await(() -> {
                    ShadowLooper.idleMainLooper();
                    // The tap on the e-mail row's title reaches the row that listens for it.
                    android.view.View row = activity.findViewById(R.id.price_status);
                    while (!row.hasOnClickListeners()) {
                        row = (android.view.View) row.getParent();
                    }
                    row.performClick();
                    ShadowLooper.idleMainLooper();
                    return ShadowDialog.getLatestDialog() != null;
                }));
                Dialog dialog = ShadowDialog.getLatestDialog();
                ListView options = dialog.findViewById(android.R.id.list) != null
                        ? dialog.findViewById(android.R.id.list) : findList(dialog.getWindow().getDecorView());
                options.performItemClick(options.getChildAt(0), 0, 0);
                ShadowLooper.idleMainLooper();
                Intent change = shadowOf(activity).getNextStartedActivity();
                assertEquals("com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity", change.getComponent().getClassName());
                ActivityController<? extends Activity> form = Robolectric.buildActivity(
                        Class.forName(change.getComponent().getClassName()).asSubclass(Activity.class), change).setup();
                try {
                    Activity screen = form.get();
                    ((EditText) screen.findViewById(R.id.desc_ed)).setText("moved@example.com");
                    // A wrong current password goes with the mail request, and its refusal shows on the password field.
                    ((EditText) screen.findViewById(R.id.post_ed)).setText("wrong");
                    ShadowLooper.idleMainLooper(); // the menu is prepared again: the submit is enabled
                    assertTrue(screen.findViewById(R.id.action_submit).performClick()); // the toolbar's submit
                    com.google.android.material.textfield.TextInputLayout password =
                            ((com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity) screen).getBinding().secondaryLayout;
                    assertTrue(server.log.toString(), Graph.await(() -> password.getError() != null));
                    assertEquals(null, shadowOf(screen).getNextStartedActivity());
                    ((EditText) screen.findViewById(R.id.post_ed)).setText("pw");
                    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // past the menu's half-second lock after a tap
                    assertTrue(screen.findViewById(R.id.action_submit).isEnabled());
                    assertTrue(screen.findViewById(R.id.action_submit).performClick());
                    Intent[] next = new Intent[1];
                    assertTrue(server.log.toString(), Graph.await(() -> {
                        ShadowLooper.idleMainLooper();
                        return (next[0] = shadowOf(screen).getNextStartedActivity()) != null;
                    }));
                    assertEquals("com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity",
                            next[0].getComponent().getClassName());
                    // The code went to the new address, and the verification screen opens on it.
                    assertNotNull(AccountArea.mailedCode("moved@example.com"));
                    assertEquals("reader@example.com", account.email);
                    // The code step: the mailed code typed in its field and its button tapped change the address.
                    ActivityController<? extends Activity> code = Robolectric.buildActivity(
                            Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
                    try {
                        ((EditText) code.get().findViewById(R.id.edit_form_text)).setText(AccountArea.mailedCode("moved@example.com"));
                        ShadowLooper.idleMainLooper();
                        com.lorvarix.ui.signin.SignInActivityTest.tap(code.get().findViewById(R.id.edit_form_button));
                        assertTrue(server.log.toString(), Graph.await(() -> {
                            ShadowLooper.idleMainLooper();
                            return "moved@example.com".equals(account.email) && code.get().isFinishing();
                        }));
                    } finally {
                        code.pause().stop().destroy();
                    }
                } finally {
                    form.pause().stop().destroy();
                }
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** A bad address is marked on the e-mail field, not the password's, and keeps the submit off until it is mended. */
    @Test
    public void aBadAddressIsMarkedOnTheEmailFieldAndBlocksSubmit() throws Exception {
        com.lorvarix.comics.TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn(server, account, "pw");
            ActivityController<? extends Activity> form = Robolectric.buildActivity(Class.forName(
                    "com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity").asSubclass(Activity.class)).setup();
            try {
                com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity screen =
                        (com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity) form.get();
                ((EditText) screen.findViewById(R.id.desc_ed)).setText("not-an-address");
                ((EditText) screen.findViewById(R.id.post_ed)).setText("pw");
                ShadowLooper.idleMainLooper(); // the menu is prepared again
                assertNotNull(screen.getBinding().primaryLayout.getError());
                assertEquals(null, screen.getBinding().secondaryLayout.getError());
                assertEquals(null, screen.getBinding().secondaryInput.getError());
                assertTrue(!screen.findViewById(R.id.action_submit).isEnabled());
                ((EditText) screen.findViewById(R.id.desc_ed)).setText("moved@example.com");
                ShadowLooper.idleMainLooper();
                assertEquals(null, screen.getBinding().primaryLayout.getError());
                assertTrue(screen.findViewById(R.id.action_submit).isEnabled());
            } finally {
                form.pause().stop().destroy();
            }
        }
    }

    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
