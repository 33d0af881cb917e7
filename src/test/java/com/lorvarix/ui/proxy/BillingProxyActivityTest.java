package com.lorvarix.ui.proxy;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.lorvarix.common.LocaleSettings;
import com.lorvarix.comics.Graph;
import com.lorvarix.library.core.LorvarixLocaleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The payment link proxy forwards a link only under the Japanese locale, which the program's
 * locale settings never give (a stored Japanese locale reads as US): it closes without opening
 * anything, with or without an authority.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingProxyActivityTest {
    @Test
    public void closesWithoutOpeningOutsideJapan() {
        for (String link : new String[] {"billing://coins", "billing:coins"}) {
            ((LocaleSettings) Graph.app().localeSettings.get()).applyLocale(LorvarixLocaleType.JAPAN);
            BillingProxyActivity proxy = Robolectric.buildActivity(BillingProxyActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
            assertNull(shadowOf(proxy).getNextStartedActivity());
            assertTrue(proxy.isFinishing());
        }
    }
}
