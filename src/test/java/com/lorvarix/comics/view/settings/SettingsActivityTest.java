package com.lorvarix.comics.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings screen's cards: signed out, the account card stays hidden; signed in, it shows and its
 * account row opens the account settings; the application and information cards show either way.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void showsTheCardsAndTheAccountCardOnlySignedIn() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<? extends Activity> signedOutController = open();
            try {
                View signedOut = signedOutController.get().getWindow().getDecorView();
                assertTrue(shown(signedOut, "Open source licenses"));
                assertFalse(shown(signedOut, "Account information"));

                Store.Account account = server.store.signUp("reader@example.com", "pw");
                Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
                ActivityController<? extends Activity> controller = open();
                try {
                    Activity activity = controller.get();
                    View screen = activity.getWindow().getDecorView();
                    assertTrue(shown(screen, "Account information") && shown(screen, "Company information"));
                    screen.findViewById(R.id.settings_account_action_container_information_action).performClick();
                    assertTrue(Graph.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
                    assertEquals("com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity",
                            shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                    // The bookmark timer row shows the stored setting (the default, after 5 minutes).
                    assertTrue(Graph.await(() -> shown(screen, "After 5 minutes")));
                    // The company information row opens its screen, titled in its toolbar.
                    screen.findViewById(R.id.settings_information_container_company_action).performClick();
                    assertTrue(Graph.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
                    ActivityController<? extends Activity> company = Robolectric.buildActivity(Class.forName(shadowOf(activity).peekNextStartedActivity()
                            .getComponent().getClassName()).asSubclass(Activity.class), shadowOf(activity).getNextStartedActivity()).setup();
                    assertEquals("Company information", String.valueOf(((androidx.appcompat.app.AppCompatActivity) company.get()).getSupportActionBar().getTitle()));
                    company.pause().stop().destroy();
                } finally {
                    controller.pause().stop().destroy();
                }
            } finally {
                signedOutController.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private static ActivityController<? extends Activity> open() throws Exception {
        return Robolectric.buildActivity(Class.forName("com.lorvarix.comics.view.settings.SettingsActivity")
                .asSubclass(Activity.class)).setup();
    }

    private static boolean shown(View view, String text) {
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 2000);
        return find(view, text);
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (find(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
