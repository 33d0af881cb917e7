package com.eltetec.offerwall.ui.bridge.custom.lg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.BridgeParams;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The offerwall's LG bridge: the publisher's offers split into the finance list and the rest; an unknown publisher or none closes it. */
@RunWith(RobolectricTestRunner.class)
public class EltetecLgBridgeActivityTest {

    private static ActivityController<EltetecLgBridgeActivity> open(String pubKey) {
        BridgeParams params = new BridgeParams();
        params.setPubKey(pubKey);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EltetecLgBridgeActivity.class)
                .putExtra(BridgeParams.EXTRA_PARAMS, params);
        return Robolectric.buildActivity(EltetecLgBridgeActivity.class, intent).setup();
    }

    private static RecyclerView list(EltetecLgBridgeActivity bridge, int id) {
        return bridge.findViewById(id);
    }

    @Test
    public void listsOffersByTypeAndOpensTheTappedOffer() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the single-click guard
            ActivityController<EltetecLgBridgeActivity> controller = open("910620");
            try {
                EltetecLgBridgeActivity bridge = controller.get();
                assertTrue(Graph.await(() -> list(bridge, R.id.eltetec_list_first).getAdapter() != null
                        && list(bridge, R.id.eltetec_list_first).getChildCount() == 2));
                RecyclerView second = list(bridge, R.id.eltetec_list_second);
                assertEquals(2, second.getAdapter().getItemCount());
                assertEquals("More offers", ((TextView) bridge.findViewById(R.id.eltetec_header_title)).getText().toString());
                TextView title = list(bridge, R.id.eltetec_list_first).getChildAt(1).findViewById(R.id.eltetec_title);
                assertEquals("Apply for a check card", title.getText().toString());

                list(bridge, R.id.eltetec_list_first).getChildAt(1).performClick();
                Intent detail = shadowOf(bridge).getNextStartedActivity();
                assertEquals(EltetecDefaultDetailActivity.class.getName(), detail.getComponent().getClassName());
                assertEquals("ow-card-002", detail.getStringExtra("ELTETEC_OFFERWALL_APP_KEY"));

                // A publisher key the offerwall doesn't know: its refusal shows the server's message, whose OK closes the screen.
                EltetecLgBridgeActivity unknown = open("123456").get();
                assertTrue(Graph.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                        && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
                AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
                assertEquals("The publisher key 123456 is not registered.", shadowOf(refusal).getMessage().toString());
                assertFalse(unknown.isFinishing());
                refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                assertTrue(Graph.await(unknown::isFinishing));

                // Opened without params (as nothing in the program sends them): it says so and closes.
                EltetecLgBridgeActivity none = Robolectric.buildActivity(EltetecLgBridgeActivity.class).setup().get();
                assertTrue(none.isFinishing());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
