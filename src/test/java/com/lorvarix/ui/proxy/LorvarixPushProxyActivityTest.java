package com.lorvarix.ui.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import com.lorvarix.comics.view.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tapped push opens the link it carries (lorvarixDeepLink); a link the app can't open falls back to the splash. */
@RunWith(RobolectricTestRunner.class)
public class LorvarixPushProxyActivityTest {

    private static Intent opened(String link) {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), LorvarixPushProxyActivity.class).putExtra("lorvarixDeepLink", link);
        LorvarixPushProxyActivity proxy = Robolectric.buildActivity(LorvarixPushProxyActivity.class, push).setup().get();
        assertTrue(proxy.isFinishing());
        return shadowOf(proxy).getNextStartedActivity();
    }

    @Test
    public void thePushLinkOpensItsScreen() {
        Intent next = opened("lorvarix://comic/moonlit_bakery");
        assertEquals(Uri.parse("lorvarix://comic/moonlit_bakery"), next.getData());
    }

    @Test
    public void aLinkOfAnotherKindOpensTheSplash() {
        assertEquals(SplashActivity.class.getName(), opened("mailto:someone@example.com").getComponent().getClassName());
    }
}
