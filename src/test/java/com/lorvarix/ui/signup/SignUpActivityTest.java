package com.lorvarix.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.server.AccountArea;
import com.lorvarix.server.ApiServer;
import com.lorvarix.ui.signin.SignInActivityTest;
import com.lorvarix.ui.signup.email.SignUpEmailFragment;
import com.lorvarix.ui.signup.password.SignUpPasswordFragment;
import com.lorvarix.ui.signup.verification.SignUpVerificationCodeFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The sign-up's first steps against the server's replacement: a taken address is refused with its message; a free
 * address is mailed a code; a wrong code is refused on the verification step (its message under the field), the
 * mailed one leads on to the password step. Each step shows its title, its field's hint and its instructions.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Test
    public void theMailedCodeLeadsToThePasswordStep() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            TestKeyStore.install();
            ActivityController<SignUpActivity> controller = Robolectric.buildActivity(SignUpActivity.class).setup();
            try {
                SignUpActivity activity = controller.get();
                assertTrue(step(activity) instanceof SignUpEmailFragment);
                // The first step tells what it asks: its title and the field's hint; its button reads "Step 1/5" on one line.
                assertEquals("Enter your email", ((TextView) activity.findViewById(R.id.sign_up_email_header_title)).getText().toString());
                assertEquals("Email address", String.valueOf(((TextInputLayout) activity.findViewById(R.id.sign_up_email_text_input_layout)).getHint()));
                shadowOf(Looper.getMainLooper()).idle();
                TextView next = label(submit(step(activity).requireView()));
                assertEquals("Step 1/5", next.getText().toString());
                assertEquals(1, next.getLineCount());
                // An address an account has (the data's demo account): the step's title says so, and it stays.
                ((TextView) activity.findViewById(R.id.sign_up_email_input_edit_text)).setText("demo@example.com");
                SignInActivityTest.tap(submit(step(activity).requireView()));
                assertTrue(server.log.toString(), SignInActivityTest.awaitTicking(() -> "This email address is already registered."
                        .equals(((TextView) activity.findViewById(R.id.sign_up_email_header_title)).getText().toString())));
                assertTrue(step(activity) instanceof SignUpEmailFragment);
                ((TextView) activity.findViewById(R.id.sign_up_email_input_edit_text)).setText("newcomer@example.com");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                SignInActivityTest.tap(submit(step(activity).requireView()));
                assertTrue(server.log.toString(), SignInActivityTest.awaitTicking(() -> step(activity) instanceof SignUpVerificationCodeFragment));

                SignUpVerificationCodeFragment verification = (SignUpVerificationCodeFragment) step(activity);
                // The step tells what it asks: its title, the field's hint and what to type.
                TextInputLayout codeField = verification.requireView().findViewById(R.id.progressFormLayout);
                assertEquals("Verification code", String.valueOf(codeField.getHint()));
                assertEquals("Enter the 6-digit code we sent to your email address.", String.valueOf(codeField.getHelperText()));
                String mailed = AccountArea.mailedCode("newcomer@example.com");
                verification.getBinding().signUpVerificationInputEditText.setText(mailed.equals("000000") ? "111111" : "000000");
                SignInActivityTest.tap(verification.getBinding().submitButton);
                // The server refuses it (code -10670): the step says so under the field, and stays.
                assertTrue(server.log.toString(), SignInActivityTest.awaitTicking(() -> "Verification failed.".equals(verification.getBinding().messageView.getText().toString())));
                assertTrue(step(activity) instanceof SignUpVerificationCodeFragment);

                verification.getBinding().signUpVerificationInputEditText.setText(mailed);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the user reads the mail
                SignInActivityTest.tap(verification.getBinding().submitButton);
                assertTrue(server.log.toString(), SignInActivityTest.awaitTicking(() -> step(activity) instanceof SignUpPasswordFragment));
                // The password step: its title, the field's hint and the show-password switch's label.
                assertEquals("Create a password", ((TextView) activity.findViewById(R.id.sign_up_password_title)).getText().toString());
                assertEquals("Password", String.valueOf(((TextInputLayout) activity.findViewById(R.id.sign_up_password_layout)).getHint()));
                assertEquals("Show password", ((TextView) activity.findViewById(R.id.sign_up_password_switch_label)).getText().toString());
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The step's submit button (the design system's button). */
    private static View submit(View view) {
        if (view instanceof LdsButton) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = submit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The button's words: the design system's button draws them on its inner button. */
    private static TextView label(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = label(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The step on screen: the sign-up's navigation host's fragment. */
    private static Fragment step(SignUpActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null || host.getChildFragmentManager().getFragments().isEmpty() ? null : host.getChildFragmentManager().getFragments().get(0);
    }
}
