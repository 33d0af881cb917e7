package com.lorvarix.comics.view.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.arcade.attendance.HomeFragment;
import app.base.ListFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import com.lorvarix.ui.main.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The drawer's Notifications opens the notifications screen, which lists the signed-in user's notifications from the
 * server under its title and stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    @Test
    public void theDrawersNotificationsListsThem() throws Exception {
        TestKeyStore.install();
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's clock reads now (Robolectric's starts at 1970)
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "secret1");
            account.extra.put("transferAgreement", true);
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                MainActivity home = main.get();
                HomeFragment[] drawer = new HomeFragment[1];
                assertTrue(Graph.await(() -> {
                    drawer[0] = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_layout_fragment_activity);
                    return drawer[0] != null && drawer[0].getBinding() != null;
                }));
                drawer[0].getBinding().notificationButton.performClick();
                // The tap goes through after a second without another.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
                Intent[] next = new Intent[1];
                assertTrue(Graph.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null));
                assertEquals(NotificationsActivity.class.getName(), next[0].getComponent().getClassName());

                ActivityController<NotificationsActivity> controller = Robolectric.buildActivity(NotificationsActivity.class, next[0]).setup();
                try {
                    NotificationsActivity activity = controller.get();
                    Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.root_container);
                    assertTrue(list instanceof ListFragment);
                    // The three items are laid out as rows of the list.
                    assertTrue(server.log.toString(), Graph.await(() -> {
                        RecyclerView view = list.getView() == null ? null : recycler(list.getView());
                        return view != null && view.getLayoutManager() != null && view.getChildCount() >= 3;
                    }));
                    // Each row's date line: the newest (2.4 hours old) reads its hours, the one of 3.5 days its days.
                    assertEquals(java.util.List.of("2 hours ago", "3 days ago"),
                            Graph.titles(list.getView(), java.util.List.of("2 hours ago", "3 days ago", "Author")));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                    assertFalse(activity.isFinishing());
                    assertEquals(activity.getString(R.string.notifications), String.valueOf(activity.getSupportActionBar().getTitle()));
                } finally {
                    controller.pause().stop().destroy();
                }
            } finally {
                main.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
