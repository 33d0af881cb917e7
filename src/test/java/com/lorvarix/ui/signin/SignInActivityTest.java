package com.lorvarix.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import app.auth4.UserSessionViewModel;
import app.binding.SignUpFormBinding;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The sign-in screen's e-mail form against the server's replacement: a wrong password is shown on its field, the
 * right one stores the account in AccountManager and the session shows the user.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void signsInWithEmailAfterAWrongPassword() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "secret1");
            TestKeyStore.install();
            ActivityController<SignInActivity> screen = Robolectric.buildActivity(SignInActivity.class).setup();
            try {
                SignInActivity activity = screen.get();
                SignUpFormBinding views = activity.binding;
                views.emailInput.setText("reader@example.com");
                views.passwordInput.setText("wrong-one");
                tap(views.signInEmailButton);
                assertTrue(server.log.toString(), awaitTicking(() -> views.passwordLayout.getError() != null));
                assertEquals(activity.getString(R.string.account_password_update_current_empty), views.passwordLayout.getError().toString());

                views.passwordInput.setText("secret1");
                tap(views.signInEmailButton);
                AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
                assertTrue(server.log.toString(), awaitTicking(() -> accounts.getAccountsByType("com.lorvarix").length == 1));
                assertEquals("reader@example.com", accounts.getAccountsByType("com.lorvarix")[0].name);
                // The session shows the signed-in user.
                assertEquals(account.id, ((UserSessionViewModel) Graph.app().userSessionViewModel.get()).getUserId());
            } finally {
                screen.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void theSignInButtonStaysEnabledAfterAWrongPassword() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            server.store.signUp("reader@example.com", "secret1");
            TestKeyStore.install();
            ActivityController<SignInActivity> screen = Robolectric.buildActivity(SignInActivity.class).setup();
            try {
                SignUpFormBinding views = screen.get().binding;
                views.emailInput.setText("reader@example.com");
                views.passwordInput.setText("wrong-one");
                tap(views.signInEmailButton);
                assertTrue(server.log.toString(), awaitTicking(() -> views.passwordLayout.getError() != null));
                // The form still holds both fields, so the user can send it again.
                assertTrue(awaitTicking(() -> views.signInEmailButton.isEnabled()));
            } finally {
                screen.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** A tap on the design system's button, which lands on its inner button. */
    public static void tap(View view) {
        if (!inner(view)) {
            throw new AssertionError("no inner button");
        }
    }

    private static boolean inner(View view) {
        if (view instanceof Button) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (inner(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Waits as Graph.await does, letting the main looper's clock run on (the screen's debounce and menu lock wait on it). */
    public static boolean awaitTicking(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
