package com.lorvarix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import app.lorvarix.common.ServerProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages as Firebase hands them to the program's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class LorvarixFirebaseMessagingServiceTest {

    @Test
    public void pushMessageShowsItsNotification() {
        LorvarixFirebaseMessagingService service = Robolectric.setupService(LorvarixFirebaseMessagingService.class);
        // A notification message as Firebase delivers it: the notification's fields under gcm.n.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New episode");
        message.putString("gcm.n.body", "Episode 2 is out");
        message.putString("lorvarixDeepLink", "lorvarix://comics/1");
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = shadowOf(manager).getNotification(140802);
        assertNotNull(shown);
        assertEquals("New episode", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Episode 2 is out", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(shown.contentIntent);
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
    }

    @Test
    public void newTokenIsRegisteredWithTheServer() throws Exception {
        try (LocalServer server = new LocalServer(ServerProvider.PROPERTY_API_URL, "")) {
            Graph.signIn("reader@example.com", "user-token", 7);
            Robolectric.setupService(LorvarixFirebaseMessagingService.class).onNewToken("new-token");
            assertTrue(Graph.await(() -> java.util.List.copyOf(server.log).stream().anyMatch(r -> r.startsWith("POST /v2/users/7/firebase/notifications"))));
        }
    }
}
