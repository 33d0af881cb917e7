package com.lorvarix.feature.consent_event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.consent.state.ConsentEventTypeDatePattern;
import app.consent.state.EventParticipateClicked;
import app.consent.state.LoadedState;
import app.consent.state.LoginRequired;

import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The consent event (ConsentEventActivity), offered only in Korea: elsewhere it closes at once; there
 * it shows the server's event, asks a signed-out user to sign in, and a signed-in user who gave the
 * agreement the event asks for takes part (the server gives its coins once).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentEventActivityTest {
    private final Locale before = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(before);
    }

    @Test
    public void showsTheEventAsksToSignInAndTakesPartSignedIn() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            assertTrue(Robolectric.buildActivity(ConsentEventActivity.class).setup().get().isFinishing());

            Locale.setDefault(Locale.KOREA);
            ActivityController<ConsentEventActivity> shown = Robolectric.buildActivity(ConsentEventActivity.class).setup();
            ActivityController<ConsentEventActivity> joined = null;
            try {
                ConsentEventActivity signedOut = shown.get();
                assertTrue(Graph.await(() -> signedOut.getViewModel().uiState.getValue().getContentState() instanceof LoadedState));
                assertEquals("Say yes to news, get 30 coins",
                        ((LoadedState) signedOut.getViewModel().uiState.getValue().getContentState()).getContent().getTitle());
                ConsentEventActivityKt.onAction(signedOut.getViewModel(), new EventParticipateClicked(true));
                assertTrue(signedOut.getViewModel().uiState.getValue().getDialog() instanceof LoginRequired);

                Store.Account account = server.store.signUp("reader@example.com", "pw");
                account.extra.put("agreement.marketingEmail", true);
                Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
                joined = Robolectric.buildActivity(ConsentEventActivity.class).setup();
                ConsentEventActivity signedIn = joined.get();
                ConsentEventActivityKt.onAction(signedIn.getViewModel(), new EventParticipateClicked(true));
                assertTrue(Graph.await(() -> signedIn.getViewModel().uiState.getValue().getDialog() instanceof ConsentEventTypeDatePattern));
                assertTrue(List.copyOf(server.log).contains("POST /v2/consents/participate 200"));
            } finally {
                // Destroyed, even when a check fails: a screen left open keeps its composition, whose spinner shows a
                // second later and animates without end in a later test's main looper.
                shown.pause().stop().destroy();
                if (joined != null) {
                    joined.pause().stop().destroy();
                }
                // Their teardown's dispatches run now: one the test's end dropped would leave Compose's main
                // dispatcher marked as scheduled, and later composed screens would get no frames.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
