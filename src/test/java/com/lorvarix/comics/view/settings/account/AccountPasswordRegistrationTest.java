package com.lorvarix.comics.view.settings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A social-only account (no password): the account screen's password row opens the password
 * registration, whose Save registers the password on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPasswordRegistrationTest {

    @Test
    public void aSocialOnlyAccountRegistersAPassword() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            account.password = null;
            TestKeyStore.install(); // the user cache's encryption
            // The sign-in stores the server's user on the account: this one is social-only.
            Graph.signIn(server, account, null);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(
                    "com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity")
                    .asSubclass(Activity.class)).setup();
            try {
                Activity activity = screen.get();
                // The account screen draws its toolbar's title, labels its sign-in methods' buttons and its password row.
                View decor = activity.getWindow().getDecorView();
                assertTrue(Graph.await(() -> drawn(decor, "My page") && drawn(decor, "Link Google") && drawn(decor, "Password")));
                Intent[] next = new Intent[1];
                assertTrue(Graph.await(() -> {
                    View row = activity.findViewById(R.id.subscription_label);
                    while (!row.hasOnClickListeners()) {
                        row = (View) row.getParent();
                    }
                    row.performClick();
                    ShadowLooper.idleMainLooper();
                    return (next[0] = shadowOf(activity).getNextStartedActivity()) != null;
                }));
                assertEquals("com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity",
                        next[0].getComponent().getClassName());

                ActivityController<? extends Activity> registration = Robolectric.buildActivity(
                        Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
                try {
                    assertEquals("New password", String.valueOf(((TextInputLayout) registration.get().findViewById(R.id.register_password_input_layout)).getHint()));
                    ((EditText) registration.get().findViewById(R.id.register_password_input_edit)).setText("new-pass-1");
                    ShadowLooper.idleMainLooper(); // the menu is prepared again: Save is enabled
                    assertTrue(registration.get().findViewById(R.id.action_save).performClick()); // the toolbar's Save
                    assertTrue(Graph.await(() -> "new-pass-1".equals(account.password) && registration.get().isFinishing()));
                } finally {
                    registration.pause().stop().destroy();
                }
            } finally {
                screen.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** Whether a text view of {@code text} is shown with a width once the screen is laid out on a phone. */
    private static boolean drawn(View view, String text) {
        if (view == view.getRootView()) {
            view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 360, 800);
        }
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) && view.getWidth() > 0) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (drawn(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
