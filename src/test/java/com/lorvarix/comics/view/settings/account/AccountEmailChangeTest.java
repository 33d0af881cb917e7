package com.lorvarix.comics.view.settings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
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

/**
 * The account screen's e-mail row: a tap offers the e-mail options, and "Change email" opens the
 * e-mail change screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountEmailChangeTest {

    @Test
    public void theEmailRowOffersTheChangeScreen() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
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
                assertEquals("com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity",
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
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
