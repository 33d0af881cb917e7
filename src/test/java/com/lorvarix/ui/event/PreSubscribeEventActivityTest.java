package com.lorvarix.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import com.lorvarix.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The pre-subscription event lists the server's pre-subscriptions that the user may see (the adult
 * comic left out for a user without adult content), then its notice; a tapped one opens its comic.
 */
@RunWith(RobolectricTestRunner.class)
public class PreSubscribeEventActivityTest {
    @Test
    public void listsTheAllAgesPreSubscriptionsAndOpensOne() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<PreSubscribeEventActivity> controller = Robolectric.buildActivity(PreSubscribeEventActivity.class).setup();
            try {
                PreSubscribeEventActivity activity = controller.get();
                RecyclerView list = activity.findViewById(R.id.recycler_view);
                // three entries (crimson_night is adult) + two headings, three lines of how-to and rules, the closing line
                assertTrue(server.log.toString(), Graph.await(() -> list.getAdapter().getItemCount() == 9));
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 2400);
                View first = list.getChildAt(0);
                assertEquals("Quiet Harbor", ((TextView) first.findViewById(R.id.pre_subscribe_event_title)).getText().toString());
                assertEquals("Garden of Echoes", ((TextView) list.getChildAt(1).findViewById(R.id.pre_subscribe_event_title)).getText().toString());
                first.performClick();
                Intent opened = shadowOf(activity).getNextStartedActivity();
                assertEquals(ComicEpisodesActivity.class.getName(), opened.getComponent().getClassName());
                assertTrue(server.log.toString(), server.log.toString().contains("/v2/pre_subscriptions?adultKind=kid"));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
