package com.eltetec.offerwall.ad.ad_popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import com.eltetec.offerwall.ad.model.AdInfo;
import com.eltetec.offerwall.ad.model.AdItem;
import com.eltetec.offerwall.ui.EltetecPermissionActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

/** The offerwall's ad popup: join asks for the ad's permission first; a refusal closes it, a grant joins. */
@RunWith(RobolectricTestRunner.class)
public class EltetecAdPopupActivityTest {

    private static EltetecAdPopupActivity open(AdItem item, boolean openMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EltetecAdPopupActivity.class)
                .putExtra("item", item).putExtra("type", openMode);
        return Robolectric.buildActivity(EltetecAdPopupActivity.class, intent).setup().get();
    }

    private static TextView text(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    private static String lastBroadcast(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1).getAction();
    }

    @Test
    public void joinAsksPermissionThenClosesOnRefusalAndJoinsOnGrant() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the single-click guard
        AdItem item = new AdItem();
        item.setAppKey("ad-1");
        item.setTitle("Play and win");
        item.setOpenImage("http://127.0.0.1:1/open.png");

        // A close popup without its close image is a mistake: it leaves without showing anything.
        assertTrue(open(item, false).isFinishing());

        EltetecAdPopupActivity popup = open(item, true);
        assertEquals("Play and win", text(popup, "text_eltetec_ad_popup_title").getText().toString());
        assertEquals("Don't show today", text(popup, "text_eltetec_ad_popup_negative").getText().toString());
        text(popup, "text_eltetec_ad_popup_positive").performClick();
        ShadowActivity.IntentForResult asked = shadowOf(popup).getNextStartedActivityForResult();
        assertEquals(EltetecPermissionActivity.class.getName(), asked.intent.getComponent().getClassName());
        shadowOf(popup).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals(AdInfo.PRESSED_CLOSE, lastBroadcast(app));
        assertTrue(popup.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        popup = open(item, true);
        text(popup, "text_eltetec_ad_popup_positive").performClick();
        assertEquals(AdInfo.PRESSED_POSITIVE, lastBroadcast(app));
        assertTrue(popup.isFinishing());
    }
}
