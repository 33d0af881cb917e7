package com.eltetec.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.eltetec.offerwall.support.OfferwallConfig;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketTermActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The offerwall's start-up answer: the agreement opens the ticket terms screen; errors show a dialog or a toast. */
@RunWith(RobolectricTestRunner.class)
public class OfferwallInitCallbackTest {

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void agreementOpensTheTermsScreenNamingTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        EltetecOfferwall offerwall = EltetecOfferwall.getInstance();
        offerwall.init(app, "pub-key", "user-key");
        // The publisher's navigation title, as the SDK's start-up answer fills it.
        EltetecOfferwall.getOptions(offerwall).getPublisher().setNavigationTitle("Tickets");
        OfferwallConfig agreement = new OfferwallConfig();
        agreement.setFlag(true);

        new OfferwallInitCallback(offerwall, app).onInitSuccess(agreement);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(EltetecKtTicketTermActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<EltetecKtTicketTermActivity> controller = Robolectric.buildActivity(EltetecKtTicketTermActivity.class, started).setup();
        try {
            EltetecKtTicketTermActivity screen = controller.get();
            String label = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
            assertTrue(shows(screen.getWindow().getDecorView(), label));
        } finally {
            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void code71ShowsADialogAndOtherErrorsAToast() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        try {
            Activity host = controller.get();
            OfferwallInitCallback callback = new OfferwallInitCallback(EltetecOfferwall.getInstance(), host);

            callback.onInitError(new OfferwallError(5, "network down"));
            assertEquals("network down", ShadowToast.getTextOfLatestToast());
            assertEquals(null, ShadowDialog.getLatestDialog());

            callback.onInitError(new OfferwallError(71, "blocked"));
            assertNotNull(ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }
}
