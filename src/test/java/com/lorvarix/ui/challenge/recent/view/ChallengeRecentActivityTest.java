package com.lorvarix.ui.challenge.recent.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.plus.R;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import com.lorvarix.ui.signin.SignInActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Signed out, the recent challenge list asks for sign-in; signed in, it lists the user's viewed comics. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeRecentActivityTest {

    @Test
    public void asksForSignInThenListsTheViewedComics() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<ChallengeRecentActivity> guestController = Robolectric.buildActivity(ChallengeRecentActivity.class).setup();
            try {
                ChallengeRecentActivity guest = guestController.get();
                assertEquals(SignInActivity.class.getName(),
                        org.robolectric.Shadows.shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

                Store.Account account = server.store.accountByEmail("demo@example.com");
                Graph.signIn(account.email, server.store.issueToken(account), account.id);
                ActivityController<ChallengeRecentActivity> controller = Robolectric.buildActivity(ChallengeRecentActivity.class).setup();
                try {
                    ChallengeRecentActivity activity = controller.get();
                    RecyclerView list = activity.findViewById(R.id.challenge_list);
                    assertTrue(server.log.toString(), Graph.await(() -> list.getAdapter().getItemCount() == 2));
                } finally {
                    controller.pause().stop().destroy();
                }
            } finally {
                guestController.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
