package com.lorvarix.ui.setting.accounts.password.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The password change of the account settings: a weak new password can't be sent, a wrong current one is refused, the right one changes it (typed in its fields, sent by the toolbar's submit). */
@RunWith(RobolectricTestRunner.class)
public class AccountPasswordChangeSettingsActivityTest {

    @Test
    public void changesThePasswordAfterAWrongCurrentOne() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "secret1");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            ActivityController<AccountPasswordChangeSettingsActivity> controller = Robolectric.buildActivity(AccountPasswordChangeSettingsActivity.class).setup();
            try {
                AccountPasswordChangeSettingsActivity activity = controller.get();
                activity.getBinding().firstInput.setText("wrong-one");
                activity.getBinding().secondInput.setText("secret2");
                // Too weak a new password: the field says so and the form can't be sent.
                assertNotNull(activity.getBinding().secondLayout.getError());
                assertFalse(activity.getCanSubmit());
                activity.getBinding().secondInput.setText("secret-22");
                assertTrue(activity.getCanSubmit());
                shadowOf(Looper.getMainLooper()).idle(); // the menu is prepared again: the toolbar's submit is enabled
                assertTrue(activity.findViewById(com.lorvarix.comics.R.id.action_password_submit).isEnabled());
                assertTrue(activity.findViewById(com.lorvarix.comics.R.id.action_password_submit).performClick());
                assertTrue(server.log.toString(), awaitTicking(() -> ShadowToast.getLatestToast() != null));
                assertEquals("secret1", account.password);

                activity.getBinding().firstInput.setText("secret1");
                // The toolbar takes the next tap once its half-second lock is over.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
                assertTrue(activity.findViewById(com.lorvarix.comics.R.id.action_password_submit).performClick());
                assertTrue(server.log.toString(), awaitTicking(activity::isFinishing));
                assertEquals("secret-22", account.password);
                assertNotNull(server.store.signIn("reader@example.com", "secret-22"));
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Waits as Graph.await does, letting the main looper's clock run on (the screen's debounce and menu lock wait on it). */
    static boolean awaitTicking(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
