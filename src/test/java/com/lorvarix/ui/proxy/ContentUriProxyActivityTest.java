package com.lorvarix.ui.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.artist3.IntentUtilsKt;
import app.episodes.ComicEpisodesParam;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A comic link, sent as a device sends it, opens that comic's episode list; the proxy itself closes. */
@RunWith(RobolectricTestRunner.class)
public class ContentUriProxyActivityTest {

    @Test
    public void aComicLinkOpensItsEpisodeList() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lorvarix://comic/moonlit_bakery"));
        ContentUriProxyActivity proxy = Robolectric.buildActivity(ContentUriProxyActivity.class, link).setup().get();
        assertTrue(proxy.isFinishing());
        Intent next = shadowOf(proxy).getNextStartedActivity();
        ResolveInfo found = proxy.getPackageManager().resolveActivity(next, 0);
        assertEquals(ComicEpisodesActivity.class.getName(), found.activityInfo.name);
        assertEquals("moonlit_bakery", IntentUtilsKt.getStringArg(next, ComicEpisodesParam.ComicAlias));
    }
}
