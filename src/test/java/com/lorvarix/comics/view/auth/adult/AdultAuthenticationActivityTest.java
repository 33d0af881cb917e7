package com.lorvarix.comics.view.auth.adult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** An adult comic's episode list, opened by an account that hasn't passed the age check, opens the adult authentication screen once, which places its page; back returns to the list. */
@RunWith(RobolectricTestRunner.class)
public class AdultAuthenticationActivityTest {

    @Test
    public void anAdultComicAsksForTheAgeCheck() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account minor = server.store.signUp("young@example.com", "pw");
            Graph.signIn("young@example.com", server.store.issueToken(minor), minor.id);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodesActivity.class).putExtra("alias", "crimson_night");
            ActivityController<ComicEpisodesActivity> list = Robolectric.buildActivity(ComicEpisodesActivity.class, intent).setup();
            try {
                assertTrue(server.log.toString(), Graph.await(() -> Shadows.shadowOf(list.get()).peekNextStartedActivity() != null));
                Intent started = Shadows.shadowOf(list.get()).getNextStartedActivity();
                assertEquals(AdultAuthenticationActivity.class.getName(), started.getComponent().getClassName());
                // One refusal, one screen: the list asked for the comic once and starts nothing more; back from the
                // screen (no result) returns to the list, which doesn't ask again.
                Graph.started(); // settled: the main looper idle, no worker running
                assertEquals(null, Shadows.shadowOf(list.get()).getNextStartedActivity());
                assertEquals(server.log.toString(), 1, List.copyOf(server.log).stream().filter(r -> r.startsWith("GET /v2/contents/crimson_night/all")).count());
                list.pause().stop();
                Shadows.shadowOf(list.get()).receiveResult(started, Activity.RESULT_CANCELED, null);
                list.restart().resume();
                Graph.started();
                assertEquals(null, Shadows.shadowOf(list.get()).getNextStartedActivity());

                ActivityController<AdultAuthenticationActivity> checkController = Robolectric.buildActivity(AdultAuthenticationActivity.class, started).setup();
                try {
                    AdultAuthenticationActivity check = checkController.get();
                    assertNotNull(check.getSupportFragmentManager().findFragmentById(com.lorvarix.comics.R.id.fragment_container));
                } finally {
                    checkController.pause().stop().destroy();
                }
            } finally {
                list.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
