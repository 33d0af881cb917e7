package com.lorvarix.ui.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.binding.SignUpFormBinding;
import app.login.OAuthDialogFragment;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sign-in screen's social buttons: each outside sign-in answers cancelled or failed (Facebook's and Google's
 * sign-in screens come back cancelled, the Naver and Kakao stand-ins fail, Twitter's token host refuses), and the
 * screen shows its message and stays open (Twitter's over its dialog, whose loading block doesn't fill it).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    @Test
    public void eachSocialSignInEndsInAMessageOnTheSignInScreen() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
            try {
                SignInActivity activity = controller.get();
                SignUpFormBinding views = activity.binding;
                View[] buttons = {views.closeIcon, views.backIcon, views.infoIcon, views.helpIcon, views.menuIcon};
                int[] messages = {R.string.sign_in_error_facebook, R.string.sign_in_error_request, R.string.sign_in_error_code,
                        R.string.sign_in_error_response, R.string.network_error_message};
                for (int i = 0; i < buttons.length; i++) {
                    buttons[i].performClick();
                    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
                    if (started != null) { // the outside sign-in screen is left without signing in
                        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
                    }
                    Dialog[] shown = new Dialog[1];
                    assertTrue(server.log.toString(), SignInActivityTest.awaitTicking(() ->
                            (shown[0] = ShadowDialog.getLatestDialog()) != null && shown[0].isShowing()
                                    && shown[0].findViewById(android.R.id.message) != null));
                    String message = ((TextView) shown[0].findViewById(android.R.id.message)).getText().toString();
                    assertTrue(message, message.startsWith(activity.getString(messages[i])));
                    if (buttons[i] == views.menuIcon) { // Twitter's dialog under its message: its loading block sits in its middle
                        View indicator = ((OAuthDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(
                                OAuthDialogFragment.class.getCanonicalName())).getBinding().loadingBinding.getRoot();
                        assertTrue(indicator.getLayoutParams().width > 0 && indicator.getLayoutParams().height > 0);
                    }
                    shown[0].dismiss();
                    assertFalse(activity.isFinishing());
                }
                assertFalse(activity.userViewModel.getAuthToken().isUser()); // nobody is signed in
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
